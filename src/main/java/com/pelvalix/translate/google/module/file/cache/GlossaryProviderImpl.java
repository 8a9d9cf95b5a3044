package com.pelvalix.translate.google.module.file.cache;

import android.content.Context;
import android.os.Looper;

import com.mg.translation.cache.IGlossaryProvider;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.GlossaryDao;
import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;


public class GlossaryProviderImpl implements IGlossaryProvider {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final GlossaryDao glossaryDao;
    public final ConcurrentHashMap<String, String> translations = new ConcurrentHashMap<>();
    public final ConcurrentHashMap cacheIndex = new ConcurrentHashMap<>();
    public volatile boolean loaded = false;
    public final CountDownLatch loadLatch = new CountDownLatch(1);

    public GlossaryProviderImpl(Context context) {
        glossaryDao = TranslationDatabase.getDatabase(context).glossaryDao();
        // Loads every entry into the lookup map off the caller's thread; loaded is set before the
        // latch is released, and a failed load still releases waiters.
        executor.execute(() -> {
            try {
                List<GlossaryEntry> entries = glossaryDao.getAll();
                if (entries != null) {
                    for (GlossaryEntry entry : entries) {
                        translations.put(buildKey(entry.sourceText, entry.sourceLanguage, entry.targetLanguage), entry.translatedText);
                    }
                }
            } catch (Exception e) {
            }
            loaded = true;
            loadLatch.countDown();
        });
    }

    public static String buildKey(String sourceText, String sourceLanguage, String targetLanguage) {
        return sourceText + "\u0000" + sourceLanguage + "\u0000" + targetLanguage;
    }

    public static ArrayList<GlossaryItem> toGlossaryItems(List<GlossaryEntry> entries) {
        ArrayList<GlossaryItem> items = new ArrayList<>();
        if (entries != null) {
            for (GlossaryEntry entry : entries) {
                GlossaryItem item = new GlossaryItem();
                item.rowId = entry.id;
                item.sourceText = entry.sourceText;
                item.targetText = entry.translatedText;
                item.notes = entry.sourceLanguage;
                item.domain = entry.targetLanguage;
                item.updatedAt = entry.createdAt;
                items.add(item);
            }
        }
        return items;
    }

    public final String findTranslation(String sourceText, String sourceLanguage, String targetLanguage) {
        if (sourceText == null || sourceLanguage == null || targetLanguage == null) {
            return null;
        }
        if (!loaded) {
            translations.size();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return translations.get(buildKey(sourceText, sourceLanguage, targetLanguage));
            }
            try {
                loadLatch.await(500L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        String key = buildKey(sourceText, sourceLanguage, targetLanguage);
        String result = translations.get(key);
        translations.size();
        return result;
    }

    @Override
    public final ArrayList<GlossaryItem> getAllItems() {
        try {
            return toGlossaryItems(glossaryDao.getAll());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public final ArrayList<GlossaryItem> findByTerm(String term) {
        try {
            return toGlossaryItems(glossaryDao.search(term));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
