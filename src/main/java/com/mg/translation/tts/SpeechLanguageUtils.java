/*
 * Holds one process-wide table of the languages offered for speech, each entry pairing a stored
 * id, a string resource for the displayed name and a language code. getInstance hands out a single
 * shared object built from the application context. getLanguages fills the table on its first call
 * and returns that same list on every later call. findTTSLanguageById turns a saved id back into
 * its entry by searching that list, so every lookup sees the table in the order it was built.
 * Neither the singleton nor the lazily built list takes a lock.
 */
package com.mg.translation.tts;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;

import java.util.ArrayList;

public class SpeechLanguageUtils {

    /**
     * Set by the first getInstance call.
     */
    public static SpeechLanguageUtils instance;

    /**
     * Holds the application context when the object is built through getInstance, since that call
     * passes context.getApplicationContext(). A direct constructor call keeps whatever context it
     * is given, which may then be an Activity held for as long as this object lives.
     */
    public final Context context;

    /**
     * Null until the first getLanguages call fills it. After that, the same mutable list is
     * returned to every caller, so adding, removing or reordering entries through it changes what
     * every later lookup and every other caller sees.
     */
    public ArrayList<LanguageVO> languages;


    /**
     * Creates the shared object on the first call and returns it on every later call. Once
     * instance exists, the context passed on later calls is ignored.
     */
    public static SpeechLanguageUtils getInstance(Context context) {
        if (instance == null) {
            // Converting to the application context keeps this long-lived static from holding on
            // to the Activity or Service that the caller passed in.
            instance = new SpeechLanguageUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The speech entry for a stored language id, or null when no entry has it. The probe carries
     * only the id, so the match depends on LanguageVO equality, as in the OCR language lookup.
     */
    public final LanguageVO findTTSLanguageById(String id) {
        // Going through getLanguages builds the table if this lookup is the first access to it.
        ArrayList<LanguageVO> list = getLanguages();
        // indexOf scans in insertion order and calls equals on each entry, so the first entry
        // equal to the probe wins, and an id with no equal entry gives -1 and therefore null. For
        // example, if equality compares ids, a probe with id Korean returns the entry at index 5,
        // after Bulgaria, Malagasy, Marathi, Maithili and Croatian.
        int index = list.indexOf(new LanguageVO(id, 0, ""));
        return index == -1 ? null : list.get(index);
    }

    /**
     * Public, so a caller can build a separate object with its own list and context, apart from
     * the shared instance.
     */
    public SpeechLanguageUtils(Context context) {
        this.context = context;
    }


    /**
     * Builds the table once, with its order fixed by the order of the add calls. Each entry takes,
     * in order, the id that findTTSLanguageById matches, the string resource shown to the user,
     * and the language code.
     */
    public final ArrayList<LanguageVO> getLanguages() {
        // The null check is the only thing that prevents a rebuild, so setting languages back to
        // null from outside makes the next call build a fresh full table.
        if (languages == null) {
            languages = new ArrayList<>();
            // Ids are English names, with an underscore where a name has two words, as in
            // Traditional_Chinese and Lower_Sorbian. The codes are mostly two-letter ISO 639-1
            // codes.
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgarian, "bg"));
            languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            // Languages without a two-letter code use three-letter codes: mai here, and doi, mni,
            // kok, fil, dsb, khq, chr, fur, bho, mfe, ceb, haw and bem below. Code that parses or
            // compares these codes cannot assume a fixed length.
            languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "mai"));
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "as"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            // Chinese is the only language split by region: zh-CN and zh-TW carry a hyphenated
            // region suffix, so code that splits codes on a hyphen gets zh for both.
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh-CN"));
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW"));
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw"));
            languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "sd"));
            languages.add(new LanguageVO("Kashmiri", R.string.language_Kashmiri, "ks"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Dogri", R.string.language_Dogri, "doi"));
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur"));
            // Norwegian uses nb, the Bokmål code, rather than the general no.
            languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "nb"));
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr"));
            languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn"));
            languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bs"));
            languages.add(new LanguageVO("Meiteilon", R.string.language_Meiteilon, "mni"));
            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu"));
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn"));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            // Hebrew uses iw, Indonesian in and Yiddish ji, the older ISO 639 codes that
            // java.util.Locale has long reported for he, id and yi. Any code compared against
            // these entries must use the same older forms.
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "iw"));
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "km"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "ml"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "si"));
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta"));
            languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy"));
            languages.add(new LanguageVO("Oriya", R.string.language_Oriya, "or"));
            languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "sa"));
            languages.add(new LanguageVO("Konkani", R.string.language_Konkani, "kok"));
            languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jv"));
            languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "in"));
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "te"));
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu"));
            languages.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
            languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tg"));
            languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
            languages.add(new LanguageVO("Lower_Sorbian", R.string.language_Lower_Sorbian, "dsb"));
            languages.add(new LanguageVO("Songhai", R.string.language_Songhai, "khq"));
            languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "ku"));
            languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "ji"));
            languages.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
            languages.add(new LanguageVO("Fulani", R.string.language_Fulani, "ff"));
            languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn"));
            languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu"));
            languages.add(new LanguageVO("Wolof", R.string.language_Wolof, "wo"));
            languages.add(new LanguageVO("Somali", R.string.language_Somali, "so"));
            languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az"));
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "fa"));
            languages.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "ug"));
            languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kk"));
            languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hy"));
            languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt"));
            languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "lb"));
            languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo"));
            languages.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
            languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my"));
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka"));
            languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz"));
            languages.add(new LanguageVO("Greenlandic", R.string.language_Greenlandic, "kl"));
            languages.add(new LanguageVO("Cherokee", R.string.language_Cherokee, "chr"));
            languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "tt"));
            languages.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
            languages.add(new LanguageVO("Galician", R.string.language_Galician, "gl"));
            languages.add(new LanguageVO("Friuli", R.string.language_Friuli, "fur"));
            languages.add(new LanguageVO("Oromo", R.string.language_Oromo, "om"));
            languages.add(new LanguageVO("irish", R.string.language_Irish, "ga"));
            languages.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
            languages.add(new LanguageVO("Sardinian", R.string.language_Sardinian, "sc"));
            languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps"));
            languages.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
            languages.add(new LanguageVO("Bhojpuri", R.string.language_Bhojpuri, "bho"));
            languages.add(new LanguageVO("Faroese", R.string.language_Faroese, "fo"));
            languages.add(new LanguageVO("Mauritian_Creole", R.string.language_Mauritian_Creole, "mfe"));
            languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb"));
            languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk"));
            languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            languages.add(new LanguageVO("Romansh", R.string.language_Romansh, "rm"));
            languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Sango", R.string.language_Sango, "sg"));
            languages.add(new LanguageVO("Lao", R.string.language_Lao, "lo"));
            languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky"));
            languages.add(new LanguageVO("Ossetian", R.string.language_Ossetian, "os"));
            languages.add(new LanguageVO("Bumba", R.string.language_Bumba, "bem"));
            languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Gaelic", R.string.language_Gaelic, "gd"));
            languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "am"));
            languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "ti"));

        }
        // The caller receives the live list itself, in insertion order, and that order decides
        // which entry an equality search finds first.
        return languages;
    }

}
