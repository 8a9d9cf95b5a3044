/*
 * Provides the device's SpeechRecognizer-based engine along with a static table of 63 languages,
 * each built from a name, a string resource, a language code and a locale tag. Lookups copy the
 * table and find entries through LanguageVO.equals, and can fall back to the first entry, Chinese
 * zh-CN. initialize only checks that a recognition service is available and answers its callback
 * synchronously. SpeechRecognitionAdapter reads the recognizer field to decide whether recording
 * is active and to stop it, and InnerRecognitionListener receives the recognizer's events.
 */
package com.mg.translation.speech.engines;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.ISpeechRecognitionEngine;
import com.mg.translation.speech.SpeechRecognitionCallback;

import java.util.ArrayList;

/**
 * 系统语音识别引擎
 */
public class SystemSpeechEngine implements ISpeechRecognitionEngine {


    /**
     * Application context set by initialize; it is null before initialize runs.
     */
    public Context context;
    /**
     * Null means no in-app recognition; the adapter treats any non-null value as recording and
     * calls stopListening on it.
     */
    public SpeechRecognizer recognizer;

    /**
     * SpeechRecognizer methods must be called from the main thread, and a handler on the main
     * looper can post work there.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Filled once in the static block. Order matters because index 0 is the fallback and indexOf
     * returns the earliest equal entry. The list is public and mutable, so any edit to it changes
     * every later lookup and copy.
     */
    public static final ArrayList<LanguageVO> supportedLanguages = new ArrayList<>();

