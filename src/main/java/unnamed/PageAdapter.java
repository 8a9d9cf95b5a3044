/*
 * Shows each page item as a thumbnail row with an index, a state overlay, progress and a remove
 * button. It extends ListAdapter, so submitted lists are diffed with PageItemDiffCallback. Every
 * bind resets the visibility of all state views from the item's state, so recycled holders carry
 * nothing over from earlier items. Row clicks and remove clicks go to listener objects built from
 * this adapter and the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelvalix.translate.google.R;

/**
 * 页面缩略图列表适配器：
 * - 使用 ListAdapter + DiffUtil。
 * - 启用 stableIds，id 取自页面条目。
 */
public final class PageAdapter extends ListAdapter<PageItem, PageAdapter.VH> {

    public final ComicTranslateFragment listener;
    /**
     * Read only while binding, so a change shows on rows bound afterwards, not on rows already on
     * screen.
     */
    public boolean hideActionButtons;

    public PageAdapter(ComicTranslateFragment listener) {
        super(new PageItemDiffCallback());
        this.listener = listener;
        // Stable ids must be turned on before the adapter is attached to a RecyclerView; getItemId
        // supplies them, so page ids must be unique within a list.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        return getItem(position).id;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comic_page, parent, false);
        return new VH(v);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH h, int position) {
        bindState(h, getItem(position), position);
    }

    private void bindState(@NonNull VH h, @NonNull PageItem it, int position) {
        final TextView indexView = h.indexView;
        final ImageView removeBtn = h.btnRemove;
        final CircularProgressIndicator progress = h.progress;

        // Positions start at zero and the label starts at one, so position 0 shows 1.
        final int displayIndex = position + 1;
        indexView.setText(String.valueOf(displayIndex));
        // Shows the placeholder while the page has no bitmap.
        h.ivThumb.setImageBitmap(it.bitmap != null ? it.bitmap : it.placeholder);

        final boolean isRunning = it.state == PageItem.State.RUNNING;
        final boolean isFailed = it.state == PageItem.State.FAILED;
        h.dim.setVisibility((isRunning || isFailed) ? View.VISIBLE : View.GONE);

        progress.setVisibility(isRunning ? View.VISIBLE : View.GONE);
        if (isRunning) {
            // Progress is scaled by 100 and rounded, with a floor of 4: 0.5 gives 50, while 0.01
            // gives 1, which is raised to 4. Passing true animates the change.
            progress.setProgressCompat(Math.max(4, Math.round(it.progress * 100)), true);
        }

        h.failedState.setVisibility(isFailed ? View.VISIBLE : View.GONE);
        h.ivDone.setVisibility(it.state == PageItem.State.DONE ? View.VISIBLE : View.GONE);

        // 仅在未隐藏操作按钮且页面处于等待或失败状态时显示移除按钮
        final boolean removeVisible = !hideActionButtons &&
                (it.state == PageItem.State.WAITING || it.state == PageItem.State.FAILED);
        removeBtn.setVisibility(removeVisible ? View.VISIBLE : View.GONE);

        // Formats with the one-based index and the total item count.
        h.itemView.setContentDescription(
                h.itemView.getContext().getString(R.string.comic_translate_page_indicator_format, displayIndex, getItemCount()));
        // Every bind attaches new listeners, replacing those left from the holder's previous item.
        h.itemView.setOnClickListener(new ComicViewerClickListener(this, h));
        removeBtn.setOnClickListener(new RemovePageClickListener(this, h));
    }


    /**
     * ViewHolder：构造时一次性缓存全部子 View 引用，bind 阶段直接使用字段。
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final ImageView ivThumb;
        public final View dim;
        public final CircularProgressIndicator progress;
        public final View failedState;
        public final TextView indexView;
        public final ImageView ivDone;
        public final ImageView btnRemove;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivThumb);
            dim = itemView.findViewById(R.id.dim);
            progress = itemView.findViewById(R.id.progress);
            failedState = itemView.findViewById(R.id.failedState);
            indexView = itemView.findViewById(R.id.tvIndex);
            ivDone = itemView.findViewById(R.id.ivDone);
            btnRemove = itemView.findViewById(R.id.btnRemove);
        }
    }
}
