/*
 * Binds ComicTypeVo items into RecyclerView rows built from R.layout.bottom_item_view and
 * highlights the item whose flag equals selectedFlag. The selection is final and set at
 * construction, so showing a different choice takes a new adapter.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.ComicTypeVo;
import com.pelvalix.translate.google.R;

public final class ComicTypeAdapter extends PlanAdapterBase {
    public final Context context;
    public final int selectedFlag;

    public ComicTypeAdapter(Context context, int selectedFlag) {
        this.context = context;
        this.selectedFlag = selectedFlag;
    }

    @Override
    public final PlanViewHolder createViewHolder(ViewGroup parent) {
        return new PlanViewHolder(R.layout.bottom_item_view, parent);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position, Object data) {
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        ComicTypeVo item = (ComicTypeVo) data;
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous item's look. Selected rows get a white background and primary-color text,
        // and the others get the ripple background and black text.
        if (selectedFlag == item.getFlag()) {
            int white = ContextCompat.getColor(context, R.color.white);
            planViewHolder.getView(R.id.layout).setBackgroundColor(white);
            int blue = ContextCompat.getColor(context, R.color.colorPrimary);
            planViewHolder.setTextColor(R.id.tv, blue);
        } else {
            planViewHolder.getView(R.id.layout).setBackground(DrawableUtil.getDrawable(context, R.drawable.ripple_bg));
            int black = ContextCompat.getColor(context, R.color.black);
            planViewHolder.setTextColor(R.id.tv, black);
        }
        planViewHolder.setText(R.id.tv, item.getName());
    }
}
