/*
 * Wraps an on-device ML Kit Translator behind the BaseTranslateControl contract: it offers a fixed
 * language list, resolves the source and target codes from a request's country names, rebuilds the
 * translator when that pair changes, and reports results through a TranslateListener. List
 * requests start one asynchronous translate task per OCR line, with shared counters handed to
 * OcrTranslateCallback, while single-text requests finish in inline lambdas. The translator field
 * is shared state: translate calls updateLanguages first so the field is non-null and matches the
 * pair, and close releases the translator and clears the field.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.OcrTranslateCallback;

/**
 * Engine type 3, as returned by getType and passed to onSuccess.
 */
public class GoogleLocalTranslate extends BaseTranslateControl {

    public final Context context;
    /**
     * Raw list of LanguageVO, null until the first getLanguages call builds it.
     */
    public ArrayList languages;

    /**
     * These defaults only matter for the first updateLanguages comparison; a request with this
     * same pair leaves update false, and the translator is then created by the null check instead.
     */
    public String sourceLanguage = "ja";//默认语言
    public String targetLanguage = "zh";//默认语言
    /**
     * Null until createTranslator runs and again after close; every use in translate follows an
     * updateLanguages call that ensures it exists.
     */
    public Translator translator;

    public GoogleLocalTranslate(Context context) {
        this.context = context;
    }


    @Override
    public final List getLanguages() {
        // Built once; later calls return the same list instance, so callers that modify it change
        // what every later caller sees.
        if (languages == null) {
            languages = new ArrayList();
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            // Shares code "pt" with the plain Portuguese entry, so both resolve to the same model
            // and differ only in their country label.
            languages.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));//荷兰语
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));//波兰语
            languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));// Afrikaans
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));//Arabic
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bg"));//Bulgaria
            languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));//Belarusian
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));//Bengali
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));//Catalan
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));//Czech
            languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));//Welsh
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));//Danish
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));//Estonian
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));//Persian
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));//Finnish
            languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));//Irish
            languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));//Galician
            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));//Gujarati
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he"));//Hebrew
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));//Hindi
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));//Croatian
            languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht"));//Haitian
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));//Hungarian
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));//Indonesian
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));//Icelandic
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));//Georgian
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));//Kannada
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));//Lithuanian
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));//Latvian
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));//Macedonian
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));//Marathi
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));//Malay
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));//Maltese
            languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));//Norwegian
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));//Romanian
            languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));//Slovak
            languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));//Slovenian
            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));//Albanian
            languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));//Swedish
            languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));//Swahili
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));//Tamil
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));//Telugu
            languages.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl"));//Tagalog
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));//Turkish
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));//Ukrainian
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));//Urdu
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vie"));//Vietnamese

        }
        return languages;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateListener listener) {
        // Returns without any callback, so a null listener or request produces no result or error.
        if (listener == null || baseTranslateVO == null) {
            return;
        }
        if (baseTranslateVO instanceof ListTranslateVO) {
            ListTranslateVO translateVO = (ListTranslateVO) baseTranslateVO;

            // Must run before the loop so the translator exists and matches this request's pair
            // before any task is started on it.
            updateLanguages(translateVO.getSourceCountry(), translateVO.getToCountry());

            List<OcrResultVO> ocrResultVOList = translateVO.getOcrResultVOList();
            // A null list is reported as a failure; an empty list starts no task, so the listener
            // gets no callback at all.
            if (ocrResultVOList == null) {
                listener.onFail(-1, context.getString(R.string.tranlsate_type_google_offline) + context.getString(R.string.translation_result_error_change_type));
                return;
            }

            // The total and both counters are shared by every callback of this batch; the success
            // callback takes successCount first and errorCount second, the failure callback the
            // reverse and no request object.
            int totalTranslateSize = ocrResultVOList.size();
            AtomicInteger successCount = new AtomicInteger();
            AtomicInteger errorCount = new AtomicInteger();
            for (OcrResultVO resultVO : ocrResultVOList) {
                // Each line becomes its own asynchronous task on the one shared translator, so
                // results can arrive in any order relative to the list.
                translator.translate(resultVO.getSourceStr())
                        .addOnSuccessListener(new OcrTranslateCallback(this, successCount, resultVO, errorCount, totalTranslateSize, listener, translateVO))
                        .addOnFailureListener(new OcrTranslateCallback(this, errorCount, resultVO, successCount, totalTranslateSize, listener));
            }


        } else {
            updateLanguages(baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());

            String source = baseTranslateVO.getContent();
            // Single-text path: the whole content is translated as one task.
            translator.translate(source)
                    .addOnSuccessListener(text -> {
                        // An empty result is treated as a failure and the translator is closed, so
                        // the next updateLanguages rebuilds it through the null check even if the
                        // pair is unchanged.
                        if (TextUtils.isEmpty(text)) {
                            listener.onFail(-1, context.getString(R.string.tranlsate_type_google_offline) + context.getString(R.string.translation_result_error_change_type));
                            close();
                        } else {
                            baseTranslateVO.setTranslateResult(text);
                            // The request object itself carries the result back; 3 matches
                            // getType.
                            listener.onSuccess(baseTranslateVO, 3, false);
                        }
                    })
                    .addOnFailureListener(e -> listener.onFail(-1, context.getString(R.string.tranlsate_type_google_offline)
                            + context.getString(R.string.translation_result_error_change_type)));

        }
    }


    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public final void close() {
        // The null check lets close be called repeatedly or before any translator exists.
        if (translator != null) {
            translator.close();
            translator = null;
        }
    }


    public final void createTranslator() {
        // Options are read from the current fields, so sourceLanguage and targetLanguage must be
        // set before this call.
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(sourceLanguage)
                .setTargetLanguage(targetLanguage)
                .build();
        // The previous translator is closed before being replaced, so only one instance is held at
        // a time.
        if (translator != null) {
            translator.close();
            translator = null;
        }
        // Translation.getClient returns a Translator bound to this fixed pair; a new pair needs a
        // new client, which is why updateLanguages rebuilds.
        translator = Translation.getClient(options);
    }

    public final void updateLanguages(String sourceCountry, String toCountry) {

        // Records whether either code changed, so the translator is rebuilt at most once even when
        // both change.
        boolean update = false;

        // findLanguage returns a LanguageVO or null; only its code is used here.
        LanguageVO sourceLanguageVO = findLanguage(sourceCountry, false);
        //未找到对应语言时使用 auto
        String currentSourceLanguage = sourceLanguageVO != null ? sourceLanguageVO.code : "auto";
        // String comparison on codes; for example a request resolving to "en" while the field
        // holds "ja" sets update and stores "en".
        if (!currentSourceLanguage.equals(sourceLanguage)) {
            update = true;
            sourceLanguage = currentSourceLanguage;
        }

        LanguageVO toLanguageVO = findLanguage(toCountry, false);
        // A target country that finds no entry yields no code, unlike the source side, which has a
        // fallback.
        String currentTargetLanguage = toLanguageVO != null ? toLanguageVO.code : "";

        if (!currentTargetLanguage.equals(targetLanguage)) {
            update = true;
            targetLanguage = currentTargetLanguage;
        }

        // Rebuilds when the pair changed; after this the translator is non-null, so the next check
        // is skipped.
        if (update) {
            createTranslator();
        }
        // Covers the first call with the default pair and any call after close, where the pair is
        // unchanged but the translator was cleared.
        if (translator == null) {
            createTranslator();
        }
    }

}
