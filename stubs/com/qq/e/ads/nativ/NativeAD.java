// Stand-in for Tencent's ad SDK and its server, which can't be had here. A load answers later on
// the main looper, never inside the call: with the list that a test's own setAds call has put in
// (an empty one too), else onNoAD. No ad is built in.
package com.qq.e.ads.nativ;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeAD {
    private static List<NativeADDataRef> ads;
    private final NativeAdListener listener;

    public interface NativeAdListener {
        void onADLoaded(List<NativeADDataRef> list);

        void onNoAD(AdError adError);

        void onADStatusChanged(NativeADDataRef nativeADDataRef);

        void onADError(NativeADDataRef nativeADDataRef, AdError adError);
    }

    public static void setAds(List<NativeADDataRef> loaded) {
        ads = loaded;
    }

    public NativeAD(Activity activity, String appId, String posId, NativeAdListener listener) {
        Log.d("NativeAD", "new " + appId + " " + posId);
        this.listener = listener;
    }

    public void setCategories(List<String> categories) {
    }

    public void loadAD(final int count) {
        final List<NativeADDataRef> answer = ads == null ? null : new ArrayList<>(ads.subList(0, Math.min(count, ads.size())));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (answer == null) {
                    listener.onNoAD(new AdError(5004, "没有广告"));
                } else {
                    listener.onADLoaded(answer);
                }
            }
        });
    }
}
