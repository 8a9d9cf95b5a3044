/*
 * Decides whether a recognised text or a captured bitmap needs new work by comparing it with the
 * previous input and with two small LRU caches. checkText normalises the text and returns a stored
 * translation if one under five minutes old exists. Otherwise it skips text at least 85% similar
 * to the last text it accepted, or else accepts the text as the new reference; cacheText stores
 * the translation afterwards. checkImage computes a 64-bit average hash and compares it bit by bit
 * with the previous image's hash, adding an empty entry for each new image that
 * updateLastImageEntry fills once results arrive. All of this state lives in one shared instance,
 * and the counters feed logStats.
 */
package com.mg.translation.story;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class SmartDetectionDeduplicator {

    /**
     * Up to 50 normalised texts are kept; the access-ordered map built in the constructor drops
     * the least recently used one when a put brings it to 51.
     */
    private static final int TEXT_CACHE_MAX_SIZE = 50;
    /**
     * Five minutes in milliseconds (300000), used as the age limit for both text entries and image
     * entries.
     */
    private static final long TEXT_CACHE_TTL_MS = 5 * 60 * 1000;
    /**
     * A text counts as a repeat of the last accepted text at this similarity or above; one changed
     * character in a 10-character string gives 1 - 1/10 = 0.9, so it is skipped.
     */
    private static final float TEXT_SIMILARITY_THRESHOLD = 0.85f;
    private static final int IMAGE_HASH_CACHE_SIZE = 10;
    /**
     * Two hashes match when at least 92% of their 64 bits agree: 5 differing bits give 1 - 5/64 ≈
     * 0.922 (match), 6 give ≈ 0.906 (no match).
     */
    private static final float IMAGE_SIMILARITY_THRESHOLD = 0.92f;

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed object.
     */
    public static volatile SmartDetectionDeduplicator instance;

    /**
     * Keyed by normalize(raw text), so inputs that differ only in case or whitespace share one
     * entry.
     */
    public final LinkedHashMap<String, CacheEntry> textCache;
    /**
     * Normalised form of the last text that checkText accepted; the near-duplicate check compares
     * against this alone, not against cached entries.
     */
    public String lastNormalizedText;
    public final LinkedHashMap<Long, ImageHashEntry> imageHashCache;
    /**
     * Zero stands for "no previous image", both after construction and after reset.
     */
    public long lastImageHash;

    public int textRequestCount;
    public int cacheHitCount;
    public int similarSkipCount;
    public int imageSkipCount;
    public int imageCheckCount;

    /**
     * Value type of textCache; the timestamp is set when the entry is stored and checked against
     * the five-minute limit on lookup.
     */
    public static class CacheEntry {
        public String translation;
        public String sourceText;
        public long timestamp;
    }

    /**
     * Value type of imageHashCache; checkImage creates it holding only a timestamp, and
     * updateLastImageEntry fills in the results.
     */
    public static class ImageHashEntry {
        public long timestamp;
        public String translation;
        public String sourceText;
        public String response;
    }

    public static class DedupeResult {
        public enum Action { PROCESS, CACHED, SKIP }
        public final Action action;
        public final String translation;
        public final String sourceText;

        public DedupeResult(Action action, String translation, String sourceText, String reason) {
            this.action = action;
            this.translation = translation;
            this.sourceText = sourceText;
        }
    }

    /**
     * For USE_CACHED the reason field carries the stored response of the matching image, not an
     * explanation.
     */
    public static class ImageCheckResult {
        public enum Action { NEED_OCR, USE_CACHED, SKIP }
        public final Action action;
        public final String translation;
        public final String sourceText;
        public final String reason;

        public ImageCheckResult(Action action, String translation, String sourceText, String reason) {
            this.action = action;
            this.translation = translation;
            this.sourceText = sourceText;
            this.reason = reason;
        }
    }

    public static SmartDetectionDeduplicator getInstance() {
        if (instance == null) {
            synchronized (SmartDetectionDeduplicator.class) {
                if (instance == null) {
                    instance = new SmartDetectionDeduplicator();
                }
            }
        }
        return instance;
    }

    public SmartDetectionDeduplicator() {
        // The third argument, true, makes the map access-ordered, so get() refreshes an entry and
        // removeEldestEntry evicts the least recently used one.
        this.textCache = new LinkedHashMap<String, CacheEntry>(50, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, CacheEntry> eldest) {
                return size() > TEXT_CACHE_MAX_SIZE;
            }
        };
        this.imageHashCache = new LinkedHashMap<Long, ImageHashEntry>(10, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Long, ImageHashEntry> eldest) {
                return size() > IMAGE_HASH_CACHE_SIZE;
            }
        };
        this.lastImageHash = 0;
        this.textRequestCount = 0;
        this.cacheHitCount = 0;
        this.similarSkipCount = 0;
        this.imageSkipCount = 0;
        this.imageCheckCount = 0;
    }

    /**
     * Checks in a fixed order: exact cache hit first, then the near-duplicate skip, then
     * acceptance. Null or empty text returns PROCESS without changing lastNormalizedText, and
     * every call counts toward textRequestCount.
     */
    public DedupeResult checkText(String rawText) {
        textRequestCount++;
        if (TextUtils.isEmpty(rawText)) {
            return new DedupeResult(DedupeResult.Action.PROCESS, null, null, null);
        }

        String normalized = normalize(rawText);
        CacheEntry entry = textCache.get(normalized);
        // An expired entry stays in the map until cacheText overwrites that key or size eviction
        // removes it.
        if (entry != null && (System.currentTimeMillis() - entry.timestamp) <= TEXT_CACHE_TTL_MS) {
            cacheHitCount++;
            return new DedupeResult(DedupeResult.Action.CACHED, entry.translation, entry.sourceText, null);
        }

        // A skipped text does not replace lastNormalizedText, so text that drifts slowly is always
        // measured against the last text accepted.
        if (!TextUtils.isEmpty(lastNormalizedText)) {
            float similarity = similarity(normalized, lastNormalizedText);
            if (similarity >= TEXT_SIMILARITY_THRESHOLD) {
                similarSkipCount++;
                return new DedupeResult(DedupeResult.Action.SKIP, null, null, "文本与上次相似度: " + (int) (similarity * 100) + "%");
            }
        }

        // The reference moves here when the text is accepted, even though its translation is
        // cached only when the caller later calls cacheText.
        lastNormalizedText = normalized;
        System.currentTimeMillis();
        return new DedupeResult(DedupeResult.Action.PROCESS, null, null, null);
    }

    /**
     * Call after a PROCESS result. An empty raw text or empty translation is ignored, so an empty
     * translation is never stored for a later hit, and the same key replaces the old entry and
     * resets its timestamp.
     */
    public void cacheText(String rawText, String translation, String sourceText) {
        if (TextUtils.isEmpty(rawText) || TextUtils.isEmpty(translation)) {
            return;
        }
        String normalized = normalize(rawText);
        CacheEntry entry = new CacheEntry();
        entry.translation = translation;
        entry.sourceText = sourceText;
        entry.timestamp = System.currentTimeMillis();
        textCache.put(normalized, entry);
    }

    public ImageCheckResult checkImage(Bitmap bitmap) {
        imageCheckCount++;
        if (bitmap == null || bitmap.isRecycled()) {
            return new ImageCheckResult(ImageCheckResult.Action.NEED_OCR, null, null, null);
        }
        try {
            // Average hash over an 8x8 grayscale thumbnail
            long currentHash = 0;
            int bits = 0;
            // Filtered scaling to 8x8 averages each region of the image, so small pixel noise
            // rarely flips a bit.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 8, 8, true);
            int[] pixels = new int[64];
            scaled.getPixels(pixels, 0, 8, 0, 0, 8, 8);
            int[] gray = new int[64];
            int avg = 0;
            for (int i = 0; i < 64; i++) {
                int pixel = pixels[i];
                // Luma weights turn each ARGB pixel into a brightness from 0 to 255.
                gray[i] = (int) (Color.red(pixel) * 0.299 + Color.green(pixel) * 0.587 + Color.blue(pixel) * 0.114);
                avg += gray[i];
            }
            // Integer division, so a sum of 8000 gives an average of 125.
            avg /= 64;
            // Bit i is set when pixel i (row-major) is at least the average, so the hash records
            // the bright and dark layout rather than absolute brightness.
            for (int i = 0; i < 64 && bits < 64; i++) {
                if (gray[i] >= avg) {
                    currentHash |= 1L << bits;
                }
                bits++;
            }
            // createScaledBitmap can return the source itself when it is already 8x8, so only a
            // separate copy is recycled and the caller's bitmap stays usable.
            if (scaled != bitmap) {
                scaled.recycle();
            }

            long lastHash = lastImageHash;
            // lastImageHash is not replaced on a match, so a run of similar frames keeps being
            // compared with, and looked up by, the first frame of the run.
            if (lastHash != 0) {
                float similarity = 1.0f - (Long.bitCount(lastHash ^ currentHash) / 64.0f);
                if (similarity >= IMAGE_SIMILARITY_THRESHOLD) {
                    imageSkipCount++;
                    String.format("%.2f", similarity);
                    ImageHashEntry hashEntry = imageHashCache.get(lastImageHash);
                    // Stored results are replayed only if updateLastImageEntry supplied non-empty
                    // source text within the last five minutes; otherwise the frame is just
                    // skipped.
                    if (hashEntry != null && hashEntry.sourceText != null && !hashEntry.sourceText.isEmpty()
                            && (System.currentTimeMillis() - hashEntry.timestamp) <= TEXT_CACHE_TTL_MS) {
                        return new ImageCheckResult(ImageCheckResult.Action.USE_CACHED, hashEntry.translation, hashEntry.sourceText, hashEntry.response);
                    }
                    return new ImageCheckResult(ImageCheckResult.Action.SKIP, null, null, null);
                }
            }

            // A new image becomes the reference and gets an empty entry. updateLastImageEntry must
            // run before the next new image replaces lastImageHash, or the results go to the wrong
            // entry.
            lastImageHash = currentHash;
            Long cacheKey = currentHash;
            System.currentTimeMillis();
            ImageHashEntry entry = new ImageHashEntry();
            entry.timestamp = System.currentTimeMillis();
            imageHashCache.put(cacheKey, entry);
            return new ImageCheckResult(ImageCheckResult.Action.NEED_OCR, null, null, null);
        } catch (Exception e) {
            e.getMessage();
            return new ImageCheckResult(ImageCheckResult.Action.NEED_OCR, null, null, null);
        }
    }

    /**
     * Attaches recognition results to the entry of the most recent new image. Nothing happens if
     * no image has been hashed yet or that entry was evicted.
     */
    public void updateLastImageEntry(String translation, String sourceText, String response) {
        long lastHash = lastImageHash;
        if (lastHash != 0) {
            ImageHashEntry entry = imageHashCache.get(lastHash);
            if (entry != null) {
                entry.translation = translation;
                entry.sourceText = sourceText;
                entry.response = response;
            }
        }
    }

    /**
     * Returns the instance to its constructed state, clearing both caches, both references and all
     * counters.
     */
    public void reset() {
        textCache.clear();
        imageHashCache.clear();
        lastNormalizedText = null;
        lastImageHash = 0;
        textRequestCount = 0;
        cacheHitCount = 0;
        similarSkipCount = 0;
        imageSkipCount = 0;
        imageCheckCount = 0;
    }

    /**
     * Both rates are percentages with a zero-request guard; for example, 3 cache hits plus 1
     * similar skip out of 20 requests gives 20.0%.
     */
    public void logStats() {
        int totalSkip = cacheHitCount + similarSkipCount;
        float skipRate = textRequestCount > 0 ? (float) totalSkip / textRequestCount * 100 : 0;
        float imageSkipRate = imageCheckCount > 0 ? (float) imageSkipCount / imageCheckCount * 100 : 0;
        String.format("图像检查: %d (跳过: %d, %.1f%%) | 文本请求: %d (缓存: %d, 相似: %d, %.1f%%)",
                imageCheckCount, imageSkipCount, imageSkipRate,
                textRequestCount, cacheHitCount, similarSkipCount, skipRate);
    }

    /**
     * Null becomes empty. Trimming, collapsing whitespace runs into one space and lower-casing
     * make " Hello  World" and "hello world" the same key.
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("\\s+", " ").toLowerCase();
    }

    /**
     * Returns a score from 0 to 1: equal strings give 1, and a null or empty string gives 0. When
     * the shorter string is under half the longer one, the length ratio is returned with no edit
     * distance; lengths 4 and 10 give 0.4.
     */
    public static float similarity(String a, String b) {
        if (a == null || b == null) {
            return 0.0f;
        }
        if (a.equals(b)) {
            return 1.0f;
        }
        if (a.isEmpty() || b.isEmpty()) {
            return 0.0f;
        }
        int maxLen = Math.max(a.length(), b.length());
        if (maxLen == 0) {
            return 1.0f;
        }
        int minLen = Math.min(a.length(), b.length());
        float lenRatio = (float) minLen / maxLen;
        if (lenRatio < 0.5f) {
            return lenRatio;
        }
        // The edit bound is half the longer length. For "abcdefghij" and "abcdefghix", maxLen is
        // 10, the bound is 5 and the distance is 1, giving 0.9.
        int maxDistance = maxLen / 2;
        int distance = levenshteinDistanceQuick(a, b, maxDistance);
        return 1.0f - (float) distance / maxLen;
    }

    /**
     * Two-row edit distance with unit costs. It returns the longer length when the lengths differ
     * by more than maxDistance, and maxDistance + 1 once a whole row exceeds the bound, because
     * row minima never decrease. Both strings are cut to 200 characters, which caps the work at
     * 200x200 cells and ignores any differences after that.
     */
    private static int levenshteinDistanceQuick(String a, String b, int maxDistance) {
        int lenA = a.length();
        int lenB = b.length();
        if (Math.abs(lenA - lenB) > maxDistance) {
            return Math.max(lenA, lenB);
        }
        if (lenA > 200) {
            a = a.substring(0, 200);
            lenA = 200;
        }
        if (lenB > 200) {
            b = b.substring(0, 200);
            lenB = 200;
        }
        // The first row is the distance from the empty prefix of a: j insertions for prefix j of
        // b.
        int[] prev = new int[lenB + 1];
        int[] curr = new int[lenB + 1];
        for (int j = 0; j <= lenB; j++) {
            prev[j] = j;
        }
        for (int i = 1; i <= lenA; i++) {
            curr[0] = i;
            int minInRow = i;
            for (int j = 1; j <= lenB; j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                curr[j] = Math.min(Math.min(prev[j] + 1, curr[j - 1] + 1), prev[j - 1] + cost);
                if (curr[j] < minInRow) {
                    minInRow = curr[j];
                }
            }
            // Stop early once every cell in the row exceeds the allowed distance
            if (minInRow > maxDistance) {
                return maxDistance + 1;
            }
            // Swapping reuses both arrays; after the last swap prev holds the final row, which is
            // why prev[lenB] is the result.
            int[] temp = prev;
            prev = curr;
            curr = temp;
        }
        return prev[lenB];
    }
}
