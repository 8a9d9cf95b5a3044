/*
 * Lists translation types and highlights the one whose flag matches the int stored under the key
 * translate_type, with 2 used when nothing is stored. The stored value is read on every bind, so
 * rebinding after it changes moves the highlight. The purchase badge is shown only for VIP
 * entries.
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
import com.mg.base.MmkvUtils;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

import java.util.List;

public class TranslateTypeAdapter extends BaseQuickAdapter<TranslateTypeVO, QuickViewHolder> {

    private final Context mContext;
    public TranslateTypeAdapter(Context mContext, List<TranslateTypeVO> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TranslateTypeVO item) {
        if (item == null) {
            return;
        }

        int flag = MmkvUtils.getInstance(mContext).getInt("translate_type", 2);
        // The selected row gets a white background and primary-coloured text. Every other row gets
        // the ripple drawable and black text. Because both branches reset both views, recycled
        // rows show the right state.
        if (item.getFlag() == flag) {
            holder.setBackgroundColor(R.id.layout,ContextCompat.getColor(mContext,R.color.white));
            holder.setTextColor(R.id.textview,ContextCompat.getColor(mContext,R.color.colorPrimary));
        }else {
            holder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(mContext,R.drawable.ripple_bg));
            holder.setTextColor(R.id.textview,ContextCompat.getColor(mContext,R.color.black));
        }
        holder.setText(R.id.textview,item.getName());
        // Visibility is set for every item, so a non-VIP row never inherits the badge from a
        // recycled VIP row.
        holder.setVisible(R.id.buy_flag_view,item.isVip());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.bottom_item_view, parent);
    }
}
