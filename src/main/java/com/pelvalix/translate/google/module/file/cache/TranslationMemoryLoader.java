/*
 * Rebuilds TranslationMemoryImpl's two lookup maps from every TmDao row on whatever thread runs
 * it, then publishes them and releases the latch it was given. Each loader holds its own latch, so
 * an older run counts down only that latch, never one created by a later reload.
 */
package com.pelvalix.translate.google.module.file.cache;

import com.pelvalix.translate.google.module.file.cache.TranslationMemoryImpl.MemoryEntry;
import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.ConvertingFunction;

public final class TranslationMemoryLoader implements Runnable {
    private static final Logger LOG = Logger.getLogger(TranslationMemoryLoader.class.getName());
    public final TranslationMemoryImpl owner;
    public final CountDownLatch loadLatch;

    public TranslationMemoryLoader(TranslationMemoryImpl owner, CountDownLatch loadLatch) {
        this.owner = owner;
        this.loadLatch = loadLatch;
    }

    @Override
    public final void run() {
        TranslationMemoryImpl tm = this.owner;
        CountDownLatch latch = this.loadLatch;

        try {
            List<TmEntry> all = tm.tmDao.getAll();
            // The maps are built apart and copied in only after the whole read succeeds, so a DAO
            // failure leaves the shared maps as they were.
            ConcurrentHashMap<String, MemoryEntry> byKey = new ConcurrentHashMap<>();
            ConcurrentHashMap<String, List<MemoryEntry>> byPair = new ConcurrentHashMap<>();
            if (all != null) {
                for (TmEntry e : all) {
                    // When two rows share text and languages, the later one stays in the key map,
                    // yet both are appended to the pair list.
                    MemoryEntry en = new MemoryEntry(e.sourceText, e.id, e.hitCount, e.translatedText, e.isUserConfirmed);
                    byKey.put(TranslationMemoryImpl.entryKey(e.sourceText, e.sourceLanguage, e.targetLanguage), en);
                    String pk = TranslationMemoryImpl.pairKey(e.sourceLanguage, e.targetLanguage);
                    List<MemoryEntry> list = byPair.computeIfAbsent(pk, new ConvertingFunction(10));
                    // Each pair list keeps the first 5000 rows in DAO order.
                    if (list.size() < 5000) {
                        list.add(en);
                    }
                }
            }

            tm.entriesByKey.clear();
            tm.entriesByKey.putAll(byKey);
            tm.entriesByPair.clear();
            tm.entriesByPair.putAll(byPair);
            // loaded is set before countDown, so a waiter released by the latch sees it as true.
            tm.loaded = true;
            latch.countDown();
            tm.entriesByKey.size();
        } catch (Exception e) {
            // A failed load still releases waiters. The shared maps keep their earlier contents,
            // and loaded stays false, so lookups that check it skip the memory.
            LOG.log(Level.WARNING, "Translation memory load failed", e);
            tm.loaded = false;
            latch.countDown();
        }
    }
}
