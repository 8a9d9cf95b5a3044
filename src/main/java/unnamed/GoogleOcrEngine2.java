/*
 * Runs on-device ML Kit text recognition over a request's bitmap. It picks the recognizer from the
 * request's source language name and falls back to the inherited translate path whenever the
 * recognizer is missing, free OCR is not allowed, or processing fails or throws. recognize builds
 * the recognizer lazily through initRecognizer and rebuilds it through close when the source name
 * differs from currentLanguage, then passes results to OcrSuccessListener. getLanguages builds the
 * selectable language list once and caches it. The two static helpers reshape one recognized
 * Text.Line: splitLineByGap cuts it into results at wide horizontal gaps, and trimRepeatedPrefix
 * strips isolated leading symbols and shifts the line's rect.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import com.mg.translation.language.LanguageVO;

/**
 * callbackExecutor, mainHandler, recordFailure and translate are not declared in this class and
 * come from BaseOcrEngine; recognize depends on all four.
 */
public final class GoogleOcrEngine2 extends BaseOcrEngine {
    public final Context context;
    public ArrayList resultList;
    /**
     * Cache filled by the first getLanguages call and null until then; every later call returns
     * this same list object.
     */
    public ArrayList<LanguageVO> languages;
    /**
     * Language name the current textRecognizer was built for; recognize compares the request's
     * source name against it to decide whether to rebuild. initRecognizer sets it before trying to
     * build, so it changes even when building fails.
     */
    public String currentLanguage;
    /**
     * Null before the first recognize call, after close, or when initRecognizer failed; if it is
     * still null after initialization, recognize treats that as a failure and takes the translate
     * fallback.
     */
    public TextRecognizer textRecognizer;

    /**
     * Only stores the context; no recognizer is created until recognize is first called.
     */
    public GoogleOcrEngine2(Context context) {
        this.context = context;
    }

