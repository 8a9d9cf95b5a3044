/*
 * Shows a set of colour choices for result styling. Each swatch is drawn with the style background
 * for its colour. A row is highlighted when its colour equals the theme colour from StyleUtils.
 * That colour is read again on every bind, so rebinding the rows after the stored theme changes
 * moves the highlight.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.base.LogUtils;
import com.mg.base.StyleUtils;
import com.mg.base.vo.ResultStyleVO;
import com.pelvalix.translate.google.R;

import java.util.List;

public class ResultColorItemAdapter extends BaseQuickAdapter<ResultStyleVO, QuickViewHolder> {

    private final Context mContext;

    /**
     * Holds the theme colour read during the most recent bind. It is only a scratch value and is 0
     * until the first bind.
     */
    private int mBackColor = 0;
    public ResultColorItemAdapter(Context mContext, List<ResultStyleVO> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ResultStyleVO item) {
        // A null item is logged and its row is left unbound, so a recycled row keeps whatever it
        // showed before.
        if (item == null) {
            LogUtils.log("======null");
            return;
        }
        TextView back_icon = holder.getView(R.id.color_name);
        int styleIcon = StyleUtils.getStyleBackgroundRes(item.getColor(), false);
        back_icon.setBackgroundResource(styleIcon);
        mBackColor = StyleUtils.getThemeColor(mContext);
        // Colours are compared as plain ints. The matching row gets the highlighted frame and the
        // size from getSelectedTextSize, and every other row gets the plain frame and its own size
        // in sp.
        if (item.getColor() == mBackColor) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
            back_icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, StyleUtils.getSelectedTextSize(mContext));
        }else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
            back_icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.result_style_item_view, parent);
    }
}
