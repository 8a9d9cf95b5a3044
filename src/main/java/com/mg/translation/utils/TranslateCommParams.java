/*
 * Declares an empty class with no fields or methods.
 */
package com.mg.translation.utils;

public class TranslateCommParams {
}
