/*
 * Serves the smart detection record DAO by running its synchronous queries and writes through
 * Room's DBUtil.performBlocking on the database held in __db. Each such method builds a small
 * function object that carries its arguments, and for entity writes also this DAO. performBlocking
 * runs that object on a connection and returns its result unchanged. Reads ask for a read-only
 * connection without a transaction, and writes ask for a writable one inside a transaction, so a
 * write that throws is rolled back as a whole.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.pelvalix.translate.google.module.file.database.entities.SmartDetectionRecord;

import java.util.List;

import unnamed.DaoOperationFunction;
import unnamed.DatabaseQueryFunction;
import unnamed.DatabaseQueryTask;
import unnamed.DatabaseStatementRunner;
import unnamed.SetFavoriteFunction;
import unnamed.SmartDetectionFunction;
import unnamed.UpdateAiExplanationFunction;

public final class SmartDetectionRecordDao_Impl implements SmartDetectionRecordDao {
    /**
     * The Room database that every blocking call runs against; it is set once in the constructor
     * and shared by all operations of this DAO.
     */
    public final RoomDatabase __db;

    public SmartDetectionRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public LiveData<List<SmartDetectionRecord>> getAllRecords() {
        throw null;
    }

    @Override
    public List<SmartDetectionRecord> getAllRecordsSync() {
        // Read path: the flags ask performBlocking for a read-only connection with no transaction,
        // and the calling thread waits until the rows come back.
        return DBUtil.performBlocking(__db, true, false, new DaoOperationFunction(26));
    }

    @Override
    public SmartDetectionRecord getRecordById(long id) {
        // Lookup by primary key; the id travels inside the function object because performBlocking
        // hands the block only a connection.
        return DBUtil.performBlocking(__db, true, false, new DatabaseStatementRunner(id, 5));
    }

    @Override
    public LiveData<List<SmartDetectionRecord>> getFavoriteRecords() {
        throw null;
    }

    @Override
    public LiveData<List<SmartDetectionRecord>> getRecordsByType(String detectionType) {
        throw null;
    }

    @Override
    public LiveData<List<SmartDetectionRecord>> getRecordsByApp(String appPackage) {
        throw null;
    }

    @Override
    public LiveData<List<SmartDetectionRecord>> getRecordsByDate(String dateString) {
        throw null;
    }

    @Override
    public LiveData<List<SmartDetectionRecord>> searchRecords(String query) {
        throw null;
    }

    @Override
    public List<SmartDetectionRecord> searchRecordsSync(String query) {
        // The search text is carried into the task as given; this method neither trims nor checks
        // it.
        return DBUtil.performBlocking(__db, true, false, new DatabaseQueryTask(query, 3));
    }

    @Override
    public List getDateGroups() {
        // The return type is a raw List, so the element type is set by the query function rather
        // than by this signature, and callers cast the elements themselves.
        return DBUtil.performBlocking(__db, true, false, new DatabaseQueryFunction(0));
    }

    @Override
    public int getTodayCount(String dateString) {
        // Counts use the same read-only, non-transactional flags as the list queries; the date
        // string is passed through unchanged.
        return DBUtil.performBlocking(__db, true, false, new DatabaseQueryTask(dateString, 4));
    }

    @Override
    public List getDateGroupCountsByApp(String appPackage) {
        return DBUtil.performBlocking(__db, true, false, new DatabaseQueryTask(appPackage, 6));
    }

    @Override
    public List getAppGroups() {
        return DBUtil.performBlocking(__db, true, false, new DaoOperationFunction(29));
    }

    @Override
    public List getAppGroupCounts() {
        return DBUtil.performBlocking(__db, true, false, new DatabaseQueryFunction(1));
    }

    @Override
    public int getTotalCount() {
        return DBUtil.performBlocking(__db, true, false, new DaoOperationFunction(24));
    }

    @Override
    public long insert(SmartDetectionRecord record) {
        // Write path: read-only is false and the transaction flag is true, so the insert commits
        // only if the block finishes without throwing.
        return DBUtil.performBlocking(__db, false, true, new DaoOperationFunction(this, record, 27));
    }

    @Override
    public List<Long> insertAll(List<SmartDetectionRecord> records) {
        // The whole list is written inside one transaction, so if any element fails, the rows
        // already written by the same call are rolled back.
        return DBUtil.performBlocking(__db, false, true, new SmartDetectionFunction(this, records));
    }

    @Override
    public int update(SmartDetectionRecord record) {
        return DBUtil.performBlocking(__db, false, true, new DaoOperationFunction(this, record, 25));
    }

    @Override
    public int updateFavorite(long id, boolean isFavorite) {
        // The function takes the flag first and the id second, the reverse of this method's
        // parameters.
        return DBUtil.performBlocking(__db, false, true, new SetFavoriteFunction(isFavorite, id));
    }

    @Override
    public int updateAiExplanation(long id, String aiExplanation) {
        // As in updateFavorite, the text comes first and the id second in the function's
        // constructor.
        return DBUtil.performBlocking(__db, false, true, new UpdateAiExplanationFunction(aiExplanation, id));
    }

    @Override
    public int delete(SmartDetectionRecord record) {
        return DBUtil.performBlocking(__db, false, true, new DaoOperationFunction(this, record, 28));
    }

    @Override
    public int deleteById(long id) {
        // Deletes by key inside a write transaction; the int returned is whatever the function
        // reports, passed through unchanged.
        return DBUtil.performBlocking(__db, false, true, new DatabaseStatementRunner(id, 4));
    }

    @Override
    public int deleteByAppPackage(String appPackage) {
        return DBUtil.performBlocking(__db, false, true, new DatabaseQueryTask(appPackage, 5));
    }

    @Override
    public int deleteOlderThan(long cutoffTime) {
        return DBUtil.performBlocking(__db, false, true, new DatabaseStatementRunner(cutoffTime, 6));
    }

    @Override
    public int deleteAll() {
        // Uses the same write flags as the other deletes, so clearing the table happens in a
        // single transaction.
        return DBUtil.performBlocking(__db, false, true, new DaoOperationFunction(23));
    }
}
