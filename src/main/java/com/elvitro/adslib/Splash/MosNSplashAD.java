/*
 * Wraps an NSplashAD for the native splash type and passes itself as the listener, so the base
 * class relays its events. destroy is passed on to it.
 */
package com.elvitro.adslib.Splash;

import android.app.Activity;

import com.elvitro.adslib.e.Keys;

/**
 * 原生开屏广告
 */
public class MosNSplashAD extends MosSplashADBase {
    private NSplashAD mAd;

    public MosNSplashAD(Activity act, MosSplashADListener adListener, int duration) {
        super(adListener);
        mAd = new NSplashAD(act, this, duration);
    }

    @Override
    public String getSplashType() {
        return Keys.NSPLASH;
    }

    @Override
    public void destroy() {
        mAd.destroy();
    }
}
