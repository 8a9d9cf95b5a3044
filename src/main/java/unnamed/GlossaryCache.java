package unnamed;

import android.content.Context;
import android.os.Looper;

import com.mg.translation.cache.IGlossaryProvider;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.GlossaryDao;
import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class GlossaryCache implements TranslationCache, IGlossaryProvider {
    public final ExecutorService executor;
    public final GlossaryDao glossaryDao;
    public volatile boolean ready;
    public final CountDownLatch loadLatch = new CountDownLatch(1);
    public volatile HashMap normalizedIndex = new HashMap();
    public final ConcurrentHashMap translations = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingTranslations = new ConcurrentHashMap();

    public static String buildKey(String text, String sourceLanguage, String targetLanguage) {
        return text + "\u0000" + sourceLanguage + "\u0000" + targetLanguage;
    }

    public static String buildNormalizedKey(String text, String sourceLanguage, String targetLanguage) {
        return TextNormalizer.normalize(text) + "\u0000" + sourceLanguage + "\u0000" + targetLanguage;
    }

    public static ArrayList toEntries(List dbEntries) {
        ArrayList result = new ArrayList();
        if (dbEntries != null) {
            Iterator it = dbEntries.iterator();
            while (it.hasNext()) {
                GlossaryEntry dbEntry = (GlossaryEntry) it.next();
                TranslationCache.Entry entry = new TranslationCache.Entry(0);
                entry.id = dbEntry.id;
                entry.sourceText = dbEntry.sourceText;
                entry.translatedText = dbEntry.translatedText;
                entry.sourceLanguage = dbEntry.sourceLanguage;
                entry.targetLanguage = dbEntry.targetLanguage;
                entry.createdAt = dbEntry.createdAt;
                result.add(entry);
            }
        }
        return result;
    }

    public static ArrayList<IGlossaryProvider.GlossaryItem> toGlossaryItems(List<GlossaryEntry> entries) {
        ArrayList<IGlossaryProvider.GlossaryItem> items = new ArrayList<>();
        if (entries != null) {
            for (GlossaryEntry entry : entries) {
                IGlossaryProvider.GlossaryItem item = new IGlossaryProvider.GlossaryItem();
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

    @Override
    public final ArrayList<IGlossaryProvider.GlossaryItem> getAllItems() {
        try {
            return toGlossaryItems(glossaryDao.getAll());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public final ArrayList<IGlossaryProvider.GlossaryItem> findByTerm(String term) {
        try {
            return toGlossaryItems(glossaryDao.search(term));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void invokeCallback(TranslationCache.Callback cb, boolean success) {
        if (cb == null) {
            return;
        }
        try {
            cb.onResult(success);
        } catch (RuntimeException e) {
            // Errors thrown by the callback are ignored.
        }
    }

    public GlossaryCache(Context context) {
        GlossaryDao glossaryDao;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        this.executor = executor;
        this.ready = false;
        glossaryDao = TranslationDatabase.getDatabase(context).glossaryDao();
        this.glossaryDao = glossaryDao;
        executor.execute(new DismissRunnable(this, (byte) 1));
    }

    @Override
    public final void addEntry(String originalText, String translatedText, String sourceLanguage, String targetLanguage, TranslationCache.Callback callback) {
        if (originalText != null && translatedText != null && sourceLanguage != null && targetLanguage != null && !originalText.trim().isEmpty() && !translatedText.trim().isEmpty()) {
            this.executor.execute(new SaveTranslationTask(this, originalText, translatedText, sourceLanguage, targetLanguage, buildKey(originalText, sourceLanguage, targetLanguage), callback));
            return;
        }
        invokeCallback(callback, false);
    }

    // Strips up to 16 edge characters from each end of the text, at word boundaries,
    // and looks the remaining core up in the normalized index.
    public final String findPartialMatch(String text, String sourceLanguage, String targetLanguage) {
        String match;
        HashMap index = this.normalizedIndex;
        if (!index.isEmpty()) {
            String languageSuffix = Helpers.concatFour("\u0000", sourceLanguage, "\u0000", targetLanguage);
            if (text != null && !text.isEmpty()) {
                int length = text.length();
                int leading = 0;
                while (leading < length && leading < 16 && TextNormalizer.isEdgeSymbol(text.charAt(leading))) {
                    leading++;
                }
                int trailing = 0;
                while (trailing < length - leading && trailing < 16 && TextNormalizer.isEdgeSymbol(text.charAt((length - 1) - trailing))) {
                    trailing++;
                }
                int maxStrip = leading + trailing;
                if (maxStrip < length) {
                    int strip = 0;
                    while (strip <= maxStrip) {
                        for (int start = Math.min(strip, leading); start >= 0; start--) {
                            int trailingStrip = strip - start;
                            if (trailingStrip <= trailing) {
                                int end = length - trailingStrip;
                                if ((strip <= 0 || (!Character.isWhitespace(text.charAt(start)) && !Character.isWhitespace(text.charAt(end - 1)))) && ((start <= 0 || !Character.isLetterOrDigit(text.charAt(start - 1)) || !Character.isLetterOrDigit(text.charAt(start))) && (end >= text.length() || !Character.isLetterOrDigit(text.charAt(end)) || !Character.isLetterOrDigit(text.charAt(end - 1))))) {
                                    String substring = text.substring(start, end);
                                    int charIndex = 0;
                                    while (true) {
                                        if (charIndex >= substring.length()) {
                                            break;
                                        } else if (Character.isLetter(substring.charAt(charIndex))) {
                                            String key = (String) index.get(TextNormalizer.normalize(substring) + languageSuffix);
                                            if (key != null) {
                                                match = (String) this.translations.get(key);
                                            } else {
                                                match = null;
                                            }
                                            if (match != null) {
                                                StringBuilder sb = new StringBuilder(text.substring(0, start));
                                                sb.append(match);
                                                sb.append(text.substring(end));
                                                return sb.toString();
                                            }
                                            break;
                                        } else {
                                            charIndex++;
                                        }
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        strip++;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final String translate(String sourceText, String sourceLanguage, String translateLang) {
        String result;
        if (sourceText == null || sourceLanguage == null || translateLang == null) {
            return null;
        }
        if (!this.ready) {
            this.translations.size();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                String cached = (String) this.translations.get(buildKey(sourceText, sourceLanguage, translateLang));
                if (cached != null) {
                    return cached;
                }
                return findPartialMatch(sourceText, sourceLanguage, translateLang);
            }
            try {
                this.loadLatch.await(500L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        String key = buildKey(sourceText, sourceLanguage, translateLang);
        String value = (String) this.translations.get(key);
        if (value == null) {
            result = findPartialMatch(sourceText, sourceLanguage, translateLang);
        } else {
            result = value;
        }
        this.translations.size();
        return result;
    }

    public final void rebuildIndex() {
        HashMap hashMap = new HashMap();
        Iterator it = this.translations.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            String[] split = key.split("\u0000", -1);
            if (split.length != 3) {
                continue;
            }
            hashMap.putIfAbsent(buildNormalizedKey(split[0], split[1], split[2]), key);
        }
        this.normalizedIndex = hashMap;
    }
}
