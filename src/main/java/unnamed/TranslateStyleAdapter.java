/*
 * Binds translation style items into rows of mode_item_view. Each row shows the item's name and
 * content, and the row whose flag equals selectedFlag is marked as checked.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslateStyleVO;

/**
 * 翻译风格列表适配器。
 */
public final class TranslateStyleAdapter extends PlanAdapterBase {

    /** 当前选中的风格标识。 */
    public int selectedFlag = 0;

    @Override
    public final PlanViewHolder createItemHolder(ViewGroup parent) {
        return new PlanViewHolder(R.layout.mode_item_view, parent);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        PlanViewHolder holder = (PlanViewHolder) viewHolder;
        TranslateStyleVO vo = (TranslateStyleVO) item;
        // A null item leaves the row showing whatever the holder last displayed.
        if (vo == null) return;
        holder.setText(R.id.textview, vo.getName());
        holder.setText(R.id.content_textview, vo.getContent());
        // Both the radio icon and the view's selected state follow this single comparison. A
        // change to selectedFlag only shows on rows bound after it.
        boolean selected = vo.getFlag() == selectedFlag;
        ((ImageView) holder.findView(R.id.check_flag_view)).setImageResource(
                selected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        holder.itemView.setSelected(selected);
    }
}
