// Stand-in for the ad network's SDK, which is not served: no network, every load succeeds at once.
package com.facebook.ads;

/** An ad, as the listeners are told of it. */
public interface Ad {
    /** Lets go of the ad: its listener hears nothing more. */
    void destroy();
}
