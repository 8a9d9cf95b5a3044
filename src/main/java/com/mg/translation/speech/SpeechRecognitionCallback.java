/*
 * Defines the callback shapes for engine initialization and recognition. SimpleCallback supplies
 * an empty onError, so subclasses implement only onResult and onPartialResult, and ResultCallback
 * adds nothing further.
 */
package com.mg.translation.speech;

/**
 * 语音识别回调接口
 */
public interface SpeechRecognitionCallback {

    /**
     * 初始化回调
     */
    interface InitCallback {
        void onSuccess();

        /**
         * SpeechRecognitionManager counts a failure exactly like a success toward its initialized
         * flag.
         */
        void onFailure();
    }


    /**
     * 识别结果回调
     */
    interface RecognitionCallback {

        /**
         * 识别成功（最终结果）
         */
        void onResult(SpeechRecognitionResult result);

        /**
         * 识别错误
         */
        void onError(String error);

        /**
         * 识别中（实时结果）
         */
        void onPartialResult(String text);


    }

    abstract class SimpleCallback implements RecognitionCallback {
        @Override
        public void onError(String error) {
        }
    }

    abstract class ResultCallback extends SimpleCallback {
    }

    interface ModelCallback {
    }

}
