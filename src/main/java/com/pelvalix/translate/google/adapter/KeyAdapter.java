/*
 * Shows KeyVo entries as text rows in bottom_item_view. The entry whose flag matches the
 * constructor's selectedFlag is marked.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.vo.KeyVo;
import com.pelvalix.translate.google.R;

public class KeyAdapter extends BaseQuickAdapter<KeyVo, QuickViewHolder> {

    public final Context context;
    /**
     * Fixed at construction; no setter exists, so the marked entry cannot change for the life of
     * this adapter.
     */
    public final int flag;

    public KeyAdapter(FragmentActivity context, int selectedFlag) {
        this.context = context;
        this.flag = selectedFlag;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable KeyVo item) {
        // Each bind sets both the background and the text colour in either branch so that reused
        // rows lose an old highlight. With flag 5, the item reporting 5 gets white and
        // primary-coloured text; the rest get ripple_bg and black.
        if (flag == item.getFlag()) {
            holder.getView(R.id.layout).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context, R.drawable.ripple_bg));
            holder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.black));
        }
        holder.setText(R.id.tv, item.getName());
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.bottom_item_view, parent);
    }
}
