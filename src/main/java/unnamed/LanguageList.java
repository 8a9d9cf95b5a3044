package unnamed;

import android.content.Context;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the fixed catalogue of target languages; construction only forwards its arguments to
 * BaseTranslationTask.
 */
public final class LanguageList extends BaseTranslationTask {

    /**
     * Built once when the class is initialised and passed through Language.toImmutableList before
     * being published, so every caller shares this single list.
     */
    public static final List<Language> languages = Language.toImmutableList(createLanguageList());

    /**
     * Entries keep the order written here. That order is mostly, but not strictly, alphabetical by
     * the first argument: Traditional_Chinese follows Chinese, Sorani follows Kurdish, Burmese
     * follows Mongolian, Chichewa follows Norwegian, Gaelic follows Sanskrit and Akan follows
     * Turkmen. Anything that depends on position or sorting must use this exact sequence.
     */
    private static List<Language> createLanguageList() {
        List<Language> languageList = new ArrayList<>();
        // Arguments are a name key, the string resource used as the display label, and the
        // language code. Codes are not uniform: most have two letters, some have three ("bho",
        // "ceb", "fil"), and some carry a region or script subtag ("zh-CN", "mni-Mtei").
        languageList.add(new Language("Afrikaans", R.string.language_Afrikaans, "af"));
        languageList.add(new Language("Albanian", R.string.language_Albanian, "sq"));
        languageList.add(new Language("Amharic", R.string.language_Amharic, "am"));
        languageList.add(new Language("Arabic", R.string.language_Arabic, "ar"));
        languageList.add(new Language("Armenian", R.string.language_Armenian, "hy"));
        languageList.add(new Language("Assamese", R.string.language_Assamese, "as"));
        languageList.add(new Language("Aymara", R.string.language_Aymara, "ay"));
        languageList.add(new Language("Azerbaijani", R.string.language_Azerbaijani, "az"));
        languageList.add(new Language("Bambara", R.string.language_Bambara, "bm"));
        languageList.add(new Language("Basque", R.string.language_Basque, "eu"));
        languageList.add(new Language("Belarusian", R.string.language_Belarusian, "be"));
        languageList.add(new Language("Bengali", R.string.language_Bengali, "bn"));
        languageList.add(new Language("Bhojpuri", R.string.language_Bhojpuri, "bho"));
        languageList.add(new Language("Bosnian", R.string.language_Bosnian, "bs"));
        // The key here is "Bulgaria", not "Bulgarian", although the resource is
        // language_Bulgarian. A lookup by key has to use the string exactly as written.
        languageList.add(new Language("Bulgaria", R.string.language_Bulgarian, "bg"));
        languageList.add(new Language("Catalan", R.string.language_Catalan, "ca"));
        languageList.add(new Language("Cebuano", R.string.language_Cebuano, "ceb"));
        // Both Chinese entries carry a region subtag, so no entry has the plain code "zh". A match
        // on "zh" alone finds neither of them.
        languageList.add(new Language("Chinese", R.string.language_Chinese, "zh-CN"));
        languageList.add(new Language("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
        languageList.add(new Language("Corsican", R.string.language_Corsican, "co"));
        languageList.add(new Language("Croatian", R.string.language_Croatian, "hr"));
        languageList.add(new Language("Czech", R.string.language_Czech, "cs"));
        languageList.add(new Language("Danish", R.string.language_Danish, "da"));
        languageList.add(new Language("Dhivehi", R.string.language_Dhivehi, "dv"));
        languageList.add(new Language("Dogri", R.string.language_Dogri, "doi"));
        languageList.add(new Language("Dutch", R.string.language_Dutch, "nl"));
        languageList.add(new Language("English", R.string.language_English, "en"));
        languageList.add(new Language("Esperanto", R.string.language_Esperanto, "eo"));
        languageList.add(new Language("Estonian", R.string.language_Estonian, "et"));
        languageList.add(new Language("Ewe", R.string.language_Ewe, "ee"));
        languageList.add(new Language("Filipino", R.string.language_Filipino, "fil"));
        languageList.add(new Language("Finnish", R.string.language_Finnish, "fi"));
        languageList.add(new Language("French", R.string.language_French, "fr"));
        languageList.add(new Language("Frisian", R.string.language_Frisian, "fy"));
        languageList.add(new Language("Galician", R.string.language_Galician, "gl"));
        languageList.add(new Language("Georgian", R.string.language_Georgian, "ka"));
        languageList.add(new Language("German", R.string.language_German, "de"));
        languageList.add(new Language("Greek", R.string.language_Greek, "el"));
        languageList.add(new Language("Guarani", R.string.language_Guarani, "gn"));
        languageList.add(new Language("Gujarati", R.string.language_Gujarati, "gu"));
        languageList.add(new Language("Haitian", R.string.language_Haitian, "ht"));
        languageList.add(new Language("Hausa", R.string.language_Hausa, "ha"));
        languageList.add(new Language("Hawaiian", R.string.language_Hawaiian, "haw"));
        languageList.add(new Language("Hebrew", R.string.language_Hebrew, "he"));
        languageList.add(new Language("Hindi", R.string.language_Hindi, "hi"));
        languageList.add(new Language("Hmong", R.string.language_Hmong, "hmn"));
        languageList.add(new Language("Hungarian", R.string.language_Hungarian, "hu"));
        languageList.add(new Language("Icelandic", R.string.language_Icelandic, "is"));
        languageList.add(new Language("Igbo", R.string.language_Igbo, "ig"));
        languageList.add(new Language("Ilocano", R.string.language_Ilocano, "ilo"));
        languageList.add(new Language("Indonesian", R.string.language_Indonesian, "id"));
        // This key starts with a lowercase letter ("irish"), unlike every other key. A
        // case-sensitive match has to use it as written.
        languageList.add(new Language("irish", R.string.language_Irish, "ga"));
        languageList.add(new Language("Italian", R.string.language_Italian, "it"));
        languageList.add(new Language("Japanese", R.string.language_Japanese, "ja"));
        languageList.add(new Language("Javanese", R.string.language_Javanese, "jv"));
        languageList.add(new Language("Kannada", R.string.language_Kannada, "kn"));
        languageList.add(new Language("Kazakh", R.string.language_Kazakh, "kk"));
        languageList.add(new Language("Khmer", R.string.language_Khmer, "km"));
        languageList.add(new Language("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
        languageList.add(new Language("Konkani", R.string.language_Konkani, "gom"));
        languageList.add(new Language("Korean", R.string.language_Korean, "ko"));
        languageList.add(new Language("Krio", R.string.language_Krio, "kri"));
        languageList.add(new Language("Kurdish", R.string.language_Kurdish, "ku"));
        // Sorani has its own code "ckb", separate from Kurdish "ku", so the two entries never
        // collide on code.
        languageList.add(new Language("Sorani", R.string.language_Sorani, "ckb"));
        languageList.add(new Language("Kyrgyz", R.string.language_Kyrgyz, "ky"));
        languageList.add(new Language("Lao", R.string.language_Lao, "lo"));
        languageList.add(new Language("Latin", R.string.language_Latin, "la"));
        languageList.add(new Language("Latvian", R.string.language_Latvian, "lv"));
        languageList.add(new Language("Lingala", R.string.language_Lingala, "ln"));
        languageList.add(new Language("Lithuanian", R.string.language_Lithuanian, "lt"));
        languageList.add(new Language("Luganda", R.string.language_Luganda, "lg"));
        languageList.add(new Language("Luxembourgish", R.string.language_Luxembourgish, "lb"));
        languageList.add(new Language("Macedonian", R.string.language_Macedonian, "mk"));
        languageList.add(new Language("Maithili", R.string.language_Maithili, "mai"));
        languageList.add(new Language("Malagasy", R.string.language_Malagasy, "mg"));
        languageList.add(new Language("Malay", R.string.language_Malay, "ms"));
        languageList.add(new Language("Malayalam", R.string.language_Malayalam, "ml"));
        languageList.add(new Language("Maltese", R.string.language_Maltese, "mt"));
        languageList.add(new Language("Maori", R.string.language_Maori, "mi"));
        languageList.add(new Language("Marathi", R.string.language_Marathi, "mr"));
        languageList.add(new Language("Meiteilon", R.string.language_Meiteilon, "mni-Mtei"));
        languageList.add(new Language("Mizo", R.string.language_Mizo, "lus"));
        languageList.add(new Language("Mongolian", R.string.language_Mongolian, "mn"));
        languageList.add(new Language("Burmese", R.string.language_Burmese, "my"));
        languageList.add(new Language("Nepali", R.string.language_Nepali, "ne"));
        languageList.add(new Language("Norwegian", R.string.language_Norwegian, "no"));
        languageList.add(new Language("Chichewa", R.string.language_Chichewa, "ny"));
        languageList.add(new Language("Oriya", R.string.language_Oriya, "or"));
        languageList.add(new Language("Oromo", R.string.language_Oromo, "om"));
        languageList.add(new Language("Pashto", R.string.language_Pashto, "ps"));
        languageList.add(new Language("Persian", R.string.language_Persian, "fa"));
        languageList.add(new Language("Polish", R.string.language_Polish, "pl"));
        languageList.add(new Language("Portuguese", R.string.language_Portuguese, "pt"));
        // This entry shares the code "pt" and the label resource with the Portuguese entry above.
        // The five-argument constructor adds a variant key and a country resource. A search by
        // code alone returns two entries, so the variant key is the only way to tell them apart.
        languageList.add(new Language("Portuguese_Brazil", R.string.language_Portuguese, "pt", "Portuguese_Brazil", R.string.country_Brazil));
        languageList.add(new Language("Punjabi", R.string.language_Punjabi, "pa"));
        languageList.add(new Language("Quechua", R.string.language_Quechua, "qu"));
        languageList.add(new Language("Romanian", R.string.language_Romanian, "ro"));
        languageList.add(new Language("Russian", R.string.language_Russian, "ru"));
        languageList.add(new Language("Samoan", R.string.language_Samoan, "sm"));
        languageList.add(new Language("Sanskrit", R.string.language_Sanskrit, "sa"));
        languageList.add(new Language("Gaelic", R.string.language_Gaelic, "gd"));
        languageList.add(new Language("Sepedi", R.string.language_Sepedi, "nso"));
        languageList.add(new Language("Serbian", R.string.language_Serbian, "sr"));
        languageList.add(new Language("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
        languageList.add(new Language("Shona", R.string.language_Shona, "sn"));
        languageList.add(new Language("Sindhi", R.string.language_Sindhi, "sd"));
        languageList.add(new Language("Sinhala", R.string.language_Sinhala, "si"));
        languageList.add(new Language("Slovak", R.string.language_Slovak, "sk"));
        languageList.add(new Language("Slovenian", R.string.language_Slovenian, "sl"));
        languageList.add(new Language("Somali", R.string.language_Somali, "so"));
        languageList.add(new Language("Spanish", R.string.language_Spanish, "es"));
        languageList.add(new Language("Sundanese", R.string.language_Sundanese, "su"));
        languageList.add(new Language("Swahili", R.string.language_Swahili, "sw"));
        languageList.add(new Language("Swedish", R.string.language_Swedish, "sv"));
        // Tagalog "tl" and Filipino "fil" are separate entries with distinct codes.
        languageList.add(new Language("Tagalog", R.string.language_Tagalog, "tl"));
        languageList.add(new Language("Tajik", R.string.language_Tajik, "tg"));
        languageList.add(new Language("Tamil", R.string.language_Tamil, "ta"));
        languageList.add(new Language("Tatar", R.string.language_Tatar, "tt"));
        languageList.add(new Language("Telugu", R.string.language_Telugu, "te"));
        languageList.add(new Language("Thai", R.string.language_Thai, "th"));
        languageList.add(new Language("Tigrinya", R.string.language_Tigrinya, "ti"));
        languageList.add(new Language("Tsonga", R.string.language_Tsonga, "ts"));
        languageList.add(new Language("Turkish", R.string.language_Turkish, "tr"));
        languageList.add(new Language("Turkmen", R.string.language_Turkmen, "tk"));
        languageList.add(new Language("Akan", R.string.language_Akan, "ak"));
        languageList.add(new Language("Ukrainian", R.string.language_Ukrainian, "uk"));
        languageList.add(new Language("Urdu", R.string.language_Urdu, "ur"));
        languageList.add(new Language("Uyghur", R.string.language_Uyghur, "ug"));
        languageList.add(new Language("Uzbek", R.string.language_Uzbek, "uz"));
        languageList.add(new Language("Vietnamese", R.string.language_Vietnamese, "vi"));
        languageList.add(new Language("Welsh", R.string.language_Welsh, "cy"));
        languageList.add(new Language("Xhosa", R.string.language_Xhosa, "xh"));
        languageList.add(new Language("Yiddish", R.string.language_Yiddish, "yi"));
        languageList.add(new Language("Yoruba", R.string.language_Yoruba, "yo"));
        languageList.add(new Language("Zulu", R.string.language_Zulu, "zu"));
        return languageList;
    }

    /**
     * Inside this constructor the parameter `languages` shadows the static field of the same name.
     * What reaches super is the caller's list, not the catalogue above.
     */
    public LanguageList(Context context, ApiConstants apiConstants, String sourceText, String sourceLanguageCode,
            BaseTranslationTask.Callback callback, List<Language> languages) {
        super(context, apiConstants, sourceText, sourceLanguageCode, callback, languages);
    }

}
