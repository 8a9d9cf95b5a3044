/*
 * Runs on-device text recognition on a bitmap with ML Kit. It picks a script-specific recognizer
 * from the selected source-language name and turns each recognized text block into an OcrResultVO.
 * recognize keeps one client in recognizer and the name it was built for in sourceLanguage, and
 * calls initRecognizer only when there is no client or the name changes; initRecognizer closes the
 * old client before building a new one. Blocks are cleaned by buildResult and the non-empty list
 * is delivered through postCallback. A failed client build, a false canUseGoogleOcr check, an
 * empty result, a failed task or a thrown error all send the request to recognizeWithFallback
 * instead.
 */
package com.mg.translation.ocr;

import android.content.Context;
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
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;


// 使用MLKit来做OCR识别
public class GoogleOcr extends BaseOcrControl {
    public static final int DEFAULT_VALUE = 0;
    public final Context context;
    /**
     * The current ML Kit client. It is null until initRecognizer succeeds, and null again after
     * close or after a build that threw; recognize treats null as "build one now".
     */
    public TextRecognizer recognizer;
    /**
     * The language name the current client was built for, compared in recognize to decide whether
     * to rebuild. initRecognizer sets it even when the build then fails.
     */
    public String sourceLanguage;
    /**
     * Lazily filled by getLanguages and then returned as the same list object on every later call.
     */
    public ArrayList languages;
    public ArrayList results;

    /**
     * The context is kept as passed and used for resource strings, the TranslateUtils checks and
     * the ErrorMessageUtils logging.
     */
    public GoogleOcr(Context context) {
        this.context = context;
    }

