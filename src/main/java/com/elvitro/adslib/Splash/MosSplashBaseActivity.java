/*
 * Activity base that asks its subclass for a splash ad in onCreate. Through goTargetActivity it
 * starts the activity named in its own manifest meta-data under elvitro_target_activity. The
 * isLeft flag lets only the first of several ending callbacks cause a departure.
 */
package com.elvitro.adslib.Splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * 开屏Activity基类：创建时请求开屏广告，结束后进入manifest中 elvitro_target_activity 指定的Activity
 */
public abstract class MosSplashBaseActivity extends Activity {
    private boolean isLeft = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchSplashAD();
    }

    protected abstract void fetchSplashAD();

    /**
     * 进入目标Activity，只执行一次，之后的调用只打日志
     */
    protected void goTargetActivity(boolean finish, boolean success, int code, String msg) {
        Log.d("AdsLog", "MosSplashBaseActivity goTargetActivity success:" + success + " code:" + code + " msg:" + msg);
        if (isLeft) {
            return;
        }
        // The flag is set before the lookup, so even a failed lookup counts as the one departure
        // and is not retried.
        isLeft = true;
        try {
            String target = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA)
                    .metaData.getString("elvitro_target_activity");
            startActivity(new Intent().setClassName(this, target));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AdsLog", "MosSplashBaseActivity goTargetActivity", e);
        }
        // With finish false, the splash activity stays open beneath the target.
        if (finish) {
            finish();
        }
    }
}
