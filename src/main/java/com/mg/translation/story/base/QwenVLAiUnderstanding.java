/*
 * Sends a screenshot and a prompt to a Qwen vision model and returns the reply text through a
 * callback. The two analyze entry points check the API key, build a JSON body with one of the two
 * builders, and pick a StoryMode: translation, scene description, or none for plain OCR. They then
 * hand the body and mode to sendRequest, which posts to an endpoint chosen by the configured
 * region, runs the call on the IO scheduler, delivers on the main thread and adds the subscription
 * to the inherited disposables. The model named in each body comes from QwenApiConfig through
 * getEngineId, not from modelName. parseResponse reduces a reply object to plain text and accepts
 * several reply shapes.
 */
package com.mg.translation.story.base;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mg.translation.config.QwenApiConfig;
import com.mg.translation.config.QwenApiConfigProvider;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.StoryModePromptBuilder;
import com.mg.translation.story.StoryModeStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import unnamed.AiUnderstandingConsumer;
import unnamed.ErrorMessageConsumer;

/**
 * 阿里云 Qwen (通义千问) 视觉理解 OCR 实现
 * 支持三种模型：
 * - qwen-vl-plus: 通义千问 VL Plus
 * - qwen-vl-max: 通义千问 VL Max
 * - qwen3-vl-flash: 通义千问 3 视觉理解 Flash（默认）
 */
public class QwenVLAiUnderstanding extends BaseAiUnderstanding {

    /**
     * Set once by the constructor: 2 from the context-only constructor, 0 or 1 from the useMax
     * one. getEngineName, getEngineId and setStreamingEnabled all branch on it.
     */
    public final int variant; // 0=plus,1=max,2=qwen3-flash
    /**
     * Only getModelId reads this, and setStreamingEnabled rewrites it. The request builders never
     * read it, so changing it does not change the model named in the request body.
     */
    public String modelName;

    /**
     * The context-only constructor selects the flash variant, which maps to engine id 5 and
     * config.flashModel.
     */
    public QwenVLAiUnderstanding(Context context) {
        super(context);
        this.variant = 2;  // 默认使用 qwen3-vl-flash
        this.modelName = "qwen3-vl-flash";
    }

    public QwenVLAiUnderstanding(Context context, boolean useMax) {
        super(context);
        // useMax true gives variant 1 (engine id 0, config.maxModel); false gives variant 0
        // (engine id 1, config.plusModel).
        this.variant = useMax ? 1 : 0;
        this.modelName = useMax ? "qwen-vl-max" : "qwen-vl-plus";
    }

    @Override
    public final String getEngineName() {
        // The default branch covers variant 0; the constructors assign no other value outside 0 to
        // 2.
        switch (variant) {
            case 1:
                return "Qwen VL Max";
            case 2:
                return "Qwen3 VL Flash";
            default:
                return "Qwen VL Plus";
        }
    }

    @Override
    public final int getEngineId() {
        // The builders switch on this id rather than on variant, so this mapping and their
        // switches must agree. For example, variant 2 yields 5, which selects config.flashModel.
        switch (variant) {
            case 0:
                return 1;  // qwen-vl-plus
            case 1:
                return 0;  // qwen-vl-max
            case 2:
                return 5;  // qwen3-vl-flash
            default:
                return 1;
        }
    }

    @Override
    public final String getApiKey() {
        // The key is stored in QwenApiConfig, not on this object, and is looked up with the
        // inherited appContext.
        QwenApiConfig config = QwenApiConfigProvider.getConfig(appContext);
        return config.apiKey;
    }

