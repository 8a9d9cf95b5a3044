/*
 * Stores a table as source rows of cell text plus a parallel grid of translated cells that is
 * filled in by row and column index.
 */
package com.pelvalix.translate.google.module.file.doc;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格模型类
 */
public class TableModel {
    public List<List<String>> rows;
    public List<List<String>> translatedRows;

    public TableModel(List<List<String>> rows) {
        this.rows = rows;
    }

    /**
     * Rebuilds translatedRows as empty strings mirroring rows, e.g. [[a,b],[c]] gives
     * [["",""],[""]], and a null row gives an empty row. An existing grid with a matching row
     * count is kept as it is, so earlier translations are discarded only when the grid is missing
     * or has a different number of rows.
     */
    public void ensureTranslatedRows() {
        if (rows == null) {
            return;
        }

        if (translatedRows != null && translatedRows.size() == rows.size()) {
            return;
        }

        List<List<String>> newTranslatedRows = new ArrayList<>(rows.size());
        for (List<String> row : rows) {
            List<String> newRow = new ArrayList<>(row == null ? 0 : row.size());
            int cellCount = row == null ? 0 : row.size();
            for (int i = 0; i < cellCount; i++) {
                newRow.add("");
            }
            newTranslatedRows.add(newRow);
        }
        translatedRows = newTranslatedRows;
    }
}
