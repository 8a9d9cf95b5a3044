/*
 * Manages ML Kit offline translation models behind a process-wide singleton. Short language codes
 * are normalized to TranslateLanguage constants, a Translator client for the pair downloads the
 * model, and each finished pair is recorded as "source_target" in a string set in
 * SharedPreferences. Preload runs share three AtomicInteger counters between ModelPreloadChecker
 * and PreloadDownloadCallback. Every language ends in onCounterDone, which reports the success
 * count once the remaining counter reaches zero. The callback order is onStart, then onSuccess or
 * onFailure, except for unsupported codes, which get onFailure alone.
 */
package com.mg.translation.offline;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 离线翻译模型管理器
 * 负责语言包的下载和管理
 */
public class OfflineModelManager {
    // 预加载语言（MLKit支持的语言代码）
    public static final String[] PRELOAD_LANGUAGES = {
            "zh", "en", "ja", "ko"
    };

    /**
     * The field is volatile so that the double-checked locking in getInstance never hands another
     * thread a partly constructed manager.
     */
    public static volatile OfflineModelManager instance;
    public final RemoteModelManager remoteModelManager;
    public final Context context;
    public final SharedPreferences preferences;

    public OfflineModelManager(Context context) {
        this.context = context;
        this.remoteModelManager = RemoteModelManager.getInstance();
        // The private "offline_model_prefs" file holds only the "downloaded_models" string set
        // written by addDownloadedModel.
        this.preferences = context.getSharedPreferences("offline_model_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call builds the manager, and it keeps the application context rather than the
     * one passed in, so the long-lived singleton holds no shorter-lived context; later calls
     * ignore their argument.
     */
    public static OfflineModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineModelManager.class) {
                if (instance == null) {
                    instance = new OfflineModelManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 标准化语言代码（统一大小写，处理常见变体）
     */
    @Nullable
    public static String normalizeLanguageCode(@NonNull String language) {
        // Lower-casing makes matching case-insensitive: "ZH" becomes "zh" and maps to Chinese. Any
        // unlisted code, such as "xx", falls to the default and yields null.
        String lang = language.toLowerCase();
        switch (lang) {
            case "en":
                return TranslateLanguage.ENGLISH;
            case "zh":
                return TranslateLanguage.CHINESE;
            case "ja":
                return TranslateLanguage.JAPANESE;
            case "ko":
                return TranslateLanguage.KOREAN;
            case "de":
                return TranslateLanguage.GERMAN;
            case "ar":
                return TranslateLanguage.ARABIC;
            case "bg":
                return TranslateLanguage.BULGARIAN;
            case "bn":
                return TranslateLanguage.BENGALI;
            case "cs":
                return TranslateLanguage.CZECH;
            case "da":
                return TranslateLanguage.DANISH;
            case "el":
                return TranslateLanguage.GREEK;
            case "es":
                return TranslateLanguage.SPANISH;
            case "fi":
                return TranslateLanguage.FINNISH;
            case "fr":
                return TranslateLanguage.FRENCH;
            case "gu":
                return TranslateLanguage.GUJARATI;
            case "he":
                return TranslateLanguage.HEBREW;
            case "hi":
                return TranslateLanguage.HINDI;
            case "hr":
                return TranslateLanguage.CROATIAN;
            case "hu":
                return TranslateLanguage.HUNGARIAN;
            case "id":
                return TranslateLanguage.INDONESIAN;
            case "it":
                return TranslateLanguage.ITALIAN;
            case "kn":
                return TranslateLanguage.KANNADA;
            case "mr":
                return TranslateLanguage.MARATHI;
            case "nl":
                return TranslateLanguage.DUTCH;
            case "no":
                return TranslateLanguage.NORWEGIAN;
            case "pl":
                return TranslateLanguage.POLISH;
            case "pt":
                return TranslateLanguage.PORTUGUESE;
            case "ru":
                return TranslateLanguage.RUSSIAN;
            case "sv":
                return TranslateLanguage.SWEDISH;
            case "ta":
                return TranslateLanguage.TAMIL;
            case "te":
                return TranslateLanguage.TELUGU;
            case "th":
                return TranslateLanguage.THAI;
            case "tl":
                return TranslateLanguage.TAGALOG;
            case "tr":
                return TranslateLanguage.TURKISH;
            case "uk":
                return TranslateLanguage.UKRAINIAN;
            case "ur":
                return TranslateLanguage.URDU;
            // Both the three-letter "vie" and the two-letter "vi" are accepted for Vietnamese.
            case "vie":
            case "vi":
                return TranslateLanguage.VIETNAMESE;
            case "af":
                return TranslateLanguage.AFRIKAANS;
            case "be":
                return TranslateLanguage.BELARUSIAN;
            case "ca":
                return TranslateLanguage.CATALAN;
            case "cy":
                return TranslateLanguage.WELSH;
            case "eo":
                return TranslateLanguage.ESPERANTO;
            case "et":
                return TranslateLanguage.ESTONIAN;
            case "fa":
                return TranslateLanguage.PERSIAN;
            case "ga":
                return TranslateLanguage.IRISH;
            case "gl":
                return TranslateLanguage.GALICIAN;
            case "ht":
                return TranslateLanguage.HAITIAN_CREOLE;
            case "is":
                return TranslateLanguage.ICELANDIC;
            case "ka":
                return TranslateLanguage.GEORGIAN;
            case "lt":
                return TranslateLanguage.LITHUANIAN;
            case "lv":
                return TranslateLanguage.LATVIAN;
            case "mk":
                return TranslateLanguage.MACEDONIAN;
            case "ms":
                return TranslateLanguage.MALAY;
            case "mt":
                return TranslateLanguage.MALTESE;
            case "ro":
                return TranslateLanguage.ROMANIAN;
            case "sk":
                return TranslateLanguage.SLOVAK;
            case "sl":
                return TranslateLanguage.SLOVENIAN;
            case "sq":
                return TranslateLanguage.ALBANIAN;
            case "sw":
                return TranslateLanguage.SWAHILI;


            default:
                return null;
        }
    }


    /**
     * 下载指定语言对的语言包
     */
    public final void downloadModelPair(@NonNull String sourceLanguage,
                                        @NonNull String targetLanguage,
                                        @NonNull final DownloadCallback callback) {
        String sourceLang = normalizeLanguageCode(sourceLanguage);
        String targetLang = normalizeLanguageCode(targetLanguage);
        // Rejected codes fail before onStart and before any client is created, so callers that
        // count in onFailure still see this language settle.
        if (sourceLang == null || targetLang == null) {
            callback.onFailure(new IllegalArgumentException("Unsupported language"));
            return;
        }

        // 创建翻译器配置
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(sourceLang)
                .setTargetLanguage(targetLang)
                .build();

        Translator offlineTranslator = Translation.getClient(options);
        // onStart fires before the download task is issued, so a caller can report the language as
        // started even if the download later fails.
        callback.onStart();
        // 下载语言包
        offlineTranslator.downloadModelIfNeeded(new DownloadConditions.Builder().build())
                .addOnSuccessListener(unused -> {
                    // 保存到已下载列表
                    addDownloadedModel(sourceLanguage + "_" + targetLanguage);
                    callback.onSuccess();
                    // The client is closed only after the callback in both listeners, so it lives
                    // exactly as long as its download task.
                    offlineTranslator.close();
                })
                .addOnFailureListener(e -> {

                    callback.onFailure(e);
                    offlineTranslator.close();
                });
    }

    /**
     * 获取已下载的语言模型列表
     */
    @NonNull
    public final HashSet<String> getDownloadedModels() {
        // The stored set is copied because Android forbids modifying the instance that
        // getStringSet returns. An absent key yields an empty set.
        return new HashSet<>(preferences.getStringSet("downloaded_models", new HashSet<>()));
    }

    /**
     * 计数器减一，当所有操作完成后回调 onAllDone
     */
    public static void onCounterDone(AtomicInteger successCount, AtomicInteger failureCount,
                                     AtomicInteger remaining, @NonNull PreloadCallback callback) {
        // decrementAndGet returns the new value, so only the caller that moves remaining from 1 to
        // 0 fires onAllDone, even when completions race. With remaining at 4, four completions
        // leave 3, 2, 1 and then 0, and only the fourth reports. A counter that starts at 0 goes
        // to -1 and never reports.
        if (remaining.decrementAndGet() == 0) {
            // Each path increments success before its own decrement, so the value read here
            // already includes every success of the run.
            int succeeded = successCount.get();
            failureCount.get();
            callback.onAllDone(succeeded);
        }
    }

    /**
     * This is a read-modify-write on a fresh copy; adding a key already present leaves the set
     * unchanged. apply updates the in-memory preferences at once and writes to disk in the
     * background.
     */
    public final void addDownloadedModel(String modelKey) {
        Set<String> downloadedModels = getDownloadedModels();
        downloadedModels.add(modelKey);
        preferences.edit().putStringSet("downloaded_models", downloadedModels).apply();
    }

    // 回调接口
    public interface ModelCheckCallback {
    }

    public interface ModelsCheckCallback {
        /** The language codes of the models found on the device. */
        void showModelList(java.util.ArrayList list);
    }

    /**
     * downloadModelPair calls onStart and then one of onSuccess or onFailure, or onFailure alone
     * for an unsupported code; it never calls onProgress.
     */
    public interface DownloadCallback {
        void onProgress(int progress);
        void onStart();
        void onSuccess();

        void onFailure(Exception e);
    }

    public interface DeleteCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * 预加载状态回调接口
     */
    public interface PreloadCallback {
        /**
         * 所有包处理完成
         *
         * @param successCount 成功数量
         */
        void onAllDone(int successCount);

        /**
         * 开始下载某个语言包
         *
         * @param language 语言代码
         */
        void onModelStart(String language);
    }

    /**
     * DownloadCallback implementation
     * that decrements a shared counter when each language-pair download
     * finishes (success or failure) and fires the PreloadCallback.onAllDone
     * when all downloads are complete.
     */
    static class PreloadDownloadCallback implements OfflineModelManager.DownloadCallback {

        /**
         * These counters are the same instances as the creating ModelPreloadChecker's, so checked
         * and downloaded languages add to one total.
         */
        public final OfflineModelManager.PreloadCallback callback;
        public final OfflineModelManager                manager;
        public final String                             language;
        public final AtomicInteger                      remaining;
        public final AtomicInteger                      successCount;
        public final AtomicInteger                      failureCount;

        public PreloadDownloadCallback(OfflineModelManager.PreloadCallback callback,
                                       OfflineModelManager manager, String language,
                                       AtomicInteger remaining, AtomicInteger successCount,
                                       AtomicInteger failureCount, String[] languages) {
            this.callback      = callback;
            this.manager       = manager;
            this.language      = language;
            this.remaining     = remaining;
            this.successCount  = successCount;
            this.failureCount  = failureCount;
        }

        @Override
        public final void onProgress(int progress) {}

        @Override
        public final void onSuccess() {
            // Each terminal callback increments its own tally and then decrements remaining once,
            // so a language counts once whichever way its download ends.
            successCount.incrementAndGet();
            OfflineModelManager.onCounterDone(successCount, failureCount, remaining, callback);
        }

        @Override
        public final void onStart() {
            remaining.get();
            // Starting a download only reports the language; the counters change when the download
            // succeeds or fails.
            callback.onModelStart(language);
        }

        @Override
        public final void onFailure(Exception e) {
            failureCount.incrementAndGet();
            OfflineModelManager.onCounterDone(successCount, failureCount, remaining, callback);
        }
    }
}
