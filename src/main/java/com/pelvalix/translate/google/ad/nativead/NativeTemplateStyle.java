/*
 * Declares a style class and a static nested builder, both without fields or methods.
 */
package com.pelvalix.translate.google.ad.nativead;

/**
 * 原生广告模板样式
 */
public class NativeTemplateStyle {

    public static class Builder {
    }


}
