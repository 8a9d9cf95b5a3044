/*
 * Builds a JSON diagnostic report for OCR. buildDiagnosticJson gathers environment flags from
 * TranslateUtils, the modularize key provider and NativeLib, derives a per-engine availability map
 * from them, adds suggestion strings based on the same flags, and serializes the whole map with
 * the shared Gson instance. buildEngineStatus gives the key-only engines a uniform map, and
 * describeKeyStatus turns each key into a status word, so raw key values never enter the report.
 * Apart from the Gson instance, no state is kept between calls.
 */
package com.mg.translation.ocr.diagnostics;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.ocr.lib.NativeLib;
import com.mg.base.IModularize;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OCR诊断信息生成器
 * 用于收集和格式化OCR诊断信息
 */
public class OcrDiagnosticInfo {

    /**
     * Shared serializer; only toJson is called on it, each time on a new map built for that call.
     */
    public static final Gson gson = new Gson();

    /**
     * 生成OCR诊断信息的JSON字符串
     *
     * @param targetLanguage 目标语言
     * @param context        应用上下文
     * @param attemptedEngines 尝试过的OCR引擎列表
     * @param translateType  OCR翻译类型
     * @return JSON格式的诊断信息字符串
     */
    public static String buildDiagnosticJson(String targetLanguage,
                                            Context context,
                                            List attemptedEngines,
                                            int translateType) {
        // A null context returns a fixed error JSON early, because every later lookup needs the
        // context.
        if (context == null) {
            return "{\"error\":\"context is null\"}";
        }

        Map<String, Object> diagnosticMap = new HashMap<>();
        diagnosticMap.put("targetLanguage", targetLanguage);
        diagnosticMap.put("translateType", translateType);
        // The engine list is stored in its toString form, so the report carries one string rather
        // than a JSON array.
        diagnosticMap.put("attemptedEngines", attemptedEngines.toString());
        diagnosticMap.put("timestamp", System.currentTimeMillis());

        // 收集运行环境信息
        boolean isVip = TranslateUtils.isVip(context);
        Map<String, Object> environment = new HashMap<>();
        environment.put("isVip", isVip);
        environment.put("networkAvailable", TranslateUtils.isNetworkAvailable(context));
        // 检查NativeLib是否加载成功
        boolean nativeLibLoaded = false;
        // An exception from the native loader is recorded by class name and message instead of
        // aborting. nativeLibLoaded then stays false, which marks GoogleOcr unavailable and adds
        // the first suggestion.
        try {
            nativeLibLoaded = NativeLib.getInstance().isLoadSuccess();
        } catch (Exception e) {
            environment.put("nativeLibError", e.getClass().getSimpleName());
            if (e.getMessage() != null) {
                environment.put("nativeLibErrorMessage", e.getMessage());
            }
        }
        environment.put("nativeLibLoaded", nativeLibLoaded);
        boolean isCanUserFreeBaiduAndYoudao = TranslateUtils.isCanUserFreeBaiduAndYoudao(context);
        environment.put("canUseFreeBaiduYoudao", isCanUserFreeBaiduAndYoudao);
        IModularize m = TranslateUtils.getModularize();
        // With no modularize provider the key is null, which describeKeyStatus reports as "null".
        String apiKeyTrueKey = m != null ? m.getApiKey(context).getApiTrueKey() : null;
        environment.put("apiTrueKeyStatus", describeKeyStatus(apiKeyTrueKey));
        diagnosticMap.put("environment", environment);

        // 检查各OCR引擎可用性
        Map<String, Object> engineAvailability = new HashMap<>();

        // GoogleOcr (flag=2)
        Map<String, Object> googleEngine = new HashMap<>();
        googleEngine.put("flag", 2);
        googleEngine.put("permissionCheck", isCanUserFreeBaiduAndYoudao);
        googleEngine.put("nativeLibRequired", true);
        // Needs both the permission flag and a successful native load; for example, permission
        // true but library not loaded gives false.
        googleEngine.put("available", isCanUserFreeBaiduAndYoudao && nativeLibLoaded);
        engineAvailability.put("GoogleOcr", googleEngine);

        // QwenAliyunOcr (flag=11)
        String qwenKey = TranslateUtils.getQwenKey(context);
        Map<String, Object> qwenEngine = new HashMap<>();
        qwenEngine.put("flag", 11);
        qwenEngine.put("keyStatus", describeKeyStatus(qwenKey));
        qwenEngine.put("vipRequired", true);
        qwenEngine.put("isVip", isVip);
        // Needs a non-empty key and VIP status together.
        qwenEngine.put("available", !TextUtils.isEmpty(qwenKey) && isVip);
        engineAvailability.put("QwenAliyunOcr", qwenEngine);

        // YouDaoOcr (flag=9)
        String youdaoKey = null;
        // The provider is fetched again before each decrypt. With no provider the key stays null
        // and the engine reports unavailable.
        m = TranslateUtils.getModularize();
        if (m != null) {
            IModularize impl = m;
            youdaoKey = impl.decryptText(context, impl.getApiKey(context).getYouDaoAppSecret());
        }
        engineAvailability.put("YouDaoOcr", buildEngineStatus(9, youdaoKey));

        // SpaceOCR (flag=7)
        String spaceKey = null;
        m = TranslateUtils.getModularize();
        if (m != null) {
            IModularize impl = m;
            spaceKey = impl.decryptText(context, impl.getApiKey(context).getSpaceKey());
        }
        engineAvailability.put("SpaceOCR", buildEngineStatus(7, spaceKey));

        // ZhipuOcr (flag=12)
        String zhipuKey = TranslateUtils.getZhipuKey(context);
        engineAvailability.put("ZhipuOcr", buildEngineStatus(12, zhipuKey));

        diagnosticMap.put("engineAvailability", engineAvailability);

        // 生成修复建议
        List suggestedFixes = new ArrayList();
        // 建议1: NativeLib未加载时的修复建议
        if (!nativeLibLoaded) {
            suggestedFixes.add("NativeLib未加载成功，导致GoogleOcr不可用");
        }

        // 建议2: 权限不足时的修复建议
        if (!isCanUserFreeBaiduAndYoudao) {
            suggestedFixes.add("API权限验证失败，检查isCanUserFreeBaiduAndYoudao逻辑");
        }

        // Counts missing keys among the three fallback engines, from 0 to 3. For example, if only
        // the zhipu key is set, the count is 2 and one "2 keys not configured" suggestion is
        // added.
        int fallbackKeysMissing = 0;
        if (TextUtils.isEmpty(youdaoKey)) fallbackKeysMissing++;
        if (TextUtils.isEmpty(spaceKey)) fallbackKeysMissing++;
        if (TextUtils.isEmpty(zhipuKey)) fallbackKeysMissing++;

        if (fallbackKeysMissing > 0) {
            suggestedFixes.add("有" + fallbackKeysMissing + "个备用OCR引擎的API Key未配置");
            if (TextUtils.isEmpty(zhipuKey)) {
                suggestedFixes.add("建议配置ZhipuOcr的API Key（有免费额度）");
            }
        }

        if (isVip && TextUtils.isEmpty(qwenKey)) {
            suggestedFixes.add("VIP用户但QwenAliyunOcr的API Key未配置");
        }

        // Fires only when no engine can be available: all three fallback keys are empty, the
        // GoogleOcr permission check is false, and QwenAliyunOcr is blocked by a missing key or
        // non-VIP status.
        if (fallbackKeysMissing == 3 && !isCanUserFreeBaiduAndYoudao && (TextUtils.isEmpty(qwenKey) || !isVip)) {
            suggestedFixes.add("严重：所有OCR引擎都不可用，需要立即配置至少一个备用API Key");
        }

        // Converted to a String array so the field serializes as a JSON array of strings.
        diagnosticMap.put("suggestedFixes", (String[]) suggestedFixes.toArray(new String[0]));

        return gson.toJson(diagnosticMap);
    }

    /**
     * 构建单个OCR引擎的状态信息
     */
    public static HashMap buildEngineStatus(int flag, String apiKey) {
        // Availability rests only on a non-empty key, so the value reported as "error_flag" still
        // counts as available.
        Map<String, Object> engine = new HashMap<>();
        engine.put("flag", flag);
        engine.put("keyStatus", describeKeyStatus(apiKey));
        engine.put("available", !TextUtils.isEmpty(apiKey));
        return (HashMap) engine;
    }

    /**
     * 描述Key的状态（不暴露实际值）
     */
    public static String describeKeyStatus(String key) {
        // Returns one of four words: "null", "empty", "error_flag" for one specific literal, or
        // otherwise "configured". The key itself never appears in the output.
        if (key == null) {
            return "null";
        }
        if (key.isEmpty()) {
            return "empty";
        }
        if ("a7521".equals(key)) {
            return "error_flag";
        }
        return "configured";
    }
}
