/*
 * Shared base for the engines. analyzeImage and analyzeImageWithText check the bitmap, reset the
 * cancel flag, start a BitmapCompressTask on the application's disk executor, and wait once, with
 * a timeout, for its LiveData output through an observer that holds this engine and the request
 * arguments. Subclasses supply the byte-array requests, the key and the identity getters, and
 * successResult and errorResult stamp results with that identity and the elapsed time. cancel()
 * sets the shared volatile flag and drops every Rx request added to disposables. parseResponse
 * turns a sectioned model reply into a ParsedResult, and applyParsedResult copies it into an
 * AiUnderstandingResult, falling back to the raw reply.
 */
package com.mg.translation.story.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.BaseApplication;
import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.StoryModePromptBuilder;
import com.mg.translation.story.StoryModeStrategy;
import com.mg.translation.utils.LiveDataHelper;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.BitmapCompressTask;
import unnamed.ImageConversionObserver;
import unnamed.ImageTextConversionObserver;

/**
 * AI Understanding Base
 * Encapsulate common logic for the engines:
 * - analyzeImage / analyzeImageWithText (compression + scheduling entry point)
 * - cancel
 * - optional streaming switch and other control abilities
 *
 * Subclasses must override to provide:
 * - analyzeBytes / analyzeBytesWithText (request for byte arrays)
 * - getEngineId / getEngineName / getModelId
 * - getApiKey / setStreamingEnabled
 *
 */

public abstract class BaseAiUnderstanding implements IAiUnderstandingControl {
    /**
     * Holds the application context taken in the constructor, so the engine keeps no reference to
     * the caller's Activity or Service.
     */
    public final Context appContext;
    /** Disposables for canceling in-flight requests */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by cancel() and reset to false at the start of each analyze call; volatile so a write on
     * one thread is seen by any other thread that reads it.
     */
    public volatile boolean cancelled = false;

    public BaseAiUnderstanding(Context context){
        // The passed context must be non-null; only its application context is kept.
        appContext = context.getApplicationContext();
    }

    @Override
    public void analyzeImage(Bitmap originalBitmap, String targetLanguage,
                             AppContextManager.AppContext appContext,
                             AiUnderstandingCallback callback) {
        if (!validateBitmap(originalBitmap, callback)) {
            return;
        }
        cancelled = false;
        // The start time is taken before compression and handed to the observer, so any result
        // stamped with it also counts compression time.
        long startTime = System.currentTimeMillis();
        MediatorLiveData result = new MediatorLiveData<>();
        BitmapCompressTask task = new BitmapCompressTask(originalBitmap, result, 2);
        BaseApplication.instance.getAppExecutors().diskExecutor.execute(task);
        // The appContext parameter here shadows the field; it is the AppContextManager.AppContext
        // describing the app type, not an Android Context.
        LiveDataHelper.observeOnceWithTimeout(result, new ImageConversionObserver(this,callback, targetLanguage, appContext, startTime));
    }

    @Override
    public void analyzeImageWithText(Bitmap originalBitmap, String recognizedText, String targetLanguage,
                             AppContextManager.AppContext appContext,
                             AiUnderstandingCallback callback){
        if (!validateBitmap(originalBitmap, callback)) {
            return;
        }
        cancelled = false;
        long startTime = System.currentTimeMillis();
        MediatorLiveData result = new MediatorLiveData<>();
        BitmapCompressTask task = new BitmapCompressTask(originalBitmap, result, 2);
        BaseApplication.instance.getAppExecutors().diskExecutor.execute(task);
        // Same flow as analyzeImage, with recognizedText also handed to the observer.
        LiveDataHelper.observeOnceWithTimeout(result, new ImageTextConversionObserver(this,callback, recognizedText, targetLanguage, appContext, startTime));
    }

    // 字节数组版
    public abstract void analyzeBytes(byte[] bytes, String targetLanguage,
                                      AppContextManager.AppContext appContext,
                                      long startTime, AiUnderstandingCallback callback);

    /**
     * API key used for requests
     */
    public abstract String getApiKey();

