/*
 * Shows a live, newest-first list of detection results in a floating panel with a status bar.
 * Results arrive through addResult or addAnalysisResult and go into the adapter; the view then
 * switches between the list and the empty placeholder, refreshes the status text and, when
 * autoScroll allows, jumps to position 0. A scroll listener turns autoScroll off when the user
 * drags a list that can scroll, and back on when it settles at the first item. A gap of 20 seconds
 * since the last drag also restores it on the next result. setPaused refreshes the pause icon and
 * status text, and the callback receives copy and destroy events.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;
import com.mg.translation.databinding.SmartDetectionResultViewBinding;
import com.mg.translation.story.SmartDetectionResultAdapter;
import com.mg.translation.story.SmartDetectionResultItem;
import com.mg.translation.story.StoryModeManager;
import com.mg.translation.utils.SafeLinearLayoutManager;

import unnamed.MultiCallback;
import unnamed.SmartDetectionClickListener;

public class SmartDetectionResultView extends BaseFloatView{
    public static final int INITIAL_STATE = 0;
    public final Context context;
    public final SmartDetectionResultViewBinding binding;
    public final SmartDetectionResultAdapter adapter;
    public final SmartDetectionCallback callback;

    // 当前进度 n/m
    public int currentIndex = 0;
    public int totalCount = 0;
    // 暂停状态
    public boolean paused = false;
    // 自动滚动：是否自动跟踪最新结果
    public boolean autoScroll = true;
    // 手动滚动后的最后滚动时间
    public long lastScrollTime = 0;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface SmartDetectionCallback {
        void onDestroy();
        void onPause();
        void onResume();
        void onCopySuccess(String text);
    }

    public SmartDetectionResultView(Context context, SmartDetectionCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.smart_detection_result_view, this, true);

        adapter = new SmartDetectionResultAdapter(context);
        setupRecyclerView();
        setupControls();
        // 初始状态：无数据时显示空视图
        updateEmptyState();

        // 淡入动画
        fadeIn();
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new SafeLinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 禁用默认动画
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnDataChangedListener(new MultiCallback(this, 12));

        adapter.setOnItemClickListener(new SmartDetectionResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // Click and long click report the same success message; the callback is
                // null-checked because nothing here requires one.
                String message = context.getString(R.string.smart_detection_copy_success);
                if (callback != null) {
                    callback.onCopySuccess(message);
                }
            }

            @Override
            public void onItemLongClick() {
                String message = context.getString(R.string.smart_detection_copy_success);
                if (callback != null) {
                    callback.onCopySuccess(message);
                }
            }
        });

        // 滑动手势监听：检测手指拖拽，暂停自动滚动
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Scroll state changes are ignored while the list is empty.
                if (adapter.getDataCount() > 0) {
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (lm != null) {
                        if(newState ==RecyclerView.SCROLL_STATE_DRAGGING) {
                            // 手指拖拽 → 暂停自动滚动
                            if(recyclerView.canScrollVertically(1)||recyclerView.canScrollVertically(-1)){
                                // Only a list that can scroll in either direction counts, so a
                                // drag on a list too short to scroll leaves autoScroll on.
                                autoScroll = false;
                                lastScrollTime = System.currentTimeMillis();
                            }
                        } else if(newState ==RecyclerView.SCROLL_STATE_IDLE){
                            // IDLE 状态：检测是否已滚回顶部，恢复自动滚动
                            if (lm.findFirstVisibleItemPosition() == 0) {
                                // Position 0 is the newest result, so settling at the top resumes
                                // following new results.
                                autoScroll = true;
                            }
                        }
                    }
                }
            }
        });
    }

    private void setupControls() {
        binding.icon.setOnClickListener(new SmartDetectionClickListener(this,0));

        // 暂停/继续按钮
        binding.statusDot.setOnClickListener(new SmartDetectionClickListener(this,1));

        binding.dragHandle.setOnClickListener(new SmartDetectionClickListener(this,2));

        // 初始化暂停按钮图标
        updatePauseIcon();
        updateStatusText();

    }

    @Override
    public final void onLayoutChanged() {
        if(callback!=null)callback.onDestroy();
    }

    public int getResultCount() {
        return adapter.getDataCount();
    }

    public final void addResult(SmartDetectionResultItem item) {
        // When addDataSync returns false, the empty state, status text and adapter are still
        // refreshed, but visibility and scrolling are left alone.
        boolean notify = adapter.addDataSync(item);

        // 由 updateEmptyState 根据数量切换空视图
        updateEmptyState();
        updateStatusText();

        adapter.notifyDataChanged();

        if(!notify){
            return;
        }

        if (binding.recyclerView.getVisibility() != VISIBLE) {
            binding.recyclerView.setVisibility(VISIBLE);
            binding.emptyView.setVisibility(GONE);
        }


        if (autoScroll) {
            // 自动跟踪模式：滚动到最新消息（列表顶部）
            binding.recyclerView.scrollToPosition(0);
        } else {
            // 检查是否超过20秒未手动滚动，超过则恢复自动跟踪
            long elapsed = System.currentTimeMillis() - lastScrollTime;
            // For example, a result arriving 15 s after the last drag leaves the position alone,
            // while one at 25 s turns autoScroll back on and jumps to the top.
            if (elapsed >= 20000) {
                autoScroll = true;
                binding.recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * 将 AI 分析结果转换为 SmartDetectionResultItem 并添加到列表
     */
    public final void addAnalysisResult(StoryModeManager.StoryAnalysisResult analysis) {
        SmartDetectionResultItem item;
        // Null or empty source text yields a scene item built from translatedText only, and
        // extraInfo is passed only when hasWarning is set.
        if (analysis.sourceText != null && !analysis.sourceText.isEmpty()) {
            // 有 OCR 原文：文字检测类型
            item = SmartDetectionResultItem.createText(
                    analysis.sourceText, analysis.translatedText,
                    analysis.hasWarning ? analysis.extraInfo : null
            );
        } else {
            // 仅图像分析：场景描述类型
            item = SmartDetectionResultItem.createScene(analysis.translatedText);
        }

        addResult(item);
    }

    /**
     * 根据数据量更新空视图
     */
    public final void updateEmptyState() {
        // Despite its name, hasData is true when the adapter holds no items, so the placeholder
        // shows exactly when the count is zero.
        boolean hasData = adapter.getDataCount() == 0;

        binding.emptyView.setVisibility(hasData?VISIBLE:GONE);
        binding.recyclerView.setVisibility(hasData?GONE:VISIBLE);
    }

    // ===== 状态栏显示 =====

    /**
     * 更新暂停/播放按钮图标
     */
    public final void updatePauseIcon() {
        // The icon shows the action a tap would take: play while paused, pause while running.
        if (paused) {
            // 暂停状态 → 显示播放按钮
            binding.statusDot.setImageResource(R.drawable.ic_play_arrow_24);
        } else {
            // 正常状态 → 显示暂停按钮
            binding.statusDot.setImageResource(R.drawable.ic_pause_24);
        }
    }

    /**
     * 更新状态栏文字
     * 正常刷新：N/M 进度；暂停：已暂停
     * 灵动区：显示结果总数
     */
    public final void updateStatusText() {
        if (paused) {
            binding.statsText.setText(R.string.smart_detection_status_paused);
            // 暂停时的状态点
            binding.resizeHandle.setBackgroundResource(R.drawable.bg_status_dot);
        } else {
            // The format gets currentIndex and totalCount in that order, for example 3 and 10.
            String progressText =context.getString(R.string.smart_detection_status_format,currentIndex,totalCount);
            binding.statsText.setText(progressText);
            // 工作时的状态点
            binding.resizeHandle.setBackgroundResource(R.drawable.bg_status_dot_animated);
        }

        // 总是更新灵动区条数
        String countText = context.getString(R.string.smart_detection_stats_format,adapter.getDataCount());
        // The result count is refreshed whether or not the view is paused.
        binding.statusText.setText(countText);
    }

    // ===== 公开 API =====

    /**
     * 设置暂停状态（同时更新状态栏）
     */
    public void setPaused(boolean paused) {
        // Only the icon and status text change here; this method does not call the callback's
        // onPause or onResume.
        this.paused = paused;
        updatePauseIcon();
        updateStatusText();
    }
}
