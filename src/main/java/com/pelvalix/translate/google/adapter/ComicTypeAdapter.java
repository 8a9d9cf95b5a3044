/*
 * Binds ComicTypeVo items into rows of bottom_item_view, styling the row whose flag equals the
 * flag given at construction as selected. The selected flag is final, so showing a different
 * selection takes a new adapter instance.
 */
package com.pelvalix.translate.google.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.vo.ComicTypeVo;
import com.pelvalix.translate.google.R;

public class ComicTypeAdapter extends BaseQuickAdapter<ComicTypeVo, QuickViewHolder> {
    public final Context context;
    /**
     * Compared against each item's getFlag(); every item with a matching flag is highlighted, so
     * duplicates all show as selected.
     */
    public final int selectedFlag;
    public ComicTypeAdapter(FragmentActivity context, int selectedFlag) {
        this.context=context;
        this.selectedFlag=selectedFlag;
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.bottom_item_view,parent);
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, ComicTypeVo item) {
        // Both branches set the background and the text colour because holders are recycled;
        // without the else branch a row that once showed a selected item would keep its white
        // background and primary text.
        if(selectedFlag==item.getFlag()){
            holder.getView(R.id.layout).setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.setTextColor(R.id.tv,ContextCompat.getColor(context,R.color.colorPrimary));
        }else{
            holder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context,R.drawable.ripple_bg));
            holder.setTextColor(R.id.tv,ContextCompat.getColor(context,R.color.black));
        }
        // The label is set after styling and in either branch.
        holder.setText(R.id.tv,item.getName());
    }
}