    // 带识别文本的字节数组版（由基类先编码）
    public abstract void analyzeBytesWithText(byte[] bytes, String recognizedText, String targetLanguage,
                                              AppContextManager.AppContext appContext, long startTime,
                                              AiUnderstandingCallback callback);

    public abstract void setStreamingEnabled(boolean streaming);

    public final void cancel() {
        cancelled = true;
        // clear() disposes every tracked request but, unlike dispose(), leaves the container
        // usable, so requests added after a cancel are still tracked.
        disposables.clear();
    }

    public final AiUnderstandingResult successResult(long startTime) {
        AiUnderstandingResult result = new AiUnderstandingResult();
        result.success = true;
        result.engineId = getEngineId();
        result.modelId = getModelId();
        // Elapsed time since startTime, e.g. a start of 1000 and a current time of 1350 gives 350
        // ms.
        result.processingTime = System.currentTimeMillis() - startTime;
        return result;
    }

    public final AiUnderstandingResult errorResult(int code, long startTime, String msg){
        AiUnderstandingResult result = new AiUnderstandingResult();
        result.success = false;
        result.errorCode = code;
        result.errorMessage = msg;
        // engineId and modelId come from the subclass getters, so a null modelId passes through as
        // null.
        result.engineId = getEngineId();
        result.modelId = getModelId();
        result.processingTime = System.currentTimeMillis() - startTime;
        return result;
    }

    public final boolean checkApiKey(AiUnderstandingCallback callback) {
        String key = getApiKey();
        // A null, empty or whitespace-only key counts as missing; the error goes straight to the
        // callback, and false tells the caller to stop.
        if (key == null || key.trim().isEmpty()) {
            callback.onError("Missing API key for " + getEngineName());
            return false;
        }
        return true;
    }

    public static boolean validateBitmap(Bitmap bitmap, AiUnderstandingCallback callback){
        // A null bitmap is reported through the callback, and the caller returns without starting
        // compression.
        if(bitmap == null){
            callback.onError("Image is null");
            return false;
        }
        return true;
    }

    /**
     * Parses the sectioned model response (TYPE / ORIGINAL / TRANSLATION / CONTEXT / DESCRIPTION / SCENE / ...)
     */
    public static StoryModePromptBuilder.ParsedResult parseResponse(String text){
        // text must be non-null; every flag starts false, so an empty reply yields a result with
        // all flags false and no fields set.
        StoryModePromptBuilder.ParsedResult result = new StoryModePromptBuilder.ParsedResult();
        result.hasContext = false;
        result.hasTranslation = false;
        result.hasScene = false;
        if(text.isEmpty()){
            return result;
        }
        // No text in the image: treat as a scene
        if (text.contains("NO_TEXT_DETECTED")) {
            // The marker anywhere in the reply overrides any sections: the result is a scene with
            // hasContext true but no fields, which applyParsedResult later fills with the raw
            // content.
            result.hasTranslation = false;
            result.hasScene = true;
            result.hasContext = true;
            return result;
        }
        try {
            String type = StoryModePromptBuilder.extractField(text,"TYPE:");
            // The TYPE value is kept in original, where applyParsedResult checks it for SCENE; a
            // TYPE other than SCENE or TEXT leaves both flags false.
            result.original = type;
            // Determine the type
            if ("SCENE".equalsIgnoreCase(type)) {
                result.hasScene = true;
                result.hasTranslation = false;
            } else if ("TEXT".equalsIgnoreCase(type)) {
                result.hasScene = false;
                result.hasTranslation = true;
            }
            // Each field is filled from a section other than its name: translation holds ORIGINAL,
            // context holds TRANSLATION, description holds CONTEXT, scene holds DESCRIPTION,
            // characters holds SCENE and environment holds CHARACTERS; applyParsedResult relies on
            // this layout.
            result.translation = StoryModePromptBuilder.extractBlockField(text,"ORIGINAL:");
            result.context = StoryModePromptBuilder.extractBlockField(text,"TRANSLATION:");
            result.description = StoryModePromptBuilder.extractBlockField(text,"CONTEXT:");
            result.scene = StoryModePromptBuilder.extractBlockField(text,"DESCRIPTION:");
            result.characters = StoryModePromptBuilder.extractField(text,"SCENE:");
            result.environment = StoryModePromptBuilder.extractField(text,"CHARACTERS:");
            StoryModePromptBuilder.extractField(text,"ENVIRONMENT:");
            result.mood = StoryModePromptBuilder.extractField(text,"MOOD:");
            StoryModePromptBuilder.extractField(text,"TAGS:");
            // If TYPE not present, infer from whether ORIGINAL section exist
            if (type == null) {
                // Without TYPE, a non-empty ORIGINAL block means text; otherwise the reply counts
                // as a scene if a DESCRIPTION or SCENE section was found at all, even an empty
                // one.
                result.hasTranslation = result.translation != null && !result.translation.isEmpty();
                result.hasScene = !result.hasTranslation && (result.scene != null || result.characters != null);
            }
            result.hasContext = true;
            return result;
        }catch (Exception e){
            // Any extraction exception marks the reply as unsectioned and keeps the whole trimmed
            // reply in context, which applyParsedResult copies into translatedText.
            result.hasContext = false;
            result.context  = text.trim();
            return result;
        }
    }

