/*
 * Holds the data for one model row: its type, five resource ids, and selected, downloaded and
 * recommended flags. No setters exist, so a flag changes only by building a copy through the
 * with-methods. isSameItem compares just the type while equals compares every field, so a list
 * diff can treat a row with a changed flag as the same row with new content.
 */
package com.pelvalix.translate.google.dialog.sherpa;

import java.util.Objects;

import androidx.annotation.NonNull;

/**
 * ListItem: Sherpa-ONNX 模型数据
 */
public class SherpaModelItem {
    private final String modelType;
    private final int nameResId;
    private final int sizeResId;
    private final int descResId;
    private final int badgeResId;
    private final int badgeBgResId;
    /**
     * Not final, but nothing in this class assigns them after construction.
     */
    private boolean selected;
    private boolean downloaded;
    private boolean recommended;

    public SherpaModelItem(String modelType, int nameResId, int sizeResId, int descResId,
                           int badgeResId, int badgeBgResId, boolean selected, boolean downloaded, boolean recommended) {
        this.modelType = modelType;
        this.nameResId = nameResId;
        this.sizeResId = sizeResId;
        this.descResId = descResId;
        this.badgeResId = badgeResId;
        this.badgeBgResId = badgeBgResId;
        this.selected = selected;
        this.downloaded = downloaded;
        this.recommended = recommended;
    }

    public String getModelType() {
        return modelType;
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getSizeResId() {
        return sizeResId;
    }

    public int getDescResId() {
        return descResId;
    }

    public int getBadgeResId() {
        return badgeResId;
    }

    public int getBadgeBgResId() {
        return badgeBgResId;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isRecommended() {
        return recommended;
    }

    /**
     * Returns a new instance and leaves this one unchanged; the dialog depends on this so the old
     * and new lists differ for the diff.
     */
    public SherpaModelItem withSelected(boolean selected) {
        return new SherpaModelItem(modelType, nameResId, sizeResId, descResId,
                badgeResId, badgeBgResId, selected, downloaded, recommended);
    }

    public SherpaModelItem withDownloaded(boolean downloaded) {
        return new SherpaModelItem(modelType, nameResId, sizeResId, descResId,
                badgeResId, badgeBgResId, selected, downloaded, recommended);
    }

    public SherpaModelItem withRecommended(boolean recommended) {
        return new SherpaModelItem(modelType, nameResId, sizeResId, descResId,
                badgeResId, badgeBgResId, selected, downloaded, recommended);
    }

    /**
     * Identity is the model type alone, so two rows for the same type count as the same item even
     * when their flags differ.
     */
    public boolean isSameItem(@NonNull SherpaModelItem newItem) {
        return Objects.equals(this.modelType, newItem.modelType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SherpaModelItem that = (SherpaModelItem) o;
        // Compares all nine fields, so flipping selected or downloaded makes a row unequal and
        // causes it to be redrawn.
        return nameResId == that.nameResId &&
                sizeResId == that.sizeResId &&
                descResId == that.descResId &&
                badgeResId == that.badgeResId &&
                badgeBgResId == that.badgeBgResId &&
                selected == that.selected &&
                downloaded == that.downloaded &&
                recommended == that.recommended &&
                Objects.equals(modelType, that.modelType);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent.
        return Objects.hash(modelType, nameResId, sizeResId, descResId,
                badgeResId, badgeBgResId, selected, downloaded, recommended);
    }
}
