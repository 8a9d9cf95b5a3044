/*
 * Declares a public interface in the cache package that has no methods or constants.
 */
package com.mg.translation.cache;

public interface ITranslationCache {
}
