/*
 * Binds a smart detection record's id into a DELETE by primary key for Room's delete-or-update
 * handling, so only the row with that id is removed; no other field of the entity is read.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.pelvalix.translate.google.module.file.database.entities.SmartDetectionRecord;

class SmartDetectionRecordDeleteAdapter extends EntityDeleteOrUpdateAdapter<SmartDetectionRecord> {
    @Override
    public final void bind(SQLiteStatement statement, SmartDetectionRecord entity) {
        SmartDetectionRecord value = entity;
        statement.bindLong(1, value.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `smart_detection_records` WHERE `id` = ?";
    }
}
