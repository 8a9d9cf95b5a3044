/*
 * Runs one of several Room-style SQL statements on a given SQLiteConnection, and every statement
 * takes the same three parameters: one text and two longs. Cases 0 to 2 are updates that bind the
 * text, a timestamp value and a row id, step once and return null. Case 3 and the default run the
 * same range query on translation_records and map every row into a list of TranslationRecord. The
 * connection comes in as the invoke argument, so the caller owns it and any transaction around it.
 * Each prepared statement is closed in finally, whether the work succeeds or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import kotlin.jvm.functions.Function1;

public final class SqlStatementRunner implements Function1 {
    public final int caseIndex;
    /**
     * Bound as parameter 1. A null value binds SQL NULL instead of text.
     */
    public final String text;
    /**
     * Bound as parameter 2. In the updates it is the new updated_at or created_at; in the query it
     * is the inclusive lower bound on created_at.
     */
    public final long firstValue;
    /**
     * Bound as parameter 3. In the updates it is the row id; in the query it is the exclusive
     * upper bound on created_at.
     */
    public final long secondValue;

    /**
     * Captures every value up front so the runner can be passed around before any connection
     * exists; it holds no connection itself.
     */
    public SqlStatementRunner(java.lang.String text, long firstValue, long secondValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    // Binds text, firstValue and secondValue as parameters 1..3 of the statement chosen by caseIndex.
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object input) {
        switch (caseIndex) {
            case 0: {
                final java.lang.String _tmp = this.text;
                final long _tmp_1 = this.firstValue;
                final long _tmp_2 = this.secondValue;
                final SQLiteConnection _connection = (SQLiteConnection) input;
                // Case 0 stores a local file path on one doc_translate_tasks row, sets status to
                // the literal 3 and sets updated_at, matching by id. An id that matches no row
                // changes nothing and still returns null.
                final String _sql = "UPDATE doc_translate_tasks SET local_file_path = ?, status = 3, updated_at = ? WHERE id = ?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // SQLite parameter indexes start at 1, so the first placeholder is index 1,
                    // not 0.
                    int _argIndex = 1;
                    // A null path is bound as NULL, which clears the column instead of storing
                    // text.
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmp);
                    }
                    // Binding order must follow the placeholders: updated_at is the second ? and
                    // id is the third.
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, _tmp_1);
                    _argIndex = 3;
                    _stmt.bindLong(_argIndex, _tmp_2);
                    // A single step runs the update. Its boolean result is not needed, because an
                    // UPDATE yields no rows.
                    _stmt.step();
                    return null;
                } finally {
                    // Closing in finally releases the statement even if binding or step throws,
                    // for example on a closed connection.
                    _stmt.close();
                }
            }
            case 1: {
                final java.lang.String _tmp_3 = this.text;
                final long _tmp_4 = this.firstValue;
                final long _tmp_5 = this.secondValue;
                final SQLiteConnection _connection_1 = (SQLiteConnection) input;
                // Case 1 rewrites translated_text on one glossary_entries row and writes
                // firstValue into created_at, not updated_at. The bindings follow the placeholders
                // in order: text, timestamp, id.
                final String _sql_1 = "UPDATE glossary_entries SET translated_text = ?, created_at = ? WHERE id = ?";
                final SQLiteStatement _stmt_1 = _connection_1.prepare(_sql_1);
                try {
                    // Same 1-based binding order as case 0.
                    int _argIndex_1 = 1;
                    if (_tmp_3 == null) {
                        _stmt_1.bindNull(_argIndex_1);
                    } else {
                        _stmt_1.bindText(_argIndex_1, _tmp_3);
                    }
                    _argIndex_1 = 2;
                    _stmt_1.bindLong(_argIndex_1, _tmp_4);
                    _argIndex_1 = 3;
                    _stmt_1.bindLong(_argIndex_1, _tmp_5);
                    _stmt_1.step();
                    return null;
                } finally {
                    _stmt_1.close();
                }
            }
            case 2: {
                final java.lang.String _tmp_6 = this.text;
                final long _tmp_7 = this.firstValue;
                final long _tmp_8 = this.secondValue;
                final SQLiteConnection _connection_2 = (SQLiteConnection) input;
                // Case 2 sets translated_text on one tm_entries row, sets is_user_confirmed to the
                // literal 1 and sets updated_at. Running it again with the same values leaves the
                // row as it was after the first run.
                final String _sql_2 = "UPDATE tm_entries SET translated_text = ?, is_user_confirmed = 1, updated_at = ? WHERE id = ?";
                final SQLiteStatement _stmt_2 = _connection_2.prepare(_sql_2);
                try {
                    int _argIndex_2 = 1;
                    if (_tmp_6 == null) {
                        _stmt_2.bindNull(_argIndex_2);
                    } else {
                        _stmt_2.bindText(_argIndex_2, _tmp_6);
                    }
                    _argIndex_2 = 2;
                    // firstValue goes to updated_at and secondValue to the id.
                    _stmt_2.bindLong(_argIndex_2, _tmp_7);
                    _argIndex_2 = 3;
                    _stmt_2.bindLong(_argIndex_2, _tmp_8);
                    _stmt_2.step();
                    return null;
                } finally {
                    _stmt_2.close();
                }
            }
            case 3: {
                final java.lang.String _tmp_9 = this.text;
                final long _tmp_10 = this.firstValue;
                final long _tmp_11 = this.secondValue;
                final SQLiteConnection _connection_3 = (SQLiteConnection) input;
                // Case 3 selects records of one file_type whose created_at lies in the half-open
                // range [firstValue, secondValue), newest first. With bounds 1000 and 2000, a row
                // created at 1000 is included and a row at 2000 is not. A null file_type binds
                // NULL, and because NULL = NULL is not true in SQL, that call returns an empty
                // list.
                final String _sql_3 = "SELECT * FROM translation_records WHERE file_type = ? AND created_at >= ? AND created_at < ? ORDER BY created_at DESC";
                final SQLiteStatement _stmt_3 = _connection_3.prepare(_sql_3);
                try {
                    int _argIndex_3 = 1;
                    if (_tmp_9 == null) {
                        _stmt_3.bindNull(_argIndex_3);
                    } else {
                        _stmt_3.bindText(_argIndex_3, _tmp_9);
                    }
                    _argIndex_3 = 2;
                    // Equal bounds give an empty range, so the result is an empty list.
                    _stmt_3.bindLong(_argIndex_3, _tmp_10);
                    _argIndex_3 = 3;
                    _stmt_3.bindLong(_argIndex_3, _tmp_11);
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a name is absent from the SELECT * result,
                    // so a table missing any of these fifteen columns fails before any row is
                    // read.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "id");
                    final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "file_name");
                    final int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "file_type");
                    final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "file_path");
                    final int _columnIndexOfResultFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "result_file_path");
                    final int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "source_language");
                    final int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "target_language");
                    final int _columnIndexOfOriginalText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "original_text");
                    final int _columnIndexOfTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "translated_text");
                    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "status");
                    final int _columnIndexOfPdfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "pdfType");
                    final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "is_favorite");
                    final int _columnIndexOfOcrDataJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "ocr_data_json");
                    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "created_at");
                    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "updated_at");
                    // Starts empty, so a query with no matching rows returns an empty list, never
                    // null.
                    final java.util.ArrayList<TranslationRecord> _result = new java.util.ArrayList<TranslationRecord>();
                    // Each step moves to the next row and returns false after the last row, which
                    // ends the loop.
                    while (_stmt_3.step()) {
                        final TranslationRecord _item;
                        _item = new TranslationRecord();
                        final long _tmpId;
                        // id is read without a null check; SQLite returns 0 for a NULL read as a
                        // long, and the same holds for pdfType, is_favorite, created_at and
                        // updated_at.
                        _tmpId = _stmt_3.getLong(_columnIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpFileName;
                        // Text columns are tested with isNull first, so SQL NULL becomes a Java
                        // null instead of being read as text.
                        if (_stmt_3.isNull(_columnIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _stmt_3.getText(_columnIndexOfFileName);
                        }
                        _item.fileName = _tmpFileName;
                        final String _tmpFileType;
                        if (_stmt_3.isNull(_columnIndexOfFileType)) {
                            _tmpFileType = null;
                        } else {
                            _tmpFileType = _stmt_3.getText(_columnIndexOfFileType);
                        }
                        _item.fileType = _tmpFileType;
                        final String _tmpFilePath;
                        if (_stmt_3.isNull(_columnIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _stmt_3.getText(_columnIndexOfFilePath);
                        }
                        _item.filePath = _tmpFilePath;
                        final String _tmpResultFilePath;
                        if (_stmt_3.isNull(_columnIndexOfResultFilePath)) {
                            _tmpResultFilePath = null;
                        } else {
                            _tmpResultFilePath = _stmt_3.getText(_columnIndexOfResultFilePath);
                        }
                        _item.resultFilePath = _tmpResultFilePath;
                        final String _tmpSourceLanguage;
                        if (_stmt_3.isNull(_columnIndexOfSourceLanguage)) {
                            _tmpSourceLanguage = null;
                        } else {
                            _tmpSourceLanguage = _stmt_3.getText(_columnIndexOfSourceLanguage);
                        }
                        _item.sourceLanguage = _tmpSourceLanguage;
                        final String _tmpTargetLanguage;
                        if (_stmt_3.isNull(_columnIndexOfTargetLanguage)) {
                            _tmpTargetLanguage = null;
                        } else {
                            _tmpTargetLanguage = _stmt_3.getText(_columnIndexOfTargetLanguage);
                        }
                        _item.targetLanguage = _tmpTargetLanguage;
                        final String _tmpOriginalText;
                        if (_stmt_3.isNull(_columnIndexOfOriginalText)) {
                            _tmpOriginalText = null;
                        } else {
                            _tmpOriginalText = _stmt_3.getText(_columnIndexOfOriginalText);
                        }
                        _item.originalText = _tmpOriginalText;
                        final String _tmpTranslatedText;
                        if (_stmt_3.isNull(_columnIndexOfTranslatedText)) {
                            _tmpTranslatedText = null;
                        } else {
                            _tmpTranslatedText = _stmt_3.getText(_columnIndexOfTranslatedText);
                        }
                        _item.translatedText = _tmpTranslatedText;
                        final String _tmpStatus;
                        if (_stmt_3.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _stmt_3.getText(_columnIndexOfStatus);
                        }
                        // status is read here as text, unlike the integer literal that case 0
                        // writes into a different table.
                        _item.status = _tmpStatus;
                        final int _tmpPdfType;
                        // The stored long is narrowed to int, so a value outside the int range
                        // would wrap.
                        _tmpPdfType = (int) (_stmt_3.getLong(_columnIndexOfPdfType));
                        _item.pdfType = _tmpPdfType;
                        final boolean _tmpIsFavorite;
                        final int _tmp_12;
                        _tmp_12 = (int) (_stmt_3.getLong(_columnIndexOfIsFavorite));
                        // Any non-zero value, for example 2, reads as true; only 0 reads as false.
                        _tmpIsFavorite = _tmp_12 != 0;
                        _item.isFavorite = _tmpIsFavorite;
                        final String _tmpOcrDataJson;
                        if (_stmt_3.isNull(_columnIndexOfOcrDataJson)) {
                            _tmpOcrDataJson = null;
                        } else {
                            _tmpOcrDataJson = _stmt_3.getText(_columnIndexOfOcrDataJson);
                        }
                        // The JSON is kept as raw text and is not parsed here.
                        _item.ocrDataJson = _tmpOcrDataJson;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _stmt_3.getLong(_columnIndexOfCreatedAt);
                        // Timestamps are copied as raw longs, with no conversion of units.
                        _item.createdAt = _tmpCreatedAt;
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _stmt_3.getLong(_columnIndexOfUpdatedAt);
                        _item.updatedAt = _tmpUpdatedAt;
                        // Rows are appended in query order, so the list runs from newest to oldest
                        // created_at.
                        _result.add(_item);
                    }
                    // The list becomes the invoke result, and finally still closes the statement
                    // after the return value has been computed.
                    return _result;
                } finally {
                    _stmt_3.close();
                }
            }
            // Any caseIndex outside 0 to 3 runs the same range query as case 3, with the same
            // bindings and row mapping.
            default: {
                final java.lang.String _tmp_9 = this.text;
                final long _tmp_10 = this.firstValue;
                final long _tmp_11 = this.secondValue;
                final SQLiteConnection _connection_3 = (SQLiteConnection) input;
                final String _sql_3 = "SELECT * FROM translation_records WHERE file_type = ? AND created_at >= ? AND created_at < ? ORDER BY created_at DESC";
                // The statement is prepared fresh on each call and closed in finally, as in case
                // 3.
                final SQLiteStatement _stmt_3 = _connection_3.prepare(_sql_3);
                try {
                    int _argIndex_3 = 1;
                    // A null text again binds NULL, which matches no file_type row.
                    if (_tmp_9 == null) {
                        _stmt_3.bindNull(_argIndex_3);
                    } else {
                        _stmt_3.bindText(_argIndex_3, _tmp_9);
                    }
                    _argIndex_3 = 2;
                    _stmt_3.bindLong(_argIndex_3, _tmp_10);
                    _argIndex_3 = 3;
                    _stmt_3.bindLong(_argIndex_3, _tmp_11);
                    // The same lookup of fifteen columns as case 3. Both blocks have to stay in
                    // step with the translation_records columns, or the lookup throws.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "id");
                    final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "file_name");
                    final int _columnIndexOfFileType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "file_type");
                    final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "file_path");
                    final int _columnIndexOfResultFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "result_file_path");
                    final int _columnIndexOfSourceLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "source_language");
                    final int _columnIndexOfTargetLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "target_language");
                    final int _columnIndexOfOriginalText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "original_text");
                    final int _columnIndexOfTranslatedText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "translated_text");
                    final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "status");
                    final int _columnIndexOfPdfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "pdfType");
                    final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "is_favorite");
                    final int _columnIndexOfOcrDataJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "ocr_data_json");
                    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "created_at");
                    final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "updated_at");
                    final java.util.ArrayList<TranslationRecord> _result = new java.util.ArrayList<TranslationRecord>();
                    // The same row loop as case 3: one TranslationRecord per row, in created_at
                    // descending order.
                    while (_stmt_3.step()) {
                        final TranslationRecord _item;
                        _item = new TranslationRecord();
                        final long _tmpId;
                        _tmpId = _stmt_3.getLong(_columnIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpFileName;
                        if (_stmt_3.isNull(_columnIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _stmt_3.getText(_columnIndexOfFileName);
                        }
                        _item.fileName = _tmpFileName;
                        final String _tmpFileType;
                        if (_stmt_3.isNull(_columnIndexOfFileType)) {
                            _tmpFileType = null;
                        } else {
                            _tmpFileType = _stmt_3.getText(_columnIndexOfFileType);
                        }
                        _item.fileType = _tmpFileType;
                        final String _tmpFilePath;
                        if (_stmt_3.isNull(_columnIndexOfFilePath)) {
                            _tmpFilePath = null;
                        } else {
                            _tmpFilePath = _stmt_3.getText(_columnIndexOfFilePath);
                        }
                        _item.filePath = _tmpFilePath;
                        final String _tmpResultFilePath;
                        if (_stmt_3.isNull(_columnIndexOfResultFilePath)) {
                            _tmpResultFilePath = null;
                        } else {
                            _tmpResultFilePath = _stmt_3.getText(_columnIndexOfResultFilePath);
                        }
                        _item.resultFilePath = _tmpResultFilePath;
                        final String _tmpSourceLanguage;
                        if (_stmt_3.isNull(_columnIndexOfSourceLanguage)) {
                            _tmpSourceLanguage = null;
                        } else {
                            _tmpSourceLanguage = _stmt_3.getText(_columnIndexOfSourceLanguage);
                        }
                        _item.sourceLanguage = _tmpSourceLanguage;
                        final String _tmpTargetLanguage;
                        if (_stmt_3.isNull(_columnIndexOfTargetLanguage)) {
                            _tmpTargetLanguage = null;
                        } else {
                            _tmpTargetLanguage = _stmt_3.getText(_columnIndexOfTargetLanguage);
                        }
                        _item.targetLanguage = _tmpTargetLanguage;
                        final String _tmpOriginalText;
                        if (_stmt_3.isNull(_columnIndexOfOriginalText)) {
                            _tmpOriginalText = null;
                        } else {
                            _tmpOriginalText = _stmt_3.getText(_columnIndexOfOriginalText);
                        }
                        _item.originalText = _tmpOriginalText;
                        final String _tmpTranslatedText;
                        if (_stmt_3.isNull(_columnIndexOfTranslatedText)) {
                            _tmpTranslatedText = null;
                        } else {
                            _tmpTranslatedText = _stmt_3.getText(_columnIndexOfTranslatedText);
                        }
                        _item.translatedText = _tmpTranslatedText;
                        final String _tmpStatus;
                        if (_stmt_3.isNull(_columnIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _stmt_3.getText(_columnIndexOfStatus);
                        }
                        _item.status = _tmpStatus;
                        final int _tmpPdfType;
                        // As in case 3, pdfType is narrowed from long to int.
                        _tmpPdfType = (int) (_stmt_3.getLong(_columnIndexOfPdfType));
                        _item.pdfType = _tmpPdfType;
                        final boolean _tmpIsFavorite;
                        final int _tmp_12;
                        _tmp_12 = (int) (_stmt_3.getLong(_columnIndexOfIsFavorite));
                        // The same rule applies: any non-zero is_favorite reads as true.
                        _tmpIsFavorite = _tmp_12 != 0;
                        _item.isFavorite = _tmpIsFavorite;
                        final String _tmpOcrDataJson;
                        if (_stmt_3.isNull(_columnIndexOfOcrDataJson)) {
                            _tmpOcrDataJson = null;
                        } else {
                            _tmpOcrDataJson = _stmt_3.getText(_columnIndexOfOcrDataJson);
                        }
                        _item.ocrDataJson = _tmpOcrDataJson;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _stmt_3.getLong(_columnIndexOfCreatedAt);
                        _item.createdAt = _tmpCreatedAt;
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _stmt_3.getLong(_columnIndexOfUpdatedAt);
                        _item.updatedAt = _tmpUpdatedAt;
                        _result.add(_item);
                    }
                    // Returns the filled list, which is empty when no row falls in the range.
                    return _result;
                } finally {
                    _stmt_3.close();
                }
            }
        }
    }
}
