/*
 * Subclasses TypeToken so that Gson can recover the full generic type ConcurrentHashMap<String,
 * TranslationCache$CacheItem> when reading a cache map.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.pelvalix.translate.google.module.file.cache.TranslationCache$CacheItem;

import java.util.concurrent.ConcurrentHashMap;

class CacheItemMapType extends TypeToken<ConcurrentHashMap<String, TranslationCache$CacheItem>> {
}
