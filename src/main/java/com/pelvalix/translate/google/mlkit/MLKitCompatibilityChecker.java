package com.pelvalix.translate.google.mlkit;

/**
 * MLKit兼容性检查器
 */
public class MLKitCompatibilityChecker {

    /**
     * MLKit提供商枚举
     */
    public enum MLKitProvider {
        /**
         * Declaration order fixes ordinal(); reordering changes anything relying on it.
         */
        GOOGLE_MLKIT,   // Google MLKit
        HUAWEI_HMS,     // 华为HMS ML Kit
        FALLBACK        // 降级方案
    }
}
