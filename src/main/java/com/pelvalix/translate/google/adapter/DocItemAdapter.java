/*
 * Multi-type adapter for DocElement lists that maps element types to view types the same way
 * DocAdapter does: TOC 1, TABLE 2, IMAGE 3, and 0 for other types, null entries or out-of-range
 * positions.
 */
package com.pelvalix.translate.google.adapter;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.pelvalix.translate.google.module.file.doc.DocElement;

import java.util.List;

public class DocItemAdapter extends BaseMultiItemAdapter<DocElement> {

    @Override
    public int getItemViewType(int position, List list) {
        if (position < 0 || position >= list.size()) {
            return 0;
        }
        DocElement el = (DocElement) list.get(position);
        if (el == null || el.type == null) {
            return 0;
        }
        if (el.type == DocElement.Type.TOC) {
            return 1;
        }
        if (el.type == DocElement.Type.TABLE) {
            return 2;
        }
        if (el.type == DocElement.Type.IMAGE) {
            return 3;
        }
        return 0;
    }

    protected DocItemAdapter() {
        // Starts with no list; data has to be supplied before anything shows.
        super(null);
    }
}
