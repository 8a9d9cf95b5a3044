/*
 * Lists OCR engine choices, each with a name, tips text, optional VIP and AI tags, and a check
 * mark on the selected engine. Selection compares the public selectedFlag with each item's flag,
 * so callers change it and then refresh the list for the new state to show. Tag margins are
 * recomputed on every bind so that the spacing matches whichever tags are visible in the reused
 * row.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.base.BaseUtils;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.pelvalix.translate.google.R;

public class LanguageOcrAdapter extends BaseQuickAdapter<OcrTypeVO, QuickViewHolder> {
    public final Context context;
    /**
     * Computed once from the channel check. When true, a visible AI tag shows the tag_ai_hw string
     * instead of the text set in the layout.
     */
    public final boolean hwAiEnabled;

    public LanguageOcrAdapter(FragmentActivity context) {
        this.context = context;
        this.hwAiEnabled = BaseUtils.isHuaweiChannel(context);
    }

    /**
     * Starts at 2, so the item with flag 2 shows as selected until a caller sets another value.
     */
    public int selectedFlag = 2;


    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable OcrTypeVO item) {
        if (null == item) {
            return;
        }
        boolean isSelected = item.getFlag() == selectedFlag;
        if (isSelected) {
            holder.setTextColor( R.id.textview, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setTextColor(R.id.content_textview, ContextCompat.getColor(context, R.color.color_50_2dc6ff));
        } else {
            holder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.color_1d1d1d));
            holder.setTextColor(R.id.content_textview, ContextCompat.getColor(context, R.color.color_999999));
        }
        holder.setText(R.id.textview, item.getName());
        holder.setText(R.id.content_textview, item.getTips());

        final boolean isVip  = item.isVip();
        final boolean isAi   = item.isAi();
        // Six density-independent pixels converted to pixels and truncated: at density 2.0 it is
        // 12, and at 2.75 it is 16.
        final int     gapPx = (int) (6 * context.getResources().getDisplayMetrics().density);

        LinearLayout.LayoutParams tagAiLp =
                (LinearLayout.LayoutParams) holder.getView(R.id.tag_ai).getLayoutParams();

        holder.setVisible(R.id.tag_vip, isVip);
        holder.setVisible(R.id.tag_ai, isAi);
        holder.setVisible(R.id.tag_ai_free_count, false);
        holder.setVisible(R.id.iv_selected, isSelected);

        // AI 文本覆盖
        if (hwAiEnabled && isAi) {
            holder.setText(R.id.tag_ai, context.getString(com.mg.translation.R.string.tag_ai_hw));
        }

        // The AI tag gets a start gap only when the VIP tag sits before it. The check mark below
        // gets a gap only when it is shown and at least one tag comes before it.
        tagAiLp.setMarginStart(isVip ? gapPx : 0);
        holder.getView(R.id.tag_ai).setLayoutParams(tagAiLp);

        LinearLayout.LayoutParams ivLp =
                (LinearLayout.LayoutParams) holder.getView(R.id.iv_selected).getLayoutParams();
        ivLp.setMarginStart(isSelected && (isVip || isAi) ? gapPx : 0);
        holder.getView(R.id.iv_selected).setLayoutParams(ivLp);

        holder.setVisible(R.id.pro_flag, false);
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.ocr_item_view, parent);
    }
}
