/*
 * RecyclerView adapter that reports zero items and inflates the same speed_queque_item_view layout
 * as the queue adapter. With a count of zero RecyclerView asks for no rows, and the nested holder
 * and listener interface declare nothing beyond the base holder.
 */
package com.mg.translation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class SpeedRateItemAdapter extends RecyclerView.Adapter<SpeedRateItemAdapter.ViewHolder> {


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares its row layout with the queue adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.speed_queque_item_view, parent, false);
        ViewHolder vh = new ViewHolder(view);
        LinearLayout itemLayout = view.findViewById(R.id.item_view);
        TextView nameTextView = view.findViewById(R.id.text_name);
        return vh;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // this adapter never holds items, so binding always fails
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions.
        return position;
    }

    /**
     * Declares no methods.
     */
    public interface OnItemClickListen {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
