package com.elvitro.adslib.Splash;

import android.app.Activity;

import com.elvitro.adslib.e.a;
import com.elvitro.adslib.e.g;
import com.elvitro.adslib.e.i;
import com.elvitro.adslib.e.n;
import com.qq.e.ads.splash.SplashAD;

/**
 * 固定广告位id的开屏广告
 */
public class MosSplashAD extends MosSplashADBase {
    public MosSplashAD(Activity act, MosSplashADListener adListener, int duration) {
        this(act, adListener, duration, a.i, "elvitro_splash_container", "elvitro_splash_skip_view");
    }

    MosSplashAD(Activity act, MosSplashADListener adListener, int duration, String type, String container, String skip) {
        super(adListener);
        g config = i.a(a.a);
        new SplashAD(act, act.findViewById(n.b(act, container)), act.findViewById(n.b(act, skip)),
                config.a, config.a(a.c).c(type).b, this, duration);
    }

    @Override
    public String getSplashType() {
        return a.i;
    }
}
