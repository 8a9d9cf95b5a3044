package com.mg.translation.story.base;

import android.content.Context;

/**
 * AI Understanding Engine Factory
 * Create appropriate engine instance based on engine ID
 */
public class AiUnderstandingFactory {

    /**
     * Create AI Understanding Engine
     *
     * @param context Context
     * @param engineId Engine ID
     * @return Engine instance
     */
    public static BaseAiUnderstanding create(Context context, int engineId) {
        // Engine IDs are not contiguous by vendor: 0, 1 and 5 are Qwen VL, 3, 4 and 6 are Zhipu, 2
        // is DeepSeek.
        switch (engineId) {
            // ========== Qwen VL Models ==========
            case 0:
                return new QwenVLAiUnderstanding(context, true);
            case 1:
                return new QwenVLAiUnderstanding(context, false);
            case 5:
                return new QwenVLAiUnderstanding(context);

            // ========== Zhipu GLM Models ==========
            case 3:
                // The numeric argument repeats the case label, so the engine reports the same ID
                // it was created with.
                return new ZhipuAiUnderstanding(context, 
                    3,
                    "Zhipu GLM-4V",
                    "glm-4v-flash",
                    "glm-4v-plus");
            case 4:
                return new ZhipuAiUnderstanding(context,
                    4,
                    "Zhipu GLM-4.6V Flash",
                    "glm-4.6v-flash",
                    "glm-4.6v-flash");
            case 6:
                return new ZhipuAiUnderstanding(context,
                    6,
                    "Zhipu GLM-4.6V",
                    "glm-4.6v",
                    "glm-4.6v");
            
            // ========== DeepSeek Models (does not support vision) ==========
            case 2:
                // modelId must be set after construction; otherwise getModelId() returns null and
                // the request is sent with a null "model".
                DeepSeekAiUnderstanding deepseekFlash = new DeepSeekAiUnderstanding(context);
                deepseekFlash.modelId = "deepseek-v4-flash";
                return deepseekFlash;

            default:
                // Unknown IDs fall back to the same engine as ID 0
                return new QwenVLAiUnderstanding(context, true);
        }
    }
}
