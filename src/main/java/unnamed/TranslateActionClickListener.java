package unnamed;

import com.mg.base.MmkvUtils;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;

public final class TranslateActionClickListener implements View.OnClickListener {
    public final byte actionId;
    public final Object target;

    public TranslateActionClickListener(Object obj, byte b) {
        this.actionId = b;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                fileTranslateFragment.released = true;
                fileTranslateFragment.generation++;
                fileTranslateFragment.processing = false;
                Dialog dialog = fileTranslateFragment.tipsDialog;
                fileTranslateFragment.tipsDialog = null;
                fileTranslateFragment.pendingTargetClass = null;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fileTranslateFragment.hideProgress();
                fileTranslateFragment.stopProcessing();
                fileTranslateFragment.showToast(fileTranslateFragment.getString(R.string.cancel));
                return;
            case 1:
                ImageFragment imageFragment = (ImageFragment) this.target;
                if (imageFragment.imageLoaded && imageFragment.sourceBitmap != null && imageFragment.results != null) {
                    long j = imageFragment.requestCounter.value.get();
                    imageFragment.showWaitDialog();
                    imageFragment.getTranslationHelper().translate(imageFragment.sourceBitmap, imageFragment.results, imageFragment.sourceLanguage, new ImageTranslateCallback(imageFragment, j));
                }
                return;
            case 2:
                TranslationPanelView panelView = (TranslationPanelView) this.target;
                TranslationPanelBinding binding = panelView.binding;
                panelView.animateViews(binding.sourceView, binding.resultView, new ActionRunnable(panelView, (byte) 4));
                return;
            case 4:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) this.target;
                if (textTranslateFragment.binding != null) {
                    String string = MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_source_country_language", null);
                    String string2 = MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_translate_country_language", null);
                    // Swapping is not possible while the source language is detected automatically
                    if ("Auto".equals(string) || TextUtils.isEmpty(string)) {
                        return;
                    }
                    ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(textTranslateFragment.binding.languageBar.swapIcon, "rotation", 0.0f, 180.0f);
                    objectAnimatorOfFloat.setDuration(300L);
                    objectAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    objectAnimatorOfFloat.start();
                    MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).putString("text_source_country_language", string2);
                    MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).putString("text_translate_country_language", string);
                    textTranslateFragment.loadLanguages();
                    textTranslateFragment.clearOutput();
                    return;
                }
                return;
            case 5:
                ((TextTranslateFragment2) this.target).startTranslate();
                return;
            default:
                PendingAction pendingAction = (PendingAction) this.target;
                CaptureServiceHelper helper = pendingAction.helper;
                if (helper != null) {
                    helper.launchPendingCapture();
                }
                pendingAction.execute();
                return;
        }
    }
}
