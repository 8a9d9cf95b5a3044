/*
 * Immutable value for one language row, holding a code, index, size and downloaded flag. equals()
 * compares all four fields, which lets the adapter's diff tell when a row's contents changed.
 */
package com.pelvalix.translate.google.dialog.vosk;

import java.util.Objects;

public class VoskLanguageItem {
    public final String languageCode;
    public final long size;
    public final int index;
    public final boolean downloaded;

    public VoskLanguageItem(String languageCode, int index, long size,boolean downloaded) {
        this.languageCode = languageCode;
        this.index = index;
        this.size = size;
        this.downloaded = downloaded;
    }

    @Override
    public boolean equals(Object obj) {
        if(this ==obj)return  true;
        if(obj ==null || getClass() != obj.getClass())return false;
        VoskLanguageItem item = (VoskLanguageItem) obj;
        return index == item.index
                && size == item.size
                && downloaded == item.downloaded
                && Objects.equals(languageCode,item.languageCode);
    }

    @Override
    public int hashCode() {
        // Hashed from the same fields that equals() compares, so equal items always produce equal
        // hashes.
        return Objects.hash(languageCode,index,size,downloaded,false);
    }
}
