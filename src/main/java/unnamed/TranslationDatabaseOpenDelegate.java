/*
 * Supplies the schema Room uses for TranslationDatabase_Impl at version 12. createAllTables builds
 * the six data tables, their indexes and the room_master_table row, and dropAllTables removes the
 * data tables. onValidateSchema rebuilds each checked table's expected TableInfo from literals and
 * compares it with what TableInfo.Companion.read finds on the connection, stopping at the first
 * mismatch. onOpen passes the connection to the database's invalidation tracking, and
 * onPostMigrate removes FTS sync triggers.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates and drops the tables of TranslationDatabase_Impl and validates five of them. The CREATE statements
 * in createAllTables and the expected schemas in onValidateSchema must describe the same columns,
 * nullability, defaults and indexes. Changing one without the other makes validation fail on the
 * next open.
 */
public final class TranslationDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * The generated database; only onOpen uses it.
     */
    public final TranslationDatabase_Impl database;

    public TranslationDatabaseOpenDelegate(TranslationDatabase_Impl translationDatabase_Impl) {
        // The arguments are the schema version, the identity hash and the legacy hash. The
        // identity hash here is the same literal that createAllTables writes into
        // room_master_table, so a schema change must update both together.
        super(12, "272a22f7a11360d30b1caa9b8a508aca", "c91c9b090c91eb1fae9d030ef438565a");
        this.database = translationDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Every statement uses IF NOT EXISTS, so running this against a database that already has
        // some of the tables leaves them untouched instead of failing. is_favorite is the only
        // column in any of these statements with a DEFAULT, and onValidateSchema mirrors it with a
        // "0" default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translation_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT, `file_type` TEXT, `file_path` TEXT, `result_file_path` TEXT, `source_language` TEXT, `target_language` TEXT, `original_text` TEXT, `translated_text` TEXT, `status` TEXT, `pdfType` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL DEFAULT 0, `ocr_data_json` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        // Unlike translation_records, is_favorite here has no default, so every insert must supply
        // it; the validator expects a null default for it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `smart_detection_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detection_type` TEXT, `app_package` TEXT, `app_name` TEXT, `original_text` TEXT, `translated_text` TEXT, `ai_explanation` TEXT, `source_language` TEXT, `target_language` TEXT, `scene_description` TEXT, `screenshot_path` TEXT, `date_string` TEXT, `created_at` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translation_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT, `original_text` TEXT, `translated_text` TEXT, `source_language` TEXT, `target_language` TEXT, `engine_type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `hit_count` INTEGER NOT NULL)");
        // A second row with the same cache_key fails on insert unless the insert names a conflict
        // strategy. Because cache_key is nullable and SQLite treats NULLs as distinct in unique
        // indexes, several rows with a null key can coexist.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_translation_cache_cache_key` ON `translation_cache` (`cache_key`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `glossary_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_text` TEXT, `translated_text` TEXT, `source_language` TEXT, `target_language` TEXT, `created_at` INTEGER NOT NULL)");
        // Uniqueness spans the three columns together, so the same source_text may appear once per
        // language pair, for example one row for en to fr and another for en to de.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_glossary_entries_source_text_source_language_target_language` ON `glossary_entries` (`source_text`, `source_language`, `target_language`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tm_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_text` TEXT, `translated_text` TEXT, `source_language` TEXT, `target_language` TEXT, `hit_count` INTEGER NOT NULL, `is_user_confirmed` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tm_entries_source_text_source_language_target_language` ON `tm_entries` (`source_text`, `source_language`, `target_language`)");
        // A separate non-unique index on the language pair alone; its distinct name lets it
        // coexist with the unique index, and validation expects both.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tm_entries_source_language_target_language` ON `tm_entries` (`source_language`, `target_language`)");
        // The cloud task list (DocTranslateTaskDao) still reads and writes this table, though
        // MIGRATION_11_12 drops it from upgraded installs.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `doc_translate_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `file_name` TEXT, `file_size` INTEGER NOT NULL, `file_type` TEXT, `source_language` TEXT, `source_language_name` TEXT, `target_language` TEXT, `target_language_name` TEXT, `status` INTEGER NOT NULL, `download_url` TEXT, `local_file_path` TEXT, `char_count` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `error_msg` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `notified` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row however often this runs,
        // and the hash literal must stay equal to the one passed to super.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '272a22f7a11360d30b1caa9b8a508aca')");
    }

    /**
     * Drop order does not matter here, because no table declares a foreign key, as the empty
     * foreign-key sets in onValidateSchema also reflect. IF EXISTS turns each drop of a missing
     * table into a no-op.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // room_master_table stays in place; only the data tables are dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `smart_detection_records`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `glossary_entries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tm_entries`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `doc_translate_tasks`");
    }

    /**
     * No extra work after creation; createAllTables already inserts the hash row.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * Called when a connection is opened; it hands the connection to initInvalidationTracker on
     * the generated database.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        this.database.initInvalidationTracker(connection);
    }

    /**
     * After migrations run, DBUtil.dropFtsSyncTriggers removes FTS sync triggers from the
     * connection; createAllTables defines no FTS tables.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
    }

    /**
     * Each block builds an expected TableInfo from a map of column name to TableInfo.Column, an
     * empty foreign-key set and an index set, then reads the live table. At the first mismatch it
     * returns a failing ValidationResult naming the table, its entity class and both descriptions,
     * and later tables are not checked.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The capacity equals the column count, 15 here. The keys must match the live column names
        // exactly, including the camel-case pdfType.
        HashMap hashMap = new HashMap(15);
        // The Column arguments are name, declared type, notNull, primary-key position and default
        // value. id has position 1 as the sole primary-key column, and every other column uses 0.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        hashMap.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, 1));
        hashMap.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        hashMap.put("result_file_path", new TableInfo.Column("result_file_path", "TEXT", false, 0, null, 1));
        hashMap.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap.put("original_text", new TableInfo.Column("original_text", "TEXT", false, 0, null, 1));
        hashMap.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        hashMap.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        // pdfType is NOT NULL without a default, so it has notNull true and a null default,
        // matching its CREATE statement.
        hashMap.put("pdfType", new TableInfo.Column("pdfType", "INTEGER", true, 0, null, 1));
        // The expected default is the string "0", the SQL text of DEFAULT 0. Removing the DEFAULT
        // in createAllTables without changing this fails validation.
        hashMap.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, "0", 1));
        hashMap.put("ocr_data_json", new TableInfo.Column("ocr_data_json", "TEXT", false, 0, null, 1));
        hashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        hashMap.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        // translation_records has no indexes, so both the foreign-key set and the index set are
        // empty.
        TableInfo recordsTable = new TableInfo("translation_records", hashMap, new HashSet(0), new HashSet(0));
        TableInfo recordsFound = TableInfo.Companion.read(connection, "translation_records");
        if (!recordsTable.equals(recordsFound)) {
            // Because the message prints both Expected and Found, a mismatch can be located by
            // comparing the two descriptions.
            return new RoomOpenDelegate.ValidationResult(false, "translation_records(com.pelvalix.translate.google.module.file.database.entities.TranslationRecord).\n Expected:\n" + recordsTable + "\n Found:\n" + recordsFound);
        }
        HashMap hashMap2 = new HashMap(14);
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("detection_type", new TableInfo.Column("detection_type", "TEXT", false, 0, null, 1));
        hashMap2.put("app_package", new TableInfo.Column("app_package", "TEXT", false, 0, null, 1));
        hashMap2.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        hashMap2.put("original_text", new TableInfo.Column("original_text", "TEXT", false, 0, null, 1));
        hashMap2.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        hashMap2.put("ai_explanation", new TableInfo.Column("ai_explanation", "TEXT", false, 0, null, 1));
        hashMap2.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap2.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap2.put("scene_description", new TableInfo.Column("scene_description", "TEXT", false, 0, null, 1));
        hashMap2.put("screenshot_path", new TableInfo.Column("screenshot_path", "TEXT", false, 0, null, 1));
        hashMap2.put("date_string", new TableInfo.Column("date_string", "TEXT", false, 0, null, 1));
        hashMap2.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        hashMap2.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1));
        TableInfo detectionsTable = new TableInfo("smart_detection_records", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo detectionsFound = TableInfo.Companion.read(connection, "smart_detection_records");
        if (!detectionsTable.equals(detectionsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "smart_detection_records(com.pelvalix.translate.google.module.file.database.entities.SmartDetectionRecord).\n Expected:\n" + detectionsTable + "\n Found:\n" + detectionsFound);
        }
        HashMap hashMap3 = new HashMap(9);
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap3.put("cache_key", new TableInfo.Column("cache_key", "TEXT", false, 0, null, 1));
        hashMap3.put("original_text", new TableInfo.Column("original_text", "TEXT", false, 0, null, 1));
        hashMap3.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        hashMap3.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap3.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap3.put("engine_type", new TableInfo.Column("engine_type", "INTEGER", true, 0, null, 1));
        hashMap3.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        hashMap3.put("hit_count", new TableInfo.Column("hit_count", "INTEGER", true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(1);
        // The Index arguments are name, unique flag, column list and per-column order. The name
        // must equal the CREATE INDEX name, and ASC is SQLite's order when none is written.
        hashSet2.add(new TableInfo.Index("index_translation_cache_cache_key", true, Arrays.asList("cache_key"), Arrays.asList("ASC")));
        TableInfo cacheTable = new TableInfo("translation_cache", hashMap3, hashSet, hashSet2);
        TableInfo cacheFound = TableInfo.Companion.read(connection, "translation_cache");
        if (!cacheTable.equals(cacheFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "translation_cache(com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry).\n Expected:\n" + cacheTable + "\n Found:\n" + cacheFound);
        }
        // Six columns: id and five fields, with created_at the only other NOT NULL column.
        HashMap hashMap4 = new HashMap(6);
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap4.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0, null, 1));
        hashMap4.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        hashMap4.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap4.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap4.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(1);
        // The list order must match the CREATE INDEX order source_text, source_language,
        // target_language; reordering either side makes the two TableInfo values differ.
        hashSet4.add(new TableInfo.Index("index_glossary_entries_source_text_source_language_target_language", true, Arrays.asList("source_text", "source_language", "target_language"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo glossaryTable = new TableInfo("glossary_entries", hashMap4, hashSet3, hashSet4);
        TableInfo glossaryFound = TableInfo.Companion.read(connection, "glossary_entries");
        if (!glossaryTable.equals(glossaryFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "glossary_entries(com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry).\n Expected:\n" + glossaryTable + "\n Found:\n" + glossaryFound);
        }
        HashMap hashMap5 = new HashMap(9);
        hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap5.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0, null, 1));
        hashMap5.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
        hashMap5.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, 1));
        hashMap5.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, 1));
        hashMap5.put("hit_count", new TableInfo.Column("hit_count", "INTEGER", true, 0, null, 1));
        hashMap5.put("is_user_confirmed", new TableInfo.Column("is_user_confirmed", "INTEGER", true, 0, null, 1));
        hashMap5.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        hashMap5.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        HashSet hashSet5 = new HashSet(0);
        // Two indexes are expected, so a missing or renamed one on the live table fails the check.
        HashSet hashSet6 = new HashSet(2);
        hashSet6.add(new TableInfo.Index("index_tm_entries_source_text_source_language_target_language", true, Arrays.asList("source_text", "source_language", "target_language"), Arrays.asList("ASC", "ASC", "ASC")));
        // unique is false because the SQL uses plain CREATE INDEX; declaring it unique in only one
        // place breaks validation.
        hashSet6.add(new TableInfo.Index("index_tm_entries_source_language_target_language", false, Arrays.asList("source_language", "target_language"), Arrays.asList("ASC", "ASC")));
        TableInfo memoryTable = new TableInfo("tm_entries", hashMap5, hashSet5, hashSet6);
        TableInfo memoryFound = TableInfo.Companion.read(connection, "tm_entries");
        if (!memoryTable.equals(memoryFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "tm_entries(com.pelvalix.translate.google.module.file.database.entities.TmEntry).\n Expected:\n" + memoryTable + "\n Found:\n" + memoryFound);
        }
        // Reached only after every table compared above has matched; the null message means there
        // is no error.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
