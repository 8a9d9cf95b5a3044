package com.pelvalix.translate.google.module.file.database.dao;

import com.pelvalix.translate.google.module.file.database.entities.TranslationRecord;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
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
    
    Completable updateRecord(TranslationRecord record);
    
    Completable deleteRecord(TranslationRecord record);
    
    Flowable<List<TranslationRecord>> getAllRecords();
    
    Flowable<List<TranslationRecord>> getRecordsByFileType(String fileType);
    
    Flowable<List<TranslationRecord>> getRecordsByStatus(String status);
    
    Flowable<List<TranslationRecord>> getRecordsByLanguagePair(String sourceLang, String targetLang);
    
    Single<TranslationRecord> getRecordById(long translateId);
    
    Flowable<List<TranslationRecord>> getRecordsByTimeRange(long startTime, long endTime);
    
    Completable deleteRecordsByFileType(String fileType);
    
    Completable deleteRecordsOlderThan(long beforeTime);
    
    Completable deleteRecordById(long translateId);

    /**
     * Xóa toàn bộ record lịch sử dịch.
     */
    Completable deleteAllRecords();

    /**
     * Xóa các record yêu thích.
     */
    Completable deleteFavoriteRecords();

    Completable deleteFileHistoryOnly();

    /**
     * Bulk-relocate stored file paths from oldPrefix to newPrefix.
     */
    int relocateFilePaths(String oldPrefix, String newPrefix);

    /** Find stored file paths that reference basename. */
    List<String> findPathsReferencing(String basename);

    /**
     * Đánh dấu yêu thích / bỏ yêu thích cho một record.
     */
    Completable setFavorite(long id, boolean isFavorite, long timestamp);
    
    /**
     * Toggle trạng thái yêu thích.
     */
    Completable toggleFavorite(long id, long timestamp);
    
    /**
     * Lấy các record yêu thích.
     */
    Flowable<List<TranslationRecord>> getFavoriteRecords();
    
    /**
     * Đếm tổng số record.
     */
    Single<Integer> getRecordCount();
    
    /**
     * Lấy các record gần đây.
     */
    Flowable<List<TranslationRecord>> getRecentRecords(int limit);

    /**
     * Lấy các record hôm nay (bắt đầu từ đầu ngày).
     */
    Flowable<List<TranslationRecord>> getTodayRecords(long startOfDay);
    
    /**
     * Tìm kiếm record.
     */
    Flowable<List<TranslationRecord>> searchRecords(String query);
    
    /**
     * Tìm kiếm chỉ trong văn bản gốc.
     */
    Flowable<List<TranslationRecord>> searchRecordsByOriginalText(String query);
    
    /**
     * Tìm kiếm chỉ trong văn bản đã dịch.
     */
    Flowable<List<TranslationRecord>> searchRecordsByTranslatedText(String query);

    /**
     * Tìm kiếm trong tên file.
     */
    Flowable<List<TranslationRecord>> searchRecordsByFileName(String query);

    /**
     * Lấy các record theo loại + khoảng thời gian.
     */
    Flowable<List<TranslationRecord>> getRecordsByDateAndType(String fileType, long from, long to);

    /**
     * Lấy các record thành công.
     */
    Flowable<List<TranslationRecord>> getSuccessfulRecords();

    /**
     * Lấy các record lỗi.
     */
    Flowable<List<TranslationRecord>> getFailedRecords();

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
    Completable touchRecord(long id, long newTime);
}
