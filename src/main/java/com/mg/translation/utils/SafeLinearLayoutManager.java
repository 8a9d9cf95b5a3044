/*
 * Linear layout manager for a RecyclerView that keeps layout, vertical scrolling and prefetch from
 * throwing IndexOutOfBoundsException. It records the RecyclerView it is attached to so that
 * prefetch can read the adapter's current item count. It then wraps the prefetch registry with
 * that count before the superclass collects positions.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.PrefetchPositionWrapper;

public class SafeLinearLayoutManager extends LinearLayoutManager {

    /**
     * Set on attach and cleared on detach, and read only by prefetch, so while detached it is null
     * and prefetch is skipped.
     */
    public RecyclerView attachedRecyclerView;

    public SafeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(@NonNull RecyclerView view) {
        super.onAttachedToWindow(view);
        this.attachedRecyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(@NonNull RecyclerView view, @NonNull RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        this.attachedRecyclerView = null;
    }

    /**
     * With false, RecyclerView runs no predictive pre-layout pass, so item animations don't rely
     * on positions from before an adapter change.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // 彻底关闭预测动画
        return false;
    }

    @Override
    public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler,
                                 @NonNull RecyclerView.State state) {
        // An out-of-range index during layout is caught and dropped, so the pass ends without
        // rethrowing; other exception types still propagate.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            String msg = e.getMessage();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy,
                                  @NonNull RecyclerView.Recycler recycler,
                                  @NonNull RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            String msg = e.getMessage();
            // 返回 0 表示没有纵向滚动
            return 0;
        }
    }

    @Override
    public void collectAdjacentPrefetchPositions(
            int dx, int dy,
            @NonNull RecyclerView.State state,
            @NonNull RecyclerView.LayoutManager.LayoutPrefetchRegistry layoutPrefetchRegistry) {
        final RecyclerView rv = attachedRecyclerView;
        final int itemCount;
        try {
            // Any failure while reading the count, not only an index error, skips prefetch for
            // this pass.
            itemCount = (rv != null && rv.getAdapter() != null) ? rv.getAdapter().getItemCount() : 0;
        } catch (Throwable t) {
            return; // 取不到条目数时直接跳过
        }
        // No attached view, no adapter or an empty adapter means nothing is prefetched.
        if (itemCount <= 0) return;

        // 用包装 Registry 包一层，并传入当前条目数
        RecyclerView.LayoutManager.LayoutPrefetchRegistry safeRegistry = new PrefetchPositionWrapper(itemCount, layoutPrefetchRegistry);
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, safeRegistry);
        } catch (IndexOutOfBoundsException e) {
            // 越界时忽略
            String msg = e.getMessage();
        }
    }

}
