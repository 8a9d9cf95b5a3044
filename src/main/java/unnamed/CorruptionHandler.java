/*
 * Handles a SQLite corruption report by closing the damaged database and deleting its files.
 * onCorruption first makes sure the shared DatabaseRef holds a WrappedDatabase for exactly the
 * reported SQLiteDatabase. If that database is open, it reads the attached-database list, closes
 * the wrapper, and then deletes each listed file, or the main path when no list could be read. A
 * database that is already closed only has its main path deleted.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final OpenHelperContract.Callback dbOpener;
    public final SqliteOpenHelperImpl.DatabaseRef connectionHolder;

    public CorruptionHandler(OpenHelperContract.Callback dbOpener, SqliteOpenHelperImpl.DatabaseRef connectionHolder) {
        this.dbOpener = dbOpener;
        this.connectionHolder = connectionHolder;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase sQLiteDatabase) {
        int initState = SqliteOpenHelperImpl.CallbackHelper.initState;
        sQLiteDatabase.getClass();
        WrappedDatabase wrapper = this.connectionHolder.database;
        // The stored wrapper is reused only when it wraps this same database object. Otherwise a
        // new wrapper replaces it in the holder, so the holder points at the reported connection.
        if (wrapper == null || !wrapper.delegate.equals(sQLiteDatabase)) {
            wrapper = new WrappedDatabase(sQLiteDatabase);
            this.connectionHolder.database = wrapper;
        }
        SQLiteDatabase wrappedDb = wrapper.delegate;
        this.dbOpener.getClass();
        if (wrappedDb.isOpen()) {
            List<Pair<String, String>> attachedDbs = null;
            try {
                try {
                    // The list is read while the connection is still open, before close runs. An
                    // SQLiteException leaves it null, and the main path is then deleted instead.
                    attachedDbs = wrappedDb.getAttachedDbs();
                } catch (SQLiteException e) {
                }
                try {
                    wrapper.close();
                } catch (IOException e2) {
                }
                if (attachedDbs != null) {
                    // Each entry's second element is a file path; getClass throws on a null path
                    // before any delete is attempted for that entry.
                    for (Pair<String, String> pair : attachedDbs) {
                        Object obj = pair.second;
                        obj.getClass();
                        OpenHelperContract.Callback.deleteDatabaseFile((String) obj);
                    }
                    return;
                }
                String path = wrappedDb.getPath();
                if (path != null) {
                    OpenHelperContract.Callback.deleteDatabaseFile(path);
                    return;
                }
                return;
            } catch (Throwable th) {
                // If anything in the try throws, including a delete, the same deletions are
                // attempted again before the throwable is rethrown.
                if (attachedDbs != null) {
                    for (Pair<String, String> pair2 : attachedDbs) {
                        Object obj2 = pair2.second;
                        obj2.getClass();
                        OpenHelperContract.Callback.deleteDatabaseFile((String) obj2);
                    }
                } else {
                    String path2 = wrappedDb.getPath();
                    if (path2 != null) {
                        OpenHelperContract.Callback.deleteDatabaseFile(path2);
                    }
                }
                throw th;
            }
        }
        // When the database is closed no attached list is read, so only the main path is deleted,
        // and only when it is non-null.
        String path3 = wrappedDb.getPath();
        if (path3 != null) {
            OpenHelperContract.Callback.deleteDatabaseFile(path3);
        }
    }
}
