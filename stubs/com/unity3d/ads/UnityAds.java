// Stand-in for the Unity Ads service, which can't be had here. initialize keeps the listener; no
// placement is ready until a test's own setReady call makes it so; show of a ready placement tells
// the listener start, then finish.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    private static IUnityAdsListener listener;
    private static final Set<String> ready = new HashSet<>();

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
        Log.d("UnityAds", "initialize, " + gameId);
        listener = adsListener;
        ready.clear();
    }

    public static void setReady(String placementId) {
        ready.add(placementId);
        listener.onUnityAdsReady(placementId);
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (isReady(placementId)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
