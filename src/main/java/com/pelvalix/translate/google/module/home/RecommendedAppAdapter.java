/*
 * RecyclerView adapter that lists recommended apps, each row showing an icon, a name and a
 * description. Tapping a row opens a copy dialog preloaded with that app's content. Each holder's
 * views are looked up once in onCreateViewHolder and reused by every onBindViewHolder call.
 */
package com.pelvalix.translate.google.module.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.CopyDialog;

import java.util.ArrayList;

public class RecommendedAppAdapter extends RecyclerView.Adapter<RecommendedAppAdapter.ViewHolder> {

    /**
     * The list is kept by reference, and the row count and positions come straight from it.
     * Changes to it show only after the adapter is notified.
     */
    public final ArrayList<RecommendedApp> items;

    public RecommendedAppAdapter(ArrayList<RecommendedApp> items) {
        this.items = items;
    }

    /**
     * The constructor leaves the fields null, and onCreateViewHolder fills them right after
     * construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommended_app, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.icon = view.findViewById(R.id.ivAppIcon);
        holder.name = view.findViewById(R.id.tvAppName);
        holder.desc = view.findViewById(R.id.tvAppDesc);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecommendedApp app = items.get(position);
        holder.icon.setImageResource(app.iconRes);
        holder.name.setText(app.name);
        holder.desc.setText(app.description);
        // The listener captures this row's app, so each rebind replaces it with the current item's
        // content.
        holder.itemView.setOnClickListener(v ->{
            CopyDialog dialog = CopyDialog.newInstance(app.content);
            Context context = v.getContext();
            // The dialog needs a support fragment manager, so it is shown only when the view's
            // context is a FragmentActivity. Otherwise the tap has no visible effect.
            if(context instanceof FragmentActivity){
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(),"copy_dialog");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