    /**
     * Fills the result from the parsed sections, falling back to the raw content when sections are missing
     */
    public static void applyParsedResult(AiUnderstandingResult result,
                                         StoryModePromptBuilder.ParsedResult parsed,
                                         String content) {
        // 1) First assign directly according to the model's semantics
        result.originalText = parsed.translation; // ORIGINAL -> originalText
        // Copies the shifted ParsedResult fields into the result under their model meanings, then
        // overrides them for scenes and unsectioned replies; result.storyMode must already be set,
        // since the unsectioned fallback reads it.
        result.translatedText = parsed.context;   // TRANSLATION -> translatedText
        result.aiExplanation = parsed.description;// CONTEXT -> aiExplanation
        // DESCRIPTION is used when it is non-empty, otherwise SCENE.
        result.sceneDescription = !TextUtils.isEmpty(parsed.scene) ? parsed.scene : parsed.characters; // DESCRIPTION/SCENE -> sceneDescription
        result.hasText = parsed.hasTranslation;
        result.success = true;

        // 2) Type judgment: if it is a scene, force hasText=false and assemble sceneDescription as required
        if (parsed.hasScene || "SCENE".equalsIgnoreCase(parsed.original)) {
            result.hasText = false;
            // 2.1) If scene is empty, try to use environment/mood combination
            if (result.sceneDescription == null || result.sceneDescription.isEmpty()) {
                // For a scene without a description, joins environment (the CHARACTERS line) and
                // mood with a newline, e.g. "two figures" and "tense" give "two figures\ntense";
                // if both are empty, sceneDescription stays unset.
                StringBuilder scene = new StringBuilder();
                if (parsed.environment != null && !parsed.environment.isEmpty()) {
                    scene.append(parsed.environment);
                }
                if (parsed.mood != null && !parsed.mood.isEmpty()) {
                    if (scene.length() > 0) scene.append("\n");
                    scene.append(parsed.mood);
                }
                if (scene.length() > 0) {
                    result.sceneDescription = scene.toString();
                }
            }
        }

        // If the text cannot be parsed into sections, and the returned content is longer than 10 characters, use the full text as a fallback
        if (!parsed.hasContext && content.length() > 10) {
            // Applies only when parsing left hasContext false and the reply exceeds 10 characters,
            // so an 11-character reply qualifies and a 10-character one does not; in scene modes
            // the raw reply becomes the scene description and hasText is cleared, otherwise it
            // becomes the translation.
            if (result.storyMode == StoryModeStrategy.StoryMode.SCENE_DESCRIPTION || result.storyMode == StoryModeStrategy.StoryMode.SCENE_TAGS) {
                result.sceneDescription = content;
                result.hasText = false;
            } else {
                result.translatedText = content;
            }
            result.success = true;
        }

        // Final fallback: if neither original nor scene, use content
        if (!result.hasText && (result.sceneDescription == null || result.sceneDescription.isEmpty())) {
            // Runs after every other step, so a NO_TEXT_DETECTED reply, which has no parsed
            // fields, ends with the raw reply as its scene description.
            result.sceneDescription = content;
        }
    }
}
