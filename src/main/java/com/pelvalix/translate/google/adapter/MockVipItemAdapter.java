/*
 * Fills vip_item_view_v4 rows for MockVipPlan entries with empty texts and hidden tags, so the
 * rows carry no plan data.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;

public class MockVipItemAdapter extends BaseQuickAdapter<MockVipPlan, QuickViewHolder> {

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MockVipPlan item) {
        // Beyond this null check the item's content is never read. Each bind resets the texts to
        // null, hides the recommend tag and saving amount with INVISIBLE (keeping their space),
        // and hides the original price with GONE (freeing its space).
        if (item == null) {
            return;
        }
        holder.setText(R.id.tips_name, null);
        holder.setText(R.id.price_name, null);
        holder.setText(R.id.price_unit, null);
        holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
        holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
        holder.getView(R.id.original_price).setVisibility(View.GONE);
        View selectedIndicatorView = holder.getView(R.id.selected_indicator);
        // Only position 0 shows the selection indicator; every other position hides it with GONE.
        if (position == 0) {
            selectedIndicatorView.setVisibility(View.VISIBLE);
            return;
        }
        selectedIndicatorView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.vip_item_view_v4, parent);
    }
}
