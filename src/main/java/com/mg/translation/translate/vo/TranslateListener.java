package com.mg.translation.translate.vo;

public interface TranslateListener {
    /**
     * Both listeners in this package ignore flag and the boolean argument.
     */
    void onSuccess(BaseTranslateVO vo, int flag, boolean eraser);

    /**
     * 翻译失败回调的简化版本。
     *
     * @param errorCode 错误码
     * @param errorMsg 错误描述
     */
    void onFail(int errorCode, String errorMsg);

    /**
     * 翻译失败回调 · 携带 streaming 是否已开始的信息。
     *
     * <p>默认实现转到 {@link #onFail(int, String)}。
     *
     * @param errorCode 错误码
     * @param errorMsg 错误描述
     * @param streamingStarted true 表示本次请求在 streaming 已开始后失败
     */
    default void onFail(int errorCode, String errorMsg, boolean streamingStarted) {
        // An implementation overriding only the two-argument form loses streamingStarted; the
        // listeners here override both and pass false from the short one.
        onFail(errorCode, errorMsg);
    }
}
