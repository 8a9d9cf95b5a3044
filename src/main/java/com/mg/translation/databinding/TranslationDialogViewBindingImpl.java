package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 *
 * <p>由 DataBinding 自动生成的 {@link TranslationDialogViewBinding} 实现。</p>
 */
public class TranslationDialogViewBindingImpl extends TranslationDialogViewBinding {

    // 视图 ID 到绑定下标的映射
    public static final SparseIntArray viewIdIndex;

    static {
        // Maps each view id to an index from 1 to 8. An unlisted id returns SparseIntArray's
        // default of 0.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.translation_alert_dialog_root_view, 1); // 根布局
        viewIdIndex.put(R.id.imageview, 2); // 图标视图
        viewIdIndex.put(R.id.title, 3); // 标题文本
        // Here btnAction is 4 and btnCancel is 5. The landscape table reverses these two, so the
        // same id maps to a different index depending on which implementation is used.
        viewIdIndex.put(R.id.btnAction, 4); // 操作按钮
        viewIdIndex.put(R.id.btnCancel, 5); // 取消按钮
        viewIdIndex.put(R.id.space_center, 6); // 中间空间
        viewIdIndex.put(R.id.space_view, 7); // 底部空间
        viewIdIndex.put(R.id.close_btn, 8); // 关闭按钮
    }

    // 用于跟踪绑定是否有变化
    public long dirtyFlags;

    public TranslationDialogViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private TranslationDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[8], (TextView) bindings[3], (FrameLayout) bindings[6], (FrameLayout) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 构造函数，将各个子视图交给父类保存
     *
     * @param bindingComponent 数据绑定组件
     * @param root             根视图
     * @param btnAction 操作按钮
     * @param btnCancel 取消按钮
     * @param closeBtn 关闭按钮
     * @param title 标题文本
     * @param spaceCenter 中间空间
     * @param spaceView 底部空间
     */
    public TranslationDialogViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                            TextView btnAction, TextView btnCancel, ImageView closeBtn,
                                            TextView title, FrameLayout spaceCenter,
                                            FrameLayout spaceView) {
        // Both buttons are TextViews and both spaces are FrameLayouts. Swapping either pair still
        // compiles.
        super(bindingComponent, root, btnAction, btnCancel, closeBtn, title, spaceCenter, spaceView);
    }

    /**
     * 字段变化回调
     * 当前布局没有可观察的变量，始终返回 false
     *
     * @return 始终为 false
     */
    @Override
    public final boolean onFieldChange(int valueClassMapping, Object data, int bindingItemCount) {
        // All three arguments are ignored, and dirtyFlags is never changed here.
        return false;
    }

    /**
     * 执行绑定，清除脏标记
     */
    @Override
    public final void executeBindings() {
        // Clearing under the lock is the whole bind for this layout.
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
        // Read under the same lock as the writes, so a 64-bit value is never seen half-written.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 将 dirtyFlags 置为 1L，并请求重新绑定
     */
    @Override
    public final void invalidateAll() {
        // After this, hasPendingBindings() returns true until executeBindings() resets the flag.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The call is made outside the lock.
        requestRebind(); // 触发重绑定
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
