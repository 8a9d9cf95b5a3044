/*
 * Lists typefaces and highlights the one whose flag equals the flag given to the constructor. It
 * uses the same row layout and colours as the translation type list. Nothing here changes the
 * selected flag after construction.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;

import java.util.List;

import typeface.TypeFaceVO;

public class TypeFaceAdapter extends BaseQuickAdapter<TypeFaceVO, QuickViewHolder> {

    private final Context mContext;

    /**
     * Flag of the typeface shown as selected. It is compared with each item's getFlag on every
     * bind.
     */
    private int mFlag;
    public TypeFaceAdapter(Context mContext, List<TypeFaceVO> data, int flag) {
        super(data);
        this.mContext = mContext;
        this.mFlag = flag;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TypeFaceVO item) {

        // Both branches set the background and the text colour, so a recycled row drops any
        // earlier highlight.
        if (mFlag == item.getFlag()) {
            holder.setBackgroundColor(R.id.layout,ContextCompat.getColor(mContext,R.color.white));
            holder.setTextColor(R.id.textview,ContextCompat.getColor(mContext,R.color.colorPrimary));
        }else {
            holder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(mContext,R.drawable.ripple_bg));
            holder.setTextColor(R.id.textview,ContextCompat.getColor(mContext,R.color.black));
        }
        holder.setText(R.id.textview,item.getName());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.bottom_item_view, parent);
    }
}
