/*
 * Shows a row of result color swatches, one per ResultStyleVO, each drawn from the item's color.
 * The swatch matching the current setting gets a highlighted background. In dark mode that setting
 * is the result background color, and otherwise it is the result text color. A tap passes the item
 * to itemClickListener, and the caller applies the choice and rebinds so the highlight moves.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.translation.R;

import java.util.ArrayList;

public class SpeedStyleItemAdapter extends RecyclerView.Adapter<SpeedStyleItemAdapter.ViewHolder> {

    /**
     * Held by reference from the caller; elements are cast to ResultStyleVO when bound, and a null
     * list gives zero rows.
     */
    public final ArrayList items;
    public final Context context;
    public final boolean darkMode;
    /**
     * Assigned directly by callers, as there is no setter; taps are ignored while it is null.
     */
    public OnItemClickListen itemClickListener;

    public SpeedStyleItemAdapter(Context context, ArrayList items, boolean darkMode) {
        this.items = items;
        this.context = context;
        this.darkMode = darkMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.speed_style_item_view, parent, false);
        ViewHolder vh = new ViewHolder(view);
        vh.itemLayout = view.findViewById(R.id.item_view);
        vh.colorView = view.findViewById(R.id.color_name);
        return vh;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResultStyleVO item = (ResultStyleVO) items.get(position);
        ImageView colorView = holder.colorView;
        // Each swatch's background resource is derived from its own color, with false passed as
        // the second argument.
        colorView.setBackgroundResource(BaseUtils.getResultBackground(item.getColor(), false));
        View itemLayout = holder.itemLayout;
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
        int bcolor = 0;
        // In dark mode the swatches stand for the result background color, otherwise for the
        // result text color, and the matching one is highlighted.
        if (darkMode) {
            bcolor = BaseUtils.getResultBackgroundColor(context);
        } else {
            bcolor = BaseUtils.getResultTextColor(context);
        }
        // Compared on every bind, so after a choice is saved the caller must rebind rows for the
        // highlight to move.
        if (item.getColor() == bcolor) {
            itemLayout.setBackgroundResource(R.drawable.translate_result_style_item_p_bg);
        } else {
            itemLayout.setBackgroundResource(R.drawable.translate_result_style_item_bg);
        }

    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListen {
        void onItemClick(ResultStyleVO item);
    }

    /**
     * Static holder whose two views are assigned in onCreateViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout itemLayout;
        public ImageView colorView;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
