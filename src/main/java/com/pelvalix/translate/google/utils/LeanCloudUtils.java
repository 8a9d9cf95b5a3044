/*
 * Declares an empty utility class with no fields or methods.
 */
package com.pelvalix.translate.google.utils;

public class LeanCloudUtils {
}
