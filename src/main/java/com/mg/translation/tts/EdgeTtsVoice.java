/*
 * Builds a table from locale prefix to full Edge voice name once, when the class loads, and
 * answers lookups from it. The prefix is taken from each voice name, so adding a voice to the
 * array is enough to make it findable.
 */
package com.mg.translation.tts;

import java.util.HashMap;
import java.util.Map;

/**
 * The Edge neural voice used for a language code as TtsLanguageHelper gives it (for example
 * "en-US"); null when Edge has no voice for it.
 */
public class EdgeTtsVoice {
    /**
     * Keyed by the part before the last hyphen; a voice whose prefix is already present would
     * replace the earlier entry.
     */
    private static final Map<String, String> VOICES = new HashMap<>();

    static {
        String[] voices = {
                "en-US-AriaNeural", "zh-CN-XiaoxiaoNeural", "zh-TW-HsiaoChenNeural", "yue-CN-XiaoMinNeural",
                "ja-JP-NanamiNeural", "ko-KR-SunHiNeural", "fr-FR-DeniseNeural", "fr-CA-SylvieNeural",
                "de-DE-KatjaNeural", "es-ES-ElviraNeural", "pt-PT-RaquelNeural", "pt-BR-FranciscaNeural",
                "it-IT-ElsaNeural", "ru-RU-SvetlanaNeural", "th-TH-PremwadeeNeural", "vi-VN-HoaiMyNeural",
                "id-ID-GadisNeural", "ms-MY-YasminNeural", "hi-IN-SwaraNeural", "bn-IN-TanishaaNeural",
                "ar-SA-ZariyahNeural", "tr-TR-EmelNeural", "nl-NL-ColetteNeural", "pl-PL-ZofiaNeural",
                "uk-UA-PolinaNeural", "he-IL-HilaNeural", "el-GR-AthinaNeural", "sv-SE-SofieNeural",
                "da-DK-ChristelNeural", "nb-NO-PernilleNeural", "fi-FI-NooraNeural", "cs-CZ-VlastaNeural",
                "hu-HU-NoemiNeural", "ro-RO-AlinaNeural", "bg-BG-KalinaNeural", "hr-HR-GabrijelaNeural",
                "sk-SK-ViktoriaNeural", "sl-SI-PetraNeural", "ta-IN-PallaviNeural", "te-IN-ShrutiNeural",
                "ur-PK-UzmaNeural", "fa-IR-DilaraNeural", "fil-PH-BlessicaNeural", "sw-KE-ZuriNeural",
        };
        for (String voice : voices) {
            // lastIndexOf keeps multi-part prefixes whole. "yue-CN-XiaoMinNeural" is cut at index
            // 6, giving "yue-CN", and "en-US-AriaNeural" is cut at 5, giving "en-US".
            VOICES.put(voice.substring(0, voice.lastIndexOf('-')), voice);
        }
    }

    public static String getVoiceName(String languageCode) {
        // The match is exact and case-sensitive, so "en" or "en-us" find nothing and return null.
        return languageCode == null ? null : VOICES.get(languageCode);
    }
}
