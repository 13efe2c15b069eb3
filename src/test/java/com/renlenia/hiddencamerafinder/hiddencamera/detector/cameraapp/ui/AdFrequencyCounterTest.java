/*
 * A single test walks AdFrequencyCounter's static count and show flag through one sequence. The
 * count starts at 1, and the flag goes up when the count reaches 4 and stays up until clearShowAd.
 * decrementCount lets a replayed click come back to 4 without raising the flag again, and 8 raises
 * it once more. No reset is done here, so the first assertion depends on the class's initial
 * state.
 */
package com.renlenia.hiddencamerafinder.hiddencamera.detector.cameraapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ad gate's cadence; a plain JVM test, so the counter is as the class starts it. */
public class AdFrequencyCounterTest {

    @Test
    public void flagIsSetAtEachMultipleOfFourUntilAnAdShows() {
        assertEquals(1, AdFrequencyCounter.count);
        AdFrequencyCounter.incrementCount();
        AdFrequencyCounter.incrementCount();
        assertFalse(AdFrequencyCounter.shouldShowAd());
        AdFrequencyCounter.incrementCount();
        assertEquals(4, AdFrequencyCounter.count);
        assertTrue(AdFrequencyCounter.shouldShowAd());

        // No ad shown: the flag stays through the counts that follow.
        AdFrequencyCounter.incrementCount();
        assertTrue(AdFrequencyCounter.shouldShowAd());
        AdFrequencyCounter.clearShowAd();
        assertFalse(AdFrequencyCounter.shouldShowAd());

        // A repeated click steps back, so the replay's own increment does not count twice.
        AdFrequencyCounter.decrementCount();
        assertEquals(4, AdFrequencyCounter.count);
        // Going from 4 to 5 reaches no new multiple of four, so the cleared flag stays down.
        AdFrequencyCounter.incrementCount();
        assertFalse(AdFrequencyCounter.shouldShowAd());
        for (int i = 0; i < 3; i++) {
            AdFrequencyCounter.incrementCount();
        }
        // Three more increments reach 8, the next multiple of four, which raises the flag again.
        assertEquals(8, AdFrequencyCounter.count);
        assertTrue(AdFrequencyCounter.shouldShowAd());
    }
}
