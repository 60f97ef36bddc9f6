/*
 * Starts a GDT SplashAD in the constructor. The ad goes into container and skip views found by
 * name in the activity, with the ad id from the first splash config item of the given type. The
 * public constructor uses the fixed-id names and type. The package-level one lets MosTSplashAD
 * reuse the same setup with other views. The base class relays the SDK callbacks.
 */
package com.elvitro.adslib.Splash;

import android.app.Activity;

import com.elvitro.adslib.e.ConfigManager;
import com.elvitro.adslib.e.Keys;
import com.elvitro.adslib.e.PlatformConfig;
import com.elvitro.adslib.e.ResIds;
import com.qq.e.ads.splash.SplashAD;

/**
 * 固定广告位id的开屏广告
 */
public class MosSplashAD extends MosSplashADBase {
    public MosSplashAD(Activity act, MosSplashADListener adListener, int duration) {
        this(act, adListener, duration, Keys.SPLASH_ID, "elvitro_splash_container", "elvitro_splash_skip_view");
    }

    MosSplashAD(Activity act, MosSplashADListener adListener, int duration, String type, String container, String skip) {
        super(adListener);
        PlatformConfig config = ConfigManager.get(Keys.GDT);
        // The SplashAD object is not kept. When no item has the type, firstOf gives an empty id.
        new SplashAD(act, act.findViewById(ResIds.id(act, container)), act.findViewById(ResIds.id(act, skip)),
                config.appId, config.items(Keys.SPLASH).firstOf(type).id, this, duration);
    }

    @Override
    public String getSplashType() {
        return Keys.SPLASH_ID;
    }
}
