/*
 * Keeps one process-wide registry of document translators keyed by integer type, with key 1
 * holding a BaiduDocumentTranslate built at construction, and resolves language names against type
 * 1's language list. findLanguage falls back to Auto for a source or English for a target when the
 * name is null, empty, "Auto" or unmatched.
 */
package com.mg.translation.document;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.document.baidu.BaiduDocumentTranslate;
import com.mg.translation.document.base.BaseDocumentTranslate;
import com.mg.translation.language.LanguageVO;

import java.util.HashMap;
import java.util.List;

public class DocumentTranslateManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
     * to other threads.
     */
    public static volatile DocumentTranslateManager instance;
    public final Context context;
    public final HashMap<Integer, BaseDocumentTranslate> translators = new HashMap<>();
    public final int translatorType = 1;

    public DocumentTranslateManager(Context context) {
        // The application context avoids holding an activity alive for the singleton's lifetime.
        this.context = context.getApplicationContext();
        BaiduDocumentTranslate baiduDocumentTranslate = new BaiduDocumentTranslate(this.context);
        translators.put(1, baiduDocumentTranslate);
    }


    /**
     * The context matters only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static DocumentTranslateManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DocumentTranslateManager.class) {
                if (instance == null) {
                    instance = new DocumentTranslateManager(context);
                }
            }
        }
        return instance;
    }


    public final LanguageVO findLanguage(String language, boolean fromLanguage) {
        if (language == null || language.isEmpty() || "Auto".equals(language)) {
            if (fromLanguage) {
                return new LanguageVO("Auto", R.string.language_Auto, "auto");
            } else {
                return new LanguageVO("English", R.string.language_English, "en");
            }
        }
        List<LanguageVO> languages = getLanguages(translatorType);
        if (languages != null) {
            for (LanguageVO lang : languages) {
                // The match is exact and case-sensitive, so "english" falls through to the
                // default.
                if ((language).equals(lang.name)) {
                    return lang;
                }
            }
        }
        if (fromLanguage) {
            return new LanguageVO("Auto", R.string.language_Auto, "auto");
        } else {
            return new LanguageVO("English", R.string.language_English, "en");
        }
    }

    public final List<LanguageVO> getLanguages(int translatorType) {
        BaseDocumentTranslate baseTranslate = translators.get(translatorType);
        if (baseTranslate != null) {
            return baseTranslate.getSegments();
        }
        // Any type without a registered translator yields null, which findLanguage treats as no
        // match.
        return null;
    }


}
