/*
 * A single click listener serves several screens: the byte type picks the action, and target is
 * cast to the class that action needs. Types 0, 2, 3, 5, 6 and 7 have actions, and any other type
 * makes a click do nothing. Each action runs one step: it closes a screen, opens comic
 * translation, copies a result, or changes a fragment setting.
 */
package unnamed;

import com.mg.base.BaseUtils;
import com.mg.translation.floatview.BaseFloatView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ad.AdActivity;
import com.pelvalix.translate.google.module.comic.ComicTranslateActivity;
import com.pelvalix.translate.google.module.image.ImageFragment;

public final class ClickDispatcher8 implements View.OnClickListener {

    /**
     * Must be an instance of the class that the matching case casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final byte type;

    public ClickDispatcher8(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                AdActivity adActivity = (AdActivity) target;
                adActivity.finish();
                return;
            case 2:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) target;
                // A detached fragment has no context, so requireContext would throw; the click is
                // ignored instead.
                if (fileTranslateFragment.isAdded()) {
                    Context requireContext = fileTranslateFragment.requireContext();
                    Intent intent = new Intent(requireContext, ComicTranslateActivity.class);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // non-Activity context, such as the application context.
                    if (!(requireContext instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    requireContext.startActivity(intent);
                    return;
                }
                return;
            case 3:
                ((ImageFragment) target).requireActivity().finish();
                return;
            case 5:
                TranslateResultView translateResultView = (TranslateResultView) target;
                // The pulse runs on every click, even when there is no text to copy.
                BaseFloatView.playPressPulse(translateResultView.binding.speechButton);
                String text = translateResultView.binding.toCountryText.getText().toString();
                // An empty result copies nothing and sends no message to the listener.
                if (!TextUtils.isEmpty(text)) {
                    BaseUtils.copyToClipboard(translateResultView.context, text);
                    TranslateResultView.ResultListener resultListener = translateResultView.listener;
                    if (resultListener != null) {
                        resultListener.onSpeak(translateResultView.context.getString(R.string.translate_copy_str));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((TextTranslateFragment) target).translateWithStyle("detailed");
                return;
            case 7:
                ((TranslationHistoryFragment) target).setFilterType(3);
                return;
        }
    }
}
