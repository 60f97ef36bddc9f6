/*
 * Starts a request for one native ad with the first splash item of type nsplash. It returns the
 * NativeAD so the caller can keep it, and results go to the given listener.
 */
package com.elvitro.adslib.e;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeAD;

/**
 * 原生开屏广告的请求
 */
public class NativeSplash {
    public static NativeAD load(Activity act, NativeAD.NativeAdListener listener) {
        PlatformConfig config = ConfigManager.get(Keys.GDT);
        NativeAD ad = new NativeAD(act, config.appId, config.items(Keys.SPLASH).firstOf(Keys.NSPLASH).id, listener);
        ad.loadAD(1);
        return ad;
    }
}
