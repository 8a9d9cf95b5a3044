/*
 * Room database for file translation history, smart-detection records, a translation cache, a
 * glossary and a translation memory, shared as one instance through getDatabase. The first call
 * builds it under a class lock with its own query and transaction thread pools and the manual
 * migration chain, and later calls return the cached instance. Each Migration moves the schema one
 * version forward, from 1 up to 12, and Room runs the steps in order for an older file.
 * TranslationDatabase_Impl implements the DAO accessors.
 */
package com.pelvalix.translate.google.module.file.database;

import android.content.Context;

import com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;

import java.util.concurrent.Executors;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room Database for Translation History
 */
public abstract class TranslationDatabase extends RoomDatabase {

    /**
     * TranslationDatabase_Impl answers each abstract DAO accessor: it builds the DAO on first use
     * and hands back that same object afterwards.
     */
    public abstract TranslationRecordDao translationRecordDao();
    
    public abstract TranslationCacheDao translationCacheDao();

    public abstract com.pelvalix.translate.google.module.file.database.dao.GlossaryDao glossaryDao();

    public abstract com.pelvalix.translate.google.module.file.database.dao.TmDao tmDao();

    public abstract com.pelvalix.translate.google.module.file.database.dao.DocTranslateTaskDao docTranslateTaskDao();

    // Ghi chú: Instance TranslationDatabase toàn cục, khởi tạo bằng double-checked lock.
    public static volatile TranslationDatabase INSTANCE;

    /**
     * Only the application context is kept, so the shared database never holds an activity. The
     * context passed on later calls is ignored once INSTANCE exists.
     */
    public static TranslationDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (TranslationDatabase.class) {
                // Checked again under the lock because two threads can both see null above. The
                // second thread to enter finds the instance already built and skips building.
                if (INSTANCE == null) {
                    RoomDatabase.Builder<TranslationDatabase> builder = Room.databaseBuilder(
                            context.getApplicationContext(),
                            TranslationDatabase.class,
                            "translation_database"
                    );
                    // Executor riêng với số thread giới hạn cho truy vấn và transaction.
                    builder.setQueryExecutor(Executors.newFixedThreadPool(4));
                    // Transactions get their own pool of two threads, separate from the four query
                    // threads, so transactions never take a query thread.
                    builder.setTransactionExecutor(Executors.newFixedThreadPool(2));
                    // CALLBACK overrides its hooks with empty bodies, so registering it adds no
                    // work on create, open or destructive migration.
                    builder.addCallback(CALLBACK);
                    // Every step advances exactly one version, so any stored version from 1 to 11
                    // has a path to 12. A version 9 file, for example, runs 9 to 10, 10 to 11 and
                    // 11 to 12 in that order. A stored version with no path, such as one above 12,
                    // is not covered by this list.
                    builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12);
                    // The database is assigned to the volatile field only after build() returns,
                    // so readers that skip the lock see a finished object.
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }

