package com.pelvalix.translate.google.module.file.database.dao;

import com.pelvalix.translate.google.module.file.database.entities.TranslationCacheEntry;

import java.util.List;

/**
 * cache_key is uniquely indexed, so each key maps to at most one row, and entries are identified
 * by that string alone.
 */
public interface TranslationCacheDao {
    
    /**
     * Tra cứu cache theo key.
     */
    TranslationCacheEntry findByKey(String cacheKey);

    /**
     * Lưu hoặc cập nhật cache.
     */
    void insertOrUpdate(TranslationCacheEntry entry);
    
    /**
     * Tăng hit_count trong cache.
     */
    void incrementHitCount(String cacheKey);
    
    /**
     * Đếm số lượng cache entries.
     */
    int getCacheCount();
    
    /**
     * Xóa các entries cũ hơn thời gian chỉ định.
     */
    void deleteOlderThan(long cutoffTime);

    int deleteInvalidSameTextEntries();
    
    /**
     * Xóa tất cả cache entries.
     */
    void clearAll();
}