    @Override
    public List<LanguageVO> getLanguages() {
        // The list is built on the first call only, so later calls skip every addition below and
        // return the cached list, including any changes a caller made to it.
        if (languages == null) {
            // Entries keep the order they are added in. Each first argument is a name that
            // initRecognizer compares with the request's source country, so renaming an entry such
            // as Chinese or Korean changes which recognizer that language gets.
            languages = new ArrayList<>();
            // Auto is also the name recognize substitutes when a request has no source country,
            // and initRecognizer gives it the default recognizer.
            LanguageAdder.addWithType("Auto", R.string.language_Auto_Identify, "auto", 2, languages);
            DefaultLanguageAdder.add("English", R.string.language_English, "en", languages);
            DefaultLanguageAdder.add("Chinese", R.string.language_Chinese, "zh", languages);
            DefaultLanguageAdder.add("Japanese", R.string.language_Japanese, "ja", languages);
            DefaultLanguageAdder.add("Korean", R.string.language_Korean, "ko", languages);
            DefaultLanguageAdder.add("Dutch", R.string.language_Dutch, "nl", languages);
            DefaultLanguageAdder.add("Estonian", R.string.language_Estonian, "et", languages);
            DefaultLanguageAdder.add("Czech", R.string.language_Czech, "cs", languages);
            DefaultLanguageAdder.add("Danish", R.string.language_Danish, "da", languages);
            DefaultLanguageAdder.add("Filipino", R.string.language_Filipino, "fil", languages);
            DefaultLanguageAdder.add("Finnish", R.string.language_Finnish, "fi", languages);
            DefaultLanguageAdder.add("French", R.string.language_French, "fr", languages);
            DefaultLanguageAdder.add("German", R.string.language_German, "de", languages);
            DefaultLanguageAdder.add("Hungarian", R.string.language_Hungarian, "hu", languages);
            DefaultLanguageAdder.add("Croatian", R.string.language_Croatian, "hr", languages);
            DefaultLanguageAdder.add("Hindi", R.string.language_Hindi, "hi", languages);
            DefaultLanguageAdder.add("Nepali", R.string.language_Nepali, "ne", languages);
            DefaultLanguageAdder.add("Marathi", R.string.language_Marathi, "mr", languages);
            DefaultLanguageAdder.add("Traditional_Chinese", R.string.language_Chinese_Traditional, "zh-Hant", languages);
            DefaultLanguageAdder.add("Icelandic", R.string.language_Icelandic, "is", languages);
            // Entries added through LanguageAdder.addWithType carry an explicit numeric type
            // argument, while DefaultLanguageAdder.add takes none.
            LanguageAdder.addWithType("Thai", R.string.language_Thai, "tha", 9, languages);
            LanguageAdder.addWithType("Russian", R.string.language_Russian, "rus", 9, languages);
            LanguageAdder.addWithType("Arabic", R.string.language_Arabic, "ara", 9, languages);
            DefaultLanguageAdder.add("Indonesian", R.string.language_Indonesian, "id", languages);
            DefaultLanguageAdder.add("Italian", R.string.language_Italian, "it", languages);
            DefaultLanguageAdder.add("Latvian", R.string.language_Latvian, "lv", languages);
            DefaultLanguageAdder.add("Lithuanian", R.string.language_Lithuanian, "lt", languages);
            DefaultLanguageAdder.add("Polish", R.string.language_Polish, "pl", languages);
            DefaultLanguageAdder.add("Portuguese", R.string.language_Portuguese, "pt", languages);
            DefaultLanguageAdder.add("Romanian", R.string.language_Romanian, "ro", languages);
            DefaultLanguageAdder.add("Serbian", R.string.language_Serbian, "sr-Latn", languages);
            DefaultLanguageAdder.add("Slovak", R.string.language_Slovak, "sk", languages);
            DefaultLanguageAdder.add("Spanish", R.string.language_Spanish, "es", languages);
            DefaultLanguageAdder.add("Swedish", R.string.language_Swedish, "sv", languages);
            DefaultLanguageAdder.add("Turkish", R.string.language_Turkish, "tr", languages);
            DefaultLanguageAdder.add("Vietnamese", R.string.language_Vietnamese, "vi", languages);
            DefaultLanguageAdder.add("Afrikaans", R.string.language_Afrikaans, "af", languages);
            DefaultLanguageAdder.add("Albanian", R.string.language_Albanian, "sq", languages);
            DefaultLanguageAdder.add("Catalan", R.string.language_Catalan, "ca", languages);
            LanguageAdder.addWithType("Amharic", R.string.language_Amharic, "auto", 9, languages);
            LanguageAdder.addWithType("Assamese", R.string.language_Assamese, "auto", 9, languages);
            LanguageAdder.addWithType("Azerbaijani", R.string.language_Azerbaijani, "az", 9, languages);
            LanguageAdder.addWithType("Belarusian", R.string.language_Belarusian, "bel", 9, languages);
            LanguageAdder.addWithType("Bengali", R.string.language_Bengali, "ben", 9, languages);
            LanguageAdder.addWithType("Bosnian", R.string.language_Bosnian, "bos", 9, languages);
            LanguageAdder.addWithType("Bulgaria", R.string.language_Bulgaria, "bul", 9, languages);
            LanguageAdder.addWithType("Cebuano", R.string.language_Cebuano, "ceb", 9, languages);
            LanguageAdder.addWithType("Corsican", R.string.language_Corsican, "cos", 9, languages);
            LanguageAdder.addWithType("Welsh", R.string.language_Welsh, "cym", 9, languages);
            DefaultLanguageAdder.add("Akan", R.string.language_Akan, "ak", languages);
            DefaultLanguageAdder.add("Aymara", R.string.language_Aymara, "ay", languages);
            DefaultLanguageAdder.add("Bambara", R.string.language_Bambara, "bm", languages);
            DefaultLanguageAdder.add("Breton", R.string.language_Breton, "br", languages);
            DefaultLanguageAdder.add("Creek", R.string.language_Creek, "mus", languages);
            DefaultLanguageAdder.add("Ewe", R.string.language_Ewe, "ee", languages);
            DefaultLanguageAdder.add("Faroese", R.string.language_Faroese, "fo", languages);
            DefaultLanguageAdder.add("Luganda", R.string.language_Luganda, "lg", languages);
            DefaultLanguageAdder.add("Guarani", R.string.language_Guarani, "gn", languages);
            DefaultLanguageAdder.add("Hausa", R.string.language_Hausa, "ha", languages);
            DefaultLanguageAdder.add("Hawaiian", R.string.language_Hawaiian, "haw", languages);
            DefaultLanguageAdder.add("Hiligaynon", R.string.language_Hiligaynon, "hil", languages);
            DefaultLanguageAdder.add("Igbo", R.string.language_Igbo, "ig", languages);
            DefaultLanguageAdder.add("Kabyle", R.string.language_Kabyle, "kab", languages);
            DefaultLanguageAdder.add("Kalaallisut", R.string.language_Kalaallisut, "kl", languages);
            DefaultLanguageAdder.add("Kanuri", R.string.language_Kanuri, "kr", languages);
            DefaultLanguageAdder.add("Kinyarwanda", R.string.language_Kinyarwanda, "rw", languages);
            DefaultLanguageAdder.add("Kongo", R.string.language_Kongo, "kg", languages);
            DefaultLanguageAdder.add("Lingala", R.string.language_Lingala, "ln", languages);
            DefaultLanguageAdder.add("Malagasy", R.string.language_Malagasy, "mg", languages);
            DefaultLanguageAdder.add("Manx", R.string.language_Manx, "gv", languages);
            DefaultLanguageAdder.add("Maori", R.string.language_Maori, "mi", languages);
            DefaultLanguageAdder.add("Marshallese", R.string.language_Marshallese, "mh", languages);
            DefaultLanguageAdder.add("Northern_Sotho", R.string.language_Northern_Sotho, "nso", languages);
            DefaultLanguageAdder.add("Nyanja", R.string.language_Nyanja, "ny", languages);
            DefaultLanguageAdder.add("Occitan", R.string.language_Occitan, "oc", languages);
            DefaultLanguageAdder.add("Ojibwa", R.string.language_Ojibwa, "oj", languages);
            DefaultLanguageAdder.add("Pampanga", R.string.language_Pampanga, "pam", languages);
            DefaultLanguageAdder.add("Papiamento", R.string.language_Papiamento, "pap", languages);
            DefaultLanguageAdder.add("Quechua", R.string.language_Quechua, "qu", languages);
            DefaultLanguageAdder.add("Romansh", R.string.language_Romansh, "rm", languages);
            DefaultLanguageAdder.add("Romany", R.string.language_Romany, "rom", languages);
            DefaultLanguageAdder.add("Samoan", R.string.language_Samoan, "sm", languages);
            DefaultLanguageAdder.add("Sango", R.string.language_Sango, "sg", languages);
            DefaultLanguageAdder.add("Scots", R.string.language_Scots, "sco", languages);
            DefaultLanguageAdder.add("Scottish_Gaelic", R.string.language_Scottish_Gaelic, "gd", languages);
            DefaultLanguageAdder.add("Shona", R.string.language_Shona, "sn", languages);
            DefaultLanguageAdder.add("Songhai", R.string.language_Songhai, "son", languages);
            DefaultLanguageAdder.add("Southern_Sotho", R.string.language_Southern_Sotho, "st", languages);
            DefaultLanguageAdder.add("Sundanese", R.string.language_Sundanese, "su", languages);
            DefaultLanguageAdder.add("Tsonga", R.string.language_Tsonga, "ts", languages);
            DefaultLanguageAdder.add("Turkmen", R.string.language_Turkmen, "tk", languages);
            DefaultLanguageAdder.add("Venda", R.string.language_Venda, "ve", languages);
            DefaultLanguageAdder.add("Wolof", R.string.language_Wolof, "wo", languages);
            DefaultLanguageAdder.add("Xhosa", R.string.language_Xhosa, "xh", languages);
            DefaultLanguageAdder.add("Yoruba", R.string.language_Yoruba, "yo", languages);
            DefaultLanguageAdder.add("Zapotec", R.string.language_Zapotec, "zap", languages);
            DefaultLanguageAdder.add("Slovenian", R.string.language_Slovenian, "sl", languages);
            LanguageAdder.addWithType("irish", R.string.language_Irish, "gle", 9, languages);
            LanguageAdder.addWithType("Persian", R.string.language_Persian, "fas", 9, languages);
            LanguageAdder.addWithType("Khmer", R.string.language_Khmer, "khm", 9, languages);
            LanguageAdder.addWithType("Gujarati", R.string.language_Gujarati, "guj", 9, languages);
            LanguageAdder.addWithType("Georgian", R.string.language_Georgian, "kat", 9, languages);
            LanguageAdder.addWithType("Haitian", R.string.language_Haitian, "hat", 9, languages);
            LanguageAdder.addWithType("Kyrgyz", R.string.language_Kyrgyz, "ky", 9, languages);
            LanguageAdder.addWithType("Galician", R.string.language_Galician, "glg", 9, languages);
            LanguageAdder.addWithType("Kannada", R.string.language_Kannada, "kan", 9, languages);
            LanguageAdder.addWithType("Latin", R.string.language_Latin, "lat", 9, languages);
            LanguageAdder.addWithType("Lao", R.string.language_Lao, "lao", 9, languages);
            LanguageAdder.addWithType("Luxembourgish", R.string.language_Luxembourgish, "ltz", 9, languages);
            LanguageAdder.addWithType("Macedonian", R.string.language_Macedonian, "mkd", 9, languages);
            DefaultLanguageAdder.add("Norwegian", R.string.language_Norwegian, "no", languages);
            DefaultLanguageAdder.add("Malay", R.string.language_Malay, "ms", languages);
            LanguageAdder.addWithType("Maltese", R.string.language_Maltese, "mlt", 9, languages);
            LanguageAdder.addWithType("Burmese", R.string.language_Burmese, "my", 9, languages);
            LanguageAdder.addWithType("Swahili", R.string.language_Swahili, "swa", 9, languages);
            LanguageAdder.addWithType("Telugu", R.string.language_Telugu, "tel", 9, languages);
            LanguageAdder.addWithType("Tamil", R.string.language_Tamil, "tam", 9, languages);
            LanguageAdder.addWithType("Sinhala", R.string.language_Sinhala, "sin", 9, languages);
            LanguageAdder.addWithType("Tajik", R.string.language_Tajik, "tgk", 9, languages);
            LanguageAdder.addWithType("Ukrainian", R.string.language_Ukrainian, "ukr", 9, languages);
            LanguageAdder.addWithType("Hebrew", R.string.language_Hebrew, "heb", 9, languages);
            LanguageAdder.addWithType("Urdu", R.string.language_Urdu, "urd", 9, languages);
            LanguageAdder.addWithType("Sindhi", R.string.language_Sindhi, "snd", 9, languages);
            LanguageAdder.addWithType("Armenian", R.string.language_Armenian, "hye", 9, languages);
            LanguageAdder.addWithType("Yiddish", R.string.language_Yiddish, "yid", 9, languages);
            LanguageAdder.addWithType("Javanese", R.string.language_Javanese, "jav", 9, languages);
            LanguageAdder.addWithType("Kazakh", R.string.language_Kazakh, "kaz", 9, languages);
            LanguageAdder.addWithType("Kurdish", R.string.language_Kurdish, "kur", 9, languages);
            LanguageAdder.addWithType("Malayalam", R.string.language_Malayalam, "mal", 9, languages);
            DefaultLanguageAdder.add("Frisian", R.string.language_Frisian, "fy", languages);
            LanguageAdder.addWithType("Pashto", R.string.language_Pashto, "ps", 9, languages);
            LanguageAdder.addWithType("Punjabi", R.string.language_Punjabi, "pa", 9, languages);
            LanguageAdder.addWithType("Hmong", R.string.language_Hmong, "hmn", 9, languages);
            DefaultLanguageAdder.add("Western_Frisian", R.string.language_Western_Frisian, "fy", languages);
            LanguageAdder.addWithType("Basque", R.string.language_Basque, "eu", 9, languages);
            LanguageAdder.addWithType("Chichewa", R.string.language_Chichewa, "ny", 9, languages);
            LanguageAdder.addWithType("Esperanto", R.string.language_Esperanto, "eo", 9, languages);
            LanguageAdder.addWithType("Mongolian", R.string.language_Mongolian, "mn", 9, languages);
            LanguageAdder.addWithType("Somali", R.string.language_Somali, "so", 9, languages);
            LanguageAdder.addWithType("Uzbek", R.string.language_Uzbek, "uz", 9, languages);
            LanguageAdder.addWithType("Zulu", R.string.language_Zulu, "zu", 9, languages);
            LanguageAdder.addWithType("Greek", R.string.language_Greek, "el", 9, languages);
            LanguageAdder.addWithType("Krio", R.string.language_Krio, "ht", 9, languages);
            LanguageAdder.addWithType("Oromo", R.string.language_Oromo, "auto", 9, languages);
            LanguageAdder.addWithType("Bhojpur", R.string.language_Bhojpur, "auto", 9, languages);
            LanguageAdder.addWithType("Tatar", R.string.language_Tatar, "auto", 9, languages);
            LanguageAdder.addWithType("Tigrinya", R.string.language_Tigrinya, "auto", 9, languages);
            LanguageAdder.addWithType("Dogri", R.string.language_Dogri, "auto", 9, languages);
            LanguageAdder.addWithType("Sanskrit", R.string.language_Sanskrit, "auto", 9, languages);
            LanguageAdder.addWithType("Konkani", R.string.language_Konkani, "auto", 9, languages);
            LanguageAdder.addWithType("Maithili", R.string.language_Maithili, "auto", 9, languages);
            LanguageAdder.addWithType("Mizo", R.string.language_Mizo, "auto", 9, languages);
            LanguageAdder.addWithType("Sepedi", R.string.language_Sepedi, "auto", 9, languages);
            LanguageAdder.addWithType("Uyghur", R.string.language_Uyghur, "auto", 9, languages);
        }
        return languages;
    }

