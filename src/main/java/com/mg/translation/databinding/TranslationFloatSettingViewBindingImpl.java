package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 *
 * <p>由 DataBinding 自动生成的 {@link TranslationFloatSettingViewBinding} 实现。</p>
 */
public class TranslationFloatSettingViewBindingImpl extends TranslationFloatSettingViewBinding {

    // 视图 ID 到绑定下标的映射
    public static final SparseIntArray viewIdIndex;

    static {
        // Maps each view id to an index from 1 to 9. An unlisted id reads back as SparseIntArray's
        // default of 0.
        viewIdIndex = new SparseIntArray();
        // Indices are consecutive and unique. A new view takes 10.
        viewIdIndex.put(R.id.root_layout, 1); // 根布局
        viewIdIndex.put(R.id.top_titleview, 2); // 顶部标题视图
        viewIdIndex.put(R.id.close_btn, 3); // 关闭按钮
        viewIdIndex.put(R.id.click_type_layout, 4); // 点击类型布局
        viewIdIndex.put(R.id.click_type_textview, 5); // 点击类型文本视图
        viewIdIndex.put(R.id.double_click_type_layout, 6); // 双击类型布局
        viewIdIndex.put(R.id.double_click_type_textview, 7); // 双击类型文本视图
        viewIdIndex.put(R.id.long_click_type_layout, 8); // 长按类型布局
        viewIdIndex.put(R.id.long_click_type_textview, 9); // 长按类型文本视图
    }

    // 用于跟踪绑定是否有变化
    public long dirtyFlags;

    public TranslationFloatSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    private TranslationFloatSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[4], (TextView) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[1], (FrameLayout) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 构造函数，将各个子视图交给父类保存
     *
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     * @param clickTypeLayout 点击类型布局
     * @param clickTypeText 点击类型文本视图
     * @param closeButton 关闭按钮
     * @param doubleClickTypeLayout 双击类型布局
     * @param doubleClickTypeText 双击类型文本视图
     * @param longClickTypeLayout 长按类型布局
     * @param longClickTypeText 长按类型文本视图
     * @param rootLayoutContainer 根布局
     * @param settingsContainer 设置窗口容器
     */
    public TranslationFloatSettingViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  LinearLayout clickTypeLayout, TextView clickTypeText,
                                                  ImageView closeButton, LinearLayout doubleClickTypeLayout,
                                                  TextView doubleClickTypeText, LinearLayout longClickTypeLayout,
                                                  TextView longClickTypeText, LinearLayout rootLayoutContainer,
                                                  FrameLayout settingsContainer) {
        // Forwarded in the order received. Three LinearLayout and TextView pairs have identical
        // types, so swapping a pair compiles but stores the views under the wrong fields.
        super(bindingComponent, root, clickTypeLayout, clickTypeText, closeButton, doubleClickTypeLayout, doubleClickTypeText,
                longClickTypeLayout, longClickTypeText, rootLayoutContainer, settingsContainer);
    }

    /**
     * 字段变化回调
     * 当前布局没有可观察的变量，始终返回 false
     *
     * @return 始终为 false
     */
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int viewId) {
        // The arguments are ignored whatever their values.
        return false; // 当前不需要处理任何变量
    }

    /**
     * 执行绑定，清除脏标记
     */
    @Override
    public final void executeBindings() {
        // This is the same monitor that hasPendingBindings() and invalidateAll() use. Because the layout has no variables,
        // clearing the flag is all the bind does.
        synchronized (this) {
            dirtyFlags = 0; // 重置 dirtyFlags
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
        // The lock keeps the long read from seeing a partial write.
        synchronized (this) {
            return dirtyFlags != 0; // 检查 dirtyFlags 是否不为 0
        }
    }

    /**
     * 将 dirtyFlags 置为 1L，并请求重新绑定
     */
    @Override
    public final void invalidateAll() {
        // After this write, hasPendingBindings() returns true until executeBindings() resets it to 0.
        synchronized (this) {
            dirtyFlags = 0x1L; // 标记需要重绑定
        }
        // Called after the monitor is released, so the lock is not held during the call.
        requestRebind(); // 触发重绑定
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
