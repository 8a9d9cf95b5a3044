/*
 * Receives the outcome of one AI translation attempt and either delivers a result or moves on to
 * the next attempt. The AiEngineType constructor sets mode 0, which reads the value as a DeepSeek
 * chat reply. The shorter constructor sets mode 1, which reads the value as a Throwable. In mode 0
 * the first choice's text is parsed as JSON into an AiEnhancementResult, and that text may be
 * wrapped in a Markdown code fence. Whenever no usable translation comes out, both modes call
 * translateWithFallback with index plus one and otherwise the same arguments, leaving it to the
 * manager whether another attempt exists.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.ai.AiEngineType;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.ai.AiEnhancementResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AiTranslateConsumer implements Consumer {
    public final Context context;
    public final AiEnhancementManager.AiTranslateCallback callback;
    public final AiEnhancementManager manager;
    /**
     * Position of this attempt; it is passed on incremented by one whenever this attempt falls
     * back.
     */
    public final int index;
    public final String prompt;
    public final String text;
    public final boolean flag;
    public final String sourceLang;
    public final String targetLang;
    public final List texts;
    public final int mode;

    public AiTranslateConsumer(AiEnhancementManager manager, Context context, List texts, int index, String text, String sourceLang, String targetLang, String prompt, boolean flag, AiEnhancementManager.AiTranslateCallback callback, AiEngineType aiEngineType) {
        this.mode = 0;
        this.manager = manager;
        this.context = context;
        this.texts = texts;
        this.index = index;
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.prompt = prompt;
        this.flag = flag;
        this.callback = callback;
    }

    public AiTranslateConsumer(AiEnhancementManager manager, Context context, List texts, int index, String text, String sourceLang, String targetLang, String prompt, boolean flag, AiEnhancementManager.AiTranslateCallback callback) {
        this.mode = 1;
        this.manager = manager;
        this.context = context;
        this.texts = texts;
        this.index = index;
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.prompt = prompt;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj0) {
        int i = this.index;

        switch (this.mode) {
            case 0:
                DeepSeekTranslationResult resultBody = (DeepSeekTranslationResult) obj0;
                AiEnhancementResult aiResult = null;
                List<DeepSeekTranslationResult.DeepSeekChoices> choices;
                String content;
                // Only the first choice is read. A null body, a missing or empty choice list, or a
                // choice without a message all leave content null and lead straight to the
                // fallback.
                if (resultBody != null && (choices = resultBody.getChoices()) != null && !choices.isEmpty()) {
                    DeepSeekTranslationResult.DeepSeekChoices choice = choices.get(0);

                    content = choice.getMessage() != null ? choice.getMessage().getContent() : null;
                } else {
                    content = null;
                }

                if (!TextUtils.isEmpty(content)) {
                    try {
                        // Strip Markdown code fences around the JSON reply
                        String cleaned;
                        if (content == null) {
                            cleaned = "";
                        } else {
                            String trimmed = content.trim();
                            // The longer "```json" prefix is tested first, otherwise the plain
                            // "```" check would match it and leave "json" at the front. Example:
                            // "```json\n{...}\n```" loses 7 leading and 3 trailing characters,
                            // giving "\n{...}\n", and the final trim leaves "{...}".
                            if (trimmed.startsWith("```json")) {
                                trimmed = trimmed.substring(7);
                            } else if (trimmed.startsWith("```")) {
                                trimmed = trimmed.substring(3);
                            }
                            cleaned = (trimmed.endsWith("```") ? trimmed.substring(0, trimmed.length() - 3) : trimmed).trim();
                        }
                        // A reply that is not a JSON object throws here and is swallowed below, so
                        // malformed output falls back just like an empty reply.
                        JSONObject jsonObject = new JSONObject(cleaned);
                        AiEnhancementResult parsedResult = new AiEnhancementResult();
                        // optString yields an empty string for a missing key, so a reply without
                        // "translated_text" still parses but is rejected by the check after the
                        // try.
                        parsedResult.translatedText = jsonObject.optString("translated_text");
                        parsedResult.grammarFix = jsonObject.optString("grammar_fix");
                        parsedResult.contextExplanation = jsonObject.optString("context_explanation");
                        JSONArray altsArray = jsonObject.optJSONArray("alternatives");
                        // Blank entries are dropped. When the array is absent or empty,
                        // alternatives is left untouched.
                        if (altsArray != null && altsArray.length() > 0) {
                            ArrayList<String> alts = new ArrayList<>();

                            for (int j = 0; j < altsArray.length(); j++) {
                                String alt = altsArray.optString(j);
                                if (!TextUtils.isEmpty(alt)) {
                                    alts.add(alt);
                                }
                            }

                            parsedResult.alternatives = new ArrayList<>(alts);
                        }

                        aiResult = parsedResult;
                    } catch (Exception ignored) {
                    }
                }

                Context ctx = this.context;
                AiEnhancementManager.AiTranslateCallback cb = this.callback;
                // Success requires a non-empty translated_text. Only then is the result marked
                // successful, consumeDailyQuota called and the callback invoked, and the early
                // return keeps the fallback from also running.
                if (aiResult != null && !TextUtils.isEmpty(aiResult.translatedText)) {
                    aiResult.success = true;
                    AiEnhancementManager.consumeDailyQuota(ctx);
                    cb.onResult(aiResult);
                    return;
                }

                int nextIndex = i + 1;
                this.manager.translateWithFallback(ctx, this.texts, nextIndex, this.text, this.sourceLang, this.targetLang, this.prompt, this.flag, cb);
                break;
            default:
                // Any failure, whatever its type, moves on to the next attempt with the same
                // arguments.
                Throwable throwable = (Throwable) obj0;
                throwable.getMessage();
                this.manager.translateWithFallback(this.context, this.texts, i + 1, this.text, this.sourceLang, this.targetLang, this.prompt, this.flag, this.callback);
        }
    }
}
