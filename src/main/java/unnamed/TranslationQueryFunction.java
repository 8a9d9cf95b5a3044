/*
 * Runs one of three callbacks chosen by kind. Kind 0 searches the translation memory table by
 * substring, kind 1 fetches one translation cache row by key, and any other kind hands a
 * credential outcome to the controller's executor. For the database kinds, target is the search
 * string and the invoke argument is the Database. Each builds entities row by row and closes the
 * statement in a finally block, so it is released even when a column lookup or read throws.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;
import com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TranslationQueryFunction implements Callback2 {

    public final Object target;
    public final byte kind;

    public TranslationQueryFunction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                // Both placeholders get the same string, and '%' || ? || '%' wraps it in
                // wildcards. So "cat" matches any row whose source or translated text contains
                // "cat", with the newest updated rows first.
                SqlStatement execSQL = ((Database) obj).execSQL("SELECT * FROM tm_entries WHERE source_text LIKE '%' || ? || '%' OR translated_text LIKE '%' || ? || '%' ORDER BY updated_at DESC");
                try {
                    // A null search string binds NULL. In SQL, '%' || NULL || '%' is NULL, so LIKE
                    // matches nothing and the result is an empty list.
                    if (str == null) {
                        execSQL.bindNull(1);
                    } else {
                        execSQL.bindText(1, str);
                    }
                    if (str == null) {
                        execSQL.bindNull(2);
                    } else {
                        execSQL.bindText(2, str);
                    }
                    // Indexes are resolved once before stepping. A missing column throws
                    // IllegalArgumentException naming the available columns, and the finally block
                    // still closes the statement.
                    int columnIndexOrThrow = SharedHelpers.getColumnIndexOrThrow(execSQL, "id");
                    int columnIndexOrThrow2 = SharedHelpers.getColumnIndexOrThrow(execSQL, "source_text");
                    int columnIndexOrThrow3 = SharedHelpers.getColumnIndexOrThrow(execSQL, "translated_text");
                    int columnIndexOrThrow4 = SharedHelpers.getColumnIndexOrThrow(execSQL, "source_language");
                    int columnIndexOrThrow5 = SharedHelpers.getColumnIndexOrThrow(execSQL, "target_language");
                    int columnIndexOrThrow6 = SharedHelpers.getColumnIndexOrThrow(execSQL, "hit_count");
                    int columnIndexOrThrow7 = SharedHelpers.getColumnIndexOrThrow(execSQL, "is_user_confirmed");
                    int columnIndexOrThrow8 = SharedHelpers.getColumnIndexOrThrow(execSQL, "created_at");
                    int columnIndexOrThrow9 = SharedHelpers.getColumnIndexOrThrow(execSQL, "updated_at");
                    ArrayList arrayList = new ArrayList();
                    while (execSQL.step()) {
                        TmEntry tmEntry = new TmEntry();
                        tmEntry.id = execSQL.getLong(columnIndexOrThrow);
                        // Text columns keep SQL NULL as Java null through the isNull check instead
                        // of reading a text value.
                        tmEntry.sourceText = execSQL.isNull(columnIndexOrThrow2) ? null : execSQL.getText(columnIndexOrThrow2);
                        tmEntry.translatedText = execSQL.isNull(columnIndexOrThrow3) ? null : execSQL.getText(columnIndexOrThrow3);
                        tmEntry.sourceLanguage = execSQL.isNull(columnIndexOrThrow4) ? null : execSQL.getText(columnIndexOrThrow4);
                        tmEntry.targetLanguage = execSQL.isNull(columnIndexOrThrow5) ? null : execSQL.getText(columnIndexOrThrow5);
                        // Integer columns are read as long and narrowed, so a stored 4294967301
                        // (2^32 + 5) becomes 5.
                        tmEntry.hitCount = (int) execSQL.getLong(columnIndexOrThrow6);
                        // Any nonzero stored value, such as 2 or -1, reads as confirmed.
                        tmEntry.isUserConfirmed = ((int) execSQL.getLong(columnIndexOrThrow7)) != 0;
                        tmEntry.createdAt = execSQL.getLong(columnIndexOrThrow8);
                        tmEntry.updatedAt = execSQL.getLong(columnIndexOrThrow9);
                        arrayList.add(tmEntry);
                    }
                    // No matching rows give an empty list, never null.
                    return arrayList;
                } finally {
                    execSQL.close();
                }
            case 1:
                String str2 = (String) this.target;
                // LIMIT 1 reads at most one row. A key with no row, or a null key (since = NULL
                // never matches), returns null.
                SqlStatement execSQL2 = ((Database) obj).execSQL("SELECT * FROM translation_cache WHERE cache_key = ? LIMIT 1");
                try {
                    if (str2 == null) {
                        execSQL2.bindNull(1);
                    } else {
                        execSQL2.bindText(1, str2);
                    }
                    int columnIndexOrThrow10 = SharedHelpers.getColumnIndexOrThrow(execSQL2, "id");
                    int columnIndexOrThrow11 = SharedHelpers.getColumnIndexOrThrow(execSQL2, "cache_key");
                    int columnIndexOrThrow12 = SharedHelpers.getColumnIndexOrThrow(execSQL2, "original_text");
                    int columnIndexOrThrow13 = SharedHelpers.getColumnIndexOrThrow(execSQL2, "translated_text");
                    int columnIndexOrThrow14 = SharedHelpers.getColumnIndexOrThrow(execSQL2, "source_language");
                    int columnIndexOrThrow15 = SharedHelpers.getColumnIndexOrThrow(execSQL2, "target_language");
                    int columnIndexOrThrow16 = SharedHelpers.getColumnIndexOrThrow(execSQL2, "engine_type");
                    int columnIndexOrThrow17 = SharedHelpers.getColumnIndexOrThrow(execSQL2, "created_at");
                    int columnIndexOrThrow18 = SharedHelpers.getColumnIndexOrThrow(execSQL2, "hit_count");
                    TranslationCacheEntry translationCacheEntry = null;
                    // Only one step is taken, so the single row found becomes the entry; with no
                    // row, the method returns null.
                    if (execSQL2.step()) {
                        TranslationCacheEntry translationCacheEntry2 = new TranslationCacheEntry();
                        translationCacheEntry2.id = execSQL2.getLong(columnIndexOrThrow10);
                        translationCacheEntry2.cacheKey = execSQL2.isNull(columnIndexOrThrow11) ? null : execSQL2.getText(columnIndexOrThrow11);
                        translationCacheEntry2.originalText = execSQL2.isNull(columnIndexOrThrow12) ? null : execSQL2.getText(columnIndexOrThrow12);
                        translationCacheEntry2.translatedText = execSQL2.isNull(columnIndexOrThrow13) ? null : execSQL2.getText(columnIndexOrThrow13);
                        translationCacheEntry2.sourceLanguage = execSQL2.isNull(columnIndexOrThrow14) ? null : execSQL2.getText(columnIndexOrThrow14);
                        translationCacheEntry2.targetLanguage = execSQL2.isNull(columnIndexOrThrow15) ? null : execSQL2.getText(columnIndexOrThrow15);
                        translationCacheEntry2.engineType = (int) execSQL2.getLong(columnIndexOrThrow16);
                        translationCacheEntry2.createdAt = execSQL2.getLong(columnIndexOrThrow17);
                        translationCacheEntry2.hitCount = (int) execSQL2.getLong(columnIndexOrThrow18);
                        translationCacheEntry = translationCacheEntry2;
                    }
                    return translationCacheEntry;
                } finally {
                    execSQL2.close();
                }
            default:
                // Here obj is the credential outcome and target is the controller. The outcome is
                // posted as a DispatchTask with kind 2 to the controller's executor, and
                // UnitResult is returned without waiting for the task.
                CreatePublicKeyCredentialController createPublicKeyCredentialController = (CreatePublicKeyCredentialController) this.target;
                CredentialOutcome outcome = (CredentialOutcome) obj;
                Executor executor = createPublicKeyCredentialController.executor;
                if (executor != null) {
                    executor.execute(new DispatchTask(createPublicKeyCredentialController, outcome, (byte) 2));
                    return UnitResult.INSTANCE;
                }
                // With a null executor, the call never returns normally.
                c04.f("executor");
                throw null;
        }
    }
}
