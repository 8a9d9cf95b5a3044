/*
 * Runnable for SplashActivity whose opcode selects one of six steps: seeding default language
 * preferences, marking loading done, marking the minimum delay done, starting the main screen,
 * starting the intro animation, or finishing the activity. The first three steps each set their
 * own flag on the activity (languageReady, loadDone, delayDone) and then call tryStartMain.
 * Language defaults live in MmkvUtils under per-feature keys. Only keys that are empty, or for
 * some source keys set to Auto, are written, so stored choices are kept.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.SplashActivity;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.pelvalix.translate.google.utils.LocaleLanguageUtils;

public final class SplashInitTask implements Runnable
{
    public final int opcode;
    public final SplashActivity activity;

    public SplashInitTask(final SplashActivity activity, final int i) {
        this.opcode = i;
        this.activity = activity;
    }


    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                // Fill in missing default source and target languages for every translation mode
                final boolean shown = SplashActivity.hasShown;
                // Every read and write goes through the MmkvUtils instance obtained from the
                // application context.
                final MmkvUtils instance = MmkvUtils.getInstance(this.activity.getApplicationContext());
                String targetLanguage;
                // The target language is resolved first because every other default derives from
                // it. When unset, it falls back to the device locale's language name and is saved.
                if (TextUtils.isEmpty(targetLanguage = instance.getString("translate_country_language", null))) {
                    targetLanguage = LocaleLanguageUtils.getLanguageName(this.activity.getApplicationContext());
                    instance.putString("translate_country_language", targetLanguage);
                }
                String sourceLanguage = instance.getString("source_country_language", null);
                // textSourceDefault stays Chinese only when the source is Auto and the target is
                // English.
                String textSourceDefault = "Chinese";
                // A missing source language is chosen from the target. Vietnamese, Thai or Tajik
                // targets get Chinese, Japanese or Korean targets get English, and anything else
                // gets Auto; for example, a Korean target stores English as the source.
                if (TextUtils.isEmpty(sourceLanguage)) {
                    final boolean isVietnamese = "Vietnamese".equals(targetLanguage);
                    if (!isVietnamese && !"Thai".equals(targetLanguage) && !"Tajik".equals(targetLanguage)) {
                        if (!"Japanese".equals(targetLanguage) && !"Korean".equals(targetLanguage)) {
                            sourceLanguage = "Auto";
                        }
                        else {
                            sourceLanguage = "English";
                        }
                    }
                    else {
                        sourceLanguage = "Chinese";
                    }
                    instance.putString("source_country_language", sourceLanguage);
                    // Only when the source is seeded here are both languages added to the secure
                    // history, the source with true and the target with false.
                    final EncryptedSharedPreferencesUtils securePrefs = EncryptedSharedPreferencesUtils.getInstance(this.activity.getApplicationContext());
                    securePrefs.addHistory(sourceLanguage, true);
                    securePrefs.addHistory(targetLanguage, false);
                }
                String textSourceLanguage = instance.getString("text_source_country_language", null);
                // The text source is reseeded when it is empty or Auto. An Auto source gives
                // English, or Chinese if the target is English, and a concrete source is copied.
                // For example, source Auto with target French stores English.
                if (TextUtils.isEmpty(textSourceLanguage) || "Auto".equals(textSourceLanguage)) {
                    if ("Auto".equals(sourceLanguage)) {
                        if (!targetLanguage.equals("English")) {
                            textSourceDefault = "English";
                        }
                    }
                    else {
                        textSourceDefault = sourceLanguage;
                    }
                    instance.putString("text_source_country_language", textSourceDefault);
                    // The text source, whether stored or just computed, seeds the input,
                    // conversation and file source keys below.
                    textSourceLanguage = textSourceDefault;
                }
                if (TextUtils.isEmpty(instance.getString("text_translate_country_language", null))) {
                    instance.putString("text_translate_country_language", targetLanguage);
                }
                // Input, conversation and file sources are also replaced when they hold Auto.
                // Picture and AR sources below are only filled when empty, and they take
                // sourceLanguage, which may itself be Auto.
                final String inputSource = instance.getString("input_source_country_language", null);
                if (TextUtils.isEmpty(inputSource) || "Auto".equals(inputSource)) {
                    instance.putString("input_source_country_language", textSourceLanguage);
                }
                if (TextUtils.isEmpty(instance.getString("input_translate_country_language", null))) {
                    instance.putString("input_translate_country_language", targetLanguage);
                }
                final String conversationSource = instance.getString("conversation_source_country_language", null);
                if (TextUtils.isEmpty(conversationSource) || "Auto".equals(conversationSource)) {
                    instance.putString("conversation_source_country_language", textSourceLanguage);
                }
                if (TextUtils.isEmpty(instance.getString("conversation_translate_country_language", null))) {
                    instance.putString("conversation_translate_country_language", targetLanguage);
                }
                final String fileSource = instance.getString("file_source_country_language", null);
                if (TextUtils.isEmpty(fileSource) || "Auto".equals(fileSource)) {
                    instance.putString("file_source_country_language", textSourceLanguage);
                }
                if (TextUtils.isEmpty(instance.getString("file_translate_country_language", null))) {
                    instance.putString("file_translate_country_language", targetLanguage);
                }
                if (TextUtils.isEmpty(instance.getString("picture_translate_country_language", null))) {
                    instance.putString("picture_translate_country_language", targetLanguage);
                }
                if (TextUtils.isEmpty(instance.getString("picture_source_country_language", null))) {
                    instance.putString("picture_source_country_language", sourceLanguage);
                }
                if (TextUtils.isEmpty(instance.getString("ar_translate_country_language", null))) {
                    instance.putString("ar_translate_country_language", targetLanguage);
                }
                if (TextUtils.isEmpty(instance.getString("ar_source_country_language", null))) {
                    instance.putString("ar_source_country_language", sourceLanguage);
                }
                if (TextUtils.isEmpty(instance.getString("doc_translate_country_language", null))) {
                    instance.putString("doc_translate_country_language", targetLanguage);
                }
                if (TextUtils.isEmpty(instance.getString("doc_source_country_language", null))) {
                    // The document source defaults to Auto regardless of the sources computed
                    // above.
                    instance.putString("doc_source_country_language", "Auto");
                }
                // languageReady is set only after all keys are written, then tryStartMain is asked
                // to proceed.
                this.activity.languageReady = true;
                this.activity.tryStartMain();
                return;
            }
            case 1: {
                // The flag check makes a repeated run a no-op, so tryStartMain is called once per
                // flag from here.
                if (!this.activity.loadDone) {
                    this.activity.loadDone = true;
                    this.activity.tryStartMain();
                    return;
                }
                return;
            }
            case 2: {
                // Same guard as the load step, for the minimum-delay flag.
                if (!this.activity.delayDone) {
                    this.activity.delayDone = true;
                    this.activity.tryStartMain();
                    return;
                }
                return;
            }
            case 3: {
                final boolean shown = SplashActivity.hasShown;
                // Starts the main screen directly, without going through the readiness flags.
                this.activity.startMain();
                return;
            }
            case 4: {
                final boolean shown = SplashActivity.hasShown;
                try {
                    // Each view is placed in its start state and animated by a
                    // SplashAnimationRunnable posted later. The upper content starts transparent
                    // at 90% scale and animates after 100 ms. The subtitle starts transparent and
                    // 20 pixels lower and animates after 400 ms. A missing view is skipped.
                    final View viewById = this.activity.findViewById(R.id.splash_upper_content);
                    if (viewById != null) {
                        viewById.setAlpha(0.0f);
                        viewById.setScaleX(0.9f);
                        viewById.setScaleY(0.9f);
                        viewById.postDelayed(new SplashAnimationRunnable(this.activity, viewById, 0), 100L);
                    }
                    final View viewById2 = this.activity.findViewById(R.id.splash_subtitle);
                    if (viewById2 != null) {
                        viewById2.setAlpha(0.0f);
                        viewById2.setTranslationY(20.0f);
                        viewById2.postDelayed(new SplashAnimationRunnable(this.activity, viewById2, 1), 400L);
                    }
                }
                catch (final Exception ex) {
                    // Any exception while preparing the views is caught here and does not leave
                    // run.
                    ex.getMessage();
                }
                return;
            }
            default: {
                final boolean shown = SplashActivity.hasShown;
                // Default covers opcode 5 and above. finish is skipped when the activity is
                // already finishing or destroyed.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.finish();
                }
                return;
            }
        }
    }
}
