/*
 * accept hands the answer to translations(), which switches on kind to read that engine's result
 * type into an ordered list of strings; any exception there counts as no answer. Blocks are
 * written only when that list is exactly as long as the OCR list, so a mismatched answer changes
 * no block. On failure, context() reaches the engine's Android context, the current time is stored
 * under STATE_KEYS[kind] when a key exists, and the request is either failed outright or retried
 * through translateWithProviders.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.base.MmkvUtils;
import com.mg.translation.http.result.BaiduAiTranslateResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.http.result.MeTranslateHttpResult;
import com.mg.translation.http.result.YoudaoTranslateHttpResult;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.BaiduTranslate;
import com.mg.translation.translate.BdTranslate;
import com.mg.translation.translate.DeepSeekTranslate;
import com.mg.translation.translate.GoogleVTranslate;
import com.mg.translation.translate.MicrosoftTranslate;
import com.mg.translation.translate.MicrosoftVipTranslate;
import com.mg.translation.translate.QwenTranslate;
import com.mg.translation.translate.QwenTurboTranslate;
import com.mg.translation.translate.RapidAibitTranslate;
import com.mg.translation.translate.RapidApiDeepTranslate;
import com.mg.translation.translate.RapidApiIrctcapiTranslate;
import com.mg.translation.translate.RapidApiNlpTranslate;
import com.mg.translation.translate.RapidMultiTranslate;
import com.mg.translation.translate.RapidUnderGroundTranslate;
import com.mg.translation.translate.YdTranslate;
import com.mg.translation.translate.YoudaoTranslate;
import com.mg.translation.translate.ZhipuFlashTranslate;
import com.mg.translation.translate.ZhipuTranslate;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.DeepTranslateJsonResult;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.IrctcapiTranslateResult;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import com.mg.translation.translate.vo.NlpTranslateJsonResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Handles an engine's answer to a list request (the OCR blocks of a ListTranslateVO). The kind
 * names the engine and so the shape of the answer: 0 Baidu, 1 Bd, 2 DeepSeek, 3 GoogleV,
 * 4 Microsoft, 5 MicrosoftVip, 6 Qwen, 7 QwenTurbo, 8 Aibit, 9 Deep, 10 Irctcapi, 11 Nlp, 12 Multi,
 * 13 UnderGround, 14 Yd, 15 Youdao, 16 ZhipuFlash, 17 Zhipu. When the answer holds one translation
 * per block, each block gets its translation and the listener its success; otherwise the engine's
 * failure time is recorded and the request goes to the other providers (Baidu reports its
 * failure).
 */
public final class TranslateResultHandler implements Consumer {

    /** The key under which each kind records its engine's failure time. */
    private static final String[] STATE_KEYS = {null, "BD_TRANSLATE_STATE", "DEEPSEEK_TRANSLATE_STATE", null,
            "MICROSOFT_TRANSLATE_STATE", "MICROSOFT_VIP_TRANSLATE_STATE", "QWEN_TRANSLATE_STATE", "QWEN_TRANSLATE_STATE",
            "AIBIT_TRANSLATE_STATE", "DEEP_TRANSLATE_STATE", "IRCTCAPI_TRANSLATE_STATE", "TRANSLO_TRANSLATE_STATE",
            "MULTI_TRANSLATE_STATE", "UNDERGROUND_TRANSLATE_STATE", "YD_TRANSLATE_STATE", "YOUDAO_TRANSLATE_STATE",
            "ZHIPU_TRANSLATE_STATE", "ZHIPU_TRANSLATE_STATE"};

    /**
     * Expected range is 0 to 17. Kind picks the parser in translations(), the key in STATE_KEYS
     * and the concrete class cast in context(). Values outside that range take the default
     * branches of both switches.
     */
    public final int kind;
    public final BaseTranslateControl translate;
    public final ListTranslateVO vo;
    public final TranslateListener listener;
    /**
     * The block list's size sets how many translations a valid answer must hold. Blocks are
     * updated in place by index.
     */
    public final List<OcrResultVO> ocrResultVOList;

    /**
     * Fixes kind 0, whose later casts in context() and on failure expect this constructor's
     * translate type.
     */
    public TranslateResultHandler(BaiduTranslate translate, TranslateListener listener, ListTranslateVO vo, List<OcrResultVO> ocrResultVOList) {
        this(translate, vo, listener, ocrResultVOList, 0);
    }

    /**
     * Same fields in a different parameter order; it only delegates.
     */
    public TranslateResultHandler(BaseTranslateControl translate, List<OcrResultVO> ocrResultVOList, TranslateListener listener, ListTranslateVO vo, int kind) {
        this(translate, vo, listener, ocrResultVOList, kind);
    }

