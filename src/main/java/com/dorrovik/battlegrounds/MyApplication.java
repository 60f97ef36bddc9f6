/*
 * Initializes the Umeng SDK once when the app process starts, as a phone device, before any
 * activity is created.
 */
package com.dorrovik.battlegrounds;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initUmeng();
    }

    private void initUmeng() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
