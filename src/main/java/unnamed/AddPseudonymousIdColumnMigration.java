/*
 * Schema migration that adds a text column for a receiver class name to the events table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddPseudonymousIdColumnMigration implements Migrations.Migration {
    @Override
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN pseudonymous_id_update_receiver_class_name TEXT");
    }
}