    @Override
    public int getOcrType() {
        return 2;
    }

    @Override
    public void close() {
        // Exceptions from closing are swallowed, so recognize can call close before rebuilding
        // without being interrupted.
        try {
            if (textRecognizer != null) {
                textRecognizer.close();
            }
            // Clearing the field makes the next recognize call build a fresh recognizer through
            // initRecognizer.
            textRecognizer = null;
        } catch (Exception unused) {
        }
    }

    // Picks the ML Kit recognizer that matches the script of the source language.
    public void initRecognizer(String language) {
        // Set before the try block, so a failed build still records the name; because
        // textRecognizer stays null, the next recognize call retries initRecognizer whatever this
        // value is.
        currentLanguage = language;
        try {
            // Names are compared exactly and case-sensitively with the names from getLanguages.
            // Traditional_Chinese shares the Chinese recognizer, and Hindi, Nepali and Marathi
            // share the Devanagari one.
            if ("Chinese".equals(language) || "Traditional_Chinese".equals(language)) {
                textRecognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
            } else if ("Japanese".equals(language)) {
                textRecognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
            } else if ("Hindi".equals(language) || "Nepali".equals(language) || "Marathi".equals(language)) {
                textRecognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
            } else if ("Korean".equals(language)) {
                textRecognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
            } else {
                // Every other name, Auto included, gets the default options from the ML Kit latin
                // package.
                textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            }
        } catch (UnsatisfiedLinkError linkError) {
            EventReporter.showError(context, 8010, linkError.getMessage());
        } catch (Throwable e) {
            EventReporter.showError(context, 8010, e.getMessage());
        }
    }

