/*
 * Caches translated text under a hashed key built from engine type, source text and both
 * languages, with a 200-entry LruCache in front of the TranslationCacheDao. putCached fills the
 * LRU at once and writes to the database on the RxJava io scheduler. getCached reads the LRU first
 * and queries the database only off the main thread. An empty consumer discards every background
 * task's error, so failures never reach callers.
 */
package com.pelvalix.translate.google.module.file.cache;

import android.content.Context;
import android.os.Looper;
import android.util.LruCache;

import com.mg.translation.cache.ITranslationCache;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TmDao;
import com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao;
import com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry;

import io.reactivex.Completable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.CacheAction;
import unnamed.CacheEntryWriter;
import unnamed.TranslationCacheCleaner;

public class TranslationCacheImpl implements ITranslationCache {
    public final TranslationCacheDao cacheDao;
    public final TmDao tmDao;
    public final LruCache<String, String> lruCache = new LruCache<>(200);
    public volatile long lastUpdated;

    public TranslationCacheImpl(Context context) {
        TranslationDatabase db = TranslationDatabase.getDatabase(context);
        this.cacheDao = db.translationCacheDao();
        this.tmDao = db.tmDao();
        this.lastUpdated = System.currentTimeMillis();
        // Two TranslationCacheCleaner tasks, modes 0 and 1, start on the io scheduler when the
        // cache is built, and construction does not wait for them.
        Completable.fromAction(new TranslationCacheCleaner(this, 0))
                .subscribeOn(Schedulers.io()).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Completable.fromAction(new TranslationCacheCleaner(this, 1))
                .subscribeOn(Schedulers.io()).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Joins the inputs as text|source|target|engine, e.g. "hi|en|fr|2", and hex-encodes the MD5
     * digest with two digits per byte, giving 32 characters; a null part appears as the text
     * "null".
     */
    public static String md5Key(int engineType, String text, String sourceLanguage, String targetLanguage) {
        String key = new StringBuilder().append(text).append("|").append(sourceLanguage).append("|").append(targetLanguage)
                .append("|").append(engineType).toString();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(key.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException ignored) {
            // Unexpected exception
            return String.valueOf(key.hashCode());
        }
    }

    /**
     * Returns null for empty text, for a main-thread LRU miss, for an absent row, or when the DAO
     * throws; only a miss on a worker thread reaches the database.
     */
    public final String getCached(int apiType, String sourceText, String sourceLanguage, String targetLanguage) {
        if (sourceText == null || sourceText.isEmpty()) {
            return null;
        }
        String key = md5Key(apiType, sourceText, sourceLanguage, targetLanguage);
        String cached = lruCache.get(key);
        if (cached != null) {
            return cached;
        }
        // On the main thread the database is not queried; CacheAction mode 0 is queued for the key
        // and the caller gets null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Completable.fromAction(new CacheAction(this, key, 0))
                    .subscribeOn(Schedulers.io())
                    .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
            return null;
        }
        try {
            TranslationCacheEntry entity = cacheDao.findByKey(key);
            if (entity != null) {
                // Storing the row in the LRU lets later calls, main-thread ones included, answer
                // without the database.
                lruCache.put(key, entity.translatedText);
                Completable.fromAction(new CacheAction(this, key, 1))
                        .subscribeOn(Schedulers.io())
                        .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
                return entity.translatedText;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    public final void putCached(int apiType, String sourceText, String translatedText, String sourceLanguage, String targetLanguage) {
        if (sourceText == null || sourceText.isEmpty()) {
            return;
        }
        if (translatedText == null || translatedText.isEmpty()) {
            return;
        }
        // Skips pairs whose trimmed texts match, e.g. " OK " translated as "OK", so text that came
        // back unchanged is never cached.
        if (sourceText.trim().equals(translatedText.trim())) {
            return;
        }
        String cacheKey = md5Key(apiType, sourceText, sourceLanguage, targetLanguage);
        // The LRU is written before the background insert is queued, so a getCached right after
        // this call hits memory even if the database write has not run yet.
        lruCache.put(cacheKey, translatedText);
        Completable.fromAction(new CacheEntryWriter(this, cacheKey, sourceText, translatedText, sourceLanguage, targetLanguage, apiType))
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

}
