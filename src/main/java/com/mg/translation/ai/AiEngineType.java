package com.mg.translation.ai;

/**
 * AI翻译增强引擎类型
 */
public enum AiEngineType {

    /** 通义千问 qwen-plus */
    QWEN("qwen-plus"),
    /** 智谱AI GLM-4-Flash */
    ZHIPU("glm-4-flash"),
    /** DeepSeek V4 */
    DEEPSEEK("deepseek-v4-flash"),
    /** 通用 qwen-max */
    QWEN_GENERAL("qwen-max");

    /** 模型名称 */
    public final String modelName;

    /**
     * modelName is sent as the model field of the request for this engine.
     */
    AiEngineType(String modelName) {
        this.modelName = modelName;
    }
}