    @Override
    public String getTypeName() {
        // Resolves the display name from string resources on each call, so it follows the
        // context's current configuration.
        return context.getString(R.string.ocr_type_google);
    }

    // Splits a line into separate results wherever neighbouring words are far apart.
    public static ArrayList<OcrResultVO> splitLineByGap(Text.Line line) {
        // Returns null whenever no split applies: the box or elements are missing, there are fewer
        // than two elements, the line is taller than wide, an element has no box, or fewer than
        // two usable groups remain. Null means the line is not split.
        Rect rect = line.getBoundingBox();
        List<Text.Element> elements = line.getElements();
        if (rect == null || elements == null || elements.size() < 2) {
            return null;
        }
        if (rect.width() < rect.height()) {
            return null;
        }
        float gapThreshold = rect.height() * 2.5f;
        ArrayList<List<Text.Element>> groups = new ArrayList<>();
        List<Text.Element> currentGroup = new ArrayList<>();
        Rect prevRect = null;
        for (Text.Element element : elements) {
            Rect elementRect = element.getBoundingBox();
            if (elementRect == null) {
                return null;
            }
            // The gap is measured from the previous element rather than the group start, in the
            // order getElements returns elements. Overlapping boxes give a negative gap, which
            // never splits.
            if (prevRect != null && elementRect.left - prevRect.right > gapThreshold) {
                groups.add(currentGroup);
                currentGroup = new ArrayList<>();
            }
            currentGroup.add(element);
            prevRect = elementRect;
        }
        // The last group is only added after the loop, so without this line its elements would be
        // lost.
        groups.add(currentGroup);
        if (groups.size() < 2) {
            return null;
        }
        ArrayList<OcrResultVO> result = new ArrayList<>(groups.size());
        for (List<Text.Element> group : groups) {
            StringBuilder sb = new StringBuilder();
            Rect groupRect = null;
            for (Text.Element element : group) {
                // The first element goes in as it is; later ones go through
                // TextJoiner.appendSeparated, which decides how they are joined.
                if (sb.length() == 0) {
                    sb.append(element.getText());
                } else {
                    TextJoiner.appendSeparated(sb, element.getText());
                }
                if (groupRect == null) {
                    // Copying the first box keeps union from changing the element's own Rect; the
                    // group rect then grows to cover every element in the group.
                    groupRect = new Rect(element.getBoundingBox());
                } else {
                    groupRect.union(element.getBoundingBox());
                }
            }
            String text = sb.toString().trim();
            // Groups whose trimmed text is empty or rejected by OcrUtils.isIgnoredText are
            // dropped, so fewer results than groups can come out.
            if (!TextUtils.isEmpty(text) && !OcrUtils.isIgnoredText(text)) {
                OcrResultVO vo = new OcrResultVO();
                vo.setRect(groupRect);
                // Each result counts as one line and takes the parent line's recognized language
                // and angle, with its own group box as rect.
                vo.setOcrFlag(2);
                vo.setLines(1);
                vo.setOcrLanguage(line.getRecognizedLanguage());
                vo.setSourceStr(text);
                vo.setLineAngle(line.getAngle());
                result.add(vo);
            }
        }
        // If dropping groups left one or zero results, the split is abandoned and null is
        // returned, the same as when no gap was found.
        if (result.size() > 1) {
            return result;
        }
        return null;
    }

