/*
 * Robolectric tests of the game app's ad and analytics wiring. Each test builds and sets up
 * MainActivity, then advances the main looper with idle and counts log lines with logged, both
 * from SplashTest. Ads are supplied through NativeAD.setAds, which is cleared after each test.
 * With no ads supplied, requests log onNoAD with code 5004. Umeng session times are read from
 * shared preferences, and the banner window is found among the window manager's root views.
 */
package com.dorrovik.battlegrounds;

import static com.elvitro.adslib.Splash.SplashTest.idle;
import static com.elvitro.adslib.Splash.SplashTest.logged;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvitro.adslib.TestAd;
import com.galnoren.game.z.R;
import com.qq.e.ads.nativ.NativeAD;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final TestAd ad = new TestAd();
    /**
     * setup runs create, start and resume, so each test begins with the activity on screen.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    @After
    public void noAds() {
        // Clears the ad list so the next test starts with no ads.
        NativeAD.setAds(null);
    }

    /**
     * Returns the last RelativeLayout window root, or null when none remains. The banner window is
     * expected to have such a root.
     */
    private static RelativeLayout bannerArea() {
        RelativeLayout area = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            area = root instanceof RelativeLayout ? (RelativeLayout) root : area;
        }
        return area;
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 seconds, because the value may be written later.
     * Returns 0 if it never appears.
     */
    private static long analytics(String key) throws InterruptedException {
        for (int n = 0; n < 100 && sessionTime(key) == 0; n++) {
            Thread.sleep(50);
        }
        return sessionTime(key);
    }

    private static long sessionTime(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE).getLong(key, 0);
    }

    @Test
    public void applicationInitialisesAnalytics() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void gameActivityRunsAdsAndAnalyticsSession() throws InterruptedException {
        assertEquals(controller.get(), Ads.mContext);
        assertTrue(controller.get().onCreateOptionsMenu(null));
        assertTrue(analytics("session_start_time") > 0);
        // Pausing ends the analytics session, which writes session_end_time.
        controller.pause();
        assertTrue(analytics("session_end_time") > 0);
        NativeAD.setAds(List.of(ad));
        // With an ad now available, 10 seconds of looper time let the banner load it, so one
        // exposure is counted.
        idle(10000);
        assertEquals(1, ad.exposures);
        controller.stop().destroy();
        // Destroying the activity also removes the banner window.
        assertNull(bannerArea());
    }

    @Test
    public void bannerWindowRetriesUntilAnAdFillsIt() {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) bannerArea().getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // At 9900 ms no banner request is logged. The first one fails with 5004 at 10000 ms, and
        // the next fails 15000 ms later, at 25000 ms.
        idle(9900);
        assertEquals(0, logged("YOUR_NATIVE_BANNER_ID"));
        idle(100);
        assertEquals(1, logged("onNoAD, 5004"));
        idle(15000);
        assertEquals(2, logged("onNoAD, 5004"));
        NativeAD.setAds(List.of(ad));
        idle(15000);
        // After one more 15-second period, the retry finds the supplied ad and the banner is
        // received.
        assertEquals(1, logged("banner: onADReceiv"));
        assertEquals("Ad desc", ((TextView) bannerArea().findViewById(R.id.elvitro_nbanner_desc)).getText());
        bannerArea().findViewById(R.id.elvitro_nbanner_close).performClick();
        // Closing empties the container but leaves the window, so bannerArea still finds it.
        assertEquals(0, bannerArea().getChildCount());
        assertEquals(1, logged("banner: onADClosed"));
    }

    @Test
    public void interstitialFromAnyThreadShowsANativeAdInADialog() throws InterruptedException {
        NativeAD.setAds(List.of(ad));
        // The call comes from a background thread. Joining and then idling the main looper shows
        // that the dialog is shown on the main thread.
        Thread game = new Thread(() -> Ads.showInterstitial("intervalgameover"));
        game.start();
        game.join();
        idle(0);
        assertEquals(1, logged("inter: onADShow"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Ad title", ((TextView) dialog.findViewById(R.id.elvitro_nacp_text_name)).getText());
        dialog.findViewById(R.id.elvitro_nacp_img_poster).performClick();
        assertEquals(1, ad.clicks);
        assertEquals(1, logged("inter: onADClick"));
        dialog.findViewById(R.id.elvitro_nacp_addialog_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, logged("inter: onADClose"));
        // The same ad also fills the banner during that idle.
        assertEquals(1, logged("banner: onADReceiv"));
    }

    @Test
    public void interstitialPrefersUnityVideoAndSkipsOtherIds() {
        // Unity Ads was initialised once at startup with the game id.
        assertEquals(1, logged("initialize, YOUR_UNITY_GAME_ID"));
        Ads.showInterstitial("intervalpausegame");
        idle(0);
        // With no native ad and Unity not ready, this call ends in an interstitial error.
        assertEquals(1, logged("inter: onADError"));
        // Marks the Unity video placement as ready for the following calls.
        UnityAds.setReady("video");
        Ads.showInterstitial("intervalloadingshow");
        Ads.showInterstitial("levelstart");
        idle(0);
        // Across the three calls, only one native interstitial request and one full Unity video
        // are logged, so not every interstitial key leads to an ad.
        assertEquals(1, logged("YOUR_NATIVE_INTERSTITIAL_ID"));
        assertEquals(3, logged("YOUR_NATIVE_BANNER_ID"));
        assertEquals(1, logged("onUnityAdsReady, video"));
        assertEquals(1, logged("onUnityAdsStart, video"));
        assertEquals(1, logged("onUnityAdsFinish, video, COMPLETED"));
    }
}
