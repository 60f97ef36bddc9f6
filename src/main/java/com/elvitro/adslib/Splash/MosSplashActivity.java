/*
 * Splash activity that builds one splash ad from the GDT config and then leaves through the base
 * class's goTargetActivity. fetchSplashAD takes the first splash item and, by screen orientation
 * and item type, picks a layout and one of three splash classes. setListener wraps the splash
 * callbacks: a dismiss goes through next(), and a no-fill exits at once with its error code.
 * canJump lets a fixed-id splash delay the exit while the activity is paused, for example after an
 * ad click, until it is resumed.
 */
package com.elvitro.adslib.Splash;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.game.plugin.protocol;
import com.elvitro.adslib.MosError;
import com.elvitro.adslib.e.AdItem;
import com.elvitro.adslib.e.ConfigManager;
import com.elvitro.adslib.e.Keys;
import com.elvitro.adslib.e.PlatformConfig;
import com.elvitro.adslib.e.ResIds;
import com.qq.e.comm.util.AdError;

import utils.gamebox.req.ProtocolBase;

/**
 * 开屏展示Activity
 */
public class MosSplashActivity extends MosSplashBaseActivity {

    private MosSplashADBase mSplashAD = null;
    /**
     * True by default; onPause clears it for fixed-id splashes, and next() and onResume set it
     * back.
     */
    public boolean canJump =true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        protocol.r(MosSplashActivity.this);
        super.onCreate(savedInstanceState);
        next();
    }

    @Override
    protected void fetchSplashAD(){
        // first() takes the earliest configured splash item, so the order of the config decides
        // which splash type is used.
        PlatformConfig platform = ConfigManager.get(Keys.GDT);
        AdItem aconfig = platform.items(Keys.SPLASH).first();
        // Both the platform and the ad item must be valid. Otherwise the activity leaves at once
        // with error 810 and no splash is built.
        if(!platform.hasAppId() || !aconfig.hasId()){
            // 配置数据为空
            MosError error =  new MosError(810,"开屏 appid 或 广告位id 无效或为没有配置 ！！");
            goTargetActivity(true, false, error.getErrorCode(), error.getErrorMsg());
            return;
        }
        // An orientation that is neither landscape nor portrait builds no splash, and setListener
        // then does nothing.
        int mOrientation = getResources().getConfiguration().orientation;
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            Log.d("AdsLog","MosSplashActivity onCreate ORIENTATION_LANDSCAPE");
            // 如果横屏开屏配置是固定广告位id 需要单独指定ad策略配置项的adid
            if(aconfig.type.equals(Keys.SPLASH_ID))
            {
                // Landscape has no branch for Keys.SPLASH_ID, so that type is swapped for the item
                // from firstNotOf(Keys.SPLASH_ID) and checked again below.
                aconfig = platform.items(Keys.SPLASH).firstNotOf(Keys.SPLASH_ID);
            }
            // 横屏配置数据错误
            if(!aconfig.hasId()){
                // 配置数据为空
                MosError error =  new MosError(810,"开屏 横 appid 或 广告位id 无效或为没有配置 ！！");
                goTargetActivity(true, false, error.getErrorCode(), error.getErrorMsg());
                return;
            }
            // NSPLASH and TSPLASH share one landscape layout and differ only in the splash class
            // created.
            if(aconfig.type.equals(Keys.NSPLASH)){
                setContentView(ResIds.layout(MosSplashActivity.this, "elvitro_nsplash_activity_landscape"));
                mSplashAD = new MosNSplashAD(MosSplashActivity.this,null,0);
            }else if(aconfig.type.equals(Keys.TSPLASH)){
                setContentView(ResIds.layout(MosSplashActivity.this, "elvitro_nsplash_activity_landscape"));
                mSplashAD = new MosTSplashAD(MosSplashActivity.this,null,0);
            }else{
                // 配置数据错误或为空
                Log.d("AdsLog","MosSplashActivity fetchSplashAD 配置错误 没有id");
            }
        } else if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            Log.d("AdsLog","MosSplashActivity onCreate ORIENTATION_PORTRAIT");
            if(aconfig.type.equals(Keys.SPLASH_ID)) // 固定广告位id
            {
                setContentView(ResIds.layout(MosSplashActivity.this, "elvitro_activity_splash"));
                mSplashAD = new MosSplashAD(MosSplashActivity.this, null, 0);
            }
            else if(aconfig.type.equals(Keys.NSPLASH))
            {
                setContentView(ResIds.layout(MosSplashActivity.this, "elvitro_nsplash_activity_portrait"));
                mSplashAD = new MosNSplashAD(MosSplashActivity.this,null,0);
            } else if(aconfig.type.equals(Keys.TSPLASH)) {
                setContentView(ResIds.layout(MosSplashActivity.this, "elvitro_nsplash_activity_portrait"));
                mSplashAD = new MosTSplashAD(MosSplashActivity.this,null,0);
            }else{
                // 配置数据错误或为空
                Log.d("AdsLog","MosSplashActivity fetchSplashAD 配置错误 没有id");
            }
        }
        // With a null listener, the wrapper only logs and handles navigation.
        setListener(null);
    }

    /**
     * Does nothing while mSplashAD is null. Each wrapped callback logs, forwards to adListener
     * when it is non-null, and only dismiss and no-ad change screens.
     */
    protected void setListener(final MosSplashADListener adListener)
    {
        if(mSplashAD != null){
            mSplashAD.setListener(new MosSplashADListener() {
                @Override
                public void onADDismissed() {
                    Log.d("AdsLog","SplashAD onADDismissed:");
                    if(adListener != null){
                        adListener.onADDismissed();
                    }
                    next();
                }

                @Override
                public void onNoAD(AdError error) {
                    Log.d("AdsLog","MosSplashActivity SplashAD onNoAD: errcode:"+error.getErrorCode()+" errmsg:"+error.getErrorMsg());
                    if(adListener != null){
                        adListener.onNoAD(error);
                    }
                    // A no-fill skips next() and canJump and leaves at once, reporting the SDK's
                    // error code.
                    goTargetActivity(true,false,error.getErrorCode(),error.getErrorMsg());
                }

                @Override
                public void onADPresent() {
                    Log.d("AdsLog","MosSplashActivity onADPresent:");
                    if(adListener != null){
                        adListener.onADPresent();
                    }
                }

                @Override
                public void onADClicked() {
                    Log.d("AdsLog","MosSplashActivity onADClicked:");
                    if(adListener != null){
                        adListener.onADClicked();
                    }
                }

                @Override
                public void onADTick(long millisUntilFinished) {
                    Log.d("AdsLog","MosSplashActivity SplashAD onADTick: "+millisUntilFinished);
                    if(adListener != null){
                        adListener.onADTick(millisUntilFinished);
                    }
                }

                @Override
                public void onADExposure() {
                    Log.d("AdsLog","MosSplashActivity SplashAD onADExposure:");
                    if(adListener != null){
                        adListener.onADExposure();
                    }
                }
            });
        }
    }

    /**
     * Trace for a fixed-id splash: the user clicks the ad, onPause sets canJump false, and then
     * onADDismissed calls this method, which only resets canJump to true. On return, onResume sees
     * true and calls next() again, which jumps.
     */
    protected void next() {
        if (canJump) {
            goTargetActivity(true, true, 0, "Success");
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mSplashAD == null)
        {
            return;
        }
        // Only fixed-id splashes defer the exit; native and the other type leave on dismiss even
        // when paused.
        if(mSplashAD.getSplashType() == Keys.SPLASH_ID)// 仅固定广告位id的开屏需要处理
        {
            canJump = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mSplashAD == null)
        {
            return;
        }
        if(mSplashAD.getSplashType() == Keys.SPLASH_ID)// 仅固定广告位id的开屏需要处理
        {
            // If the splash was dismissed during the pause, canJump is already true here and the
            // exit happens now; if not, canJump is still false and the flag is just restored for
            // the next dismiss.
            if (canJump) {
                next();
            }
            canJump = true;
        }
    }

    @Override
    protected void onDestroy() {
        if(mSplashAD != null)
        {
            // The splash is destroyed before super.onDestroy so its timers stop first; nulling it
            // makes later onPause and onResume return early.
            mSplashAD.destroy();
            mSplashAD = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        ProtocolBase.postRequest(MosSplashActivity.this);
        super.onStart();
    }
}
