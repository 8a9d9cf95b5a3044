/*
 * Declares an empty public class with no fields or methods.
 */
package com.mg.translation.ocr;

public class OcrConstant {
}
