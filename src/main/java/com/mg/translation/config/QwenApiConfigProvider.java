/*
 * Builds and caches one model configuration per region and returns the one that matches the
 * device's region on each call. Both caches use double-checked locking on the class monitor with
 * volatile fields, so each config is built once and later calls read it without locking. The
 * global config gets its key from the registered module through decryptText, and the China config
 * gets its key from TranslateUtils. The two configs differ in endpoint and in their primary and
 * secondary models.
 */
package com.mg.translation.config;

import com.mg.base.BaseUtils;
import android.content.Context;

import com.mg.base.IModularize;
import com.mg.translation.utils.TranslateUtils;

import java.util.Objects;

/**
 * 通义千问API配置提供者
 */
public class QwenApiConfigProvider {
    /**
     * Volatile, so threads that read without locking see a config built inside the lock fully
     * constructed.
     */
    public static volatile QwenApiConfig chinaConfig;
    public static volatile QwenApiConfig globalConfig;

    public static QwenApiConfig getConfig(Context context) {
        // The region is checked on every call, so a change of region switches to the other cache;
        // getConfig never rebuilds a cached config.
        if (!BaseUtils.isChineseRegion(context)) {
            if (globalConfig == null) {
                synchronized (QwenApiConfigProvider.class) {
                    // The second check inside the lock stops a thread that was waiting on the lock
                    // from building the config again.
                    if (globalConfig == null) {
                        // 全球服务使用阿里云国际站
                        String apiKey = null;
                        IModularize iModularize = TranslateUtils.getModularize();
                        // Without a registered module the key stays null, and a config with a null
                        // key is then cached and kept.
                        if (iModularize != null) {
                            IModularize impl = iModularize;
                            apiKey = impl.decryptText(context,
                                    impl.getApiKey(context).getQwenAliYunGlobalKey());
                        }
                        globalConfig = new QwenApiConfig.Builder()
                                .region("global")
                                .baseUrl("https://dashscope-us.aliyuncs.com/")
                                .apiKey(apiKey)
                                .primaryModel("qwen3-vl-plus")
                                .secondaryModel("qwen3-vl-plus")
                                .fastModel("qwen3-vl-flash")
                                .ocrModel("qwen-vl-ocr")
                                .build();
                        Objects.toString(globalConfig);
                    }
                }
            }
            return globalConfig;
        } else {
            if (chinaConfig == null) {
                synchronized (QwenApiConfigProvider.class) {
                    if (chinaConfig == null) {
                        // 中国服务使用阿里云
                        String apiKey = TranslateUtils.getQwenChinaKey(context);
                        chinaConfig = new QwenApiConfig.Builder()
                                .region("china")
                                .baseUrl("https://dashscope.aliyuncs.com/")
                                .apiKey(apiKey)
                                // 中国服务模型配置
                                .primaryModel("qwen-vl-plus")
                                .secondaryModel("qwen-vl-max")
                                .fastModel("qwen3-vl-flash")
                                .ocrModel("qwen-vl-ocr")
                                .build();
                        Objects.toString(chinaConfig);
                    }
                }
            }
            return chinaConfig;
        }
    }
}
