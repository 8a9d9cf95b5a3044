/*
 * Maps fixed language names to flag drawable ids for display. The static block fills one shared
 * HashMap when the class loads. getFlagResource looks a name up there, using flag_auto for null
 * and flag_default for any name not in the map.
 */
package com.pelvalix.translate.google.utils;

import com.pelvalix.translate.google.R;

import java.util.HashMap;

/**
 * 国旗Drawable工具类 提供根据语言名称获取对应国旗的方法
 *
 */
@Deprecated
public class FlagDrawableHelper {

    // 使用HashMap映射语言名称到对应的国旗resId
    public static final HashMap<String, Integer> flagResourceMap = new HashMap<>();

    static {
        // 初始化国家旗帜资源map
        flagResourceMap.put("Auto", R.drawable.flag_auto);
        // Keys are exact and case-sensitive, so "english" is not found and yields flag_default.
        flagResourceMap.put("Chinese", R.drawable.flag_china);// 统一为中文
        flagResourceMap.put("Traditional_Chinese", R.drawable.flag_taiwan);
        flagResourceMap.put("English", R.drawable.flag_usa);
        flagResourceMap.put("Japanese", R.drawable.flag_japan);
        flagResourceMap.put("Korean", R.drawable.flag_korea);
        flagResourceMap.put("French", R.drawable.flag_france);
        flagResourceMap.put("German", R.drawable.flag_germany);
        flagResourceMap.put("Spanish", R.drawable.flag_spain);
        flagResourceMap.put("Italian", R.drawable.flag_italy);
        flagResourceMap.put("Portuguese", R.drawable.flag_portugal);
        //避坑：葡萄牙和巴西葡萄牙的不同。但都是portuguese
        flagResourceMap.put("Portuguese_Brazil", R.drawable.flag_brazil);
   
        flagResourceMap.put("Russian", R.drawable.flag_russia);
        flagResourceMap.put("Arabic", R.drawable.flag_arabic);
        flagResourceMap.put("Thai", R.drawable.flag_thailand);
        flagResourceMap.put("Vietnamese", R.drawable.flag_vietnam);
        flagResourceMap.put("Indonesian", R.drawable.flag_indonesia);
        flagResourceMap.put("Filipino", R.drawable.flag_philippines);
        flagResourceMap.put("Hindi", R.drawable.flag_india);
        flagResourceMap.put("Dutch", R.drawable.flag_dutch);
        flagResourceMap.put("Polish", R.drawable.flag_poland);
        flagResourceMap.put("Turkish", R.drawable.flag_turkey);
        // Several names share one drawable: Malay reuses the Indonesia flag, and every name from
        // Bengali through Urdu maps to the India flag.
        flagResourceMap.put("Malay", R.drawable.flag_indonesia);
        flagResourceMap.put("Bengali", R.drawable.flag_india);
        flagResourceMap.put("Tamil", R.drawable.flag_india);
        flagResourceMap.put("Telugu", R.drawable.flag_india);
        flagResourceMap.put("Marathi", R.drawable.flag_india);
        flagResourceMap.put("Gujarati", R.drawable.flag_india);
        flagResourceMap.put("Kannada", R.drawable.flag_india);
        flagResourceMap.put("Malayalam", R.drawable.flag_india);
        flagResourceMap.put("Punjabi", R.drawable.flag_india);
        // A later put with an existing key would replace the earlier id, since a HashMap keeps one
        // value per key.
        flagResourceMap.put("Urdu", R.drawable.flag_india);
    }

    /**
     * 根据语言名称获取对应的国旗资源ID
     *
     * @param language 语言名称
     * @return 对应的国旗资源ID，如果未找到则返回通用旗帜
     */
    public static int getFlagResource(String language) {
        // Null returns flag_auto, the same drawable as the Auto key, rather than flag_default.
        if (language == null) {
            return R.drawable.flag_auto;
        }

        // 直接查找
        Integer resId = flagResourceMap.get(language);
        // A missing key makes get return null, which falls through to flag_default. There is no
        // fuzzy matching, so "Chinese " with a trailing space also lands there.
        if (resId != null) {
            return resId;
        }
        return R.drawable.flag_default;
    }
}
