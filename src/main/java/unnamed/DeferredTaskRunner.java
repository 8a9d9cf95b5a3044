package unnamed;

import com.mg.base.BaseUtils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import com.pelvalix.translate.google.R;

import java.util.List;

/**
 * kind chooses which action runs, and payload must be of the type that kind casts it to.
 */
public final class DeferredTaskRunner implements Runnable {

    public final byte kind;
    public final Object payload;

    public DeferredTaskRunner(Object ref, byte kind) {
        this.kind = kind;
        this.payload = ref;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CaptureCallbacks o1 = (CaptureCallbacks) this.payload;
                ai7 d = o1.binding;
                // Only results longer than three lines change gravity; shorter ones keep the
                // layout's gravity.
                if (d.resultText.getLineCount() > 3) {
                    d.resultText.setGravity(8388611);
                }
                break;

            case 1:
                DialogHolder dh = (DialogHolder) this.payload;
                CustomDialog cd = dh.dialog;

                // The dismissed flag makes this run once only. The listener is notified before the
                // dialog is dismissed, and dismiss is called only while it is showing.
                if (!cd.dismissed) {
                    cd.dismissed = true;

                    CustomDialog.DialogListener listener = cd.listener;
                    if (listener != null) {
                        listener.onDismissed();
                    }

                    if (cd.isShowing()) {
                        cd.dismiss();
                    }
                }
                break;

            case 2:
                ListPickerState o2 = (ListPickerState) this.payload;

                List items = o2.items;
                // A null or empty list shows no picker.
                if (items != null && !items.isEmpty()) {
                    TranslateTypeSelectView view = new TranslateTypeSelectView(o2.appContext);

                    view.updateTypes(o2.items);
                    ChoiceListener listener = new ChoiceListener(o2);

                    view.listener = listener;
                    view.show();
                }
                break;

            case 3:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) this.payload);
                break;

            case 4:
                RequestCallback obj = (RequestCallback) this.payload;
                obj.target.deliver(obj.value);
                break;

            case 5:
                TranslationResultSettingView tv = (TranslationResultSettingView) this.payload;

                SettingsAction listener = tv.listener;
                if (listener != null) {
                    int currentType = BaseUtils.getTypefaceType(tv.appContext);

                    SettingsController controller = (SettingsController) listener.controller;
                    Context ctx = controller.context;

                    // Six labels are read, so LABEL_RES_IDS must hold at least six entries.
                    // currentType is used as the checked index.
                    String[] labels = new String[6];
                    for (int i = 0; i < 6; i++) {
                        int resId = FontTypeHelper.LABEL_RES_IDS[i];
                        labels[i] = ctx.getString(resId);
                    }

                    OptionsDialogBuilder dialogBuilder = new OptionsDialogBuilder(ctx);

                    dialogBuilder.setTitle(R.string.setting_typeface_str);
                    dialogBuilder.items = labels;
                    dialogBuilder.checkedIndex = currentType;
                    dialogBuilder.selectionListener = new SelectionListener(controller);

                    dialogBuilder.show();
                }
                break;

            case 6:
                ScenarioGuideDialog db = (ScenarioGuideDialog) this.payload;

                db.binding.placeholderView.setVisibility(View.INVISIBLE);
                db.binding.resultView.setVisibility(View.VISIBLE);
                // The result fades in from 0 to 1 over 250 ms, while the back view scales 0.6 to
                // 1.1 to 1.0 over 400 ms with overshoot 1.5.
                db.binding.resultView.setAlpha(0f);
                db.binding.resultView.animate()
                        .alpha(1f)
                        .setDuration(250)
                        .start();

                FrameLayout backView =
                        db.binding.animatedView;

                ObjectAnimator scaleX = ObjectAnimator.ofFloat(backView, "scaleX", 0.6f, 1.1f, 1.0f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(backView, "scaleY", 0.6f, 1.1f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.setDuration(400);
                animatorSet.setInterpolator(new OvershootInterpolator(1.5f));
                animatorSet.start();
                break;

            default:
                ResourceScope.CloseableHolder holder = (ResourceScope.CloseableHolder) this.payload;

                Disposable2 d2 = holder.disposable;
                // The disposable is disposed first, if present.
                if (d2 != null) {
                    d2.dispose();
                }

                Closeable2 c2 = holder.closeable;
                if (holder.resource == null) {
                    c2.close();
                }

                holder.resource = null;
                break;
        }
    }

}
