package com.pelvalix.translate.google.utils;

/**
 * 图片翻译服务
 *
 */
public class ImageTranslationService {
  

    /**
     * Declares no methods.
     */
    public interface ImageTranslationCallback {
     
    }
  

    public interface TranslationCallback {
     
    }

}
