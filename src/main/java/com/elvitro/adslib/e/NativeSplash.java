package com.elvitro.adslib.e;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeAD;

/**
 * 原生开屏广告的请求
 */
public class h {
    public static NativeAD a(Activity act, NativeAD.NativeAdListener listener) {
        g config = i.a(a.a);
        NativeAD ad = new NativeAD(act, config.a, config.a(a.c).c(a.j).b, listener);
        ad.loadAD(1);
        return ad;
    }
}
