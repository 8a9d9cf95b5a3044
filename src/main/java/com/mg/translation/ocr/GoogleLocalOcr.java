/*
 * Runs on-device ML Kit text recognition on images and turns each text block into an OcrResultVO.
 * One recognizer is cached together with currentLanguage, the language it was built for. Every
 * recognition entry point rebuilds it when it is missing or the requested language differs,
 * choosing Chinese, Japanese, Korean or Devanagari options, or the Latin default. parseBlock is
 * shared by all three entry points: it filters text, joins lines and flags tall boxes as vertical.
 * recognize sends empty results, failures and errors to recognizeWithFallback, while both
 * recognizeImage overloads report to their own callbacks instead.
 */
package com.mg.translation.ocr;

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


public class GoogleLocalOcr extends BaseOcrControl {
    /**
     * Used for string lookup, event and error logging, and as the context handed to
     * recognizeWithFallback.
     */
    public final Context context;
    /**
     * The single ML Kit client shared by every recognition path. It is null before first use,
     * after close, and when creation failed, and it is replaced whenever the requested language
     * changes.
     */
    public TextRecognizer recognizer;
    public ArrayList results;
    /**
     * Filled lazily by getLanguages and then returned as the same list on every later call.
     */
    public ArrayList languages;

    /**
     * No recognizer is created here; the first recognition call builds one for its language.
     */
    public GoogleLocalOcr(Context context) {

        this.context = context;
    }

