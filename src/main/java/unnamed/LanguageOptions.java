package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

public final class LanguageOptions extends BaseTranslationTask {
    public static final List<Language> LANGUAGES;

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Language("Arabic", R.string.language_Arabic, ""));
        arrayList.add(new Language("Bengali", R.string.language_Bengali, ""));
        arrayList.add(new Language("Chinese", R.string.language_Chinese, ""));
        arrayList.add(new Language("Traditional_Chinese", R.string.language_Traditional_Chinese, ""));
        arrayList.add(new Language("Czech", R.string.language_Czech, ""));
        arrayList.add(new Language("Dutch", R.string.language_Dutch, ""));
        arrayList.add(new Language("English", R.string.language_English, ""));
        arrayList.add(new Language("Filipino", R.string.language_Filipino, ""));
        arrayList.add(new Language("French", R.string.language_French, ""));
        arrayList.add(new Language("German", R.string.language_German, ""));
        arrayList.add(new Language("Gujarati", R.string.language_Gujarati, ""));
        arrayList.add(new Language("Hebrew", R.string.language_Hebrew, ""));
        arrayList.add(new Language("Hindi", R.string.language_Hindi, ""));
        arrayList.add(new Language("Indonesian", R.string.language_Indonesian, ""));
        arrayList.add(new Language("Italian", R.string.language_Italian, ""));
        arrayList.add(new Language("Japanese", R.string.language_Japanese, ""));
        arrayList.add(new Language("", R.string.language_Kazakh, "kk"));
        arrayList.add(new Language("Khmer", R.string.language_Khmer, ""));
        arrayList.add(new Language("Korean", R.string.language_Korean, ""));
        arrayList.add(new Language("Malay", R.string.language_Malay, ""));
        arrayList.add(new Language("Marathi", R.string.language_Marathi, ""));
        arrayList.add(new Language("Mongolian", R.string.language_Mongolian, ""));
        arrayList.add(new Language("Burmese", R.string.language_Burmese, ""));
        arrayList.add(new Language("Persian", R.string.language_Persian, ""));
        arrayList.add(new Language("Polish", R.string.language_Polish, ""));
        arrayList.add(new Language("Portuguese", R.string.language_Portuguese, ""));
        arrayList.add(new Language("Portuguese_Brazil", R.string.language_Portuguese, "", "Portuguese_Brazil", R.string.country_Brazil));
        arrayList.add(new Language("Russian", R.string.language_Russian, ""));
        arrayList.add(new Language("Spanish", R.string.language_Spanish, ""));
        arrayList.add(new Language("Tagalog", R.string.language_Tagalog, ""));
        arrayList.add(new Language("Tamil", R.string.language_Tamil, ""));
        arrayList.add(new Language("Telugu", R.string.language_Telugu, ""));
        arrayList.add(new Language("Thai", R.string.language_Thai, ""));
        arrayList.add(new Language("Turkish", R.string.language_Turkish, ""));
        arrayList.add(new Language("Ukrainian", R.string.language_Ukrainian, ""));
        arrayList.add(new Language("Urdu", R.string.language_Urdu, ""));
        arrayList.add(new Language("", R.string.language_Uyghur, ""));
        arrayList.add(new Language("Vietnamese", R.string.language_Vietnamese, ""));
        LANGUAGES = Language.fromList(arrayList);
    }

    public LanguageOptions(Context context, ApiConstants apiConstants, String str, String str2, BaseTranslationTask.Callback callback, List list) {
        super(context, apiConstants, str, str2, callback, list);
    }
}
