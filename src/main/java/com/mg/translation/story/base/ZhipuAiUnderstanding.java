/*
 * Sends a screenshot and a prompt to a Zhipu chat-completions endpoint as an OpenAI-style
 * multimodal message list and returns the reply through a callback. The display name, engine id
 * and both model ids come from the constructor, so one class serves several configured engines.
 * The analyze methods check the key, build a body that names currentModelId, choose a StoryMode
 * (none for OCR) and call sendRequest. sendRequest posts to a fixed path on the IO scheduler,
 * observes on the main thread and adds the subscription to the inherited disposables.
 * setStreamingEnabled is the only method that changes which model later bodies name.
 */
package com.mg.translation.story.base;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.StoryModePromptBuilder;
import com.mg.translation.story.StoryModeStrategy;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AiUnderstandingConsumer;
import unnamed.ErrorMessageConsumer;

/**
 * 智谱清言视觉理解实现
 */
public class ZhipuAiUnderstanding extends BaseAiUnderstanding {

    public final String defaultModelId;
    public final String alternateModelId;
    public final String displayName;
    public final int typeCode;
    /**
     * Mutable. Both builders read it for the model field and for the max_tokens choice, and
     * setStreamingEnabled swaps it.
     */
    public String currentModelId;

    /**
     * alternateModelId may be null or blank, in which case enabling streaming keeps
     * defaultModelId.
     */
    public ZhipuAiUnderstanding(Context context, int typeCode, String displayName, String defaultModelId, String alternateModelId) {
        super(context);
        this.typeCode = typeCode;
        this.displayName = displayName;
        this.defaultModelId = defaultModelId;
        this.alternateModelId = alternateModelId;
        // 默认使用非流式模式的模型
        this.currentModelId = defaultModelId;
    }

    @Override
    public final String getEngineName() {
        return displayName;
    }

    @Override
    public final int getEngineId() {
        return typeCode;
    }