    public TranslateResultHandler(BaseTranslateControl translate, ListTranslateVO vo, TranslateListener listener, List<OcrResultVO> ocrResultVOList, int kind) {
        this.kind = kind;
        this.translate = translate;
        this.vo = vo;
        this.listener = listener;
        this.ocrResultVOList = ocrResultVOList;
    }

    @Override
    public final void accept(Object obj) {
        // ClassCastException from a result of the wrong type, JSON errors and the like are all
        // swallowed here, leaving texts null so the answer takes the failure path.
        List<String> texts = null;
        try {
            texts = translations(obj);
        } catch (Exception e) {
            e.getMessage();
        }
        // For example, 3 blocks with an answer that splits into 4 lines fail the count check, so
        // no block is changed and the failure path runs.
        if (texts != null && texts.size() == ocrResultVOList.size()) {
            for (int i = 0; i < texts.size(); i++) {
                // A null translation becomes "", and others are trimmed, so " Hola " is stored as
                // "Hola".
                ocrResultVOList.get(i).setDestStr(texts.get(i) == null ? "" : texts.get(i).trim());
            }
            // Success is reported once, after every block has been set.
            listener.onSuccess(vo, translate.getType(), true);
            return;
        }
        // context() is called outside the try, so a kind that does not match translate's class
        // throws ClassCastException to the caller.
        Context context = context();
        // Kinds 0 and 3 have no key and record nothing. Kinds 6 and 7, and kinds 16 and 17, share
        // a key, so they overwrite the same timestamp.
        if (kind < STATE_KEYS.length && STATE_KEYS[kind] != null) {
            MmkvUtils.getInstance(context).putLong(System.currentTimeMillis(), STATE_KEYS[kind]);
        }
        // Only kind 0 stops with a failure callback. Every other kind retries with the same vo and
        // listener, so the listener may still receive a later success.
        if (kind == 0) {
            ((BaiduTranslate) translate).notifyFailure(listener);
        } else {
            translate.translateWithProviders(context, vo, listener);
        }
    }

