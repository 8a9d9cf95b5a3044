package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.mg.base.view.SafeNestedScrollView;
import com.mg.translation.R;

/**
 *
 * <p>由 DataBinding 自动生成的 {@link TranslationComicResultSettingViewBinding} 实现。</p>
 */
public class TranslationComicResultSettingViewBindingImpl extends TranslationComicResultSettingViewBinding {

    // 视图 ID 到绑定下标的映射
    public static final SparseIntArray viewIdIndex;

    static {
        // Maps each view id to a fixed index, 1 to 25. SparseIntArray.get returns 0 for an id that
        // is not listed, and no listed view uses 0, so 0 always means "not in this layout".
        viewIdIndex = new SparseIntArray();
        // Indices are consecutive with no gaps. A new view should take 26 rather than reuse a
        // number, so that no two ids share an index.
        viewIdIndex.put(R.id.root_layout, 1); // 根布局
        viewIdIndex.put(R.id.top_titleview, 2); // 顶部标题栏
        viewIdIndex.put(R.id.close_btn, 3); // 关闭按钮
        viewIdIndex.put(R.id.scroll_view, 4); // 滚动视图
        viewIdIndex.put(R.id.auto_text_color_switch, 5); // 自动文字颜色开关
        viewIdIndex.put(R.id.text_color_layout, 6); // 文本颜色布局
        viewIdIndex.put(R.id.text_color_preview, 7); // 文本颜色预览
        viewIdIndex.put(R.id.typeface_layout, 8); // 字体布局
        viewIdIndex.put(R.id.typeface_textview, 9); // 字体文本视图
        viewIdIndex.put(R.id.auto_textsize_switch, 10); // 自动文字大小开关
        viewIdIndex.put(R.id.min_textsize_layout, 11); // 最小文字大小布局
        viewIdIndex.put(R.id.min_remove_imageview, 12); // 最小文字大小减小图标
        viewIdIndex.put(R.id.min_textsize_textview, 13); // 最小文字大小文本视图
        viewIdIndex.put(R.id.min_add_imageview, 14); // 最小文字大小增大图标
        viewIdIndex.put(R.id.default_textsize_layout, 15); // 默认文字大小布局
        viewIdIndex.put(R.id.default_remove_imageview, 16); // 默认文字大小减小图标
        viewIdIndex.put(R.id.default_textsize_textview, 17); // 默认文字大小文本视图
        viewIdIndex.put(R.id.default_add_imageview, 18); // 默认文字大小增大图标
        viewIdIndex.put(R.id.text_bg_switch, 19); // 文字背景开关
        viewIdIndex.put(R.id.text_bg_color_layout, 20); // 文字背景颜色布局
        viewIdIndex.put(R.id.text_bg_color_preview, 21); // 文字背景颜色预览
        viewIdIndex.put(R.id.text_bg_alpha_layout, 22); // 文字背景透明度布局
        viewIdIndex.put(R.id.text_bg_alpha_textview, 23); // 文字背景透明度文本视图
        viewIdIndex.put(R.id.text_bg_alpha_seekbar, 24); // 文字背景透明度滑块
        viewIdIndex.put(R.id.reset_default_layout, 25); // 重置为默认值布局
    }

    // 用于跟踪绑定是否有变化
    public long dirtyFlags;

    public TranslationComicResultSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIdIndex));
    }

    private TranslationComicResultSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[1], (View) bindings[2], (ImageView) bindings[3], (SafeNestedScrollView) bindings[4], (SwitchCompat) bindings[5], (LinearLayout) bindings[6], (View) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (SwitchCompat) bindings[10], (LinearLayout) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (ImageView) bindings[14], (LinearLayout) bindings[15], (ImageView) bindings[16], (TextView) bindings[17], (ImageView) bindings[18], (SwitchCompat) bindings[19], (LinearLayout) bindings[20], (View) bindings[21], (LinearLayout) bindings[22], (TextView) bindings[23], (SeekBar) bindings[24], (LinearLayout) bindings[25]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 构造函数，将各个子视图交给父类保存
     *
     * @param bindingComponent 数据绑定组件
     * @param root             根视图
     */
    public TranslationComicResultSettingViewBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout contentLayout, View bgView, ImageView closeView, SafeNestedScrollView scrollView, SwitchCompat autoColorSwitch, LinearLayout textColorLayout, View footerDivider, LinearLayout fontTypeLayout, TextView fontTypeText, SwitchCompat autoSizeSwitch, LinearLayout minSizeLayout, ImageView minSizeMinusBtn, TextView minTextSizeText, ImageView minSizePlusBtn, LinearLayout fixedSizeLayout, ImageView defaultSizeMinusBtn, TextView defaultTextSizeText, ImageView defaultSizePlusBtn, SwitchCompat textBgSwitch, LinearLayout textBgColorLayout, View dividerView, LinearLayout alphaLayout, TextView alphaValueText, SeekBar alphaSeekBar, LinearLayout resetBtn) {
        super(bindingComponent, root, contentLayout, bgView, closeView, scrollView, autoColorSwitch, textColorLayout, footerDivider, fontTypeLayout, fontTypeText, autoSizeSwitch, minSizeLayout, minSizeMinusBtn, minTextSizeText, minSizePlusBtn, fixedSizeLayout, defaultSizeMinusBtn, defaultTextSizeText, defaultSizePlusBtn, textBgSwitch, textBgColorLayout, dividerView, alphaLayout, alphaValueText, alphaSeekBar, resetBtn);
    }

    /**
     * 字段变化回调
     * 当前布局没有可观察的变量，始终返回 false
     *
     * @return 始终为 false
     */
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int position) {
        // The arguments are ignored whatever their values, so a field change never touches
        // dirtyFlags.
        return false;
    }

    /**
     * 执行绑定，清除脏标记
     */
    @Override
    public final void executeBindings() {
        // This is the same monitor that hasPendingBindings() and invalidateAll() take. A concurrent invalidateAll() is therefore either
        // cleared here or seen afterwards. Clearing is all this method does, because there are no
        // variable values to push into views.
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
        // The read is done under the lock. Without it, a plain long read may see half of a
        // concurrent write under the Java memory model.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 将 dirtyFlags 置为 1L，并请求重新绑定
     */
    @Override
    public final void invalidateAll() {
        // After this write, hasPendingBindings() returns true until executeBindings() sets the flag back to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() is called after the monitor is released, so it does not run while holding the lock
        // on this object.
        requestRebind(); // 触发重绑定
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
