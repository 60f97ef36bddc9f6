/*
 * Requests one native ad from the GDT platform with the first banner item in the config. When the
 * SDK calls back, it fills the caller's container with a banner built from the ad's icon, title
 * and description. show starts the request. The SDK listener methods carry the rest: onADLoaded
 * builds and attaches the view and reports exposure, and both failure callbacks reach the caller
 * as onNoAD. The container is shared by loading, closing and destroy, and each of them clears it.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.elvitro.adslib.e.ConfigManager;
import com.elvitro.adslib.e.Keys;
import com.elvitro.adslib.e.PlatformConfig;
import com.elvitro.adslib.e.ResIds;
import com.qq.e.ads.nativ.NativeAD;
import com.qq.e.ads.nativ.NativeADDataRef;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 原生banner广告：展示在调用方给出的区域中
 */
public class MosBannerAD implements NativeAD.NativeAdListener {
    private Activity mAct;
    private ViewGroup mContainer;
    private MosBannerADListener mAdListener;

    public MosBannerAD(Activity act, ViewGroup container, MosBannerADListener adListener) {
        mAct = act;
        mContainer = container;
        mAdListener = adListener;
    }

    // 请求一条原生广告
    public void show() {
        PlatformConfig config = ConfigManager.get(Keys.GDT);
        // loadAD(1) asks for one ad. With no banner items, first() gives an empty AdItem, so the
        // request goes out with an empty id instead of throwing.
        new NativeAD(mAct, config.appId, config.items(Keys.BANNER).first().id, this).loadAD(1);
    }

    public void destroy() {
        mContainer.removeAllViews();
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> list) {
        // Only the first ad is used, and an empty list would throw here.
        final NativeADDataRef adItem = list.get(0);
        // attachToRoot is false, so the container's layout params apply without adding the view
        // yet. ResIds gives 0 for a name with no resource.
        View view = LayoutInflater.from(mAct).inflate(ResIds.layout(mAct, "elvitro_nbanner_view"), mContainer, false);
        AQuery aq = new AQuery(view);
        aq.id(ResIds.id(mAct, "elvitro_nbanner_imageicon")).image(adItem.getIconUrl(), false, true);
        aq.id(ResIds.id(mAct, "elvitro_nbanner_title")).text(adItem.getTitle());
        aq.id(ResIds.id(mAct, "elvitro_nbanner_desc")).text(adItem.getDesc());
        // 点击关闭banner
        aq.id(ResIds.id(mAct, "elvitro_nbanner_close")).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContainer.removeAllViews();
                mAdListener.onADClosed();
            }
        });
        // 点击打开广告
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adItem.onClicked(v);
            }
        });
        // Clearing first keeps a single banner in the container when a later load arrives.
        mContainer.removeAllViews();
        mContainer.addView(view);
        // 上报曝光
        adItem.onExposured(view);
        mAdListener.onADReceiv();
    }

    @Override
    public void onNoAD(AdError adError) {
        mAdListener.onNoAD(adError);
    }

    @Override
    public void onADStatusChanged(NativeADDataRef nativeADDataRef) {
    }

    @Override
    public void onADError(NativeADDataRef nativeADDataRef, AdError adError) {
        // An error on a loaded ad goes through the same onNoAD path as a failed request.
        mAdListener.onNoAD(adError);
    }
}
