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
 * <p>由 DataBinding 自动生成的 {@link TranslationCommonSettingViewBinding} 实现。</p>
 */
public class TranslationCommonSettingViewBindingImpl extends TranslationCommonSettingViewBinding {

    // 视图 ID 到绑定下标的映射
    public static final SparseIntArray viewIdIndex;

    static {
        // Maps each view id to an index from 1 to 15. An unlisted id reads back as
        // SparseIntArray's default of 0, which no view here uses.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.root_layout, 1); // 根布局
        viewIdIndex.put(R.id.top_titleview, 2); // 顶部标题栏
        viewIdIndex.put(R.id.close_btn, 3); // 关闭按钮
        viewIdIndex.put(R.id.translation_source_layout, 4); // 翻译源布局
        viewIdIndex.put(R.id.translation_source_textview, 5); // 翻译源文本视图
        viewIdIndex.put(R.id.translation_to_layout, 6); // 目标翻译布局
        viewIdIndex.put(R.id.translation_to_textview, 7); // 目标翻译文本视图
        viewIdIndex.put(R.id.ocr_layout, 8); // OCR布局
        // Table indices and constructor positions are independent. ocr_type_textview is index 9,
        // while its TextView argument sits near the end of the constructor.
        viewIdIndex.put(R.id.ocr_type_textview, 9); // OCR类型文本视图
        viewIdIndex.put(R.id.translate_layout, 10); // 翻译布局
        viewIdIndex.put(R.id.translation_type_textview, 11); // 翻译类型文本视图
        viewIdIndex.put(R.id.tone_layout, 12); // 语气布局
        viewIdIndex.put(R.id.tone_type_textview, 13); // 语气类型文本视图
        viewIdIndex.put(R.id.result_type_layout, 14); // 结果类型布局
        viewIdIndex.put(R.id.result_type_textview, 15); // 结果类型文本视图
    }

    // 用于跟踪绑定是否有变化
    public long dirtyFlags;

    public TranslationCommonSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdIndex));
    }

    private TranslationCommonSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[1], (View) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (LinearLayout) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[14], (TextView) bindings[15]);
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
    public TranslationCommonSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout contentLayout, View dialogLayout, ImageView closeButton, LinearLayout translationSourceLayout, TextView translationSourceText, LinearLayout translationToLayout, TextView translationToText, LinearLayout ocrTypeLayout, TextView ocrTypeText, LinearLayout translateLayout, TextView translationTypeText, LinearLayout toneTypeLayout, TextView toneTypeText, LinearLayout resultTypeLayout, TextView resultTypeText) {
        // Forwarded in the order received. TextView and LinearLayout arguments alternate, so a
        // swap of two of the same type compiles and silently binds the wrong view.
        super(bindingComponent, root, contentLayout, dialogLayout, closeButton, translationSourceLayout, translationSourceText, translationToLayout, translationToText, ocrTypeLayout, ocrTypeText, translateLayout, translationTypeText, toneTypeLayout, toneTypeText, resultTypeLayout, resultTypeText);
    }

    /**
     * 字段变化回调
     * 当前布局没有可观察的变量，始终返回 false
     *
     * @return 始终为 false
     */
    @Override
    public final boolean onFieldChange(int variableId, Object obj, int viewId) {
        // The arguments are ignored, so a field change never marks this binding dirty.
        return false;
    }

    /**
     * 执行绑定，清除脏标记
     */
    @Override
    public final void executeBindings() {
        // This takes the same lock as hasPendingBindings() and invalidateAll(). Resetting to 0 is the whole bind, because the
        // layout has no variables.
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
        // The read is done under the lock, because a long read without it may see a torn value.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 将 dirtyFlags 置为 1L，并请求重新绑定
     */
    @Override
    public final void invalidateAll() {
        // 0x1L makes hasPendingBindings() return true until the next executeBindings().
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() is called outside the synchronized block, so the lock is not held while it runs.
        requestRebind(); // 触发重绑定
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
