/*
 * Data access contract for the smart_detection_records table. It offers single and batch inserts,
 * updates and deletes, and LiveData queries, some with plain synchronous versions. Lookups go by
 * type, date, app, favourite flag or search text, and there are grouping and counting queries,
 * with nested classes describing grouped rows.
 */
package com.pelvalix.translate.google.module.file.database.dao;

import androidx.lifecycle.LiveData;

import com.pelvalix.translate.google.module.file.database.entities.SmartDetectionRecord;

import java.util.List;

/**
 * DAO truy vấn bảng smart_detection_records (lịch sử phát hiện thông minh).
 */
public interface SmartDetectionRecordDao {

    /**
     * Row shape for a per-app count: package, display name and the number of matching records.
     */
    class AppGroupCount {
        public String appPackage;
        public String appName;
        public int count;
    }

    class AppGroup {
        public String appPackage;
        public String appName;
    }

    /**
     * Row shape for a per-date count, keyed by the stored date string.
     */
    class DateGroupCount {
        public String dateString;
        public int count;
    }
    
    long insert(SmartDetectionRecord record);

    List<Long> insertAll(List<SmartDetectionRecord> records);
    
    int update(SmartDetectionRecord record);
    
    int delete(SmartDetectionRecord record);
    
    LiveData<List<SmartDetectionRecord>> getAllRecords();
    
    List<SmartDetectionRecord> getAllRecordsSync();
    
    LiveData<List<SmartDetectionRecord>> getRecordsByType(String detectionType);
    
    LiveData<List<SmartDetectionRecord>> getRecordsByDate(String date);
    
    LiveData<List<SmartDetectionRecord>> getRecordsByApp(String appPackage);
    
    LiveData<List<SmartDetectionRecord>> getFavoriteRecords();
    
    LiveData<List<SmartDetectionRecord>> searchRecords(String query);
    
    List<SmartDetectionRecord> searchRecordsSync(String query);
    
    SmartDetectionRecord getRecordById(long id);
    
    List<String> getDateGroups();
    
    List<Object> getAppGroups();
    
    List<Object> getDateGroupCountsByApp(String appPackage);
    
    /**
     * Counts records for the date string the caller passes; nothing here works out today's date.
     */
    int getTodayCount(String date);

    int getTotalCount();

    List<Object> getAppGroupCounts();
    
    int deleteById(long id);
    
    int deleteByAppPackage(String appPackage);

    int deleteOlderThan(long timestampMillis);

    int deleteAll();

    int updateFavorite(long id, boolean isFavorite);
    
    int updateAiExplanation(long id, String aiExplanation);
}
