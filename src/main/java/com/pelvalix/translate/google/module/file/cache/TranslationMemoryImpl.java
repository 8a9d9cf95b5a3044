/*
 * Keeps a translation memory mirrored from the TmDao into two in-memory maps: one keyed by text
 * plus language pair for exact lookups, and one listing entries per language pair for fuzzy scans.
 * TranslationMemoryLoader fills the maps on a single-thread executor, and lookups wait briefly for
 * it through loadLatch and loaded. Writes change the in-memory entries first and then queue
 * database tasks on that same executor, so the tasks run one at a time in submission order. Import
 * and export read and write TMX XML, and an import reloads the maps once its rows are inserted.
 */
package com.pelvalix.translate.google.module.file.cache;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;

import com.mg.translation.cache.ITranslationMemory;
import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TmDao;
import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import unnamed.CallbackTaskRunnable;
import unnamed.ConvertingFunction;
import unnamed.LanguageCodes;
import unnamed.MultiTaskRunnable4;
import unnamed.SdkUtils;
import unnamed.TranslationMemoryTask;

public class TranslationMemoryImpl implements ITranslationMemory {

    public final TmDao tmDao;

    /**
     * In-memory copy of one memory row; id starts at 0 for an entry created by storeEntry, and
     * every field but sourceText is volatile because callers and executor tasks both change them.
     */
    public static class MemoryEntry {
        public volatile long id;
        public final String sourceText;
        public volatile String translatedText;
        public volatile boolean confirmed;
        public volatile int hitCount;

        /**
         * Parameters come in the order source, id, hit count, translation, confirmed, which
         * differs from the field order.
         */
        public MemoryEntry(String s, long i, int h, String t, boolean c) {
            id = i; sourceText = s; translatedText = t; confirmed = c; hitCount = h;
        }
    }

    /**
     * Keyed by entryKey, so each text and language pair maps to a single entry.
     */
    public final ConcurrentHashMap<String, MemoryEntry> entriesByKey = new ConcurrentHashMap<>();
    /**
     * Keyed by pairKey; each list is capped at 5000 entries and is what findFuzzyMatch scans.
     */
    public final ConcurrentHashMap<String, List<MemoryEntry>> entriesByPair = new ConcurrentHashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile boolean loaded = false;
    /**
     * Replaced whenever a reload starts, and volatile so that awaitLoaded waits on the latch of
     * the most recently started load.
     */
    public volatile CountDownLatch loadLatch = new CountDownLatch(1);

    /**
     * Joins the parts with NUL characters, e.g. "Hello\0en\0de".
     */
    public static String entryKey(String src, String srcLang, String tgtLang) {
        return src + "\0" + srcLang + "\0" + tgtLang;
    }

    public static String pairKey(String srcLang, String tgtLang) {
        return srcLang + "\0" + tgtLang;
    }

    public TranslationMemoryImpl(Context context) {
        tmDao = TranslationDatabase.getDatabase(context).tmDao();
        CountDownLatch latch = new CountDownLatch(1);
        loadLatch = latch;
        loaded = false;
        // Loading starts here, so a lookup made right after construction may see empty maps once
        // awaitLoaded times out.
        executor.execute(new TranslationMemoryLoader(this, latch));
    }

