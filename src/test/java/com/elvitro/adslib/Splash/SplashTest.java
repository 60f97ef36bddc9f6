/*
 * Robolectric tests of MosSplashActivity and NSplashAD, steered by editing the cached GDT splash
 * config between launches. items is the live AdItems from ConfigManager, so a change to an entry's
 * type or id applies at the next launch. The change lasts until restore puts back entry 0 as
 * nsplash with its id and entry 1 as splash_id. idle advances the main looper's clock, and logged
 * counts log messages containing a text. GameTest uses both.
 */
package com.elvitro.adslib.Splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrovik.battlegrounds.MainActivity;
import com.elvitro.adslib.TestAd;
import com.elvitro.adslib.e.AdItems;
import com.elvitro.adslib.e.ConfigManager;
import com.elvitro.adslib.e.Keys;
import com.galnoren.game.z.R;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.comm.util.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * This is the list held in ConfigManager's cache, since items returns the stored list when the
     * kind exists.
     */
    private final AdItems items = ConfigManager.get(Keys.GDT).items(Keys.SPLASH);
    private final TestAd ad = new TestAd();
    private ActivityController<MosSplashActivity> controller;

    @After
    public void restore() {
        NativeAD.setAds(null);
        ConfigManager.get(Keys.GDT).appId = "YOUR_GDT_APP_ID";
        items.get(0).type = Keys.NSPLASH;
        items.get(0).id = "YOUR_NATIVE_SPLASH_ID";
        items.get(1).type = Keys.SPLASH_ID;
    }

    /**
     * Each call builds and sets up a new activity and replaces controller, so only the latest
     * launch can be paused or destroyed through it.
     */
    private MosSplashActivity launch() {
        controller = Robolectric.buildActivity(MosSplashActivity.class).setup();
        return controller.get();
    }

    public static void idle(long millis) {
        // Runs tasks due within millis of fake time. Timers fire only through calls like this.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public static int logged(String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Counts each log entry whose message contains the text, whatever its tag.
            n += item.msg.contains(text) ? 1 : 0;
        }
        return n;
    }

    private static String text(MosSplashActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherCallsGameBoxAndLeavesOnceForTheGame() {
        MosSplashActivity activity = launch();
        assertEquals(1, logged("protocol.r MosSplashActivity"));
        assertEquals(1, logged("postRequest MosSplashActivity"));
        // The target starts at once and the splash finishes. The later 5004 result reaches
        // goTargetActivity only as a log line, with no second start.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        idle(100);
        assertEquals(1, logged("goTargetActivity success:false code:5004"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingAppIdOrAdIdLeavesWith810AndNoSplash() {
        // An empty appid, and then an empty ad id, each make a launch leave with code 810 without
        // creating a native splash. That gives two 810 lines.
        ConfigManager.get(Keys.GDT).appId = "";
        MosSplashActivity activity = launch();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        ConfigManager.get(Keys.GDT).appId = "YOUR_GDT_APP_ID";
        items.get(0).id = "";
        launch();
        assertEquals(2, logged("code:810"));
        assertNull(activity.findViewById(R.id.elvitro_splash_container));
        assertEquals(0, logged("NSplashAD new"));
    }

    @Test
    public void layoutFollowsTheSplashTypeAndOrientation() {
        NativeAD.setAds(List.of(ad));
        // With entry 0 as splash_id, the fixed-id SplashAD puts one ad view in its container, and
        // skip dismisses it.
        items.get(0).type = Keys.SPLASH_ID;
        MosSplashActivity activity = launch();
        idle(0);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.elvitro_splash_container)).getChildCount());
        activity.findViewById(R.id.elvitro_splash_skip_view).performClick();
        assertEquals(1, logged("SplashAD onADDismissed:"));
        // tsplash uses the native layout, whose tsplash container holds the ad.
        items.get(0).type = Keys.TSPLASH;
        activity = launch();
        idle(0);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.elvitro_tsplash_container)).getChildCount());
        assertNotNull(activity.findViewById(R.id.elvitro_nsplash_background));
        // An unknown type in entry 0 logs a config error and shows no splash.
        items.get(0).type = "other";
        assertNull(launch().findViewById(R.id.elvitro_splash_container));
        assertEquals(1, logged("配置错误 没有id"));
        // In landscape, a splash_id entry is passed over for the nsplash entry. With only
        // splash_id entries, the launch leaves with 810.
        RuntimeEnvironment.setQualifiers("land");
        items.get(0).type = Keys.SPLASH_ID;
        items.get(1).type = Keys.NSPLASH;
        assertNotNull(launch().findViewById(R.id.elvitro_nsplash_background));
        assertEquals(1, logged("NSplashAD new"));
        items.get(1).type = Keys.SPLASH_ID;
        assertNull(launch().findViewById(R.id.elvitro_splash_container));
        assertEquals(1, logged("code:810"));
    }

    @Test
    public void nativeSplashCountsDownThenDismisses() {
        NativeAD.setAds(List.of(ad));
        MosSplashActivity activity = launch();
        // At 550 ms the ad is shown and the skip label reads 5s.
        idle(550);
        assertEquals("Ad title", text(activity, R.id.elviTro_NSplashDesc));
        assertEquals(1, ad.exposures);
        assertEquals("跳过 5s", text(activity, R.id.elvitro_skip_view));
        // The label counts down once a second and reads 0s at 6150 ms.
        idle(5600);
        assertEquals("跳过 0s", text(activity, R.id.elvitro_skip_view));
        idle(1100);
        // By 7250 ms, two log lines carry the zero tick.
        assertEquals(2, logged("onADTick: 0"));
        // Dismissal comes between 8200 ms and 8350 ms.
        idle(950);
        assertEquals(0, logged("SplashAD onADDismissed:"));
        idle(150);
        assertEquals(1, logged("SplashAD onADDismissed:"));
    }

    @Test
    public void nativeSplashClicks() {
        NativeAD.setAds(List.of(ad));
        MosSplashActivity activity = launch();
        idle(0);
        // Tapping the background reports the click to the ad and to the activity. Tapping skip
        // then dismisses.
        activity.findViewById(R.id.elvitro_nsplash_background).performClick();
        assertEquals(1, ad.clicks);
        assertEquals(1, logged("MosSplashActivity onADClicked:"));
        activity.findViewById(R.id.elvitro_skip_view).performClick();
        assertEquals(1, logged("SplashAD onADDismissed:"));
    }

    @Test
    public void nativeSplashEndsWithAnAdErrorOrTheTimeout() {
        // With an empty ad list, NOADReturn is logged by 10900 ms, but the 9200 timeout only fires
        // between 10900 ms and 11100 ms.
        NativeAD.setAds(Collections.emptyList());
        MosSplashActivity activity = launch();
        idle(10900);
        assertEquals(1, logged("NOADReturn"));
        assertEquals(0, logged("code:9200"));
        idle(200);
        assertEquals(1, logged("goTargetActivity success:false code:9200"));
        final int[] code = {0};
        // A standalone NSplashAD whose listener only records onNoAD. Its other callbacks would
        // reach the null listener.
        NSplashAD splash = new NSplashAD(activity, new MosSplashADBase(null) {
            public String getSplashType() {
                return Keys.NSPLASH;
            }

            public void onNoAD(AdError error) {
                code[0] = error.getErrorCode();
            }
        }, 0);
        // An error that arrives before the load wins: the later loaded ad is never exposed, and
        // the recorded code stays 4011.
        splash.onADError(ad, new AdError(4011, "ad error"));
        splash.onADLoaded(List.of(ad));
        idle(12000);
        assertEquals(4011, code[0]);
        assertEquals(0, ad.exposures);
    }

    @Test
    public void destroyStopsTheCountdownAndTimeout() {
        NativeAD.setAds(List.of(ad));
        MosSplashActivity activity = launch();
        idle(600);
        // Destroying at 600 ms stops the countdown and the timeout. Only the first tick is logged,
        // and neither dismissal nor 9200 follows.
        controller.pause().stop().destroy();
        idle(12000);
        assertEquals(1, logged("onADTick"));
        assertEquals(0, logged("SplashAD onADDismissed:") + logged("code:9200"));
        // A fresh NSplashAD destroyed at once reports no exposure, so the count stays at the one
        // from the launch.
        new NSplashAD(activity, null, 0).destroy();
        idle(0);
        assertEquals(1, ad.exposures);
    }

    @Test
    public void fixedIdSplashLeavesOnTheResumeAfterADismissalWhilePaused() {
        NativeAD.setAds(List.of(ad));
        items.get(0).type = Keys.SPLASH_ID;
        MosSplashActivity activity = launch();
        idle(0);
        // The number of departures before the pause, used as a baseline.
        int leaves = logged("goTargetActivity");
        controller.pause();
        // While paused, canJump is false. A dismissal then only sets it, and the departure waits
        // for resume.
        assertFalse(activity.canJump);
        activity.findViewById(R.id.elvitro_splash_skip_view).performClick();
        assertTrue(activity.canJump);
        assertEquals(leaves, logged("goTargetActivity"));
        controller.resume();
        assertEquals(leaves + 1, logged("goTargetActivity"));
    }
}
