/*
 * Shows FullShowVo rows in a RecyclerView using the bottom_item_view layout, and highlights the
 * row whose flag matches the flag the adapter was built with.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.FullShowVo;
import com.pelvalix.translate.google.R;

public final class BottomItemAdapter extends PlanAdapterBase {
    /**
     * Flag of the selected item; it is final, so a different selection needs a new adapter.
     */
    public final int flag;
    public final Context mContext;

    @Override
    public final PlanViewHolder onCreateItemHolder(ViewGroup viewGroup) {
        return new PlanViewHolder(R.layout.bottom_item_view, viewGroup);
    }

    public BottomItemAdapter(FragmentActivity fragmentActivity, int flag) {
        this.mContext = fragmentActivity;
        this.flag = flag;
    }

    @Override
    public final void onBindItem(RecyclerView.ViewHolder viewHolder, int i, Object item) {
        PlanViewHolder planViewHolder = (PlanViewHolder) viewHolder;
        FullShowVo fullShowVo = (FullShowVo) item;
        int color;
        // A selected row gets a white background and primary-colored text; other rows get the
        // ripple background and black text. Both branches set the background and the text color,
        // so a recycled holder never keeps the other state's look.
        if (this.flag == fullShowVo.getFlag()) {
            color = ContextCompat.getColor(this.mContext, R.color.white);
            planViewHolder.getView(R.id.layout).setBackgroundColor(color);
            planViewHolder.setTextColor(R.id.tv, ContextCompat.getColor(this.mContext, R.color.colorPrimary));
        } else {
            planViewHolder.getView(R.id.layout).setBackground(DrawableUtil.getDrawable(this.mContext, R.drawable.ripple_bg));
            planViewHolder.setTextColor(R.id.tv, ContextCompat.getColor(this.mContext, R.color.black));
        }
        planViewHolder.setText(R.id.tv, fullShowVo.getName());
    }
}
