/*
 * Lists translation modes, each row showing a name, content text and a radio icon. Whether a row
 * is checked comes from the item's own flag; the adapter holds no selection state.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslateModeVO;

/**
 * @Describe 翻译模式选择
 */
public class TranslateModeAdapter extends BaseQuickAdapter<TranslateModeVO, QuickViewHolder> {

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int position, @Nullable TranslateModeVO translateModeVO) {
        if (translateModeVO == null) {
            return;
        }
        quickViewHolder.setText(R.id.textview, translateModeVO.getName());
        quickViewHolder.setText(R.id.content_textview, translateModeVO.getContent());
        boolean isSelected = false;
        // Only flag 0 counts as selected, so several rows show checked if several items carry 0,
        // and none do if no item does.
        if (translateModeVO.getFlag() == 0) {
            isSelected = true;
        }
        ImageView imageView = quickViewHolder.getView(R.id.check_flag_view);
        imageView.setImageResource(isSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        // 设置 itemView 的 selected 状态
        quickViewHolder.itemView.setSelected(isSelected);

    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // Shares mode_item_view with TranslateStyleAdapter, so both bind the same textview,
        // content_textview and check_flag_view ids.
        return new QuickViewHolder(R.layout.mode_item_view, viewGroup);
    }
}
