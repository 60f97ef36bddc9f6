/*
 * Looks up resource ids by name in the context's own package, so the library finds its layouts and
 * views in the host app. getIdentifier returns 0 when no resource has that name.
 */
package com.elvitro.adslib.e;

import android.content.Context;

/**
 * 按名字取资源id
 */
public class ResIds {
    public static int layout(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
