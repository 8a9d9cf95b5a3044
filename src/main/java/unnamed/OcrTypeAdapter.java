/*
 * RecyclerView adapter that lists OCR modes, one ocr_item_view row per OcrTypeVO. Each bind
 * highlights the row whose flag equals selectedType with the primary color, bold text and a check
 * icon, fills name and tip text from OcrTypeLabels, and shows the VIP tag only for VIP modes when
 * the user is not a VIP. The AI tags and pro flag are hidden on every bind of a non-null item.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.ocr.vo.OcrTypeVO;
import com.pelvalix.translate.google.R;

public final class OcrTypeAdapter extends PlanAdapterBase<OcrTypeVO, PlanViewHolder> {
    public final Context context;
    /**
     * Flag of the highlighted mode; starts at 2, so the mode whose flag is 2 is selected until a
     * caller changes it.
     */
    public int selectedType;

    public OcrTypeAdapter(Context context) {
        this.context = context;
        selectedType = 2;
        BaseUtils.isHuaweiChannel(context);
    }

    @Override
    public final void bindItem(RecyclerView.d0 holder, int i, Object obj) {
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        OcrTypeVO ocrTypeVO = (OcrTypeVO) obj;
        if (ocrTypeVO == null) {
            return;
        }
        boolean isSelected = ocrTypeVO.getFlag() == selectedType;
        TextView textView = (TextView) planViewHolder.getView(R.id.textview);
        textView.setTextColor(isSelected ? ContextCompat.getColor(context, R.color.primary) : ContextCompat.getColor(context, R.color.text_primary_v4));
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
        textView.setTypeface(Typeface.create(Typeface.DEFAULT, isSelected ? 1 : 0));
        planViewHolder.setTextColor(R.id.content_textview, ContextCompat.getColor(context, R.color.text_secondary_v4));
        planViewHolder.setText(R.id.textview, OcrTypeLabels.getOcrTypeName(planViewHolder.itemView.getContext(), ocrTypeVO));
        planViewHolder.setText(R.id.content_textview, OcrTypeLabels.getOcrTypeTips(planViewHolder.itemView.getContext(), ocrTypeVO));
        // b is true when the VIP tag should be hidden: the mode is free or the user already has
        // VIP.
        boolean b = !ocrTypeVO.isVip() || LanguageUtils.isVipUser(this.context);
        planViewHolder.setGone(R.id.tag_vip, b);
        planViewHolder.setGone(R.id.tag_ai, true);
        planViewHolder.setGone(R.id.tag_ai_free_count, true);
        planViewHolder.setGone(R.id.iv_selected, !isSelected);
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, context.getResources().getDisplayMetrics());
        View tagVip = planViewHolder.getView(R.id.tag_vip);
        ViewGroup.LayoutParams layoutParams = tagVip.getLayoutParams();
        // This cast and the one for the check icon require both views to sit in a LinearLayout in
        // ocr_item_view.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
        layoutParams2.setMarginStart(0);
        tagVip.setLayoutParams(layoutParams2);
        View selectedIcon = planViewHolder.getView(R.id.iv_selected);
        ViewGroup.LayoutParams layoutParams3 = selectedIcon.getLayoutParams();
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) layoutParams3;
        // The 6dp start margin applies only when the row is selected and the VIP tag is visible,
        // spacing the two apart; it is reset to 0 otherwise because recycled rows keep earlier
        // params.
        layoutParams4.setMarginStart(isSelected && !b ? applyDimension : 0);
        selectedIcon.setLayoutParams(layoutParams4);
        planViewHolder.setGone(R.id.pro_flag, true);
    }

    @Override
    public final PlanViewHolder createHolder(ViewGroup viewGroup) {
        return new PlanViewHolder(R.layout.ocr_item_view, viewGroup);
    }
}
