package com.mg.translation.cache;

import java.util.ArrayList;

/**
 * Looks up glossary entries, either all of them or those matching a source-text fragment.
 */
public interface IGlossaryProvider {

    /**
     * Returns a raw ArrayList, so element types aren't checked at compile time and callers must
     * cast.
     */
    ArrayList findByTerm(String sourceTextFragment);

    ArrayList getAllItems();

    class GlossaryItem {
        public long rowId;
        public String sourceText;
        public String targetText;
        public String domain;
        public String notes;
        public long updatedAt;
    }
}
