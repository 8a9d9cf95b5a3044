/*
 * Turns the device's current locale into an English language name, where multi-word names use
 * underscores, such as Portuguese_Brazil or Traditional_Chinese. A static block fills two lookup
 * maps once: one keyed by language code alone and one keyed by language plus country.
 * getLanguageName tries the language-and-country key first, then the language code, and otherwise
 * falls back to English. It stores the result with the locale's string form, so repeated calls for
 * an unchanged locale skip the lookups. The maps and cache fields are public and static, so every
 * caller in the process shares them.
 */
package com.pelvalix.translate.google.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

import unnamed.SdkUtils;

/**
 * Holds only static members, and nothing in it needs an instance.
 */
public class LocaleLanguageUtils {

    /**
     * Maps lowercase language codes, as returned by Locale.getLanguage, to English names. Both
     * two-letter and three-letter keys are present, because Locale reports a three-letter code for
     * languages that have no two-letter one, for example yue or fil. A code that is not here makes
     * getLanguageName fall back to English.
     */
    public static final HashMap<String, String> languageNames;

    /** 按 语言_地区 匹配的名称，优先于 languageNames */
    public static final HashMap<String, String> regionLanguageNames;

    /**
     * Locale.toString of the locale last resolved, paired with cachedLanguageName. A different
     * string forces a fresh lookup, even one that differs only in script or variant. Both fields
     * start null, so the first call always resolves.
     */
    public static volatile String cachedLocaleTag = null;
    /**
     * Name last returned for cachedLocaleTag. Both fields are written only inside the synchronized
     * getLanguageName, so callers of that method see a matching pair. Being volatile makes the
     * latest write visible to threads that read the fields directly.
     */
    public static volatile String cachedLanguageName = null;

