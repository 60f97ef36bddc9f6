/*
 * One platform's appid and its ad entries by kind.
 */
package com.elvitro.adslib.e;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个广告平台的配置：appid 和各种广告的配置项
 */
public class PlatformConfig {
    public String appId = "";
    public Map<String, AdItems> ads = new HashMap<String, AdItems>();

    // 配置了appid
    public boolean hasAppId() {
        return appId.length() > 0;
    }

    public AdItems items(String kind) {
        AdItems items = ads.get(kind);
        // For a missing kind, a new empty AdItems is returned and not stored, so chained calls
        // such as items(kind).first() never meet null.
        return items != null ? items : new AdItems();
    }
}