    @Override
    public final void analyzeBytesWithText(byte[] pngBytes, String sourceText, String targetLang,
                                    AppContextManager.AppContext appContext,
                                    long reqId,
                                    IAiUnderstandingControl.AiUnderstandingCallback callback) {
        // When checkApiKey returns false, the method ends here and nothing is sent.
        if (!checkApiKey(callback)) return;

        try {
            // The key is trimmed so stray whitespace does not end up in the Authorization value.
            // If the key is null, trim throws, and the catch below reports the exception's message
            // through onError.
            String apiKey = "Bearer " + getApiKey().trim();
            JsonObject requestBody = buildTextRequest(pngBytes, sourceText, targetLang, appContext);
            StoryModeStrategy.StoryMode mode;
            // Non-blank source text means translation. Null, empty or whitespace-only text falls
            // back to scene description, using the same test buildTextRequest uses to pick the
            // prompt.
            if (sourceText != null && !sourceText.trim().isEmpty()) {
                mode = StoryModeStrategy.StoryMode.TEXT_TRANSLATION;
            } else {
                mode = StoryModeStrategy.StoryMode.SCENE_DESCRIPTION;
            }

            sendRequest(apiKey, requestBody, mode, reqId, callback);
        } catch (Exception e) {
            // This catch only covers failures while building or dispatching the request. Errors
            // from the network call arrive later through ErrorMessageConsumer.
            callback.onError(e.getMessage());
        }
    }

