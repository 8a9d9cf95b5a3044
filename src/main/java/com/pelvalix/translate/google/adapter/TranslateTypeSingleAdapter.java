/*
 * Lists translation types for single choice, marking the row whose flag equals the translate_type
 * value stored through MmkvUtils. Each bind reads that value afresh and colors the title and
 * description. It shows the description only when it is non-empty and toggles the AI, VIP and
 * selected marks. pro_flag and tips_tv are always hidden.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

/**
 * @Describe 翻译类型单个选择
 */
public class TranslateTypeSingleAdapter extends BaseQuickAdapter<TranslateTypeVO, QuickViewHolder> {
    public final Context context;
    /**
     * Computed once from a BaseUtils channel check; when true, AI tags show the tag_ai_hw string.
     */
    public final boolean aiTagEnabled;

    public TranslateTypeSingleAdapter(Context context) {
        this.context = context;
        this.aiTagEnabled = BaseUtils.isHuaweiChannel(context);
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int position, @Nullable TranslateTypeVO translateTypeVO) {
        if (translateTypeVO == null) {
            return;
        }
        // When nothing is stored, the default 2 applies, so the item with flag 2 shows as
        // selected. Several items sharing the stored flag would all be marked.
        boolean isSelected = translateTypeVO.getFlag() == MmkvUtils.getInstance(context).getInt("translate_type", 2);
        if (isSelected) {
            quickViewHolder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.colorPrimary));
            quickViewHolder.setTextColor(R.id.description_tv, ContextCompat.getColor(context, R.color.color_50_2dc6ff));
        } else {
            quickViewHolder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.color_1d1d1d));
            quickViewHolder.setTextColor(R.id.description_tv, ContextCompat.getColor(context, R.color.color_999999));
        }
        quickViewHolder.setText(R.id.textview, translateTypeVO.getName());
        String description = translateTypeVO.getDescription();
        // A null or empty description hides the view; its text is left as it was, only hidden.
        boolean hasDescription = description != null && !description.isEmpty();
        if (hasDescription) {
            quickViewHolder.setText(R.id.description_tv, description);
            quickViewHolder.setVisible(R.id.description_tv, true);
        } else {
            quickViewHolder.setVisible(R.id.description_tv, false);
        }
        // 根据类型显示/隐藏相应的标识
        quickViewHolder.setVisible(R.id.tag_ai, translateTypeVO.isAi());
        // Without aiTagEnabled the tag keeps the text from the layout. Because the flag is final,
        // recycled rows never mix the two texts.
        if (aiTagEnabled && translateTypeVO.isAi()) {
            quickViewHolder.setText(R.id.tag_ai, context.getString(com.mg.translation.R.string.tag_ai_hw));
        }
        quickViewHolder.setVisible(R.id.tag_vip, translateTypeVO.isVip());
        quickViewHolder.setVisible(R.id.iv_selected, isSelected);
        // Set on every bind so these views stay hidden on recycled rows too.
        quickViewHolder.setVisible(R.id.pro_flag, false);
        quickViewHolder.setVisible(R.id.tips_tv, false);

    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.translate_type_item_view, viewGroup);
    }
}
