package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 *
 * <p>由 DataBinding 自动生成的 {@link TranslationDownloadViewBinding} 实现。</p>
 */
public class TranslationDownloadViewBindingImpl extends TranslationDownloadViewBinding {

    // 视图 ID 到绑定下标的映射
    public static final SparseIntArray viewIdIndex;

    static {
        // Maps each view id to an index from 1 to 6. SparseIntArray returns 0 for any id not
        // listed.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.translation_alert_dialog_root_view, 1); // 根布局
        viewIdIndex.put(R.id.progress_circular, 2); // 圆形进度条
        viewIdIndex.put(R.id.title, 3); // 标题文本
        viewIdIndex.put(R.id.status_text, 4); // 状态文本
        viewIdIndex.put(R.id.progress_bar, 5); // 进度条
        viewIdIndex.put(R.id.retry_text, 6); // 重试文本
    }

    // 用于跟踪绑定是否有变化
    public long dirtyFlags;

    /**
     * 构造函数，将各个子视图交给父类保存
     *
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     * @param progressBar 进度条
     */
    public TranslationDownloadViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                              ProgressBar progressBar, TextView title,
                                              TextView statusTextView, TextView retryTextView,
                                              RelativeLayout progressLayout, LinearLayout translateDownloadLayout) {
        // Three TextViews sit next to each other in this list, so reordering them still compiles
        // but binds the wrong views.
        super(bindingComponent, root, progressBar, title, statusTextView, retryTextView, progressLayout, translateDownloadLayout);
    }

    /**
     * 字段变化回调
     * 当前布局没有可观察的变量，始终返回 false
     *
     * @return 始终为 false
     */
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int viewId) {
        // The arguments are ignored, so dirtyFlags is never set from a field change.
        return false;
    }

    /**
     * 执行绑定，清除脏标记
     */
    @Override
    public final void executeBindings() {
        // This takes the same lock as hasPendingBindings() and invalidateAll(). Clearing is the whole bind.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * 检查是否还有待执行的绑定
     * 0 值表示没有任何变化
     *
     * @return 是否需要重绑定
     */
    @Override
    public final boolean hasPendingBindings() {
        // Read under the lock, so a 64-bit value is never seen half-written.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 将 dirtyFlags 置为 1L，并请求重新绑定
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings() returns true until the next executeBindings().
            dirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block.
        requestRebind(); // 触发重绑定
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
