package com.mg.translation.story.base;

import android.graphics.Bitmap;

import com.mg.translation.story.AppContextManager;

/**
 * Engines report results only through AiUnderstandingCallback: each completed request ends in
 * either onSuccess or onError.
 */
public interface IAiUnderstandingControl {
    /**
     * AI理解回调接口
     */
    interface AiUnderstandingCallback {
        /**
         * AI理解结果返回
         * @param result ai理解的结果
         */
        void onSuccess(AiUnderstandingResult result);

        /**
         * 错误回调
         * @param error 错误信息
         */
        void onError(String error);
    }

    /**
     * 图片文本识别、翻译并提供上下文AI解析
     * @param originalBitmap 原始图片
     * @param targetLanguage 目标翻译语言
     * @param appContext 识别的当前类型，游戏\社交\视频\漫画
     * @param callback 回调
     */
    void analyzeImage(Bitmap originalBitmap, String targetLanguage, AppContextManager.AppContext appContext,
                      AiUnderstandingCallback callback);

    /**
     * 如果 mlkit 已识别出文本，同时传入识别的文本
     * 文本翻译并提供上下文AI解析
     * @param originalBitmap 原始图片
     * @param recognizedText 上传的文本
     * @param targetLanguage 目标翻译语言
     * @param appContext 识别的当前类型，游戏\社交\视频\漫画
     * @param callback 回调
     */
    void analyzeImageWithText(Bitmap originalBitmap, String recognizedText, String targetLanguage,
                              AppContextManager.AppContext appContext,
                              AiUnderstandingCallback callback);

    /**
     * 获取引擎ID
     */
    int getEngineId();

    /**
     * 获取引擎名称
     */
    String getEngineName();

    /**
     * 获取当前使用的模型ID
     */
    String getModelId();

}