    @Override
    public final void analyzeBytes(byte[] pngBytes, String targetLang,
                                    AppContextManager.AppContext appContext,
                                    long reqId,
                                    IAiUnderstandingControl.AiUnderstandingCallback callback) {
        if (!checkApiKey(callback)) return;

        try {
            String apiKey = "Bearer " + getApiKey().trim();
            // This is the OCR path: buildSceneRequest always uses the OCR prompt, and sendRequest
            // receives a null mode.
            JsonObject requestBody = buildSceneRequest(pngBytes, targetLang, appContext);

            // 纯 OCR 模式，不指定 StoryMode
            sendRequest(apiKey, requestBody, null, reqId, callback);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }

    @Override
    public final void setStreamingEnabled(boolean enabled) {
        // Only modelName changes here, while variant and therefore the model sent stay fixed.
        // Flash keeps its name whatever the flag. Max reports qwen-vl-max either way. Plus reports
        // qwen-vl-max when the flag is true and qwen-vl-plus when it is false.
        if (variant == 2) {
            this.modelName = "qwen3-vl-flash";
        } else if (variant == 1) {
            this.modelName = enabled ? "qwen-vl-max" : "qwen-vl-max";
        } else {
            this.modelName = enabled ? "qwen-vl-max" : "qwen-vl-plus";
        }
    }

    @Override
    public final String getModelId() {
        return modelName;
    }

    /**
     * 构建文本翻译请求体
     */
    public final JsonObject buildTextRequest(byte[] pngBytes,
                                                       String sourceText,
                                                       String targetLang,
                                                       AppContextManager.AppContext appContext) {
        // The body has this shape: model; input.messages with a system message, then a user
        // message whose content holds an image item followed by a text item; and
        // parameters.max_tokens.
        JsonObject body = new JsonObject();
        // The config is read with the inherited field this.appContext, not with the story-mode
        // appContext parameter of the same name; the prompt builders below receive both.
        QwenApiConfig config = QwenApiConfigProvider.getConfig(this.appContext);

        // 模型名称
        String model;
        // The model name comes from QwenApiConfig, keyed on getEngineId(). Id 5 selects flashModel
        // and 0 selects maxModel. Every other id, including 1, falls back to plusModel.
        switch (getEngineId()) {
            case 0:
                model = config.maxModel;
                break;
            case 5:
                model = config.flashModel;
                break;
            case 1:
            default:
                model = config.plusModel;
                break;
        }
        body.addProperty("model", model);

        // 输入内容
        JsonObject inputObj = new JsonObject();
        JsonArray messagesArray = new JsonArray();

        // 系统消息
        JsonObject systemMsg = new JsonObject();
        systemMsg.addProperty("role", "system");
        systemMsg.addProperty("content", "You are a professional translation assistant for games, manga, and visual content.");
        messagesArray.add(systemMsg);

        // 用户消息
        JsonObject userMsg = new JsonObject();
        userMsg.addProperty("role", "user");

        // 构建多模态内容
        JsonArray contentArray = new JsonArray();

        // 图片内容
        JsonObject imageContent = new JsonObject();
        // NO_WRAP keeps the base64 text on one line, so the data URI contains no embedded line
        // breaks.
        String base64Image = Base64.encodeToString(pngBytes, Base64.NO_WRAP);
        // The image item puts the data URI under the key image and has no type field, unlike the
        // text item that follows it.
        imageContent.addProperty("image", "data:image/webp;base64," + base64Image);
        contentArray.add(imageContent);

        // 文字/翻译提示
        JsonObject textContent = new JsonObject();
        textContent.addProperty("type", "text");

        // 构建完整的翻译提示词（如果需要翻译）
        String prompt = "";
        // When the method is called from analyzeBytesWithText, this blank test matches the one
        // that chose the StoryMode, so the prompt and the mode agree.
        if (sourceText != null && !sourceText.trim().isEmpty()) {
            prompt = StoryModePromptBuilder.buildTranslationPrompt(sourceText, targetLang, this.appContext, appContext);
        } else {
            // 如果没有提供sourceText，使用场景描述提示词
            prompt = StoryModePromptBuilder.buildScenePrompt(targetLang, this.appContext, appContext);
        }
        textContent.addProperty("text", prompt);
        contentArray.add(textContent);

        userMsg.add("content", contentArray);
        messagesArray.add(userMsg);

        inputObj.add("messages", messagesArray);
        body.add("input", inputObj);

        // 参数配置
        JsonObject parameters = new JsonObject();
        // Caps the reply at 4096 tokens; buildSceneRequest uses the same limit.
        parameters.addProperty("max_tokens", 4096);

        body.add("parameters", parameters);

        return body;
    }

    /**
     * 构建 OCR 请求体
     */
    public final JsonObject buildSceneRequest(byte[] pngBytes,
                                                        String targetLang,
                                                        AppContextManager.AppContext appContext) {
        // Builds the same body shape as buildTextRequest. It differs only in the system message
        // and in always using the OCR prompt for the text item.
        JsonObject body = new JsonObject();
        QwenApiConfig config = QwenApiConfigProvider.getConfig(this.appContext);

        // 模型名称
        String model;
        // Uses the same engine-id-to-config-model mapping as buildTextRequest (0 to max, 5 to
        // flash, anything else to plus); keep the two switches in step.
        switch (getEngineId()) {
            case 0:
                model = config.maxModel;
                break;
            case 5:
                model = config.flashModel;
                break;
            case 1:
            default:
                model = config.plusModel;
                break;
        }
        body.addProperty("model", model);

        // 输入内容
        JsonObject inputObj = new JsonObject();
        JsonArray messagesArray = new JsonArray();

        // 系统消息
        JsonObject systemMsg = new JsonObject();
        systemMsg.addProperty("role", "system");
        systemMsg.addProperty("content", "You are a professional translation and image analysis assistant.");
        messagesArray.add(systemMsg);

        // 用户消息
        JsonObject userMsg = new JsonObject();
        userMsg.addProperty("role", "user");

        // 构建多模态内容
        JsonArray contentArray = new JsonArray();

        // 图片内容
        JsonObject imageContent = new JsonObject();
        String base64Image = Base64.encodeToString(pngBytes, Base64.NO_WRAP);
        imageContent.addProperty("image", "data:image/webp;base64," + base64Image);
        contentArray.add(imageContent);

        // OCR提示词
        JsonObject textContent = new JsonObject();
        textContent.addProperty("type", "text");
        String prompt = StoryModePromptBuilder.buildOcrPrompt(targetLang, this.appContext, appContext);
        textContent.addProperty("text", prompt);
        contentArray.add(textContent);

        userMsg.add("content", contentArray);
        messagesArray.add(userMsg);

        inputObj.add("messages", messagesArray);
        body.add("input", inputObj);

        // 参数配置
        JsonObject parameters = new JsonObject();
        parameters.addProperty("max_tokens", 4096);
        body.add("parameters", parameters);

        return body;
    }

    /**
     * 解析通义千问响应，适配多种格式
     */
    public final String parseResponse(JsonObject response) {
        // Tries three places in order: output.choices[0].message.content, then output.text, then a
        // top-level choices[0].message.content. A string content is returned as is. An array
        // content is joined with no separator from its items' text fields and bare strings, so
        // [{"text":"Hi"}," there"] gives "Hi there".
        try {
            // 响应结构为 output.choices[0].message.content
            if (response.has("output")) {
                JsonObject output = response.getAsJsonObject("output");

                // 检查 output.choices[0].message.content 结构
                if (output.has("choices")) {
                    JsonArray choices = output.getAsJsonArray("choices");
                    // An empty choices array, or a first choice without message.content, falls
                    // through to the output.text check below. So does content that is neither a
                    // primitive nor an array, such as JSON null.
                    if (choices.size() > 0) {
                        JsonObject choice = choices.get(0).getAsJsonObject();
                        if (choice.has("message")) {
                            JsonObject message = choice.getAsJsonObject("message");
                            if (message.has("content")) {
                                JsonElement contentEl = message.get("content");
                                if (contentEl.isJsonPrimitive()) {
                                    return contentEl.getAsString();
                                } else if (contentEl.isJsonArray()) {
                                    // 处理数组结构的内容
                                    JsonArray contentArray = contentEl.getAsJsonArray();
                                    StringBuilder text = new StringBuilder();
                                    for (JsonElement item : contentArray) {
                                        if (item.isJsonObject()) {
                                            JsonObject itemObj = item.getAsJsonObject();
                                            // 检查是否有 text 字段
                                            if (itemObj.has("text")) {
                                                text.append(itemObj.get("text").getAsString());
                                            }
                                        } else if (item.isJsonPrimitive()) {
                                            text.append(item.getAsString());
                                        }
                                    }
                                    return text.toString();
                                }
                            }
                        }
                    }
                }

                // 兼容直接 output.text structure
                if (output.has("text")) {
                    // Reached only when the output.choices path produced no text.
                    return output.get("text").getAsString();
                }
            }

            // 也检查顶层的 choices
            if (response.has("choices")) {
                // This is checked even when output is present but none of its paths yielded text.
                JsonArray choices = response.getAsJsonArray("choices");
                if (choices.size() > 0) {
                    JsonObject choice = choices.get(0).getAsJsonObject();
                    if (choice.has("message")) {
                        JsonObject message = choice.getAsJsonObject("message");
                        if (message.has("content")) {
                            JsonElement contentEl = message.get("content");
                            if (contentEl.isJsonPrimitive()) {
                                return contentEl.getAsString();
                            } else if (contentEl.isJsonArray()) {
                                JsonArray contentArray = contentEl.getAsJsonArray();
                                StringBuilder text = new StringBuilder();
                                for (JsonElement item : contentArray) {
                                    if (item.isJsonObject()) {
                                        JsonObject itemObj = item.getAsJsonObject();
                                        if (itemObj.has("text")) {
                                            text.append(itemObj.get("text").getAsString());
                                        }
                                    } else if (item.isJsonPrimitive()) {
                                        text.append(item.getAsString());
                                    }
                                }
                                return text.toString();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 无法解析的响应按无结果处理
        }
        // Returns null when no supported shape holds text, or when a cast fails (for example
        // choices[0] is not an object); the exception above is swallowed.
        return null;
    }

    public final void sendRequest(String apiKey,
                                    JsonObject body,
                                    StoryModeStrategy.StoryMode mode,
                                    long reqId,
                                    IAiUnderstandingControl.AiUnderstandingCallback callback) {
        // The JsonObject is serialized once with toString and sent with the JSON media type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                body.toString()
        );

        QwenApiConfig config = QwenApiConfigProvider.getConfig(appContext);
        // A region of exactly "china" selects qwenOcr. Any other value, including null, selects
        // qwenOcrUs. Because map sits before observeOn, ResponseBody.string reads the body on the
        // IO thread, and the consumers see it on the main thread.
        Disposable disposable = ("china".equals(config.region)
                ? ApiServiceCenter.getInstance().qwenOcr
                : ApiServiceCenter.getInstance().qwenOcrUs)
                .ocr(
                        apiKey,
                        "application/json",
                        requestBody
                )
                .map(ResponseBody::string)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new AiUnderstandingConsumer(this, callback, mode, reqId, 1),
                        new ErrorMessageConsumer(this, callback, 1)
                );
        // The subscription joins the shared disposables container so it can be disposed along with
        // the engine's other pending calls.
        if (disposable != null){
            disposables.add(disposable);
        }
    }
}
