/*
 * RecyclerView adapter that binds TypeFaceVO items into bottom_item_view rows, highlighting the
 * item whose own position equals the index given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TypeFaceVO;

public final class TypeFaceAdapter extends PlanAdapterBase {
    public final Context context;
    /**
     * Final, so the highlighted item is fixed once per adapter instance.
     */
    public final int selectedPosition;

    public TypeFaceAdapter(Context context, int i) {
        this.context = context;
        this.selectedPosition = i;
    }

    @Override
    public final MainActivity4 onCreateViewHolder(ViewGroup viewGroup) {
        return new MainActivity4(R.layout.bottom_item_view, viewGroup);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object obj) {
        MainActivity4 mainActivity4 = (MainActivity4) viewHolder;
        TypeFaceVO typeFaceVO = (TypeFaceVO) obj;
        int i2 = this.selectedPosition;
        int position = typeFaceVO.getPosition();
        Context context = this.context;
        // Compares against the item's getPosition, not the adapter index i; e.g. selectedPosition
        // 2 highlights the item reporting position 2 wherever it sits in the list.
        if (i2 == position) {
            mainActivity4.getView(R.id.layout).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            mainActivity4.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            // This branch resets both the background and the text color, so a recycled holder that
            // was highlighted does not keep the white look.
            mainActivity4.getView(R.id.layout).setBackground(DrawableUtil.getDrawable(context, R.drawable.ripple_bg));
            mainActivity4.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.black));
        }
        mainActivity4.setText(R.id.tv, typeFaceVO.getName());
    }
}
