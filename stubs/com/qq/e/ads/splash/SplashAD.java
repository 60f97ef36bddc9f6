// Stand-in for Tencent's ad SDK, which can't be had here: a fixed-id splash ad. It loads through
// NativeAD, so it shows the ad that a test's own call has put in, else tells onNoAD; a shown ad
// fills the container until the skip view dismisses it.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class SplashAD implements NativeAD.NativeAdListener {
    private final Activity activity;
    private final ViewGroup container;
    private final View skipView;
    private final SplashADListener listener;

    public SplashAD(Activity activity, ViewGroup container, View skipView, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.container = container;
        this.skipView = skipView;
        this.listener = listener;
        new NativeAD(activity, appId, posId, this).loadAD(1);
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> list) {
        TextView view = new TextView(activity);
        view.setText(list.get(0).getTitle());
        container.addView(view);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADDismissed();
            }
        });
        listener.onADPresent();
        list.get(0).onExposured(view);
        listener.onADExposure();
    }

    @Override
    public void onNoAD(AdError adError) {
        listener.onNoAD(adError);
    }

    @Override
    public void onADStatusChanged(NativeADDataRef nativeADDataRef) {
    }

    @Override
    public void onADError(NativeADDataRef nativeADDataRef, AdError adError) {
        listener.onNoAD(adError);
    }
}
