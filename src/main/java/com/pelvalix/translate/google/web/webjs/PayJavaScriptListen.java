/*
 * Method-less interface; PayJavaScriptInterface keeps an instance of it in its final listener
 * field.
 */
package com.pelvalix.translate.google.web.webjs;

public interface PayJavaScriptListen {
}
