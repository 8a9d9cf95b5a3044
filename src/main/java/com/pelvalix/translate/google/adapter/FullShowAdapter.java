/*
 * Shows FullShowVo entries as one line of text each in bottom_item_view rows. The row whose flag
 * equals the flag fixed at construction is highlighted.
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
import com.mg.translation.vo.FullShowVo;
import com.pelvalix.translate.google.R;

public class FullShowAdapter extends BaseQuickAdapter<FullShowVo, QuickViewHolder> {

    public final Context context;
    /**
     * Flag of the highlighted entry. It is final, so showing a different selection takes a new
     * adapter.
     */
    public final int flag;

    public FullShowAdapter(FragmentActivity context, int selectedFlag) {
        this.context = context;
        this.flag = selectedFlag;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable FullShowVo item) {
        // Both branches set the background and the text colour, because a reused holder would
        // otherwise keep the previous row's look. For example, with flag 3 only the item whose
        // getFlag() returns 3 gets the white background and primary-coloured text; every other row
        // gets the ripple background and black text.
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
