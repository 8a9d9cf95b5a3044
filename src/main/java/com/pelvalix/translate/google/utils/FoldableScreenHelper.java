/*
 * Watches window layout changes on foldable devices for one Activity through Jetpack
 * WindowManager. The constructor wraps the activity's WindowInfoTracker in a callback adapter.
 * startListening stores the listener and registers a MultiActionConsumer with that adapter on the
 * given executor, and stopListening unregisters it and drops the listener.
 */
package com.pelvalix.translate.google.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.WindowInfoTracker;

import com.mg.base.AppExecutors;

import unnamed.MultiActionConsumer;

/**
 * 可折叠屏幕适配辅助类
 * 
 * 功能：
 * 1. 检测折叠状态和方向（横向/纵向折叠）
 * 2. 监听折叠状态变化
 */
public class FoldableScreenHelper {
    
    public final Activity activity;
    public final WindowInfoTrackerCallbackAdapter trackerAdapter;
    public FoldStateListener listener;
    public MultiActionConsumer foldCallback;
    
    // 当前折叠状态
    public FoldState currentFoldState = FoldState.NORMAL;
    /**
     * These are the starting values, NORMAL and UNKNOWN, held before any layout update arrives.
     */
    public HingeOrientation currentOrientation = HingeOrientation.UNKNOWN;
    
    /**
     * 折叠状态枚举
     */
    public enum FoldState {
        NORMAL,         // 正常全屏
        UNFOLDED,       // 完全展开
        HALF_OPENED,    // 半开（书籍模式）
        FLAT            // 平放
    }
    
    /**
     * 折叠方向枚举
     */
    public enum HingeOrientation {
        HORIZONTAL,     // 横向折叠（上下）
        VERTICAL,       // 纵向折叠（左右）
        UNKNOWN         // 未知
    }
    
    /**
     * 折叠状态监听器
     */
    public interface FoldStateListener {
        void onFoldStateChanged(FoldState state, HingeOrientation orientation);
    }
    
    /**
     * 构造函数
     * @param activity 关联的Activity
     */
    public FoldableScreenHelper(FragmentActivity activity) {
        this.activity = activity;
        WindowInfoTracker infoTracker = WindowInfoTracker.getOrCreate(activity);
        // The callback adapter lets the tracker's layout stream be consumed through plain listener
        // registration from Java instead of coroutines.
        this.trackerAdapter = new WindowInfoTrackerCallbackAdapter(infoTracker);
    }
    
    /**
     * 开始监听折叠状态变化
     * @param executor 回调执行器
     * @param listener 折叠状态监听器
     */
    public final void startListening(AppExecutors.MainThreadExecutor executor, FoldStateListener listener) {
        // Call stopListening before calling this again: foldCallback keeps only the newest
        // consumer, and that is the only one stopListening removes.
        this.listener = listener;
        this.foldCallback = new MultiActionConsumer(this, 0);
  
        trackerAdapter.addWindowLayoutInfoListener(activity, executor, foldCallback);
    }
    
    /**
     * 停止监听
     */
    public final void stopListening() {
        // A repeated call finds foldCallback null and only clears the listener.
        if (foldCallback != null) {
    
            trackerAdapter.removeWindowLayoutInfoListener(foldCallback);
            foldCallback = null;
        }
        listener = null;
    }
    
}
