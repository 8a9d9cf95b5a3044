package com.mg.translation.translate.base;

import com.mg.translation.translate.vo.BaseTranslateVO;

/**
 * 定义了翻译过程的回调接口，用于处理翻译成功或失败后的不同情况。
 */
public interface TranslateListener {

    /**
     * 翻译成功后的回调方法。
     *
     * @param translateResult 翻译得到的结果，是一个 {@link BaseTranslateVO} 类型的对象，包含翻译相关信息。
     * @param reason          翻译成功的原因或状态码。
     * @param isCache         一个布尔值，用于判断该翻译结果是否来自缓存。
     */
    void onSuccess(BaseTranslateVO translateResult, int reason, boolean isCache);

    /**
     * 翻译失败时的回调方法。
     *
     * @param errorReason 导致翻译失败的错误原因或状态码。
     * @param e           异常信息文本，包含具体错误描述。
     */
    void onFail(int errorReason, String e);
}
