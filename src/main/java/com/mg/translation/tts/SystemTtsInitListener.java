/*
 * Handles Android TextToSpeech's init result for a SystemTtsEngine. On success it marks the engine
 * READY and, when tts is present, attaches a ProgressForwarder for utterance events. It then
 * rebuilds the engine's supportedLanguages set from installed voices plus probes of common
 * locales, and reports success to initCallback. On failure it sets ERROR and reports failure.
 * Either way the callback is cleared after use, so each assigned callback fires at most once.
 */
package com.mg.translation.tts;

import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class SystemTtsInitListener implements TextToSpeech.OnInitListener {
    public final SystemTtsEngine engine;

    public SystemTtsInitListener(SystemTtsEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            this.engine.state = ITtsEngine.EngineState.READY;

            // Setup utterance progress listener
            if (this.engine.tts != null) {
                this.engine.tts.setOnUtteranceProgressListener(
                        new SystemTtsEngine.ProgressForwarder(this.engine));
            }

            // Query supported languages
            HashSet<String> supportedLangs = this.engine.supportedLanguages;
            // tts is checked again because every language query needs the live instance; without
            // it the set is left unchanged.
            if (this.engine.tts != null) {
                // Cleared first so a repeated init replaces earlier entries rather than adding to
                // them.
                supportedLangs.clear();

                Set<Voice> voices = this.engine.tts.getVoices();
                if (voices != null) {
                    for (Voice voice : voices) {
                        // 过滤逻辑：跳过需要联网且质量低于 NORMAL 的语音
                        if (voice.isNetworkConnectionRequired() && voice.getQuality() < Voice.QUALITY_NORMAL) {
                            continue;
                        }

                        // 检查该说话者底层支持的语言
                        Locale loc = voice.getLocale();

                        // 1. 提取纯语言代码 (例如 "ar", "en", "zh")
                        supportedLangs.add(loc.getLanguage());

                        // 2. 提取 BCP 47 语言标签 (例如 "zh-Hans-CN", "en-US")
                        supportedLangs.add(loc.toLanguageTag());

                        // 3. 同时加入连字符和下划线两种格式
                        if (!loc.getCountry().isEmpty()) {
                            // Example: a voice with Locale zh_CN adds "zh", "zh-CN" from the
                            // language tag, and "zh_CN", so both separator styles end up in the
                            // set.
                            supportedLangs.add(loc.getLanguage() + "-" + loc.getCountry());
                            supportedLangs.add(loc.getLanguage() + "_" + loc.getCountry());
                        }
                    }
                }

                // 检查常用语言是否可用
                Locale[] commonLocales = {
                        Locale.ENGLISH, Locale.US, Locale.UK,
                        Locale.CHINESE, Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE,
                        Locale.JAPANESE, Locale.KOREAN, Locale.FRENCH, Locale.GERMAN,
                        Locale.ITALIAN, new Locale("es"), new Locale("pt"), new Locale("ru"),
                        new Locale("ar"), new Locale("hi"), new Locale("th"), new Locale("vi"),
                        new Locale("id"), new Locale("ms")
                };
                // These probes can add entries even when getVoices returned null or listed no
                // matching voice.
                for (Locale locale : commonLocales) {
                    // isLanguageAvailable returns a non-negative LANG_AVAILABLE,
                    // LANG_COUNTRY_AVAILABLE or LANG_COUNTRY_VAR_AVAILABLE when the locale is
                    // usable. It returns a negative value for missing data or an unsupported
                    // language.
                    if (this.engine.tts.isLanguageAvailable(locale) >= 0) {
                        supportedLangs.add(locale.getLanguage());
                        supportedLangs.add(locale.toLanguageTag());
                    }
                }
            }

            if (this.engine.initCallback != null) {
                this.engine.initCallback.onSuccess(this.engine);
                this.engine.initCallback = null;
            }
        } else {
            this.engine.state = ITtsEngine.EngineState.ERROR;
            if (this.engine.initCallback != null) {
                this.engine.initCallback.onFailure(this.engine);
                this.engine.initCallback = null;
            }
        }
    }
}
