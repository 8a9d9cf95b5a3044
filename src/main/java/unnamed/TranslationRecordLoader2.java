/*
 * Loads every translation record whose status is FAILED, newest first, from a connection passed as
 * an untyped argument. It resolves all fifteen column indexes by name once, then builds one
 * TranslationRecord per loop pass, turning SQL NULL text into Java null and the integer favourite
 * flag into a boolean. The statement, once created, is closed in a finally block whether reading
 * succeeds or throws.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.ArrayList;
import java.util.List;

public final class TranslationRecordLoader2 implements DbFunction {
    @Override
    public final Object invoke(Object _connection) {
        // The argument must be a u76, or the cast throws ClassCastException.
        u76 _connection2 = (u76) _connection;
        // The filter and sort are fixed in the SQL; status must equal FAILED exactly, and rows
        // tied on created_at come back in no defined order.
        final String _sql = "SELECT * FROM translation_records WHERE status = 'FAILED' ORDER BY created_at DESC";
        final e86 _stmt = _connection2.ma(_sql);
        try {
            // Indexes are looked up once before the loop, so each row reads its columns by
            // position instead of by name.
            final int _columnIndexOfId = SharedHelpers.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfFileName = SharedHelpers.getColumnIndexOrThrow(_stmt, "file_name");
            final int _columnIndexOfFileType = SharedHelpers.getColumnIndexOrThrow(_stmt, "file_type");
            final int _columnIndexOfFilePath = SharedHelpers.getColumnIndexOrThrow(_stmt, "file_path");
            final int _columnIndexOfResultFilePath = SharedHelpers.getColumnIndexOrThrow(_stmt, "result_file_path");
            final int _columnIndexOfSourceLanguage = SharedHelpers.getColumnIndexOrThrow(_stmt, "source_language");
            final int _columnIndexOfTargetLanguage = SharedHelpers.getColumnIndexOrThrow(_stmt, "target_language");
            final int _columnIndexOfOriginalText = SharedHelpers.getColumnIndexOrThrow(_stmt, "original_text");
            final int _columnIndexOfTranslatedText = SharedHelpers.getColumnIndexOrThrow(_stmt, "translated_text");
            final int _columnIndexOfStatus = SharedHelpers.getColumnIndexOrThrow(_stmt, "status");
            final int _columnIndexOfPdfType = SharedHelpers.getColumnIndexOrThrow(_stmt, "pdfType");
            final int _columnIndexOfIsFavorite = SharedHelpers.getColumnIndexOrThrow(_stmt, "is_favorite");
            final int _columnIndexOfOcrDataJson = SharedHelpers.getColumnIndexOrThrow(_stmt, "ocr_data_json");
            final int _columnIndexOfCreatedAt = SharedHelpers.getColumnIndexOrThrow(_stmt, "created_at");
            final int _columnIndexOfUpdatedAt = SharedHelpers.getColumnIndexOrThrow(_stmt, "updated_at");
            // With no matching rows the method returns this empty list, never null.
            final List<TranslationRecord> _result = new ArrayList<TranslationRecord>();
            while (_stmt.aa()) {
                TranslationRecord _item;
                _item = new TranslationRecord();
                _item.id = _stmt.getLong(_columnIndexOfId);
                // Text columns are null-checked so a SQL NULL stays null instead of being read as
                // text.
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
                // pdfType is narrowed from long to int by a cast, which keeps only the low 32
                // bits.
                _item.pdfType = (int) (_stmt.getLong(_columnIndexOfPdfType));
                final int _tmp;
                _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
                // Any nonzero stored value counts as favourite: 1 gives true, 0 gives false.
                _item.isFavorite = _tmp != 0;
                if (_stmt.isNull(_columnIndexOfOcrDataJson)) {
                    _item.ocrDataJson = null;
                } else {
                    _item.ocrDataJson = _stmt.getText(_columnIndexOfOcrDataJson);
                }
                // Timestamps are copied as raw longs with no unit conversion.
                _item.createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
                _item.updatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                // Records are appended in iteration order, so the list keeps the query's
                // descending created_at order.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when reading a column throws.
            _stmt.close();
        }
    }
}
