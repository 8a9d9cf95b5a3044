/*
 * Runs one of two jobs on the object it is handed, picked by which constructor was used. The
 * no-argument form reads every glossary row from a database into a list of GlossaryEntry objects,
 * newest first. The form taking a DailyUsageStore prunes set-valued preferences down to the
 * current day and records how many survive. invoke casts its argument to Database or
 * EditablePreferences to match, so the caller must pass the matching type.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GlossaryQueryFunction implements DbFunction {
    /**
     * 0 selects the glossary query; 1, set only by the DailyUsageStore constructor, selects the
     * preference pruning.
     */
    public final byte mode;

    public GlossaryQueryFunction() {
        this.mode = (byte) 0;
    }

    /**
     * The store argument is not kept; it only selects mode 1.
     */
    public GlossaryQueryFunction(DailyUsageStore usageStore) {
        this.mode = (byte) 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Database __db = (Database) obj;
                SqlStatement _stmt = __db.prepare("SELECT * FROM glossary_entries ORDER BY created_at DESC");
                try {
                    // Column positions are resolved once before stepping rows, and a missing
                    // column throws before any row is read.
                    int columnIndexOrThrow = SharedHelpers.getColumnIndexOrThrow(_stmt, "id");
                    int columnIndexOrThrow2 = SharedHelpers.getColumnIndexOrThrow(_stmt, "source_text");
                    int columnIndexOrThrow3 = SharedHelpers.getColumnIndexOrThrow(_stmt, "translated_text");
                    int columnIndexOrThrow4 = SharedHelpers.getColumnIndexOrThrow(_stmt, "source_language");
                    int columnIndexOrThrow5 = SharedHelpers.getColumnIndexOrThrow(_stmt, "target_language");
                    int columnIndexOrThrow6 = SharedHelpers.getColumnIndexOrThrow(_stmt, "created_at");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.step()) {
                        GlossaryEntry glossaryEntry = new GlossaryEntry();
                        glossaryEntry.id = _stmt.getLong(columnIndexOrThrow);
                        // The four text columns may be NULL and stay null on the entry, while id
                        // and created_at are read as longs without a null check.
                        if (_stmt.isNull(columnIndexOrThrow2)) {
                            glossaryEntry.sourceText = null;
                        } else {
                            glossaryEntry.sourceText = _stmt.getText(columnIndexOrThrow2);
                        }
                        if (_stmt.isNull(columnIndexOrThrow3)) {
                            glossaryEntry.translatedText = null;
                        } else {
                            glossaryEntry.translatedText = _stmt.getText(columnIndexOrThrow3);
                        }
                        if (_stmt.isNull(columnIndexOrThrow4)) {
                            glossaryEntry.sourceLanguage = null;
                        } else {
                            glossaryEntry.sourceLanguage = _stmt.getText(columnIndexOrThrow4);
                        }
                        if (_stmt.isNull(columnIndexOrThrow5)) {
                            glossaryEntry.targetLanguage = null;
                        } else {
                            glossaryEntry.targetLanguage = _stmt.getText(columnIndexOrThrow5);
                        }
                        glossaryEntry.createdAt = _stmt.getLong(columnIndexOrThrow6);
                        arrayList.add(glossaryEntry);
                    }
                    // An empty table yields an empty list, not null.
                    return arrayList;
                } finally {
                    // Runs even when a column lookup or a row read throws, so the statement is
                    // closed on every path.
                    _stmt.close();
                }
            default:
                // Keeps only today's marker in each set entry and stores how many entries remain.
                EditablePreferences preferences = (EditablePreferences) obj;
                StoredPreferences.Key countKey = DailyUsageStore.countKey;
                Map entries = preferences.asMap();
                Map store = preferences.entries;
                long size = 0;
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    // Only Set values are touched; other preference values, including the Long
                    // stored under the count key, are left as they are.
                    if (entry.getValue() instanceof Set) {
                        StoredPreferences.Key key = (StoredPreferences.Key) entry.getKey();
                        Set set = (Set) entry.getValue();
                        // Formatted anew from the current clock for each set entry.
                        String today = DailyUsageStore.formatDay(System.currentTimeMillis());
                        if (set.contains(today)) {
                            HashSet<String> todaySet = new HashSet<>(1);
                            Objects.requireNonNull(today);
                            if (!todaySet.add(today)) {
                                CompositeKeyHelper.throwIllegalArgument(TextJoin.join(today, "duplicate element: "));
                                return null;
                            }
                            // Example: a set holding an older day string and today's becomes the
                            // one-element set of today and adds one to size.
                            preferences.set(key, Collections.unmodifiableSet(todaySet));
                            size++;
                        } else {
                            // Removal goes straight to the backing map, so mutability is checked
                            // by hand first.
                            preferences.checkMutable();
                            store.remove(key);
                        }
                    }
                }
                // With no surviving sets the count key is deleted rather than stored as zero; sets
                // {today, older} and {older} instead leave size 1 stored.
                if (size == 0) {
                    preferences.checkMutable();
                    store.remove(countKey);
                } else {
                    preferences.set(countKey, Long.valueOf(size));
                }
                return null;
        }
    }
}
