/*
 * Holds one static, publicly writable TranslateApiService reference shared by callers.
 */
package com.pelvalix.translate.google.api;

/**
 * API 配置类
 *
 */
public class ApiConfig {

    public static TranslateApiService translateService;

}
