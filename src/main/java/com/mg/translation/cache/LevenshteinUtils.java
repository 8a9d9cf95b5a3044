/*
 * Declares a public class in the cache package with no fields or methods.
 */
package com.mg.translation.cache;

public class LevenshteinUtils {
}
