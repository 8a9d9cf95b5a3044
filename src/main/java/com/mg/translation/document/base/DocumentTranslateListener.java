/*
 * Callback for document translation: onResult and onFail must be implemented and onProgress is
 * optional; SimpleCallback makes onProgress a final no-op that subclasses cannot override.
 */
package com.mg.translation.document.base;

public interface DocumentTranslateListener {

    /** 翻译结果 */
    void onResult(DocumentTranslateResult result);

    /** 进度回调（可选） */
    default void onProgress(int current, String message) {}

    /** 翻译失败 */
    void onFail(int code, String msg);

    /** 便捷适配器 */
    abstract class SimpleCallback implements DocumentTranslateListener {
        @Override public final void onProgress(int c, String m) {}
    }
}
