/*
 * RecyclerView adapter that shows pages as zoomable images. A ready page shows its full bitmap,
 * and any other page shows its thumbnail. A page counts as ready when it has no source or its
 * position is in loadedSet. Each bind raises the holder's bindCount and submits a load task to a
 * single background thread, carrying that count, the item and the view. A tap listener is attached
 * on every bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.module.editor.ZoomableImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class ImageAdapter extends RecyclerView.Adapter {
    public PageListener listener;
    /**
     * Positions whose full images count as loaded. isItemReady checks positions against this set.
     */
    public final HashSet loadedSet = new HashSet();
    /**
     * Single thread, so load tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final ArrayList items;
    public final int pageLimit;

    public ImageAdapter(Context context, ArrayList items, int pageLimit) {
        // Keeps the application context rather than the caller's, so the adapter does not hold an
        // activity.
        this.context = context.getApplicationContext();
        this.items = items;
        this.pageLimit = pageLimit;
    }

    public final boolean isItemReady(int position) {
        // Out-of-range positions are never ready. For example, position 3 in a list of 3 returns
        // false.
        return position >= 0 && position < this.items.size() && (((PageItem) this.items.get(position)).source == null || this.loadedSet.contains(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final boolean isReady;
        final ImageViewHolder viewHolder = (ImageViewHolder) holder;
        PageItem item = (PageItem) this.items.get(position);
        final ZoomableImageView imageView = (ZoomableImageView) viewHolder.itemView;
        isReady = isItemReady(position);
        // Uses the thumbnail when the page is not ready or its full bitmap is null.
        Bitmap displayBitmap = isReady ? item.fullBitmap : null;
        if (displayBitmap == null) {
            displayBitmap = item.thumbnail;
        }
        imageView.setImageBitmap(displayBitmap);
        viewHolder.bindCount = viewHolder.bindCount + 1;
        final int currentBindCount = viewHolder.bindCount;
        try {
            this.executor.execute(new ImageLoadTask(this, isReady, item, viewHolder, currentBindCount, imageView));
        } catch (RejectedExecutionException e) {
            // ignore
        }
        imageView.setOnImageTapListener(new ImageTapListener(this, viewHolder, imageView));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ZoomableImageView imageView = new ZoomableImageView(parent.getContext());
        imageView.setAllowParentScrollAtFit(true);
        // -1 is MATCH_PARENT, so each page fills the RecyclerView in both directions.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new ImageViewHolder(imageView);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Incremented by onBindViewHolder on each bind, before the load task is created.
         */
        public int bindCount;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
