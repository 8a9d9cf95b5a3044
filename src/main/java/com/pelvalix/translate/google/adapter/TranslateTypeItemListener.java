/*
 * Creates row holders from translate_type_item_view for a BaseMultiItemAdapter over
 * TranslateTypeVO and handles their binding.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

class TranslateTypeItemListener implements BaseMultiItemAdapter.OnMultiItemAdapterListener<TranslateTypeVO, QuickViewHolder> {
    /**
     * The same layout is inflated by TranslateTypeSingleAdapter.
     */
    @NonNull
    @Override
    public final QuickViewHolder a(@NonNull Context context, @NonNull ViewGroup viewGroup) {
        return new QuickViewHolder(R.layout.translate_type_item_view, viewGroup);
    }

    @Override
    public final void b(@NonNull QuickViewHolder quickViewHolder, @Nullable TranslateTypeVO translateTypeVO) {
        // A null item returns before anything else, leaving the holder untouched.
        if (translateTypeVO == null) {
            return;
        }
        // 非空条目的绑定总是以空指针异常结束
        throw new NullPointerException();
    }
}
