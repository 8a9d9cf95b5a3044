/*
 * Builds the select-app dialog binding from an inflated view tree: mapBindings walks the tree and
 * puts each view whose ID is in viewIdIndex at that index of an array, and the private constructor
 * casts four of those entries into the base class fields. The layout has no variables, so binding
 * state is one dirty flag guarded by this object's monitor: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, hasPendingBindings reports it. The constructor calls
 * invalidateAll last, so a new binding starts with a bind pending.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.R;

/**
 *
 * <p>由 DataBinding 自动生成的 {@link TranslationNeedSelectAppDialogBinding} 实现。</p>
 */
public class TranslationNeedSelectAppDialogBindingImpl extends TranslationNeedSelectAppDialogBinding {

    // 视图 ID 到绑定下标的映射
    public static final SparseIntArray viewIdIndex;

    static {
        // Indexes run from 1 to 6, so the array requested below needs length 7; an ID mapped above
        // 6 would need that length raised.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.dialogContent, 1); // 对话框内容
        viewIdIndex.put(R.id.dialogIcon, 2); // 对话框图标
        viewIdIndex.put(R.id.dialogTitle, 3); // 对话框标题
        viewIdIndex.put(R.id.dialogMessage, 4); // 对话框消息
        viewIdIndex.put(R.id.btnSelect, 5); // 选择按钮
        viewIdIndex.put(R.id.btnCancel, 6); // 取消按钮
    }

    // 用于跟踪绑定是否有变化
    public long dirtyFlags;

    public TranslationNeedSelectAppDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the array mapBindings fills; the null passes no include information.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private TranslationNeedSelectAppDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only entries 3 to 6 are cast and passed on; a view absent from the layout leaves its
        // slot null, and casting null succeeds, so the field ends up null rather than failing
        // here.
        this(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (FrameLayout) bindings[6]);
        // Clears the view tag before setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the requested rebind sees a fully built object.
        invalidateAll();
    }

    /**
     * 构造函数，将各个子视图交给父类保存
     *
     * @param bindingComponent 数据绑定组件
     * @param root             根视图
     * @param dialogTitleText 对话框标题文本视图
     * @param dialogMessageText 对话框消息文本视图
     * @param selectButton 选择按钮
     * @param cancelButtonContainer 取消按钮容器
     */
    public TranslationNeedSelectAppDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     TextView dialogTitleText, TextView dialogMessageText,
                                                     LinearLayout selectButton, FrameLayout cancelButtonContainer) {
        super(bindingComponent, root, dialogTitleText, dialogMessageText, selectButton, cancelButtonContainer);
    }

    /**
     * 字段变化回调
     * 当前布局没有可观察的变量，始终返回 false
     *
     * @return 始终为 false
     */
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int viewId) {
        return false;
    }

    /**
     * 执行绑定，清除脏标记
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, since no values are pushed into views.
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
            return dirtyFlags != 0;
        }
    }

    /**
     * 将 dirtyFlags 置为 1L，并请求重新绑定
     */
    @Override
    public final void invalidateAll() {
        // After this, hasPendingBindings() returns true until executeBindings() runs.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the monitor is released before the rebind is
        // requested.
        requestRebind(); // 触发重绑定
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable ID is rejected with false, because the layout declares no variables.
        return false;
    }
}
