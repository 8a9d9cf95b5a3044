/*
 * Persists the user's inpaint engine choice and its bookkeeping through MmkvUtils: the choice
 * name, the time it was saved and a count of lightweight choices, all of which InpaintEngineGate
 * reads.
 */
package com.mg.translation.erasure;

import android.content.Context;

import com.mg.base.MmkvUtils;

/**
 * 修图引擎偏好存储：记录用户对图片修复引擎的选择，本地持久化。
 * <p>
 * 状态含义：
 * <ul>
 *   <li>{@link Choice#NEVER_ASKED}：从未选择过</li>
 *   <li>{@link Choice#USE_LIGHTWEIGHT}：选择了轻量级清除，每次选择累加拒绝次数</li>
 *   <li>{@link Choice#USE_ONNX}：选择了 ONNX 模型，拒绝次数清零</li>
 * </ul>
 * 本类不检测模型是否存在，由 {@link InpaintEngineGate} 统一处理。
 */
public final class InpaintEnginePreference {

    /**
     * 用户的引擎选择。
     */
    public enum Choice {
        /** 没问过，尚未选择 */
        NEVER_ASKED,
        /** 轻量级清除 */
        USE_LIGHTWEIGHT,
        /** ONNX 模型 */
        USE_ONNX
    }

    public static Choice getChoice(Context ctx) {
        String v = MmkvUtils.getInstance(ctx).getString("INPAINT_ENGINE_CHOICE", Choice.NEVER_ASKED.name());
        try {
            // An unknown stored name falls back to NEVER_ASKED instead of throwing.
            return Choice.valueOf(v);
        } catch (IllegalArgumentException e) {
            return Choice.NEVER_ASKED;
        }
    }

    /** 保存选择与选择时间；轻量级累加拒绝次数，ONNX 将其清零 */
    public static void saveChoice(Context ctx, Choice choice) {
        MmkvUtils sp = MmkvUtils.getInstance(ctx);
        sp.putString("INPAINT_ENGINE_CHOICE", choice.name());
        sp.putLong(System.currentTimeMillis(), "INPAINT_ENGINE_LAST_PROMPT_TS");
        // Three lightweight saves in a row leave the count at 3, which is the gate's limit. Saving
        // NEVER_ASKED updates the choice and timestamp but leaves the count unchanged.
        if (choice == Choice.USE_LIGHTWEIGHT) {
            sp.putInt(sp.getInt("INPAINT_ENGINE_DECLINE_COUNT", 0) + 1, "INPAINT_ENGINE_DECLINE_COUNT");
        } else if (choice == Choice.USE_ONNX) {
            sp.putInt(0, "INPAINT_ENGINE_DECLINE_COUNT");
        }
    }

}
