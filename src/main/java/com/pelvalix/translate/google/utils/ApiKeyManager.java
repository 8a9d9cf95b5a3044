/*
 * Supplies one shared ApiKeyVO. loadApiKeys returns the cached object if there is one, else parses
 * JSON stored under API_KEY in MMKV, else builds a default set with createDefaultApiKeys. That
 * default set depends on whether NativeLib reports a successful load: the fixed strings of the
 * first branch when it does, the literal "a7521" in every field otherwise. After loading, an
 * object lacking the Qwen global key has five fields refreshed from a fresh default set, while its
 * other stored fields are kept.
 */
package com.pelvalix.translate.google.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.ocr.lib.NativeLib;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.ApiKeyVO;

/**
 * API密钥管理器 - 单例类
 * 负责获取应用中所有API密钥，优先使用已持久化的密钥
 */
public class ApiKeyManager {
    // 存储所有API密钥的对象
    public ApiKeyVO apiKeys;

    // 静态内部类实现单例
    public static class SingletonHolder {
        /**
         * Created on first access to SingletonHolder; class-initialisation rules make that happen
         * once, even when getInstance is called from several threads at once.
         */
        public static final ApiKeyManager INSTANCE = new ApiKeyManager();
    }

    /**
     * 获取ApiKeyManager单例实例
     *
     * @return ApiKeyManager单例对象
     */
    public static ApiKeyManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 创建默认的API密钥配置
     *
     * @return 默认的ApiKeyVO对象
     */
    public static ApiKeyVO createDefaultApiKeys() {
        ApiKeyVO apiKeys = new ApiKeyVO();

        // This check alone decides which of the two literal sets below is returned.
        final boolean isLoadSuccess = NativeLib.getInstance().isLoadSuccess();
        if (isLoadSuccess) {

            // Rapid API密钥
            apiKeys.setRapidNlpKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidAiKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidPlusKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidDeepKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidDevKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidAibitKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidMohammedbitKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidJustMobitKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidUnderGroundKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidMultiKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidIrctcapiKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            apiKeys.setRapidMixerBoxKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");

            // 有道API密钥
            apiKeys.setYouDaoAppId("4/V/YjW3aH3ynuxE0ZZYF5bbpgfC1Pfl5c1KEWyA3ar=");
            apiKeys.setYouDaoAppSecret("voRjBu/OYCrzqun2GepyNm7sOQjHdeYBQ/g/1HAgWTCDBhT6bppZSfbgLSQspLnC");

            // 百度AI OCR API密钥
            apiKeys.setBdAiOcrKey("Yma2b02mhgh6MSQHKreHDicItwFD6VOTW1BUN/6psDJ=");
            apiKeys.setBdAiOcrSecret("2qsIgE6TuDIrzp75eVkEcI5pvq79R4bn4s5/ak5IrcHlut6jyBK1JnDIual20BQK");


            // 网站Plus密钥
            apiKeys.setWebSitePlus("tf/b2u4u1cdz4ip36/mfR0Uk5DiMoFY8lJ0+kDis/LTb+RAgP1pVts6lV76iuv9o");

            // Space密钥
            apiKeys.setSpaceKey("LMJj1btU63FGgfdnl6fN9P==");

            apiKeys.setDeepseek("sAy45gnHUck1blvzxOa5grvFobmgtbQEpjOUpBXlnOv6aCfyceA2hVnj3LS+2aIL");

            apiKeys.setQwenAliYunKey("vWAvACrFilGgi17MZiZBd+yUmc5ppeedgyS5EU8WqtQUaFcslxBHZLOYdGDMKmE8");

            apiKeys.setQwenAliYunGlobalKey("BhXc0N1WBH5dbeetoLh3PTRJoGumEPBmHNEK++LNlk6IWpefqf5LHz57YihlHvAH");

            apiKeys.setBigModel("gFZWMKPC/n4s3akdgTsfaeZb5AXTM3Q4VM+DlXt5b/ArnJuiFJsF3voJx4Kd2+wwPige5WGNgmneZT3dA217KO==");

            // Both branches set the same translate type, so this field does not depend on the
            // native load result.
            apiKeys.setTranslateType(36);

            // Returning here skips the fallback below, so values from the two sets never mix in
            // one object.
            return apiKeys;
        }

        // Rapid API密钥
        apiKeys.setRapidNlpKey("a7521");
        // Every field in this fallback gets the same literal, and unlike the branch above it also
        // sets the True API key.
        apiKeys.setRapidAiKey("a7521");
        apiKeys.setRapidPlusKey("a7521");
        apiKeys.setRapidDeepKey("a7521");
        apiKeys.setRapidDevKey("a7521");
        apiKeys.setRapidAibitKey("a7521");
        apiKeys.setRapidMohammedbitKey("a7521");
        apiKeys.setRapidJustMobitKey("a7521");
        apiKeys.setRapidUnderGroundKey("a7521");
        apiKeys.setRapidMultiKey("a7521");
        apiKeys.setRapidIrctcapiKey("a7521");
        apiKeys.setRapidMixerBoxKey("a7521");

        // True API密钥
        apiKeys.setApiTrueKey("a7521");

        // 有道API密钥
        apiKeys.setYouDaoAppId("a7521");
        apiKeys.setYouDaoAppSecret("a7521");

        // 百度AI OCR API密钥
        apiKeys.setBdAiOcrKey("a7521");
        apiKeys.setBdAiOcrSecret("a7521");

        // 网站Plus密钥
        apiKeys.setWebSitePlus("a7521");

        // Space密钥
        apiKeys.setSpaceKey("a7521");

        apiKeys.setDeepseek("a7521");

        apiKeys.setQwenAliYunKey("a7521");

        apiKeys.setQwenAliYunGlobalKey("a7521");

        apiKeys.setBigModel("a7521");

        apiKeys.setTranslateType(36);

        return apiKeys;
    }

