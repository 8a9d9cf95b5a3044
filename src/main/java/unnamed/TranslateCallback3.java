/*
 * One callback class that serves two unrelated roles, and which role applies decides the runtime
 * types of target and arg. As a dialog action, target is a ResultPanelHelper and arg is a
 * TranslateTypeVO, and the method builds a tips message for the result controller. As a
 * cancellation listener, target is an Animator that gets ended. Calling a method for the wrong
 * role fails at the casts.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentManager;

import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

public final class TranslateCallback3 implements ActionDialog.Callback, CancellationSignal.OnCancelListener, ActionCallback {
    public final Object target;
    public final Object arg;

    public TranslateCallback3(Object target, Object arg) {
        this.target = target;
        this.arg = arg;
    }

    @Override // unnamed.ActionDialog.Callback
    public void onAction() {
        ResultPanelHelper helper = (ResultPanelHelper) this.target;
        TranslateTypeVO translateTypeVO = (TranslateTypeVO) this.arg;
        ResultPanel panel = helper.panel;
        TipsListener listener = panel.listener;
        Context context = panel.context;
        // With no listener attached the action does nothing.
        if (listener != null) {
            // The message joins three parts with single spaces: the translate type name, the
            // unknown-type tips string and the current result text.
            StringBuilder sb = new StringBuilder();
            sb.append(OcrTypeLabels.getTranslateTypeName(context, translateTypeVO));
            sb.append(" ");
            sb.append(context.getString(R.string.translate_unknow_tips));
            sb.append(" ");
            sb.append(panel.binding.resultText.getText().toString());
            ResultController controller = listener.controller;
            controller.view.showTips(controller.owner, sb.toString());
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        Animator animator = (Animator) this.target;
        androidx.fragment.app.q.b operation = (androidx.fragment.app.q.b) this.arg;
        animator.end();
        if (FragmentManager.F(2)) {
            operation.toString();
        }
    }
}
