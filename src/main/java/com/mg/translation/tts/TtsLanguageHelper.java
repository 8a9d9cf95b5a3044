/*
 * Holds a fixed table from LanguageVO display names to BCP 47 language tags and looks names up in
 * it. The static initializer fills the table once, when the class loads. toLanguageCode tries the
 * exact name first, then the trimmed name, and returns null when neither is a key. SpeakTask
 * treats a null result as its cue to try the LanguageVO's own speechCode and code.
 */
package com.mg.translation.tts;

import java.util.HashMap;

/**
 * 语言名称到语言代码的映射工具类
 * 提供 LanguageVO 的 name 字段到语言代码（如 "zh-CN"）的转换
 */
public class TtsLanguageHelper {

    /**
     * Public and mutable, so any caller can add or replace entries. HashMap keys match
     * case-sensitively, so callers must pass names exactly as stored.
     */
    public static final HashMap<String, String> languageCodes = new HashMap<>();

    static {
        // Keys are underscore-joined names such as Traditional_Chinese. Values mostly take the
        // language-REGION form, e.g. "zh-CN".
        languageCodes.put("Chinese", "zh-CN");
        languageCodes.put("Traditional_Chinese", "zh-TW");
        // Cantonese uses the three-letter subtag yue rather than zh.
        languageCodes.put("Cantonese", "yue-CN");
        // English maps only to en-US; no key here yields a UK or other regional English tag.
        languageCodes.put("English", "en-US");
        languageCodes.put("Japanese", "ja-JP");
        languageCodes.put("Korean", "ko-KR");
        languageCodes.put("French", "fr-FR");
        languageCodes.put("German", "de-DE");
        languageCodes.put("Spanish", "es-ES");
        languageCodes.put("Portuguese", "pt-PT");
        // Regional variants are separate keys: Portuguese gives pt-PT, Portuguese_Brazil gives
        // pt-BR, and French_Canada further down gives fr-CA.
        languageCodes.put("Portuguese_Brazil", "pt-BR");
        languageCodes.put("Italian", "it-IT");
        languageCodes.put("Russian", "ru-RU");
        languageCodes.put("Thai", "th-TH");
        languageCodes.put("Vietnamese", "vi-VN");
        languageCodes.put("Indonesian", "id-ID");
        languageCodes.put("Malay", "ms-MY");
        languageCodes.put("Hindi", "hi-IN");
        languageCodes.put("Bengali", "bn-IN");
        languageCodes.put("Tamil", "ta-IN");
        languageCodes.put("Telugu", "te-IN");
        languageCodes.put("Marathi", "mr-IN");
        languageCodes.put("Gujarati", "gu-IN");
        languageCodes.put("Kannada", "kn-IN");
        languageCodes.put("Malayalam", "ml-IN");
        languageCodes.put("Punjabi", "pa-IN");
        languageCodes.put("Urdu", "ur-PK");
        languageCodes.put("Nepali", "ne-NP");
        languageCodes.put("Sinhala", "si-LK");
        languageCodes.put("Burmese", "my-MM");
        languageCodes.put("Khmer", "km-KH");
        languageCodes.put("Lao", "lo-LA");
        // Filipino and Tagalog are aliases sharing fil-PH. Other shared values include nb-NO,
        // fy-NL, nso and ckb.
        languageCodes.put("Filipino", "fil-PH");
        languageCodes.put("Tagalog", "fil-PH");
        languageCodes.put("Javanese", "jv-ID");
        languageCodes.put("Sundanese", "su-ID");
        // Arabic resolves to the single regional tag ar-SA; no other Arabic variant has a key.
        languageCodes.put("Arabic", "ar-SA");
        languageCodes.put("Hebrew", "he-IL");
        languageCodes.put("Persian", "fa-IR");
        languageCodes.put("Turkish", "tr-TR");
        languageCodes.put("Pashto", "ps-AF");
        languageCodes.put("Dutch", "nl-NL");
        languageCodes.put("Polish", "pl-PL");
        languageCodes.put("Swedish", "sv-SE");
        languageCodes.put("Danish", "da-DK");
        // Norwegian resolves to the Bokmal tag nb-NO; only Norwegian_Nynorsk yields nn-NO.
        languageCodes.put("Norwegian", "nb-NO");
        languageCodes.put("Norwegian_Bokmal", "nb-NO");
        languageCodes.put("Norwegian_Nynorsk", "nn-NO");
        languageCodes.put("Finnish", "fi-FI");
        languageCodes.put("Czech", "cs-CZ");
        languageCodes.put("Greek", "el-GR");
        languageCodes.put("Romanian", "ro-RO");
        languageCodes.put("Hungarian", "hu-HU");
        languageCodes.put("Ukrainian", "uk-UA");
        languageCodes.put("Bulgaria", "bg-BG");
        languageCodes.put("Croatian", "hr-HR");
        languageCodes.put("Slovak", "sk-SK");
        languageCodes.put("Slovenian", "sl-SI");
        languageCodes.put("Serbian", "sr-RS");
        languageCodes.put("Bosnian", "bs-BA");
        languageCodes.put("Lithuanian", "lt-LT");
        languageCodes.put("Latvian", "lv-LV");
        languageCodes.put("Estonian", "et-EE");
        languageCodes.put("Icelandic", "is-IS");
        languageCodes.put("irish", "ga-IE");
        languageCodes.put("Welsh", "cy-GB");
        languageCodes.put("Maltese", "mt-MT");
        languageCodes.put("Catalan", "ca-ES");
        languageCodes.put("Basque", "eu-ES");
        languageCodes.put("Galician", "gl-ES");
        languageCodes.put("Belarusian", "be-BY");
        languageCodes.put("Georgian", "ka-GE");
        languageCodes.put("Armenian", "hy-AM");
        languageCodes.put("Azerbaijani", "az-AZ");
        languageCodes.put("Kazakh", "kk-KZ");
        languageCodes.put("Uzbek", "uz-UZ");
        languageCodes.put("Kyrgyz", "ky-KG");
        languageCodes.put("Tajik", "tg-TJ");
        languageCodes.put("Turkmen", "tk-TM");
        languageCodes.put("Mongolian", "mn-MN");
        languageCodes.put("Uyghur", "ug-CN");
        languageCodes.put("Albanian", "sq-AL");
        languageCodes.put("Macedonian", "mk-MK");
        languageCodes.put("Scottish_Gaelic", "gd-GB");
        languageCodes.put("Swahili", "sw-KE");
        languageCodes.put("Afrikaans", "af-ZA");
        languageCodes.put("Amharic", "am-ET");
        languageCodes.put("Hausa", "ha-NG");
        languageCodes.put("Yoruba", "yo-NG");
        languageCodes.put("Igbo", "ig-NG");
        // Some values are a bare language subtag with no region, such as om here and eo, la and ku
        // below.
        languageCodes.put("Oromo", "om");
        languageCodes.put("Zulu", "zu-ZA");
        languageCodes.put("Xhosa", "xh-ZA");
        languageCodes.put("Somali", "so-SO");
        languageCodes.put("Malagasy", "mg-MG");
        languageCodes.put("Oriya", "or-IN");
        languageCodes.put("Assamese", "as-IN");
        languageCodes.put("Sindhi", "sd-IN");
        languageCodes.put("Konkani", "kok-IN");
        languageCodes.put("Kashmiri", "ks-IN");
        languageCodes.put("Maithili", "mai-IN");
        languageCodes.put("Cebuano", "ceb-PH");
        languageCodes.put("Esperanto", "eo");
        languageCodes.put("Latin", "la");
        languageCodes.put("Maori", "mi-NZ");
        languageCodes.put("Hawaiian", "haw-US");
        languageCodes.put("Samoan", "sm-WS");
        languageCodes.put("Fijian", "fj-FJ");
        languageCodes.put("Haitian", "ht-HT");
        languageCodes.put("Kurdish", "ku");
        languageCodes.put("Luxembourgish", "lb-LU");
        languageCodes.put("Yiddish", "yi");
        languageCodes.put("Corsican", "co");
        languageCodes.put("Frisian", "fy-NL");
        languageCodes.put("Western_Frisian", "fy-NL");
        languageCodes.put("Chichewa", "ny");
        languageCodes.put("Shona", "sn-ZW");
        languageCodes.put("Kinyarwanda", "rw-RW");
        languageCodes.put("Lingala", "ln-CD");
        languageCodes.put("Tigrinya", "ti-ET");
        languageCodes.put("Tswana", "tn-ZA");
        languageCodes.put("Dzongkha", "dz-BT");
        languageCodes.put("Tibetan", "bo-CN");
        // Dari maps to its own subtag prs instead of fa.
        languageCodes.put("Dari", "prs-AF");
        languageCodes.put("Tatar", "tt");
        languageCodes.put("Hmong", "hmn");
        // From here on, values are mostly bare two- or three-letter subtags with no region.
        languageCodes.put("Bambara", "bm");
        languageCodes.put("Ewe", "ee");
        languageCodes.put("Sepedi", "nso");
        languageCodes.put("Mizo", "lus");
        languageCodes.put("Tsonga", "ts");
        languageCodes.put("Dhivehi", "dv");
        languageCodes.put("Krio", "kri");
        languageCodes.put("Dogri", "doi");
        // Meiteilon carries a script subtag, Mtei, instead of a region; it is the only such value
        // in this table.
        languageCodes.put("Meiteilon", "mni-Mtei");
        languageCodes.put("Luganda", "lg");
        languageCodes.put("Guarani", "gn");
        languageCodes.put("Quechua", "qu");
        languageCodes.put("Bhojpuri", "bho");
        languageCodes.put("Ilocano", "ilo");
        languageCodes.put("Aymara", "ay");
        // Twi is stored under the Akan macrolanguage subtag ak.
        languageCodes.put("Twi", "ak");
        languageCodes.put("French_Canada", "fr-CA");
        // Kurdish_Sorani and Sorani both give ckb, while plain Kurdish gives ku.
        languageCodes.put("Kurdish_Sorani", "ckb");
        languageCodes.put("Sorani", "ckb");

        // Southern_Sotho gives st, while Northern_Sotho gives nso, the same value that Sepedi maps
        // to.
        languageCodes.put("Southern_Sotho", "st");
        languageCodes.put("Northern_Sotho", "nso");
        languageCodes.put("Venda", "ve");
        languageCodes.put("Swati", "ss");
        languageCodes.put("Santali", "sat");
        languageCodes.put("Tongan", "to");
    }

    /**
     * 将语言名称转换为语言代码
     * 支持语言名称，如 "Chinese", "English", "Traditional_Chinese" 等
     *
     * @param languageName 语言名称（LanguageVO 的 name 字段）
     * @return 语言代码（如 "zh-CN", "en-US"），如果无法转换则返回 null
     */
    public static String toLanguageCode(String languageName) {
        // Null or empty names return null without touching the map.
        if (languageName == null || languageName.isEmpty()) {
            return null;
        }

        // 支持语言名称
        String code = languageCodes.get(languageName);
        if (code != null) {
            return code;
        }

        // 去除首尾空白后再次查找
        return languageCodes.get(languageName.trim());
    }
}
