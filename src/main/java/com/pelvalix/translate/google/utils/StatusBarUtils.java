/*
 * Declares StatusBarUtils as an empty class with no fields or methods.
 */
package com.pelvalix.translate.google.utils;

public class StatusBarUtils {
}
