package com.mg.translation.utils;

/**
 * 错误码常量类
 */
public class ErrorConstant {
}
