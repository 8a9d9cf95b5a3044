/*
 * Binds menu entries to rows of a single layout, showing each entry's icon and title and choosing
 * a row background by the entry's place in its group. The top flag is checked before the bottom
 * flag, so an entry with both set gets the top background, and an entry with neither gets the
 * middle one.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.userinfo.mine.MenuItemVO;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<MenuItemVO, QuickViewHolder> {


    public MenuAdapter(List<MenuItemVO> data) {
        super(data);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MenuItemVO item) {
        holder.setImageResource(R.id.iv_icon,item.getIcon());
        holder.setText(R.id.tv_title,item.getTitle());

        // Every branch sets a background, so a recycled row never keeps the drawable from the
        // entry it showed before.
        ConstraintLayout rlRoot = holder.getView(R.id.rlRoot);
        if (item.isTop()){
            rlRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_top));
        } else if (item.isBottom()){
            rlRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_bottom));
        }else {
            rlRoot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_middle));
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // There is only one row type: viewType is ignored, and every row inflates
        // personal_item_menu into the parent.
        return new QuickViewHolder(R.layout.personal_item_menu,parent);
    }
}
