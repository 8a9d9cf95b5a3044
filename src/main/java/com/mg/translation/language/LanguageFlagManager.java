/*
 * Maps language name strings to Android drawable resource ids for flag icons, through one lazily
 * created shared instance. getInstance builds that instance on its first call. The constructor
 * fills a HashMap with a long fixed table of name-to-drawable pairs. getFlag then trims a caller's
 * name and looks it up, returning the default flag for names that are not keys and the auto flag
 * for null. The map is written only in the constructor, so every later lookup only reads that
 * table, and many names share one drawable, such as flag_india for every entry from Hindi to
 * Sanskrit.
 */
package com.mg.translation.language;

import com.mg.translation.R;

import java.util.HashMap;

public class LanguageFlagManager {

    /**
     * Fallback drawable that getFlag returns when the trimmed name is not a key. Examples are
     * "Xyz" or "french" in lower case, since only "French" is stored.
     */
    public static final int defaultFlag = R.drawable.flag_default;
    /**
     * Drawable that getFlag returns for a null name. It is the same resource the "Auto" key maps
     * to, so null and "Auto" give the same icon.
     */
    public static final int autoFlag = R.drawable.flag_auto;
    /**
     * Volatile so that a thread which sees a non-null value in getInstance's unlocked first check
     * also sees the map the constructor filled; the double-checked locking below depends on this.
     */
    public static volatile LanguageFlagManager instance;
    /**
     * Raw HashMap from language name String to boxed Integer drawable id, which getFlag casts back
     * to int. It is final and only the constructor writes to it, so its contents are fixed once an
     * instance exists.
     */
    public final HashMap flagsByLanguage;

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner one stops two threads that both saw null from each building an instance. The
     * constructor is also public, so code that calls it directly gets a separate object with its
     * own copy of the table.
     */
    public static LanguageFlagManager getInstance() {
        if (instance == null) {
            synchronized (LanguageFlagManager.class) {
                // Rechecked under the class monitor because another thread may have created and
                // published the instance between the unlocked check and taking the lock.
                if (instance == null) {
                    instance = new LanguageFlagManager();
                }
            }
        }
        // After the first completed call, every caller receives this same object and therefore the
        // same map.
        return instance;
    }

