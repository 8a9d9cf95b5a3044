/*
 * Binds a TranslationRecord to an UPDATE of translation_records that rewrites every column of the
 * row matching its id. bind fills the sixteen placeholders of createQuery's statement by position,
 * so the two methods must change together.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

public final class TranslationRecordUpdater extends EntityUpdateAdapter {
    public TranslationRecordUpdater(byte b) {
        super(b);
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        TranslationRecord entity = (TranslationRecord) obj;
        // Placeholders 1 to 15 follow the SET list in order, starting with id, and placeholder 16
        // is the WHERE id, so the id is bound twice and the record keeps its own key.
        statement.bindLong(1, entity.id);
        // Each nullable text field becomes SQL NULL when it is null, which matches how the
        // favorites loader reads these columns back.
        if (entity.fileName == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.fileName);
        }
        if (entity.fileType == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.fileType);
        }
        if (entity.filePath == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.filePath);
        }
        if (entity.resultFilePath == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.resultFilePath);
        }
        if (entity.sourceLanguage == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.sourceLanguage);
        }
        if (entity.targetLanguage == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.targetLanguage);
        }
        if (entity.originalText == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.originalText);
        }
        if (entity.translatedText == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, entity.translatedText);
        }
        if (entity.status == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, entity.status);
        }
        statement.bindLong(11, entity.pdfType);
        // Stored as 1 or 0, so a true value matches the favorites query's is_favorite = 1 filter.
        statement.bindLong(12, entity.isFavorite ? 1L : 0L);
        if (entity.ocrDataJson == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, entity.ocrDataJson);
        }
        statement.bindLong(14, entity.createdAt);
        statement.bindLong(15, entity.updatedAt);
        statement.bindLong(16, entity.id);
    }

    @Override
    public final String createQuery() {
        // Under SQLite's OR ABORT rule, a constraint conflict aborts only this statement and
        // undoes its changes, leaving earlier statements in the transaction in place; an id that
        // matches no row updates nothing.
        return "UPDATE OR ABORT `translation_records` SET `id` = ?,`file_name` = ?,`file_type` = ?,`file_path` = ?,`result_file_path` = ?,`source_language` = ?,`target_language` = ?,`original_text` = ?,`translated_text` = ?,`status` = ?,`pdfType` = ?,`is_favorite` = ?,`ocr_data_json` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
    }
}
