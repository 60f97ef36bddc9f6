package com.elvitro.adslib.Splash;

import com.qq.e.ads.splash.SplashADListener;

/**
 * 开屏广告回调：onADDismissed, onNoAD, onADPresent, onADClicked, onADTick, onADExposure
 */
public interface MosSplashADListener extends SplashADListener {
}
