/*
 * Declares an empty utility class with no fields or methods.
 */
package com.mg.translation.utils;

public class CheckUtils {
}
