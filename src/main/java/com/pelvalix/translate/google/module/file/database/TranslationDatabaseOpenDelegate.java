/*
 * Describes the SQLite schema for a Room database at version 10, made of six app tables, and tells
 * Room how to build, drop, open and check that schema. createAllTables runs the CREATE statements
 * and stores the identity hash in room_master_table. dropAllTables removes the six tables, and
 * onOpen starts the database's invalidation tracker. onValidateSchema rebuilds the expected
 * TableInfo for each table and compares it with what the connection reports, stopping at the first
 * table that differs. The SQL in createAllTables and the descriptions in onValidateSchema must
 * describe the same schema, or a freshly created file fails its own validation.
 */
package com.pelvalix.translate.google.module.file.database;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Room calls these hooks on a live connection while opening the file. The only state the class
 * holds is the database reference.
 */
class TranslationDatabaseOpenDelegate extends RoomOpenDelegate {
  public TranslationDatabaseOpenDelegate(final TranslationDatabase_Impl db) {
    // The arguments are the schema version 10, the identity hash and the legacy identity hash.
    // Room compares the hash stored in room_master_table with the identity hash to decide whether
    // the file's schema is current, so this string must equal the one inserted in createAllTables.
    super(10, "dda7e63dc1298240925c97a9494f21a1", "8f9e56ea73c1fbc390fd485f1e5cbe1e");
    // Kept so that onOpen can reach the database's invalidation tracker. Nothing else in this
    // class reads it.
    this.database = db;
  }

  @NonNull
  public final TranslationDatabase_Impl database;

  @Override
  public final void createAllTables(@NonNull final SQLiteConnection connection) {
    // The NOT NULL integer columns other than is_favorite have no default, so every insert must
    // supply them. is_favorite's DEFAULT 0 is mirrored by the "0" default expected in
    // onValidateSchema.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translation_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT, `file_type` TEXT, `file_path` TEXT, `result_file_path` TEXT, `source_language` TEXT, `target_language` TEXT, `original_text` TEXT, `translated_text` TEXT, `status` TEXT, `pdfType` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL DEFAULT 0, `ocr_data_json` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
    // Here is_favorite is NOT NULL with no default, unlike in translation_records.
    // onValidateSchema accordingly expects a null default for it.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `smart_detection_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `detection_type` TEXT, `app_package` TEXT, `app_name` TEXT, `original_text` TEXT, `translated_text` TEXT, `ai_explanation` TEXT, `source_language` TEXT, `target_language` TEXT, `scene_description` TEXT, `screenshot_path` TEXT, `date_string` TEXT, `created_at` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)");
    // status is an INTEGER NOT NULL column in this table, whereas translation_records stores
    // status as nullable TEXT.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `doc_translate_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `file_name` TEXT, `file_size` INTEGER NOT NULL, `file_type` TEXT, `source_language` TEXT, `source_language_name` TEXT, `target_language` TEXT, `target_language_name` TEXT, `status` INTEGER NOT NULL, `download_url` TEXT, `local_file_path` TEXT, `char_count` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `error_msg` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `notified` INTEGER NOT NULL)");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `translation_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT, `original_text` TEXT, `translated_text` TEXT, `source_language` TEXT, `target_language` TEXT, `engine_type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `hit_count` INTEGER NOT NULL)");
    // A second row with the same non-null cache_key is rejected. SQLite treats NULLs as distinct
    // in a unique index, so several rows with a null cache_key can still coexist.
    SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_translation_cache_cache_key` ON `translation_cache` (`cache_key`)");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `glossary_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_text` TEXT, `translated_text` TEXT, `source_language` TEXT, `target_language` TEXT, `created_at` INTEGER NOT NULL)");
    // Uniqueness covers the triple together: the same source_text may appear once per language
    // pair. A NULL in any of the three columns escapes the constraint.
    SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_glossary_entries_source_text_source_language_target_language` ON `glossary_entries` (`source_text`, `source_language`, `target_language`)");
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tm_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_text` TEXT, `translated_text` TEXT, `source_language` TEXT, `target_language` TEXT, `hit_count` INTEGER NOT NULL, `is_user_confirmed` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
    SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_tm_entries_source_text_source_language_target_language` ON `tm_entries` (`source_text`, `source_language`, `target_language`)");
    // The unique index above leads with source_text. That index cannot serve a query that filters
    // only on the language pair, but this non-unique index can.
    SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_tm_entries_source_language_target_language` ON `tm_entries` (`source_language`, `target_language`)");
    // Room's bookkeeping table is created alongside the app tables, but dropAllTables does not
    // drop it.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed id 42 plus INSERT OR REPLACE keeps exactly one row, overwritten on every run. The
    // hash must stay equal to the constructor's second argument.
    SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dda7e63dc1298240925c97a9494f21a1')");
  }

  @Override
  public final void dropAllTables(@NonNull final SQLiteConnection connection) {
    // Drops only the six app tables. SQLite removes each table's indexes with it, and any table
    // added to createAllTables needs a matching DROP here.
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation_records`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `smart_detection_records`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `doc_translate_tasks`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation_cache`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `glossary_entries`");
    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tm_entries`");
  }

