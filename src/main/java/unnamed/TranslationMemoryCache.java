/*
 * Answers translation-memory queries from a TmDao through two concurrent maps. One is keyed by
 * exact source plus language pair; the other is keyed by the source with whitespace and loose
 * punctuation stripped. Once the exact map has refused an entry at its size cap, lookups also fall
 * back to a database query. Writes, hit counts and full rebuilds are queued on one single-thread
 * executor, so they run one at a time in submission order. updateEntry keeps both maps aligned by
 * id while holding lock, and exportTmx and importTmx move rows between the database and an XML
 * stream.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.dao.TmDao;
import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * 翻译记忆核心缓存引擎。
 * 内存精确匹配缓存、数据库回退查询与去噪原文匹配。
 */
public final class TranslationMemoryCache implements TransferTypes {

    // 后台单线程执行器
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // 精确键缓存与去噪键索引
    public final ConcurrentHashMap<String, CacheEntry> memoryCache = new ConcurrentHashMap<>();
    /**
     * Several exact entries can share one normalized key, but only one of them is indexed at a
     * time: the one most recently put.
     */
    public final ConcurrentHashMap<String, CacheEntry> sourceIndex = new ConcurrentHashMap<>();
    /**
     * Set to false whenever a rebuild is queued; lookup waits on readyLatch only while this is
     * false.
     */
    public volatile boolean ready = false;
    /**
     * Taken only by updateEntry, which also covers its call into evictById; reads elsewhere rely
     * on the maps being concurrent.
     */
    public final Object lock = new Object();
    // 缓存是否已满
    public volatile boolean cacheFull = false;
    // 内存缓存最大条目数
    private static final int MAX_CACHE_SIZE = 5000;
    // TM 数据访问对象
    public final TmDao dao;
    // 热缓存构建阻塞信号
    public volatile CountDownLatch readyLatch = new CountDownLatch(1);

    /**
     * Returns before any cache build runs: the first build is only queued. The latch created here
     * is stored in readyLatch so that background lookups can wait on it, and importTmx later swaps
     * in a fresh one the same way.
     */
    public TranslationMemoryCache(Context context) {

        dao = TranslationDatabase.getDatabase(context).tmDao();
        // 构建缓存
        CountDownLatch latch = readyLatch = new CountDownLatch(1);
        ready = false;
        executor.execute(new LatchedTask(this, latch, (byte) 2));
    }

    /** 拼装复合键 */
    public static String buildKey(String source, String sourceLang, String targetLang) {
        // Joins the three parts in this fixed order; lookup and CacheEntry both build keys here,
        // so their keys match only when callers keep the same argument order.
        return source + "" + sourceLang + "" + targetLang;
    }

    // ────────────────────────────────  查询接口 ─────────────────────────────────

    public static ArrayList<TmEntry> mergeInto(ArrayList<TmEntry> previous, DispatchFunction dao) {
        // Collects the rows to write: rows with no stored match, and rows that replace a stored
        // unconfirmed row. Rows that match a user-confirmed row are dropped, so an import never
        // overwrites a confirmed translation. Example: A has no match and is kept; B matches
        // unconfirmed id 7 and is kept as id 7; C matches a confirmed row and is dropped.
        ArrayList<TmEntry> skipped = new ArrayList<>();
        for (TmEntry incoming : previous) {
            // The result of apply is cast to TmEntry and treated as the stored counterpart; null
            // means there is none.
            TmEntry existing = (TmEntry) dao.apply(incoming);
            // 不存在则拼装到merged列表中 统一存入数据库
            if (existing == null) {
                skipped.add(incoming);
                // 已有未确认记录则沿用其主键id、命中次数与创建时间
            } else if (!existing.isUserConfirmed) {
                // Carrying over id, hitCount and createdAt makes the write replace the stored row
                // rather than add a duplicate, and it keeps the row's usage history.
                incoming.id = existing.id;
                incoming.hitCount = existing.hitCount;
                incoming.createdAt = existing.createdAt;
                skipped.add(incoming);
            }
        }
        return skipped;
    }

