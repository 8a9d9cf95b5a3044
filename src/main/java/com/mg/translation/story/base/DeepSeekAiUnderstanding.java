/*
 * Text-only engine: both image entry points and analyzeBytes report an error, and a request is
 * sent only when non-blank recognized or user text is supplied. translateWithText checks the key.
 * buildRequestBody then assembles a JSON chat request whose system prompt may carry app-type
 * guidance and whose user prompt asks for TRANSLATION and CONTEXT sections, and postRequest sends
 * it on the io scheduler. The response and error consumers receive this engine and the callback on
 * the main thread, and each request's Disposable joins the shared disposables so cancel() can drop
 * it. modelId is a public field read into every request body; the factory assigns it after
 * construction.
 */
package com.mg.translation.story.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AiUnderstandingConsumer;
import unnamed.ErrorMessageConsumer;

public class DeepSeekAiUnderstanding extends BaseAiUnderstanding {

    /** Model ID sent in requests */
    public String modelId;

    public DeepSeekAiUnderstanding(Context context) {
        super(context);
    }

    @Override
    public final String getApiKey() {
        // Read through TranslateUtils with the stored application context on each call, so
        // checkApiKey and translateWithText each fetch it.
        return TranslateUtils.getDeepSeekKey(appContext);
    }

    /**
     * Raw image bytes are never sent; this always reports an error through the callback.
     */
    @Override
    public final void analyzeBytes(byte[] bytes, String targetLanguage, AppContextManager.AppContext appContext, long startTime, AiUnderstandingCallback callback) {
        // DeepSeek 不支持直接识别图片，进入解析的应该是识别翻译后的文本。
        callback.onError("DeepSeek does not support vision");
    }

    @Override
    public final void analyzeBytesWithText(byte[] bytes, String recognizedText, String targetLanguage, AppContextManager.AppContext appContext, long startTime, AiUnderstandingCallback callback) {

        // Null, empty or whitespace-only text ends the call with an error and no request;
        // otherwise the bytes are ignored and only the text is translated.
        if (recognizedText == null || recognizedText.trim().isEmpty()) {
            // 无文本则不可用
            callback.onError("DeepSeek does not support vision. No text provided for translation.");
            return;
        }
        // 走文本翻译分支
        translateWithText(recognizedText, targetLanguage, appContext, startTime, callback);
    }

    @Override
    public final int getEngineId() {
        // Matches the ID the factory maps to this engine.
        return 2;
    }

    @Override
    public final String getEngineName() {
        return "DeepSeek";
    }

    @Override
    public final String getModelId() {
        // modelId may still be null if it was never assigned
        return modelId;
    }

    @Override
    public final void setStreamingEnabled(boolean v) {

    }

    /**
     * Overrides the base flow, so no compression task or observer is started, and cancelled is not
     * reset here.
     */
    @Override
    public final void analyzeImage(Bitmap originalBitmap, String targetLanguage,
                                   AppContextManager.AppContext appContext, IAiUnderstandingControl.AiUnderstandingCallback callback) {
        // DeepSeek 不支持图片解析：直接返回错误
        callback.onError("DeepSeek does not support vision. Please use Qwen VL or Zhipu GLM-4V for image analysis.");
    }

    @Override
    public final void analyzeImageWithText(Bitmap originalBitmap, String userText, String targetLanguage,
                                           AppContextManager.AppContext appContext, IAiUnderstandingControl.AiUnderstandingCallback callback) {
        // 文本模式：跳过压缩直接翻译
        if (userText == null || userText.trim().isEmpty()) {
            // The bitmap is never read; blank or missing text is reported as an error instead of
            // falling back to image analysis.
            callback.onError("DeepSeek does not support vision. No text provided for translation.");
            return;
        }
        // Reset as in the base flow, since no compression step runs here; the start time is taken
        // just before the request is built.
        cancelled = false;
        long startTime = System.currentTimeMillis();
        translateWithText(userText, targetLanguage, appContext, startTime, callback);
    }

    public final void translateWithText(String userText, String targetLanguage,
                                        AppContextManager.AppContext appContext, long startTime,
                                        AiUnderstandingCallback callback) {
        // checkApiKey already reports the error, so this just returns.
        if (!checkApiKey(callback)) return;

        try {
            // The stored key is trimmed before being prefixed with Bearer.
            String token = "Bearer " + getApiKey().trim();
            JsonObject body = buildRequestBody(userText, targetLanguage, appContext);
            postRequest(token, body, userText, startTime, callback);
        } catch (Exception e) {
            e.getMessage();
            // Any exception while building or subscribing is passed to the callback as its
            // message.
            callback.onError(e.getMessage());
        }
    }

