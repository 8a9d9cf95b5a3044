package com.mg.translation.floatview;

import android.text.InputType;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mg.translation.databinding.TranslationResultDialogViewBinding;

/**
 * 单击编辑框时进入编辑模式
 */
class ResultDialogView$1 extends GestureDetector.SimpleOnGestureListener {
    public final ResultDialogView owner;

    public ResultDialogView$1(ResultDialogView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Returns true for every single tap, so the tap is always consumed.
        ResultDialogView owner = this.owner;
        boolean isEditing = owner.isEditing;
        if (!isEditing) {
            final TranslationResultDialogViewBinding localBinding = owner.binding;
            if (!isEditing) {
                owner.isEditing = true;
                // Keeps the text as it was when editing began.
                owner.originalText = localBinding.sourceEditText.getText().toString();
                localBinding.sourceEditText.setFocusable(true);
                localBinding.sourceEditText.setFocusableInTouchMode(true);
                localBinding.sourceEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                localBinding.sourceEditText.setCursorVisible(true);
                localBinding.sourceEditText.requestFocus();
                // Puts the cursor at the end of the text.
                localBinding.sourceEditText.setSelection(localBinding.sourceEditText.getText().length());

                // 将当前高度赋值给根View
                View rootView = localBinding.getRoot();
                ViewGroup.LayoutParams rootLp = rootView.getLayoutParams();
                // The root is pinned to its current pixel height so hiding the translation section
                // does not shrink the dialog. switchToReadOnly restores WRAP_CONTENT.
                rootLp.height = rootView.getHeight();
                rootView.requestLayout();

                // 编辑时隐藏翻译结果区域
                localBinding.translationSection.setVisibility(View.GONE);
                localBinding.closeButton.setVisibility(View.VISIBLE);

                // 编辑模式：移除maxHeight限制
                localBinding.sourceEditText.setMaxHeight(Integer.MAX_VALUE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) localBinding.sourceEditText.getLayoutParams();
                // Height 0 with weight 1 makes the box fill the space left in the pinned root; the
                // cast requires a LinearLayout parent.
                lp.height = 0;
                lp.weight = 1; // 允许占用剩余空间
                localBinding.sourceEditText.setLayoutParams(lp);
            }
        }
        return true;
    }
}