    /**
     * Tries three tiers in order and returns at the first hit. First the exact key in memoryCache
     * (third TransferKey argument true); then, only when cacheFull is set, a user-confirmed
     * database row; then the normalized key in sourceIndex (third argument false). Each hit is
     * passed to recordHit, and an empty source or language returns null immediately.
     */
    public final TransferKey lookup(String source, String sourceLang, String targetLang) {
        if(TextUtils.isEmpty(source) || TextUtils.isEmpty(sourceLang) || TextUtils.isEmpty(targetLang)){
            return null;
        }
        // Only non-main threads block here, for at most 500 ms and without checking whether the
        // latch opened, so a slow build still falls through to a partly built cache.
        if (!ready && android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            try {
                readyLatch.await(500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and continues the lookup instead of failing.
                Thread.currentThread().interrupt();
            }
        }
        // 第一层 全匹配内存查询
        String memoryCacheKey = buildKey(source, sourceLang, targetLang);
        CacheEntry memEntry = memoryCache.get(memoryCacheKey);
        if (memEntry != null) {
            recordHit(memEntry.id);
            return new TransferKey(memEntry.translation, memEntry.id, true);
        }
        // 内存统计出现过容量满，尝试下一层DB查询
        TransferKey kv = null;
        // cacheFull is set by updateEntry when a new key is refused at MAX_CACHE_SIZE. Until then
        // a memory miss skips the database entirely.
        if (cacheFull) {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                // On the main thread the exact query is only queued, never awaited, so kv stays
                // null and the fuzzy tier decides the result.
                executor.execute(new ExactLookupTask(this, source,
                        sourceLang, targetLang));
                // kv Main Thread MAY return null here
            } else {
                try {
                    TmEntry exact = dao.findExact(source, sourceLang, targetLang);
                    // An unconfirmed row is ignored, which matches updateEntry admitting only
                    // confirmed entries to memoryCache.
                    if (exact != null && exact.isUserConfirmed) {
                        kv = new TransferKey(exact.translatedText, exact.id, true);
                    }
                } catch (Exception e) {
                    // Any database failure is swallowed and treated as a miss, so the fuzzy tier
                    // can still answer.
                    e.getMessage();
                }
            }
        }
        if (kv != null) {
            // kv.size goes to recordHit as the id to count; values of zero or below are ignored
            // there.
            recordHit(kv.size);
            return kv;
        }
        // 第三层 相似匹配（去噪原文）
        String normalized = normalizeText(source);
        // A source made only of spaces and dropped punctuation normalizes to empty and skips this
        // tier, just as CacheEntry indexes no normalized key in that case.
        if (!normalized.isEmpty()) {
            String fuzzyKey = buildKey(normalized, sourceLang, targetLang);
            CacheEntry fuzzyEntry = sourceIndex.get(fuzzyKey);
            if (fuzzyEntry != null) {
                recordHit(fuzzyEntry.id);
                return new TransferKey(fuzzyEntry.translation, fuzzyEntry.id, false);
            }
        }
        // 缓存未命中
        return null;
    }

    // ────────────────────────────────  写入接口（后台线程处理入库） ─────────────────────────────────

    public final void recordHit(long id) {
        // Ids of zero or below are ignored; any other id queues one HitCountTask, so counting
        // never blocks the caller.
        if (id <= 0) {
            return;
        }
        executor.execute(new HitCountTask(this, id));
    }

