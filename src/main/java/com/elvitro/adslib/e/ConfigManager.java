/*
 * Loads the ad config JSON through the class loader at the first get, into a map from platform
 * name to PlatformConfig. Every later get is answered from that map. Each platform object gives an
 * appid and an ads object that maps ad kinds to arrays of {type, id} entries, kept in file order
 * as AdItems. A read or parse failure is logged and keeps whatever platforms were stored before
 * it. Because get is synchronized, concurrent first calls load only once.
 */
package com.elvitro.adslib.e;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 广告配置：应用包里的 assets/elvitro_config.json，由类加载器读取，进程内只读一次
 */
public class ConfigManager {
    /**
     * Null until the first get, and never reset afterwards.
     */
    private static Map<String, PlatformConfig> sConfigs = null;

    public static synchronized PlatformConfig get(String key) {
        if (sConfigs == null) {
            // The map is assigned before reading, so a failed load still counts as loaded and is
            // not retried.
            sConfigs = new HashMap<String, PlatformConfig>();
            // getResourceAsStream gives null for a missing file. readAllBytes then throws, and the
            // catch below logs it.
            try (InputStream in = ConfigManager.class.getClassLoader().getResourceAsStream("assets/elvitro_config.json")) {
                JSONObject all = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
                for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    JSONObject platform = all.getJSONObject(name);
                    PlatformConfig config = new PlatformConfig();
                    // optString gives "" for a missing appid, which hasAppId reports as false.
                    config.appId = platform.optString("appid");
                    // Unlike appid, a missing ads object throws here. That stops the load for this
                    // platform and every later one.
                    JSONObject kinds = platform.getJSONObject("ads");
                    for (Iterator<String> k = kinds.keys(); k.hasNext(); ) {
                        String kind = k.next();
                        JSONArray list = kinds.getJSONArray(kind);
                        AdItems items = new AdItems();
                        for (int n = 0; n < list.length(); n++) {
                            AdItem item = new AdItem();
                            item.type = list.getJSONObject(n).optString("type");
                            item.id = list.getJSONObject(n).optString("id");
                            items.add(item);
                        }
                        config.ads.put(kind, items);
                    }
                    sConfigs.put(name, config);
                }
            } catch (Exception e) {
                Log.e("AdsLog", "ConfigManager 配置读取失败", e);
            }
        }
        // The returned config is the cached object itself, so changes made to it are seen by every
        // later get. The tests rely on this.
        PlatformConfig config = sConfigs.get(key);
        // An unknown key gets a fresh empty config, which is not cached.
        return config != null ? config : new PlatformConfig();
    }
}
