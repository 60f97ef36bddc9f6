/*
 * Requests one native ad with the first interstitial config item and shows it in a new title-less
 * dialog with a poster image, title and description. show starts the request. The SDK's onADLoaded
 * builds the dialog, wires the poster click to the ad and the close button to dismissal, then
 * shows it and reports exposure. A failed request and an error on a loaded ad both reach the
 * caller as onADError.
 */
package com.elvitro.adslib;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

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
 * 原生插屏广告：在对话框中展示
 */
public class MosInterstitialAD implements NativeAD.NativeAdListener {
    private Activity mAct;
    private MosInterAdListener mAdListener;

    public MosInterstitialAD(Activity act, MosInterAdListener adListener) {
        mAct = act;
        mAdListener = adListener;
    }

    // 请求一条原生广告
    public void show() {
        PlatformConfig config = ConfigManager.get(Keys.GDT);
        new NativeAD(mAct, config.appId, config.items(Keys.INTERSTITIAL).first().id, this).loadAD(1);
    }

    @Override
    public void onADLoaded(List<NativeADDataRef> list) {
        // Only the first ad is used, and each load builds its own dialog.
        final NativeADDataRef adItem = list.get(0);
        final Dialog dialog = new Dialog(mAct);
        // This must come before setContentView, because Android rejects window feature requests
        // once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(ResIds.layout(mAct, "elvitro_nacp_view"));
        // Views are found through the decor view, since the content was set by layout id and no
        // View is held.
        AQuery aq = new AQuery(dialog.getWindow().getDecorView());
        aq.id(ResIds.id(mAct, "elvitro_nacp_img_poster")).image(adItem.getImgUrl(), false, true);
        aq.id(ResIds.id(mAct, "elvitro_nacp_text_name")).text(adItem.getTitle());
        aq.id(ResIds.id(mAct, "elvitro_nacp_text_desc")).text(adItem.getDesc());
        // 点击打开广告
        aq.id(ResIds.id(mAct, "elvitro_nacp_img_poster")).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SDK hears of the click before the caller, and the dialog stays open.
                adItem.onClicked(v);
                mAdListener.onADClick();
            }
        });
        // 关闭插屏
        aq.id(ResIds.id(mAct, "elvitro_nacp_addialog_close")).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mAdListener.onADClose();
            }
        });
        dialog.show();
        // 上报曝光
        adItem.onExposured(dialog.getWindow().getDecorView());
        mAdListener.onADShow();
    }

    @Override
    public void onNoAD(AdError adError) {
        mAdListener.onADError(adError);
    }

    @Override
    public void onADStatusChanged(NativeADDataRef nativeADDataRef) {
    }

    @Override
    public void onADError(NativeADDataRef nativeADDataRef, AdError adError) {
        mAdListener.onADError(adError);
    }
}
