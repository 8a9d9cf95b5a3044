/*
 * Schema migration step that adds a nullable integer product_id column to the events table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddProductIdColumnMigration implements Migrations.Migration {
    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
    }

}
