/*
 * Keeps a shared static counter that sets an ad flag whenever an increment lands on a multiple of
 * four; the flag stays set until clearShowAd runs, and decrementing leaves it alone.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

public class AdFrequencyCounter {

    public static int count = 1;
    public static boolean showAd;

    public static void incrementCount(){
        AdFrequencyCounter.count++;
        // From the starting value 1, the third increment reaches 4 and sets the flag; the seventh
        // reaches 8.
        if((AdFrequencyCounter.count) % 4 == 0){
            AdFrequencyCounter.showAd = true;
        }
    }


    public static void decrementCount(){
        AdFrequencyCounter.count--;

    }

    public static boolean shouldShowAd(){
        return AdFrequencyCounter.showAd;
    }

    public static void clearShowAd(){
        AdFrequencyCounter.showAd = false;
    }

}
