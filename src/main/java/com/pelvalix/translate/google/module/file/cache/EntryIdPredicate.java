/*
 * Matches translation memory entries against a fixed row id, for use with collection filters and
 * removeIf-style calls. The mode chosen at construction decides whether each tested object is a
 * map entry whose value is the memory entry or the memory entry itself.
 */
package com.pelvalix.translate.google.module.file.cache;

import java.util.Map;
import java.util.function.Predicate;

public final class EntryIdPredicate implements Predicate {

    /**
     * With 0, test expects a Map.Entry and unwraps its value; any other value expects a
     * MemoryEntry directly, so a mismatched mode fails with ClassCastException.
     */
    public final int mode;

    public final long id;

    public EntryIdPredicate(long id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    @Override
    public final boolean test(Object obj) {
        // Mode 0 tests map entries, any other mode tests memory entries directly
        switch (this.mode) {
            case 0: {
                long targetId = this.id;
                Map.Entry e = (Map.Entry) obj;
                TranslationMemoryImpl.MemoryEntry me = (TranslationMemoryImpl.MemoryEntry) e.getValue();
                return me.id == targetId;
            }
            default: {
                long targetId = this.id;
                TranslationMemoryImpl.MemoryEntry me = (TranslationMemoryImpl.MemoryEntry) obj;
                return me.id == targetId;
            }
        }
    }
}