    // Drops up to two leading symbols that stand apart from the rest of the line and moves rect.left past them.
    public static String trimRepeatedPrefix(Text.Line line, String lineText, Rect rect) {
        // Fixed arrays of four hold the text and horizontal edges of the first symbols, collected
        // across elements in order.
        String[] symbolTexts = new String[4];
        int[] lefts = new int[4];
        int[] rights = new int[4];
        int count = 0;
        symbolCollect:
        for (Text.Element element : line.getElements()) {
            Iterator<Text.Symbol> it = element.getSymbols().iterator();
            while (it.hasNext()) {
                Text.Symbol symbol = it.next();
                Rect r = symbol.getBoundingBox();
                // A symbol without a box stops collection entirely, so only the symbols before it
                // can be examined.
                if (r == null) {
                    break symbolCollect;
                }
                symbolTexts[count] = symbol.getText();
                lefts[count] = r.left;
                rights[count] = r.right;
                count++;
                if (count == 4) {
                    break symbolCollect;
                }
            }
        }
        // With fewer than two symbols there is no gap to measure, so the text is returned
        // unchanged and rect is not touched.
        if (count < 2) {
            return lineText;
        }
        String[] symbolTexts2 = Arrays.copyOf(symbolTexts, count);
        int[] lefts2 = Arrays.copyOf(lefts, count);
        int[] rights2 = Arrays.copyOf(rights, count);
        int prefixLen = 0;
        int height = rect.height();
        if (height > 0) {
            // All three copies have length count, so this bound equals the number of collected
            // symbols.
            int maxWithoutGap = Math.min(symbolTexts2.length, Math.min(lefts2.length, rights2.length));
            // At most two prefix lengths are tried. i is the first symbol after the candidate
            // prefix and stays below the collected count, so lefts[prefixLen] exists later.
            for (int i = 1; i <= 2 && i < maxWithoutGap; i = i + 1) {
                int prev = i - 1;
                // The prefix must consist of symbols that CodePointFilter rejects; once a prefix
                // symbol is empty or accepted, no prefix is possible and the loop stops.
                if (symbolTexts2[prev] == null || symbolTexts2[prev].isEmpty() || CodePointFilter.accepts(symbolTexts2[prev].codePointAt(0))) {
                    break;
                }
                // The first accepted symbol ends the search, and it starts the kept text only if
                // it sits at least 0.6 line heights right of the previous symbol. For a height of
                // 20 the gap must be at least 12: a previous right edge of 30 and a left edge of
                // 45 give prefixLen 1, while a left edge of 40 gives none. A rejected symbol here
                // lets the loop try a two-symbol prefix.
                if (symbolTexts2[i] != null && !symbolTexts2[i].isEmpty() && CodePointFilter.accepts(symbolTexts2[i].codePointAt(0))) {
                    if (lefts2[i] - rights2[prev] >= 0.6f * height) {
                        prefixLen = i;
                    }
                    break;
                }
            }
        }
        if (prefixLen == 0) {
            return lineText;
        }
        // Each prefix symbol's text is searched for in order in lineText, each search starting
        // after the previous match; if any is missing, lineText is returned unchanged.
        int startSearch = 0;
        for (int i = 0; i < prefixLen; i++) {
            int index = lineText.indexOf(symbolTexts[i], startSearch);
            if (index < 0) {
                return lineText;
            }
            startSearch = index + symbolTexts[i].length();
        }
        String remaining = lineText.substring(startSearch).trim();
        // A line made only of the prefix is kept whole rather than returned empty.
        if (remaining.isEmpty()) {
            return lineText;
        }
        // Mutates the caller's rect. Its left edge moves to the first kept symbol's left edge, 45
        // in the earlier trace, and the other edges stay as they were.
        rect.left = lefts[prefixLen];
        return remaining;
    }

