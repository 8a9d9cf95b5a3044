package com.pelvalix.translate.google.module.file.database.dao;

import com.pelvalix.translate.google.module.file.database.entities.TmEntry;

import java.util.List;

/**
 * Dao Translation Memory: lưu trữ và tra cứu bản dịch.
 */
public interface TmDao {

    /**
     * A second entry with the same (source_text, source_language, target_language) collides with
     * the unique index on tm_entries.
     */
    long insert(TmEntry entry);

    @Deprecated
    long insertOrUpdate(TmEntry entry);

    /**
     * Tra cứu chính xác.
     */
    TmEntry findExact(String sourceText, String sourceLanguage, String targetLanguage);

    /**
     * That triple is unique, so at most one id can match.
     */
    long findIdByKey(String sourceText, String sourceLanguage, String targetLanguage);

    List<TmEntry> search(String query);

    List<TmEntry> getAll();

    List<TmEntry> findByLanguagePair(String sourceLanguage, String targetLanguage, int limit);

    /**
     * Lấy toàn bộ TM theo language pair.
     */
    List<TmEntry> findByLanguagePairAll(String sourceLanguage, String targetLanguage);


    /**
     * Lưu chỉnh sửa bản dịch TM.
     */
    void updateTranslatedText(long id, String translatedText, long updatedAt);

    /**
     * Đánh dấu user-confirmed.
     */
    void markAsConfirmed(long id, long timestampMs);

    /**
     * Tăng hit_count.
     */
    void incrementHitCount(long id, long timestampMs);

    void deleteById(long id);

    void insertAll(List<TmEntry> entries);

    /**
     * Keyed by the unique triple, so at most one row changes.
     */
    void updateTranslation(String sourceText, String translatedText, String sourceLanguage, String targetLanguage, long updatedAt);

    int deleteInvalidSameTextEntries();

    void clearAll();

    int getCount();
}
