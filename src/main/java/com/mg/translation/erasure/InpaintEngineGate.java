/*
 * Decides, before an erase, whether the caller may go on at once or the user must be asked which
 * inpaint engine to use. ensureReady reads the stored choice, the model state, the last-choice
 * timestamp and the decline count. If no pass rule applies, it shows the prompt through
 * InpaintEnginePrompts.choicePromptHandler and saves the answer. The caller hears back through
 * ReadyCallback, immediately on a pass or once the prompt reports.
 */
package com.mg.translation.erasure;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.dialog.InpaintEnginePrompts;

/**
 * 修图引擎闸门：根据用户历史选择、模型状态与弹窗频控，决定直接放行还是弹出引擎选择提示。
 */
public final class InpaintEngineGate {

    public enum PromptResult {
        USE_LIGHTWEIGHT,
        DOWNLOADED_AND_USE_ONNX,
        CANCELLED
    }

    public interface ChoicePromptHandler {
       void showPrompt(Context ctx, PromptResultCallback listener);
    }

    public static void ensureReady(Context ctx,

                                   ReadyCallback cb) {
        final InpaintEnginePreference.Choice current = InpaintEnginePreference.getChoice(ctx);

        // 用户已选择 ONNX 且模型已有，直接通过
        if (current == InpaintEnginePreference.Choice.USE_ONNX
                && InpaintModelManager.getInstance(ctx).isModelReady()) {
            cb.onReady();
            return;
        }

        final InpaintEnginePreference.Choice currentAfter = InpaintEnginePreference.getChoice(ctx);
        if (currentAfter == InpaintEnginePreference.Choice.USE_ONNX
                && InpaintModelManager.getInstance(ctx).isModelReady()) {

            cb.onReady();
            return;
        }
        // 频控：最近1小时内已做过选择，跳过弹窗直接放行
        final MmkvUtils sp = MmkvUtils.getInstance(ctx);
        // This is written only by saveChoice, so the hour runs from the last saved choice; a
        // cancelled prompt saves nothing, and the next call prompts again. A stored 0 means no
        // choice yet, so a first-time user goes straight to the prompt.
        final long lastTs = sp.getLong("INPAINT_ENGINE_LAST_PROMPT_TS", 0L);

        if(lastTs > 0L && System.currentTimeMillis() - lastTs < 60 * 60 * 1000L ){
            cb.onReady();
            return;
        }
        // 拒绝次数上限：当前为轻量级且累计已选3次轻量级 → 不再弹窗，直接放行
        if(currentAfter==InpaintEnginePreference.Choice.USE_LIGHTWEIGHT && sp.getInt("INPAINT_ENGINE_DECLINE_COUNT", 0) >= 3){
            cb.onReady();
            return;
        }
        // The answer is saved as the stored choice; a choice lets the caller go on, a cancel
        // reports onCancelled.
        PromptResultCallback listener = result -> {
            if (result == PromptResult.CANCELLED) {
                cb.onCancelled();
                return;
            }
            // DOWNLOADED_AND_USE_ONNX is saved as USE_ONNX. Saving also restarts the one-hour
            // window and updates the decline count.
            InpaintEnginePreference.saveChoice(ctx, result == PromptResult.USE_LIGHTWEIGHT
                    ? InpaintEnginePreference.Choice.USE_LIGHTWEIGHT : InpaintEnginePreference.Choice.USE_ONNX);
            cb.onReady();
        };


        InpaintEnginePrompts.choicePromptHandler.showPrompt(ctx,listener);
    }

    // ===== 回调 =====

    public interface ReadyCallback {
        void onReady();

        void onCancelled();
    }

    public interface PromptResultCallback {
        void onPromptResult(PromptResult result);
    }


}
