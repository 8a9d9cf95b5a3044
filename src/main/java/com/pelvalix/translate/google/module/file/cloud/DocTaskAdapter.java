/*
 * Renders document-translation task rows in a RecyclerView, letting ListAdapter diff each
 * submitted list by task id and by status, progress and update time. Each bind first maps the
 * stored status to a row status. Any entry in downloadStates for that task then overrides it with
 * a blue downloading badge and progress bar. Otherwise the row status picks the badge colour and
 * text, the progress bar and which action views show. Callers push download progress through
 * setDownloadStates, which redraws every row, and receive clicks through the OnTaskActionListener,
 * which may be null.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 任务列表适配器
 * 使用 DiffUtil 优化列表更新
 */
public class DocTaskAdapter extends ListAdapter<DocTranslateTask, DocTaskAdapter.TaskViewHolder> {

    /**
     * Callbacks for row actions; bind wires onOpen to the whole row, and only while the task shows
     * as downloaded, while every other method goes to its own button.
     */
    public interface OnTaskActionListener {
        /** 下载全部 */
        void onDownload(DocTranslateTask task);
        /** 分享文件 */
        void onShare(DocTranslateTask task);
        /** 打开文件 */
        void onOpen(DocTranslateTask task);
        /** 删除任务记录 */
        void onDelete(DocTranslateTask task);
    }

    // DiffUtil 回调，用于高效更新列表
    private static final DiffUtil.ItemCallback<DocTranslateTask> DIFF_CALLBACK = new DiffUtil.ItemCallback<DocTranslateTask>() {
        @Override
        public boolean areItemsTheSame(@NonNull DocTranslateTask oldItem, @NonNull DocTranslateTask newItem) {
            // The same id means the same row, so a changed task is rebound in place rather than
            // removed and re-inserted.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull DocTranslateTask oldItem, @NonNull DocTranslateTask newItem) {
            // 只比较会变化的字段
            return oldItem.getStatus() == newItem.getStatus()
                    && oldItem.getProgress() == newItem.getProgress()
                    && oldItem.getUpdatedAt() == newItem.getUpdatedAt();
        }
    };

    /**
     * Read when a click happens, not when a row is bound, so setting or replacing it later also
     * affects rows already on screen.
     */
    public OnTaskActionListener taskActionListener;

    // 临时下载状态：taskId -> 下载界面状态
    public final HashMap<Long, DownloadUiState> downloadStates = new HashMap<>();

