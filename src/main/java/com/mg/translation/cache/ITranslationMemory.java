package com.mg.translation.cache;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Translation memory: search, load, import and export entries.
 */
public interface ITranslationMemory {

    /**
     * Returns a raw ArrayList; element types aren't checked at compile time.
     */
    ArrayList search(String sourceText);

    int importFrom(InputStream stream);

    int exportTo(OutputStream stream);

    ArrayList loadAll();

    class TmMatch {
        public final String text;
        /** Exact match = 1.0. */
        public final double score;
        public final boolean contextMatch;
        /** Query word count; lets isAcceptable() accept fuzzy hits for longer queries. */
        public final int wordCount;

        /**
         * Argument order is score, wordCount, text, contextMatch, which differs from the field
         * order.
         */
        public TmMatch(double score, int wordCount, String text, boolean contextMatch) {
            this.text = text;
            this.score = score;
            this.contextMatch = contextMatch;
            this.wordCount = wordCount;
        }

        /**
         * Tiered acceptance: exact ≥ 1.0 always pass; fuzzy ≥ 0.9 pass when context
         * matches OR query is ≥ 3 words; below 0.9 always reject.
         */
        public final boolean isAcceptable() {
            if (score >= 1.0) return true;
            // Example: a score of 0.92 for a two-word query without context is rejected; with
            // three words it passes.
            if (score >= 0.9) return contextMatch || wordCount >= 3;
            return false;
        }
    }

    /**
     * One translation-memory entry.
     */
    class TmItem {
        public long rowId;
        public String sourceText;
        public String targetText;
        public String sourceLang;
        public String targetLang;
        public int useCount;
        public boolean verified;
        public long createdAt;
    }

    class LanguagePairStat {
    }

    class TmStatistics {
    }
}
