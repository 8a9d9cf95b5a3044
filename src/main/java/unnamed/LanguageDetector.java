/*
 * Wraps one shared ML Kit language identifier and maps language codes to English display names.
 * getInstance builds the detector lazily, and its identifier uses a 0.3 confidence threshold.
 * getLanguageName is static and needs no instance: it reads only the LANGUAGE_NAMES table, which
 * is filled once when the class loads. A name lookup tries the full lowercased code first, then
 * only the part before the first dash.
 */
package unnamed;

import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentificationOptions;
import com.google.mlkit.nl.languageid.LanguageIdentifier;

import java.util.HashMap;

public final class LanguageDetector {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * detector.
     */
    public static volatile LanguageDetector instance;

    public final LanguageIdentifier languageIdentifier;

    public LanguageDetector() {
        // ML Kit reports a language only when its confidence reaches 0.3; weaker results come back
        // as undetermined.
        LanguageIdentificationOptions options = new LanguageIdentificationOptions.Builder()
                .setConfidenceThreshold(0.3f)
                .build();

        languageIdentifier = LanguageIdentification.getClient(options);
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each building a detector.
     */
    public static LanguageDetector getInstance(){
        if(instance==null){
            synchronized (LanguageDetector.class){
                if(instance==null){
                    instance = new LanguageDetector();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for null or empty input and for codes that match nothing after both lookups.
     */
    public static String getLanguageName(String languageCode) {
        if (languageCode == null || "".equals(languageCode)) {
            return null;
        }
        // The exact match comes first and ignores case because the table's keys are written in
        // lowercase; for example, zh-Hans becomes zh-hans and returns Chinese.
        String lowerCode = languageCode.toLowerCase();
        String result = LANGUAGE_NAMES.get(lowerCode);
        if (result != null) {
            return result;
        }
        // The fallback uses the base language before the first dash: tt-RU misses as tt-ru, then
        // tt returns Tatar. A dash at index 0, or no dash, keeps the whole code, lowercased.
        String baseLang = "";
        if (!languageCode.isEmpty()) {
            int dashIndex = languageCode.indexOf('-');
            baseLang = dashIndex > 0 ? languageCode.substring(0, dashIndex).toLowerCase() : languageCode.toLowerCase();
        }
        return LANGUAGE_NAMES.get(baseLang);
    }

    // 语言代码到语言名称的映射
    public static final HashMap<String, String> LANGUAGE_NAMES = new HashMap<>();
    static {
        // The static initializer fills these entries before any call to getLanguageName can read
        // them. A later put for a key already present replaces its value in this HashMap, and
        // since the map is public and mutable, other code can change entries at run time.
        LANGUAGE_NAMES.put("", "Chinese");
        // Script-qualified Chinese codes match here in the exact step, before the base-language
        // fallback can apply.
        LANGUAGE_NAMES.put("zh-hans", "Chinese");
        LANGUAGE_NAMES.put("zh-hant", "Traditional_Chinese");
        LANGUAGE_NAMES.put("", "English");
        LANGUAGE_NAMES.put("", "Japanese");
        LANGUAGE_NAMES.put("", "Korean");
        LANGUAGE_NAMES.put("", "French");
        LANGUAGE_NAMES.put("", "German");
        LANGUAGE_NAMES.put("", "Spanish");
        LANGUAGE_NAMES.put("", "Portuguese");
        LANGUAGE_NAMES.put("", "Italian");
        LANGUAGE_NAMES.put("", "Russian");
        LANGUAGE_NAMES.put("", "Arabic");
        LANGUAGE_NAMES.put("", "Hindi");
        LANGUAGE_NAMES.put("", "Thai");
        LANGUAGE_NAMES.put("", "Vietnamese");
        LANGUAGE_NAMES.put("", "Indonesian");
        LANGUAGE_NAMES.put("", "Malay");
        LANGUAGE_NAMES.put("", "Dutch");
        LANGUAGE_NAMES.put("", "Polish");
        LANGUAGE_NAMES.put("", "Turkish");
        LANGUAGE_NAMES.put("", "Ukrainian");
        LANGUAGE_NAMES.put("", "Greek");
        LANGUAGE_NAMES.put("", "Hebrew");
        LANGUAGE_NAMES.put("", "Hebrew");
        LANGUAGE_NAMES.put("", "Czech");
        LANGUAGE_NAMES.put("", "Danish");
        LANGUAGE_NAMES.put("", "Finnish");
        LANGUAGE_NAMES.put("", "Swedish");
        LANGUAGE_NAMES.put("", "Norwegian");
        LANGUAGE_NAMES.put("", "Hungarian");
        LANGUAGE_NAMES.put("", "Romanian");
        LANGUAGE_NAMES.put("", "Serbian");
        LANGUAGE_NAMES.put("", "Filipino");
        LANGUAGE_NAMES.put("", "Filipino");
        LANGUAGE_NAMES.put("", "Khmer");
        LANGUAGE_NAMES.put("", "Burmese");
        LANGUAGE_NAMES.put("", "Tamil");
        LANGUAGE_NAMES.put("", "Persian");
        LANGUAGE_NAMES.put("", "Albanian");
        LANGUAGE_NAMES.put("", "Amharic");
        LANGUAGE_NAMES.put("", "Azerbaijani");
        LANGUAGE_NAMES.put("", "irish");
        LANGUAGE_NAMES.put("", "");
        LANGUAGE_NAMES.put("", "Assamese");
        LANGUAGE_NAMES.put("", "Bengali");
        LANGUAGE_NAMES.put("", "Bulgaria");
        LANGUAGE_NAMES.put("", "Catalan");
        LANGUAGE_NAMES.put("", "Croatian");
        LANGUAGE_NAMES.put("", "Estonian");
        LANGUAGE_NAMES.put("", "Georgian");
        LANGUAGE_NAMES.put("", "Gujarati");
        LANGUAGE_NAMES.put("", "Haitian");
        LANGUAGE_NAMES.put("", "Hausa");
        LANGUAGE_NAMES.put("", "Icelandic");
        LANGUAGE_NAMES.put("", "Igbo");
        LANGUAGE_NAMES.put("", "Kannada");
        LANGUAGE_NAMES.put("kk", "");
        LANGUAGE_NAMES.put("", "");
        LANGUAGE_NAMES.put("", "");
        LANGUAGE_NAMES.put("", "Latvian");
        LANGUAGE_NAMES.put("", "Lithuanian");
        LANGUAGE_NAMES.put("", "Macedonian");
        LANGUAGE_NAMES.put("", "Malagasy");
        LANGUAGE_NAMES.put("", "Malayalam");
        LANGUAGE_NAMES.put("", "Maltese");
        LANGUAGE_NAMES.put("", "Marathi");
        LANGUAGE_NAMES.put("", "Mongolian");
        LANGUAGE_NAMES.put("", "Nepali");
        LANGUAGE_NAMES.put("", "Pashto");
        LANGUAGE_NAMES.put("", "Punjabi");
        LANGUAGE_NAMES.put("", "Sinhala");
        LANGUAGE_NAMES.put("", "Slovak");
        LANGUAGE_NAMES.put("", "Slovenian");
        LANGUAGE_NAMES.put("", "Somali");
        LANGUAGE_NAMES.put("", "Swahili");
        LANGUAGE_NAMES.put("", "Telugu");
        LANGUAGE_NAMES.put("", "Urdu");
        LANGUAGE_NAMES.put("", "");
        LANGUAGE_NAMES.put("", "Welsh");
        LANGUAGE_NAMES.put("", "");
        LANGUAGE_NAMES.put("", "Yoruba");
        LANGUAGE_NAMES.put("", "");
        LANGUAGE_NAMES.put("", "Afrikaans");
        LANGUAGE_NAMES.put("", "Belarusian");
        LANGUAGE_NAMES.put("", "Bosnian");
        LANGUAGE_NAMES.put("", "Galician");
        LANGUAGE_NAMES.put("", "Armenian");
        LANGUAGE_NAMES.put("", "Javanese");
        LANGUAGE_NAMES.put("", "Latin");
        LANGUAGE_NAMES.put("", "Luxembourgish");
        LANGUAGE_NAMES.put("", "Maori");
        LANGUAGE_NAMES.put("", "Sundanese");
        LANGUAGE_NAMES.put("", "");
        LANGUAGE_NAMES.put("", "Turkmen");
        LANGUAGE_NAMES.put("tt", "Tatar");
        LANGUAGE_NAMES.put("", "");
        LANGUAGE_NAMES.put("", "Yiddish");
    }
}
