/*
 * Builds a JSON report of which OCR engines are usable for a translation attempt.
 * buildDiagnosticsJson first records the caller's request details. It then probes the environment
 * (VIP status, network, the native library, API permission and key decryption) and derives
 * availability for three engines from those probes and their keys. Last, it adds readable fix
 * suggestions. Everything goes into nested maps that the shared Gson instance serializes. Keys are
 * reported only as describeKeyStatus labels, and their values are never written into the report.
 */
package unnamed;

import com.mg.translation.utils.TranslateUtils;
import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.ocr.lib.NativeLib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OcrDiagnostics {

    public static final Gson GSON = new Gson();

    /**
     * 构建完整的 OCR 诊断 JSON 输出。
     * 包含：目标语言、尝试的引擎列表、环境状态、引擎可用性、修复建议。
     */
    public static String buildDiagnosticsJson(
            Context context,
            String targetLanguage,
            List<Integer> attemptedEngines,
            int translateType,
            Map<Integer, String> failReasons) {
        
        // A null context returns a fixed error JSON before any map is built or any probe runs.
        if (context == null) {
            return "{\"error\":\"context is null\"}";
        }

        // 基本信息
        HashMap<String, Object> diag = new HashMap<>();
        diag.put("targetLanguage", targetLanguage);
        diag.put("translateType", translateType);
        // attemptedEngines must not be null; it is stored as its toString text, so a list of 2 and
        // 11 becomes the string "[2, 11]".
        diag.put("attemptedEngines", attemptedEngines.toString());
        
        // 失败原因（如果有）
        if (failReasons != null && !failReasons.isEmpty()) {
            // The reasons are copied into a HashMap and stored as its toString text, so they
            // appear as one JSON string rather than a nested object.
            diag.put("failReasons", new HashMap<>(failReasons).toString());
        }
        
        diag.put("timestamp", System.currentTimeMillis());

        // 环境状态
        HashMap<String, Object> env = new HashMap<>();
        boolean isVip = TranslateUtils.isVip(context);
        boolean hasNet = TranslateUtils.isNetworkAvailable(context);
        // When the live network check fails, the stored NET_STATE flag (default false) is used as
        // a fallback, so networkAvailable reports true whenever that flag is true.
        if (!hasNet) {
            hasNet = MmkvUtils.getInstance(context).getBoolean("NET_STATE", false);
        }
        boolean nativeLib = false;
        // A failure while checking the native library leaves nativeLib false and records the
        // exception type and message in the environment map, and the report is still built.
        try {
            nativeLib = NativeLib.getInstance().isLoadSuccess();
        } catch (Exception e) {
            env.put("nativeLibError", e.getClass().getSimpleName());
            if (e.getMessage() != null) {
                env.put("nativeLibErrorMessage", e.getMessage());
            }
        }
        boolean apiPerm = TranslateUtils.isCanUserFreeBaiduAndYoudao(context);
        String dayKey = AccountUtil.getApiTrueKey(context);
        boolean canDecrypt = AccountUtil.canDecryptOcrKeys(context);
        env.put("isVip", isVip);
        env.put("networkAvailable", hasNet);
        env.put("nativeLibLoaded", nativeLib);
        env.put("canUseFreeBaiduYoudao", apiPerm);
        env.put("apiTrueKeyStatus", describeKeyStatus(dayKey));
        env.put("canDecryptOcrKeys", canDecrypt);
        diag.put("environment", env);

        // 引擎可用性
        HashMap<String, Object> engines = new HashMap<>();
        
        // Google OCR
        HashMap<String, Object> google = new HashMap<>();
        google.put("flag", 2);
        google.put("permissionCheck", apiPerm);
        google.put("nativeLibRequired", true);
        // Google OCR counts as available only when both the API permission check and the native
        // library check pass.
        google.put("available", apiPerm && nativeLib);
        engines.put("GoogleOcr", google);

        // Qwen OCR
        String qwenKey = TranslateUtils.getQwenKey(context);
        HashMap<String, Object> qwen = new HashMap<>();
        qwen.put("flag", 11);
        qwen.put("keyStatus", describeKeyStatus(qwenKey));
        qwen.put("vipRequired", true);
        qwen.put("isVip", isVip);
        // Qwen needs both a non-empty key and VIP status; TextUtils.isEmpty treats null as empty.
        qwen.put("available", !TextUtils.isEmpty(qwenKey) && isVip);
        engines.put("QwenAliyunOcr", qwen);

        // 有道OCR
        String youdaoKey = AccountUtil.getYoudaoKey(context);
        HashMap<String, Object> youdao = new HashMap<>();
        youdao.put("flag", 9);
        youdao.put("keyStatus", describeKeyStatus(youdaoKey));
        youdao.put("available", !TextUtils.isEmpty(youdaoKey));
        engines.put("YouDaoOcr", youdao);

        diag.put("engineAvailability", engines);

        // 修复建议
        ArrayList<String> fixes = new ArrayList<>();
        if (!nativeLib) {
            fixes.add("NativeLib未加载成功，导致GoogleOcr不可用");
        }
        if (!apiPerm) {
            fixes.add("API权限验证失败，检查isCanUserFreeBaiduAndYoudao逻辑");
        }
        
        // Counts how many of the two cloud keys, Youdao and Qwen, are null or empty, giving 0, 1
        // or 2.
        int missingKeys = 0;
        if (TextUtils.isEmpty(youdaoKey)) {
            missingKeys++;
        }
        if (TextUtils.isEmpty(qwenKey)) {
            missingKeys++;
        }
        if (missingKeys > 0) {
            fixes.add("有" + missingKeys + "个云端OCR引擎的API Key未配置");
        }
        
        if (isVip && TextUtils.isEmpty(qwenKey)) {
            fixes.add("VIP用户但QwenAliyunOcr的API Key未配置");
        }
        
        // 联动修复提示
        if (missingKeys == 2 && !apiPerm) {
            fixes.add("严重：所有OCR引擎都不可用，需要立即配置至少一个备用API Key");
        }
        
        // Converted to an array so that Gson writes a JSON array of strings; an empty list gives
        // [].
        diag.put("suggestedFixes", fixes.toArray(new String[0]));

        return GSON.toJson(diag);
    }

    /**
     * Reduces a key to one of four labels: null, empty, error_flag for one fixed value, or
     * configured for anything else.
     */
    public static String describeKeyStatus(String key) {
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
