/*
 * Builds a lookup table at class load from language names to Android string resource ids. It then
 * resolves a name to its id, returning 0 when the name is unknown. The static block fills the
 * shared map once, mostly in alphabetical pairs through Helpers.putTwoEntries. A few names are put
 * directly, and two of those names share one id. getLanguageId is the read path: it only reads the
 * map and never changes it.
 */
package unnamed;

import com.pelvalix.translate.google.R;

import java.util.HashMap;

public final class LanguageMap {
    /**
     * The field is raw, public and mutable, so code outside this class can read it or add to it
     * directly. getLanguageId sees whatever the map holds at the moment it is called. Because the
     * map is raw, its values come out as Object and must be cast.
     */
    public static final HashMap languageIds;

    static {
        // HashMap rounds the requested capacity of 400 up to a 512-slot table. With the default
        // load factor of 0.75, that table holds 384 entries before it has to resize.
        languageIds = new HashMap(400);
        // Every call follows the same argument order: the resource id of the first language, then
        // the map, then the first name key, then the second language's id and name key. When you
        // add a language, keep that order, or ids and names will end up paired with the wrong
        // entries.
        Helpers.putTwoEntries(R.string.language_Aceh, LanguageMap.languageIds, "Aceh", R.string.language_Acehnese, "Acehnese");
        Helpers.putTwoEntries(R.string.language_Acholi, LanguageMap.languageIds, "Acholi", R.string.language_Adangme, "Adangme");
        Helpers.putTwoEntries(R.string.language_Afar, LanguageMap.languageIds, "aa", R.string.language_Afrikaans, "Afrikaans");
        Helpers.putTwoEntries(R.string.language_Akan, LanguageMap.languageIds, "Akan", R.string.language_Albanian, "Albanian");
        Helpers.putTwoEntries(R.string.language_Algerian_Arabic, LanguageMap.languageIds, "Algerian_Arabic", R.string.language_Amharic, "Amharic");
        Helpers.putTwoEntries(R.string.language_Ancient_Greek, LanguageMap.languageIds, "Ancient_Greek", R.string.language_Arabic, "Arabic");
        Helpers.putTwoEntries(R.string.language_Aragorn, LanguageMap.languageIds, "Aragorn", R.string.language_Armenian, "Armenian");
        Helpers.putTwoEntries(R.string.language_Assamese, LanguageMap.languageIds, "Assamese", R.string.language_Asturian, "Asturian");
        Helpers.putTwoEntries(R.string.language_Auto, LanguageMap.languageIds, "Auto", R.string.language_Aymara, "Aymara");
        Helpers.putTwoEntries(R.string.language_Azerbaijani, LanguageMap.languageIds, "Azerbaijani", R.string.language_Balinese, "Balinese");
        Helpers.putTwoEntries(R.string.language_Baluchi, LanguageMap.languageIds, "Baluchi", R.string.language_Bambara, "Bambara");
        Helpers.putTwoEntries(R.string.language_Bashkir, LanguageMap.languageIds, "Bashkir", R.string.language_Basque, "Basque");
        Helpers.putTwoEntries(R.string.language_Belarusian, LanguageMap.languageIds, "Belarusian", R.string.language_Bemba, "Bemba");
        Helpers.putTwoEntries(R.string.language_Bengali, LanguageMap.languageIds, "Bengali", R.string.language_Berber, "Berber");
        Helpers.putTwoEntries(R.string.language_Bhojpur, LanguageMap.languageIds, "", R.string.language_Bhojpuri, "");
        Helpers.putTwoEntries(R.string.language_Bikol, LanguageMap.languageIds, "Bikol", R.string.language_Biling, "Biling");
        Helpers.putTwoEntries(R.string.language_Bislama, LanguageMap.languageIds, "Bislama", R.string.language_Bosnian, "Bosnian");
        Helpers.putTwoEntries(R.string.language_Breton, LanguageMap.languageIds, "Breton", R.string.language_Bulgarian, "Bulgaria");
        Helpers.putTwoEntries(R.string.language_Bumba, LanguageMap.languageIds, "Bumba", R.string.language_Burmese, "Burmese");
        Helpers.putTwoEntries(R.string.language_Cantonese, LanguageMap.languageIds, "Cantonese", R.string.language_Catalan, "Catalan");
        Helpers.putTwoEntries(R.string.language_Cebuano, LanguageMap.languageIds, "Cebuano", R.string.language_Cherokee, "Cherokee");
        Helpers.putTwoEntries(R.string.language_Chichewa, LanguageMap.languageIds, "Chichewa", R.string.language_Chinese, "Chinese");
        Helpers.putTwoEntries(R.string.language_Chuvash, LanguageMap.languageIds, "Chuvash", R.string.language_Congo, "Congo");
        Helpers.putTwoEntries(R.string.language_Cornish, LanguageMap.languageIds, "Cornish", R.string.language_Corsican, "Corsican");
        Helpers.putTwoEntries(R.string.language_Creek, LanguageMap.languageIds, "Creek", R.string.language_Croatian, "Croatian");
        Helpers.putTwoEntries(R.string.language_Czech, LanguageMap.languageIds, "Czech", R.string.language_Danish, "Danish");
        Helpers.putTwoEntries(R.string.language_Dhivehi, LanguageMap.languageIds, "Dhivehi", R.string.language_Dogri, "Dogri");
        Helpers.putTwoEntries(R.string.language_Dutch, LanguageMap.languageIds, "Dutch", R.string.language_Egyptian_Arabic, "Egyptian_Arabic");
        Helpers.putTwoEntries(R.string.language_English, LanguageMap.languageIds, "English", R.string.language_Esperanto, "Esperanto");
        Helpers.putTwoEntries(R.string.language_Estonian, LanguageMap.languageIds, "Estonian", R.string.language_Ewe, "");
        Helpers.putTwoEntries(R.string.language_Faroese, LanguageMap.languageIds, "Faroese", R.string.language_Fijian, "Fijian");
        Helpers.putTwoEntries(R.string.language_Filipino, LanguageMap.languageIds, "Filipino", R.string.language_Finnish, "Finnish");
        Helpers.putTwoEntries(R.string.language_Fon, LanguageMap.languageIds, "", R.string.language_French, "French");
        Helpers.putTwoEntries(R.string.language_Frisian, LanguageMap.languageIds, "Frisian", R.string.language_Friuli, "Friuli");
        Helpers.putTwoEntries(R.string.language_Fulani, LanguageMap.languageIds, "Fulani", R.string.language_Ga, "");
        Helpers.putTwoEntries(R.string.language_Gaelic, LanguageMap.languageIds, "Gaelic", R.string.language_Galician, "Galician");
        Helpers.putTwoEntries(R.string.language_Georgian, LanguageMap.languageIds, "Georgian", R.string.language_German, "German");
        Helpers.putTwoEntries(R.string.language_Greek, LanguageMap.languageIds, "Greek", R.string.language_Greenlandic, "Greenlandic");
        Helpers.putTwoEntries(R.string.language_Guarani, LanguageMap.languageIds, "Guarani", R.string.language_Gujarati, "Gujarati");
        Helpers.putTwoEntries(R.string.language_Haitian, LanguageMap.languageIds, "Haitian", R.string.language_Hakachin, "Hakachin");
        Helpers.putTwoEntries(R.string.language_Hausa, LanguageMap.languageIds, "Hausa", R.string.language_Hawaiian, "Hawaiian");
        Helpers.putTwoEntries(R.string.language_Hebrew, LanguageMap.languageIds, "Hebrew", R.string.language_Highland_Sorbian, "Highland_Sorbian");
        Helpers.putTwoEntries(R.string.language_Hiliganun, LanguageMap.languageIds, "Hiliganun", R.string.language_Hiligaynon, "Hiligaynon");
        Helpers.putTwoEntries(R.string.language_Hindi, LanguageMap.languageIds, "Hindi", R.string.language_Hmong, "Hmong");
        Helpers.putTwoEntries(R.string.language_Hungarian, LanguageMap.languageIds, "Hungarian", R.string.language_Hupa, "Hupa");
        Helpers.putTwoEntries(R.string.language_Iban, LanguageMap.languageIds, "Iban", R.string.language_Icelandic, "Icelandic");
        Helpers.putTwoEntries(R.string.language_Ido, LanguageMap.languageIds, "", R.string.language_Igbo, "Igbo");
        Helpers.putTwoEntries(R.string.language_Ilocano, LanguageMap.languageIds, "Ilocano", R.string.language_Indonesian, "Indonesian");
        Helpers.putTwoEntries(R.string.language_Ingush, LanguageMap.languageIds, "Ingush", R.string.language_Inter, "Inter");
        Helpers.putTwoEntries(R.string.language_Inuktitut, LanguageMap.languageIds, "Inuktitut", R.string.language_Iranian, "Iranian");
        Helpers.putTwoEntries(R.string.language_Irish, LanguageMap.languageIds, "irish", R.string.language_Italian, "Italian");
        Helpers.putTwoEntries(R.string.language_Japanese, LanguageMap.languageIds, "Japanese", R.string.language_Javanese, "Javanese");
        Helpers.putTwoEntries(R.string.language_Kabyle, LanguageMap.languageIds, "Kabyle", R.string.language_Kalaallisut, "Kalaallisut");
        Helpers.putTwoEntries(R.string.language_Kannada, LanguageMap.languageIds, "Kannada", R.string.language_Kanuri, "Kanuri");
        Helpers.putTwoEntries(R.string.language_Kashmiri, LanguageMap.languageIds, "Kashmiri", R.string.language_Kashubian, "Kashubian");
        Helpers.putTwoEntries(R.string.language_Kazakh, LanguageMap.languageIds, "", R.string.language_Khasi, "");
        Helpers.putTwoEntries(R.string.language_Khmer, LanguageMap.languageIds, "Khmer", R.string.language_Kinyarwanda, "Kinyarwanda");
        Helpers.putTwoEntries(R.string.language_Klingon, LanguageMap.languageIds, "Klingon", R.string.language_Kongo, "Kongo");
        Helpers.putTwoEntries(R.string.language_Konkani, LanguageMap.languageIds, "Konkani", R.string.language_Korean, "Korean");
        Helpers.putTwoEntries(R.string.language_Krio, LanguageMap.languageIds, "Krio", R.string.language_Kurdish, "Kurdish");
        Helpers.putTwoEntries(R.string.language_Kyrgyz, LanguageMap.languageIds, "", R.string.language_Lao, "");
        Helpers.putTwoEntries(R.string.language_Latin, LanguageMap.languageIds, "Latin", R.string.language_Latjalai, "Latjalai");
        Helpers.putTwoEntries(R.string.language_Latvian, LanguageMap.languageIds, "Latvian", R.string.language_Limburgish, "Limburgish");
        Helpers.putTwoEntries(R.string.language_Lingala, LanguageMap.languageIds, "Lingala", R.string.language_Lithuanian, "Lithuanian");
        Helpers.putTwoEntries(R.string.language_Logical_language, LanguageMap.languageIds, "Logical_language", R.string.language_Lower_Sorbian, "Lower_Sorbian");
        Helpers.putTwoEntries(R.string.language_Luganda, LanguageMap.languageIds, "Luganda", R.string.language_Luo, "");
        Helpers.putTwoEntries(R.string.language_Luxembourgish, LanguageMap.languageIds, "Luxembourgish", R.string.language_Macedonian, "Macedonian");
        Helpers.putTwoEntries(R.string.language_Madurese, LanguageMap.languageIds, "Madurese", R.string.language_Maithili, "Maithili");
        Helpers.putTwoEntries(R.string.language_Malagasy, LanguageMap.languageIds, "Malagasy", R.string.language_Malay, "Malay");
        Helpers.putTwoEntries(R.string.language_Malayalam, LanguageMap.languageIds, "Malayalam", R.string.language_Maltese, "Maltese");
        Helpers.putTwoEntries(R.string.language_Manks, LanguageMap.languageIds, "Manks", R.string.language_Manx, "Manx");
        Helpers.putTwoEntries(R.string.language_Maori, LanguageMap.languageIds, "Maori", R.string.language_Marathi, "Marathi");
        Helpers.putTwoEntries(R.string.language_Marshallese, LanguageMap.languageIds, "Marshallese", R.string.language_Mauritian_Creole, "Mauritian_Creole");
        Helpers.putTwoEntries(R.string.language_Meiteilon, LanguageMap.languageIds, "Meiteilon", R.string.language_Mende, "Mende");
        Helpers.putTwoEntries(R.string.language_Mesopotamian_Arabic, LanguageMap.languageIds, "Mesopotamian_Arabic", R.string.language_Minangkabau, "Minangkabau");
        Helpers.putTwoEntries(R.string.language_Mizo, LanguageMap.languageIds, "Mizo", R.string.language_Mongolian, "Mongolian");
        Helpers.putTwoEntries(R.string.language_Montenegrin, LanguageMap.languageIds, "Montenegrin", R.string.language_Moroccan_Arabic, "Moroccan_Arabic");
        Helpers.putTwoEntries(R.string.language_Nahuatl, LanguageMap.languageIds, "Nahuatl", R.string.language_Najdi_Arabic, "");
        Helpers.putTwoEntries(R.string.language_Navajo, LanguageMap.languageIds, "Navajo", R.string.language_Neapolitan, "Neapolitan");
        Helpers.putTwoEntries(R.string.language_Nepali, LanguageMap.languageIds, "Nepali", R.string.language_Northern_Sami, "Northern_Sami");
        Helpers.putTwoEntries(R.string.language_Northern_Sotho, LanguageMap.languageIds, "Northern_Sotho", R.string.language_North_Levantine_Arabic, "North_Levantine_Arabic");
        Helpers.putTwoEntries(R.string.language_Norwegian, LanguageMap.languageIds, "Norwegian", R.string.language_Norwegian_Bokmal, "Norwegian_Bokmal");
        Helpers.putTwoEntries(R.string.language_Norwegian_Nynorsk, LanguageMap.languageIds, "Norwegian_Nynorsk", R.string.language_Nyanja, "");
        Helpers.putTwoEntries(R.string.language_Nyankole, LanguageMap.languageIds, "Nyankole", R.string.language_Occitan, "Occitan");
        Helpers.putTwoEntries(R.string.language_Ojibwa, LanguageMap.languageIds, "", R.string.language_Oriya, "");
        Helpers.putTwoEntries(R.string.language_Oromo, LanguageMap.languageIds, "Oromo", R.string.language_Ossetian, "Ossetian");
        Helpers.putTwoEntries(R.string.language_Pampanga, LanguageMap.languageIds, "Pampanga", R.string.language_Pangasinan, "Pangasinan");
        Helpers.putTwoEntries(R.string.language_Papiamento, LanguageMap.languageIds, "Papiamento", R.string.language_Pashto, "Pashto");
        Helpers.putTwoEntries(R.string.language_Persian, LanguageMap.languageIds, "Persian", R.string.language_Polish, "Polish");
        // The boxed id is read once into a local so that "Portuguese" and "Portuguese_Brazil" map
        // to the same resource id. getLanguageId therefore returns the same value for both names.
        final Integer portuguese = R.string.language_Portuguese;
        LanguageMap.languageIds.put("Portuguese", portuguese);
        LanguageMap.languageIds.put("Portuguese_Brazil", portuguese);
        // Punjabi and Quechua are put one by one, which breaks the paired pattern used above and
        // below.
        LanguageMap.languageIds.put("Punjabi", R.string.language_Punjabi);
        LanguageMap.languageIds.put("Quechua", R.string.language_Quechua);
        // From here to the end of the block, entries go back to the paired putTwoEntries form, in
        // the same argument order as above.
        Helpers.putTwoEntries(R.string.language_Romani, LanguageMap.languageIds, "Romani", R.string.language_Romanian, "Romanian");
        Helpers.putTwoEntries(R.string.language_Romansh, LanguageMap.languageIds, "Romansh", R.string.language_Romany, "Romany");
        Helpers.putTwoEntries(R.string.language_Rundi, LanguageMap.languageIds, "Rundi", R.string.language_Russian, "Russian");
        Helpers.putTwoEntries(R.string.language_Rusynian, LanguageMap.languageIds, "Rusynian", R.string.language_Samoan, "Samoan");
        Helpers.putTwoEntries(R.string.language_Sango, LanguageMap.languageIds, "Sango", R.string.language_Sanskrit, "Sanskrit");
        Helpers.putTwoEntries(R.string.language_Sardinian, LanguageMap.languageIds, "Sardinian", R.string.language_Scots, "Scots");
        Helpers.putTwoEntries(R.string.language_Scottish_Gaelic, LanguageMap.languageIds, "Scottish_Gaelic", R.string.language_Sepedi, "Sepedi");
        Helpers.putTwoEntries(R.string.language_Serbian, LanguageMap.languageIds, "Serbian", R.string.language_Shan, "Shan");
        Helpers.putTwoEntries(R.string.language_Shona, LanguageMap.languageIds, "Shona", R.string.language_Sicilian, "Sicilian");
        Helpers.putTwoEntries(R.string.language_Silesian, LanguageMap.languageIds, "Silesian", R.string.language_Sindhi, "Sindhi");
        Helpers.putTwoEntries(R.string.language_Sinhala, LanguageMap.languageIds, "Sinhala", R.string.language_Slovak, "Slovak");
        Helpers.putTwoEntries(R.string.language_Slovenian, LanguageMap.languageIds, "Slovenian", R.string.language_Somali, "Somali");
        Helpers.putTwoEntries(R.string.language_Songhai, LanguageMap.languageIds, "Songhai", R.string.language_Sorani, "Sorani");
        Helpers.putTwoEntries(R.string.language_Southern_Sotho, LanguageMap.languageIds, "Southern_Sotho", R.string.language_South_Levantine_Arabic, "South_Levantine_Arabic");
        Helpers.putTwoEntries(R.string.language_Spanish, LanguageMap.languageIds, "Spanish", R.string.language_Sundanese, "Sundanese");
        Helpers.putTwoEntries(R.string.language_Swahili, LanguageMap.languageIds, "Swahili", R.string.language_Swati, "Swati");
        Helpers.putTwoEntries(R.string.language_Swedish, LanguageMap.languageIds, "Swedish", R.string.language_Syriac, "Syriac");
        Helpers.putTwoEntries(R.string.language_Tagalog, LanguageMap.languageIds, "Tagalog", R.string.language_Tahitian, "Tahitian");
        Helpers.putTwoEntries(R.string.language_Taizzi_Adeni_Arabic, LanguageMap.languageIds, "Taizzi_Adeni_Arabic", R.string.language_Tajik, "");
        Helpers.putTwoEntries(R.string.language_Tamil, LanguageMap.languageIds, "Tamil", R.string.language_Tatar, "Tatar");
        Helpers.putTwoEntries(R.string.language_Telugu, LanguageMap.languageIds, "Telugu", R.string.language_Teton, "Teton");
        Helpers.putTwoEntries(R.string.language_Thai, LanguageMap.languageIds, "Thai", R.string.language_Tigrinya, "Tigrinya");
        Helpers.putTwoEntries(R.string.language_Tongan, LanguageMap.languageIds, "Tongan", R.string.language_Traditional_Chinese, "Traditional_Chinese");
        Helpers.putTwoEntries(R.string.language_Tsonga, LanguageMap.languageIds, "Tsonga", R.string.language_Tsunga, "Tsunga");
        Helpers.putTwoEntries(R.string.language_Tswana, LanguageMap.languageIds, "Tswana", R.string.language_Tunisian_Arabic, "Tunisian_Arabic");
        Helpers.putTwoEntries(R.string.language_Turkish, LanguageMap.languageIds, "Turkish", R.string.language_Turkmen, "Turkmen");
        Helpers.putTwoEntries(R.string.language_Twi, LanguageMap.languageIds, "", R.string.language_Ukrainian, "Ukrainian");
        Helpers.putTwoEntries(R.string.language_Urdu, LanguageMap.languageIds, "Urdu", R.string.language_Uyghur, "");
        Helpers.putTwoEntries(R.string.language_Uzbek, LanguageMap.languageIds, "", R.string.language_Venda, "Venda");
        Helpers.putTwoEntries(R.string.language_Venetian, LanguageMap.languageIds, "Venetian", R.string.language_Vietnamese, "Vietnamese");
        Helpers.putTwoEntries(R.string.language_Walloon, LanguageMap.languageIds, "Walloon", R.string.language_Waray, "Waray");
        Helpers.putTwoEntries(R.string.language_Welsh, LanguageMap.languageIds, "Welsh", R.string.language_Western_Frisian, "Western_Frisian");
        Helpers.putTwoEntries(R.string.language_Wolof, LanguageMap.languageIds, "Wolof", R.string.language_Xhosa, "");
        Helpers.putTwoEntries(R.string.language_Yiddish, LanguageMap.languageIds, "Yiddish", R.string.language_Yoruba, "Yoruba");
        Helpers.putTwoEntries(R.string.language_Zapotec, LanguageMap.languageIds, "Zapotec", R.string.language_Zazaqi, "");
        LanguageMap.languageIds.put("", R.string.language_Zulu);
    }

    /**
     * Returns 0 both for a null name and for a name with no entry, so callers should check for 0
     * before passing the result to Context.getString. For example, "Portuguese_Brazil" returns the
     * Portuguese id, while "portuguese" is a different String key and, unless such a key was
     * stored, returns 0.
     */
    public static int getLanguageId(final String languageName) {
        if (languageName != null) {
            // Lookup relies on String equals, so case and underscores must match the stored key
            // exactly. A stored value that is not an Integer would make this cast throw
            // ClassCastException.
            final Integer languageId = (Integer) LanguageMap.languageIds.get(languageName);
            if (languageId != null) {
                // Auto-unboxing is safe at this point because the null case has already been
                // filtered out.
                return languageId;
            }
        }
        return 0;
    }
}
