/*
 * Robolectric tests that build MainActivity, tap ikinciYumurtam once, and check the shown count,
 * the count saved under "sayilarr" in the "main" preferences, which egg views are visible, and
 * that an interstitial was shown. Each test that needs a starting count commits it to the
 * preferences before building the activity, because the assertions expect the activity to read
 * that count when it is created.
 */
package com.telvono;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are the preferences the tests seed and then read back to check what the activity
     * saved.
     */
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("main", 0);

    @Before
    public void setUp() {
        // Lets the shadow MediaPlayer accept any data source the activity sets, rather than
        // failing on media it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    MainActivity startAndTap() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.ikinciYumurtam.performClick();
        return activity;
    }

    @Test
    public void tapCountsDownAndStores() {
        // With no stored value, one tap shows 999999, so the count starts at 1000000 and drops by
        // one per tap.
        assertEquals("999999\nCrack", startAndTap().skorum.getText());
        assertEquals(999999, prefs.getInt("sayilarr", 0));
        // The InterstitialAd stub logs under this tag only in show(), so a non-empty log proves
        // show() was called.
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    @Test
    public void halfwayCracksEggAndRestartKeepsIt() {
        prefs.edit().putInt("sayilarr", 500001).commit();
        MainActivity activity = startAndTap();
        // The tap takes the count from 500001 to 500000, which hides the other two eggs and leaves
        // ikinciYumurtam visible.
        assertEquals(View.INVISIBLE, activity.ilkYumurtam.getVisibility());
        assertEquals(View.INVISIBLE, activity.sonYumurtam.getVisibility());
        assertEquals(View.VISIBLE, activity.ikinciYumurtam.getVisibility());
        // A new activity must restore 500000 from the preferences and keep the first egg hidden.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("500000\nCrack", activity.skorum.getText());
        assertEquals(View.INVISIBLE, activity.ilkYumurtam.getVisibility());
    }

    @Test
    public void endingCongratulates() {
        prefs.edit().putInt("sayilarr", 1).commit();
        MainActivity activity = startAndTap();
        // Stored 1 drops to 0, which replaces the count with this text and shows sonYumurtam
        // instead.
        assertEquals("CONGRATULATIONS", activity.skorum.getText());
        assertEquals(View.INVISIBLE, activity.ikinciYumurtam.getVisibility());
        assertEquals(View.VISIBLE, activity.sonYumurtam.getVisibility());
    }
}
