/*
 * Each type byte leads to one action on an untyped target: reopening the language panel from the
 * translation area settings, filling in default language preferences at splash, showing a failure
 * toast, hiding the tools panel, or stopping the capture service. Each case casts the target to
 * the class it expects, so a type paired with the wrong target makes the cast throw.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.app.Service;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.mg.translation.floatview.TranslationResultView;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.SplashActivity;

import java.util.List;

/**
 * Runs one of several deferred UI actions, selected by type.
 */
public final class DispatchRunnable11 implements Runnable {
    public final byte type;
    public final Object target;

    public DispatchRunnable11(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                // 用当前语种和锚点视图位置更新设置
                TranslationAreaSettingView configView = (TranslationAreaSettingView) target;
                Context ctx = configView.appContext;
                SettingsController.SettingsCallback listener = configView.listener;
                if (listener != null) {
                    // Nothing happens without a listener. The top edge of the source layout is
                    // passed as the panel offset, along with the saved source and target
                    // languages; each is read as null when unset.
                    int padding = configView.binding.sourceLayout.getTop();
                    String sourceLang = MmkvUtils.getInstance(ctx).getString("source_country_language", null);
                    String targetLang = MmkvUtils.getInstance(ctx).getString("translate_country_language", null);
                    listener.controller.showLanguagePanel(true, 0, sourceLang, targetLang, padding, true);
                }
                return;
            case 3:
                // 检查并恢复默认语种配置
                SplashActivity splashActivity = (SplashActivity) target;
                boolean isLaunched = SplashActivity.appLaunched;
                MmkvUtils prefs = MmkvUtils.getInstance(splashActivity.getApplicationContext());
                String translateLang = prefs.getString("translate_country_language", null);
                // A missing target language falls back to the device language name and is saved,
                // so every default derived below starts from it.
                if (TextUtils.isEmpty(translateLang)) {
                    translateLang = LanguageNames.getLanguageName(splashActivity.getApplicationContext());
                    prefs.putString("translate_country_language", translateLang);
                }
                String sourceLang = prefs.getString("source_country_language", null);
                if (TextUtils.isEmpty(sourceLang)) {
                    // The source default is derived from the target: Vietnamese or Thai gives
                    // Chinese, Japanese or Korean gives English, and anything else gives Auto. For
                    // example, target Korean stores source English.
                    sourceLang = "Vietnamese".equals(translateLang) || "Thai".equals(translateLang) || "".equals(translateLang) ? "Chinese" :
                            ("Japanese".equals(translateLang) || "Korean".equals(translateLang) ? "English" : "Auto");
                    prefs.putString("source_country_language", sourceLang);
                    // History entries are added only when the source default was just created,
                    // with flag true for the source and false for the target.
                    UserStateStore store = UserStateStore.getInstance(splashActivity.getApplicationContext());
                    store.addHistory(sourceLang, true);
                    store.addHistory(translateLang, false);
                }
                String textSourceLang = prefs.getString("text_source_country_language", null);
                if (TextUtils.isEmpty(textSourceLang)) {
                    // A text source defaulting from an Auto screen source becomes concrete:
                    // Chinese if the target is English, otherwise English. For example, source
                    // Auto with target French stores English.
                    textSourceLang = "Auto".equals(sourceLang) ? (translateLang.equals("English") ? "Chinese" : "English") : sourceLang;
                    prefs.putString("text_source_country_language", textSourceLang);
                }
                // The same rule resolves a stored text source of Auto, so the input, conversation
                // and file sources written from this value never become Auto.
                String textResolvedSource = "Auto".equals(textSourceLang) ? ("Auto".equals(sourceLang) ? (translateLang.equals("English") ? "Chinese" : "English") : sourceLang) : textSourceLang;
                if (TextUtils.isEmpty(prefs.getString("text_translate_country_language", null)))
                    prefs.putString("text_translate_country_language", translateLang);
                String inputSourceLang = prefs.getString("input_source_country_language", null);
                // Input, conversation and file sources are overwritten both when missing and when
                // stored as Auto; the other keys are filled only when empty.
                if (TextUtils.isEmpty(inputSourceLang) || "Auto".equals(inputSourceLang))
                    prefs.putString("input_source_country_language", textResolvedSource);
                if (TextUtils.isEmpty(prefs.getString("input_translate_country_language", null)))
                    prefs.putString("input_translate_country_language", translateLang);
                String conversationSourceLang = prefs.getString("conversation_source_country_language", null);
                if (TextUtils.isEmpty(conversationSourceLang) || "Auto".equals(conversationSourceLang))
                    prefs.putString("conversation_source_country_language", textResolvedSource);
                String fileSourceLang = prefs.getString("file_source_country_language", null);
                if (TextUtils.isEmpty(fileSourceLang) || "Auto".equals(fileSourceLang))
                    prefs.putString("file_source_country_language", textResolvedSource);
                if (TextUtils.isEmpty(prefs.getString("file_translate_country_language", null)))
                    prefs.putString("file_translate_country_language", translateLang);
                if (TextUtils.isEmpty(prefs.getString("picture_translate_country_language", null)))
                    prefs.putString("picture_translate_country_language", translateLang);
                // Picture and AR sources reuse the screen source, which may still be Auto.
                if (TextUtils.isEmpty(prefs.getString("picture_source_country_language", null)))
                    prefs.putString("picture_source_country_language", sourceLang);
                if (TextUtils.isEmpty(prefs.getString("ar_translate_country_language", null)))
                    prefs.putString("ar_translate_country_language", translateLang);
                if (TextUtils.isEmpty(prefs.getString("ar_source_country_language", null)))
                    prefs.putString("ar_source_country_language", sourceLang);
                if (TextUtils.isEmpty(prefs.getString("doc_translate_country_language", null)))
                    prefs.putString("doc_translate_country_language", translateLang);
                // The document source defaults to Auto whatever the other settings are.
                if (TextUtils.isEmpty(prefs.getString("doc_source_country_language", null)))
                    prefs.putString("doc_source_country_language", "Auto");
                // The ready flag is set before proceedIfReady runs, so that call happens after
                // every default above is stored.
                splashActivity.appReady = true;
                splashActivity.proceedIfReady();
                return;
            // Type 4 shows a short operation-failed toast using the history fragment's context.
            case 4:
                Toast.makeText(((TranslationHistoryFragment) target).requireContext(), R.string.operation_failed, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                ((TranslationResultView) target).hideToolsPanel();
                return;
            // Types 1, 2 and any other unlisted value land here and stop the capture service.
            default:
                Service captureService = (UnifiedCaptureService) target;
                boolean enabled = UnifiedCaptureService.ENABLED;
                captureService.stopSelf();
        }
    }
}
