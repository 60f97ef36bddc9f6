/*
 * One config entry. Both fields start empty, so a lookup that misses reads an empty type and id.
 */
package com.elvitro.adslib.e;

/**
 * 一个广告配置项：类型和广告位id
 */
public class AdItem {
    public String type = "";
    public String id = "";

    // 配置了广告位id
    public boolean hasId() {
        return id.length() > 0;
    }
}
