/*
 * Binds translation-type items into plan list rows. The row whose flag matches the saved
 * "translate_type" preference is highlighted and bolded and gets a check mark. A description is
 * shown only when it differs from the name, and the VIP tag depends on the item and the user's VIP
 * state.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

public final class TranslateTypeAdapter extends PlanAdapterBase {
    public final Context context;

    public TranslateTypeAdapter(Context context) {
        this.context = context;
        BaseUtils.isHuaweiChannel(context);
    }

    @Override
    public final void bindItem(RecyclerView.d0 holder, int position, Object item) {
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        TranslateTypeVO translateTypeVO = (TranslateTypeVO) item;
        // A null item leaves the holder unchanged, so a recycled row keeps whatever it showed
        // before.
        if (translateTypeVO == null) {
            return;
        }
        Context context = this.context;
        // The preference is read on every bind, defaulting to 2 when unset, so a new choice shows
        // once the rows rebind.
        int savedType = MmkvUtils.getInstance(context).getInt("translate_type", 2);
        boolean z = translateTypeVO.getFlag() == savedType;
        TextView textView = (TextView) planViewHolder.findView(R.id.textview);
        textView.setTextColor(ContextCompat.getColor(context, z ? R.color.primary : R.color.text_primary_v4));
        // Style 1 is bold and 0 is normal, so only the selected row is bold.
        textView.setTypeface(Typeface.create(Typeface.DEFAULT, z ? 1 : 0));
        planViewHolder.setTextColor(R.id.description_tv, ContextCompat.getColor(context, R.color.text_secondary_v4));
        // The label comes from getTranslateTypeName using the item view's context, not directly
        // from getName.
        planViewHolder.setText(R.id.textview, OcrTypeLabels.getTranslateTypeName(planViewHolder.itemView.getContext(), translateTypeVO));
        String name = translateTypeVO.getName();
        String description = translateTypeVO.getDescription();
        String shownDescription = null;
        if (description != null) {
            String trimmed = description.trim();
            // strip trailing characters found in the filter string
            while (!trimmed.isEmpty() && "".indexOf(trimmed.charAt(trimmed.length() - 1)) >= 0) {
                trimmed = trimmed.substring(0, trimmed.length() - 1).trim();
            }
            // Both sides are trimmed and compared case-insensitively. For example, name "Fast"
            // with description " fast " hides the description.
            if (!trimmed.isEmpty() && (name == null || !trimmed.equalsIgnoreCase(name.trim()))) {
                shownDescription = trimmed;
            }
        }
        if (shownDescription != null) {
            planViewHolder.setText(R.id.description_tv, shownDescription);
            planViewHolder.setGone(R.id.description_tv, false);
        } else {
            planViewHolder.setGone(R.id.description_tv, true);
        }
        // The AI tag, pro flag and tips are hidden on every row.
        planViewHolder.setGone(R.id.tag_ai, true);
        // The VIP tag appears only when the item is VIP and VIP is not active for this context.
        planViewHolder.setGone(R.id.tag_vip, !translateTypeVO.isVip() || LanguageUtils.isVipActive(context));
        planViewHolder.setGone(R.id.iv_selected, !z);
        planViewHolder.setGone(R.id.pro_flag, true);
        planViewHolder.setGone(R.id.tips_tv, true);
    }

    @Override
    public final PlanViewHolder createViewHolder(ViewGroup viewGroup) {
        return new PlanViewHolder(R.layout.translate_type_item_view, viewGroup);
    }
}
