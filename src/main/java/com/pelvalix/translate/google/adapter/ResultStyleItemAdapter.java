/*
 * Binds result-screen color options into a quick adapter list. Each row paints its color_name view
 * with the item's own background resource. The row whose color matches the currently stored result
 * background color gets the highlighted background. That stored color is fetched again on every
 * bind and cached in selectedColor.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.base.BaseUtils;
import com.mg.base.vo.ResultStyleVO;
import com.pelvalix.translate.google.R;

/**
 * 设置结果界面颜色切换
 */
public class ResultStyleItemAdapter extends BaseQuickAdapter<ResultStyleVO, QuickViewHolder> {
    public final Context context;
    /**
     * Overwritten on each bind with the stored color, so it stays 0 only until the first row is
     * bound.
     */
    public int selectedColor = 0;

    /**
     * Holds the activity passed in; each bind passes it to BaseUtils.getResultBackgroundColor.
     */
    public ResultStyleItemAdapter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int position, @Nullable ResultStyleVO resultStyleVO) {
        if (resultStyleVO == null) {
            return;
        }
        TextView colorNameTextView = quickViewHolder.getView(R.id.color_name);
        colorNameTextView.setBackgroundResource(BaseUtils.getResultBackground(resultStyleVO.getColor(), false));
        selectedColor = BaseUtils.getResultBackgroundColor(context);
        // Exact int comparison: only a row whose getColor() equals the stored value gets
        // result_style_item_p_bg. Every other row, including recycled ones, is reset to
        // result_style_item_bg.
        if (resultStyleVO.getColor() == selectedColor) {
            quickViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
        } else {
            quickViewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
        }
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.result_style_item_view, viewGroup);
    }
}