    static {
        // Arguments are a name, a string resource, a language code and a locale tag; this first
        // entry doubles as the fallback language.
        supportedLanguages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN", "zh-CN"));
        supportedLanguages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", "zh-TW"));
        // Cantonese uses the code yue with the locale tag zh-HK, so the code and locale columns
        // need not share a prefix.
        supportedLanguages.add(new LanguageVO("Cantonese", R.string.language_Cantonese, "yue", "zh-HK"));
        supportedLanguages.add(new LanguageVO("English", R.string.language_English, "en", "en-US"));
        supportedLanguages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja", "ja-JP"));
        supportedLanguages.add(new LanguageVO("Korean", R.string.language_Korean, "ko", "ko-KR"));
        supportedLanguages.add(new LanguageVO("French", R.string.language_French, "fr", "fr-FR"));
        // Shares the code fr with French and differs only by locale tag, fr-CA against fr-FR;
        // Portuguese does the same with pt-PT and pt-BR.
        supportedLanguages.add(new LanguageVO("French_Canada", R.string.language_French_Canadian, "fr", "fr-CA"));
        supportedLanguages.add(new LanguageVO("German", R.string.language_German, "de", "de-DE"));
        supportedLanguages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es", "es-ES"));
        supportedLanguages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt", "pt-PT"));
        supportedLanguages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese_Brazil, "pt", "pt-BR"));
        supportedLanguages.add(new LanguageVO("Italian", R.string.language_Italian, "it", "it-IT"));
        supportedLanguages.add(new LanguageVO("Russian", R.string.language_Russian, "ru", "ru-RU"));
        supportedLanguages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar", "ar-SA"));
        supportedLanguages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", "hi-IN"));
        supportedLanguages.add(new LanguageVO("Thai", R.string.language_Thai, "th", "th-TH"));
        supportedLanguages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi", "vi-VN"));
        supportedLanguages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", "id-ID"));
        supportedLanguages.add(new LanguageVO("Malay", R.string.language_Malay, "ms", "ms-MY"));
        supportedLanguages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil", "fil-PH"));
        supportedLanguages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", "bn-IN"));
        supportedLanguages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta", "ta-IN"));
        supportedLanguages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te", "te-IN"));
        supportedLanguages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr", "mr-IN"));
        supportedLanguages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", "gu-IN"));
        supportedLanguages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", "kn-IN"));
        supportedLanguages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml", "ml-IN"));
        supportedLanguages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", "pa-IN"));
        supportedLanguages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur", "ur-PK"));
        supportedLanguages.add(new LanguageVO("Persian", R.string.language_Persian, "fa", "fa-IR"));
        supportedLanguages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne", "ne-NP"));
        supportedLanguages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si", "si-LK"));
        supportedLanguages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km", "km-KH"));
        supportedLanguages.add(new LanguageVO("Lao", R.string.language_Lao, "lo", "lo-LA"));
        supportedLanguages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", "my-MM"));
        supportedLanguages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl", "nl-NL"));
        supportedLanguages.add(new LanguageVO("Polish", R.string.language_Polish, "pl", "pl-PL"));
        supportedLanguages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", "tr-TR"));
        supportedLanguages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", "uk-UA"));
        supportedLanguages.add(new LanguageVO("Czech", R.string.language_Czech, "cs", "cs-CZ"));
        supportedLanguages.add(new LanguageVO("Greek", R.string.language_Greek, "el", "el-GR"));
        supportedLanguages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", "he-IL"));
        supportedLanguages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv", "sv-SE"));
        supportedLanguages.add(new LanguageVO("Danish", R.string.language_Danish, "da", "da-DK"));
        supportedLanguages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi", "fi-FI"));
        // Norwegian uses the code no with the locale tag nb-NO.
        supportedLanguages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", "nb-NO"));
        supportedLanguages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu", "hu-HU"));
        supportedLanguages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro", "ro-RO"));
        supportedLanguages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", "sk-SK"));
        supportedLanguages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg", "bg-BG"));
        supportedLanguages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", "hr-HR"));
        supportedLanguages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr", "sr-RS"));
        supportedLanguages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl", "sl-SI"));
        supportedLanguages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", "ca-ES"));
        supportedLanguages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", "lv-LV"));
        supportedLanguages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", "lt-LT"));
        supportedLanguages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et", "et-EE"));
        supportedLanguages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", "is-IS"));
        supportedLanguages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw", "sw-KE"));
        supportedLanguages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af", "af-ZA"));
        supportedLanguages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", "zu-ZA"));
        supportedLanguages.add(new LanguageVO("Amharic", R.string.language_Amharic, "am", "am-ET"));
    }

    /**
     * Each call builds a new shallow copy: callers can reorder or trim it freely, but the
     * LanguageVO objects inside are the shared table entries.
     */
    public static ArrayList<LanguageVO> getSupportedLanguages() {
        return new ArrayList<>(supportedLanguages);
    }

    /**
     * 根据语言查找对应的语言信息（按 LanguageVO.equals 比较）
     * @param languageCode 语言
     * @param fallback 当未找到匹配项时是否返回列表中的第一种语言
     * @return 对应的语言对象，如果未找到且fallback为true则返回列表中的第一种语言，否则返回null
     */
    public static LanguageVO findLanguage(String languageCode, boolean fallback) {
        if (languageCode == null)
            return null;
        // The probe carries only the requested code and the other arguments are fillers, so
        // whether an entry matches depends entirely on how LanguageVO.equals compares.
        LanguageVO target = new LanguageVO(languageCode, 0, "");
        int index = getSupportedLanguages().indexOf(target);
        // On a match, a second copy is made only to fetch the shared entry at that index.
        if (index != -1)
            return getSupportedLanguages().get(index);
        // Example: a code that matches no entry returns the zh-CN Chinese entry when fallback is
        // true and null when it is false.
        return fallback ? getSupportedLanguages().get(0) : null;
    }



    @Override
    public void initialize(Context context, SpeechRecognitionCallback.InitCallback callback) {
        this.context = context.getApplicationContext();
        // isRecognitionAvailable reports whether a recognition service is available. Exactly one
        // callback fires, before initialize returns, which lets SpeechRecognitionManager mark
        // itself initialized inside its own loop.
        if (SpeechRecognizer.isRecognitionAvailable(this.context)) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }


    /**
     * A non-static inner class, so each listener is tied to one engine and can reach its fields;
     * the audio level, buffer, speech-boundary and event callbacks do nothing.
     */
    public class InnerRecognitionListener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {

        }

        @Override
        public void onBeginningOfSpeech() {

        }

        @Override
        public void onRmsChanged(float rmsdB) {

        }

        @Override
        public void onBufferReceived(byte[] buffer) {

        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onError(int error) {
            throw new NullPointerException();
        }

        @Override
        public void onResults(Bundle results) {
            throw new NullPointerException();
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            // Partial results arrive in the bundle under RESULTS_RECOGNITION as a list of
            // candidate strings.
            ArrayList<String> result = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // 实时识别结果
            if (result != null && !result.isEmpty()) {
                String recognizedText = result.get(0);

            }

        }

        @Override
        public void onEvent(int eventType, Bundle params) {

        }
    }

}
