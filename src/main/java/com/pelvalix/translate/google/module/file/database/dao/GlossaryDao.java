package com.pelvalix.translate.google.module.file.database.dao;

import com.pelvalix.translate.google.module.file.database.entities.GlossaryEntry;

import java.util.List;

/**
 * Dao Glossary: CRUD và tìm kiếm cho bảng GlossaryEntry.
 * Tất cả truy vấn đều thực hiện đồng bộ.
 */
public interface GlossaryDao {

    /**
     * Because of the unique index on (source_text, source_language, target_language), a second
     * entry with the same triple collides on insert.
     */
    long insert(GlossaryEntry entry);

    /**
     * Tra cứu chính xác một term.
     */
    GlossaryEntry findTerm(String sourceText, String sourceLanguage, String targetLanguage);

    List<GlossaryEntry> search(String query);

    List<GlossaryEntry> getAll();

    int getCount();

    void deleteById(long id);

    void clearAll();

    void updateTranslatedText(long id, String translatedText, long updatedAt);
}
