package com.elvitro.adslib.e;

import android.content.Context;

/**
 * 按名字取资源id
 */
public class n {
    public static int a(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int b(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
