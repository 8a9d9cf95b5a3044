/*
 * Reads the newest translation records, ordered by creation time from newest first and capped at a
 * limit, from an open SQLite connection, and maps each row to a TranslationRecord. Kind 1 keeps
 * only rows whose status is SUCCESS, and any other kind reads all rows. Column indexes are looked
 * up by name once before stepping, and nullable text columns are mapped to null explicitly. The
 * statement is closed on every path, and any failure is rethrown unchanged.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class TranslationRecordQuery implements kotlin.jvm.functions.Function1 {
   
   /**
    * Row cap bound into LIMIT. SQLite treats a negative LIMIT as no limit.
    */
   public final int limit;
   /** 0: the most recent records; 1: the most recent successful records. */
   public final int kind;

   public TranslationRecordQuery(int limit, int kind) {
      this.limit = limit;
      this.kind = kind;
   }
   
   public final Object invoke(Object connection) {
      try {
         int limit = this.limit;
         // Only kind 1 adds the status filter. Kind 0 and every other value use the unfiltered
         // query.
         SQLiteStatement statement = ((SQLiteConnection)connection).prepare(kind == 1
               ? "SELECT * FROM translation_records WHERE status = ? ORDER BY created_at DESC LIMIT ?"
               : "SELECT * FROM translation_records ORDER BY created_at DESC LIMIT ?");
         long boundLimit = limit;
         ArrayList records;
         try {
            if (kind == 1) {
               statement.bindText(1, "SUCCESS");
            }
            // The LIMIT placeholder shifts with the query: position 2 after the status for kind 1,
            // otherwise position 1. For example, kind 1 with limit 20 binds "SUCCESS" to 1 and 20
            // to 2.
            statement.bindLong(kind == 1 ? 2 : 1, boundLimit);
            // A missing column throws here, before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_type");
            int filePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target_language");
            int originalTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "translated_text");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int pdfTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfType");
            int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            records = new ArrayList<>();
            // step returns false after the last row, so no matching rows yields an empty list, not
            // null.
            while (statement.step()) {
               TranslationRecord record = new TranslationRecord();
               record.id = statement.getLong(idIndex);
               if (statement.isNull(fileNameIndex)) {
                  record.fileName = null;
               } else {
                  record.fileName = statement.getText(fileNameIndex);
               }
               if (statement.isNull(fileTypeIndex)) {
                  record.fileType = null;
               } else {
                  record.fileType = statement.getText(fileTypeIndex);
               }
               if (statement.isNull(filePathIndex)) {
                  record.filePath = null;
               } else {
                  record.filePath = statement.getText(filePathIndex);
               }
               if (statement.isNull(resultFilePathIndex)) {
                  record.resultFilePath = null;
               } else {
                  record.resultFilePath = statement.getText(resultFilePathIndex);
               }
               if (statement.isNull(sourceLanguageIndex)) {
                  record.sourceLanguage = null;
               } else {
                  record.sourceLanguage = statement.getText(sourceLanguageIndex);
               }
               if (statement.isNull(targetLanguageIndex)) {
                  record.targetLanguage = null;
               } else {
                  record.targetLanguage = statement.getText(targetLanguageIndex);
               }
               if (statement.isNull(originalTextIndex)) {
                  record.originalText = null;
               } else {
                  record.originalText = statement.getText(originalTextIndex);
               }
               if (statement.isNull(translatedTextIndex)) {
                  record.translatedText = null;
               } else {
                  record.translatedText = statement.getText(translatedTextIndex);
               }
               if (statement.isNull(statusIndex)) {
                  record.status = null;
               } else {
                  record.status = statement.getText(statusIndex);
               }
               // These two integers are read without null checks. is_favorite is true for any
               // non-zero value, so 2 reads as true.
               record.pdfType = (int) statement.getLong(pdfTypeIndex);
               record.isFavorite = (int) statement.getLong(isFavoriteIndex) != 0;
               if (statement.isNull(ocrDataJsonIndex)) {
                  record.ocrDataJson = null;
               } else {
                  record.ocrDataJson = statement.getText(ocrDataJsonIndex);
               }
               record.createdAt = statement.getLong(createdAtIndex);
               record.updatedAt = statement.getLong(updatedAtIndex);
               records.add(record);
            }
         } finally {
            // Closes the statement even when a column lookup, a step or a read throws.
            statement.close();
         }
         return records;
      } catch (Throwable thrown) {
         // Rethrows checked and unchecked throwables as they are, so invoke satisfies Function1
         // without declaring them.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at run time, so the original throwable is thrown. The
    * RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