  /**
   * Left empty: no seeding or extra setup follows table creation.
   */
  @Override
  public final void onCreate(@NonNull final SQLiteConnection connection) {
  }

  @Override
  public final void onOpen(@NonNull final SQLiteConnection connection) {
    // Starts change tracking on this connection. Observable queries, such as the Flowable DAO
    // results, depend on it to re-emit after writes.
    database.internalInitInvalidationTracker(connection);
  }

  @Override
  public final void onPreMigrate(@NonNull final SQLiteConnection connection) {
    // Removes Room's FTS sync triggers before any migration runs. The statements in
    // createAllTables create no FTS tables.
    DBUtil.dropFtsSyncTriggers(connection);
  }

  /**
   * Left empty: nothing runs after a migration.
   */
  @Override
  public final void onPostMigrate(@NonNull final SQLiteConnection connection) {
  }

  /**
   * Checks the tables in the same order as createAllTables. For each one it builds the expected
   * TableInfo, reads the real one from the connection and compares them with equals. The first
   * mismatch returns false with a message naming the table and entity class plus both
   * descriptions. Only when all six match does it report success.
   */
  @Override
  @NonNull
  public final RoomOpenDelegate.ValidationResult onValidateSchema(
      @NonNull final SQLiteConnection connection) {
    // The capacity 15 equals this table's column count. Each Column takes the name, the type, the
    // not-null flag, the primary-key position (1 for id, 0 elsewhere), the default value and the
    // origin.
    final Map<String, TableInfo.Column> columnsTranslationRecords = new HashMap<String, TableInfo.Column>(15);
    columnsTranslationRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("result_file_path", new TableInfo.Column("result_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("original_text", new TableInfo.Column("original_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The camelCase name pdfType must be spelled exactly as in the CREATE statement. Otherwise the
    // column maps differ and validation fails.
    columnsTranslationRecords.put("pdfType", new TableInfo.Column("pdfType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The default string "0" must match DEFAULT 0 in the SQL. If the expected default is null
    // while the file has 0, or the reverse, the tables compare unequal.
    columnsTranslationRecords.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("ocr_data_json", new TableInfo.Column("ocr_data_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationRecords.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // This table has no foreign keys and no indexes, so the file's table must have none either for
    // equals to succeed.
    final Set<TableInfo.ForeignKey> foreignKeysTranslationRecords = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> indicesTranslationRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo infoTranslationRecords = new TableInfo("translation_records", columnsTranslationRecords, foreignKeysTranslationRecords, indicesTranslationRecords);
    // Reads the columns, foreign keys and indexes the connection actually reports for this table
    // name.
    final TableInfo existingTranslationRecords = TableInfo.Companion.read(connection, "translation_records");
    // For example, if the file's translation_records lacks ocr_data_json, the column maps differ.
    // The method then returns here without checking the remaining five tables.
    if (!infoTranslationRecords.equals(existingTranslationRecords)) {
      // The message puts the expected and found descriptions one after the other, so a mismatching
      // column can be spotted by comparing the two.
      return new RoomOpenDelegate.ValidationResult(false, "translation_records(com.pelvalix.translate.google.module.file.database.entities.TranslationRecord).\n"
              + " Expected:\n" + infoTranslationRecords + "\n"
              + " Found:\n" + existingTranslationRecords);
    }
    // Fourteen entries, one per column in the CREATE statement for smart_detection_records.
    final Map<String, TableInfo.Column> columnsSmartDetectionRecords = new HashMap<String, TableInfo.Column>(14);
    columnsSmartDetectionRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("detection_type", new TableInfo.Column("detection_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("app_package", new TableInfo.Column("app_package", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("original_text", new TableInfo.Column("original_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("ai_explanation", new TableInfo.Column("ai_explanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("scene_description", new TableInfo.Column("scene_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("screenshot_path", new TableInfo.Column("screenshot_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("date_string", new TableInfo.Column("date_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsSmartDetectionRecords.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The default is null here, unlike the "0" default for translation_records.is_favorite,
    // matching the CREATE statement with no DEFAULT.
    columnsSmartDetectionRecords.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> foreignKeysSmartDetectionRecords = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> indicesSmartDetectionRecords = new HashSet<TableInfo.Index>(0);
    final TableInfo infoSmartDetectionRecords = new TableInfo("smart_detection_records", columnsSmartDetectionRecords, foreignKeysSmartDetectionRecords, indicesSmartDetectionRecords);
    final TableInfo existingSmartDetectionRecords = TableInfo.Companion.read(connection, "smart_detection_records");
    if (!infoSmartDetectionRecords.equals(existingSmartDetectionRecords)) {
      return new RoomOpenDelegate.ValidationResult(false, "smart_detection_records(com.pelvalix.translate.google.module.file.database.entities.SmartDetectionRecord).\n"
              + " Expected:\n" + infoSmartDetectionRecords + "\n"
              + " Found:\n" + existingSmartDetectionRecords);
    }
    // Eighteen columns. The not-null integers are file_size, status, char_count, progress,
    // created_at, updated_at and notified, plus id.
    final Map<String, TableInfo.Column> columnsDocTranslateTasks = new HashMap<String, TableInfo.Column>(18);
    columnsDocTranslateTasks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("source_language_name", new TableInfo.Column("source_language_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("target_language_name", new TableInfo.Column("target_language_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // status is expected as INTEGER not null here. A TEXT status column, as used in
    // translation_records, would fail validation.
    columnsDocTranslateTasks.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("local_file_path", new TableInfo.Column("local_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("char_count", new TableInfo.Column("char_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("error_msg", new TableInfo.Column("error_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsDocTranslateTasks.put("notified", new TableInfo.Column("notified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> foreignKeysDocTranslateTasks = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> indicesDocTranslateTasks = new HashSet<TableInfo.Index>(0);
    final TableInfo infoDocTranslateTasks = new TableInfo("doc_translate_tasks", columnsDocTranslateTasks, foreignKeysDocTranslateTasks, indicesDocTranslateTasks);
    final TableInfo existingDocTranslateTasks = TableInfo.Companion.read(connection, "doc_translate_tasks");
    if (!infoDocTranslateTasks.equals(existingDocTranslateTasks)) {
      return new RoomOpenDelegate.ValidationResult(false, "doc_translate_tasks(com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask).\n"
              + " Expected:\n" + infoDocTranslateTasks + "\n"
              + " Found:\n" + existingDocTranslateTasks);
    }
    final Map<String, TableInfo.Column> columnsTranslationCache = new HashMap<String, TableInfo.Column>(9);
    columnsTranslationCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationCache.put("cache_key", new TableInfo.Column("cache_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationCache.put("original_text", new TableInfo.Column("original_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationCache.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationCache.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationCache.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationCache.put("engine_type", new TableInfo.Column("engine_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationCache.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTranslationCache.put("hit_count", new TableInfo.Column("hit_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> foreignKeysTranslationCache = new HashSet<TableInfo.ForeignKey>(0);
    // The capacity 1 matches the single unique index created on cache_key.
    final Set<TableInfo.Index> indicesTranslationCache = new HashSet<TableInfo.Index>(1);
    // The Index arguments are the name, the unique flag, the column list and one sort order per
    // column. Name, uniqueness, columns and orders must all match the index read from the file.
    indicesTranslationCache.add(new TableInfo.Index("index_translation_cache_cache_key", true, Arrays.asList("cache_key"), Arrays.asList("ASC")));
    final TableInfo infoTranslationCache = new TableInfo("translation_cache", columnsTranslationCache, foreignKeysTranslationCache, indicesTranslationCache);
    final TableInfo existingTranslationCache = TableInfo.Companion.read(connection, "translation_cache");
    if (!infoTranslationCache.equals(existingTranslationCache)) {
      return new RoomOpenDelegate.ValidationResult(false, "translation_cache(com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry).\n"
              + " Expected:\n" + infoTranslationCache + "\n"
              + " Found:\n" + existingTranslationCache);
    }
    final Map<String, TableInfo.Column> columnsGlossaryEntries = new HashMap<String, TableInfo.Column>(6);
    columnsGlossaryEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columnsGlossaryEntries.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsGlossaryEntries.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsGlossaryEntries.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsGlossaryEntries.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsGlossaryEntries.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> foreignKeysGlossaryEntries = new HashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> indicesGlossaryEntries = new HashSet<TableInfo.Index>(1);
    // The three columns are listed in the same order as in the CREATE INDEX statement, each with
    // its own "ASC".
    indicesGlossaryEntries.add(new TableInfo.Index("index_glossary_entries_source_text_source_language_target_language", true, Arrays.asList("source_text", "source_language", "target_language"), Arrays.asList("ASC", "ASC", "ASC")));
    final TableInfo infoGlossaryEntries = new TableInfo("glossary_entries", columnsGlossaryEntries, foreignKeysGlossaryEntries, indicesGlossaryEntries);
    final TableInfo existingGlossaryEntries = TableInfo.Companion.read(connection, "glossary_entries");
    if (!infoGlossaryEntries.equals(existingGlossaryEntries)) {
      return new RoomOpenDelegate.ValidationResult(false, "glossary_entries(com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry).\n"
              + " Expected:\n" + infoGlossaryEntries + "\n"
              + " Found:\n" + existingGlossaryEntries);
    }
    final Map<String, TableInfo.Column> columnsTmEntries = new HashMap<String, TableInfo.Column>(9);
    columnsTmEntries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTmEntries.put("source_text", new TableInfo.Column("source_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTmEntries.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTmEntries.put("source_language", new TableInfo.Column("source_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTmEntries.put("target_language", new TableInfo.Column("target_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTmEntries.put("hit_count", new TableInfo.Column("hit_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTmEntries.put("is_user_confirmed", new TableInfo.Column("is_user_confirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTmEntries.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    columnsTmEntries.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> foreignKeysTmEntries = new HashSet<TableInfo.ForeignKey>(0);
    // Two indexes: the unique triple and the plain language pair. The file must have both, and no
    // others, for equals to succeed.
    final Set<TableInfo.Index> indicesTmEntries = new HashSet<TableInfo.Index>(2);
    indicesTmEntries.add(new TableInfo.Index("index_tm_entries_source_text_source_language_target_language", true, Arrays.asList("source_text", "source_language", "target_language"), Arrays.asList("ASC", "ASC", "ASC")));
    // The false flag matches the plain CREATE INDEX, which has no UNIQUE keyword. Marking it
    // unique here would fail validation.
    indicesTmEntries.add(new TableInfo.Index("index_tm_entries_source_language_target_language", false, Arrays.asList("source_language", "target_language"), Arrays.asList("ASC", "ASC")));
    final TableInfo infoTmEntries = new TableInfo("tm_entries", columnsTmEntries, foreignKeysTmEntries, indicesTmEntries);
    final TableInfo existingTmEntries = TableInfo.Companion.read(connection, "tm_entries");
    if (!infoTmEntries.equals(existingTmEntries)) {
      return new RoomOpenDelegate.ValidationResult(false, "tm_entries(com.pelvalix.translate.google.module.file.database.entities.TmEntry).\n"
              + " Expected:\n" + infoTmEntries + "\n"
              + " Found:\n" + existingTmEntries);
    }
    // Reached only after all six tables compared equal. The null message is used because there is
    // nothing to report.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