    /**
     * Waits at most 500 ms for the current load and never blocks the main thread; after a timeout,
     * or on the main thread, callers read whatever the maps hold at that moment.
     */
    public final void awaitLoaded() {
        if (loaded || Looper.myLooper() == Looper.getMainLooper()) return;
        try {
            loadLatch.await(500L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static ArrayList<TmItem> toTmItems(List<TmEntry> entries) {
        ArrayList<TmItem> list = new ArrayList<>();
        if (entries != null) {
            for (TmEntry e : entries) {
                TmItem item = new TmItem();
                item.rowId = e.id;
                item.sourceText = e.sourceText;
                item.targetText = e.translatedText;
                item.sourceLang = e.sourceLanguage;
                item.targetLang = e.targetLanguage;
                item.useCount = e.hitCount;
                item.verified = e.isUserConfirmed;
                item.createdAt = e.createdAt;
                list.add(item);
            }
        }
        return list;
    }

    public final TmMatch findExactMatch(String sourceText, String sourceLang, String targetLang) {
        if (TextUtils.isEmpty(sourceText) || TextUtils.isEmpty(sourceLang) || TextUtils.isEmpty(targetLang)) {
            return null;
        }
        // Unlike findFuzzyMatch, an exact match here records no hit and leaves hitCount unchanged.
        awaitLoaded();
        String key = entryKey(sourceText, sourceLang, targetLang);
        MemoryEntry en = entriesByKey.get(key);
        if (en != null) {
            return new TmMatch(1.0, en.hitCount, en.translatedText, en.confirmed);
        }
        return null;
    }

    public final TmMatch findFuzzyMatch(String sourceText, String srcLang, String tgtLang) {
        if (TextUtils.isEmpty(sourceText) || TextUtils.isEmpty(srcLang) || TextUtils.isEmpty(tgtLang)) {
            return null;
        }
        awaitLoaded();
        String key = entryKey(sourceText, srcLang, tgtLang);
        MemoryEntry exact = entriesByKey.get(key);
        // An exact match scores 1.0 and counts as a hit before any fuzzy work is done.
        if (exact != null) {
            recordHit(exact.id);
            exact.hitCount = exact.hitCount + 1;
            return new TmMatch(1.0, exact.hitCount, exact.translatedText, exact.confirmed);
        }
        // Sources over 200 characters skip fuzzy matching, which bounds the edit-distance cost
        // that grows with the product of both lengths.
        if (sourceText.length() > 200) {
            return null;
        }
        String pk = pairKey(srcLang, tgtLang);
        List<MemoryEntry> candidates = entriesByPair.get(pk);
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        // Scanning stops after 80 ms; the clock is checked every 32 candidates
        long deadline = System.currentTimeMillis() + 80L;
        MemoryEntry best = null;
        double bestScore = 0.0;

        int pos = 0;
        for (MemoryEntry e : candidates) {
            // pos is tested before it is incremented, so the clock is read at candidates 0, 32, 64
            // and so on; when time runs out, the best match found so far is still used.
            if ((pos & 31) == 0 && System.currentTimeMillis() > deadline) {
                candidates.size();
                break;
            }
            pos++;
            if (e.sourceText == null) {
                continue;
            }
            int lenA = sourceText.length();
            int lenB = e.sourceText.length();
            int maxLen = Math.max(lenA, lenB);
            if (maxLen == 0) {
                continue;
            }
            // Edit distance is at least the length difference, so similarity can never exceed this
            // ratio; e.g. lengths 10 and 15 give 0.667 and are skipped, while 10 and 14 give 0.714
            // and are scored.
            double ratio = 1.0 - (double) Math.abs(lenA - lenB) / (double) maxLen;
            if (ratio < 0.7) {
                continue;
            }
            String a = sourceText;
            String b = e.sourceText;
            double sim;
            if (a == null || b == null) {
                sim = 0.0;
            } else if (a.equals(b)) {
                sim = 1.0;
            } else if (a.isEmpty() || b.isEmpty()) {
                sim = 0.0;
            } else {
                // Levenshtein distance with two rolling rows
                String shorter = a.length() <= b.length() ? a : b;
                String longer = a.length() <= b.length() ? b : a;
                int sLen = shorter.length();
                int[] prev = new int[sLen + 1];
                int[] curr = new int[sLen + 1];
                int i = 0;
                while (i <= sLen) {
                    prev[i] = i;
                    i++;
                }
                int j = 1;
                while (j <= longer.length()) {
                    curr[0] = j;
                    int col = 1;
                    while (col <= sLen) {
                        int cost = shorter.charAt(col - 1) == longer.charAt(j - 1) ? 0 : 1;
                        curr[col] = Math.min(Math.min(curr[col - 1] + 1, prev[col] + 1), prev[col - 1] + cost);
                        col++;
                    }
                    // After the swap prev holds the row just finished, so after the last pass
                    // prev[sLen] is the whole distance.
                    int[] tmp = prev;
                    prev = curr;
                    curr = tmp;
                    j++;
                }
                // E.g. "color" against "colour": distance 1, longer length 6, similarity 1 - 1/6 ≈
                // 0.833.
                sim = 1.0 - (double) prev[sLen] / (double) Math.max(a.length(), b.length());
            }
            // The strict comparison keeps the earliest candidate when scores tie.
            if (sim > bestScore) {
                bestScore = sim;
                best = e;
            }
        }

        // The 0.7 threshold is inclusive; e.g. "kitten" against "sitting" has distance 3 over
        // length 7, similarity about 0.571, and gives no match.
        if (best != null && bestScore >= 0.7) {
            recordHit(best.id);
            best.hitCount = best.hitCount + 1;
            return new TmMatch(bestScore, best.hitCount, best.translatedText, best.confirmed);
        }
        return null;
    }

    /**
     * Ids of 0 or less are ignored, so hits on an entry created by storeEntry are not forwarded
     * while its id is still 0; the update runs as TranslationMemoryTask mode 0 after any queued
     * load or insert.
     */
    public final void recordHit(long id) {
        if (id <= 0) return;
        TranslationMemoryTask task = new TranslationMemoryTask(this, id, 0);
        executor.execute(task);
    }

    public final void storeEntry(String sourceText, String translatedText, String sourceLang, String targetLang) {
        if (TextUtils.isEmpty(sourceText) || TextUtils.isEmpty(translatedText)
                || TextUtils.isEmpty(sourceLang) || TextUtils.isEmpty(targetLang)) {
            return;
        }
        // Rejects sources with fewer than two characters after trimming, e.g. "a " becomes "a",
        // and sources over 500 characters.
        if (sourceText.trim().length() < 2) {
            return;
        }
        if (sourceText.length() > 500) {
            return;
        }
        String key = entryKey(sourceText, sourceLang, targetLang);
        MemoryEntry existing = entriesByKey.get(key);
        if (existing != null) {
            // A confirmed translation is never replaced here; the call only counts a hit.
            if (existing.confirmed) {
                recordHit(existing.id);
                existing.hitCount = existing.hitCount + 1;
                return;
            }

            if (existing.translatedText.equals(translatedText)) {
                recordHit(existing.id);
                existing.hitCount = existing.hitCount + 1;
                return;
            }
            // A differing unconfirmed translation replaces the old one in memory, restarts its
            // count at 1 and is persisted by MultiTaskRunnable4 mode 7.
            existing.translatedText = translatedText;
            existing.hitCount = 1;
            executor.execute(new MultiTaskRunnable4(this, sourceText, translatedText, sourceLang, targetLang, 7));
            return;
        }

        // New entries start unconfirmed, with one hit and id 0.
        MemoryEntry entry = new MemoryEntry(sourceText, 0L, 1, translatedText, false);
        entriesByKey.put(key, entry);
        String pk = pairKey(sourceLang, targetLang);
        List<MemoryEntry> pairList = entriesByPair.computeIfAbsent(pk, new ConvertingFunction(11));
        // The key map always gets the entry, but a pair list already holding 5000 entries does
        // not, so such an entry is reachable through exact lookups only.
        if (pairList.size() < 5000) {
            pairList.add(entry);
        }
        executor.execute(new MemoryInsertTask(this, sourceText, translatedText, sourceLang, targetLang, entry, key, pairList));
    }

    /**
     * DAO rows are mapped to TmItem, and any exception yields an empty list.
     */
    @Override
    public final ArrayList<TmItem> loadAll() {
        try {
            return toTmItems(tmDao.getAll());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public final ArrayList<TmItem> search(String query) {
        try {
            return toTmItems(tmDao.search(query));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Reads TMX: the first tuv of each tu supplies the source and every later tuv overwrites the
     * target, so with three tuvs the last one wins. Languages come from xml:lang, else from lang,
     * and are normalized by LanguageCodes. A tu missing any of the four values is dropped, and
     * kept rows are marked user-confirmed. Rows reach the DAO in one insertAll after parsing, so a
     * parse error stores nothing and returns 0; otherwise the parsed count is returned.
     */
    @Override
    public final int importFrom(InputStream is) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            ArrayList<TmEntry> batch = new ArrayList<>();
            String tuSrc = null;
            String tuTgt = null;
            String tuSrcLang = null;
            String tuTgtLang = null;
            String tuvLang = null;
            boolean inSeg = false;
            // Flips to false when the first tuv of a tu closes, and is reset at the next tu.
            boolean readingSource = true;
            int event = parser.getEventType();

            while (event != XmlPullParser.END_DOCUMENT) {
                String tag = parser.getName();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if ("tu".equals(tag)) {
                            tuSrc = null;
                            tuTgt = null;
                            tuSrcLang = null;
                            tuTgtLang = null;
                            readingSource = true;
                        } else if ("tuv".equals(tag)) {
                            tuvLang = parser.getAttributeValue(null, "xml:lang");
                            if (tuvLang == null) {
                                tuvLang = parser.getAttributeValue(null, "lang");
                            }
                        } else if ("seg".equals(tag)) {
                            inSeg = true;
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // Text counts only inside a seg whose tuv named a language, so whitespace
                        // between tags is ignored.
                        if (inSeg && tuvLang != null) {
                            String text = parser.getText();
                            if (readingSource) {
                                tuSrc = text;
                                tuSrcLang = tuvLang;
                            } else {
                                tuTgt = text;
                                tuTgtLang = tuvLang;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("seg".equals(tag)) {
                            inSeg = false;
                        } else if ("tuv".equals(tag)) {
                            if (readingSource) {
                                readingSource = false;
                            }
                            tuvLang = null;
                        } else if ("tu".equals(tag)) {
                            if (!TextUtils.isEmpty(tuSrc) && !TextUtils.isEmpty(tuTgt) && !TextUtils.isEmpty(tuSrcLang) && !TextUtils.isEmpty(tuTgtLang)) {
                                TmEntry entry = new TmEntry();
                                entry.sourceText = tuSrc;
                                entry.translatedText = tuTgt;
                                entry.sourceLanguage = LanguageCodes.getInstance().normalize(tuSrcLang);
                                entry.targetLanguage = LanguageCodes.getInstance().normalize(tuTgtLang);
                                entry.isUserConfirmed = true;
                                batch.add(entry);
                            }
                        }
                        break;
                }
                event = parser.next();
            }
            // A fresh latch and loaded=false are set before the loader is queued, so later lookups
            // wait for the reload instead of at once reading maps that lack the new rows.
            if (!batch.isEmpty()) {
                tmDao.insertAll(batch);
                CountDownLatch latch = new CountDownLatch(1);
                this.loadLatch = latch;
                this.loaded = false;
                executor.execute(new TranslationMemoryLoader(this, latch));
            }

            batch.size();
            return batch.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Writes every DAO row as a TMX 1.4 document, one tu with two tuv per row and the source
     * first; returns the row count, or 0 when there are no rows (nothing is written) or on any
     * exception.
     */
    @Override
    public final int exportTo(OutputStream os) {
        try {
            List<TmEntry> entries = tmDao.getAll();
            if (entries == null || entries.isEmpty()) {
                return 0;
            }
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(os, "UTF-8");
            serializer.startDocument("UTF-8", Boolean.TRUE);
            // The newline text nodes only lay out the output; importFrom ignores text outside seg.
            serializer.text("\n");
            serializer.startTag(null, "tmx");
            serializer.attribute(null, "version", "1.4");
            serializer.text("\n");
            serializer.startTag(null, "header");
            serializer.attribute(null, "creationtool", "Lexora");
            serializer.attribute(null, "creationtoolversion", "1.0");
            serializer.attribute(null, "segtype", "sentence");
            serializer.attribute(null, "o-tmf", "LexoraMemory");
            serializer.attribute(null, "adminlang", "en");
            serializer.attribute(null, "srclang", "*all*");
            serializer.attribute(null, "datatype", "plaintext");
            serializer.endTag(null, "header");
            serializer.text("\n");
            serializer.startTag(null, "body");
            serializer.text("\n");

            for (TmEntry entry : entries) {
                serializer.startTag(null, "tu");
                serializer.text("\n");

                serializer.startTag(null, "tuv");
                serializer.attribute(null, "xml:lang", entry.sourceLanguage);
                serializer.startTag(null, "seg");
                serializer.text(entry.sourceText);
                serializer.endTag(null, "seg");
                serializer.endTag(null, "tuv");
                serializer.text("\n");

                serializer.startTag(null, "tuv");
                serializer.attribute(null, "xml:lang", entry.targetLanguage);
                serializer.startTag(null, "seg");
                serializer.text(entry.translatedText);
                serializer.endTag(null, "seg");
                serializer.endTag(null, "tuv");
                serializer.text("\n");

                serializer.endTag(null, "tu");
                serializer.text("\n");
            }
            serializer.endTag(null, "body");
            serializer.text("\n");
            serializer.endTag(null, "tmx");
            serializer.endDocument();
            os.flush();
            entries.size();
            return entries.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Confirms the first in-memory entry with this id, then queues TranslationMemoryTask mode 1
     * whether or not a match was found.
     */
    public final void markConfirmed(long entryId) {
        for (MemoryEntry en : entriesByKey.values()) {
            if (en.id == entryId) {
                en.confirmed = true;
                break;
            }
        }
        executor.execute(new TranslationMemoryTask(this, entryId, 1));
    }

    public final void updateTranslation(long entryId, String newTranslation) {
        // newTranslation must be non-null, and blank values are ignored; a matching entry takes
        // the new text and becomes confirmed before CallbackTaskRunnable mode 3 is queued.
        if (newTranslation.trim().isEmpty()) return;
        for (MemoryEntry en : entriesByKey.values()) {
            if (en.id == entryId) {
                en.translatedText = newTranslation;
                en.confirmed = true;
                break;
            }
        }
        executor.execute(new CallbackTaskRunnable(this, newTranslation, 3, entryId));
    }

}
