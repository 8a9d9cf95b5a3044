/*
 * Lists the OcrTypeVO choices in bottom_item_view rows and highlights the one stored as the
 * current OCR type. Unlike the adapters that take a flag in their constructor, this one reads the
 * selection from MMKV under "ocr_type" on every bind. After the stored value changes, rebinding
 * the rows is enough to move the highlight.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mg.base.MmkvUtils;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.pelvalix.translate.google.R;

import java.util.List;

import resources.DrawableResources;
import viewholder.BaseViewHolder;

public class LanguageOcrAdapter extends BaseQuickAdapter<OcrTypeVO, BaseViewHolder> {

    private final Context mContext;

    public LanguageOcrAdapter(Context context, List<OcrTypeVO> data){
        super(data);
        this.mContext = context;
    }
    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @Nullable OcrTypeVO item) {
        // Null items return early, leaving the row as it was last bound.
        if(item == null) {
            return;
        }
        // Currently selected OCR engine
        int flag = MmkvUtils.getInstance(mContext).getInt("ocr_type", 2);
        // When nothing is stored the default 2 is used, so the item whose flag is 2 shows as
        // chosen.
        if(item.getFlag() == flag) {
            holder.setBackgroundColor(R.id.layout, ContextCompat.getColor(mContext, R.color.white));
            holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            // Unselected rows use recycler_bg, which replaces a white background left over from an
            // earlier highlighted bind.
            holder.getView(R.id.layout).setBackground(DrawableResources.getDrawable(mContext, R.drawable.recycler_bg));
            holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, R.color.black));
        }
        holder.setText(R.id.textview, item.getName());
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(R.layout.bottom_item_view, parent);
    }
}
