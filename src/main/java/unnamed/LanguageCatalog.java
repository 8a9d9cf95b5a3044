package unnamed;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Language provider with a fixed, built-in catalog. The list is built on the first getLanguages
 * call and kept in this instance, so each instance builds its own list once.
 */
public final class LanguageCatalog extends ProviderBase {
    /**
     * Stays null until getLanguages runs. Read it through that method, not directly, or a caller
     * may see null.
     */
    public ArrayList languages;
    /**
     * Fixed-size list from Arrays.asList. set() works, but add or remove throws
     * UnsupportedOperationException, so adding a format means editing the initializer.
     */
    public static final List<DocumentFormat> documentTypes;

    static {
        // Ten formats. The extension names in the next statement match them by name, so keep both
        // in step when one changes.
        documentTypes = Arrays.asList(new DocumentFormat[]{DocumentFormat.PDF, DocumentFormat.DOC, DocumentFormat.DOCX, DocumentFormat.PPT, DocumentFormat.PPTX, DocumentFormat.XLS, DocumentFormat.XLSX, DocumentFormat.TXT, DocumentFormat.HTML, DocumentFormat.XML});
        new HashSet<>(Arrays.asList("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "html", "xml"));
    }

    /**
     * Returns the catalog and builds it on first use. Every later call returns the same list
     * object, not a copy, so a caller that modifies it changes what all later callers see.
     */
    @Override
    public final List<Language> getLanguages() {
        // Only null means "not built yet". An empty list counts as built and is returned as it is.
        // Nothing here guards against two threads entering at once.
        if (this.languages == null) {
            // The list is assigned to the field before it is filled. If an addLanguage call throws
            // part way, the field keeps a partly filled list, and later calls return it without
            // building again.
            this.languages = new ArrayList();
            // There are 185 calls, one per line through Javanese. Each passes a key, the string
            // resource for its label, a code, and the list under construction. The calls run in
            // this sequence and nothing here sorts them, so moving a line changes the sequence. In
            // every entry except Portuguese_Brazil, the key equals the suffix of its
            // R.string.language_ resource name. Keep that pairing when renaming either one.
            LanguageUtils.addLanguage("Arabic", R.string.language_Arabic, "ara", this.languages);
            // This key is lower-case, while the other keys here start with a capital. Keys are not
            // normalised in this method, so code that matches on a key must use the exact
            // spelling.
            LanguageUtils.addLanguage("irish", R.string.language_Irish, "gle", this.languages);
            LanguageUtils.addLanguage("Occitan", R.string.language_Occitan, "oci", this.languages);
            LanguageUtils.addLanguage("Albanian", R.string.language_Albanian, "alb", this.languages);
            LanguageUtils.addLanguage("Algerian_Arabic", R.string.language_Algerian_Arabic, "arq", this.languages);
            LanguageUtils.addLanguage("Akan", R.string.language_Akan, "aka", this.languages);
            LanguageUtils.addLanguage("Aragorn", R.string.language_Aragorn, "arg", this.languages);
            LanguageUtils.addLanguage("Amharic", R.string.language_Amharic, "amh", this.languages);
            LanguageUtils.addLanguage("Assamese", R.string.language_Assamese, "asm", this.languages);
            LanguageUtils.addLanguage("Aymara", R.string.language_Aymara, "aym", this.languages);
            LanguageUtils.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "aze", this.languages);
            LanguageUtils.addLanguage("Ossetian", R.string.language_Ossetian, "oss", this.languages);
            LanguageUtils.addLanguage("Estonian", R.string.language_Estonian, "est", this.languages);
            LanguageUtils.addLanguage("Oriya", R.string.language_Oriya, "ori", this.languages);
            LanguageUtils.addLanguage("Oromo", R.string.language_Oromo, "orm", this.languages);
            // Codes are not all one length. Most have three letters, but some, like this one, have
            // two. Anything that parses, validates or stores codes must accept both lengths. Every
            // code in the list is distinct, so a lookup by code finds one entry; keep new codes
            // unique.
            LanguageUtils.addLanguage("Polish", R.string.language_Polish, "pl", this.languages);
            LanguageUtils.addLanguage("Persian", R.string.language_Persian, "per", this.languages);
            LanguageUtils.addLanguage("Bosnian", R.string.language_Bosnian, "bos", this.languages);
            LanguageUtils.addLanguage("Bhojpur", R.string.language_Bhojpur, "bho", this.languages);
            LanguageUtils.addLanguage("Breton", R.string.language_Breton, "bre", this.languages);
            LanguageUtils.addLanguage("Bashkir", R.string.language_Bashkir, "bak", this.languages);
            LanguageUtils.addLanguage("Basque", R.string.language_Basque, "baq", this.languages);
            LanguageUtils.addLanguage("Belarusian", R.string.language_Belarusian, "bel", this.languages);
            LanguageUtils.addLanguage("Berber", R.string.language_Berber, "ber", this.languages);
            LanguageUtils.addLanguage("Pampanga", R.string.language_Pampanga, "pam", this.languages);
            LanguageUtils.addLanguage("Bulgaria", R.string.language_Bulgaria, "bul", this.languages);
            LanguageUtils.addLanguage("Northern_Sami", R.string.language_Northern_Sami, "sme", this.languages);
            LanguageUtils.addLanguage("Northern_Sotho", R.string.language_Northern_Sotho, "ped", this.languages);
            LanguageUtils.addLanguage("Bumba", R.string.language_Bumba, "bem", this.languages);
            LanguageUtils.addLanguage("Biling", R.string.language_Biling, "bli", this.languages);
            LanguageUtils.addLanguage("Bislama", R.string.language_Bislama, "bis", this.languages);
            LanguageUtils.addLanguage("Baluchi", R.string.language_Baluchi, "bal", this.languages);
            LanguageUtils.addLanguage("Icelandic", R.string.language_Icelandic, "ice", this.languages);
            LanguageUtils.addLanguage("Bengali", R.string.language_Bengali, "ben", this.languages);
            LanguageUtils.addLanguage("Chuvash", R.string.language_Chuvash, "chv", this.languages);
            LanguageUtils.addLanguage("Tsunga", R.string.language_Tsunga, "tso", this.languages);
            LanguageUtils.addLanguage("Danish", R.string.language_Danish, "dan", this.languages);
            LanguageUtils.addLanguage("German", R.string.language_German, "de", this.languages);
            LanguageUtils.addLanguage("Tatar", R.string.language_Tatar, "tat", this.languages);
            LanguageUtils.addLanguage("Shan", R.string.language_Shan, "sha", this.languages);
            LanguageUtils.addLanguage("Teton", R.string.language_Teton, "tet", this.languages);
            LanguageUtils.addLanguage("Dhivehi", R.string.language_Dhivehi, "div", this.languages);
            LanguageUtils.addLanguage("Russian", R.string.language_Russian, "ru", this.languages);
            LanguageUtils.addLanguage("French", R.string.language_French, "fra", this.languages);
            LanguageUtils.addLanguage("Filipino", R.string.language_Filipino, "fil", this.languages);
            LanguageUtils.addLanguage("Finnish", R.string.language_Finnish, "fin", this.languages);
            LanguageUtils.addLanguage("Sanskrit", R.string.language_Sanskrit, "san", this.languages);
            LanguageUtils.addLanguage("Friuli", R.string.language_Friuli, "fri", this.languages);
            LanguageUtils.addLanguage("Fulani", R.string.language_Fulani, "ful", this.languages);
            LanguageUtils.addLanguage("Faroese", R.string.language_Faroese, "fao", this.languages);
            LanguageUtils.addLanguage("Gaelic", R.string.language_Gaelic, "gla", this.languages);
            LanguageUtils.addLanguage("Congo", R.string.language_Congo, "kon", this.languages);
            LanguageUtils.addLanguage("Highland_Sorbian", R.string.language_Highland_Sorbian, "ups", this.languages);
            LanguageUtils.addLanguage("Khmer", R.string.language_Khmer, "hkm", this.languages);
            LanguageUtils.addLanguage("Greenlandic", R.string.language_Greenlandic, "kal", this.languages);
            LanguageUtils.addLanguage("Georgian", R.string.language_Georgian, "geo", this.languages);
            LanguageUtils.addLanguage("Gujarati", R.string.language_Gujarati, "guj", this.languages);
            LanguageUtils.addLanguage("Ancient_Greek", R.string.language_Ancient_Greek, "gra", this.languages);
            LanguageUtils.addLanguage("Guarani", R.string.language_Guarani, "grn", this.languages);
            LanguageUtils.addLanguage("Korean", R.string.language_Korean, "kor", this.languages);
            LanguageUtils.addLanguage("Dutch", R.string.language_Dutch, "nl", this.languages);
            LanguageUtils.addLanguage("Hupa", R.string.language_Hupa, "hup", this.languages);
            LanguageUtils.addLanguage("Hakachin", R.string.language_Hakachin, "hak", this.languages);
            LanguageUtils.addLanguage("Haitian", R.string.language_Haitian, "ht", this.languages);
            LanguageUtils.addLanguage("Hausa", R.string.language_Hausa, "hau", this.languages);
            LanguageUtils.addLanguage("Montenegrin", R.string.language_Montenegrin, "mot", this.languages);
            LanguageUtils.addLanguage("Kyrgyz", R.string.language_Kyrgyz, "kir", this.languages);
            LanguageUtils.addLanguage("Galician", R.string.language_Galician, "glg", this.languages);
            LanguageUtils.addLanguage("Catalan", R.string.language_Catalan, "cat", this.languages);
            LanguageUtils.addLanguage("Czech", R.string.language_Czech, "cs", this.languages);
            LanguageUtils.addLanguage("Kabyle", R.string.language_Kabyle, "kab", this.languages);
            LanguageUtils.addLanguage("Kannada", R.string.language_Kannada, "kan", this.languages);
            LanguageUtils.addLanguage("Kanuri", R.string.language_Kanuri, "kau", this.languages);
            LanguageUtils.addLanguage("Kashubian", R.string.language_Kashubian, "kah", this.languages);
            LanguageUtils.addLanguage("Cornish", R.string.language_Cornish, "cor", this.languages);
            LanguageUtils.addLanguage("Xhosa", R.string.language_Xhosa, "xho", this.languages);
            LanguageUtils.addLanguage("Corsican", R.string.language_Corsican, "cos", this.languages);
            LanguageUtils.addLanguage("Creek", R.string.language_Creek, "cre", this.languages);
            LanguageUtils.addLanguage("Klingon", R.string.language_Klingon, "kli", this.languages);
            LanguageUtils.addLanguage("Croatian", R.string.language_Croatian, "hrv", this.languages);
            LanguageUtils.addLanguage("Quechua", R.string.language_Quechua, "que", this.languages);
            LanguageUtils.addLanguage("Kashmiri", R.string.language_Kashmiri, "kas", this.languages);
            LanguageUtils.addLanguage("Konkani", R.string.language_Konkani, "kok", this.languages);
            LanguageUtils.addLanguage("Kurdish", R.string.language_Kurdish, "kur", this.languages);
            LanguageUtils.addLanguage("Latin", R.string.language_Latin, "lat", this.languages);
            LanguageUtils.addLanguage("Lao", R.string.language_Lao, "lao", this.languages);
            LanguageUtils.addLanguage("Romanian", R.string.language_Romanian, "rom", this.languages);
            LanguageUtils.addLanguage("Latjalai", R.string.language_Latjalai, "lag", this.languages);
            LanguageUtils.addLanguage("Latvian", R.string.language_Latvian, "lav", this.languages);
            LanguageUtils.addLanguage("Limburgish", R.string.language_Limburgish, "lim", this.languages);
            LanguageUtils.addLanguage("Lingala", R.string.language_Lingala, "lin", this.languages);
            LanguageUtils.addLanguage("Luganda", R.string.language_Luganda, "lug", this.languages);
            LanguageUtils.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "ltz", this.languages);
            LanguageUtils.addLanguage("Rusynian", R.string.language_Rusynian, "ruy", this.languages);
            LanguageUtils.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "kin", this.languages);
            LanguageUtils.addLanguage("Lithuanian", R.string.language_Lithuanian, "lit", this.languages);
            LanguageUtils.addLanguage("Romansh", R.string.language_Romansh, "roh", this.languages);
            // Romani gets "ro" while Romanian above gets "rom". A prefix or truncated comparison
            // of codes would match the two as one.
            LanguageUtils.addLanguage("Romani", R.string.language_Romani, "ro", this.languages);
            LanguageUtils.addLanguage("Logical_language", R.string.language_Logical_language, "loj", this.languages);
            LanguageUtils.addLanguage("Malay", R.string.language_Malay, "may", this.languages);
            LanguageUtils.addLanguage("Burmese", R.string.language_Burmese, "bur", this.languages);
            LanguageUtils.addLanguage("Marathi", R.string.language_Marathi, "mar", this.languages);
            LanguageUtils.addLanguage("Malagasy", R.string.language_Malagasy, "mg", this.languages);
            LanguageUtils.addLanguage("Malayalam", R.string.language_Malayalam, "mal", this.languages);
            LanguageUtils.addLanguage("Macedonian", R.string.language_Macedonian, "mac", this.languages);
            LanguageUtils.addLanguage("Marshallese", R.string.language_Marshallese, "mah", this.languages);
            LanguageUtils.addLanguage("Maithili", R.string.language_Maithili, "mai", this.languages);
            LanguageUtils.addLanguage("Manks", R.string.language_Manks, "glv", this.languages);
            LanguageUtils.addLanguage("Mauritian_Creole", R.string.language_Mauritian_Creole, "mau", this.languages);
            LanguageUtils.addLanguage("Maori", R.string.language_Maori, "mao", this.languages);
            LanguageUtils.addLanguage("Maltese", R.string.language_Maltese, "mlt", this.languages);
            LanguageUtils.addLanguage("Hmong", R.string.language_Hmong, "hmn", this.languages);
            LanguageUtils.addLanguage("Norwegian", R.string.language_Norwegian, "nor", this.languages);
            LanguageUtils.addLanguage("Neapolitan", R.string.language_Neapolitan, "nea", this.languages);
            LanguageUtils.addLanguage("Afrikaans", R.string.language_Afrikaans, "afr", this.languages);
            LanguageUtils.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "sot", this.languages);
            LanguageUtils.addLanguage("Nepali", R.string.language_Nepali, "nep", this.languages);
            LanguageUtils.addLanguage("Portuguese", R.string.language_Portuguese, "pt", this.languages);
            // This entry reuses the Portuguese label resource. The two Portuguese entries
            // therefore show the same label text and differ only in key and code.
            LanguageUtils.addLanguage("Portuguese_Brazil", R.string.language_Portuguese, "pot", this.languages);
            LanguageUtils.addLanguage("Punjabi", R.string.language_Punjabi, "pan", this.languages);
            LanguageUtils.addLanguage("Papiamento", R.string.language_Papiamento, "pap", this.languages);
            LanguageUtils.addLanguage("Pashto", R.string.language_Pashto, "pus", this.languages);
            LanguageUtils.addLanguage("Chichewa", R.string.language_Chichewa, "nya", this.languages);
            LanguageUtils.addLanguage("Twi", R.string.language_Twi, "twi", this.languages);
            LanguageUtils.addLanguage("Cherokee", R.string.language_Cherokee, "chr", this.languages);
            LanguageUtils.addLanguage("Japanese", R.string.language_Japanese, "jp", this.languages);
            LanguageUtils.addLanguage("Swedish", R.string.language_Swedish, "swe", this.languages);
            LanguageUtils.addLanguage("Sardinian", R.string.language_Sardinian, "srd", this.languages);
            LanguageUtils.addLanguage("Samoan", R.string.language_Samoan, "sm", this.languages);
            LanguageUtils.addLanguage("Serbian", R.string.language_Serbian, "srp", this.languages);
            LanguageUtils.addLanguage("Songhai", R.string.language_Songhai, "sol", this.languages);
            LanguageUtils.addLanguage("Sinhala", R.string.language_Sinhala, "sin", this.languages);
            LanguageUtils.addLanguage("Esperanto", R.string.language_Esperanto, "epo", this.languages);
            LanguageUtils.addLanguage("Slovak", R.string.language_Slovak, "sk", this.languages);
            LanguageUtils.addLanguage("Slovenian", R.string.language_Slovenian, "slo", this.languages);
            LanguageUtils.addLanguage("Swahili", R.string.language_Swahili, "swa", this.languages);
            LanguageUtils.addLanguage("Somali", R.string.language_Somali, "som", this.languages);
            LanguageUtils.addLanguage("Thai", R.string.language_Thai, "th", this.languages);
            LanguageUtils.addLanguage("Turkish", R.string.language_Turkish, "tr", this.languages);
            LanguageUtils.addLanguage("Tajik", R.string.language_Tajik, "tgk", this.languages);
            LanguageUtils.addLanguage("Tamil", R.string.language_Tamil, "tam", this.languages);
            LanguageUtils.addLanguage("Tagalog", R.string.language_Tagalog, "tgl", this.languages);
            LanguageUtils.addLanguage("Tigrinya", R.string.language_Tigrinya, "tir", this.languages);
            LanguageUtils.addLanguage("Telugu", R.string.language_Telugu, "tel", this.languages);
            LanguageUtils.addLanguage("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "tua", this.languages);
            LanguageUtils.addLanguage("Turkmen", R.string.language_Turkmen, "tuk", this.languages);
            LanguageUtils.addLanguage("Ukrainian", R.string.language_Ukrainian, "ukr", this.languages);
            LanguageUtils.addLanguage("Walloon", R.string.language_Walloon, "wln", this.languages);
            LanguageUtils.addLanguage("Welsh", R.string.language_Welsh, "wel", this.languages);
            LanguageUtils.addLanguage("Venda", R.string.language_Venda, "ven", this.languages);
            LanguageUtils.addLanguage("Wolof", R.string.language_Wolof, "wol", this.languages);
            LanguageUtils.addLanguage("Urdu", R.string.language_Urdu, "urd", this.languages);
            LanguageUtils.addLanguage("Spanish", R.string.language_Spanish, "spa", this.languages);
            LanguageUtils.addLanguage("Hebrew", R.string.language_Hebrew, "heb", this.languages);
            LanguageUtils.addLanguage("Greek", R.string.language_Greek, "el", this.languages);
            LanguageUtils.addLanguage("Hungarian", R.string.language_Hungarian, "hu", this.languages);
            LanguageUtils.addLanguage("Frisian", R.string.language_Frisian, "fry", this.languages);
            LanguageUtils.addLanguage("Silesian", R.string.language_Silesian, "sil", this.languages);
            LanguageUtils.addLanguage("Hiliganun", R.string.language_Hiliganun, "hil", this.languages);
            LanguageUtils.addLanguage("Lower_Sorbian", R.string.language_Lower_Sorbian, "los", this.languages);
            LanguageUtils.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", this.languages);
            LanguageUtils.addLanguage("Sindhi", R.string.language_Sindhi, "snd", this.languages);
            LanguageUtils.addLanguage("Shona", R.string.language_Shona, "sna", this.languages);
            LanguageUtils.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", this.languages);
            LanguageUtils.addLanguage("Syriac", R.string.language_Syriac, "syr", this.languages);
            LanguageUtils.addLanguage("Sundanese", R.string.language_Sundanese, "sun", this.languages);
            LanguageUtils.addLanguage("English", R.string.language_English, "en", this.languages);
            LanguageUtils.addLanguage("Hindi", R.string.language_Hindi, "hi", this.languages);
            LanguageUtils.addLanguage("Indonesian", R.string.language_Indonesian, "id", this.languages);
            LanguageUtils.addLanguage("Italian", R.string.language_Italian, "it", this.languages);
            LanguageUtils.addLanguage("Vietnamese", R.string.language_Vietnamese, "vie", this.languages);
            LanguageUtils.addLanguage("Yiddish", R.string.language_Yiddish, "yid", this.languages);
            LanguageUtils.addLanguage("Inter", R.string.language_Inter, "ina", this.languages);
            LanguageUtils.addLanguage("Aceh", R.string.language_Aceh, "ach", this.languages);
            LanguageUtils.addLanguage("Ingush", R.string.language_Ingush, "ing", this.languages);
            LanguageUtils.addLanguage("Igbo", R.string.language_Igbo, "ibo", this.languages);
            LanguageUtils.addLanguage("Ido", R.string.language_Ido, "ido", this.languages);
            LanguageUtils.addLanguage("Yoruba", R.string.language_Yoruba, "yor", this.languages);
            LanguageUtils.addLanguage("Armenian", R.string.language_Armenian, "arm", this.languages);
            LanguageUtils.addLanguage("Inuktitut", R.string.language_Inuktitut, "iku", this.languages);
            // Chinese and Traditional_Chinese are separate entries with different codes and
            // resources. Choose between them by code, not by label text.
            LanguageUtils.addLanguage("Chinese", R.string.language_Chinese, "zh", this.languages);
            LanguageUtils.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht", this.languages);
            LanguageUtils.addLanguage("Zazaqi", R.string.language_Zazaqi, "zaz", this.languages);
            LanguageUtils.addLanguage("Zulu", R.string.language_Zulu, "zul", this.languages);
            LanguageUtils.addLanguage("Javanese", R.string.language_Javanese, "jav", this.languages);
        }
        return this.languages;
    }
}