    @Override
    public void recognize(BaseOcrVO translateObj, OcrCallback ocrCallback) {
        // A missing source country is treated as Auto, which leads initRecognizer to the default
        // recognizer.
        String sourceCountryName = translateObj.getSourceCountry();
        if (sourceCountryName == null) {
            sourceCountryName = "Auto";
        }
        // The recognizer is built on first use and rebuilt only when the language name changes, so
        // consecutive requests in one language reuse it.
        if (textRecognizer == null) {
            initRecognizer(sourceCountryName);
        } else if (!sourceCountryName.equals(currentLanguage)) {
            close();
            initRecognizer(sourceCountryName);
        }
        // A recognizer that is still null here means initRecognizer failed, so the reason is
        // recorded and the request goes to the inherited translate path.
        if (textRecognizer == null) {
            recordFailure(translateObj, "recognizer_null");
            translate(context, translateObj, ocrCallback);
            return;
        }
        // This check runs after the recognizer is built, so a disallowed request can still trigger
        // a build before it is recorded and sent to translate.
        if (!OcrUtils.isFreeOcrAllowed(context)) {
            recordFailure(translateObj, "free_ocr_not_allowed");
            translate(context, translateObj, ocrCallback);
            return;
        }
        try {
            // The merge decision depends only on the source name and is passed to
            // OcrSuccessListener together with the engine, callback and request.
            boolean isMergeGnnOcr = OcrUtils.shouldMerge(sourceCountryName);
            // The bitmap is passed with a rotation of 0 degrees, so it must already be upright.
            InputImage image = InputImage.fromBitmap(translateObj.getBitmap(), 0);
            EventReporter.logEvent(context, "Google_OCR");
            // Both listeners run on the inherited callbackExecutor. Processing is asynchronous, so
            // recognize returns before either listener fires.
            textRecognizer.process(image).addOnSuccessListener(callbackExecutor, new OcrSuccessListener(this, ocrCallback, translateObj, isMergeGnnOcr))
                    .addOnFailureListener(callbackExecutor, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            translateObj.getTranslateType();
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    GoogleOcrEngine2.this.translate(context, translateObj, ocrCallback);
                                }
                            };
                            // The fallback translate call is posted to the inherited mainHandler
                            // rather than run on the executor thread.
                            mainHandler.post(runnable);
                        }
                    });
        } catch (UnsatisfiedLinkError linkError) {
            // Failures while starting recognition are recorded, sent to translate first and only
            // then reported. The next catch does the same but records the exception's class name,
            // for example exception:IllegalStateException.
            recordFailure(translateObj, "link_error");
            translate(context, translateObj, ocrCallback);
            EventReporter.showError(context, 8003, linkError.getMessage());
        } catch (Throwable e) {
            recordFailure(translateObj, "exception:" + e.getClass().getSimpleName());
            translate(context, translateObj, ocrCallback);
            EventReporter.showError(context, 8003, e.getMessage());
        }
    }
}
