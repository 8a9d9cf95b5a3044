/*
 * Shows OCR results as rows of contrast_item_view, each pairing the recognized source text with
 * its translation.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;

public class ContrastAdapter extends BaseQuickAdapter<OcrResultVO, QuickViewHolder> {
    public final Context context;

    public ContrastAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.contrast_item_view,parent);
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, OcrResultVO item) {
        // Both text views are set on every bind, so a recycled row never keeps the previous item's
        // text.
        holder.setText(R.id.tv_title,item.getSourceStr());
        holder.setText(R.id.tv_dest,item.getDestStr());
    }


}
