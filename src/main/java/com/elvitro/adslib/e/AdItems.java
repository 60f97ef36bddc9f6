/*
 * Config entries for one ad kind, in file order. Each lookup returns a fresh empty AdItem instead
 * of null when nothing matches, so callers can read .id directly.
 */
package com.elvitro.adslib.e;

import java.util.ArrayList;

/**
 * 一种广告的配置项，按配置文件中的顺序
 */
public class AdItems extends ArrayList<AdItem> {
    // 第一项，没有时为空项
    public AdItem first() {
        return isEmpty() ? new AdItem() : get(0);
    }

    // 第一个类型不是type的项，没有时为空项
    public AdItem firstNotOf(String type) {
        return find(type, false);
    }

    // 第一个类型是type的项，没有时为空项
    public AdItem firstOf(String type) {
        return find(type, true);
    }

    /**
     * same picks matching or non-matching types. For types [nsplash, splash_id],
     * firstOf("splash_id") and firstNotOf("nsplash") both return the second entry.
     */
    private AdItem find(String type, boolean same) {
        for (AdItem item : this) {
            if (item.type.equals(type) == same) {
                return item;
            }
        }
        return new AdItem();
    }
}
