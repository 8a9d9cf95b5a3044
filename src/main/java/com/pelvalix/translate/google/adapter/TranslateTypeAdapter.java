/*
 * Multi-item adapter over TranslateTypeVO that splits rows into two view types by isHeader().
 */
package com.pelvalix.translate.google.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.List;

/**
 * @Describe 翻译类型选择
 */
public class TranslateTypeAdapter extends BaseMultiItemAdapter<TranslateTypeVO> {
    /**
     * Protected, so only this package or subclasses can create it; the base gets null instead of
     * an item list.
     */
    protected TranslateTypeAdapter() {
        super(null);
    }


    public static final int TYPE_HEADER = 0;

    @Override
    public final int getItemViewType(int position, @NonNull List<? extends TranslateTypeVO> list) {
        // Header rows return TYPE_HEADER (0); every other row returns 1.
        if (!list.get(position).isHeader()) {
            return 1;
        } else {
            return TYPE_HEADER;
        }
    }

    public interface ItemClickListen {
    }
}
