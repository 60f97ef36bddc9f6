/*
 * String keys: the platform name in the config, the ad kinds under ads, and the splash entry types
 * that AdItems.firstOf matches.
 */
package com.elvitro.adslib.e;

/**
 * 配置常量：广告平台、广告种类和开屏类型
 */
public class Keys {
    // 广告平台
    public static final String GDT = "gdt";
    // 广告种类
    public static final String SPLASH = "splash";
    public static final String BANNER = "banner";
    public static final String INTERSTITIAL = "interstitial";
    // 开屏类型：固定广告位id、原生、T
    public static final String SPLASH_ID = "splash_id";
    public static final String NSPLASH = "nsplash";
    public static final String TSPLASH = "tsplash";
}
