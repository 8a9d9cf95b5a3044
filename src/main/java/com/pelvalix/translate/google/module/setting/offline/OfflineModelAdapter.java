/*
 * Renders offline translation models as rows, each showing a name, an upper-cased code, a ready or
 * cloud icon, and one of a download button, a red delete button or a progress bar. Rows are
 * OfflineModelItem objects in a list shared with the caller. markDownloading and updateItemStatus
 * find a row by code, change its flags and call notifyItemChanged so that onBindViewHolder redraws
 * it. Button clicks go to ModelItemClickListener with the row's code and an action number.
 */
package com.pelvalix.translate.google.module.setting.offline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModelItemClickListener;

/**
 * 离线翻译模型列表 Adapter
 */
public class OfflineModelAdapter extends RecyclerView.Adapter<OfflineModelAdapter.ViewHolder> {

    public final Context context;
    /**
     * Holds OfflineModelItem rows, and each access casts its element. The diff callback reads this
     * field as its old list.
     */
    public List items;
    public OnItemActionListener listener;

    /**
     * Callback for download and delete requests keyed by language code.
     */
    public interface OnItemActionListener {
        void onDownload(String languageCode);
        void onDelete(String languageCode);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * 标记为正在下载（隐藏按钮，显示进度条）
     */
    public void markDownloading(@Nullable String code) {
        // A null code changes nothing.
        if (code == null) return;

        for (int i = 0; i < items.size(); i++) {
            if (code.equals(((OfflineModelItem) items.get(i)).code)) {
                // Skips the rebind when the row already shows progress; either way the loop stops
                // at the first matching code.
                if (!((OfflineModelItem) items.get(i)).downloading) {
                    ((OfflineModelItem) items.get(i)).downloading = true;
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * 更新下载状态并结束正在下载状态
     */
    public void updateItemStatus(@Nullable String code, boolean downloaded) {
        if (code == null) return;

        // Always clears downloading and rebinds the first matching row, whether or not the
        // download succeeded; for example, updateItemStatus("fr", false) returns a downloading row
        // to its download button.
        for (int i = 0; i < items.size(); i++) {
            if (code.equals(((OfflineModelItem) items.get(i)).code)) {
                ((OfflineModelItem) items.get(i)).downloaded = downloaded;
                ((OfflineModelItem) items.get(i)).downloading = false;
                notifyItemChanged(i);
                break;
            }
        }
    }

    public OfflineModelAdapter(Context context, ArrayList items) {
        this.context = context;
        // Keeps the caller's list object, so later changes to it show up here after a notify call.
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_offline_model, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Child views are looked up once per holder here rather than on every bind.
        viewHolder.statusIcon = view.findViewById(R.id.ivStatus);
        viewHolder.languageName = view.findViewById(R.id.tvLanguageName);
        viewHolder.languageCode = view.findViewById(R.id.tvLanguageCode);
        viewHolder.actionButton = view.findViewById(R.id.btnAction);
        viewHolder.progressBar = view.findViewById(R.id.progressDownload);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // code must be non-null because it is upper-cased below.
        OfflineModelItem item = (OfflineModelItem) items.get(position);
        String code = item.code;

        // 语言名称
        holder.languageName.setText(item.name);

        // 语言代码
        holder.languageCode.setText(code.toUpperCase());

        // 下载状态图标
        if (item.downloaded) {
            holder.statusIcon.setImageResource(R.drawable.ic_offline_ready);
            holder.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_4caf50));
        } else {
            holder.statusIcon.setImageResource(R.drawable.ic_baseline_cloud_download_24);
            holder.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_999999));
        }
        // Set on every bind because holders are reused.
        holder.statusIcon.setVisibility(View.VISIBLE);

        // 按钮状态
        if (item.downloading) {
            // downloading is tested before downloaded, so a row with both flags set shows the
            // progress bar. The click listener is removed so that a reused holder keeps no earlier
            // action.
            holder.actionButton.setVisibility(View.GONE);
            holder.actionButton.setOnClickListener(null);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else if (item.downloaded) {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.actionButton.setText(R.string.offline_delete);
            holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_ff4444));
            holder.actionButton.setBackgroundResource(R.drawable.btn_outline_bg);
            // Action 1 is bound in the delete state here, and action 0 in the download state
            // below.
            holder.actionButton.setOnClickListener(new ModelItemClickListener(this, code, 1));
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.actionButton.setText(R.string.offline_download);
            holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.actionButton.setBackgroundResource(R.drawable.button_primary_bg);
            holder.actionButton.setOnClickListener(new ModelItemClickListener(this, code, 0));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView statusIcon;
        public TextView languageName;
        public TextView languageCode;
        public TextView actionButton;
        public ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