    /**
     * 从持久化存储加载API密钥
     * 注意：此方法需要传入有效的上下文才能正常工作
     *
     * @param context 上下文对象，用于创建EncryptedSharedPreferencesUtils实例
     * @return ApiKeyVO对象，若没有存储则返回默认值
     */
    public final ApiKeyVO loadApiKeys(Context context) {
        // Once apiKeys is non-null, later calls return it without reading storage or using the
        // Context, so later changes to the stored JSON are not seen.
        if (apiKeys != null) {
            return apiKeys;
        }
        // 通过EncryptedSharedPreferencesUtils持有的上下文读取已保存的密钥JSON
        String json = MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(context).appContext).getString("API_KEY", null);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .create();
            // Malformed JSON makes Gson throw, and nothing here catches it; a JSON literal null
            // leaves apiKeys null, so the defaults apply below.
            apiKeys = gson.fromJson(json, ApiKeyVO.class);

        }
        // Covers both no stored JSON and JSON that parsed to null.
        if (apiKeys == null) {
            apiKeys = createDefaultApiKeys();

        }

        if (apiKeys != null) {
            // Both default sets give this key a non-empty value, so only an object read from
            // storage can enter this block. There the five fields below overwrite the stored ones;
            // for example, stored JSON with a Deepseek value but no Qwen global key keeps its
            // Deepseek value.
            if (this.apiKeys.getQwenAliYunGlobalKey() == null || this.apiKeys.getQwenAliYunGlobalKey().isEmpty()) {
                ApiKeyVO defaultKeys = createDefaultApiKeys();
                final String bigModel = defaultKeys.getBigModel();
                // The null checks keep the stored value whenever the default for that field is
                // null.
                if (bigModel != null) {
                    this.apiKeys.setBigModel(bigModel);
                }
                final String bdAiOcrKey = defaultKeys.getBdAiOcrKey();
                if (bdAiOcrKey != null) {
                    this.apiKeys.setBdAiOcrKey(bdAiOcrKey);
                }
                final String bdAiOcrSecret = defaultKeys.getBdAiOcrSecret();
                if (bdAiOcrSecret != null) {
                    this.apiKeys.setBdAiOcrSecret(bdAiOcrSecret);
                }
                final String qwenAliYunKey = defaultKeys.getQwenAliYunKey();
                if (qwenAliYunKey != null) {
                    this.apiKeys.setQwenAliYunKey(qwenAliYunKey);
                }
                final String qwenAliYunGlobalKey = defaultKeys.getQwenAliYunGlobalKey();
                if (qwenAliYunGlobalKey != null) {
                    this.apiKeys.setQwenAliYunGlobalKey(qwenAliYunGlobalKey);
                }
            }
        }
        return apiKeys;
    }

}
