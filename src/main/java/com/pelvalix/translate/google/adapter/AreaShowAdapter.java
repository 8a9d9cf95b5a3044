/*
 * Renders a list of AreaShowVo entries through BaseQuickAdapter, each row a single text showing
 * the entry's name. The row whose flag equals the flag passed at construction is drawn in the
 * primary color, and all others in black. The flag is final, so showing a different selection
 * needs a new adapter.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.vo.AreaShowVo;
import com.pelvalix.translate.google.R;

public class AreaShowAdapter extends BaseQuickAdapter<AreaShowVo, QuickViewHolder> {
    public final Context context;
    public final int selectedFlag;

    public AreaShowAdapter(FragmentActivity activity, int flag) {
        this.context = activity;
        this.selectedFlag = flag;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position,  AreaShowVo item) {
        // Both branches set the color because QuickViewHolder rows are reused and would otherwise
        // keep an earlier row's color.
        if (selectedFlag == item.getFlag()) {
            holder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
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
