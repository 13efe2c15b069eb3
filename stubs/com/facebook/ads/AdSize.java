// Stand-in for the ad network's SDK, which is not served: no network, every load succeeds at once.
package com.facebook.ads;

/** A banner's height in dp. */
public final class AdSize {
    /**
     * The only size here, while the SDK has more.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
