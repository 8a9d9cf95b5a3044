/*
 * Supplies a fixed catalogue of translation languages, built once in a static initializer.
 * Otherwise the class behaves as BaseTranslationTask, passing every constructor argument straight
 * to it. Each LanguageVO pairs a language name with the string resource shown for it and a third
 * value. The Brazilian Portuguese entry also carries a country key and a country label resource.
 */
package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;

public final class LanguageOptions extends BaseTranslationTask {
    /**
     * Holds the 38 entries in the order they are added below. The list is assigned once, when the
     * class is loaded, and is shared by every instance.
     */
    public static final List<LanguageVO> LANGUAGES;

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new LanguageVO("Arabic", R.string.language_Arabic, ""));
        arrayList.add(new LanguageVO("Bengali", R.string.language_Bengali, ""));
        arrayList.add(new LanguageVO("Chinese", R.string.language_Chinese, ""));
        arrayList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, ""));
        arrayList.add(new LanguageVO("Czech", R.string.language_Czech, ""));
        arrayList.add(new LanguageVO("Dutch", R.string.language_Dutch, ""));
        arrayList.add(new LanguageVO("English", R.string.language_English, ""));
        arrayList.add(new LanguageVO("Filipino", R.string.language_Filipino, ""));
        arrayList.add(new LanguageVO("French", R.string.language_French, ""));
        arrayList.add(new LanguageVO("German", R.string.language_German, ""));
        arrayList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, ""));
        arrayList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, ""));
        arrayList.add(new LanguageVO("Hindi", R.string.language_Hindi, ""));
        arrayList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, ""));
        arrayList.add(new LanguageVO("Italian", R.string.language_Italian, ""));
        arrayList.add(new LanguageVO("Japanese", R.string.language_Japanese, ""));
        // Unlike most entries, Kazakh leaves the first argument empty and places its value in the
        // third argument instead.
        arrayList.add(new LanguageVO("", R.string.language_Kazakh, "kk"));
        arrayList.add(new LanguageVO("Khmer", R.string.language_Khmer, ""));
        arrayList.add(new LanguageVO("Korean", R.string.language_Korean, ""));
        arrayList.add(new LanguageVO("Malay", R.string.language_Malay, ""));
        arrayList.add(new LanguageVO("Marathi", R.string.language_Marathi, ""));
        arrayList.add(new LanguageVO("Mongolian", R.string.language_Mongolian, ""));
        arrayList.add(new LanguageVO("Burmese", R.string.language_Burmese, ""));
        arrayList.add(new LanguageVO("Persian", R.string.language_Persian, ""));
        arrayList.add(new LanguageVO("Polish", R.string.language_Polish, ""));
        arrayList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, ""));
        // Uses the five-argument constructor. It shares the plain Portuguese label resource and
        // adds a Portuguese_Brazil key with the Brazil country label, which sets it apart from the
        // plain Portuguese entry above.
        arrayList.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "", "Portuguese_Brazil", R.string.country_Brazil));
        arrayList.add(new LanguageVO("Russian", R.string.language_Russian, ""));
        arrayList.add(new LanguageVO("Spanish", R.string.language_Spanish, ""));
        arrayList.add(new LanguageVO("Tagalog", R.string.language_Tagalog, ""));
        arrayList.add(new LanguageVO("Tamil", R.string.language_Tamil, ""));
        arrayList.add(new LanguageVO("Telugu", R.string.language_Telugu, ""));
        arrayList.add(new LanguageVO("Thai", R.string.language_Thai, ""));
        arrayList.add(new LanguageVO("Turkish", R.string.language_Turkish, ""));
        arrayList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, ""));
        arrayList.add(new LanguageVO("Urdu", R.string.language_Urdu, ""));
        // Uyghur carries only its label resource; both of its string arguments are empty.
        arrayList.add(new LanguageVO("", R.string.language_Uyghur, ""));
        arrayList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, ""));
        // Assigned only after every entry is appended, so the field never holds a partly filled
        // list.
        LANGUAGES = CollectionsKt.toList(arrayList);
    }

    public LanguageOptions(Context context, ApiConstants apiConstants, String str, String str2, BaseTranslationTask.Callback callback, List list) {
        super(context, apiConstants, str, str2, callback, list);
    }
}
