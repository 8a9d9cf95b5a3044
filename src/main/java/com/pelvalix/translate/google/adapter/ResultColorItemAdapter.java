/*
 * Shows result colour styles as swatches, each with a background for its colour. The swatch
 * matching the stored result text colour is highlighted.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.util.TypedValue;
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

public class ResultColorItemAdapter extends BaseQuickAdapter<ResultStyleVO, QuickViewHolder> {

    public final Context context;

    /**
     * Overwritten on every bind from BaseUtils.getResultTextColor, so neither its initial 0 nor
     * any value a caller sets decides the highlight.
     */
    public int selectedColor = 0;
    public ResultColorItemAdapter(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ResultStyleVO item) {
        if (item == null) {
            return;
        }
        TextView tvColor = holder.getView(R.id.color_name);

        tvColor.setBackgroundResource(BaseUtils.getResultBackground(item.getColor(), false));

        selectedColor = BaseUtils.getResultTextColor(context);
        // The matching item gets the selected frame and the stored result text size. The others
        // get the plain frame and their own getTextSize() in sp, so a swatch can change size when
        // it becomes the match.
        if (item.getColor() == selectedColor) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
            tvColor.setTextSize(TypedValue.COMPLEX_UNIT_SP, BaseUtils.getResultTextSize(context));
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
            tvColor.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
        }
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.result_style_item_view, parent);
    }
}