    // Migration từ version 1 lên version 2
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Rows that already exist get NULL in the new result_file_path column.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Thêm cột result_file_path mới vào bảng translation_records
            database.execSQL("ALTER TABLE translation_records ADD COLUMN result_file_path TEXT");
        }
    };

    // Migration từ version 2 lên version 3 - thêm bảng smart_detection_records
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        // IF NOT EXISTS lets this step run without error when the table is already present.
        // created_at has no default, so every insert must supply it, while is_favorite falls back
        // to 0.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Tạo bảng smart_detection_records mới
            database.execSQL("CREATE TABLE IF NOT EXISTS smart_detection_records (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "detection_type TEXT, " +
                    "app_package TEXT, " +
                    "app_name TEXT, " +
                    "original_text TEXT, " +
                    "translated_text TEXT, " +
                    "ai_explanation TEXT, " +
                    "source_language TEXT, " +
                    "target_language TEXT, " +
                    "scene_description TEXT, " +
                    "screenshot_path TEXT, " +
                    "date_string TEXT, " +
                    "created_at INTEGER NOT NULL, " +
                    "is_favorite INTEGER NOT NULL DEFAULT 0" +
                    ")");
        }
    };

    // Migration từ version 3 lên version 4 - thêm trường is_favorite vào translation_records
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        // SQLite accepts ADD COLUMN with NOT NULL only when a default is given, and DEFAULT 0
        // marks every existing record as not favourite.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Thêm cột is_favorite mới vào bảng translation_records
            database.execSQL("ALTER TABLE translation_records ADD COLUMN is_favorite INTEGER NOT NULL DEFAULT 0");
        }
    };

    // Migration từ version 4 lên version 5 - thêm bảng doc_translate_tasks
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // MIGRATION_10_11 later adds client_txn_id to this table and MIGRATION_11_12 drops it,
            // so a database upgraded all the way to 12 ends without it.
            database.execSQL("CREATE TABLE IF NOT EXISTS doc_translate_tasks (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "task_id TEXT, " +
                    "file_name TEXT, " +
                    "file_size INTEGER NOT NULL DEFAULT 0, " +
                    "file_type TEXT, " +
                    "source_language TEXT, " +
                    "source_language_name TEXT, " +
                    "target_language TEXT, " +
                    "target_language_name TEXT, " +
                    "status INTEGER NOT NULL DEFAULT 0, " +
                    "download_url TEXT, " +
                    "local_file_path TEXT, " +
                    "char_count INTEGER NOT NULL DEFAULT 0, " +
                    "progress INTEGER NOT NULL DEFAULT 0, " +
                    "error_msg TEXT, " +
                    "created_at INTEGER NOT NULL, " +
                    "updated_at INTEGER NOT NULL, " +
                    "notified INTEGER NOT NULL DEFAULT 0" +
                    ")");
        }
    };

    // Migration từ version 5 lên version 6 - thêm bảng translation_cache cho cache dịch
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Tạo bảng translation_cache
            database.execSQL("CREATE TABLE IF NOT EXISTS translation_cache (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "cache_key TEXT, " +
                    "original_text TEXT, " +
                    "translated_text TEXT, " +
                    "source_language TEXT, " +
                    "target_language TEXT, " +
                    "engine_type INTEGER NOT NULL DEFAULT 0, " +
                    "created_at INTEGER NOT NULL DEFAULT 0, " +
                    "hit_count INTEGER NOT NULL DEFAULT 0" +
                    ")");
            // The unique index allows at most one row per cache_key, so a second insert with the
            // same key fails unless the insert uses a conflict strategy. SQLite treats NULL keys
            // as distinct, so several NULL cache_key rows can coexist.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_translation_cache_cache_key ON translation_cache (cache_key)");
        }
    };

    // Migration từ version 6 lên version 7 - thêm bảng glossary_entries (Glossary / bảng thuật ngữ)
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS glossary_entries (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "source_text TEXT, " +
                    "translated_text TEXT, " +
                    "source_language TEXT, " +
                    "target_language TEXT, " +
                    "created_at INTEGER NOT NULL DEFAULT 0" +
                    ")");
            // Add non-unique index first (version 8 changes it to unique)
            database.execSQL("CREATE INDEX IF NOT EXISTS index_glossary_entries_source_text_source_language_target_language ON glossary_entries (source_text, source_language, target_language)");
        }
    };

    // Migration từ version 7 lên version 8 - đổi index sang unique
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The old index is dropped first because IF NOT EXISTS checks only the name. With the
            // non-unique index still present, the unique one would be silently skipped.
            database.execSQL("DROP INDEX IF EXISTS index_glossary_entries_source_text_source_language_target_language");
            // If the table already holds two rows with the same source_text, source_language and
            // target_language, this statement fails and the migration throws.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_glossary_entries_source_text_source_language_target_language ON glossary_entries (source_text, source_language, target_language)");
        }
    };

    // Migration từ version 8 lên version 9 - thêm cột ocr_data_json vào translation_records
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE translation_records ADD COLUMN ocr_data_json TEXT");
        }
    };

    // Migration từ version 9 lên version 10 - thêm bảng tm_entries (Translation Memory)
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // hit_count defaults to 1, so a row inserted without a hit_count reads 1, not 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS tm_entries (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "source_text TEXT, " +
                    "translated_text TEXT, " +
                    "source_language TEXT, " +
                    "target_language TEXT, " +
                    "hit_count INTEGER NOT NULL DEFAULT 1, " +
                    "is_user_confirmed INTEGER NOT NULL DEFAULT 0, " +
                    "created_at INTEGER NOT NULL DEFAULT 0, " +
                    "updated_at INTEGER NOT NULL DEFAULT 0" +
                    ")");
            // The unique triple index keeps one entry per source text and language pair.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_tm_entries_source_text_source_language_target_language ON tm_entries (source_text, source_language, target_language)");
            // This index covers just the language pair because the unique index leads with
            // source_text, so that index cannot serve lookups that filter only by source and
            // target language.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tm_entries_source_language_target_language ON tm_entries (source_language, target_language)");
        }
    };

    // Migration từ version 10 lên version 11 - thêm cột client_txn_id vào doc_translate_tasks
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE doc_translate_tasks ADD COLUMN client_txn_id TEXT");
        }
    };

    // Migration từ version 11 lên version 12 - xóa bảng doc_translate_tasks
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF EXISTS keeps this step from failing when the table is absent.
            database.execSQL("DROP TABLE IF EXISTS doc_translate_tasks");
        }
    };

    // Callback không xử lý gì thêm khi tạo, mở hoặc sau migration
    public static final Callback CALLBACK = new Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
        }

        @Override
        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    };
}
