/*
 * Maps a smart detection record onto an INSERT OR REPLACE statement for Room's insert adapter.
 * createQuery supplies SQL with fourteen placeholders, and bind fills them from the entity's
 * fields in the same order as the column list. Room prepares the statement from createQuery and
 * calls bind once for each entity it inserts.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.SmartDetectionRecord;

class SmartDetectionRecordInsertAdapter extends EntityInsertAdapter<SmartDetectionRecord> {
    @Override
    public final void bind(SQLiteStatement statement, SmartDetectionRecord entity) {
        SmartDetectionRecord value = entity;
        // The SQL wraps this value in nullif(?, 0), so an id of 0 is stored as NULL, which for an
        // integer primary key lets SQLite assign the next row id. Any other id, say 42, is kept,
        // and REPLACE overwrites an existing row 42.
        statement.bindLong(1, value.id);
        // A missing text field is bound as SQL NULL because bindText's value parameter is
        // non-null. Indexes are 1-based and must stay aligned with the column order in
        // createQuery.
        if (value.detectionType == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, value.detectionType);
        }
        if (value.appPackage == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, value.appPackage);
        }
        if (value.appName == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, value.appName);
        }
        if (value.originalText == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, value.originalText);
        }
        if (value.translatedText == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, value.translatedText);
        }
        if (value.aiExplanation == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, value.aiExplanation);
        }
        if (value.sourceLanguage == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, value.sourceLanguage);
        }
        if (value.targetLanguage == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, value.targetLanguage);
        }
        if (value.sceneDescription == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, value.sceneDescription);
        }
        if (value.screenshotPath == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, value.screenshotPath);
        }
        if (value.dateString == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, value.dateString);
        }
        statement.bindLong(13, value.createdAt);
        // The boolean is stored as 1 or 0, since SQLite has no boolean type.
        statement.bindLong(14, value.isFavorite ? 1L : 0L);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE: when the new row clashes on a unique key, the existing row is deleted and
        // this one is inserted in its place.
        return "INSERT OR REPLACE INTO `smart_detection_records` (`id`,`detection_type`,`app_package`,`app_name`,`original_text`,`translated_text`,`ai_explanation`,`source_language`,`target_language`,`scene_description`,`screenshot_path`,`date_string`,`created_at`,`is_favorite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
