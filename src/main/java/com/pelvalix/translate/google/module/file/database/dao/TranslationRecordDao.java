package com.pelvalix.translate.google.module.file.database.dao;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.List;

import unnamed.AbstractRxEmitter;
import unnamed.BaseObservable;
import io.reactivex.Single;

/**
 * Dao của lịch sử dịch, cung cấp các thao tác truy vấn/ghi cho các record dạng tệp.
 */
public interface TranslationRecordDao {
    
    /**
     * Every method here returns a wrapper type. The exceptions are relocateFilePaths and
     * findPathsReferencing, which return plain results and so run on the calling thread.
     */
    Single<Long> insertRecord(TranslationRecord record);
    
    AbstractRxEmitter updateRecord(TranslationRecord record);
    
    AbstractRxEmitter deleteRecord(TranslationRecord record);
    
    BaseObservable<List<TranslationRecord>> getAllRecords();
    
    BaseObservable<List<TranslationRecord>> getRecordsByFileType(String fileType);
    
    BaseObservable<List<TranslationRecord>> getRecordsByStatus(String status);
    
    BaseObservable<List<TranslationRecord>> getRecordsByLanguagePair(String sourceLang, String targetLang);
    
    Single<TranslationRecord> getRecordById(long translateId);
    
    BaseObservable<List<TranslationRecord>> getRecordsByTimeRange(long startTime, long endTime);
    
    AbstractRxEmitter deleteRecordsByFileType(String fileType);
    
    AbstractRxEmitter deleteRecordsOlderThan(long beforeTime);
    
    AbstractRxEmitter deleteRecordById(long translateId);

    /**
     * Xóa toàn bộ record lịch sử dịch.
     */
    AbstractRxEmitter deleteAllRecords();

    /**
     * Xóa các record yêu thích.
     */
    AbstractRxEmitter deleteFavoriteRecords();

    AbstractRxEmitter deleteFileHistoryOnly();

    /**
     * Bulk-relocate stored file paths from oldPrefix to newPrefix.
     */
    int relocateFilePaths(String oldPrefix, String newPrefix);

    /** Find stored file paths that reference basename. */
    List<String> findPathsReferencing(String basename);

    /**
     * Đánh dấu yêu thích / bỏ yêu thích cho một record.
     */
    AbstractRxEmitter setFavorite(long id, boolean isFavorite, long timestamp);
    
    /**
     * Toggle trạng thái yêu thích.
     */
    AbstractRxEmitter toggleFavorite(long id, long timestamp);
    
    /**
     * Lấy các record yêu thích.
     */
    BaseObservable<List<TranslationRecord>> getFavoriteRecords();
    
    /**
     * Đếm tổng số record.
     */
    Single<Integer> getRecordCount();
    
    /**
     * Lấy các record gần đây.
     */
    BaseObservable<List<TranslationRecord>> getRecentRecords(int limit);

    /**
     * Lấy các record hôm nay (bắt đầu từ đầu ngày).
     */
    BaseObservable<List<TranslationRecord>> getTodayRecords(long startOfDay);
    
    /**
     * Tìm kiếm record.
     */
    BaseObservable<List<TranslationRecord>> searchRecords(String query);
    
    /**
     * Tìm kiếm chỉ trong văn bản gốc.
     */
    BaseObservable<List<TranslationRecord>> searchRecordsByOriginalText(String query);
    
    /**
     * Tìm kiếm chỉ trong văn bản đã dịch.
     */
    BaseObservable<List<TranslationRecord>> searchRecordsByTranslatedText(String query);

    /**
     * Tìm kiếm trong tên file.
     */
    BaseObservable<List<TranslationRecord>> searchRecordsByFileName(String query);

    /**
     * Lấy các record theo loại + khoảng thời gian.
     */
    BaseObservable<List<TranslationRecord>> getRecordsByDateAndType(String fileType, long from, long to);

    /**
     * Lấy các record thành công.
     */
    BaseObservable<List<TranslationRecord>> getSuccessfulRecords();

    /**
     * Lấy các record lỗi.
     */
    BaseObservable<List<TranslationRecord>> getFailedRecords();

    /**
     * Lấy các record theo loại file.
     */
    Single<List<TranslationRecord>> getRecordsByFileTypeSync(String fileType);

    /**
     * Tìm record dịch trùng gần đây.
     */
    Single<List<Long>> findRecentDuplicate(String originalText, String sourceLang, String targetLang,
                                               String fileName, String fileType, long since);

    /**
     * Lấy trực tiếp record theo loại + khoảng thời gian.
     */
    Single<List<TranslationRecord>> getRecordsByDateAndTypeSync(String fileType, long start, long end);

    /**
     * Lấy các record thành công gần đây (trực tiếp).
     */
    Single<List<TranslationRecord>> getLatestSuccessfulRecords(int limit);

    /**
     * Đếm trực tiếp tổng số record thành công.
     */
    Single<Integer> getSuccessfulRecordCount();
    
    /**
     * Cập nhật timestamp của record.
     */
    AbstractRxEmitter touchRecord(long id, long newTime);
}
