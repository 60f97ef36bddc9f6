package com.elvitro.adslib.e;

/**
 * 配置常量：广告平台、广告种类和开屏类型
 */
public class a {
    // 广告平台
    public static final String a = "gdt";
    // 广告种类
    public static final String c = "splash";
    public static final String d = "banner";
    public static final String e = "interstitial";
    // 开屏类型：固定广告位id、原生、T
    public static final String i = "splash_id";
    public static final String j = "nsplash";
    public static final String k = "tsplash";
}
