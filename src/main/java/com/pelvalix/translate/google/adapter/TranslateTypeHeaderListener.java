/*
 * Creates and binds header rows for a BaseMultiItemAdapter over TranslateTypeVO.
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

class TranslateTypeHeaderListener implements BaseMultiItemAdapter.OnMultiItemAdapterListener<TranslateTypeVO, QuickViewHolder> {
    /**
     * a inflates translate_type_header_view for each new header holder.
     */
    @NonNull
    @Override
    public final QuickViewHolder a(@NonNull Context context, @NonNull ViewGroup viewGroup) {
        return new QuickViewHolder(R.layout.translate_type_header_view, viewGroup);
    }

    /**
     * b writes the item's name into header_title. A null item leaves the holder as it was, so a
     * recycled header keeps its previous title.
     */
    @Override
    public final void b(@NonNull QuickViewHolder quickViewHolder, @Nullable TranslateTypeVO translateTypeVO) {
        if (translateTypeVO == null) {
            return;
        }
        quickViewHolder.setText(R.id.header_title, translateTypeVO.getName());
    }
}
