/*
 * Reuses MosSplashAD's SplashAD setup with the tsplash config type and the tsplash container and
 * skip views, and reports its type as TSPLASH.
 */
package com.elvitro.adslib.Splash;

import android.app.Activity;

import com.elvitro.adslib.e.Keys;

/**
 * T开屏广告：在原生开屏布局的 elvitro_tsplash_container 中展示
 */
public class MosTSplashAD extends MosSplashAD {
    public MosTSplashAD(Activity act, MosSplashADListener adListener, int duration) {
        super(act, adListener, duration, Keys.TSPLASH, "elvitro_tsplash_container", "elvitro_skip_view");
    }

    @Override
    public String getSplashType() {
        return Keys.TSPLASH;
    }
}