    /**
     * 实时写入的缓存接口（完全异步后台处理）
     */
    public final void storeAsync(String source, String translated, String sourceLang, String targetLang) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(translated) || TextUtils.isEmpty(sourceLang) || TextUtils.isEmpty(targetLang)) {
            return;
        }
        // The 2-character minimum counts the trimmed text and the 500 maximum counts the raw text.
        // Example: ' a ' trims to length 1 and is dropped, while 499 letters padded with two
        // spaces exceed 500 and are also dropped.
        if ((source.trim().length() < 2) || (source.length() > 500)) {
            return;
        }
        // A source that LanguageFilter rejects for its language is dropped without any signal to
        // the caller.
        if (!LanguageFilter.accepts(source, sourceLang)) {
            return;
        }
        // The write runs later on the executor, after any tasks already queued, such as a pending
        // rebuild.
        executor.execute(new StoreEntryTask(this, source, sourceLang, targetLang, translated));
    }

    // ────────────────────────────────  定向更新记录 ─────────────────────────────────

    /**
     * 根据切实的更新增量局部更新缓存表状态。
     * <p>
     * 当更新的记录变得不再具备 "用户确认 (True)" 或者被移除时，
     * 此方法会触发相应清理，确保过期缓存的剔除准确安全。
     */
    public final void updateEntry(long id, TmEntry entry) {
        // The lock makes the evict-or-insert sequence atomic with respect to other updateEntry
        // calls, so two updates for one id cannot interleave their map edits.
        synchronized (lock) {
            // A null or unconfirmed entry removes every cached trace of the id instead of updating
            // it.
            if (entry == null || !entry.isUserConfirmed) {
                evictById(id); // 清理未确认或已移除记录的缓存内容
                return;
            }

            CacheEntry newEntry = new CacheEntry(entry);
            // A key already present may always be replaced, even at the cap; a new key is admitted
            // only while size is below MAX_CACHE_SIZE. Example: with 5000 entries a new key is
            // refused and cacheFull becomes true, which turns on lookup's database tier.
            if (memoryCache.containsKey(newEntry.key) || memoryCache.size() < MAX_CACHE_SIZE) {
                memoryCache.put(newEntry.key, newEntry);
                if (newEntry.normalizedKey != null) {
                    // Overwrites whichever entry held this normalized key, so the index points at
                    // the latest confirmed entry for that stripped text.
                    sourceIndex.put(newEntry.normalizedKey, newEntry);
                }
            } else {
                // The refused entry goes into neither map; lookup can then find it only through
                // the database tier.
                cacheFull = true;
            }
        }
    }

    /* 按 id 从缓存与去噪索引中移除，并为索引键补回缓存中同键的其他条目 */
    public final void evictById(long id) {
        // Removing through the values view deletes whole mappings, whatever their keys.
        memoryCache.values().removeIf(newEntry -> newEntry.id == id);
        List<String> evictKeys = new ArrayList<>();
        for (Map.Entry<String, CacheEntry> sk : sourceIndex.entrySet()) {
            if (sk.getValue().id == id) {
                evictKeys.add(sk.getKey());
            }
        }
        for (String k : evictKeys) {
            sourceIndex.remove(k);
            // memoryCache has already been purged of the id, so any replacement found here is a
            // different entry. The first match in iteration order wins, and if there is none the
            // key stays absent.
            for (CacheEntry oldEntry : memoryCache.values()) {
                if (k.equals(oldEntry.normalizedKey)) {
                    sourceIndex.put(k, oldEntry);
                    break;
                }
            }
        }
    }

    /**
     * Snapshot of one TmEntry that holds both lookup keys. normalizedKey is null when the source
     * strips to nothing, and updateEntry then leaves the entry out of sourceIndex.
     */
    public static final class CacheEntry {
        public final String key;
        public final String normalizedKey;
        public final String translation;
        public final long id;

        public CacheEntry(TmEntry entity) {
            this.id = entity.id;
            this.translation = entity.translatedText;
            this.key = buildKey(entity.sourceText, entity.sourceLanguage, entity.targetLanguage);
            String norm = normalizeText(entity.sourceText);
            this.normalizedKey = norm.isEmpty() ? null : buildKey(norm, entity.sourceLanguage, entity.targetLanguage);
        }
    }


    // ────────────────────────────────  文本去噪工具 ─────────────────────────────────
    // 移除空白字符，标点仅在与数字相邻（可隔空白）时保留
    public static String normalizeText(String text) {
        int len = text.length();
        StringBuilder sb = new StringBuilder(len);
        int i = 0;
        while (i < len) {
            // Steps by code point, advancing i past the whole character first, so i already points
            // just after the current character when the neighbour checks run.
            int cp = text.codePointAt(i);
            int charCount = Character.charCount(cp);
            i += charCount;
            // 所有的空格字符，都消除
            if (Character.isWhitespace(cp) || Character.isSpaceChar(cp)) {
                continue;
            }
            // 标点符号只在前后紧邻数字时保留
            int type = Character.getType(cp);
            // Only these seven punctuation categories are filtered; symbols such as '$' or '+'
            // fall through and are always kept.
            if (type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION
                    || type == Character.DASH_PUNCTUATION || type == Character.START_PUNCTUATION
                    || type == Character.END_PUNCTUATION || type == Character.CONNECTOR_PUNCTUATION
                    || type == Character.OTHER_PUNCTUATION) {
                // Becomes true when a digit sits on either side of the mark, skipping spaces.
                // Example: '3 - 5' yields '3-5', keeping the dash, while 'yes, no' yields 'yesno'.
                boolean standalone = false;
                // back starts at the mark's own index, so codePointBefore(back) reads the
                // character in front of it.
                int back = i - charCount;
                while (back > 0) {
                    int prevCp = text.codePointBefore(back);
                    if (Character.isWhitespace(prevCp) || Character.isSpaceChar(prevCp)) {
                        back -= Character.charCount(prevCp);
                    } else {
                        break;
                    }
                }
                // back reaching 0 means only spaces precede the mark, so the start of the text
                // never counts as a digit neighbour.
                if (back > 0 && Character.isDigit(text.codePointBefore(back))) {
                    standalone = true;
                }
                if (!standalone) {
                    // The forward scan runs only when the backward scan found no digit, and it
                    // starts just past the mark.
                    int fwd = i;
                    while (fwd < text.length()) {
                        int nextCp = text.codePointAt(fwd);
                        if (Character.isWhitespace(nextCp) || Character.isSpaceChar(nextCp)) {
                            fwd += Character.charCount(nextCp);
                        } else {
                            break;
                        }
                    }
                    if (fwd < text.length() && Character.isDigit(text.codePointAt(fwd))) {
                        standalone = true;
                    }
                }
                if (standalone) {
                    sb.appendCodePoint(cp);
                }
                continue;
            }
            // Letters, digits and unlisted symbols are copied as they are; case is not folded.
            sb.appendCodePoint(cp);
        }
        return sb.toString();
    }

    // ────────────────────────────────  实体转换 ─────────────────────────────────

    public static ArrayList<TransferRecord> toEntries(List<TmEntry> page) {
        // A null page yields an empty list, never null. Each TmEntry becomes a new
        // TransferRecord(0) with its eight fields assigned one by one.
        ArrayList<TransferRecord> out = new ArrayList<>();
        if(page == null){
            return out;
        }
        for (TmEntry t : page) {
            TransferRecord entry = new TransferRecord(0);
            entry.id = t.id;
            entry.sourceText = t.sourceText;
            entry.translatedText = t.translatedText;
            entry.sourceLanguage = t.sourceLanguage;
            entry.targetLanguage = t.targetLanguage;
            entry.hitCount = t.hitCount;
            entry.isUserConfirmed = t.isUserConfirmed;
            entry.createdAt = t.createdAt;
            out.add(entry);
        }
        return out;
    }


    // ────────────────────────────────  TMX XML模型读写 ─────────────────────────────────
    /**
     * TMX 格式 XML 导出。
     */
    public final int exportTmx(OutputStream os) {
        // Writes every row from dao.getAll as a nested element group: source language and text
        // first, then target language and translated text, after a header and inside a body
        // element. Returns the number of rows.
        try {
            List<TmEntry> export = dao.getAll();
            // A null or empty result returns 0 before anything is written to os.
            if (export == null || export.isEmpty()) {
                return 0;
            }
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(os, "UTF-8");
            serializer.startDocument("UTF-8", Boolean.TRUE);
            serializer.text("\n");

            // 根元素与 header
            serializer.startTag(null, "");
            serializer.attribute(null, "version", "1.4");
            serializer.text("\n");

            serializer.startTag(null, "header");
            serializer.attribute(null, "creationtool", "ExampleTool");
            serializer.attribute(null, "creationtoolversion", "1.0");
            serializer.attribute(null, "segtype", "sentence");
            serializer.attribute(null, "", "ExampleMemory");
            serializer.attribute(null, "adminlang", "");
            serializer.attribute(null, "srclang", "*all*");
            serializer.attribute(null, "datatype", "plaintext");
            serializer.endTag(null, "header");
            serializer.text("\n");

            // Body
            serializer.startTag(null, "body");
            serializer.text("\n");

            for (TmEntry t : export) {
                serializer.startTag(null, "");
                serializer.text("\n");

                // Source
                serializer.startTag(null, "");
                serializer.attribute(null, "xml:lang", t.sourceLanguage);
                serializer.startTag(null, "");
                serializer.text(t.sourceText);
                serializer.endTag(null, "");
                serializer.endTag(null, "");
                serializer.text("\n");

                // Target
                serializer.startTag(null, "");
                serializer.attribute(null, "xml:lang", t.targetLanguage);
                serializer.startTag(null, "");
                serializer.text(t.translatedText);
                serializer.endTag(null, "");
                serializer.endTag(null, "");
                serializer.text("\n");

                serializer.endTag(null, "");
                serializer.text("\n");
            }

            serializer.endTag(null, "body");
            serializer.text("\n");
            serializer.endTag(null, "");
            serializer.endDocument();
            // os is flushed here but never closed, so the caller keeps ownership of the stream.
            os.flush();

            return export.size();

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * TMX格式阅读与灌注记录层。
     */
    public final int importTmx(InputStream is) {
        // Pull-parses the stream into TmEntry rows, normalizing both languages through
        // LanguageCodes. It then deduplicates, merges the rows with stored ones, inserts them and
        // queues a full cache rebuild. Returns the count after deduplication, or 0 on any error.
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            LanguageCodes picker = LanguageCodes.getInstance();

            ArrayList<TmEntry> entries = new ArrayList<>();
            String currentLang = null;
            String tuvSource = null, tuvTarget = null;
            String tuvSourceLang = null, tuvTargetLang = null;
            boolean inSeg = false;
            // inSource chooses whether captured text fills the source slot or the target slot; the
            // first START_TAG branch sets it back to true along with clearing the slots.
            boolean inSource = true;

            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String tag = parser.getName();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if ("".equals(tag)) {
                            tuvSource = null;
                            tuvTarget = null;
                            tuvSourceLang = null;
                            tuvTargetLang = null;
                            inSource = true;// first tuv is source
                        } else if ("".equals(tag)) {
                            currentLang = parser.getAttributeValue(null, "xml:lang");
                            if (currentLang == null) {
                                // Falls back to a plain lang attribute when xml:lang is missing.
                                currentLang = parser.getAttributeValue(null, "lang");
                            }
                        } else if ("".equals(tag)) {
                            inSeg = true;
                        }
                        break;

                    case XmlPullParser.TEXT:
                        // Text is captured only inside a segment whose language is known, so
                        // whitespace between elements is ignored. A later text event in the same
                        // segment overwrites the earlier one rather than appending to it.
                        if (!inSeg || currentLang == null) {
                            break;
                        }
                        String text = parser.getText();
                        if (inSource) {
                            tuvSource = text;
                            tuvSourceLang = currentLang;
                        } else {
                            tuvTarget = text;
                            tuvTargetLang = currentLang;
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        if ("".equals(tag)) {
                            inSeg = false;
                        } else if ("".equals(tag)) {
                            if (inSource) {
                                // 源语言已确定，下一个tuv为目标语言
                                inSource = false;
                            }
                            currentLang = null;
                        } else if ("".equals(tag) && !TextUtils.isEmpty(tuvSource) && !TextUtils.isEmpty(tuvTarget) && !TextUtils.isEmpty(tuvSourceLang) && !TextUtils.isEmpty(tuvTargetLang)) {
                            TmEntry e = new TmEntry();
                            e.sourceText = tuvSource;
                            e.translatedText = tuvTarget;
                            e.sourceLanguage = picker.normalize(tuvSourceLang);
                            e.targetLanguage = picker.normalize(tuvTargetLang);
                            // Uses the same LanguageFilter check as storeAsync, so a rejected text
                            // is imported as unconfirmed and a later merge may replace it.
                            e.isUserConfirmed = LanguageFilter.accepts(tuvSource, e.sourceLanguage);
                            entries.add(e);
                        }
                        break;
                }
                event = parser.next();
            }

            // 确保导入的条目符合我们去重标准
            ArrayList<TmEntry> cleaned = dedupeByKey(entries);
            if (!cleaned.isEmpty()) {
                ArrayList<TmEntry> kept = mergeInto(cleaned, new DispatchFunction(this, (byte) 3));
                // insertAll receives brand-new rows together with rows that reuse a stored id; how
                // a repeated id is stored is up to the DAO.
                if (!kept.isEmpty()) dao.insertAll(kept);
                // 导入后重建缓存
                CountDownLatch latch = readyLatch = new CountDownLatch(1);
                ready = false;
                executor.execute(new LatchedTask(this, latch, (byte) 2));
                cleaned.size();
                kept.size();
            }
            // Includes rows that mergeInto dropped for matching a confirmed row, so this can
            // exceed the number actually inserted.
            return cleaned.size();

        } catch (Exception e) {
            return 0;
        }
    }

    public static ArrayList<TmEntry> dedupeByKey(ArrayList<TmEntry> entries) {
        // put overwrites the value but keeps the key's first position, so the last duplicate wins
        // at the first one's place. Example: rows A, B, A2, where A2 repeats A's languages and
        // source, give [A2, B].
        LinkedHashMap<String, TmEntry> map = new LinkedHashMap<>();
        for (TmEntry entry : entries) {
            String key = entry.sourceLanguage + "" + entry.targetLanguage + "" + entry.sourceText;
            map.put(key, entry);
        }
        return new ArrayList<>(map.values());
    }


}
