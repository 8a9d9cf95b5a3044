/*
 * Lists translation styles with the same row layout as the mode list, marking as checked every
 * item whose flag equals the adapter's selectedFlag.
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
import com.pelvalix.translate.google.vo.TranslateStyleVO;

/**
 * @Describe 翻译样式选择
 */
public class TranslateStyleAdapter extends BaseQuickAdapter<TranslateStyleVO, QuickViewHolder> {
    public final Context context;
    /**
     * Public and 0 by default. Rows read it only when bound, so after a change the visible rows
     * keep their old radio state until rebound, for example through notifyDataSetChanged.
     */
    public int selectedFlag;

    public TranslateStyleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int position, @Nullable TranslateStyleVO translateStyleVO) {
        if (translateStyleVO == null) {
            return;
        }
        quickViewHolder.setText(R.id.textview, translateStyleVO.getName());
        quickViewHolder.setText(R.id.content_textview, translateStyleVO.getContent());
        boolean isSelected = false;
        if (translateStyleVO.getFlag() == selectedFlag) {
            isSelected = true;
        }
        ImageView imageView = quickViewHolder.getView(R.id.check_flag_view);
        // The icon and the selected state are both set on every bind, so a recycled row never
        // keeps a previous item's check.
        imageView.setImageResource(isSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        // 设置 itemView 的 selected 状态
        quickViewHolder.itemView.setSelected(isSelected);
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.mode_item_view, viewGroup);
    }
}