    public DocTaskAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_doc_task, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        DocTranslateTask task = getItem(position);
        holder.bind(task);
    }

    /** Replaces the per-task download progress (keyed by task id) and redraws the rows. */
    public void setDownloadStates(Map<Long, DownloadUiState> states) {
        // Clearing before copying drops tasks missing from the new map, so a finished download
        // returns its row to the normal status display. notifyDataSetChanged is needed because
        // these states are outside the list that DiffUtil compares.
        downloadStates.clear();
        downloadStates.putAll(states);
        notifyDataSetChanged();
    }

    public void setOnTaskActionListener(OnTaskActionListener listener) {
        this.taskActionListener = listener;
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileNameView;
        public final TextView fileSizeView;
        public final TextView statusView;
        public final TextView sourceLangView;
        public final TextView targetLangView;
        public final TextView timeView;
        public final ProgressBar progressBar;
        public final View actionLayout;
        public final TextView downloadButton; // 下载全部
        public final TextView shareButton;    // 分享
        public final TextView errorMsgView;
        public final TextView deleteButton;   // 删除记录

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView fileIconView = itemView.findViewById(R.id.ivFileIcon);
            fileNameView = itemView.findViewById(R.id.tvFileName);
            fileSizeView = itemView.findViewById(R.id.tvFileSize);
            statusView = itemView.findViewById(R.id.tvStatus);
            sourceLangView = itemView.findViewById(R.id.tvSourceLang);
            targetLangView = itemView.findViewById(R.id.tvTargetLang);
            timeView = itemView.findViewById(R.id.tvTime);
            progressBar = itemView.findViewById(R.id.progressBar);
            actionLayout = itemView.findViewById(R.id.actionLayout);
            downloadButton = itemView.findViewById(R.id.btnDownload);
            shareButton = itemView.findViewById(R.id.btnShare);
            deleteButton = itemView.findViewById(R.id.btnDelete);
            errorMsgView = itemView.findViewById(R.id.tvErrorMsg);
        }

        void bind(DocTranslateTask task) {
            fileNameView.setText(task.getFileName());
            // 格式化文件大小
            fileSizeView.setText(formatFileSize(task.getFileSize()));
            // 显示语言名称（如果有的话）
            String sourceLangName = task.getSourceLanguageName();
            // Falls back to the stored source language value when no display name is stored; the
            // target language below works the same way.
            sourceLangView.setText(sourceLangName != null ? sourceLangName : task.getSourceLanguage());
            String targetLangName = task.getTargetLanguageName();
            targetLangView.setText(targetLangName != null ? targetLangName : task.getTargetLanguage());
            timeView.setText(formatTime(task.getCreatedAt()));

            // The table's statuses (1-3 in progress, 4 done, 5 failed) as this row's status codes
            // below; a done task whose file was saved shows as downloaded.
            int status = task.getStatus() == 5 ? 4 : task.getStatus() == 4
                    ? (task.getLocalFilePath() != null ? 3 : 2) : task.getStatus() >= 1 && task.getStatus() <= 3 ? 1 : -1;
            // 优先处理正在下载的状态
            DownloadUiState downloadState = downloadStates.get(task.getId());
            // A download in progress outranks the row status. For example, a completed task (row
            // status 2) with a state of progress 40, not indeterminate, shows the
            // downloading-progress text with 40, a determinate bar at 40 and no action layout.
            if (downloadState != null) {
                int downloadColor = Color.parseColor("#2196F3");
                int progress = downloadState.progress;
                boolean indeterminate = downloadState.indeterminate;
                String statusText = progress >= 0
                        ? itemView.getContext().getString(R.string.doc_task_status_downloading_progress, progress)
                        : itemView.getContext().getString(R.string.doc_task_status_downloading);
                statusView.setText(statusText);
                statusView.setBackgroundTintList(ColorStateList.valueOf(downloadColor));
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(indeterminate);
                if (!indeterminate && progress >= 0) {
                    progressBar.setProgress(progress);
                }
                actionLayout.setVisibility(View.GONE);
                errorMsgView.setVisibility(View.GONE);
            } else {
                // 根据状态设置样式
                int statusColor;
                String statusText;
                // Every branch sets the visibility of the progress bar, action layout and error
                // text, because holders are recycled and would otherwise keep what the previous
                // task showed.
                switch (status) {
                    case 0: // 上传中
                    case 1: // 翻译中
                        statusColor = status == 0
                                ? Color.parseColor("#FF9800")
                                : Color.parseColor("#2196F3");
                        statusText = status == 0
                                ? itemView.getContext().getString(R.string.doc_task_status_uploading)
                                : itemView.getContext().getString(R.string.doc_task_status_translating);
                        progressBar.setVisibility(View.VISIBLE);
                        actionLayout.setVisibility(View.GONE);
                        errorMsgView.setVisibility(View.GONE);

                        // 上传阶段不确定，翻译阶段按进度显示
                        if (status == 0) {
                            progressBar.setIndeterminate(true);
                        } else {
                            progressBar.setIndeterminate(false);
                            progressBar.setProgress(task.getProgress());
                        }
                        break;
                    // Reached for stored status 4 with no local file path, so both download and
                    // share are offered.
                    case 2: // 已完成，待下载
                        statusColor = Color.parseColor("#4CAF50");
                        statusText = itemView.getContext().getString(R.string.doc_task_status_completed);
                        progressBar.setVisibility(View.GONE);
                        actionLayout.setVisibility(View.VISIBLE);
                        downloadButton.setVisibility(View.VISIBLE);
                        shareButton.setVisibility(View.VISIBLE);
                        errorMsgView.setVisibility(View.GONE);
                        break;
                    // Stored status 4 with a local file path: download is hidden because the file
                    // is already saved, and the row itself opens the file.
                    case 3: // 已下载
                        statusColor = Color.parseColor("#00BCD4"); // 青色表示已下载
                        statusText = itemView.getContext().getString(R.string.doc_task_status_downloaded);
                        progressBar.setVisibility(View.GONE);
                        actionLayout.setVisibility(View.VISIBLE);
                        downloadButton.setVisibility(View.GONE);
                        shareButton.setVisibility(View.VISIBLE);
                        errorMsgView.setVisibility(View.GONE);
                        break;
                    // Stored status 5. The error text is shown only when the task carries one.
                    case 4: // 失败
                        statusColor = Color.parseColor("#F44336");
                        statusText = itemView.getContext().getString(R.string.doc_task_status_failed);
                        progressBar.setVisibility(View.GONE);
                        actionLayout.setVisibility(View.VISIBLE);
                        downloadButton.setVisibility(View.GONE);
                        shareButton.setVisibility(View.GONE);
                        // 显示错误消息
                        errorMsgView.setVisibility(task.getErrorMsg() != null ? View.VISIBLE : View.GONE);
                        errorMsgView.setText(task.getErrorMsg());
                        break;
                    // Stored statuses outside 1-5 map to -1 and land here, with a grey badge and
                    // literal English text instead of a string resource.
                    default:
                        statusColor = Color.parseColor("#9E9E9E");
                        statusText = "Unknown";
                        progressBar.setVisibility(View.GONE);
                        actionLayout.setVisibility(View.GONE);
                        errorMsgView.setVisibility(View.GONE);
                        break;
                }
                statusView.setText(statusText);
                statusView.setBackgroundTintList(ColorStateList.valueOf(statusColor));
            }

            // 按钮点击事件
            downloadButton.setOnClickListener(v -> {
                if (taskActionListener != null) {
                    taskActionListener.onDownload(task);
                }
            });

            shareButton.setOnClickListener(v -> {
                if (taskActionListener != null) {
                    taskActionListener.onShare(task);
                }
            });

            deleteButton.setOnClickListener(v -> {
                if (taskActionListener != null) {
                    taskActionListener.onDelete(task);
                }
            });

            // 点击整项打开文件（仅已下载状态）
            if (downloadState == null && status == 3) {
                itemView.setOnClickListener(v -> {
                    if (taskActionListener != null) {
                        taskActionListener.onOpen(task);
                    }
                });
            } else {
                // Without this reset, a holder recycled from a downloaded row would still open
                // that earlier task's file.
                itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * UI 下载状态（临时，不持久化）
     */
    public static class DownloadUiState {
        public final int progress; // 0-100，负数表示无具体进度
        public final boolean indeterminate;

        public DownloadUiState(int progress, boolean indeterminate) {
            this.progress = progress;
            this.indeterminate = indeterminate;
        }
    }

    /**
     * 格式化文件大小
     */
    private static String formatFileSize(long bytes) {
        // Zero and negative sizes return early, which also keeps Math.log10 away from non-positive
        // input.
        if (bytes <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB"};
        // The unit is the largest power of 1024 not above the size. For example, 1536 bytes gives
        // log10(1536)/log10(1024) ≈ 1.06, so index 1 and size 1.5, printed "1.5 KB". 1023 bytes
        // gives index 0, printed "1,023 B" in an English locale.
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024));
        // Sizes of 1024 GB and above stay in GB; 2^41 bytes gives index 4, capped to 3, so it
        // prints "2,048 GB".
        unitIndex = Math.min(unitIndex, units.length - 1);
        double size = bytes / Math.pow(1024, unitIndex);
        // At most one decimal digit and no trailing ".0", so exactly 2 MB prints "2 MB".
        DecimalFormat df = new DecimalFormat("#,##0.#");
        return df.format(size) + " " + units[unitIndex];
    }

    private static String formatTime(long timestamp) {
        // A timestamp in the future gives a negative difference and falls into the time-of-day
        // format.
        long diff = System.currentTimeMillis() - timestamp;
        SimpleDateFormat sdf;

        // Both limits are int products (86,400,000 and 604,800,000 ms) that fit in an int before
        // widening to long for the comparison.
        if (diff < 24 * 60 * 60 * 1000) {
            // 24小时内，显示小时:分钟
            sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else if (diff < 7 * 24 * 60 * 60 * 1000) {
            // 7天内，显示月-日 小时:分钟
            sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        } else {
            // 更早，显示年-月-日
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }

        // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between calls.
        return sdf.format(new Date(timestamp));
    }

}
