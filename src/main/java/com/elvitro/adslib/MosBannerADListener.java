/*
 * Callbacks MosBannerAD makes for a failed request, a shown banner and a close.
 */
package com.elvitro.adslib;

import com.qq.e.comm.util.AdError;

/**
 * banner广告回调
 */
public interface MosBannerADListener {
    void onNoAD(AdError error);

    void onADReceiv();

    void onADClosed();
}
