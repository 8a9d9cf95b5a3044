/*
 * Lists typeface choices with BaseQuickAdapter and highlights one row. The highlighted row is the
 * item whose own getPosition() equals the selectedPosition fixed at construction: it gets a white
 * background and primary-color text, and every other row gets the ripple drawable and black text.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TypeFaceVO;

public class TypeFaceAdapter extends BaseQuickAdapter<TypeFaceVO, QuickViewHolder> {

    public final Context context;
    /**
     * Final, so showing another selection needs a new adapter; it is compared with
     * item.getPosition(), not with the adapter position.
     */
    public final int selectedPosition;

    public TypeFaceAdapter(Context context, int selectedPosition) {
        this.context = context;
        this.selectedPosition = selectedPosition;
    }


    @Override
    public void onBindViewHolder(@NonNull com.chad.library.adapter4.viewholder.QuickViewHolder holder, int position, TypeFaceVO item) {
            // Both branches set the background and the text color, so a recycled row never keeps
            // an earlier highlight.
            if (selectedPosition == item.getPosition()) {
                holder.getView(R.id.layout).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context, R.drawable.ripple_bg));
                holder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.black));
            }
            holder.setText(R.id.tv, item.getName());
    }


    @NonNull
    @Override
    public com.chad.library.adapter4.viewholder.QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new com.chad.library.adapter4.viewholder.QuickViewHolder(com.pelvalix.translate.google.R.layout.bottom_item_view, parent);
    }
}