    static {
        // Filled during class initialisation, before any caller can reach getLanguageName, and not
        // modified anywhere else in this class.
        languageNames = new HashMap<>(220);

        // Values are the exact strings callers receive. Multi-word names join their words with
        // underscores, e.g. Batak_Toba or Southern_Ndebele, instead of spaces.
        languageNames.put("aa", "Afar");              // 阿法尔语
        languageNames.put("ab", "Abkhaz");            // 阿布哈兹语
        // Entry order has no effect on lookup. A later put with the same key replaces the earlier
        // value.
        languageNames.put("ace", "Acehnese");          // 亚齐语
        languageNames.put("ach", "Acholi");            // 阿乔利语
        languageNames.put("af", "Afrikaans");         // 南非语
        languageNames.put("ak", "Akan");              // 阿坎语
        languageNames.put("sq", "Albanian");          // 阿尔巴尼亚语
        languageNames.put("alz", "Alur");              // 阿鲁语
        languageNames.put("am", "Amharic");           // 阿姆哈拉语
        languageNames.put("ar", "Arabic");            // 阿拉伯语
        languageNames.put("hy", "Armenian");           // 亚美尼亚语
        languageNames.put("as", "Assamese");           // 阿萨姆语
        languageNames.put("av", "Avar");              // 阿瓦尔语
        languageNames.put("awa", "Awadhi");            // 阿瓦德语
        languageNames.put("ay", "Aymara");             // 艾马拉语
        languageNames.put("az", "Azerbaijani");       // 阿塞拜疆语
        languageNames.put("ba", "Bashkir");           // 巴什基尔语
        languageNames.put("bal", "Baluchi");           // 俾路支语
        languageNames.put("ban", "Balinese");          // 巴厘语
        languageNames.put("bbc", "Batak_Toba");         // 巴塔克·托巴语
        languageNames.put("bci", "Baoule");            // 巴乌勒语
        languageNames.put("be", "Belarusian");        // 白俄罗斯语
        languageNames.put("bem", "Bemba");             // 本巴语
        languageNames.put("bn", "Bengali");           // 孟加拉语
        languageNames.put("bew", "Betawi");            // 贝塔维语
        languageNames.put("bho", "Bhojpuri");          // 博杰普里语
        languageNames.put("bik", "Bikol");             // 比科尔语
        languageNames.put("bm", "Bambara");           // 班巴拉语
        languageNames.put("bo", "Tibetan");           // 藏语
        languageNames.put("br", "Breton");            // 布列塔尼语
        languageNames.put("bs", "Bosnian");           // 波斯尼亚语
        languageNames.put("bts", "Batak_Simalungun");   // 巴塔克·西马隆贡语
        languageNames.put("btx", "Batak_Karo");         // 巴塔克·喀罗语
        languageNames.put("bua", "Buryat");            // 布里亚特语
        languageNames.put("bg", "Bulgaria");            // 保加利亚语
        languageNames.put("my", "Burmese");           // 缅甸语
        languageNames.put("ca", "Catalan");           // 加泰罗尼亚语
        languageNames.put("ce", "Chechen");           // 车臣语
        languageNames.put("ceb", "Cebuano");           // 宿雾语
        languageNames.put("cgg", "Kiga");              // 基加语
        languageNames.put("ch", "Chamorro");           // 查莫罗语
        languageNames.put("chm", "Meadow_Mari");        // 草地马里语
        languageNames.put("chk", "Chuukese");          // 丘克语
        languageNames.put("cnh", "Hakha_Chin");         // 哈卡钦语
        languageNames.put("ckb", "Sorani");             // 索拉尼库尔德语
        languageNames.put("co", "Corsican");          // 科西嘉语
        languageNames.put("crh", "Crimean_Tatar");      // 克里米亚鞑靼语
        languageNames.put("crs", "Seychellois_Creole"); // 塞舌尔克里奥尔语
        languageNames.put("cs", "Czech");             // 捷克语
        languageNames.put("cv", "Chuvash");           // 楚瓦什语
        languageNames.put("cy", "Welsh");             // 威尔士语
        languageNames.put("da", "Danish");            // 丹麦语
        languageNames.put("de", "German");            // 德语
        languageNames.put("din", "Dinka");             // 丁卡语
        languageNames.put("dov", "Dombe");             // 多姆贝语
        languageNames.put("doi", "Dogri");             // 多格拉语
        languageNames.put("dv", "Dhivehi");           // 迪维希语
        languageNames.put("dyu", "Dyula");             // 迪尤拉语
        languageNames.put("dz", "Dzongkha");          // 不丹语
        languageNames.put("ee", "Ewe");               // 埃维语
        languageNames.put("el", "Greek");             // 希腊语
        languageNames.put("en", "English");           // 英语
        languageNames.put("eo", "Esperanto ");          // 世界语
        languageNames.put("es", "Spanish");           // 西班牙语
        languageNames.put("et", "Estonian");          // 爱沙尼亚语
        languageNames.put("eu", "Basque ");             // 巴斯克语
        languageNames.put("fa", "Persian");           // 波斯语
        languageNames.put("ff", "Fula");              // 富拉语
        languageNames.put("fi", "Finnish");           // 芬兰语
        languageNames.put("fil", "Filipino");          // 菲律宾语
        languageNames.put("fj", "Fijian");            // 斐济语
        languageNames.put("fo", "Faroese");           // 法罗语
        languageNames.put("fon", "Fon");               // 丰语
        languageNames.put("fr", "French");            // 法语
        languageNames.put("fur", "Friulian");          // 弗留利语
        languageNames.put("fy", "Frisian");           // 西弗里斯兰语
        languageNames.put("ga", "irish");           // 爱尔兰语
        languageNames.put("gaa", "Ga");                // 加语
        languageNames.put("gd", "Gaelic");            // 苏格兰盖尔语
        languageNames.put("gl", "Galician");          // 加利西亚语
        languageNames.put("gn", "Guarani");           // 瓜拉尼语
        languageNames.put("gom", "Konkani");           // 孔卡尼语
        languageNames.put("gu", "Gujarati");          // 古吉拉特语
        languageNames.put("gv", "Manx");              // 马恩岛语
        languageNames.put("ha", "Hausa");             // 豪萨语
        languageNames.put("haw", "Hawaiian");          // 夏威夷语
        languageNames.put("he", "Hebrew");            // 希伯来语
        languageNames.put("hi", "Hindi");             // 印地语
        languageNames.put("hil", "Hiligaynon");        // 希利盖农语
        languageNames.put("hmn", "Hmong");             // 苗语
        languageNames.put("hr", "Croatian");          // 克罗地亚语
        languageNames.put("hrx", "Hunsrik");           // 洪斯吕克语
        languageNames.put("ht", "Haitian");           // 海地克里奥尔语
        languageNames.put("hu", "Hungarian");         // 匈牙利语
        languageNames.put("iba", "Iban");              // 伊班语
        languageNames.put("id", "Indonesian");        // 印度尼西亚语
        languageNames.put("ig", "Igbo");              // 伊博语
        languageNames.put("ilo", "Ilocano");           // 伊洛卡诺语
        languageNames.put("is", "Icelandic");         // 冰岛语
        languageNames.put("it", "Italian");           // 意大利语
        languageNames.put("iu", "Inuktut");           // 因纽特语
        languageNames.put("ja", "Japanese");          // 日语
        languageNames.put("jam", "Jamaican_Patois");   // 牙买加克里奥尔语
        languageNames.put("jv", "Javanese");          // 爪哇语
        // Both jw and jv resolve to Javanese, so a locale reporting either code gets the same
        // name.
        languageNames.put("jw", "Javanese");          // 爪哇语
        languageNames.put("ka", "Georgian");          // 格鲁吉亚语
        languageNames.put("kac", "Jingpo");            // 景颇语(缅甸)
        languageNames.put("kek", "Kekchi");            // 克肯奇语
        languageNames.put("kg", "Kongo");             // 刚果语
        languageNames.put("kha", "Khasi");             // 卡西语
        languageNames.put("kk", "Kazakh");            // 哈萨克语
        languageNames.put("kl", "Kalaallisut");       // 格陵兰语
        languageNames.put("km", "Khmer");             // 高棉语
        languageNames.put("kn", "Kannada");           // 卡纳达语
        languageNames.put("ko", "Korean");            // 韩语
        languageNames.put("kr", "Kanuri");            // 卡努里语
        languageNames.put("kri", "Krio");              // 克里奥语
        languageNames.put("ktu", "Kituba");            // 基图巴语
        languageNames.put("ku", "Kurdish");           // 库尔德语
        languageNames.put("kv", "Komi");              // 科米语
        languageNames.put("ky", "Kyrgyz");            // 吉尔吉斯语
        languageNames.put("la", "Latin");             // 拉丁语
        languageNames.put("lb", "Luxembourgish");      // 卢森堡语
        languageNames.put("lg", "Luganda");            // 卢干达语
        languageNames.put("li", "Limburgan");          // 林堡语
        languageNames.put("lij", "Ligurian");          // 利古里亚语
        languageNames.put("ln", "Lingala");            // 林格拉语
        languageNames.put("lmo", "Lombard");           // 伦巴第语
        languageNames.put("lo", "Lao");               // 老挝语
        languageNames.put("lt", "Lithuanian");        // 立陶宛语
        languageNames.put("ltg", "Latgalian");         // 拉特加莱语
        languageNames.put("lua", "Luba_Kasai");        // 卢巴-卡塞语
        languageNames.put("luo", "Luo");              // 卢奥语
        languageNames.put("lus", "Mizo");              // 米佐语
        languageNames.put("lv", "Latvian");           // 拉脱维亚语
        languageNames.put("mad", "Madurese");          // 马都拉语
        languageNames.put("mai", "Maithili");          // 迈蒂利语
        languageNames.put("mak", "Makassar");          // 望加锡语
        languageNames.put("mam", "Mam");               // 马姆语
        languageNames.put("mg", "Malagasy");          // 马尔加什语
        languageNames.put("mfe", "Mauritian_Creole");   // 毛里求斯克里奥尔语
        languageNames.put("mh", "Marshallese");        // 马绍尔语
        languageNames.put("mi", "Maori");             // 毛利语
        languageNames.put("min", "Minangkabau");       // 米南佳保语
        languageNames.put("mk", "Macedonian");        // 马其顿语
        languageNames.put("ml", "Malayalam");         // 马拉雅拉姆语
        languageNames.put("mn", "Mongolian ");          // 蒙古语
        languageNames.put("mni-mtei", "Meiteilon");    // 曼尼普尔语(Meitei Lon)
        languageNames.put("mr", "Marathi");           // 马拉地语
        languageNames.put("ms", "Malay");             // 马来语
        languageNames.put("mt", "Maltese");           // 马耳他语
        languageNames.put("mwr", "Marwari");           // 马尔瓦里语
        languageNames.put("ndc", "Ndau");              // 恩达乌语
        languageNames.put("ne", "Nepali");            // 尼泊尔语
        languageNames.put("new", "Newari");            // 尼瓦尔语
        languageNames.put("nhe", "Eastern_Huasteca_Nahuatl"); // 东瓦斯特卡纳瓦特尔语
        languageNames.put("nl", "Dutch");             // 荷兰语
        languageNames.put("no", "Norwegian");         // 挪威语
        languageNames.put("nr", "Southern_Ndebele");   // 南恩德贝莱语
        languageNames.put("nso", "Sepedi");            // 北索托语(塞佩迪语)
        languageNames.put("nus", "Nuer");              // 努尔语
        languageNames.put("ny", "Chichewa");          // 尼扬贾
        languageNames.put("oc", "Occitan");           // 奥克语
        languageNames.put("om", "Oromo");             // 奥罗莫语
        languageNames.put("or", "Oriya");             // 奥里亚语
        languageNames.put("os", "Ossetian");          // 奥塞梯语
        // This is only the base Punjabi name. The region map answers pa_PK with Punjabi_Shahmukhi
        // before this table is consulted.
        languageNames.put("pa", "Punjabi");           // 旁遮普语 印度
        languageNames.put("pag", "Pangasinan");        // 邦加西南语
        languageNames.put("pam", "Kapampangan");       // 邦板牙语
        languageNames.put("pap", "Papiamento");        // 帕皮阿门托语
        languageNames.put("pl", "Polish");            // 波兰语
        languageNames.put("ps", "Pashto");            // 普什图语
        // Fallback for Portuguese locales other than pt_BR and pt_PT, which the region map answers
        // first. For example, pt_AO ends here as Portuguese.
        languageNames.put("pt", "Portuguese");        // 葡萄牙语
        languageNames.put("qu", "Quechua");         // 克丘亚语
        languageNames.put("rn", "Rundi");             // 基隆迪语
        languageNames.put("ro", "Romanian");          // 罗马尼亚语
        languageNames.put("rom", "Romani");            // 罗姆语
        languageNames.put("ru", "Russian");           // 俄语
        languageNames.put("rw", "Kinyarwanda");       // 卢旺达语
        languageNames.put("sa", "Sanskrit");          // 梵语
        languageNames.put("sah", "Sakha");             // 雅库特语
        languageNames.put("sat", "Santali");           // 桑塔利语
        languageNames.put("scn", "Sicilian");          // 西西里语
        languageNames.put("sd", "Sindhi");            // 信德语
        languageNames.put("se", "Sami");              // 北萨米语
        languageNames.put("sg", "Sango");             // 桑戈语
        languageNames.put("shn", "Shan");              // 掸语
        languageNames.put("si", "Sinhala");           // 僧伽罗语
        languageNames.put("sk", "Slovak");            // 斯洛伐克语
        languageNames.put("sl", "Slovenian");         // 斯洛文尼亚语
        languageNames.put("sm", "Samoan");            // 萨摩亚语
        languageNames.put("sn", "Shona");             // 修纳语
        languageNames.put("so", "Somali");            // 索马里语
        // Second put of sq. It replaces the earlier Albanian entry with an identical value, so the
        // map keeps one sq entry.
        languageNames.put("sq", "Albanian");          // 阿尔巴尼亚语
        languageNames.put("sr", "Serbian");           // 塞尔维亚语
        languageNames.put("ss", "Swati");             // 斯瓦蒂语
        languageNames.put("st", "Southern_Sotho");     // 南索托语
        languageNames.put("su", "Sundanese");         // 巽他语
        languageNames.put("sus", "Susu");              // 苏苏语
        languageNames.put("sv", "Swedish");           // 瑞典语
        languageNames.put("sw", "Swahili");           // 斯瓦希里语
        languageNames.put("szl", "Silesian");          // 西里西亚语
        languageNames.put("ta", "Tamil");             // 泰米尔语
        languageNames.put("tcy", "Tulu");              // 图卢语
        languageNames.put("te", "Telugu");            // 泰卢固语
        languageNames.put("tet", "Tetum");             // 德顿语
        languageNames.put("tg", "Tajik");             // 塔吉克语
        languageNames.put("th", "Thai");              // 泰语
        languageNames.put("ti", "Tigrinya");          // 提格里尼亚语
        languageNames.put("tiv", "Tiv");               // 蒂夫语
        languageNames.put("tk", "Turkmen");           // 土库曼语
        languageNames.put("tl", "Tagalog");           // 塔加洛语
        languageNames.put("tn", "Tswana");            // 茨瓦纳语
        languageNames.put("to", "Tongan");            // 汤加语
        languageNames.put("tpi", "Tok_Pisin");         // 托克皮辛语
        languageNames.put("tr", "Turkish");           // 土耳其语
        languageNames.put("trp", "Kokborok");          // 科克博罗克语
        languageNames.put("ts", "Tsonga");            // 聪加语
        languageNames.put("tt", "Tatar");             // 塔塔尔语
        languageNames.put("tum", "Tumbuka");           // 藤布卡语
        languageNames.put("ty", "Tahitian");           // 塔希提语
        languageNames.put("tyv", "Tuvan");             // 图瓦语
        languageNames.put("udm", "Udmurt");            // 乌德穆尔特语
        languageNames.put("ug", "Uyghur");            // 维吾尔语
        languageNames.put("uk", "Ukrainian");         // 乌克兰语
        languageNames.put("ur", "Urdu");              // 乌尔都语
        languageNames.put("uz", "Uzbek ");              // 乌兹别克语
        languageNames.put("ve", "Venda");             // 文达语
        languageNames.put("vec", "Venetian");          // 威尼斯语
        languageNames.put("vi", "Vietnamese");        // 越南语
        languageNames.put("war", "Waray");             // 瓦莱语
        languageNames.put("wo", "Wolof");             // 沃洛夫语
        languageNames.put("xh", "Xhosa");             // 科萨语
        languageNames.put("yi", "Yiddish");           // 意第绪语
        languageNames.put("yo", "Yoruba");            // 约鲁巴语
        languageNames.put("yua", "Yucatec_Maya");      // 尤卡坦玛雅语
        languageNames.put("yue", "Cantonese");        // 粤语
        languageNames.put("za", "Zhuang");            // 壮语
        languageNames.put("zap", "Zapotec");           // 萨波特克语
        // zh with no country, or with a country missing from the region map, resolves to Chinese.
        // zh_TW, zh_HK and zh_MO never reach this entry because the region map answers them first.
        languageNames.put("zh", "Chinese");            // 中文
        languageNames.put("zu", "Zulu");              // 祖鲁语

        // Consulted before languageNames, and only when the locale has a country. Several entries,
        // such as en_US or es_MX, return the same name the language table would give. The entries
        // that change the result are those whose value differs from the language table.
        regionLanguageNames = new HashMap<>(20);
        regionLanguageNames.put("zh_CN", "Chinese");           // 简中
        // Traditional Chinese is chosen by country alone. A zh locale with TW, HK or MO gets
        // Traditional_Chinese, while zh_CN, zh_SG or any other country ends up as Chinese.
        regionLanguageNames.put("zh_TW", "Traditional_Chinese"); // 繁中
        regionLanguageNames.put("zh_HK", "Traditional_Chinese");
        regionLanguageNames.put("zh_MO", "Traditional_Chinese");
        regionLanguageNames.put("zh_SG", "Chinese");           // 简中(新加坡)
        // Both Portuguese variants carry the country in the name, so callers can tell them apart
        // from each other and from plain Portuguese.
        regionLanguageNames.put("pt_BR", "Portuguese_Brazil"); // 葡萄牙语（巴西）
        regionLanguageNames.put("pt_PT", "Portuguese_Portugal"); // 葡萄牙语（葡萄牙本土）
        // Only Canadian French is distinguished. fr_BE or fr_CH fall through to the language table
        // and come back as French, the same result as fr_FR.
        regionLanguageNames.put("fr_CA", "French_Canada");     // 加拿大法语
        regionLanguageNames.put("fr_FR", "French");            // 法国法语
        regionLanguageNames.put("es_ES", "Spanish");           // 西班牙语（西班牙）
        regionLanguageNames.put("es_MX", "Spanish");           // 西班牙语（墨西哥）
        regionLanguageNames.put("en_US", "English");
        regionLanguageNames.put("en_GB", "English");
        regionLanguageNames.put("ms_MY", "Malay");             // 马来语（马来西亚）
        regionLanguageNames.put("ms_SG", "Malay");             // 马来语（新加坡）
        regionLanguageNames.put("pa_IN", "Punjabi");
        // Pakistani Punjabi maps to Punjabi_Shahmukhi, while every other Punjabi locale, pa_IN
        // included, yields Punjabi.
        regionLanguageNames.put("pa_PK", "Punjabi_Shahmukhi");
    }

