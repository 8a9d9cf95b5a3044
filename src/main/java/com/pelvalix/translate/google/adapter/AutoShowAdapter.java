/*
 * Lists AutoShowVo entries through BaseQuickAdapter, one text row per entry showing its name. The
 * entry whose flag matches the flag fixed at construction gets a plain white background and
 * primary-colored text. Every other row gets the ripple drawable and black text.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.vo.AutoShowVo;
import com.pelvalix.translate.google.R;

/**
 * 自动显示
 */
public class AutoShowAdapter extends BaseQuickAdapter<AutoShowVo, QuickViewHolder> {
    public final Context context;
    public final int selectedFlag;

    public AutoShowAdapter(FragmentActivity activity, int flag) {
        this.context = activity;
        this.selectedFlag = flag;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position,  AutoShowVo item) {
        // Each branch sets both the background and the text color, because a reused holder would
        // otherwise keep the highlight of the row it showed before.
        if (selectedFlag == item.getFlag()) {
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
