package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvalix.translate.google.R;

/**
 * 文本翻译 UI 绑定类
 * 作用：把布局中的 View，“绑定”到 Java 对象里
 * 这样就不用写 findViewById 了，直接通过绑定类的变量调用 View
 */
public final class EditTextTranslateBinding extends BaseBinding {

    // =========================
    // 以下是 DataBinding 自动生成的内部变量
    // =========================
    public long mDirtyFlags = -1;

    public static final SparseIntArray sResIds;

    // 静态初始化：绑定 XML 中的 View ID
    static {
        sResIds = new SparseIntArray();
        // 绑定原文 TextView
        sResIds.put(R.id.edittext_textview, 1);
        // 绑定翻译按钮
        sResIds.put(R.id.translate_btn, 2);
    }

    /**
     * 对外暴露的构造函数：供外部调用绑定布局
     * @param bindable 绑定组件
     * @param root 布局根 View
     */
    public EditTextTranslateBinding(pw1 bindable, View root) {
        // 3 matches the slots read below: the root at 0, plus 1 and 2 from sResIds.
        this(bindable, root, x08.B(bindable, root, 3, null, sResIds));
    }

    /**
     * 内部构造函数：真正完成绑定
     */
    private EditTextTranslateBinding(pw1 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],  // 原文 TextView
                (TextView) bindings[2]   // 翻译按钮
        );

        // 绑定根布局
        ((ConstraintLayout) bindings[0]).setTag(null);

        // 给 View 设置 Tag，方便通过 View 取回 Binding 对象
        root.setTag(R.id.dataBinding, this);

        // 初始化绑定
        z();
    }

    /**
     * 判断是否需要更新 UI
     */
    @Override
    public final boolean y() {
        // Flags are read and written under this lock because rebinds and dirty marks can come from
        // different threads.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 标记数据需要更新，触发页面刷新
     */
    @Override
    public final void z() {
        synchronized (this) {
            // Replaces every pending bit with bit 0 only, then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        E();
    }

    /**
     * 清空更新标记
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * 处理数据变化的通道
     */
    @Override
    public final boolean C(int localFieldId, int fieldId, Object object) {
        // Returns false for every field, so no observable change marks this binding dirty.
        return false;
    }
}
