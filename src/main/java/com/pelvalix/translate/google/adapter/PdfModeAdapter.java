/*
 * Lists PDF translation modes as radio-style rows, each with a name, a description, a mode icon
 * and a checked or unchecked radio image.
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
import com.pelvalix.translate.google.vo.PdfModeVO;

public class PdfModeAdapter extends BaseQuickAdapter<PdfModeVO, QuickViewHolder> {


    /**
     * Defaults to 0, so the item with flag 0 starts checked. Callers change this value and refresh
     * the rows to move the check.
     */
    public int selectedFlag;

    public final Context context;

    public PdfModeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PdfModeVO item) {
        if (item == null) {
            return;
        }
        
        holder.setText(R.id.textview, item.getName());

        holder.setText(R.id.content_textview, item.getContent());

        // 设置模式图标
        ImageView modeIcon = holder.getView(R.id.mode_icon);
        // Flag 0 gets the text-mode icon; any other flag, such as 1, gets the image-mode icon.
        if (item.getFlag() == 0) {
            modeIcon.setImageResource(R.drawable.ic_text_mode);
        } else {
            modeIcon.setImageResource(R.drawable.ic_image_mode);
        }


        // 设置选中状态
        boolean isSelected = item.getFlag() == selectedFlag;
        ImageView checkFlagView = holder.getView(R.id.check_flag_view);
        if (isSelected) {
            checkFlagView.setImageResource(R.drawable.ic_radio_checked);
        } else {
            checkFlagView.setImageResource(R.drawable.ic_radio_unchecked);
        }
        
        // 设置整个item的选中状态
        holder.itemView.setSelected(isSelected);
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.mode_item_view, parent);
    }
}
