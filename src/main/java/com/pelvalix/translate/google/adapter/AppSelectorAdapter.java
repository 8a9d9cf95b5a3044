/*
 * Shows a selectable list of apps in a RecyclerView, each row with an icon, a name, an optional
 * type label and a check mark. submitList replaces the backing items and lets DiffUtil send
 * fine-grained change events. setSelectedPackage rebinds only the rows whose selection state
 * flips. onBindViewHolder passes the shared selectedPackage and click listener into
 * ViewHolder.bind. The item list, selection and listener are public fields read at bind time, so
 * setting them directly causes no refresh.
 */
package com.pelvalix.translate.google.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.story.AppContextManager;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

public class AppSelectorAdapter extends RecyclerView.Adapter<AppSelectorAdapter.ViewHolder> {

    public static class AppItem {
        public String appName;
        public String packageName;
        public Drawable icon;
        public AppContextManager.AppType appType;
    }

    public interface OnItemClickListener {
        void onItemClick(AppItem item);
    }

    /**
     * Only submitList keeps this list in step with the notifications sent to RecyclerView.
     */
    public final ArrayList<AppItem> items = new ArrayList<>();
    public String selectedPackage;
    public OnItemClickListener itemClickListener;

    /**
     * 使用 DiffUtil 提交数据
     *
     * @param newList 新的列表数据
     */
    public final void submitList(List<AppItem> newList) {
        // A null argument is treated as an empty list, which sends removals for every current row.
        if (newList == null) {
            newList = new ArrayList<>();
        }

        final List<AppItem> finalNewList = newList;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return finalNewList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                // 比较 appName 和 appType
                AppItem oldItem = items.get(oldPos);
                AppItem newItem = finalNewList.get(newPos);
                // Rows are matched by name and type, not by package, so renaming an app makes
                // DiffUtil treat it as one removal plus one insertion.
                return oldItem.appName.equals(newItem.appName)
                        && oldItem.appType == newItem.appType;
            }

            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                AppItem oldItem = items.get(oldPos);
                AppItem newItem = finalNewList.get(newPos);
                // Only the package is compared, so a changed icon alone, with the same package,
                // does not trigger a rebind.
                return oldItem.packageName.equals(newItem.packageName);
            }
        });

        // The diff is calculated before items is replaced because its callbacks read the old list;
        // swapping first would diff the new list against itself.
        items.clear();
        items.addAll(newList);

        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(AppSelectorAdapter.this));
    }

    /**
     * 设置选中项，自动刷新相关的 item
     *
     * @param newSelectedPackage 新的选中项包名
     */
    public final void setSelectedPackage(String newSelectedPackage) {
        // Example: moving the selection from A to B notifies the rows for A and B and no others;
        // rows with a null package are never refreshed.
        String oldSelectedPackage = selectedPackage;
        this.selectedPackage = newSelectedPackage;

        // 找到并刷新已改变状态的 item
        for (int i = 0; i < items.size(); i++) {
            AppItem item = items.get(i);
            String pkg = item.packageName;

            // 如果是旧选中项或新选中项，则刷新
            if ((pkg != null && pkg.equals(oldSelectedPackage))
                    || (pkg != null && pkg.equals(newSelectedPackage))) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // bind receives the current selectedPackage each time, so the check mark shows whatever
        // selection was last set.
        holder.bind(items.get(position), selectedPackage, itemClickListener);
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_app_selector, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 设置 item 点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;

        public final ImageView iconView;
        public final TextView nameView;
        public final TextView typeView;
        public final TextView packageNameView;
        public final ImageView checkView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.ivAppIcon);
            nameView = itemView.findViewById(R.id.tvAppName);
            typeView = itemView.findViewById(R.id.tvAppType);
            packageNameView = itemView.findViewById(R.id.tvPackageName);
            checkView = itemView.findViewById(R.id.ivCheck);
        }

        void bind(final AppItem item, String selectedPackage, final OnItemClickListener listener) {
            if (item.icon != null) {
                iconView.setImageDrawable(item.icon);
            } else {
                iconView.setImageResource(R.drawable.ic_image_placeholder);
            }

            nameView.setText(item.appName);

            // 显示应用类型标签
            if (item.appType != null && item.appType != AppContextManager.AppType.GENERAL) {
                typeView.setText(item.appType.label);
                typeView.setVisibility(View.VISIBLE);
            } else {
                typeView.setVisibility(View.GONE);
            }

            packageNameView.setText(item.packageName);
            // The package text is filled in, but the view is always hidden.
            packageNameView.setVisibility(View.GONE);

            // A null package never matches, so such rows never show the check mark.
            boolean selected = item.packageName != null && item.packageName.equals(selectedPackage);
            checkView.setVisibility(selected ? View.VISIBLE : View.GONE);

            // A new listener is attached on every bind, so a recycled view always reports the item
            // it currently shows.
            itemView.setOnClickListener(new ItemActionClickListener(listener, item, 2));
        }
    }
}
