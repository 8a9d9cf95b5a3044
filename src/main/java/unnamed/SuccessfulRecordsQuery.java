/*
 * Loads every translation record whose status is SUCCESS, newest created_at first, into a new list
 * of TranslationRecord objects. Column positions are looked up by name before reading, and each
 * row is copied field by field. The statement is closed in a finally block whether reading
 * completes or throws.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;
import java.util.List;

public final class SuccessfulRecordsQuery implements DbFunction {
  @Override
  public final Object invoke(Object _connection) {
    final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
    // Rows with equal created_at values have no defined relative order.
    final String _sql = "SELECT * FROM translation_records WHERE status = 'SUCCESS' ORDER BY created_at DESC";
    final SQLiteStatement _stmt = _connection_1.rawQuery(_sql);
    try {
      // Indexes are resolved by name once, so the mapping below does not depend on the column
      // order SELECT * returns.
      final int _columnIndexOfId = StatementColumns.indexOf(_stmt, "id");
      final int _columnIndexOfFileName = StatementColumns.indexOf(_stmt, "file_name");
      final int _columnIndexOfFileType = StatementColumns.indexOf(_stmt, "file_type");
      final int _columnIndexOfFilePath = StatementColumns.indexOf(_stmt, "file_path");
      final int _columnIndexOfResultFilePath = StatementColumns.indexOf(_stmt, "result_file_path");
      final int _columnIndexOfSourceLanguage = StatementColumns.indexOf(_stmt, "source_language");
      final int _columnIndexOfTargetLanguage = StatementColumns.indexOf(_stmt, "target_language");
      final int _columnIndexOfOriginalText = StatementColumns.indexOf(_stmt, "original_text");
      final int _columnIndexOfTranslatedText = StatementColumns.indexOf(_stmt, "translated_text");
      final int _columnIndexOfStatus = StatementColumns.indexOf(_stmt, "status");
      final int _columnIndexOfPdfType = StatementColumns.indexOf(_stmt, "pdfType");
      final int _columnIndexOfIsFavorite = StatementColumns.indexOf(_stmt, "is_favorite");
      final int _columnIndexOfOcrDataJson = StatementColumns.indexOf(_stmt, "ocr_data_json");
      final int _columnIndexOfCreatedAt = StatementColumns.indexOf(_stmt, "created_at");
      final int _columnIndexOfUpdatedAt = StatementColumns.indexOf(_stmt, "updated_at");
      final List<TranslationRecord> _result = new ArrayList<TranslationRecord>();
      // step() returns false once the rows run out; with no matching rows the loop never runs and
      // an empty list, not null, is returned.
      while (_stmt.step()) {
        final TranslationRecord _item;
        _item = new TranslationRecord();
        _item.id = _stmt.getLong(_columnIndexOfId);
        // Each text column keeps SQL NULL as Java null instead of an empty string. id, pdfType,
        // is_favorite, created_at and updated_at are read with getLong and no null check.
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _stmt.getText(_columnIndexOfFileName);
        }
        if (_stmt.isNull(_columnIndexOfFileType)) {
          _item.fileType = null;
        } else {
          _item.fileType = _stmt.getText(_columnIndexOfFileType);
        }
        if (_stmt.isNull(_columnIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _stmt.getText(_columnIndexOfFilePath);
        }
        if (_stmt.isNull(_columnIndexOfResultFilePath)) {
          _item.resultFilePath = null;
        } else {
          _item.resultFilePath = _stmt.getText(_columnIndexOfResultFilePath);
        }
        if (_stmt.isNull(_columnIndexOfSourceLanguage)) {
          _item.sourceLanguage = null;
        } else {
          _item.sourceLanguage = _stmt.getText(_columnIndexOfSourceLanguage);
        }
        if (_stmt.isNull(_columnIndexOfTargetLanguage)) {
          _item.targetLanguage = null;
        } else {
          _item.targetLanguage = _stmt.getText(_columnIndexOfTargetLanguage);
        }
        if (_stmt.isNull(_columnIndexOfOriginalText)) {
          _item.originalText = null;
        } else {
          _item.originalText = _stmt.getText(_columnIndexOfOriginalText);
        }
        if (_stmt.isNull(_columnIndexOfTranslatedText)) {
          _item.translatedText = null;
        } else {
          _item.translatedText = _stmt.getText(_columnIndexOfTranslatedText);
        }
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _stmt.getText(_columnIndexOfStatus);
        }
        final int _tmpPdfType;
        // pdfType is narrowed from long to int by a cast that keeps the low 32 bits, so small
        // codes such as 1 or 2 pass through unchanged.
        _tmpPdfType = (int) (_stmt.getLong(_columnIndexOfPdfType));
        _item.pdfType = _tmpPdfType;
        final boolean _tmpIsFavorite;
        final int _tmp;
        // is_favorite is true for any value that is non-zero after the int cast: 0 gives false and
        // 1 gives true, while 4294967296 casts to 0 and reads as false.
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
        _tmpIsFavorite = _tmp != 0;
        _item.isFavorite = _tmpIsFavorite;
        if (_stmt.isNull(_columnIndexOfOcrDataJson)) {
          _item.ocrDataJson = null;
        } else {
          _item.ocrDataJson = _stmt.getText(_columnIndexOfOcrDataJson);
        }
        final long _tmpCreatedAt;
        // Both timestamps are copied as raw longs with no unit conversion.
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
        _item.createdAt = _tmpCreatedAt;
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
        _item.updatedAt = _tmpUpdatedAt;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the statement both on the normal return and on any exception
      // from step or a getter.
      _stmt.close();
    }
  }
}
