package com.pelvalix.translate.google.security;

/**
 * 安全密钥管理器
 */
@SuppressWarnings("all")
public class SecureKeyManager {

    /**
     * 密钥类型枚举
     */
    public enum KeyType {
        /**
         * Reordering constants changes ordinal() and values() order for any code that relies on
         * them.
         */
        QWEN,           // 通义千问API密钥
        ZHIPU,          // 智谱AI API密钥
        DEEPSEEK,       // DeepSeek API密钥
        BAIDU_OCR,      // 百度OCR API密钥
        BAIDU_TRANSLATE, // 百度翻译API密钥
        YOUDAO,         // 有道翻译API密钥
        RAPID_API,      // RapidAPI密钥
        MICROSOFT,      // Microsoft翻译API密钥
        GOOGLE,         // Google API密钥
        DOUYIN,         // 抖音API密钥
        TIKTOK,         // TikTok API密钥
        OTHER           // 其他密钥
    }
}