    /** The translations in the answer, one per text sent, or null when it holds none. */
    private List<String> translations(Object obj) throws Exception {
        // A null answer always counts as a failure.
        if (obj == null) {
            return null;
        }
        switch (kind) {
            case 0: {
                BaiduAiTranslateResult result = (BaiduAiTranslateResult) obj;
                // The single text is split on newlines, so "a\nb\nc" gives three entries.
                // String.split drops trailing empty strings, so "a\nb\n\n" gives only two and may
                // then fail the count check.
                return result.isSuccess() ? Arrays.asList(result.getTranslatedText().split("\n")) : null;
            }
            case 1:
            case 14: {
                MeTranslateHttpResult result = (MeTranslateHttpResult) obj;
                // Kinds 1 and 14 share this result type. A successful answer without texts still
                // returns null.
                return result.isSuccess() && result.getTexts() != null ? Arrays.asList(result.getTexts()) : null;
            }
            case 3: {
                GoogleTranslateResult result = (GoogleTranslateResult) obj;
                if (!result.isSuccess() || result.getData() == null || result.getData().getTranslations() == null) {
                    return null;
                }
                // One entry per returned block, kept in the order the answer lists them.
                List<String> texts = new ArrayList<>();
                for (GoogleTranslateResult.GoogleTranslateBlock block : result.getData().getTranslations()) {
                    texts.add(block.getTranslatedText());
                }
                return texts;
            }
            case 4:
            case 5: {
                MicrosoftTranslateResult result = (MicrosoftTranslateResult) obj;
                // Only code 200 is accepted. An item without translations adds null, which accept
                // stores as "", so later items keep their index.
                if (result.getCode() != 200 || result.getResult() == null) {
                    return null;
                }
                List<String> texts = new ArrayList<>();
                for (MicrosoftTranslateItemResult item : result.getResult()) {
                    texts.add(item.getTranslations() == null || item.getTranslations().isEmpty() ? null : item.getTranslations().get(0).getText());
                }
                return texts;
            }
            case 8:
            case 13: {
                AibitTranslateJsonResult result = (AibitTranslateJsonResult) obj;
                // Kinds 8 and 13 share this result type, and its list is returned as is.
                return result.isSuccess() ? result.getTrans() : null;
            }
            case 9: {
                DeepTranslateJsonResult result = (DeepTranslateJsonResult) obj;
                // Code 0 means success for this result type. The data's translated-text list is
                // returned directly.
                if (result.getCode() != 0 || result.getData() == null || result.getData().getTranslations() == null) {
                    return null;
                }
                return result.getData().getTranslations().getTranslatedText();
            }
            case 10: {
                IrctcapiTranslateResult result = (IrctcapiTranslateResult) obj;
                if (result.getCode() != 0 || result.getData() == null || result.getData().getTranslations() == null) {
                    return null;
                }
                List<String> texts = new ArrayList<>();
                for (IrctcapiTranslateResult.Datatranslations item : result.getData().getTranslations()) {
                    texts.add(item.getTranslatedText());
                }
                return texts;
            }
            case 11: {
                // The translated JSON under the target code keeps the "translate" array of {"w":...}
                // objects that was sent.
                NlpTranslateJsonResult result = (NlpTranslateJsonResult) obj;
                // Needs a success flag, a translated JSON object and an entry under the target
                // language code given by getTo().
                if (!result.isSuccess() || result.getTranslated_json() == null || !result.getTranslated_json().has(result.getTo())) {
                    return null;
                }
                // The entry is a JSON string that is parsed a second time. A missing "w" makes
                // getString throw JSONException, which accept turns into a failure.
                JSONArray array = new JSONObject(result.getTranslated_json().get(result.getTo()).getAsString()).getJSONArray("translate");
                List<String> texts = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    texts.add(array.getJSONObject(i).getString("w"));
                }
                return texts;
            }
            case 12: {
                // One list of translations per text; the first is used.
                List<String> texts = new ArrayList<>();
                // An empty inner list throws IndexOutOfBoundsException, which accept treats as a
                // failure. An empty outer list returns null.
                for (Object item : (List) obj) {
                    texts.add((String) ((List) item).get(0));
                }
                return texts.isEmpty() ? null : texts;
            }
            case 15: {
                YoudaoTranslateHttpResult result = (YoudaoTranslateHttpResult) obj;
                // Error code 0 is required, and the translations are read in the order given.
                if (result.getErrorCode() != 0 || result.getTranslateResults() == null) {
                    return null;
                }
                List<String> texts = new ArrayList<>();
                for (YoudaoTranslateHttpResult.TranslateResult item : result.getTranslateResults()) {
                    texts.add(item.getTranslation());
                }
                return texts;
            }
            default: {
                // The chat engines (2, 6, 7, 16, 17) answer the indexed JSON object that was sent,
                // {"0":...,"1":...}, with each value translated.
                DeepSeekTranslationResult result = (DeepSeekTranslationResult) obj;
                if (result.getCode() != 0 || result.getChoices() == null || result.getChoices().isEmpty()) {
                    return null;
                }
                String content = result.getChoices().get(0).getMessage().getContent();
                if (TextUtils.isEmpty(content)) {
                    return null;
                }
                // Keeps only the text from the first '{' to the last '}', so wrapping text such as
                // a code fence around the JSON is dropped.
                int start = content.indexOf('{');
                int end = content.lastIndexOf('}');
                // Returns null when there is no '{', or when the last '}' comes before it.
                if (start == -1 || end < start) {
                    return null;
                }
                JsonObject indexed = JsonParser.parseString(content.substring(start, end + 1)).getAsJsonObject();
                List<String> texts = new ArrayList<>();
                // Keys "0" to "n-1" are looked up, where n is the number of OCR blocks, not the
                // size of the answer. Extra keys are ignored, and any missing key fails: with 2
                // blocks, {"0":"x","2":"y"} fails on "1". A value that is not a primitive throws
                // in getAsString, which also becomes a failure.
                for (int i = 0; i < ocrResultVOList.size(); i++) {
                    JsonElement value = indexed.get(String.valueOf(i));
                    if (value == null) {
                        return null;
                    }
                    texts.add(value.getAsString());
                }
                return texts;
            }
        }
    }

    /**
     * Each kind casts translate to its own concrete class to read that class's context field. A
     * kind that does not match the class throws ClassCastException.
     */
    private Context context() {
        switch (kind) {
            case 0: return ((BaiduTranslate) translate).context;
            case 1: return ((BdTranslate) translate).context;
            case 2: return ((DeepSeekTranslate) translate).context;
            case 3: return ((GoogleVTranslate) translate).context;
            case 4: return ((MicrosoftTranslate) translate).context;
            case 5: return ((MicrosoftVipTranslate) translate).context;
            case 6: return ((QwenTranslate) translate).context;
            case 7: return ((QwenTurboTranslate) translate).context;
            case 8: return ((RapidAibitTranslate) translate).context;
            case 9: return ((RapidApiDeepTranslate) translate).context;
            case 10: return ((RapidApiIrctcapiTranslate) translate).context;
            case 11: return ((RapidApiNlpTranslate) translate).context;
            case 12: return ((RapidMultiTranslate) translate).context;
            case 13: return ((RapidUnderGroundTranslate) translate).context;
            case 14: return ((YdTranslate) translate).context;
            case 15: return ((YoudaoTranslate) translate).context;
            case 16: return ((ZhipuFlashTranslate) translate).context;
            default: return ((ZhipuTranslate) translate).context;
        }
    }
}
