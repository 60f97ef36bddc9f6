/*
 * Shows the game's ads through static state shared by all methods. init keeps the activity, adds
 * an empty overlay view at the top centre of the window to host the banner, builds the banner and
 * schedules its first show after 10 s, then starts Unity Ads with a listener that only logs.
 * showInterstitial runs on the UI thread. For four ids it plays the Unity "video" placement when
 * ready and otherwise builds a new interstitial; for every id it then shows the banner again.
 * onDestroy tears down the banner and its overlay. init must run first, because the other methods
 * read mContext.
 */
package com.dorrovik.battlegrounds;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.elvitro.adslib.MosBannerAD;
import com.elvitro.adslib.MosBannerADListener;
import com.elvitro.adslib.MosInterAdListener;
import com.elvitro.adslib.MosInterstitialAD;
import com.qq.e.comm.util.AdError;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

// 广告： elvitro banner/插屏广告, unity视频广告
public class Ads {

    /**
     * Set by init and used as the ad context and as the UI-thread host; null until init runs.
     */
    static MainActivity mContext;
    static String TAG = "crazyAds";
    // banner 广告
    static MosBannerAD mBannerAd = null;
    /**
     * Overlay view added straight to the window manager in initBannerAd and removed in onDestroy;
     * null before init and after onDestroy.
     */
    static RelativeLayout bannerShowArea = null;

    private static final String unityAdsAppid = "YOUR_UNITY_GAME_ID";

    /**
     * Each callback only logs, so no game logic depends on the Unity ad's finish state.
     */
    private static final IUnityAdsListener mIUnityAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String placementId) {
            Log.d(TAG, "onUnityAdsReady, " + placementId);

        }

        @Override
        public void onUnityAdsStart(String placementId) {
            Log.d(TAG, "onUnityAdsStart, " + placementId);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            Log.d(TAG, "onUnityAdsFinish, " + placementId + ", " + result.toString());
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            Log.d(TAG, "onUnityAdsError, " + error.toString() + ", " + message);
        }
    };

    // 初始化
    public static void init(MainActivity mActivity){
        // Stored before the init calls below, because initBannerAd reads mContext.
        mContext = mActivity;
        // 初始化banner广告
        initBannerAd();
        // 初始化interstitial广告
        initInterstitial();

        // 初始化unity广告
        UnityAds.initialize(mContext, unityAdsAppid, mIUnityAdsListener);

    }

    private static void initBannerAd(){
        bannerShowArea = new RelativeLayout(mContext.getApplicationContext());
        WindowManager.LayoutParams  params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
        // FLAG_NOT_FOCUSABLE keeps key input going to the game activity instead of this overlay.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        WindowManager mWindowManager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        // The container is attached to the window before the banner is built around it, so the
        // banner has a live parent.
        mWindowManager.addView(bannerShowArea, params);
        mBannerAd = new MosBannerAD(mContext, bannerShowArea, new MosBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                Log.d(TAG, "onNoAD, " + error.getErrorCode() + ", " + error.getErrorMsg());
                // On no fill, show is retried after 15 s. Each later onNoAD schedules another
                // retry, so an unfilled banner keeps polling at that interval until onDestroy.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(mBannerAd != null)
                            mBannerAd.show();
                    }
                 }, 15000);
            }

            @Override
            public void onADReceiv() {
                Log.d(TAG, "banner: onADReceiv");
            }

            @Override
            public void onADClosed() {
                Log.d(TAG, "banner: onADClosed");
            }
        });
        // The first show comes 10 s after init; the null check skips it if onDestroy has run in
        // the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mBannerAd != null)
                    mBannerAd.show();
            }
        }, 10000);
    }


    /**
     * Kept empty: interstitials are built one per call inside showInterstitial.
     */
    private static void initInterstitial(){
    }

    /**
     * Example: "intervalgameover" with the video placement ready plays the Unity video and then
     * calls show on the banner; an id such as "other" only re-shows the banner.
     */
    public static void showInterstitial(String id){
        Log.d(TAG, "showInterstitial, " + id);
        // Ad views must be touched on the UI thread, so callers on other threads can still use
        // this method.
        mContext.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                // 优先显示unity视频广告
                if("intervalloadingshow".equals(id) || "intervalselectcharacter".equals(id) ||
                    "intervalgameover".equals(id) || "intervalpausegame".equals(id)){
                    // Returns false while Unity Ads is still initializing or has nothing to play;
                    // the interstitial fallback then runs instead.
                    if(UnityAds.isReady("video")){
                        UnityAds.show(mContext, "video");
                    }// 显示插屏广告，每次新建一个实例
                    else{
                        // No reference is kept, so the instance is only reachable through the SDK
                        // once show has been called.
                        MosInterstitialAD mInterAd = new MosInterstitialAD(mContext, new MosInterAdListener() {
                            @Override
                            public void onADError(AdError error) {
                                Log.d(TAG, "inter: onADError, " + error.getErrorMsg());
                            }
                            @Override
                            public void onADShow() {
                                Log.d(TAG, "inter: onADShow");
                            }
                            @Override
                            public void onADClose() {
                              Log.d(TAG, "inter: onADClose");
                            }
                            @Override
                            public void onADClick() {
                                Log.d(TAG, "inter: onADClick");
                            }
                        });
                        if(mInterAd != null)
                            mInterAd.show();
                    }
                }
                // 展示banner广告
                if(mBannerAd != null)
                    mBannerAd.show();
            }
        });
    }

    /**
     * The lifecycle hooks are called by MainActivity but do nothing yet.
     */
    public static void onStart(){
    }

    public static void onStop(){
    }

    public static void onPause(){
    }

    public static void onResume(){
    }

    // 释放banner广告
    public static void onDestroy(){
        // Only the banner and its window are released here.
        if(mBannerAd != null)
            mBannerAd.destroy();
        // Nulling the field makes any pending delayed show, from the initial post or an onNoAD
        // retry, skip its show call.
        mBannerAd = null;
        if(bannerShowArea != null)
            mContext.getWindowManager().removeViewImmediate(bannerShowArea);
        // Cleared so that a second onDestroy does not try to remove the view again.
        bannerShowArea = null;
    }
}