    /**
     * 获取本地语言名称，英文形式
     */
    public static synchronized String getLanguageName(Context context) {
        // English is the answer for a null context or a null locale. It is also the fallback when
        // neither map knows the language, and only a language-table hit replaces it.
        String defaultLanguage = "English";
        // A null context returns at once without reading or writing the cache.
        if (context == null) {
            return defaultLanguage;
        }
        Locale locale = null;
        try {
            // Takes the first entry of the configuration's locale list, which is the user's top
            // preferred language.
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } catch (Exception e) {
            // Any exception while reading the configuration falls back to the process default
            // locale instead of failing the call.
            locale = Locale.getDefault();
        }
        // With a null locale the method answers English and leaves the cache as it was.
        if (locale == null) {
            return defaultLanguage;
        }

        // The full string form, e.g. en_US or zh_TW_#Hant, is the cache key. Any change of
        // language, country, script or variant therefore misses the cache, although the lookups
        // below use only language and country.
        String localeTag = locale.toString();

        // On a cache hit, the same locale as last time returns the stored name without touching
        // either map. Checking cachedLanguageName as well means a hit never returns null.
        if(localeTag.equals(cachedLocaleTag) && cachedLanguageName != null){
            return cachedLanguageName;
        }

        // Case is normalised to match the map keys: lowercase language and uppercase country, as
        // in pt_BR.
        String localLanguage = locale.getLanguage().toLowerCase();
        String nation = locale.getCountry().toUpperCase();

        // 优先匹配语言_区域
        if (!TextUtils.isEmpty(nation)) {
            // Only reached when the locale has a country. The key is built from language,
            // underscore and country, so en with GB gives en_GB.
            String regionKey = SdkUtils.joinThree(localLanguage,"_",nation);
            String regionLanguage = regionLanguageNames.get(regionKey);
            // A miss here is not final. The code falls through to the language table, so de_AT
            // still resolves to German via de.
            if (regionLanguage != null) {
                // A region hit is cached under the full tag just like a language hit. The next
                // call with this locale therefore returns at the cache check.
                cachedLocaleTag = localeTag;
                cachedLanguageName = regionLanguage;
                return regionLanguage;
            }
        }

        // 查找基础语言映射
        String safeLanguage = languageNames.get(localLanguage);
        // Unknown codes keep the English default. For example, a locale of xx_YY misses both maps
        // and answers English.
        if(safeLanguage != null){
            defaultLanguage = safeLanguage;
        }

        // The fallback result is cached too, so an unknown locale does not repeat both lookups on
        // every call.
        cachedLocaleTag = localeTag;
        cachedLanguageName = defaultLanguage;
        return defaultLanguage;
    }
}
