package com.elvitro.adslib.e;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个广告平台的配置：appid 和各种广告的配置项
 */
public class g {
    public String a = "";
    public Map<String, c> b = new HashMap<String, c>();

    // 配置了appid
    public boolean b() {
        return a.length() > 0;
    }

    public c a(String kind) {
        c items = b.get(kind);
        return items != null ? items : new c();
    }
}
