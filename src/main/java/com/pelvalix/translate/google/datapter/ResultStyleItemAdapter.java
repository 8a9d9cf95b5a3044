/*
 * Shows text-background style choices as labelled swatches in their colours. The swatch whose
 * colour equals the stored background colour from StyleUtils is highlighted. Unlike the plain
 * colour list, the highlighted swatch also takes the theme colour as its text colour and a stored
 * alpha, while the other swatches keep white text and their own alpha.
 */
package com.pelvalix.translate.google.datapter;

import android.content.Context;
import android.graphics.Color;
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

public class ResultStyleItemAdapter extends BaseQuickAdapter<ResultStyleVO, QuickViewHolder> {

    private final Context mContext;

    private int mBackColor = 0;
    public ResultStyleItemAdapter(Context mContext, List<ResultStyleVO> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ResultStyleVO item) {
        if (item == null) {
            LogUtils.log("======null");
            return;
        }
        TextView back_icon = holder.getView(R.id.color_name);
        int styleIcon = StyleUtils.getStyleBackgroundRes(item.getColor(), false);
        back_icon.setBackgroundResource(styleIcon);
        back_icon.setText(item.getText());
        // Read again on each bind, so the highlight follows the stored background colour once the
        // rows are rebound.
        mBackColor = StyleUtils.getBackColor(mContext);
        if (item.getColor() == mBackColor) {
            int textColor = StyleUtils.getThemeColor(mContext);
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
            // The alpha applies to the drawable that setBackgroundResource set above, so this call
            // must come after that one.
            back_icon.getBackground().setAlpha(StyleUtils.getAlpha(mContext));
            back_icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, StyleUtils.getSelectedTextSize(mContext));
            back_icon.setTextColor(textColor);
        }else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
            // Unselected rows set alpha, text size and white text explicitly, so nothing from a
            // highlighted state carries over when a row is recycled.
            back_icon.getBackground().setAlpha(item.getAlpha());
            back_icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            back_icon.setTextColor(Color.WHITE);
        }
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.result_style_item_view,parent);
    }
}