    @Override
    public final List getLanguages() {
        // Built once on first call. Each entry's first argument is the key that recognize and
        // initRecognizer compare against, so renaming one can change which model it gets.
        if (languages == null) {
            languages = new ArrayList();
            // The Auto entry uses the constructor that takes an int instead of a language code.
            // Auto is also the key used when a request has no source language, and it falls
            // through to the Latin default model.
            languages.add(new LanguageVO("Auto", R.string.language_Auto_Identify, 2));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            // Chinese and Traditional_Chinese below both select the Chinese model in
            // initRecognizer.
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
            // Hindi, Nepali and Marathi all select the Devanagari model.
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languages.add(new LanguageVO("Nepali", R.string.language_Nepali, "ne"));
            languages.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Chinese_Traditional, "zh-Hant"));
            languages.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is"));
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
            languages.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no"));
            languages.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languages.add(new LanguageVO("Frisian", R.string.language_Frisian, "fy"));
        }
        return languages;
    }

    @Override
    public final int getType() {
        return 10;
    }

    @Override
    public final String getName() {
        // The display name comes from resources, so it follows the device locale.
        return context.getString(R.string.ocr_type_google);
    }

    @Override
    public final void close() {
        // Any exception from closing is swallowed, so initRecognizer can call this unconditionally
        // before building a new client.
        try {
            if (recognizer != null) {
                recognizer.close();
            }
            recognizer = null;
        } catch (Exception e) {
        }
    }


    @Override
    public final void recognize(BaseOcrVO vo, OcrListener listener) {
        String sourceCountry = vo.getSourceCountry();
        // A missing language becomes Auto, which builds the Latin default model.
        if (sourceCountry == null) {
            sourceCountry = "Auto";
        }
        // The model is rebuilt only on first use or on a language change, so repeated requests in
        // one language reuse the same client.
        if (recognizer == null) {
            initRecognizer(sourceCountry);
        } else if (!sourceCountry.equals(currentLanguage)) {
            initRecognizer(sourceCountry);
        }
        // If initRecognizer failed, it already reported the error and left recognizer null. The
        // request then goes straight to the fallback path and never reaches ML Kit.
        if (recognizer == null) {
            recognizeWithFallback(context, vo, listener);
            return;
        }
        try {
            // true for languages whose lines are joined without a space
            boolean noSpace = TranslateUtils.isNoSpaceLanguage(sourceCountry);
            // The bitmap is passed with rotation 0, so it must already be upright for recognition
            // to work.
            InputImage image = InputImage.fromBitmap(vo.getBitmap(), 0);
            ErrorMessageUtils.logEvent(context, "Google_OCR");
            // Both callbacks run on callbackExecutor. Success handling gets noSpace so block lines
            // can be joined correctly. On failure, RecognizeFailureListener hands the request on to
            // another path.
            recognizer.process(image).addOnSuccessListener(callbackExecutor, text -> {
                        ArrayList<OcrResultVO> results = new ArrayList<>();
                        for (Text.TextBlock block : text.getTextBlocks()) {
                            OcrResultVO result = parseBlock(block, noSpace);
                            if (result != null) {
                                result.setRect(block.getBoundingBox());
                                results.add(result);
                            }
                        }
                        // An image that yields no usable blocks is treated like a failure. The
                        // fallback is posted to mainHandler rather than run on callbackExecutor.
                        if (results.isEmpty()) {
                            mainHandler.post(() -> recognizeWithFallback(context, vo, listener));
                        } else {
                            postCallback(listener, results);
                        }
                    })
                    .addOnFailureListener(callbackExecutor, new RecognizeFailureListener(this, vo, listener));
        } catch (UnsatisfiedLinkError e) {
            // Native-library load errors and any other throwable are handled alike. The request is
            // first passed to the fallback, and then error code 8003 is reported.
            recognizeWithFallback(context, vo, listener);
            ErrorMessageUtils.reportErrorLog(context, 8003, e.getMessage());
        } catch (Throwable e) {
            recognizeWithFallback(context, vo, listener);
            ErrorMessageUtils.reportErrorLog(context, 8003, e.getMessage());
        }
    }


    /**
     * Turns one ML Kit block into a result, or returns null when its text is empty or
     * TranslateUtils.needFilter rejects it. A caller then skips that block.
     */
    public final OcrResultVO parseBlock(Text.TextBlock block, boolean noSpace) {
        String blockText = block.getText();
        if (TextUtils.isEmpty(blockText) || TranslateUtils.needFilter(blockText)) {
            return null;
        }

        OcrResultVO ocrVO = new OcrResultVO();
        List lines = block.getLines();
        int sz = lines.size();
        // A single-line block keeps its text untouched and is the only case that records ML Kit's
        // recognized language.
        if (sz == 1) {
            ocrVO.setOcrLanguage(block.getRecognizedLanguage());
            ocrVO.setSourceStr(blockText);
            Rect p = block.getBoundingBox();
            // A box counts as vertical when its height is at least 1.6 times its width and the
            // text has more than two characters. For example, a box 20 wide and 40 tall passes
            // because 40 >= 32. A zero-width box passes the size test for any height.
            if (p != null && p.height() >= 1.6f * p.width() && blockText.length() > 2) {
                ocrVO.setVerticalState(true);
            }
        } else {
            // Multi-line blocks are rebuilt from their lines so the separator can depend on the
            // language.
            StringBuilder sb = new StringBuilder();
            boolean vt = false;
            for (Text.Line line : (List<Text.Line>) lines) {
                String txt = line.getText();
                if (TextUtils.isEmpty(txt)) {
                    continue;
                }
                // No-space languages join lines directly, for example "ab" and "cd" give "abcd".
                // Others get a leading space per line, giving " ab cd", which the trim below turns
                // into "ab cd".
                if (noSpace) {
                    sb.append(txt);
                } else {
                    sb.append(" ").append(txt);
                }
                float angle = line.getAngle();
                Rect p = line.getBoundingBox();
                // One tall line is enough to mark the whole block vertical.
                if (p != null && p.height() >= 1.6f * p.width() && txt.length() > 2) {
                    vt = true;
                }
            }
            String s = sb.toString().trim();
            ocrVO.setVerticalState(vt);
            ocrVO.setSourceStr(s);
            // The joined text is filtered again, because the check at the top ran on ML Kit's own
            // block text, not on this rebuilt string.
            if (TranslateUtils.needFilter(s)) {
                return null;
            }
        }
        return ocrVO;
    }


    /**
     * The language key the current recognizer was built for. It is set before the client is
     * created, so it stays set even when creation fails; the null recognizer then forces a retry
     * on the next call.
     */
    public String currentLanguage;

    public final void initRecognizer(String sourceCountry) {
        Context context = this.context;
        // The old client is closed before a new one replaces it, so only one model stays open.
        close();
        currentLanguage = sourceCountry;
        try {
            // Switching on a null String throws NullPointerException, so null is mapped to the
            // empty string, which takes the default branch.
            switch (currentLanguage == null ? "" : currentLanguage) {
                case "Traditional_Chinese":
                case "Chinese":
                    recognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
                    break;
                case "Japanese":
                    recognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
                    break;
                case "Korean":
                    recognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
                    break;
                case "Hindi":
                case "Nepali":
                case "Marathi":
                    recognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
                    break;
                default:
                    recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
                    break;
            }
        } catch (UnsatisfiedLinkError e) {
            ErrorMessageUtils.reportErrorLog(context, 8010, e.getMessage());
        } catch (Throwable e) {
            ErrorMessageUtils.reportErrorLog(context, 8010, e.getMessage());
        }
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Recognizes a whole image into a single merged result. It has no fallback: errors and an
     * unavailable model both end in OcrCallback.onFail, posted on mainHandler.
     */
    public final void recognizeImage(InputImage image, String sourceCountry, OcrCallback listener) {
        if (sourceCountry == null) {
            sourceCountry = "Auto";
        }
        if (recognizer == null) {
            initRecognizer(sourceCountry);
        } else if (!sourceCountry.equals(currentLanguage)) {
            initRecognizer(sourceCountry);
        }
        if (recognizer == null) {
            mainHandler.post(listener::onFail);
            return;
        }
        try {
            ErrorMessageUtils.logEvent(context, "Google_OCR");
            // currentLanguage equals sourceCountry here, because the lines above rebuild the model
            // whenever they differ.
            boolean noSpace = TranslateUtils.isNoSpaceLanguage(currentLanguage);
            recognizer.process(image).addOnSuccessListener(callbackExecutor, text -> {
                // The blocks of one image make one result, joined as one block's lines are.
                StringBuilder builder = new StringBuilder();
                OcrResultVO merged = null;
                for (Text.TextBlock block : text.getTextBlocks()) {
                    OcrResultVO result = parseBlock(block, noSpace);
                    if (result == null) {
                        continue;
                    }
                    // The first accepted block's object is reused as the merged result. Its
                    // vertical flag and recognized language are kept, but its text is replaced,
                    // and no box is set. For blocks "A B" and "C", the builder holds " A B C" and
                    // the result text is "A B C".
                    if (merged == null) {
                        merged = result;
                    }
                    builder.append(noSpace ? "" : " ").append(result.getSourceStr());
                }
                if (merged != null) {
                    merged.setSourceStr(builder.toString().trim());
                }
                OcrResultVO ocrResult = merged;
                // When no block passes parseBlock, merged stays null and onSuccess receives null.
                mainHandler.post(() -> listener.onSuccess(ocrResult));
            })
                    .addOnFailureListener(callbackExecutor, new RecognizeImageFailureListener(this, listener));
        } catch (UnsatisfiedLinkError e) {
            mainHandler.post(listener::onFail);
        } catch (Throwable e) {
            mainHandler.post(listener::onFail);
        }
    }

    /**
     * The per-block form of recognizeImage, for live camera frames: every block with its box, in
     * the upright image's coordinates; an empty list when the frame holds no text. No fallback:
     * every outcome goes to the listener, posted on mainHandler.
     */
    public final void recognizeImage(InputImage image, String sourceCountry, OcrListener listener) {
        if (sourceCountry == null) {
            sourceCountry = "Auto";
        }
        // Same rebuild rule as the other entry points, written as one condition.
        if (recognizer == null || !sourceCountry.equals(currentLanguage)) {
            initRecognizer(sourceCountry);
        }
        if (recognizer == null) {
            // Code -1 marks a model that could not be created. Processing errors use -3002 below.
            mainHandler.post(() -> listener.onFail(-1, "recognizer unavailable"));
            return;
        }
        try {
            boolean noSpace = TranslateUtils.isNoSpaceLanguage(currentLanguage);
            // Both ML Kit failures and exceptions thrown while starting processing report -3002
            // with the exception message.
            recognizer.process(image).addOnSuccessListener(callbackExecutor, text -> {
                ArrayList<OcrResultVO> results = new ArrayList<>();
                for (Text.TextBlock block : text.getTextBlocks()) {
                    OcrResultVO result = parseBlock(block, noSpace);
                    if (result != null) {
                        result.setRect(block.getBoundingBox());
                        results.add(result);
                    }
                }
                // Unlike recognize, an empty list is delivered as a normal result rather than
                // triggering a fallback.
                postCallback(listener, results);
            }).addOnFailureListener(callbackExecutor, e -> mainHandler.post(() -> listener.onFail(-3002, e.getMessage())));
        } catch (Throwable e) {
            mainHandler.post(() -> listener.onFail(-3002, e.getMessage()));
        }
    }

    /**
     * The answer to recognizeImage: the image's text as one result (null when there is none), or
     * the failure.
     */
    public interface OcrCallback {
        void onFail();

        void onSuccess(OcrResultVO ocrResult);
    }

    /**
     * Keeps the original request and listener so an ML Kit failure in recognize can be retried
     * through recognizeWithFallback.
     */
    static class RecognizeFailureListener implements OnFailureListener {
        public final GoogleLocalOcr owner;
        public final BaseOcrVO vo;
        public final OcrListener listener;

        public RecognizeFailureListener(GoogleLocalOcr owner, BaseOcrVO vo, OcrListener listener) {
            this.vo = vo;
            this.listener = listener;
            this.owner = owner;
        }

        @Override
        public final void onFailure(Exception ex) {
            BaseOcrVO vo = this.vo;
            vo.getTranslateType();
            GoogleLocalOcr owner = this.owner;
            Context context = owner.context;
            // The fallback is posted to mainHandler because this callback runs on
            // callbackExecutor. The exception itself is not passed on; only the request continues.
            BaseOcrControl.mainHandler.post(() -> owner.recognizeWithFallback(context, vo, listener));
        }
    }

    /**
     * Failure path for recognizeImage with an OcrCallback. It posts onFail without any error
     * details, because OcrCallback.onFail takes no arguments.
     */
    static class RecognizeImageFailureListener implements OnFailureListener {
        public final GoogleLocalOcr.OcrCallback listener;
        public final GoogleLocalOcr owner;

        public RecognizeImageFailureListener(GoogleLocalOcr owner, GoogleLocalOcr.OcrCallback listener) {
            this.listener = listener;
            this.owner = owner;
        }

        @Override
        public final void onFailure(Exception ex) {
            BaseOcrControl.mainHandler.post(listener::onFail);
        }
    }
}
