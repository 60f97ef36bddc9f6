/*
 * Callbacks MosInterstitialAD makes for an error, showing, closing and a poster click.
 */
package com.elvitro.adslib;

import com.qq.e.comm.util.AdError;

/**
 * 插屏广告回调
 */
public interface MosInterAdListener {
    void onADError(AdError error);

    void onADShow();

    void onADClose();

    void onADClick();
}
