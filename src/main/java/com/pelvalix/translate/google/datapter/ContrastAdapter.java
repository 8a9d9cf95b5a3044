/*
 * Shows OCR results as two-line rows of contrast_item_view: the recognized source text with its
 * translated text beneath, one row for each OcrResultVO.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;

import java.util.List;

import viewholder.BaseViewHolder;

public class ContrastAdapter extends BaseQuickAdapter<OcrResultVO, BaseViewHolder> {

    private final Context mContext;

    public ContrastAdapter(Context context, List<OcrResultVO> data){
        super(data);
        this.mContext = context;
    }
    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @Nullable OcrResultVO item) {
        // Both text views are set on every bind, so a recycled row never keeps text from an
        // earlier item.
        holder.setText(R.id.tv_title, item.getSourceStr());
        holder.setText(R.id.tv_dest, item.getDestStr());
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(R.layout.contrast_item_view, parent);
    }
}
