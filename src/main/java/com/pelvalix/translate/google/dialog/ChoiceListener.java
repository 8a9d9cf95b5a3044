/*
 * Holds the context and result callback that the engine choice dialog receives as its listener.
 * Both fields are fixed at construction and exposed publicly.
 */
package com.pelvalix.translate.google.dialog;

import android.content.Context;

import com.mg.translation.erasure.InpaintEngineGate;

/** 引擎选择弹窗的监听，持有上下文与结果回调。 */
class ChoiceListener implements InpaintEngineChoiceDialog.Listener {
    public final Context context;
    public final InpaintEngineGate.PromptResultCallback resultCallback;

    public ChoiceListener(Context context, InpaintEngineGate.PromptResultCallback resultCallback) {
        this.context = context;
        this.resultCallback = resultCallback;
    }
}