    @Override
    public final List getLanguages() {

        // Built only on the first call, so the list and its order are fixed for the life of this
        // object, with "Auto" first. First-argument names such as "Chinese", "Japanese", "Hindi"
        // or "Korean" match the strings tested in initRecognizer. If the source-language name
        // passed to recognize uses these spellings, those entries get script-specific models and
        // every other entry gets the default recognizer.
        if (languages == null) {
            languages = new ArrayList<>();
            languages.add(new LanguageVO("Auto", R.string.language_Auto_Identify, 2));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
            languages.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
            languages.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
            languages.add(new LanguageVO("Filipino", R.string.language_Filipino, "fil"));
            languages.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
            languages.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr"));
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Chinese_Traditional, "zh-Hant"));
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "tha", 0));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "rus", 0));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ara", 0));
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv"));
            languages.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            languages.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
            languages.add(new LanguageVO("Serbian", R.string.language_Serbian, "sr-Latn"));
            languages.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));

            languages.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
            languages.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq"));
            languages.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca"));
            languages.add(new LanguageVO("Amharic", R.string.language_Amharic, "auto", 0));
            languages.add(new LanguageVO("Assamese", R.string.language_Assamese, "auto", 0));
            languages.add(new LanguageVO("Azerbaijani", R.string.language_Azerbaijani, "az", 0));
            languages.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "bel", 0));
            languages.add(new LanguageVO("Bengali", R.string.language_Bengali, "ben", 0));
            languages.add(new LanguageVO("Bosnian", R.string.language_Bosnian, "bos", 0));
            languages.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bul", 0));
            languages.add(new LanguageVO("Cebuano", R.string.language_Cebuano, "ceb", 0));
            languages.add(new LanguageVO("Corsican", R.string.language_Corsican, "cos", 0));
            languages.add(new LanguageVO("Welsh", R.string.language_Welsh, "cym", 0));
            languages.add(new LanguageVO("Akan", R.string.language_Akan, "ak"));
            languages.add(new LanguageVO("Aymara", R.string.language_Aymara, "ay"));
            languages.add(new LanguageVO("Bambara", R.string.language_Bambara, "bm"));
            languages.add(new LanguageVO("Breton", R.string.language_Breton, "br"));
            languages.add(new LanguageVO("Creek", R.string.language_Creek, "mus"));
            languages.add(new LanguageVO("Ewe", R.string.language_Ewe, "ee"));
            languages.add(new LanguageVO("Faroese", R.string.language_Faroese, "fo"));
            languages.add(new LanguageVO("Luganda", R.string.language_Luganda, "lg"));
            languages.add(new LanguageVO("Guarani", R.string.language_Guarani, "gn"));
            languages.add(new LanguageVO("Hausa", R.string.language_Hausa, "ha"));
            languages.add(new LanguageVO("Hawaiian", R.string.language_Hawaiian, "haw"));
            languages.add(new LanguageVO("Hiligaynon", R.string.language_Hiligaynon, "hil"));
            languages.add(new LanguageVO("Igbo", R.string.language_Igbo, "ig"));
            languages.add(new LanguageVO("Kabyle", R.string.language_Kabyle, "kab"));
            languages.add(new LanguageVO("Kalaallisut", R.string.language_Kalaallisut, "kl"));
            languages.add(new LanguageVO("Kanuri", R.string.language_Kanuri, "kr"));
            languages.add(new LanguageVO("Kinyarwanda", R.string.language_Kinyarwanda, "rw"));
            languages.add(new LanguageVO("Kongo", R.string.language_Kongo, "kg"));
            languages.add(new LanguageVO("Lingala", R.string.language_Lingala, "ln"));
            languages.add(new LanguageVO("Malagasy", R.string.language_Malagasy, "mg"));
            languages.add(new LanguageVO("Manx", R.string.language_Manx, "gv"));
            languages.add(new LanguageVO("Maori", R.string.language_Maori, "mi"));
            languages.add(new LanguageVO("Marshallese", R.string.language_Marshallese, "mh"));
            languages.add(new LanguageVO("Northern_Sotho", R.string.language_Northern_Sotho, "nso"));
            languages.add(new LanguageVO("Nyanja", R.string.language_Nyanja, "ny"));
            languages.add(new LanguageVO("Occitan", R.string.language_Occitan, "oc"));
            languages.add(new LanguageVO("Ojibwa", R.string.language_Ojibwa, "oj"));
            languages.add(new LanguageVO("Pampanga", R.string.language_Pampanga, "pam"));
            languages.add(new LanguageVO("Papiamento", R.string.language_Papiamento, "pap"));
            languages.add(new LanguageVO("Quechua", R.string.language_Quechua, "qu"));
            languages.add(new LanguageVO("Romansh", R.string.language_Romansh, "rm"));
            languages.add(new LanguageVO("Romany", R.string.language_Romany, "rom"));
            languages.add(new LanguageVO("Samoan", R.string.language_Samoan, "sm"));
            languages.add(new LanguageVO("Sango", R.string.language_Sango, "sg"));
            languages.add(new LanguageVO("Scots", R.string.language_Scots, "sco"));
            languages.add(new LanguageVO("Scottish_Gaelic", R.string.language_Scottish_Gaelic, "gd"));
            languages.add(new LanguageVO("Shona", R.string.language_Shona, "sn"));
            languages.add(new LanguageVO("Songhai", R.string.language_Songhai, "son"));
            languages.add(new LanguageVO("Southern_Sotho", R.string.language_Southern_Sotho, "st"));
            languages.add(new LanguageVO("Sundanese", R.string.language_Sundanese, "su"));
            languages.add(new LanguageVO("Tsonga", R.string.language_Tsonga, "ts"));
            languages.add(new LanguageVO("Turkmen", R.string.language_Turkmen, "tk"));
            languages.add(new LanguageVO("Venda", R.string.language_Venda, "ve"));
            languages.add(new LanguageVO("Wolof", R.string.language_Wolof, "wo"));
            languages.add(new LanguageVO("Xhosa", R.string.language_Xhosa, "xh"));
            languages.add(new LanguageVO("Yoruba", R.string.language_Yoruba, "yo"));
            languages.add(new LanguageVO("Zapotec", R.string.language_Zapotec, "zap"));

            languages.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl"));
            languages.add(new LanguageVO("irish", R.string.language_Irish, "gle", 0));
            languages.add(new LanguageVO("Persian", R.string.language_Persian, "fas", 0));
            languages.add(new LanguageVO("Khmer", R.string.language_Khmer, "khm", 0));
            languages.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "guj", 0));
            languages.add(new LanguageVO("Georgian", R.string.language_Georgian, "kat", 0));
            languages.add(new LanguageVO("Haitian", R.string.language_Haitian, "hat", 0));
            languages.add(new LanguageVO("Kyrgyz", R.string.language_Kyrgyz, "ky", 0));
            languages.add(new LanguageVO("Galician", R.string.language_Galician, "glg", 0));
            languages.add(new LanguageVO("Kannada", R.string.language_Kannada, "kan", 0));
            languages.add(new LanguageVO("Latin", R.string.language_Latin, "lat", 0));
            languages.add(new LanguageVO("Lao", R.string.language_Lao, "lao", 0));
            languages.add(new LanguageVO("Luxembourgish", R.string.language_Luxembourgish, "ltz", 0));
            languages.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mkd", 0));
            languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languages.add(new LanguageVO("Maltese", R.string.language_Maltese, "mlt", 0));
            languages.add(new LanguageVO("Burmese", R.string.language_Burmese, "my", 0));
            languages.add(new LanguageVO("Swahili", R.string.language_Swahili, "swa", 0));
            languages.add(new LanguageVO("Telugu", R.string.language_Telugu, "tel", 0));
            languages.add(new LanguageVO("Tamil", R.string.language_Tamil, "tam", 0));
            languages.add(new LanguageVO("Sinhala", R.string.language_Sinhala, "sin", 0));
            languages.add(new LanguageVO("Tajik", R.string.language_Tajik, "tgk", 0));
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "ukr", 0));
            languages.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "heb", 0));
            languages.add(new LanguageVO("Urdu", R.string.language_Urdu, "urd", 0));
            languages.add(new LanguageVO("Sindhi", R.string.language_Sindhi, "snd", 0));
            languages.add(new LanguageVO("Armenian", R.string.language_Armenian, "hye", 0));
            languages.add(new LanguageVO("Yiddish", R.string.language_Yiddish, "yid", 0));
            languages.add(new LanguageVO("Javanese", R.string.language_Javanese, "jav", 0));
            languages.add(new LanguageVO("Kazakh", R.string.language_Kazakh, "kaz", 0));
            languages.add(new LanguageVO("Kurdish", R.string.language_Kurdish, "kur", 0));
            languages.add(new LanguageVO("Malayalam", R.string.language_Malayalam, "mal", 0));
            languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
            languages.add(new LanguageVO("Pashto", R.string.language_Pashto, "ps", 0));
            languages.add(new LanguageVO("Punjabi", R.string.language_Punjabi, "pa", 0));
            languages.add(new LanguageVO("Hmong", R.string.language_Hmong, "hmn", 0));
            languages.add(new LanguageVO("Western_Frisian", R.string.language_Western_Frisian, "fy"));
            languages.add(new LanguageVO("Basque ", R.string.language_Basque, "eu", 0));
            languages.add(new LanguageVO("Chichewa", R.string.language_Chichewa, "ny", 0));
            languages.add(new LanguageVO("Esperanto ", R.string.language_Esperanto, "eo", 0));
            languages.add(new LanguageVO("Mongolian ", R.string.language_Mongolian, "mn", 0));
            languages.add(new LanguageVO("Somali", R.string.language_Somali, "so", 0));
            languages.add(new LanguageVO("Uzbek ", R.string.language_Uzbek, "uz", 0));
            languages.add(new LanguageVO("Zulu", R.string.language_Zulu, "zu", 0));
            languages.add(new LanguageVO("Greek", R.string.language_Greek, "el", 0));
            languages.add(new LanguageVO("Krio", R.string.language_Krio, "ht", 0));
            languages.add(new LanguageVO("Oromo", R.string.language_Oromo, "auto", 0));
            languages.add(new LanguageVO("Bhojpur", R.string.language_Bhojpur, "auto", 0));
            languages.add(new LanguageVO("Tatar", R.string.language_Tatar, "auto", 0));
            languages.add(new LanguageVO("Tigrinya", R.string.language_Tigrinya, "auto", 0));
            languages.add(new LanguageVO("Dogri", R.string.language_Dogri, "auto", 0));
            languages.add(new LanguageVO("Sanskrit", R.string.language_Sanskrit, "auto", 0));
            languages.add(new LanguageVO("Konkani", R.string.language_Konkani, "auto", 0));
            languages.add(new LanguageVO("Maithili", R.string.language_Maithili, "auto", 0));
            languages.add(new LanguageVO("Mizo", R.string.language_Mizo, "auto", 0));
            languages.add(new LanguageVO("Sepedi", R.string.language_Sepedi, "auto", 0));
            languages.add(new LanguageVO("Uyghur", R.string.language_Uyghur, "auto", 0));

        }
        return languages;
    }

    @Override
    public final String getName() {
        // Read from resources on each call, so the text follows the context's current locale.
        return context.getString(R.string.ocr_type_google);
    }

    @Override
    public final int getType() {
        return 2;
    }


    /*
    * 关闭识别引擎
    * */
    @Override
    public final void close() {
        // Any exception from closing the client is swallowed, so initRecognizer can go on to build
        // a replacement.
        try {
            if (recognizer != null) {
                recognizer.close();
            }
            // Runs only when close did not throw. A null field makes the next recognize call build
            // a fresh client.
            recognizer = null;
        } catch (Exception e) {

        }
    }

    /*
     * 进行识别
     * */
    @Override
    public final void recognize(BaseOcrVO baseOcrVO, OcrListener callback) {

        String selectDefaultLanguage = baseOcrVO.getSourceCountry();
        // A missing source country becomes "Auto", which matches no branch in initRecognizer and
        // so gets the default options client. For example, null leads to "Auto" and then to
        // DEFAULT_OPTIONS.
        String selectLanguage = selectDefaultLanguage == null ? "Auto" : selectDefaultLanguage;
        // The client is reused while the language stays the same. For example, a Japanese client
        // followed by a "Korean" request is closed and replaced, while a second "Korean" request
        // reuses the Korean client.
        if (recognizer == null) {
            initRecognizer(selectLanguage);

        } else {
            if (!selectLanguage.equals(sourceLanguage)) {
                initRecognizer(selectLanguage);
            }
        }
        // Still null here means initRecognizer threw and reported 8010, so no ML Kit work is
        // attempted.
        if (recognizer == null) {
            //如果初始化失败，则切换到别的地方去进行处理
            recognizeWithFallback(context, baseOcrVO, callback);
            return;
        }


        // This check runs after the client is built, so a client can exist but go unused when
        // TranslateUtils refuses ML Kit for this context.
        if (!TranslateUtils.canUseGoogleOcr(context)) {
            recognizeWithFallback(context, baseOcrVO, callback);
        } else {
            //加载so可能会失败
            try {
                // Decides whether buildResult joins multi-line blocks with no separator instead of
                // single spaces. It is derived from the language name, so for "Auto" it depends
                // only on what TranslateUtils returns for that string.
                boolean checkLanguage = TranslateUtils.isNoSpaceLanguage(selectLanguage);
                // A rotation of 0 tells ML Kit the bitmap is already upright.
                InputImage inputImage = InputImage.fromBitmap(baseOcrVO.getBitmap(), 0);
                //记录使用量
                ErrorMessageUtils.logEvent(context, "Google_OCR");

                // The usage event above is logged before processing starts, so it counts attempts
                // rather than successful recognitions. The blocks are read on callbackExecutor;
                // without any the work goes to the fallback.
                recognizer.process(inputImage)
                        .addOnSuccessListener(callbackExecutor, text -> {
                            // A new list for each call, local to this listener; the field of the
                            // same name is left untouched.
                            ArrayList<OcrResultVO> results = new ArrayList<>();
                            for (Text.TextBlock block : text.getTextBlocks()) {
                                // buildResult returns null for blocks that are empty or filtered,
                                // and those blocks are dropped. The box is set here because
                                // buildResult does not copy it.
                                OcrResultVO result = buildResult(block, checkLanguage);
                                if (result != null) {
                                    result.setRect(block.getBoundingBox());
                                    results.add(result);
                                }
                            }
                            if (results.isEmpty()) {
                                // The fallback is posted to mainHandler, so it runs on that
                                // handler's thread rather than on callbackExecutor.
                                mainHandler.post(() -> recognizeWithFallback(context, baseOcrVO, callback));
                            } else {
                                // Only a non-empty list reaches the caller through the listener;
                                // an empty one never does.
                                postCallback(callback, results);
                            }
                        })
                        .addOnFailureListener(callbackExecutor, new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {

                                baseOcrVO.getTranslateType();


                                // A failed ML Kit task is handled the same way as a run that found
                                // no usable blocks.
                                mainHandler.post(() -> recognizeWithFallback(context, baseOcrVO, callback));
                            }
                        });
            } catch (UnsatisfiedLinkError e) {
                // This catches errors thrown synchronously while creating the InputImage or
                // starting process, such as a native library that fails to load. The request goes
                // to the fallback first, and the error is reported afterwards with code 8003.
                recognizeWithFallback(context, baseOcrVO, callback);
                ErrorMessageUtils.reportErrorLog(context, 8003, e.getMessage());
            } catch (Throwable throwable) {
                // Any other throwable on the same path gets the same fallback and the same report
                // code.
                recognizeWithFallback(context, baseOcrVO, callback);
                ErrorMessageUtils.reportErrorLog(context, 8003, throwable.getMessage());
            }

        }


    }

    /*
     * 针对OCR输出文本结构的Text，来进行一些清洗后，生成自己的结果
     * */
    public final OcrResultVO buildResult(Text.TextBlock rawText, boolean noSpace) {

        // 获取原文
        String sourceText = rawText.getText();

        // Blocks with no text, or whose raw text TranslateUtils.needFilter rejects, give null,
        // which recognize skips.
        if (TextUtils.isEmpty(sourceText) || TranslateUtils.needFilter(sourceText))
            return null;


        boolean verticalState = false;
        OcrResultVO result = new OcrResultVO();

        List<Text.Line> lines = rawText.getLines();
        // A single-line block keeps ML Kit's text unchanged and is the only case that records the
        // recognized language. It is marked vertical when its box is narrower than it is tall and
        // the text has more than one character. For example, a 20×120 box holding "日本" is
        // vertical, while a lone character never is.
        if (lines.size() == 1) {

            result.setOcrLanguage(rawText.getRecognizedLanguage());
            result.setSourceStr(sourceText);
            if (rawText.getBoundingBox() != null && rawText.getBoundingBox().width() < rawText.getBoundingBox().height() && sourceText.length() > 1) {
                result.setVerticalState(true);
            }

        } else {

            // A multi-line block is rebuilt line by line, skipping empty lines.
            StringBuilder stringBuilder = new StringBuilder();
            for (Text.Line line : lines) {

                String currentLine = line.getText();
                if (TextUtils.isEmpty(currentLine)) {
                    continue;
                }
                // For no-space languages the lines are concatenated directly, for example "今日は"
                // and "晴れ" become "今日は晴れ". Otherwise each line gets a leading space, for example "
                // Hello world", and the trim below removes the first space.
                if (noSpace) {
                    stringBuilder.append(currentLine);
                } else {
                    stringBuilder.append(" ").append(currentLine);
                }

                //如果有一行判断到是竖版的，则要记录竖版状态
                if (line.getBoundingBox() != null && line.getBoundingBox().width() < line.getBoundingBox().height() && line.getText().length() > 1) {
                    verticalState = true;
                }
            }
            // Trimming also removes leading and trailing spaces that came from the line texts
            // themselves.
            sourceText = stringBuilder.toString().trim();

            result.setVerticalState(verticalState);
            result.setSourceStr(sourceText);


            // The joined string can differ from the block's raw text, so the filter is applied
            // again and may still discard the block.
            if (TranslateUtils.needFilter(sourceText))
                return null;

        }


        return result;
    }

    //初始化识别引擎
    public final void initRecognizer(String language) {
        Context applicationContext = context;
        // The name is recorded before the build, so after a failure it still holds the requested
        // language. recognize will still retry on its next call because the recognizer is null.
        sourceLanguage = language;
        // The previous client is released before its replacement is created, so at most one client
        // is held at a time.
        close();

        try {
            // The mapping is: Chinese and Traditional_Chinese use the Chinese model, Japanese the
            // Japanese model, Hindi, Nepali and Marathi the Devanagari model, and Korean the
            // Korean model. Every other name, including "Auto", uses the default options.
            if ("Chinese".equals(language) || "Traditional_Chinese".equals(language)) {
                // 中文
                recognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
            } else if ("Japanese".equals(language)) {

                // 日文
                recognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
            } else if ("Hindi".equals(language) || "Nepali".equals(language) || "Marathi".equals(language)) {

                //印地文
                recognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());

            } else if ("Korean".equals(language)) {

                // 韩语
                recognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
            } else {

                recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
            }
        } catch (UnsatisfiedLinkError e) {
            // On error, code 8010 is reported and the recognizer field stays null, as close left
            // it.
            ErrorMessageUtils.reportErrorLog(applicationContext, 8010, e.getMessage());
        } catch (Throwable throwable) {
            // Other throwables are reported with the same code, leaving the recognizer null just
            // as in the UnsatisfiedLinkError case.
            ErrorMessageUtils.reportErrorLog(applicationContext, 8010, throwable.getMessage());
        }

    }
}
