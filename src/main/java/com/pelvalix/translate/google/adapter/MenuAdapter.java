/*
 * Binds personal_item_menu rows for a list of MenuItem values.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.mine.MenuItem;

public class MenuAdapter extends BaseQuickAdapter<MenuItem, QuickViewHolder> {


    /**
     * Takes nothing from the item. Each bind clears the icon with resource 0 and the title with
     * null, then applies the middle-row selector background, so every row looks the same whatever
     * its data.
     */
    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MenuItem item) {
        ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(0);
        holder.setText(R.id.tv_title, null);

        // The root is cast to ConstraintLayout, so rlRoot in personal_item_menu must be one.
        ConstraintLayout view = (ConstraintLayout) holder.getView(R.id.rlRoot);
        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_middle));
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.personal_item_menu, parent);
    }
}
