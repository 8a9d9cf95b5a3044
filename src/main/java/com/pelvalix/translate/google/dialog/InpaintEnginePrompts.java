/*
 * Exposes a ChoicePromptHandler that shows the engine choice dialog in the bottom-dialog style. It
 * turns auto download off and passes a ChoiceListener carrying the context and callback.
 */
package com.pelvalix.translate.google.dialog;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.erasure.InpaintEngineGate;

/**
 * 消除引擎相关弹窗的入口。
 */
public final class InpaintEnginePrompts {

    // 弹出消除引擎选择弹窗
    public static final InpaintEngineGate.ChoicePromptHandler choicePromptHandler =
        (Context context, InpaintEngineGate.PromptResultCallback resultCallback) -> {
            InpaintEngineChoiceDialog dialog = new InpaintEngineChoiceDialog(context, R.style.BottomDialogStyle);
            dialog.autoDownload = false;
            dialog.listener = new ChoiceListener(context, resultCallback);
            dialog.show();
        };

}
