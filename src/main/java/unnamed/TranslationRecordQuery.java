package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;

public final class TranslationRecordQuery implements DbFunction {
   
   public final int limit;

   public TranslationRecordQuery(int limit) {
      this.limit = limit;
   }
   
   public final Object invoke(Object connection) {
      try {
         int limit = this.limit;
         SqlStatement statement = ((SqlConnection)connection).prepare("SELECT * FROM translation_records ORDER BY created_at DESC LIMIT ?");
         long boundLimit = limit;
         ArrayList records;
         try {
            statement.bindLong(1, boundLimit);
            int idIndex = StatementColumns.getColumnIndexOrThrow(statement, "");
            int fileNameIndex = StatementColumns.getColumnIndexOrThrow(statement, "file_name");
            int fileTypeIndex = StatementColumns.getColumnIndexOrThrow(statement, "file_type");
            int filePathIndex = StatementColumns.getColumnIndexOrThrow(statement, "file_path");
            int resultFilePathIndex = StatementColumns.getColumnIndexOrThrow(statement, "result_file_path");
            int sourceLanguageIndex = StatementColumns.getColumnIndexOrThrow(statement, "source_language");
            int targetLanguageIndex = StatementColumns.getColumnIndexOrThrow(statement, "target_language");
            int originalTextIndex = StatementColumns.getColumnIndexOrThrow(statement, "original_text");
            int translatedTextIndex = StatementColumns.getColumnIndexOrThrow(statement, "translated_text");
            int statusIndex = StatementColumns.getColumnIndexOrThrow(statement, "status");
            int pdfTypeIndex = StatementColumns.getColumnIndexOrThrow(statement, "pdfType");
            int isFavoriteIndex = StatementColumns.getColumnIndexOrThrow(statement, "is_favorite");
            int ocrDataJsonIndex = StatementColumns.getColumnIndexOrThrow(statement, "ocr_data_json");
            int createdAtIndex = StatementColumns.getColumnIndexOrThrow(statement, "created_at");
            int updatedAtIndex = StatementColumns.getColumnIndexOrThrow(statement, "updated_at");
            records = new ArrayList<>();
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
            statement.close();
         }
         return records;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
