package com.pelvalix.translate.google.module.file.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.TranslationDatabase;
import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;

import java.util.List;

import unnamed.CompletionDispatcher;
import unnamed.DatabaseQueryTask;
import unnamed.DatabaseStatementRunner;
import unnamed.EntryLookupQuery;
import unnamed.RoomQueryTask;
import unnamed.SqlStatementRunner;

/**
 * Each call runs on __db through DBUtil.c. Reads pass true, false and writes pass false, true.
 */
@SuppressWarnings({"deprecation","unchecked"}) public final class GlossaryDao_Impl implements GlossaryDao {
  public final RoomDatabase __db;

  public final EntityInsertAdapter<GlossaryEntry> __insertAdapterOfGlossaryEntry;

  public GlossaryDao_Impl(@NonNull final TranslationDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGlossaryEntry = new EntityInsertAdapter<GlossaryEntry>() {
      @Override
      public final void a(@NonNull final SQLiteStatement statement,
          @NonNull final GlossaryEntry entity) {
        // Bind indexes 1 to 6 must follow the column order in b().
        statement.a(1, entity.id);
        if (entity.sourceText == null) {
          statement.j(2);
        } else {
          statement.k0(2, entity.sourceText);
        }
        if (entity.translatedText == null) {
          statement.j(3);
        } else {
          statement.k0(3, entity.translatedText);
        }
        if (entity.sourceLanguage == null) {
          statement.j(4);
        } else {
          statement.k0(4, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
          statement.j(5);
        } else {
          statement.k0(5, entity.targetLanguage);
        }
        statement.a(6, entity.createdAt);
      }

      @NonNull
      @Override
      public final String b() {
        // nullif(?, 0) makes an id of 0 insert a new row with an assigned id, while a nonzero id
        // replaces that row. On any conflict, the old row is deleted first.
        return "INSERT OR REPLACE INTO `glossary_entries` (`id`,`source_text`,`translated_text`,`source_language`,`target_language`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
  }

  @Override
  public long insert(final GlossaryEntry entry) {
    return (Long) DBUtil.c(__db, false, true, new CompletionDispatcher(this, entry, 11));
  }

  @Override
  public GlossaryEntry findTerm(final String sourceText, final String sourceLang,
      final String targetLang) {
    // Arguments follow the placeholder order: source text, source language, target language.
    return (GlossaryEntry) DBUtil.c(__db, true, false, new EntryLookupQuery(sourceText, sourceLang, targetLang, 0));
  }

  @Override
  public List getAll() {
    return (List) DBUtil.c(__db, true, false, new RoomQueryTask(6));
  }

  @Override
  public List search(final String query) {
    return (List) DBUtil.c(__db, true, false, new DatabaseQueryTask(query, 2));
  }

  @Override
  public void updateTranslatedText(final long id, final String translatedText, final long now) {
    // The same runner class backs DocTranslateTaskDao_Impl.updateDownloaded, which passes 0. The
    // trailing 1 here is what separates the two calls.
    DBUtil.c(__db, false, true, new SqlStatementRunner(translatedText, now, id, 1));
  }

  @Override
  public void deleteById(final long id) {
    // The same runner class backs deletes in DocTranslateTaskDao_Impl with other trailing numbers,
    // so 3 must stay unique to this call.
    DBUtil.c(__db, false, true, new DatabaseStatementRunner(id, 3));
  }

  @Override
  public void clearAll() {
    DBUtil.c(__db, false, true, new RoomQueryTask(7));
  }

  @Override
  public int getCount() {
    // The cast unboxes the result, so a null result would throw NullPointerException.
    return (Integer) DBUtil.c(__db, true, false, new RoomQueryTask(8));
  }
}
