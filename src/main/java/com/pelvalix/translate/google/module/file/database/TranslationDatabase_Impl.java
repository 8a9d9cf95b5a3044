/*
 * Concrete TranslationDatabase. It names the six tables Room watches for changes and clears,
 * reports that no auto-migrations, auto-migration specs or type converters are needed, and
 * supplies a TranslationDatabaseOpenDelegate for opening. Each DAO accessor creates its
 * implementation on its first call under a lock on this database and returns the cached object
 * afterwards, so every caller of one accessor shares the same DAO.
 */
package com.pelvalix.translate.google.module.file.database;

import com.pelvalix.translate.google.module.file.database.dao.GlossaryDao;
import com.pelvalix.translate.google.module.file.database.dao.SmartDetectionRecordDao;
import com.pelvalix.translate.google.module.file.database.dao.TmDao;
import com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.pelvalix.translate.google.module.file.database.dao.DocTranslateTaskDao;
import com.pelvalix.translate.google.module.file.database.dao.DocTranslateTaskDao_Impl;
import com.pelvalix.translate.google.module.file.database.dao.GlossaryDao_Impl;
import com.pelvalix.translate.google.module.file.database.dao.TmDao_Impl;
import com.pelvalix.translate.google.module.file.database.dao.TranslationCacheDao_Impl;
import com.pelvalix.translate.google.module.file.database.dao.TranslationRecordDao_Impl;

import unnamed.TranslationDatabaseOpenDelegate;

public final class TranslationDatabase_Impl extends TranslationDatabase {
  /**
   * The DAO fields are volatile, so a DAO assigned inside the lock is fully visible to threads
   * that read the field without locking.
   */
  public volatile TranslationRecordDao_Impl translationRecordDao;

  public volatile GlossaryDao_Impl glossaryDao;

  public volatile TmDao_Impl tmDao;

  public volatile TranslationCacheDao_Impl translationCacheDao;

  public volatile DocTranslateTaskDao_Impl docTranslateTaskDao;

  @Override
  public final androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has a shadow table and no views are declared.
    final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // Writes to any of these six tables notify observers of queries that read them, which is how
    // Room refreshes LiveData and Flowable results.
    return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "translation_records","smart_detection_records","translation_cache","glossary_entries","tm_entries","doc_translate_tasks");
  }

  public final void initInvalidationTracker(final androidx.sqlite.SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of the same six tables the tracker watches.
    super.performClear(false, "translation_records", "smart_detection_records", "translation_cache", "glossary_entries", "tm_entries", "doc_translate_tasks");
  }

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    // Room opens the database through this delegate, which is given this instance.
    final RoomOpenDelegateMarker _openDelegate = new TranslationDatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so version upgrades rely only on the Migration objects registered in
    // TranslationDatabase.getDatabase.
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    // The set is empty: no AutoMigrationSpec class is required.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _daoDependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
    // Không DAO nào cần type converter
    final List<Class<?>> _noConverters = Collections.emptyList();
    _daoDependenciesMap.put(TranslationRecordDao.class, _noConverters);
    _daoDependenciesMap.put(SmartDetectionRecordDao.class, _noConverters);
    _daoDependenciesMap.put(TranslationCacheDao.class, _noConverters);
    _daoDependenciesMap.put(GlossaryDao.class, _noConverters);
    _daoDependenciesMap.put(TmDao.class, _noConverters);
    _daoDependenciesMap.put(DocTranslateTaskDao.class, _noConverters);
    return _daoDependenciesMap;
  }

  /**
   * Double-checked creation: the unlocked read returns an existing DAO at once. When two threads
   * both see null, the second to enter the lock re-checks and gets the instance the first one
   * created. The accessors below follow the same pattern.
   */
  @Override
  public final com.pelvalix.translate.google.module.file.database.dao.GlossaryDao glossaryDao() {
    if (this.glossaryDao != null) {
      return this.glossaryDao;
    } else {
      synchronized(this) {
        if(this.glossaryDao == null) {
          this.glossaryDao = new GlossaryDao_Impl(this);
        }
        return this.glossaryDao;
      }
    }
  }

  @Override
  public final com.pelvalix.translate.google.module.file.database.dao.TmDao tmDao() {
    if (this.tmDao != null) {
      return this.tmDao;
    } else {
      synchronized(this) {
        if(this.tmDao == null) {
          this.tmDao = new TmDao_Impl(this);
        }
        return this.tmDao;
      }
    }
  }

  @Override
  public final TranslationCacheDao translationCacheDao() {
    if (this.translationCacheDao != null) {
      return this.translationCacheDao;
    } else {
      synchronized(this) {
        if(this.translationCacheDao == null) {
          this.translationCacheDao = new TranslationCacheDao_Impl(this);
        }
        return this.translationCacheDao;
      }
    }
  }

  @Override
  public final TranslationRecordDao translationRecordDao() {
    if (this.translationRecordDao != null) {
      return this.translationRecordDao;
    } else {
      synchronized(this) {
        if(this.translationRecordDao == null) {
          this.translationRecordDao = new TranslationRecordDao_Impl(this);
        }
        return this.translationRecordDao;
      }
    }
  }

  @Override
  public final DocTranslateTaskDao docTranslateTaskDao() {
    if (this.docTranslateTaskDao != null) {
      return this.docTranslateTaskDao;
    } else {
      synchronized(this) {
        if(this.docTranslateTaskDao == null) {
          this.docTranslateTaskDao = new DocTranslateTaskDao_Impl(this);
        }
        return this.docTranslateTaskDao;
      }
    }
  }
}
