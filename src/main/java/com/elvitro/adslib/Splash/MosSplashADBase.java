/*
 * Relays the SplashADListener callbacks to the listener given at construction or later through
 * setListener. Subclasses therefore only start the ad and name their splash type. destroy does
 * nothing here and is overridden by a subclass that holds an ad.
 */
package com.elvitro.adslib.Splash;

import com.qq.e.comm.util.AdError;
import com.qq.e.ads.splash.SplashADListener;

/**
 * 开屏广告基类：把SDK的回调转给setListener设置的监听
 */
public abstract class MosSplashADBase implements SplashADListener {
    private MosSplashADListener mListener;

    public MosSplashADBase(MosSplashADListener adListener) {
        mListener = adListener;
    }

    /**
     * Replaces the target of later callbacks. With a null listener, each callback that is not
     * overridden throws.
     */
    public void setListener(MosSplashADListener adListener) {
        mListener = adListener;
    }

    // 开屏类型，Keys.SPLASH_ID、NSPLASH、TSPLASH 之一
    public abstract String getSplashType();

    public void destroy() {
    }

    @Override
    public void onADDismissed() {
        mListener.onADDismissed();
    }

    @Override
    public void onNoAD(AdError error) {
        mListener.onNoAD(error);
    }

    @Override
    public void onADPresent() {
        mListener.onADPresent();
    }

    @Override
    public void onADClicked() {
        mListener.onADClicked();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        mListener.onADTick(millisUntilFinished);
    }

    @Override
    public void onADExposure() {
        mListener.onADExposure();
    }
}
