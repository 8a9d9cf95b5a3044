/*
 * Provides a generic RecyclerView adapter base whose rows are ViewBinding objects supplied by the
 * subclass through createBinding(). onCreateViewHolder asks the subclass for a binding and wraps
 * its root view in a BindingViewHolder, so bind code reaches views through holder.binding. A
 * single-thread executor is built once, when the class loads, and is shared by every subclass
 * through a static field. An optional data change listener can be stored with
 * setOnDataChangedListener.
 */
package com.pelvalix.translate.google.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 优化的基础Adapter - 提供DiffUtil后台线程、ViewBinding
 * 子类需要：
 * 1. 定义 VB (ViewBinding)
 * 2. 定义 T (数据项类型)
 * 3. 实现 createBinding()
 */
public abstract class BaseOptimizedAdapter<T, VB extends ViewBinding> 
    extends RecyclerView.Adapter<BaseOptimizedAdapter.BindingViewHolder<VB>> {
    
    /**
     * 通用ViewHolder - 用于ViewBinding
     */
    public static class BindingViewHolder<VB extends ViewBinding> 
        extends RecyclerView.ViewHolder {
        /**
         * Final and set once in the constructor, so a holder keeps the same binding, and the same
         * views, through every recycle.
         */
        public final VB binding;
        
        public BindingViewHolder(VB binding) {
            // RecyclerView needs the holder's itemView up front, so the binding must already be
            // inflated; its root becomes the row view.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    
    // 数据变化监听器
    public OnDataChangedListener dataChangedListener;
    
    // DiffUtil 后台线程池
    public static final ThreadPoolExecutor diffExecutor;
    
    static {
        // 单线程线程池，单例
        diffExecutor = new ThreadPoolExecutor(
                1, 1,
                0L, TimeUnit.MILLISECONDS,
                new java.util.concurrent.LinkedBlockingQueue<>(),
                new ThreadFactory() {
                    // The pool has one core and one maximum thread with an unbounded queue, so
                    // submitted tasks run one at a time in submission order and none are rejected
                    // for capacity.
                    @Override
                    public final Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "DiffUtil-Background");
                        // Daemon, so a pending diff task does not keep the process's JVM from
                        // exiting.
                        t.setDaemon(true);
                        // One below normal priority, a scheduling hint that favors other threads
                        // such as the UI thread over diff work.
                        t.setPriority(Thread.NORM_PRIORITY - 1);
                        return t;
                    }
                });
        
        // 创建主线程Handler
        new Handler(Looper.getMainLooper());
    }
    
    /**
     * viewType is ignored, so every row of a subclass gets the same kind of binding.
     */
    @NonNull
    @Override
    public final BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Called once per holder; each call must return a fresh binding because a view can belong
        // to only one holder and one parent.
        VB binding = createBinding();
        return new BindingViewHolder<>(binding);
    }
    
    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position) {
        throw null;
    }
    
    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means RecyclerView wants a full rebind, so this delegates to the
        // two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        throw null;
    }
    
    @Override
    public final int getItemCount() {
        throw null;
    }
    
    @Override
    public final long getItemId(int position) {
        // Negative positions report NO_ID.
        if (position >= 0) {
            throw null;
        }
        return RecyclerView.NO_ID;
    }
    
    @Override
    public final void onViewRecycled(@NonNull BindingViewHolder<VB> holder) {
        // The framework's recycle handling runs before anything else here.
        super.onViewRecycled(holder);
        VB binding = holder.binding;
    }
    
    public void setOnDataChangedListener(@Nullable OnDataChangedListener listener) {
        // Passing null clears the listener.
        this.dataChangedListener = listener;
    }
    
    /**
     * 子类实现：返回ViewBinding
     */
    public abstract VB createBinding();

    
    /**
     * 数据变化监听器
     */
    public interface OnDataChangedListener {}
}
