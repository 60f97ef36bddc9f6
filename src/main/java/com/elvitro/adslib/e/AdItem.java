package com.elvitro.adslib.e;

/**
 * 一个广告配置项：类型和广告位id
 */
public class b {
    public String a = "";
    public String b = "";

    // 配置了广告位id
    public boolean a() {
        return b.length() > 0;
    }
}
