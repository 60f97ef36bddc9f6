package com.elvitro.adslib.e;

import java.util.ArrayList;

/**
 * 一种广告的配置项，按配置文件中的顺序
 */
public class c extends ArrayList<b> {
    // 第一项，没有时为空项
    public b a() {
        return isEmpty() ? new b() : get(0);
    }

    // 第一个类型不是type的项，没有时为空项
    public b b(String type) {
        return find(type, false);
    }

    // 第一个类型是type的项，没有时为空项
    public b c(String type) {
        return find(type, true);
    }

    private b find(String type, boolean same) {
        for (b item : this) {
            if (item.a.equals(type) == same) {
                return item;
            }
        }
        return new b();
    }
}