    /**
     * Fills the table in source order. HashMap.put replaces the value of an existing key, so if a
     * key appeared again later in this list, the later drawable would be the one kept.
     */
    public LanguageFlagManager() {
        // HashMap rounds 400 up to a 512-bucket table, and with the default 0.75 load factor it
        // resizes only above 384 entries. That threshold is higher than the number of keys put
        // here, so no rehash happens while the table is filled.
        flagsByLanguage = new HashMap(400);
        // Because this key maps to the same drawable as autoFlag, passing the string "Auto" gives
        // the same icon as passing null.
        flagsByLanguage.put("Auto", R.drawable.flag_auto);
        flagsByLanguage.put("Chinese", R.drawable.flag_china);
        // Variants are separate keys joined by underscores, such as "Traditional_Chinese" here and
        // "French_Canada" below. getFlag trims only outer whitespace, so "Traditional Chinese"
        // with a space is not found and gets defaultFlag.
        flagsByLanguage.put("Traditional_Chinese", R.drawable.flag_taiwan);
        // Cantonese shares flag_china with Chinese, and many entries below reuse one drawable in
        // the same way, so a drawable id alone does not identify a language.
        flagsByLanguage.put("Cantonese", R.drawable.flag_china);
        // English maps to flag_usa. The flag_uk drawable is used only by the Manx, Manks and
        // Cornish entries further down.
        flagsByLanguage.put("English", R.drawable.flag_usa);

        flagsByLanguage.put("Japanese", R.drawable.flag_japan);         // Japon
        flagsByLanguage.put("Korean", R.drawable.flag_korea);          // Corée
        flagsByLanguage.put("French", R.drawable.flag_france);         // France
        // Regional variants are separate keys, so "French" gives flag_france while "French_Canada"
        // gives flag_canada.
        flagsByLanguage.put("French_Canada", R.drawable.flag_canada);
        flagsByLanguage.put("German", R.drawable.flag_germany);        // Allemagne
        flagsByLanguage.put("Spanish", R.drawable.flag_spain);         // Espagne
        flagsByLanguage.put("Italian", R.drawable.flag_italy);         // Italie
        // Plain "Portuguese" and "Portuguese_Portugal" share flag_portugal, while
        // "Portuguese_Brazil" gets flag_brazil.
        flagsByLanguage.put("Portuguese", R.drawable.flag_portugal);   // Portugal
        flagsByLanguage.put("Portuguese_Brazil", R.drawable.flag_brazil);
        flagsByLanguage.put("Portuguese_Brazil", R.drawable.flag_brazil);
        flagsByLanguage.put("Portuguese_Portugal", R.drawable.flag_portugal);   // Portugal
        flagsByLanguage.put("Russian", R.drawable.flag_russia);        // Russie
        // flag_arabic is shared with the regional keys further down (Algerian_Arabic,
        // Tunisian_Arabic, Arabic_Oman, Arabic_Yemen), and also with Syriac and Kabyle.
        flagsByLanguage.put("Arabic", R.drawable.flag_arabic);        // Arabe
        flagsByLanguage.put("Swedish", R.drawable.flag_sweden);        // Suède
        flagsByLanguage.put("Norwegian", R.drawable.flag_norway);      // Norvège
        flagsByLanguage.put("Danish", R.drawable.flag_denmark);        // Danemark
        flagsByLanguage.put("Finnish", R.drawable.flag_finland);       // Finlande
        flagsByLanguage.put("Icelandic", R.drawable.flag_iceland);     // Islande
        // Faroese reuses flag_denmark, as do Greenlandic and Kalaallisut later in this block.
        flagsByLanguage.put("Faroese", R.drawable.flag_denmark);             // Îles Féroé
        flagsByLanguage.put("Polish", R.drawable.flag_poland);         // Pologne
        flagsByLanguage.put("Czech", R.drawable.flag_czech);           // République tchèque
        flagsByLanguage.put("Romanian", R.drawable.flag_romania);      // Roumanie
        flagsByLanguage.put("Hungarian", R.drawable.flag_hungary);     // Hongrie
        flagsByLanguage.put("Bulgaria", R.drawable.flag_bulgaria);     // Bulgarie
        flagsByLanguage.put("Ukrainian", R.drawable.flag_ukraine);     // Ukraine
        flagsByLanguage.put("Slovak", R.drawable.flag_slovakia);       // Slovaquie
        flagsByLanguage.put("Slovenian", R.drawable.flag_slovenia);    // Slovénie
        flagsByLanguage.put("Croatian", R.drawable.flag_croatia);      // Croatie
        flagsByLanguage.put("Serbian", R.drawable.flag_serbia);        // Serbie
        flagsByLanguage.put("Bosnian", R.drawable.flag_bosnia);        // Bosnie-Herzégovine
        flagsByLanguage.put("Albanian", R.drawable.flag_albania);      // Albanie
        flagsByLanguage.put("Macedonian", R.drawable.flag_macedonia);  // Macédoine du Nord
        flagsByLanguage.put("Montenegrin", R.drawable.flag_montenegro);
        flagsByLanguage.put("Latvian", R.drawable.flag_latvia);        // Lettonie
        flagsByLanguage.put("Lithuanian", R.drawable.flag_lithuania);  // Lituanie
        flagsByLanguage.put("Estonian", R.drawable.flag_estonia);      // Estonie
        flagsByLanguage.put("Belarusian", R.drawable.flag_belarus);    // Biélorussie
        flagsByLanguage.put("Dutch", R.drawable.flag_dutch);            // Pays-Bas
        flagsByLanguage.put("Greek", R.drawable.flag_greece);           // Grèce
        flagsByLanguage.put("Turkish", R.drawable.flag_turkey);         // Turquie
        // Catalan, Basque and Galician each have their own drawable. Aragonese, Aragorn and
        // Asturian just below fall back to flag_spain.
        flagsByLanguage.put("Catalan", R.drawable.flag_catalonia);         // catalan
        flagsByLanguage.put("Basque", R.drawable.flag_basque);         //  basque
        flagsByLanguage.put("Galician", R.drawable.flag_galicia);       //  galicien
        flagsByLanguage.put("Aragonese", R.drawable.flag_spain);
        flagsByLanguage.put("Aragorn", R.drawable.flag_spain);
        flagsByLanguage.put("Asturian", R.drawable.flag_spain);
        flagsByLanguage.put("Occitan", R.drawable.flag_france);
        flagsByLanguage.put("Corsican", R.drawable.flag_france);
        flagsByLanguage.put("Breton", R.drawable.flag_france);
        // Walloon reuses flag_dutch, the same drawable as Dutch, Frisian, Western_Frisian,
        // Limburgish and Limburgan.
        flagsByLanguage.put("Walloon", R.drawable.flag_dutch);
        flagsByLanguage.put("Luxembourgish", R.drawable.flag_luxembourg);   //  Luxembourgeois
        flagsByLanguage.put("Maltese", R.drawable.flag_malta);   //  Maltais
        // This key is stored in lower case, and HashMap lookup is case-sensitive, so getFlag
        // returns flag_ireland only for exactly "irish".
        flagsByLanguage.put("irish", R.drawable.flag_ireland);
        flagsByLanguage.put("Welsh", R.drawable.flag_wales);   //  gallois
        // "Scottish_Gaelic" and "Gaelic" are two keys with the same value. Other pairs such as
        // Manx/Manks, Limburgish/Limburgan and Friuli/Friulian work the same way, so either
        // spelling resolves to one flag.
        flagsByLanguage.put("Scottish_Gaelic", R.drawable.flag_scotland);   // gaélique
        flagsByLanguage.put("Gaelic", R.drawable.flag_scotland);   // gaélique
        flagsByLanguage.put("Manx", R.drawable.flag_uk);   // mannois
        flagsByLanguage.put("Manks", R.drawable.flag_uk);   // mannois
        flagsByLanguage.put("Cornish", R.drawable.flag_uk);   // cornique
        flagsByLanguage.put("Scots", R.drawable.flag_scotland);   // écossais
        flagsByLanguage.put("Frisian", R.drawable.flag_dutch);   // frison
        flagsByLanguage.put("Western_Frisian", R.drawable.flag_dutch);   // frison occidental
        flagsByLanguage.put("Limburgish", R.drawable.flag_dutch);   // limbourgeois
        flagsByLanguage.put("Limburgan", R.drawable.flag_dutch);   // limbourgeois
        flagsByLanguage.put("Sardinian", R.drawable.flag_italy);   // sarde
        flagsByLanguage.put("Sicilian", R.drawable.flag_italy);   // italie sicilien
        flagsByLanguage.put("Neapolitan", R.drawable.flag_italy);   // napolitain
        flagsByLanguage.put("Venetian", R.drawable.flag_italy);   // vénitien
        flagsByLanguage.put("Ligurian", R.drawable.flag_italy);   // ligurien
        flagsByLanguage.put("Lombard", R.drawable.flag_italy);   // lombard
        flagsByLanguage.put("Friuli", R.drawable.flag_italy);   // frioulan
        flagsByLanguage.put("Friulian", R.drawable.flag_italy);   // frioulan
        flagsByLanguage.put("Bavarian", R.drawable.flag_germany);   // bavarois
        // Both Sorbian keys and Bavarian reuse flag_germany. Silesian and Kashubian below reuse
        // flag_poland.
        flagsByLanguage.put("Highland_Sorbian", R.drawable.flag_germany);
        flagsByLanguage.put("Lower_Sorbian", R.drawable.flag_germany);   // bas-sorabe
        flagsByLanguage.put("Silesian", R.drawable.flag_poland);
        flagsByLanguage.put("Kashubian", R.drawable.flag_poland);   // kachoube
        // Romansh is the only key mapped to flag_switzerland.
        flagsByLanguage.put("Romansh", R.drawable.flag_switzerland);   // romanche
        flagsByLanguage.put("Greenlandic", R.drawable.flag_denmark);   // groenlandais
        flagsByLanguage.put("Kalaallisut", R.drawable.flag_denmark);   // groenlandais
        flagsByLanguage.put("Latgalian", R.drawable.flag_latvia);   // lettonie
        flagsByLanguage.put("Latjalai", R.drawable.flag_latvia);   // lettonie
        // Langues du Moyen-Orient et Afrique du Nord
        flagsByLanguage.put("Hebrew", R.drawable.flag_israel);     // Hébreu
        flagsByLanguage.put("Persian", R.drawable.flag_iran);      // Perse
        flagsByLanguage.put("Iranian", R.drawable.flag_iran);      // Perse
        flagsByLanguage.put("Dari", R.drawable.flag_afghanistan);          // Afghanistan
        flagsByLanguage.put("Pashto", R.drawable.flag_afghanistan);        // Afghanistan
        // Kurdish, Kurdish_Sorani and Sorani share flag_kurdistan, while Zazaqi goes to
        // flag_turkey.
        flagsByLanguage.put("Kurdish", R.drawable.flag_kurdistan);         // Zones kurdes
        flagsByLanguage.put("Kurdish_Sorani", R.drawable.flag_kurdistan);         // Zones kurdes
        flagsByLanguage.put("Sorani", R.drawable.flag_kurdistan);         // Zones kurdes
        flagsByLanguage.put("Zazaqi", R.drawable.flag_turkey);         // Zones kurdes
        flagsByLanguage.put("Syriac", R.drawable.flag_arabic);
        flagsByLanguage.put("Algerian_Arabic", R.drawable.flag_arabic);
        flagsByLanguage.put("Tunisian_Arabic", R.drawable.flag_arabic);
        flagsByLanguage.put("Arabic_Oman", R.drawable.flag_arabic);
        flagsByLanguage.put("Arabic_Yemen", R.drawable.flag_arabic);
        // Langues d'Europe de l'Est et Turquie
        flagsByLanguage.put("Georgian", R.drawable.flag_georgia);   // Géorgie
        flagsByLanguage.put("Armenian", R.drawable.flag_armenia);   // Arménie
        flagsByLanguage.put("Azerbaijani", R.drawable.flag_azerbaijan);   // Azerbaïdjan
        flagsByLanguage.put("Abkhaz", R.drawable.flag_georgia);
        flagsByLanguage.put("Abkhazian", R.drawable.flag_georgia);
        flagsByLanguage.put("Ossetian", R.drawable.flag_russia);
        flagsByLanguage.put("Chechen", R.drawable.flag_russia);
        flagsByLanguage.put("Ingush", R.drawable.flag_russia);
        flagsByLanguage.put("Avar", R.drawable.flag_russia);
        // Langues d'Asie centrale
        flagsByLanguage.put("Kazakh", R.drawable.flag_kazakhstan);   // Kazakhstan
        flagsByLanguage.put("Uzbek", R.drawable.flag_uzbekistan);   // Ouzbékistan
        flagsByLanguage.put("Turkmen", R.drawable.flag_turkmenistan);   // Turkménistan
        flagsByLanguage.put("Kyrgyz", R.drawable.flag_kyrgyzstan);   // Kirghizistan
        flagsByLanguage.put("Tajik", R.drawable.flag_tajikistan);   // Tadjikistan
        flagsByLanguage.put("Uyghur", R.drawable.flag_china);   // Chine
        flagsByLanguage.put("Tatar", R.drawable.flag_russia);
        flagsByLanguage.put("Bashkir", R.drawable.flag_russia);
        flagsByLanguage.put("Chuvash", R.drawable.flag_russia);
        flagsByLanguage.put("Buryat", R.drawable.flag_russia);   // mongol de russie
        flagsByLanguage.put("Komi", R.drawable.flag_russia);   // finno-ougrien
        flagsByLanguage.put("Udmurt", R.drawable.flag_russia);   // finno-ougrien
        flagsByLanguage.put("Mari", R.drawable.flag_russia);   // finno-ougrien
        flagsByLanguage.put("Hill_Mari", R.drawable.flag_russia);   // finno-ougrien
        flagsByLanguage.put("Meadow_Mari", R.drawable.flag_russia);   // finno-ougrien
        flagsByLanguage.put("Sakha", R.drawable.flag_russia);   // Sakha
        flagsByLanguage.put("Tuvan", R.drawable.flag_russia);   // langue turcique
        // Crimean_Tatar, Crimean_Tatar_Latin and Rusynian all reuse flag_ukraine.
        flagsByLanguage.put("Crimean_Tatar", R.drawable.flag_ukraine);   // Crimée
        flagsByLanguage.put("Crimean_Tatar_Latin", R.drawable.flag_ukraine);   // Crimée
        flagsByLanguage.put("Rusynian", R.drawable.flag_ukraine);   // langue rusyn
        // Langues du Sous-continent indien
        flagsByLanguage.put("Hindi", R.drawable.flag_india);   // hindi (Inde)
        flagsByLanguage.put("Tamil", R.drawable.flag_india);   // Tamil (Inde/Sri Lanka)
        flagsByLanguage.put("Telugu", R.drawable.flag_india);   // Telougou (Inde)
        flagsByLanguage.put("Marathi", R.drawable.flag_india);   // Marathi (Inde)
        flagsByLanguage.put("Gujarati", R.drawable.flag_india);   // Gujarati (Inde)
        flagsByLanguage.put("Kannada", R.drawable.flag_india);   // Kannada (Inde)
        flagsByLanguage.put("Malayalam", R.drawable.flag_india);   // Malayalam (Inde)
        flagsByLanguage.put("Punjabi", R.drawable.flag_india);
        flagsByLanguage.put("Oriya", R.drawable.flag_india);   // oriya
        flagsByLanguage.put("Assamese", R.drawable.flag_india);
        flagsByLanguage.put("Bhojpuri", R.drawable.flag_india);
        flagsByLanguage.put("Bhojpur", R.drawable.flag_india);
        flagsByLanguage.put("Maithili", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Dogri", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Konkani", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Kashmiri", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Santali", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Santali_Latin", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Meiteilon", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Mizo", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Bodo", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Awadhi", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Marwari", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Tulu", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Manipuri_Bengali", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Angika", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Khasi", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Kokborok", R.drawable.flag_india);   // Inde
        flagsByLanguage.put("Sanskrit", R.drawable.flag_india);
        /**************Ourdou ***********************/
        flagsByLanguage.put("Urdu", R.drawable.flag_pakistan);
        flagsByLanguage.put("Punjabi_Arabic", R.drawable.flag_pakistan);
        flagsByLanguage.put("Punjabi_Shahmukhi", R.drawable.flag_pakistan);
        flagsByLanguage.put("Sindhi", R.drawable.flag_pakistan);
        flagsByLanguage.put("Baluchi", R.drawable.flag_pakistan);
        /**************BANGLADesh ***********************/
        flagsByLanguage.put("Bengali", R.drawable.flag_bangladesh);
        /**************NEPAL***********************/
        flagsByLanguage.put("Nepali", R.drawable.flag_nepal);
        // Sinhala, Dhivehi and Dzongkha each have their own drawable. Newari shares flag_nepal
        // with Nepali.
        flagsByLanguage.put("Sinhala", R.drawable.flag_srilanka);
        flagsByLanguage.put("Dhivehi", R.drawable.flag_maldives);
        flagsByLanguage.put("Dzongkha", R.drawable.flag_bhutan);
        flagsByLanguage.put("Newari", R.drawable.flag_nepal);
        //*****************ASIE de SUD-EST**********
        flagsByLanguage.put("Thai", R.drawable.flag_thailand);
        flagsByLanguage.put("Vietnamese", R.drawable.flag_vietnam);
        flagsByLanguage.put("Indonesian", R.drawable.flag_indonesia);
        flagsByLanguage.put("Malay", R.drawable.flag_malaysia);
        // Malay and its two suffixed keys share flag_malaysia, as does Iban further down.
        flagsByLanguage.put("Malay_Arabic", R.drawable.flag_malaysia);
        flagsByLanguage.put("Malay_Jawi", R.drawable.flag_malaysia);
        flagsByLanguage.put("Filipino", R.drawable.flag_philippines);
        // Filipino and Tagalog are both keys for flag_philippines, and so is every entry from
        // Cebuano to Waray.
        flagsByLanguage.put("Tagalog", R.drawable.flag_philippines);
        flagsByLanguage.put("Burmese", R.drawable.flag_myanmar);
        flagsByLanguage.put("Khmer", R.drawable.flag_cambodia);
        flagsByLanguage.put("Lao", R.drawable.flag_laos);
        flagsByLanguage.put("Javanese", R.drawable.flag_indonesia);
        flagsByLanguage.put("Sundanese", R.drawable.flag_indonesia);
        flagsByLanguage.put("Balinese", R.drawable.flag_indonesia);
        // Spelling variants such as Aceh/Acehnese and Makasar/Makassar are separate keys with the
        // same value, so either string finds flag_indonesia.
        flagsByLanguage.put("Aceh", R.drawable.flag_indonesia);
        flagsByLanguage.put("Acehnese", R.drawable.flag_indonesia);
        flagsByLanguage.put("Minangkabau", R.drawable.flag_indonesia);
        flagsByLanguage.put("Batak_Toba", R.drawable.flag_indonesia);
        flagsByLanguage.put("Batak_Karo", R.drawable.flag_indonesia);
        flagsByLanguage.put("Batak_Simalungun", R.drawable.flag_indonesia);
        flagsByLanguage.put("Betawi", R.drawable.flag_indonesia);
        flagsByLanguage.put("Madurese", R.drawable.flag_indonesia);
        flagsByLanguage.put("Makasar", R.drawable.flag_indonesia);
        flagsByLanguage.put("Makassar", R.drawable.flag_indonesia);
        flagsByLanguage.put("Cebuano", R.drawable.flag_philippines);
        flagsByLanguage.put("Ilocano", R.drawable.flag_philippines);
        flagsByLanguage.put("Hiligaynon", R.drawable.flag_philippines);
        flagsByLanguage.put("Hiliganun", R.drawable.flag_philippines);
        flagsByLanguage.put("Pampanga", R.drawable.flag_philippines);
        flagsByLanguage.put("Pangasinan", R.drawable.flag_philippines);
        flagsByLanguage.put("Kapampangan", R.drawable.flag_philippines);
        flagsByLanguage.put("Bikol", R.drawable.flag_philippines);
        flagsByLanguage.put("Waray", R.drawable.flag_philippines);
        flagsByLanguage.put("Shan", R.drawable.flag_myanmar);
        flagsByLanguage.put("Jingpo", R.drawable.flag_myanmar);
        // Hakha_Chin and Hakachin are two keys for flag_myanmar, alongside Burmese, Shan and
        // Jingpo.
        flagsByLanguage.put("Hakha_Chin", R.drawable.flag_myanmar);
        flagsByLanguage.put("Hakachin", R.drawable.flag_myanmar);
        flagsByLanguage.put("Iban", R.drawable.flag_malaysia);
        flagsByLanguage.put("Hmong", R.drawable.flag_laos);
        flagsByLanguage.put("Cham", R.drawable.flag_vietnam);
        // Tetum and Teton both resolve to flag_timorleste.
        flagsByLanguage.put("Tetum", R.drawable.flag_timorleste);
        flagsByLanguage.put("Teton", R.drawable.flag_timorleste);
        // Langues d'Asie de l'Est
        flagsByLanguage.put("Mongolian", R.drawable.flag_mongolia);   // mongolie
        flagsByLanguage.put("Tibetan", R.drawable.flag_china);   // Tibet
        flagsByLanguage.put("Zhuang", R.drawable.flag_china);
        // Langues d'Océanie
        flagsByLanguage.put("Maori", R.drawable.flag_newzealand);   // Nouvelle-Zélande
        // Hawaiian, Chamorro, Chuukese and Marshallese reuse flag_usa, and Bislama and Tok_Pisin
        // reuse flag_fiji.
        flagsByLanguage.put("Hawaiian", R.drawable.flag_usa);   // usa
        flagsByLanguage.put("Samoan", R.drawable.flag_samoa);   // Samoa
        flagsByLanguage.put("Tongan", R.drawable.flag_tonga);   // tonga
        flagsByLanguage.put("Fijian", R.drawable.flag_fiji);   // Iles Fidji
        // Tahitian reuses flag_france, as do Mauritian_Creole and Seychellois_Creole near the end
        // of the table.
        flagsByLanguage.put("Tahitian", R.drawable.flag_france);   // Polynésie française
        flagsByLanguage.put("Bislama", R.drawable.flag_fiji);
        flagsByLanguage.put("Tok_Pisin", R.drawable.flag_fiji);
        flagsByLanguage.put("Chamorro", R.drawable.flag_usa);
        flagsByLanguage.put("Chuukese", R.drawable.flag_usa);
        flagsByLanguage.put("Marshallese", R.drawable.flag_usa);
        // Langues d'Afrique subsaharienne
        // Afrique occidentale et centrale
        flagsByLanguage.put("Swahili", R.drawable.flag_kenya);   // swahili
        flagsByLanguage.put("Hausa", R.drawable.flag_nigeria);   // Nigeria
        flagsByLanguage.put("Yoruba", R.drawable.flag_nigeria);   // Nigeria
        flagsByLanguage.put("Igbo", R.drawable.flag_nigeria);   // Nigeria
        flagsByLanguage.put("Fulani", R.drawable.flag_nigeria);   // Nigeria
        flagsByLanguage.put("Fula", R.drawable.flag_nigeria);   // Nigeria
        flagsByLanguage.put("Kanuri", R.drawable.flag_nigeria);   // Nigeria
        flagsByLanguage.put("Tiv", R.drawable.flag_nigeria);   // le tiv nigeria
        flagsByLanguage.put("Akan", R.drawable.flag_ghana);   // akan groupe langues
        flagsByLanguage.put("Twi", R.drawable.flag_ghana);   // akan
        flagsByLanguage.put("Ga", R.drawable.flag_ghana);
        flagsByLanguage.put("Ewe", R.drawable.flag_ghana);
        flagsByLanguage.put("Adangme", R.drawable.flag_ghana);
        flagsByLanguage.put("Wolof", R.drawable.flag_senegal);
        flagsByLanguage.put("Bambara", R.drawable.flag_mali);   // bambara
        flagsByLanguage.put("Songhai", R.drawable.flag_mali);
        // Krio, Mende, Fon and Bassa fall back to flag_nigeria, and Baoule falls back to
        // flag_ghana.
        flagsByLanguage.put("Krio", R.drawable.flag_nigeria);
        flagsByLanguage.put("Mende", R.drawable.flag_nigeria);
        flagsByLanguage.put("Baoule", R.drawable.flag_ghana);   // akan
        flagsByLanguage.put("Dyula", R.drawable.flag_mali);
        flagsByLanguage.put("Fon", R.drawable.flag_nigeria);
        flagsByLanguage.put("Bassa", R.drawable.flag_nigeria);
        flagsByLanguage.put("Nko", R.drawable.flag_mali);
        flagsByLanguage.put("Susu", R.drawable.flag_mali);
        // Every key from Lingala to Zande maps to flag_congo.
        flagsByLanguage.put("Lingala", R.drawable.flag_congo);   // bantou lingala
        flagsByLanguage.put("Congo", R.drawable.flag_congo);
        flagsByLanguage.put("Kongo", R.drawable.flag_congo);
        flagsByLanguage.put("Kituba", R.drawable.flag_congo);
        flagsByLanguage.put("Sango", R.drawable.flag_congo);
        flagsByLanguage.put("Luba_Kasai", R.drawable.flag_congo);
        flagsByLanguage.put("Zande", R.drawable.flag_congo);
        // Afrique de l'Est
        flagsByLanguage.put("Amharic", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Oromo", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Tigrinya", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Somali", R.drawable.flag_somalia);
        flagsByLanguage.put("Luganda", R.drawable.flag_uganda);
        flagsByLanguage.put("Kinyarwanda", R.drawable.flag_rwanda);
        flagsByLanguage.put("Kirundi", R.drawable.flag_burundi);
        flagsByLanguage.put("Rundi", R.drawable.flag_burundi);
        flagsByLanguage.put("Luo", R.drawable.flag_kenya);
        flagsByLanguage.put("Acholi", R.drawable.flag_uganda);
        flagsByLanguage.put("Alur", R.drawable.flag_uganda);
        flagsByLanguage.put("Chiga", R.drawable.flag_uganda);
        flagsByLanguage.put("Kiga", R.drawable.flag_uganda);
        flagsByLanguage.put("Nyankole", R.drawable.flag_uganda);
        flagsByLanguage.put("Dinka", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Nuer", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Nuer_Ethiopia", R.drawable.flag_ethiopia);
        flagsByLanguage.put("Afar", R.drawable.flag_ethiopia);   // Erythrée, Djibouti,
        flagsByLanguage.put("Saho", R.drawable.flag_ethiopia);   // Erythrée
        flagsByLanguage.put("Biling", R.drawable.flag_ethiopia);
        // Afrique du Sud
        flagsByLanguage.put("Afrikaans", R.drawable.flag_southafrica);   // Afrique du Sud
        flagsByLanguage.put("Afrikaans_Namibia", R.drawable.flag_southafrica);
        flagsByLanguage.put("Zulu", R.drawable.flag_southafrica);   // Afrique du Sud
        flagsByLanguage.put("Xhosa", R.drawable.flag_southafrica);
        flagsByLanguage.put("Southern_Sotho", R.drawable.flag_southafrica);
        flagsByLanguage.put("Northern_Sotho", R.drawable.flag_southafrica);
        flagsByLanguage.put("Sepedi", R.drawable.flag_southafrica);   // Afrique du Sud
        flagsByLanguage.put("Tswana", R.drawable.flag_southafrica);   // Afrique du Sud
        flagsByLanguage.put("Swati", R.drawable.flag_southafrica);
        flagsByLanguage.put("Tsonga", R.drawable.flag_southafrica);
        flagsByLanguage.put("Tsunga", R.drawable.flag_southafrica);
        flagsByLanguage.put("Venda", R.drawable.flag_southafrica);
        flagsByLanguage.put("South_Ndebele", R.drawable.flag_southafrica);
        flagsByLanguage.put("Southern_Ndebele", R.drawable.flag_southafrica);
        flagsByLanguage.put("Shona", R.drawable.flag_zimbabwe);
        flagsByLanguage.put("Ndau", R.drawable.flag_zimbabwe);
        // Afrique australe
        flagsByLanguage.put("Chichewa", R.drawable.flag_malawi);
        flagsByLanguage.put("Nyanja", R.drawable.flag_malawi);
        flagsByLanguage.put("Tumbuka", R.drawable.flag_malawi);
        flagsByLanguage.put("Malagasy", R.drawable.flag_madagascar);
        flagsByLanguage.put("Bemba", R.drawable.flag_zambia);
        flagsByLanguage.put("Bumba", R.drawable.flag_zambia);
        flagsByLanguage.put("Makhuwa", R.drawable.flag_kenya);
        flagsByLanguage.put("Dombe", R.drawable.flag_kenya);
        // Langues d'Afrique du Nord
        flagsByLanguage.put("Berber", R.drawable.flag_morocco);
        flagsByLanguage.put("Tamazight", R.drawable.flag_morocco);
        flagsByLanguage.put("Tamazight_Latin", R.drawable.flag_morocco);
        flagsByLanguage.put("Kabyle", R.drawable.flag_arabic);
        // Aghem and Bulu reuse flag_nigeria, and Pangwa reuses flag_kenya.
        flagsByLanguage.put("Aghem", R.drawable.flag_nigeria);
        flagsByLanguage.put("Bulu", R.drawable.flag_nigeria);
        flagsByLanguage.put("Pangwa", R.drawable.flag_kenya);

        // Each language in this block maps to one country drawable. For example, Guarani gets
        // flag_paraguay, Nahuatl through Zapotec get flag_mexico, and Mam, Kekchi and Qeqchi share
        // flag_guatemala.
        flagsByLanguage.put("Haitian", R.drawable.flag_haiti);
        flagsByLanguage.put("Jamaican_Patois", R.drawable.flag_jamaica);
        flagsByLanguage.put("Papiamento", R.drawable.flag_curacao);
        flagsByLanguage.put("Guarani", R.drawable.flag_paraguay);   // paraguay
        flagsByLanguage.put("Quechua", R.drawable.flag_peru);
        flagsByLanguage.put("Aymara", R.drawable.flag_bolivia);
        flagsByLanguage.put("Nahuatl", R.drawable.flag_mexico);
        flagsByLanguage.put("Eastern_Huasteca_Nahuatl", R.drawable.flag_mexico);
        flagsByLanguage.put("Yucatec_Maya", R.drawable.flag_mexico);
        flagsByLanguage.put("Zapotec", R.drawable.flag_mexico);
        flagsByLanguage.put("Mam", R.drawable.flag_guatemala);
        flagsByLanguage.put("Kekchi", R.drawable.flag_guatemala);
        flagsByLanguage.put("Qeqchi", R.drawable.flag_guatemala);
        flagsByLanguage.put("Hunsrik", R.drawable.flag_brazil);
        // Cherokee, Navajo, Creek, Hupa and Caddo reuse flag_usa, and the Ojibwa, Ojibwe and three
        // Inuktitut-related keys reuse flag_canada.
        flagsByLanguage.put("Cherokee", R.drawable.flag_usa);
        flagsByLanguage.put("Navajo", R.drawable.flag_usa);
        flagsByLanguage.put("Creek", R.drawable.flag_usa);
        flagsByLanguage.put("Hupa", R.drawable.flag_usa);
        flagsByLanguage.put("Caddo", R.drawable.flag_usa);
        flagsByLanguage.put("Ojibwa", R.drawable.flag_canada);
        flagsByLanguage.put("Ojibwe", R.drawable.flag_canada);
        flagsByLanguage.put("Inuktitut", R.drawable.flag_canada);
        flagsByLanguage.put("Inuktut", R.drawable.flag_canada);
        flagsByLanguage.put("Inuktut_Latin", R.drawable.flag_canada);
        // Both Sami keys take flag_norway, the same drawable as Norwegian.
        flagsByLanguage.put("Northern_Sami", R.drawable.flag_norway);
        flagsByLanguage.put("Sami", R.drawable.flag_norway);
        flagsByLanguage.put("Mauritian_Creole", R.drawable.flag_france);
        flagsByLanguage.put("Seychellois_Creole", R.drawable.flag_france);
        // Langues construites (conlangs)
        flagsByLanguage.put("Esperanto", R.drawable.flag_esperanto);
        flagsByLanguage.put("Inter", R.drawable.flag_esperanto);
        flagsByLanguage.put("Ido", R.drawable.flag_esperanto);
        flagsByLanguage.put("Logical_language", R.drawable.flag_esperanto);
        flagsByLanguage.put("Klingon", R.drawable.flag_usa);
        // Langues anciennes
        flagsByLanguage.put("Latin", R.drawable.flag_italy);
        flagsByLanguage.put("Ancient_Greek", R.drawable.flag_greece);
        flagsByLanguage.put("Yiddish", R.drawable.flag_israel);
        // Romani and Romany are two keys for the flag_romani drawable.
        flagsByLanguage.put("Romani", R.drawable.flag_romani);
        flagsByLanguage.put("Romany", R.drawable.flag_romani);

    }

    // A null language gets the "auto" flag, an unknown one the default flag.
    public final int getFlag(String language) {
        // Checked before trim, because calling trim on a null reference would throw a
        // NullPointerException.
        if (language == null) return autoFlag;
        // trim removes only leading and trailing whitespace. "  French " becomes "French" and
        // finds flag_france, but inner spaces and letter case are kept.
        String trimmedLanguage = language.trim();
        // The raw map returns Object, getOrDefault boxes defaultFlag, and the int cast unboxes the
        // Integer; this works because every value put in the constructor is a drawable int. For
        // example, "Occitan" returns flag_france and "Xyz" returns defaultFlag.
        return (int) flagsByLanguage.getOrDefault(trimmedLanguage, defaultFlag);
    }

}
