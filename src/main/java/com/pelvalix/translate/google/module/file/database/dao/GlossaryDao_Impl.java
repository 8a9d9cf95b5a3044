/*
 * Stores and queries glossary entries in the glossary_entries table, each holding a source text,
 * its translated text, and a source and a target language. Inserts go through a
 * replace-on-conflict adapter that returns the row id. getAll, clearAll and getCount prepare their
 * SQL inline and close each statement in a finally block. The lookup, search, text update and
 * single-row delete hand their work to helper objects shared with DocTranslateTaskDao_Impl. Every
 * call blocks in DBUtil.performBlocking, with writes in a transaction and reads read-only.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;
import java.util.List;

import unnamed.DatabaseQueryTask;
import unnamed.DatabaseStatementRunner;
import unnamed.EntryLookupQuery;
import unnamed.SqlStatementRunner;

@SuppressWarnings({"deprecation","unchecked"}) public final class GlossaryDao_Impl implements GlossaryDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<GlossaryEntry> __insertAdapterOfGlossaryEntry;

  public GlossaryDao_Impl(@NonNull final TranslationDatabase __db) {
    this.__db = __db;
    // Binds the six columns in createQuery order. An id of 0 becomes NULL through nullif and
    // leaves the key to the database, while any other id replaces the row with that id.
    this.__insertAdapterOfGlossaryEntry = new EntityInsertAdapter<GlossaryEntry>() {
      @Override
      public final void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GlossaryEntry entity) {
        // Bind indexes 1 to 6 must follow the column order in createQuery().
        statement.bindLong(1, entity.id);
        if (entity.sourceText == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.sourceText);
        }
        if (entity.translatedText == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.translatedText);
        }
        if (entity.sourceLanguage == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.targetLanguage);
        }
        statement.bindLong(6, entity.createdAt);
      }

      @NonNull
      @Override
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `glossary_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
  }

  @Override
  public long insert(final GlossaryEntry entry) {
    // insertAndReturnId runs the insert on the given connection and returns the row id of the
    // written row.
    return DBUtil.performBlocking(__db, false, true, connection -> __insertAdapterOfGlossaryEntry.insertAndReturnId(connection, entry));
  }

  @Override
  public GlossaryEntry findTerm(final String sourceText, final String sourceLang,
      final String targetLang) {
    // Looks up by source text and both languages together and casts the result to a single entry.
    return (GlossaryEntry) DBUtil.performBlocking(__db, true, false, new EntryLookupQuery(sourceText, sourceLang, targetLang, 0));
  }

  @Override
  public List getAll() {
    return DBUtil.performBlocking(__db, true, false, connection -> {
      final SQLiteStatement _stmt = connection.prepare("SELECT * FROM glossary_entries ORDER BY created_at DESC");
      try {
        // Column indexes are resolved by name once before the loop, and getColumnIndexOrThrow
        // fails if a column is missing from the result.
        final int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int sourceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_text");
        final int translatedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "translated_text");
        final int sourceLangIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source_language");
        final int targetLangIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "target_language");
        final int createdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final List<GlossaryEntry> _result = new ArrayList<GlossaryEntry>();
        // Each step moves to the next row. An empty table skips the loop, so the method returns an
        // empty list rather than null.
        while (_stmt.step()) {
          final GlossaryEntry _item = new GlossaryEntry();
          // id and created_at are read as longs with no null check, while each text column checks
          // isNull first so that NULL maps to a null field.
          _item.id = _stmt.getLong(idIdx);
          _item.sourceText = _stmt.isNull(sourceIdx) ? null : _stmt.getText(sourceIdx);
          _item.translatedText = _stmt.isNull(translatedIdx) ? null : _stmt.getText(translatedIdx);
          _item.sourceLanguage = _stmt.isNull(sourceLangIdx) ? null : _stmt.getText(sourceLangIdx);
          _item.targetLanguage = _stmt.isNull(targetLangIdx) ? null : _stmt.getText(targetLangIdx);
          _item.createdAt = _stmt.getLong(createdIdx);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List search(final String query) {
    // DatabaseQueryTask takes 2 here, while the task DAO uses the same class with 0 and 1.
    return (List) DBUtil.performBlocking(__db, true, false, new DatabaseQueryTask(query, 2));
  }

  @Override
  public void updateTranslatedText(final long id, final String translatedText, final long now) {
    // The arguments are passed as text, time and id, followed by the value 1 that separates this
    // update from the task DAO's updateDownloaded.
    DBUtil.performBlocking(__db, false, true, new SqlStatementRunner(translatedText, now, id, 1));
  }

  @Override
  public void deleteById(final long id) {
    // Passes 3 here, as values 0 to 2 of this runner class belong to the task DAO.
    DBUtil.performBlocking(__db, false, true, new DatabaseStatementRunner(id, 3));
  }

  @Override
  public void clearAll() {
    DBUtil.performBlocking(__db, false, true, connection -> {
      final SQLiteStatement _stmt = connection.prepare("DELETE FROM glossary_entries");
      try {
        // A single step runs the DELETE, and the lambda returns null because performBlocking
        // expects a value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    return DBUtil.performBlocking(__db, true, false, connection -> {
      final SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM glossary_entries");
      try {
        // COUNT(*) always produces one row, so the 0 fallback applies only if step reports no row.
        return _stmt.step() ? (int) _stmt.getLong(0) : 0;
      } finally {
        _stmt.close();
      }
    });
  }
}
