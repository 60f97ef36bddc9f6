// Stand-in for Tencent's ad SDK, which can't be had here: one native ad, as loaded by NativeAD.
package com.qq.e.ads.nativ;

import android.view.View;

public interface NativeADDataRef {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    void onExposured(View view);

    void onClicked(View view);
}
