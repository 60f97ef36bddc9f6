/*
 * Native splash ad drawn into views looked up by resource name. The constructor hides the tsplash
 * container, starts a native load, reads the skip label and arms an 11 s timeout. onADLoaded
 * renders the first returned ad, reports exposure, wires skip and background clicks, and starts a
 * countdown 500 ms later that repeats every 1.1 s. onTurn ends the splash once, either through
 * onNoAD for errors and the timeout or through onADDismissed. destroy cancels both runnables.
 */
package com.elvitro.adslib.Splash;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.elvitro.adslib.e.NativeSplash;
import com.elvitro.adslib.e.ResIds;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生开屏广告
 */
public class NSplashAD implements NativeAD.NativeAdListener{

    private int  mSplashContainerResId = -1;
    private int mImageViewResId = -1;
    private int mSkipTextResId = -1;
    private int mDescTextResId = -1;
    private int mNSplashBackgroundResId  = -1;
    private String  mSkipTextStr = "";
    /**
     * Seconds shown on the skip label, counted down from 5 to 0, then taken below zero as
     * end-of-countdown steps.
     */
    private int mSkipCount = 0;
    /**
     * Set by onTurn; it makes the countdown, late loads and repeated ends do nothing.
     */
    private boolean isDismissed = false;
    private NativeADDataRef mAdItem = null;
    private SplashADListener mAdListener = null;
    private Activity mAct = null;
    private NativeAD mIad = null;
    private Handler mHandler;
    private Handler mHandlerTimeOut;
    private AQuery mAqu;

    /**
     * Timed from show(), not from load, and left running after a normal dismiss; onTurn's guard
     * turns that later run into a log line only.
     */
    private Runnable mRunnableTimeOut = new Runnable() {
        @Override
        public void run() {
            AdError error = new AdError(9200,"mos 闪屏超时退出");
            onTurn(error);
        }
    };

    /**
     * Trace after a load: at 0.5 s the label reads "5s", then 4, 3, 2, 1 and 0, each 1.1 s apart.
     * At 7.1 s it sends a last tick(0), and at 8.2 s it dismisses. If the load arrives more than
     * 2.8 s after construction, the 11 s timeout ends the splash first with error 9200.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if(!isDismissed)
            {
                if(mSkipCount <= -2)
                {
                    Log.d("AdsLog", "mSkipCount: onADDismissed");
                    onTurn(null);
                }else if(mSkipCount <= -1)
                {
                    // 广告结束事件回调
                    mAdListener.onADTick(0);
                    mSkipCount--;
                    mHandler.postDelayed(this,1100);
                }else{
                    // 展示跳过计数中
                    mAqu.id(mSkipTextResId).text(mSkipTextStr+" "+mSkipCount+"s");
                    mAdListener.onADTick(mSkipCount);
                    mSkipCount--;
                    mHandler.postDelayed(this,1100);
                }
            }
        }
    };

    public NSplashAD(Activity act, SplashADListener adListener, int duration)
    {
        Log.d("AdsLog","NSplashAD NSplashAD new:");
        mAct = act;
        mAqu = new AQuery(mAct);
        // 获取views资源id
        mNSplashBackgroundResId = ResIds.id(mAct, "elvitro_nsplash_background");
        mSplashContainerResId = ResIds.id(mAct, "elvitro_splash_container");
        mImageViewResId = ResIds.id(mAct, "elvitro_nsplash_splashimage");
        mSkipTextResId = ResIds.id(mAct, "elvitro_skip_view");
        mDescTextResId = ResIds.id(mAct, "elviTro_NSplashDesc");
        ViewGroup vg = mAct.findViewById(ResIds.id(mAct,"elvitro_tsplash_container"));
        if(vg != null)
        {
            vg.setVisibility(View.GONE);
        }
        mAdListener = adListener;
        mSkipCount = 5;
        mIad = NativeSplash.load(act,this);
        // Read once so each tick writes "<label> <n>s" instead of appending to the previous count.
        mSkipTextStr = mAqu.id(mSkipTextResId).getText().toString();
        isDismissed = false;
        mHandler = new Handler();
        mHandlerTimeOut = new Handler();
        // Called last, after both handlers exist, because show() posts to mHandlerTimeOut.
        show();
    }

    /**
     * 结束开屏：出错时回调onNoAD，否则回调onADDismissed，只执行一次
     */
    public synchronized void onTurn(AdError error)
    {
        if(!isDismissed)
        {
            isDismissed = true;
            if(error != null)
            {
                mAdListener.onNoAD(error);

            }else{
                mAdListener.onADDismissed();
            }
        }else{
            Log.d("AdsLog","NSplashAD onTurn onTurn:");
        }
    }

    public void show()
    {
        Log.d("AdsLog","NSplashAD NSplashAD show:");
        // Only clears categories on the NativeAD and arms the timeout; the load itself was started
        // in the constructor.
        mIad.setCategories(new ArrayList<String>());
        mHandlerTimeOut.postDelayed(mRunnableTimeOut,11000);
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> list) {
        Log.d("AdsLog","NSplashAD NSplashAD onADLoaded:");
        // An ad that comes after the splash ended or was destroyed is not shown.
        if(isDismissed || mHandler == null)
        {
            return;
        }
        // 广告展示
        if (list.size() > 0) {// 有广告返回
            mAdItem = list.get(0);

            // 广告图展示
            mAqu.id(mImageViewResId).image(mAdItem.getImgUrl(), false, true);
            mAqu.id(mDescTextResId).text(mAdItem.getTitle());
            // 上报曝光
            mAdItem.onExposured(mAct.findViewById(mSplashContainerResId));
            // 响应点击 关闭广告
            mAqu.id(mSkipTextResId).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("AdsLog","mSkipTextResId onClick: onClick");
                    onTurn(null);
                }
            });
            // 点击打开广告
            mAqu.id(mNSplashBackgroundResId).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 上报点击事件
                    Log.d("AdsLog"," mNSplashBackgroundResId onClick: onClick");
                    mAdItem.onClicked(v);
                    mAdListener.onADClicked();
                }
            });
            mAdListener.onADPresent();
            Log.d("AdsLog", "NSplashAD onADLoaded 5454 ");
            // The countdown starts 500 ms after the present callback, not after the image has
            // finished downloading.
            mHandler.postDelayed(mRunnable,500);
        } else {// 未返回广告，
            Log.i("AdsLog", "NSplashAD onADLoaded NOADReturn");
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        onTurn(adError);
    }

    @Override
    public void onADStatusChanged(NativeADDataRef nativeADDataRef) {
    }

    @Override
    public void onADError(NativeADDataRef nativeADDataRef, AdError adError) {
        onTurn(adError);
    }

    public void destroy()
    {
        Log.d("AdsLog","NSplashAD destroy 5454 ");
        if(mHandler != null)
        {
            mHandler.removeCallbacks(mRunnable);
            // Nulling mHandler also makes a later onADLoaded return early, so no new countdown can
            // start after destroy.
            mHandler = null;
            mRunnable = null;
        }
        if(mHandlerTimeOut != null)
        {
            mHandlerTimeOut.removeCallbacks(mRunnableTimeOut);
            mHandlerTimeOut = null;
            mRunnableTimeOut = null;
        }
    }
}