    public final JsonObject buildRequestBody(String userText, String targetLanguage,
                                             AppContextManager.AppContext appContext) {
        JsonObject body = new JsonObject();
        // Fixed generation settings are sent with every request: temperature 0.7, at most 4096
        // tokens, and a thinking object of type disabled.
        body.addProperty("model", getModelId());
        body.addProperty("temperature", 0.7);
        body.addProperty("max_tokens", 4096);
        JsonObject thinking = new JsonObject();
        thinking.addProperty("type", "disabled");
        body.add("thinking", thinking);

        JsonArray messages = new JsonArray();
        // system 消息
        JsonObject system = new JsonObject();
        system.addProperty("role", "system");
        String basePrompt = "You are a professional translation assistant. " +
                "Translate text accurately while preserving context, tone, and cultural nuances.";
        String systemPrompt;
// ========== Check the world book/scene system prompts ==========
        boolean hasContext = appContext.enabled && appContext.type != AppContextManager.AppType.GENERAL;
        // Scene guidance is considered only when the caller's context is enabled and not GENERAL;
        // the same flag later controls the context line in the user message.
        if (hasContext) {
            // Uses the field this.appContext, the Android application Context, because the
            // parameter of the same name is the AppContextManager.AppContext.
            AppContextManager manager = AppContextManager.getInstance(this.appContext);
            String scenePrompt = null;
            if (manager.hasSelectedApp()) {
                // The system prompt follows the manager's selected app type, while the user
                // message below follows appContext.type, so the two can describe different app
                // types.
                AppContextManager.AppType selectedType = manager.selectedAppType;
                if (selectedType != AppContextManager.AppType.GENERAL) {
                    // Scene guidance chosen by the selected app type's ordinal
                    switch (selectedType.ordinal()) {
                        // Cases follow AppType declaration order; any ordinal outside 1 to 6
                        // leaves scenePrompt null, and only the base prompt is used.
                        case 1: {
                            // game
                            StringBuilder scene = new StringBuilder("You are translating content from a game");
                            // The app name is added only when non-empty, e.g. a selected app "Foo"
                            // gives "You are translating content from a game (Foo)." followed by
                            // the focus list.
                            if (!TextUtils.isEmpty(manager.selectedAppName)) {
                                scene.append(" (");
                                scene.append(manager.selectedAppName);
                                scene.append(")");
                            }
                            scenePrompt = scene.append(".\n\nFocus on:\n- Game terminology and jargon (skills, items, stats, etc.)\n- Character names and titles - keep proper nouns consistent\n- Quest/mission descriptions and objectives\n- UI elements (buttons, menus, status effects)\n- Maintain the game's tone (epic, casual, dark, etc.)\n")
                                    .toString();
                            break;
                        }
                        case 2: {
                            // manga/comic
                            StringBuilder scene = new StringBuilder("You are translating content from a manga/comic");
                            if (!TextUtils.isEmpty(manager.selectedAppName)) {
                                scene.append(" app (");
                                scene.append(manager.selectedAppName);
                                scene.append(")");
                            }
                            scenePrompt = scene.append(".\n\nFocus on:\n- Dialogue emotions and character expressions\n- Sound effects (onomatopoeia) - translate or explain meaning\n- Speech patterns that reflect character personality\n- Manga-specific terms (chapters, panels, etc.)\n- Cultural references in Japanese/Korean manga\n")
                                    .toString();
                            break;
                        }
                        case 3: {
                            // novel
                            StringBuilder scene = new StringBuilder("You are translating content from a novel/light novel");
                            if (!TextUtils.isEmpty(manager.selectedAppName)) {
                                scene.append(" app (");
                                scene.append(manager.selectedAppName);
                                scene.append(")");
                            }
                            scenePrompt = scene.append(".\n\nFocus on:\n- Literary expressions and narrative style\n- Character relationships and development\n- World-building terminology\n- Honorifics and formal/informal speech levels\n- Inner monologue and narrative voice\n")
                                    .toString();
                            break;
                        }
                        case 4: {
                            // social media/chat
                            StringBuilder scene = new StringBuilder("You are translating social media/chat content");
                            // The social, video and news prompts attach the name as " from Foo"
                            // instead of in parentheses.
                            if (!TextUtils.isEmpty(manager.selectedAppName)) {
                                scene.append(" from ");
                                scene.append(manager.selectedAppName);
                            }
                            scenePrompt = scene.append(".\n\nFocus on:\n- Casual/colloquial expressions\n- Internet slang and abbreviations\n- Emoji and emoticon meanings\n- Tone and intent in messages\n- Keep translations natural and conversational\n")
                                    .toString();
                            break;
                        }
                        case 5: {
                            // video/streaming
                            StringBuilder scene = new StringBuilder("You are translating video/streaming content");
                            if (!TextUtils.isEmpty(manager.selectedAppName)) {
                                scene.append(" from ");
                                scene.append(manager.selectedAppName);
                            }
                            scenePrompt = scene.append(".\n\nFocus on:\n- Subtitle-style concise translations\n- Spoken dialogue nuances\n- Video titles and descriptions\n- Comments and user interactions\n- Time-sensitive expressions\n")
                                    .toString();
                            break;
                        }
                        case 6: {
                            // news/article
                            StringBuilder scene = new StringBuilder("You are translating news/article content");
                            if (!TextUtils.isEmpty(manager.selectedAppName)) {
                                scene.append(" from ");
                                scene.append(manager.selectedAppName);
                            }
                            scenePrompt = scene.append(".\n\nFocus on:\n- Factual accuracy in translation\n- Proper nouns (names, places, organizations)\n- Headlines and summaries\n- Formal/journalistic tone\n- Technical or specialized terms\n")
                                    .toString();
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
            // A null or empty scene prompt falls back to the base prompt alone; otherwise the two
            // are joined by a blank line.
            if (scenePrompt != null && !scenePrompt.isEmpty()) {
                systemPrompt = basePrompt + "\n\n" + scenePrompt;
            } else {
                systemPrompt = basePrompt;
            }
        } else {
            // no scene context
            systemPrompt = basePrompt;
        }
        system.addProperty("content", systemPrompt);
        messages.add(system);

        // user 消息
        JsonObject user = new JsonObject();
        user.addProperty("role", "user");
        StringBuilder userContent = new StringBuilder();
        // targetLanguage and userText are inserted verbatim; Gson escapes them when the body is
        // serialized.
        userContent.append("Translate the following text to ").append(targetLanguage).append(".\n\n");
        userContent.append("Text to translate:\n").append(userText).append("\n\n");

        userContent.append("Requirements:\n");
        userContent.append("1. Preserve the original meaning and tone\n");
        userContent.append("2. Use natural expressions in the target language\n");
        userContent.append("3. Keep proper nouns and names unchanged if appropriate\n");

        // ==================== Add scene context ====================
        if (hasContext) {
            // Only reached with hasContext true, so GENERAL never gets here; types without their
            // own case fall through to default.
            userContent.append("\nContext: This text is from a ");
            switch (appContext.type){
                case GAME:
                    userContent.append("game. ");
                    userContent.append("Use gaming terminology appropriately.");
                    break;
                case SOCIAL:
                    userContent.append("social media. ");
                    userContent.append("Use casual and trendy expressions.");
                    break;
                case VIDEO:
                    userContent.append("video/streaming content. ");
                    userContent.append("Keep it natural for subtitles.");
                    break;
                case MANGA:
                    userContent.append("manga/comic. ");
                    userContent.append("Preserve dramatic expressions and onomatopoeia.");
                    break;
                default:
                    // novel (ordinal 3) and news (ordinal 6), matching the system-prompt switch
                    if (appContext.type.ordinal() == 3) {
                        // Ordinals 3 and 6 are tested by number, mirroring the system-prompt
                        // switch; any other type without a named case gets the generic "app."
                        // ending.
                        userContent.append("novel/light novel. ");
                        userContent.append("Preserve the literary style and narrative voice.");
                    } else if (appContext.type.ordinal() == 6) {
                        userContent.append("news/article. ");
                        userContent.append("Keep a formal, factual tone.");
                    } else {
                        userContent.append("app.");
                    }
                    break;
            }
        }

        // A blank line separates the requirements or context line from the format instructions.
        userContent.append("\n\n");

        userContent.append("Provide your response in the following format:\n");
        // The requested TRANSLATION and CONTEXT labels are among those parseResponse extracts; no
        // TYPE or ORIGINAL section is asked for.
        userContent.append("TRANSLATION:\n[Your translation here]\n\n");
        userContent.append("CONTEXT:\n[Brief explanation of translation choices, if any special considerations were made]");

        user.addProperty("content", userContent.toString());
        messages.add(user);

        body.add("messages", messages);
        return body;
    }

    public final void postRequest(String token, JsonObject body, String userText, long startTime, AiUnderstandingCallback callback) {
        // The body is serialized with JsonObject.toString and sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        // The call runs on the io scheduler and both consumers run on the main thread; each gets
        // this engine and the callback, and the success consumer also gets the text and the start
        // time.
        Disposable d = ApiServiceCenter.getInstance().deepSeekTranslate.translate(
                        token, "application/json", "application/json", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AiUnderstandingConsumer(DeepSeekAiUnderstanding.this, callback, userText, startTime, 0),
                        new ErrorMessageConsumer(DeepSeekAiUnderstanding.this, callback, 0));
        // Tracking the Disposable lets cancel() clear this request along with any others in
        // flight.
        if (d != null) disposables.add(d);
    }
}
