/*
 * Supplies a fixed table of languages and a fixed list of document formats for a ProviderBase
 * subclass. The formats sit in a static list built once when the class loads and shared by every
 * instance. getLanguages builds this instance's language table on its first call. It registers
 * each language through LanguageRegistry2.addLanguage with a key name, a string resource for its
 * label, a code string and the list to fill. It then keeps that list and hands back the same
 * object on every later call.
 */
package unnamed;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.document.base.DocumentFormat;

/**
 * Overrides getLanguages from ProviderBase. The document formats are reached through the public
 * static field, not through a method of this class.
 */
public final class LanguageCatalog extends ProviderBase {
    /**
     * Lazily filled cache for getLanguages; it stays null until the first call. It is a raw
     * ArrayList, so returning it as List<LanguageVO> is an unchecked conversion. Because the field
     * is public, setting it back to null makes the next call rebuild the whole table, while adding
     * to it changes what every later call returns.
     */
    public ArrayList languages;
    /**
     * Ten formats fixed at class load and shared by all instances. The list comes from
     * Arrays.asList, so set on an index works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<DocumentFormat> documentTypes;

    static {
        // Order is PDF, then the DOC/DOCX, PPT/PPTX and XLS/XLSX pairs, then TXT, HTML and XML.
        // Any caller that iterates or shows the list sees exactly this order.
        documentTypes = Arrays.asList(new DocumentFormat[]{DocumentFormat.PDF, DocumentFormat.DOC, DocumentFormat.DOCX, DocumentFormat.PPT, DocumentFormat.PPTX, DocumentFormat.XLS, DocumentFormat.XLSX, DocumentFormat.TXT, DocumentFormat.HTML, DocumentFormat.XML});
        new HashSet<>(Arrays.asList("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt", "html", "xml"));
    }

    /**
     * Only the first call does any work. Each later call returns the same list object without
     * calling LanguageRegistry2 again, so edits to this method take effect only for a list that
     * has not been built yet.
     */
    @Override
    public final List<LanguageVO> getLanguages() {
        // Null means not built yet. An empty but non-null list assigned from outside is returned
        // as it is, with no languages added.
        if (this.languages == null) {
            // A fresh list per instance, so two LanguageCatalog objects each build and keep their
            // own table rather than sharing one.
            this.languages = new ArrayList();
            // Each call passes a key name, the label's string resource id, a code string and the
            // list being filled. The 185 calls run in the order written, and no code string
            // appears twice. On every row but Portuguese_Brazil, the resource name is language_
            // followed by the key's spelling.
            LanguageRegistry2.addLanguage("Arabic", R.string.language_Arabic, "ara", this.languages);
            // The key is lower-case here while the resource is language_Irish. Keys are passed
            // exactly as written, with no case change in this method.
            LanguageRegistry2.addLanguage("irish", R.string.language_Irish, "gle", this.languages);
            LanguageRegistry2.addLanguage("Occitan", R.string.language_Occitan, "oci", this.languages);
            LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "alb", this.languages);
            // Compound names use underscores in both the key and the resource name, as
            // Algerian_Arabic and language_Algerian_Arabic here. Later rows such as Northern_Sami
            // and Ancient_Greek follow the same pattern.
            LanguageRegistry2.addLanguage("Algerian_Arabic", R.string.language_Algerian_Arabic, "arq", this.languages);
            LanguageRegistry2.addLanguage("Akan", R.string.language_Akan, "aka", this.languages);
            // Every R.string field referenced in this block must exist in the app's resources, or
            // this class will not compile. Renaming a resource means changing the matching
            // argument on its row here too.
            LanguageRegistry2.addLanguage("Aragorn", R.string.language_Aragorn, "arg", this.languages);
            LanguageRegistry2.addLanguage("Amharic", R.string.language_Amharic, "amh", this.languages);
            LanguageRegistry2.addLanguage("Assamese", R.string.language_Assamese, "asm", this.languages);
            LanguageRegistry2.addLanguage("Aymara", R.string.language_Aymara, "aym", this.languages);
            LanguageRegistry2.addLanguage("Azerbaijani", R.string.language_Azerbaijani, "aze", this.languages);
            LanguageRegistry2.addLanguage("Ossetian", R.string.language_Ossetian, "oss", this.languages);
            LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "est", this.languages);
            LanguageRegistry2.addLanguage("Oriya", R.string.language_Oriya, "ori", this.languages);
            LanguageRegistry2.addLanguage("Oromo", R.string.language_Oromo, "orm", this.languages);
            // Codes are not all one length. Polish uses the two-letter "pl" while most rows around
            // it use three letters, and this method stores each string exactly as given with no
            // normalization.
            LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "pl", this.languages);
            LanguageRegistry2.addLanguage("Persian", R.string.language_Persian, "per", this.languages);
            LanguageRegistry2.addLanguage("Bosnian", R.string.language_Bosnian, "bos", this.languages);
            LanguageRegistry2.addLanguage("Bhojpur", R.string.language_Bhojpur, "bho", this.languages);
            LanguageRegistry2.addLanguage("Breton", R.string.language_Breton, "bre", this.languages);
            LanguageRegistry2.addLanguage("Bashkir", R.string.language_Bashkir, "bak", this.languages);
            LanguageRegistry2.addLanguage("Basque", R.string.language_Basque, "baq", this.languages);
            LanguageRegistry2.addLanguage("Belarusian", R.string.language_Belarusian, "bel", this.languages);
            LanguageRegistry2.addLanguage("Berber", R.string.language_Berber, "ber", this.languages);
            LanguageRegistry2.addLanguage("Pampanga", R.string.language_Pampanga, "pam", this.languages);
            LanguageRegistry2.addLanguage("Bulgaria", R.string.language_Bulgaria, "bul", this.languages);
            LanguageRegistry2.addLanguage("Northern_Sami", R.string.language_Northern_Sami, "sme", this.languages);
            LanguageRegistry2.addLanguage("Northern_Sotho", R.string.language_Northern_Sotho, "ped", this.languages);
            LanguageRegistry2.addLanguage("Bumba", R.string.language_Bumba, "bem", this.languages);
            LanguageRegistry2.addLanguage("Biling", R.string.language_Biling, "bli", this.languages);
            LanguageRegistry2.addLanguage("Bislama", R.string.language_Bislama, "bis", this.languages);
            LanguageRegistry2.addLanguage("Baluchi", R.string.language_Baluchi, "bal", this.languages);
            LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "ice", this.languages);
            LanguageRegistry2.addLanguage("Bengali", R.string.language_Bengali, "ben", this.languages);
            LanguageRegistry2.addLanguage("Chuvash", R.string.language_Chuvash, "chv", this.languages);
            LanguageRegistry2.addLanguage("Tsunga", R.string.language_Tsunga, "tso", this.languages);
            LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "dan", this.languages);
            // German gets the two-letter "de", another short code placed among three-letter ones.
            LanguageRegistry2.addLanguage("German", R.string.language_German, "de", this.languages);
            LanguageRegistry2.addLanguage("Tatar", R.string.language_Tatar, "tat", this.languages);
            LanguageRegistry2.addLanguage("Shan", R.string.language_Shan, "sha", this.languages);
            LanguageRegistry2.addLanguage("Teton", R.string.language_Teton, "tet", this.languages);
            LanguageRegistry2.addLanguage("Dhivehi", R.string.language_Dhivehi, "div", this.languages);
            // Russian is likewise two letters, "ru", while the French row right after it uses
            // three.
            LanguageRegistry2.addLanguage("Russian", R.string.language_Russian, "ru", this.languages);
            // French is "fra", not a two-letter code, so code length differs even between rows for
            // widely used languages.
            LanguageRegistry2.addLanguage("French", R.string.language_French, "fra", this.languages);
            LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "fil", this.languages);
            LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "fin", this.languages);
            LanguageRegistry2.addLanguage("Sanskrit", R.string.language_Sanskrit, "san", this.languages);
            LanguageRegistry2.addLanguage("Friuli", R.string.language_Friuli, "fri", this.languages);
            LanguageRegistry2.addLanguage("Fulani", R.string.language_Fulani, "ful", this.languages);
            LanguageRegistry2.addLanguage("Faroese", R.string.language_Faroese, "fao", this.languages);
            LanguageRegistry2.addLanguage("Gaelic", R.string.language_Gaelic, "gla", this.languages);
            LanguageRegistry2.addLanguage("Congo", R.string.language_Congo, "kon", this.languages);
            LanguageRegistry2.addLanguage("Highland_Sorbian", R.string.language_Highland_Sorbian, "ups", this.languages);
            LanguageRegistry2.addLanguage("Khmer", R.string.language_Khmer, "hkm", this.languages);
            LanguageRegistry2.addLanguage("Greenlandic", R.string.language_Greenlandic, "kal", this.languages);
            LanguageRegistry2.addLanguage("Georgian", R.string.language_Georgian, "geo", this.languages);
            LanguageRegistry2.addLanguage("Gujarati", R.string.language_Gujarati, "guj", this.languages);
            LanguageRegistry2.addLanguage("Ancient_Greek", R.string.language_Ancient_Greek, "gra", this.languages);
            LanguageRegistry2.addLanguage("Guarani", R.string.language_Guarani, "grn", this.languages);
            // Korean uses three letters, "kor", while Dutch on the next line uses two, "nl". There
            // is no single length rule to rely on when comparing against these codes.
            LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "kor", this.languages);
            LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "nl", this.languages);
            LanguageRegistry2.addLanguage("Hupa", R.string.language_Hupa, "hup", this.languages);
            LanguageRegistry2.addLanguage("Hakachin", R.string.language_Hakachin, "hak", this.languages);
            // Haitian is "ht", one more two-letter code in this stretch. Czech further down is
            // "cs".
            LanguageRegistry2.addLanguage("Haitian", R.string.language_Haitian, "ht", this.languages);
            LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "hau", this.languages);
            LanguageRegistry2.addLanguage("Montenegrin", R.string.language_Montenegrin, "mot", this.languages);
            LanguageRegistry2.addLanguage("Kyrgyz", R.string.language_Kyrgyz, "kir", this.languages);
            LanguageRegistry2.addLanguage("Galician", R.string.language_Galician, "glg", this.languages);
            LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "cat", this.languages);
            // Czech follows the same two-letter form as "pl", "de" and "ru" above.
            LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "cs", this.languages);
            LanguageRegistry2.addLanguage("Kabyle", R.string.language_Kabyle, "kab", this.languages);
            LanguageRegistry2.addLanguage("Kannada", R.string.language_Kannada, "kan", this.languages);
            LanguageRegistry2.addLanguage("Kanuri", R.string.language_Kanuri, "kau", this.languages);
            LanguageRegistry2.addLanguage("Kashubian", R.string.language_Kashubian, "kah", this.languages);
            LanguageRegistry2.addLanguage("Cornish", R.string.language_Cornish, "cor", this.languages);
            LanguageRegistry2.addLanguage("Xhosa", R.string.language_Xhosa, "xho", this.languages);
            LanguageRegistry2.addLanguage("Corsican", R.string.language_Corsican, "cos", this.languages);
            LanguageRegistry2.addLanguage("Creek", R.string.language_Creek, "cre", this.languages);
            LanguageRegistry2.addLanguage("Klingon", R.string.language_Klingon, "kli", this.languages);
            LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "hrv", this.languages);
            LanguageRegistry2.addLanguage("Quechua", R.string.language_Quechua, "que", this.languages);
            LanguageRegistry2.addLanguage("Kashmiri", R.string.language_Kashmiri, "kas", this.languages);
            LanguageRegistry2.addLanguage("Konkani", R.string.language_Konkani, "kok", this.languages);
            LanguageRegistry2.addLanguage("Kurdish", R.string.language_Kurdish, "kur", this.languages);
            LanguageRegistry2.addLanguage("Latin", R.string.language_Latin, "lat", this.languages);
            LanguageRegistry2.addLanguage("Lao", R.string.language_Lao, "lao", this.languages);
            LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "rom", this.languages);
            LanguageRegistry2.addLanguage("Latjalai", R.string.language_Latjalai, "lag", this.languages);
            LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "lav", this.languages);
            LanguageRegistry2.addLanguage("Limburgish", R.string.language_Limburgish, "lim", this.languages);
            LanguageRegistry2.addLanguage("Lingala", R.string.language_Lingala, "lin", this.languages);
            LanguageRegistry2.addLanguage("Luganda", R.string.language_Luganda, "lug", this.languages);
            LanguageRegistry2.addLanguage("Luxembourgish", R.string.language_Luxembourgish, "ltz", this.languages);
            LanguageRegistry2.addLanguage("Rusynian", R.string.language_Rusynian, "ruy", this.languages);
            LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "kin", this.languages);
            LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "lit", this.languages);
            LanguageRegistry2.addLanguage("Romansh", R.string.language_Romansh, "roh", this.languages);
            LanguageRegistry2.addLanguage("Romani", R.string.language_Romani, "ro", this.languages);
            LanguageRegistry2.addLanguage("Logical_language", R.string.language_Logical_language, "loj", this.languages);
            LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "may", this.languages);
            LanguageRegistry2.addLanguage("Burmese", R.string.language_Burmese, "bur", this.languages);
            LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "mar", this.languages);
            // Malagasy uses the two-letter "mg". Samoan ("sm"), Slovak ("sk"), Thai ("th") and
            // Turkish ("tr") below are also two letters.
            LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "mg", this.languages);
            LanguageRegistry2.addLanguage("Malayalam", R.string.language_Malayalam, "mal", this.languages);
            LanguageRegistry2.addLanguage("Macedonian", R.string.language_Macedonian, "mac", this.languages);
            LanguageRegistry2.addLanguage("Marshallese", R.string.language_Marshallese, "mah", this.languages);
            LanguageRegistry2.addLanguage("Maithili", R.string.language_Maithili, "mai", this.languages);
            LanguageRegistry2.addLanguage("Manks", R.string.language_Manks, "glv", this.languages);
            LanguageRegistry2.addLanguage("Mauritian_Creole", R.string.language_Mauritian_Creole, "mau", this.languages);
            LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "mao", this.languages);
            LanguageRegistry2.addLanguage("Maltese", R.string.language_Maltese, "mlt", this.languages);
            LanguageRegistry2.addLanguage("Hmong", R.string.language_Hmong, "hmn", this.languages);
            LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "nor", this.languages);
            LanguageRegistry2.addLanguage("Neapolitan", R.string.language_Neapolitan, "nea", this.languages);
            LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "afr", this.languages);
            LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "sot", this.languages);
            LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "nep", this.languages);
            // Portuguese and Portuguese_Brazil on the next line both pass
            // R.string.language_Portuguese. A label taken from that resource is therefore the same
            // for both rows, which differ only in key and code, "pt" versus "pot".
            LanguageRegistry2.addLanguage("Portuguese", R.string.language_Portuguese, "pt", this.languages);
            LanguageRegistry2.addLanguage("Portuguese_Brazil", R.string.language_Portuguese, "pot", this.languages);
            LanguageRegistry2.addLanguage("Punjabi", R.string.language_Punjabi, "pan", this.languages);
            LanguageRegistry2.addLanguage("Papiamento", R.string.language_Papiamento, "pap", this.languages);
            LanguageRegistry2.addLanguage("Pashto", R.string.language_Pashto, "pus", this.languages);
            LanguageRegistry2.addLanguage("Chichewa", R.string.language_Chichewa, "nya", this.languages);
            LanguageRegistry2.addLanguage("Twi", R.string.language_Twi, "twi", this.languages);
            LanguageRegistry2.addLanguage("Cherokee", R.string.language_Cherokee, "chr", this.languages);
            // Japanese is "jp". The code is passed through unchanged like all the others, so
            // anything matched against it must use this exact string.
            LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "jp", this.languages);
            LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "swe", this.languages);
            LanguageRegistry2.addLanguage("Sardinian", R.string.language_Sardinian, "srd", this.languages);
            LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "sm", this.languages);
            LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "srp", this.languages);
            LanguageRegistry2.addLanguage("Songhai", R.string.language_Songhai, "sol", this.languages);
            LanguageRegistry2.addLanguage("Sinhala", R.string.language_Sinhala, "sin", this.languages);
            LanguageRegistry2.addLanguage("Esperanto", R.string.language_Esperanto, "epo", this.languages);
            LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "sk", this.languages);
            LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "slo", this.languages);
            LanguageRegistry2.addLanguage("Swahili", R.string.language_Swahili, "swa", this.languages);
            LanguageRegistry2.addLanguage("Somali", R.string.language_Somali, "som", this.languages);
            // Thai and Turkish on the next line both use two-letter codes.
            LanguageRegistry2.addLanguage("Thai", R.string.language_Thai, "th", this.languages);
            LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "tr", this.languages);
            LanguageRegistry2.addLanguage("Tajik", R.string.language_Tajik, "tgk", this.languages);
            LanguageRegistry2.addLanguage("Tamil", R.string.language_Tamil, "tam", this.languages);
            LanguageRegistry2.addLanguage("Tagalog", R.string.language_Tagalog, "tgl", this.languages);
            LanguageRegistry2.addLanguage("Tigrinya", R.string.language_Tigrinya, "tir", this.languages);
            LanguageRegistry2.addLanguage("Telugu", R.string.language_Telugu, "tel", this.languages);
            LanguageRegistry2.addLanguage("Tunisian_Arabic", R.string.language_Tunisian_Arabic, "tua", this.languages);
            LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "tuk", this.languages);
            LanguageRegistry2.addLanguage("Ukrainian", R.string.language_Ukrainian, "ukr", this.languages);
            LanguageRegistry2.addLanguage("Walloon", R.string.language_Walloon, "wln", this.languages);
            LanguageRegistry2.addLanguage("Welsh", R.string.language_Welsh, "wel", this.languages);
            LanguageRegistry2.addLanguage("Venda", R.string.language_Venda, "ven", this.languages);
            LanguageRegistry2.addLanguage("Wolof", R.string.language_Wolof, "wol", this.languages);
            LanguageRegistry2.addLanguage("Urdu", R.string.language_Urdu, "urd", this.languages);
            LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "spa", this.languages);
            LanguageRegistry2.addLanguage("Hebrew", R.string.language_Hebrew, "heb", this.languages);
            // Greek is "el" and Hungarian on the next line is "hu", both two letters.
            LanguageRegistry2.addLanguage("Greek", R.string.language_Greek, "el", this.languages);
            LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "hu", this.languages);
            LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "fry", this.languages);
            LanguageRegistry2.addLanguage("Silesian", R.string.language_Silesian, "sil", this.languages);
            LanguageRegistry2.addLanguage("Hiliganun", R.string.language_Hiliganun, "hil", this.languages);
            LanguageRegistry2.addLanguage("Lower_Sorbian", R.string.language_Lower_Sorbian, "los", this.languages);
            LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", this.languages);
            LanguageRegistry2.addLanguage("Sindhi", R.string.language_Sindhi, "snd", this.languages);
            LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "sna", this.languages);
            LanguageRegistry2.addLanguage("Cebuano", R.string.language_Cebuano, "ceb", this.languages);
            LanguageRegistry2.addLanguage("Syriac", R.string.language_Syriac, "syr", this.languages);
            LanguageRegistry2.addLanguage("Sundanese", R.string.language_Sundanese, "sun", this.languages);
            // English comes late in the list, not first. The table is not sorted by key or code,
            // and this method does not sort it afterwards, so its order is simply the order of
            // these calls.
            LanguageRegistry2.addLanguage("English", R.string.language_English, "en", this.languages);
            // Hindi, Indonesian and Italian, like English above, use two-letter codes: "hi", "id"
            // and "it".
            LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "hi", this.languages);
            LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "id", this.languages);
            LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "it", this.languages);
            LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "vie", this.languages);
            LanguageRegistry2.addLanguage("Yiddish", R.string.language_Yiddish, "yid", this.languages);
            LanguageRegistry2.addLanguage("Inter", R.string.language_Inter, "ina", this.languages);
            LanguageRegistry2.addLanguage("Aceh", R.string.language_Aceh, "ach", this.languages);
            LanguageRegistry2.addLanguage("Ingush", R.string.language_Ingush, "ing", this.languages);
            LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "ibo", this.languages);
            LanguageRegistry2.addLanguage("Ido", R.string.language_Ido, "ido", this.languages);
            LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "yor", this.languages);
            LanguageRegistry2.addLanguage("Armenian", R.string.language_Armenian, "arm", this.languages);
            LanguageRegistry2.addLanguage("Inuktitut", R.string.language_Inuktitut, "iku", this.languages);
            // Chinese ("zh") and Traditional_Chinese ("cht") on the next line are separate
            // entries, each with its own string resource.
            LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "zh", this.languages);
            LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Traditional_Chinese, "cht", this.languages);
            LanguageRegistry2.addLanguage("Zazaqi", R.string.language_Zazaqi, "zaz", this.languages);
            LanguageRegistry2.addLanguage("Zulu", R.string.language_Zulu, "zul", this.languages);
            // This is the last registration. A new language needs its own call inside this
            // if-block, before the return, plus a matching R.string resource. An instance whose
            // list is already built will not see the new row.
            LanguageRegistry2.addLanguage("Javanese", R.string.language_Javanese, "jav", this.languages);
        }
        // Returns the cached raw list through the List<LanguageVO> return type. The same object
        // comes back on every call, so a caller that modifies it changes the table for every later
        // use of this instance.
        return this.languages;
    }
}
