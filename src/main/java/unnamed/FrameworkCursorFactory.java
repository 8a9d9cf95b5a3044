/*
 * Adapts a CursorInvoker to SQLite's CursorFactory, so each cursor the framework database creates
 * comes from calling the invoker with the database, driver, edit table and query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final CursorInvoker invoker;

    public FrameworkCursorFactory(CursorInvoker cursorInvoker) {
        this.invoker = cursorInvoker;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        String[] strArr = FrameworkSQLiteDatabase.b;
        // A result that is not a Cursor throws ClassCastException here; a null result is returned
        // as null.
        return (Cursor) this.invoker.invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
