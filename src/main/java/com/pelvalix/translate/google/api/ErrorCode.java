package com.pelvalix.translate.google.api;

/**
 * API 错误码
 */
public class ErrorCode {
}
