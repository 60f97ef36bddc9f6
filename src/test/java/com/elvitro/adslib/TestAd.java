package com.elvitro.adslib;

import android.view.View;

import com.qq.e.ads.nativ.NativeADDataRef;

/** One native ad that a test puts in; it counts the exposures and clicks reported to it. */
public class TestAd implements NativeADDataRef {
    public int exposures;
    public int clicks;

    public String getTitle() {
        return "Ad title";
    }

    public String getDesc() {
        return "Ad desc";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public void onExposured(View view) {
        exposures++;
    }

    public void onClicked(View view) {
        clicks++;
    }
}
