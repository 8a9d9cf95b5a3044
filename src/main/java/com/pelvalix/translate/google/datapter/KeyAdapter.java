/*
 * Shows KeyVo entries as rows of bottom_item_view and marks as chosen the row whose item flag
 * equals the flag passed to the constructor. The chosen row is white with primary-colored text,
 * and all others use the ripple background with black text. The name is shown in every row.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mg.translation.vo.KeyVo;
import com.pelvalix.translate.google.R;

import java.util.List;

import resources.DrawableResources;
import viewholder.BaseViewHolder;

public class KeyAdapter extends BaseQuickAdapter<KeyVo, BaseViewHolder> {

    private final Context mContext;
    /**
     * Flag of the highlighted key. It is only assigned in the constructor, so changing the
     * selection means creating a new adapter.
     */
    private int mFlag;
    public KeyAdapter(Context context, List<KeyVo> data, int flag){
        super(data);
        this.mContext = context;
        this.mFlag = flag;
    }
    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @Nullable KeyVo item) {
        // Highlight the currently selected entry
        if (mFlag == item.getFlag()) {
            // Both branches reset the background and the text color, because a recycled row would
            // otherwise keep the highlight from its previous item.
            holder.setBackgroundColor(R.id.layout, ContextCompat.getColor(mContext, R.color.white));
            holder.setTextColor(R.id.textview, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.getView(R.id.layout).setBackground(DrawableResources.getDrawable(mContext, R.drawable.ripple_bg));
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
