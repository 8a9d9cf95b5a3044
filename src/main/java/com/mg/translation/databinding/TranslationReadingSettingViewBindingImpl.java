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
 * <p>由 DataBinding 自动生成的 {@link TranslationReadingSettingViewBinding} 实现。</p>
 */
public class TranslationReadingSettingViewBindingImpl extends TranslationReadingSettingViewBinding {

    // 视图 ID 到绑定下标的映射
    public static final SparseIntArray viewIdIndex;

    static {
        // Maps each view id to an index from 1 to 11. SparseIntArray returns 0 for any id not
        // listed.
        viewIdIndex = new SparseIntArray();
        // Indices are consecutive and unique. A new view takes 12.
        viewIdIndex.put(R.id.root_layout, 1); // 根布局
        viewIdIndex.put(R.id.top_titleview, 2); // 顶部标题视图
        viewIdIndex.put(R.id.close_btn, 3); // 关闭按钮
        viewIdIndex.put(R.id.translation_source_layout, 4); // 翻译源布局
        viewIdIndex.put(R.id.translation_source_textview, 5); // 翻译源文本视图
        viewIdIndex.put(R.id.translation_to_layout, 6); // 翻译目标布局
        viewIdIndex.put(R.id.translation_to_textview, 7); // 翻译目标文本视图
        viewIdIndex.put(R.id.translate_layout, 8); // 翻译布局
        viewIdIndex.put(R.id.translation_type_textview, 9); // 翻译类型文本视图
        viewIdIndex.put(R.id.style_layout, 10); // 样式布局
        viewIdIndex.put(R.id.style_textview, 11); // 样式文本视图
    }

    // 用于跟踪绑定是否有变化
    public long dirtyFlags;

    public TranslationReadingSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdIndex));
    }

    private TranslationReadingSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, (FrameLayout) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[0], (LinearLayout) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[9], bindingComponent);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 构造函数，将各个子视图交给父类保存
     *
     * @param root             根视图
     * @param settingsContainer 设置窗口容器
     * @param closeButton 关闭按钮
     * @param translationSourceLayout 翻译源布局
     * @param translationToLayout 翻译目标布局
     * @param translateLayout 翻译布局
     * @param translationTypeLayout 翻译类型布局
     * @param styleLayout 样式布局
     * @param translationToText 翻译目标文本视图
     * @param translationSourceText 翻译源文本视图
     * @param styleText 样式文本视图
     * @param translationTypeText 翻译类型文本视图
     * @param bindingComponent 数据绑定组件
     */
    public TranslationReadingSettingViewBindingImpl(View root, FrameLayout settingsContainer,
                                                    ImageView closeButton, LinearLayout translationSourceLayout,
                                                    LinearLayout translationToLayout, LinearLayout translateLayout,
                                                    LinearLayout translationTypeLayout, LinearLayout styleLayout,
                                                    TextView translationToText, TextView translationSourceText,
                                                    TextView styleText, TextView translationTypeText,
                                                    DataBindingComponent bindingComponent) {
        // Forwarded in this class's own order, with root first and bindingComponent last. Five
        // LinearLayouts and then four TextViews sit in a row, so swapping two of them compiles but
        // binds the wrong view.
        super(root, settingsContainer, closeButton, translationSourceLayout, translationToLayout, translateLayout,
                translationTypeLayout, styleLayout, translationToText, translationSourceText, styleText,
                translationTypeText, bindingComponent);
    }

    /**
     * 字段变化回调
     * 当前布局没有可观察的变量，始终返回 false
     *
     * @return 始终为 false
     */
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int viewId) {
        // The arguments are ignored, so no field change marks this binding dirty.
        return false;
    }

    /**
     * 执行绑定，清除脏标记
     */
    @Override
    public final void executeBindings() {
        // This takes the same lock as hasPendingBindings() and invalidateAll(). Clearing is the whole bind, because the layout
        // has no variables.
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
        // The lock keeps the long read from seeing half of a concurrent write.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 将 dirtyFlags 置为 1L，并请求重新绑定
     */
    @Override
    public final void invalidateAll() {
        // After this write, hasPendingBindings() returns true until the next executeBindings().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() runs after the monitor is released.
        requestRebind(); // 触发重绑定
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
