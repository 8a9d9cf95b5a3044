/*
 * Builds the quick-trigger settings binding from an inflated view tree, covering the volume-key
 * and clipboard switches with their rows, an accessibility settings row, the title bar, the close
 * button and the dialog frame. mapBindings puts each view listed in viewIdIndex at its index, and
 * the private constructor casts indexes 1 to 8 in order to the next constructor's parameters, then
 * clears the root tag, registers the binding on the root and calls invalidateAll. With no layout
 * variables, the only state is one dirty flag, read and written under this object's monitor.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 *
 * <p>由 DataBinding 自动生成的 {@link TranslationQuickTriggerSettingViewBinding} 实现。</p>
 */
public class TranslationQuickTriggerSettingViewBindingImpl extends TranslationQuickTriggerSettingViewBinding {

    // 视图 ID 到绑定下标的映射
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.root_layout, 1); // 根布局
        viewIdIndex.put(R.id.top_titleview, 2); // 顶部标题视图
        viewIdIndex.put(R.id.close_btn, 3); // 关闭按钮
        viewIdIndex.put(R.id.volume_key_shortcut_layout, 4); // 音量键快捷方式布局
        viewIdIndex.put(R.id.volume_key_shortcut_switch, 5); // 音量键快捷方式开关
        viewIdIndex.put(R.id.clipboard_monitor_layout, 6); // 剪贴板监听布局
        viewIdIndex.put(R.id.clipboard_monitor_switch, 7); // 剪贴板监听开关
        // Index 8 is the highest, which is why the array length passed to mapBindings is 9.
        viewIdIndex.put(R.id.accessibility_settings_layout, 8);
    }

    // 用于跟踪绑定是否有变化
    public long dirtyFlags;

    public TranslationQuickTriggerSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private TranslationQuickTriggerSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go through indexes 1 to 8 in order, so each index must keep pointing at a view of
        // its cast type, or construction throws ClassCastException.
        this(bindingComponent, root, (FrameLayout) bindings[1], (View) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (SwitchCompat) bindings[5], (LinearLayout) bindings[6], (SwitchCompat) bindings[7], (LinearLayout) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        // Called last, so the binding starts with dirtyFlags set and a rebind requested.
        invalidateAll();
    }

    /**
     * 构造函数，将各个子视图交给父类保存
     *
     * @param bindingComponent 数据绑定组件
     * @param root             根视图
     */
    public TranslationQuickTriggerSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout dialogCard, View topTitleView, ImageView closeButton, LinearLayout volumeKeySettingsButton, SwitchCompat volumeKeySwitch, LinearLayout clipboardSettingsButton, SwitchCompat clipboardSwitch, LinearLayout accessibilitySettingsButton) {
        super(bindingComponent, root, dialogCard, topTitleView, closeButton, volumeKeySettingsButton, volumeKeySwitch, clipboardSettingsButton, clipboardSwitch, accessibilitySettingsButton);
    }

    /**
     * 字段变化回调
     * 当前布局没有可观察的变量，始终返回 false
     *
     * @return 始终为 false
     */
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int viewId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    /**
     * 执行绑定，清除脏标记
     */
    @Override
    public final void executeBindings() {
        // This takes the same lock as hasPendingBindings() and invalidateAll(). Resetting to 0 is the whole bind.
        synchronized (this) {
            // Setting 0 makes hasPendingBindings() return false until the next invalidateAll().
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
        synchronized (this) {
            // Any nonzero value counts as pending.
            return dirtyFlags != 0;
        }
    }

    /**
     * 将 dirtyFlags 置为 1L，并请求重新绑定
     */
    @Override
    public final void invalidateAll() {
        // After this, hasPendingBindings() returns true until executeBindings() clears it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requested after leaving the synchronized block, so the monitor is already released.
        requestRebind(); // 触发重绑定
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID, since the layout has no variables to set.
        return false;
    }
}
