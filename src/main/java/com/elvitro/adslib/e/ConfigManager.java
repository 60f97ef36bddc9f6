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
public class i {
    private static Map<String, g> sConfigs = null;

    public static synchronized g a(String key) {
        if (sConfigs == null) {
            sConfigs = new HashMap<String, g>();
            try (InputStream in = i.class.getClassLoader().getResourceAsStream("assets/elvitro_config.json")) {
                JSONObject all = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
                for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    JSONObject platform = all.getJSONObject(name);
                    g config = new g();
                    config.a = platform.optString("appid");
                    JSONObject kinds = platform.getJSONObject("ads");
                    for (Iterator<String> k = kinds.keys(); k.hasNext(); ) {
                        String kind = k.next();
                        JSONArray list = kinds.getJSONArray(kind);
                        c items = new c();
                        for (int n = 0; n < list.length(); n++) {
                            b item = new b();
                            item.a = list.getJSONObject(n).optString("type");
                            item.b = list.getJSONObject(n).optString("id");
                            items.add(item);
                        }
                        config.b.put(kind, items);
                    }
                    sConfigs.put(name, config);
                }
            } catch (Exception e) {
                Log.e("AdsLog", "i 配置读取失败", e);
            }
        }
        g config = sConfigs.get(key);
        return config != null ? config : new g();
    }
}