    @Override
    public final void analyzeBytesWithText(byte[] pngBytes, String sourceText, String targetLang, AppContextManager.AppContext appContext, long reqId, IAiUnderstandingControl.AiUnderstandingCallback callback) {
        if (!checkApiKey(callback)) {
            return;
        }

        try {
            // Reads the key through TranslateUtils.getZhipuKey with the inherited context, the
            // same source getApiKey uses. A null key makes trim throw, and the catch reports it
            // through onError.
            String apiKey = "Bearer " + TranslateUtils.getZhipuKey(this.appContext).trim();
            JsonObject requestBody = buildTextRequest(pngBytes, sourceText, targetLang, appContext);
            StoryModeStrategy.StoryMode mode;
            // Non-blank source text selects translation; null or whitespace-only text selects
            // scene description, matching the prompt choice in buildTextRequest.
            if (sourceText != null && !sourceText.trim().isEmpty()) {
                mode = StoryModeStrategy.StoryMode.TEXT_TRANSLATION;
            } else {
                mode = StoryModeStrategy.StoryMode.SCENE_DESCRIPTION;
            }

            sendRequest(apiKey, requestBody, mode, reqId, callback);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }

    @Override
    public final void setStreamingEnabled(boolean enabled) {
        // 切换“流式/非流式”时，同步切换到对应模型（若配置了流式模型）
        if (enabled) {
            // A whitespace-only alternate such as "  " counts as absent and leaves the default
            // model in place.
            if (alternateModelId != null && !alternateModelId.trim().isEmpty()) {
                this.currentModelId = alternateModelId;
            } else {
                this.currentModelId = defaultModelId;
            }
        } else {
            this.currentModelId = defaultModelId;
        }
    }

    @Override
    public final String getModelId() {
        return currentModelId;
    }

    @Override
    public final void analyzeBytes(byte[] pngBytes, String targetLang,
                                    AppContextManager.AppContext appContext,
                                    long reqId,
                                    IAiUnderstandingControl.AiUnderstandingCallback callback) {
        if (!checkApiKey(callback)) return;

        try {
            String apiKey = "Bearer " + TranslateUtils.getZhipuKey(this.appContext).trim();
            JsonObject requestBody = buildSceneRequest(pngBytes, targetLang, appContext);

            // 纯 OCR 模式，不指定 StoryMode
            sendRequest(apiKey, requestBody, null, reqId, callback);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }

    public final JsonObject buildTextRequest(byte[] pngBytes,
                                                       String sourceText,
                                                       String targetLang,
                                                       AppContextManager.AppContext appContext) {
        JsonObject body = new JsonObject();
        // The model id is read when the body is built, so a later setStreamingEnabled call does
        // not change a body that already exists.
        body.addProperty("model", currentModelId);

        // Any model id containing the substring flash gets max_tokens 1024; every other id,
        // including null, gets 2048. For example, an id ending in -flash yields 1024.
        body.addProperty("temperature", 0.7);
        // 根据模型类型设置 max_tokens
        body.addProperty("max_tokens",
                currentModelId != null && currentModelId.contains("flash") ? 1024 : 2048);

        JsonArray messages = new JsonArray();

        // 系统消息
        JsonObject systemMsg = new JsonObject();
        systemMsg.addProperty("role", "system");
        systemMsg.addProperty("content", "You are a professional translation assistant for games, manga, and visual content.");
        messages.add(systemMsg);

        // 用户消息
        JsonObject message = new JsonObject();
        message.addProperty("role", "user");

        JsonArray contents = new JsonArray();

        // 文字/翻译提示
        JsonObject textContent = new JsonObject();
        // Here the text item comes before the image item, the reverse of the order the Qwen
        // builders use.
        textContent.addProperty("type", "text");
        String prompt = "";
        if (sourceText != null && !sourceText.trim().isEmpty()) {
            prompt = StoryModePromptBuilder.buildTranslationPrompt(sourceText, targetLang, this.appContext, appContext);
        } else {
            // 如果没有提供sourceText，使用场景描述提示词
            prompt = StoryModePromptBuilder.buildScenePrompt(targetLang, this.appContext, appContext);
        }

        textContent.addProperty("text", prompt);
        contents.add(textContent);

        // 处理 base64 图片数据
        String base64Image = Base64.encodeToString(pngBytes, Base64.NO_WRAP);
        JsonObject imageContent = new JsonObject();
        // The image is wrapped as a type image_url item holding an image_url object whose url
        // field is the data URI.
        imageContent.addProperty("type", "image_url");
        JsonObject imageUrl = new JsonObject();
        imageUrl.addProperty("url", "data:image/webp;base64," + base64Image);
        imageContent.add("image_url", imageUrl);
        contents.add(imageContent);

        message.add("content", contents);
        messages.add(message);

        body.add("messages", messages);

        return body;
    }

    public final JsonObject buildSceneRequest(byte[] pngBytes,
                                                        String targetLang,
                                                        AppContextManager.AppContext appContext) {
        // Builds the same shape as buildTextRequest; only the system message differs, and the OCR
        // prompt is always used.
        JsonObject body = new JsonObject();
        body.addProperty("model", currentModelId);

        body.addProperty("temperature", 0.7);
        // 根据模型类型设置 max_tokens
        body.addProperty("max_tokens",
                currentModelId != null && currentModelId.contains("flash") ? 1024 : 2048);

        JsonArray messages = new JsonArray();

        // 系统消息
        JsonObject systemMsg = new JsonObject();
        systemMsg.addProperty("role", "system");
        systemMsg.addProperty("content", "You are a professional translation and image analysis assistant.");
        messages.add(systemMsg);

        // 用户消息
        JsonObject message = new JsonObject();
        message.addProperty("role", "user");

        JsonArray contents = new JsonArray();

        // OCR提示词
        JsonObject textContent = new JsonObject();
        textContent.addProperty("type", "text");
        String prompt = StoryModePromptBuilder.buildOcrPrompt(targetLang, this.appContext, appContext);
        textContent.addProperty("text", prompt);
        contents.add(textContent);

        // 处理 base64 图片数据
        String base64Image = Base64.encodeToString(pngBytes, Base64.NO_WRAP);
        JsonObject imageContent = new JsonObject();
        imageContent.addProperty("type", "image_url");
        JsonObject imageUrl = new JsonObject();
        imageUrl.addProperty("url", "data:image/webp;base64," + base64Image);
        imageContent.add("image_url", imageUrl);
        contents.add(imageContent);

        message.add("content", contents);
        messages.add(message);

        body.add("messages", messages);

        return body;
    }

    @Override
    public final String getApiKey() {
        return TranslateUtils.getZhipuKey(appContext);
    }

    public final void sendRequest(String apiKey,
                                    JsonObject body,
                                    StoryModeStrategy.StoryMode mode,
                                    long reqId,
                                    IAiUnderstandingControl.AiUnderstandingCallback callback) {
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                body.toString()
        );

        // The completions path is passed on each call. No ResponseBody-to-String map step is
        // applied here, so the consumer receives whatever chat emits. Both consumers get the same
        // trailing constant 2.
        Disposable disposable = ApiServiceCenter.getInstance().zhipuOcr.chat("api/paas/v4/chat/completions",
                        apiKey,
                        "application/json",
                        requestBody
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new AiUnderstandingConsumer(this, callback, mode, reqId, 2),
                        new ErrorMessageConsumer(this, callback, 2)
                );
        // The subscription is kept in the shared disposables container so it can be disposed along
        // with the engine's other calls.
        if (disposable != null){
            disposables.add(disposable);
        }
    }
}
