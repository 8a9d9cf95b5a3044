/*
 * Handles a click according to kind: 2 reads the process-text activity's source text aloud, 4
 * opens the full-screen settings preview dialog, and any other value opens the privacy policy
 * page. The target is cast to the type its kind expects, so a target of the wrong type throws
 * ClassCastException when clicked.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import com.mg.translation.floatview.BaseFloatView;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.utils.CommParams;
import com.pelvalix.translate.google.module.pop.BottomFullShowDialog;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.pelvalix.translate.google.web.activity.WebActivity;

import java.util.ArrayList;
import com.mg.translation.language.LanguageVO;

/**
 * Click listener that runs one of several actions on the target, selected by {@code kind}.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ClickActionListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
public final void onClick(View v) {
		switch (kind) {
    case 2: {
            ProcessTextActivity activity = (ProcessTextActivity) target;

            // Empty or null source text gives nothing to speak, so the click is ignored with no
            // message.
            if (TextUtils.isEmpty(activity.sourceText)) {
                return;
            }

            // A null result means the source language has no voice, so the user gets a toast
            // instead of speech.
            LanguageVO lang = TranslationManager.getInstance(activity).findLanguageOrReload(activity.sourceLanguage);
            if (lang != null) {
                // The saved speed is applied before speak, and 1f is used when none is stored.
                float rate = MmkvUtils.getInstance(activity).getFloat("SPEED_RATE_KEY", 1f);
                TtsAdapter.setSpeechRate(rate);
                TtsAdapter.speak(activity, activity.sourceText, lang, new ProcessTextCallback(activity));
            } else {
                Toast.makeText(activity, R.string.voice_not_support_str, Toast.LENGTH_SHORT).show();
            }
        }
        return;
    case 4: {
        FullScreenSettingFragment fragment = (FullScreenSettingFragment) target;

        ArrayList<Float> rates = FullScreenSettingFragment.speedRates;
        int mode = BaseUtils.getOcrResultShowMode(fragment.requireContext());

        // Dismissing and clearing the old dialog first means repeated clicks leave one preview,
        // not a stack of them.
        if (fragment.previewHolder != null) {
            fragment.previewHolder.dismiss();
            fragment.previewHolder = null;
        }

        FragmentActivity activity = fragment.requireActivity();
        BottomFullShowDialog preview = new BottomFullShowDialog(activity, R.style.BottomDialogStyle);
        preview.activity = activity;
        // The dialog opens with the OCR result show mode already selected.
        preview.selectedStyle = mode;
        fragment.previewHolder = preview;

        preview.show();
    }
    return;
    default: {
        Fragment fragment = (Fragment) target;

        // getString and getContext need an attached fragment, so a detached one does nothing.
        if (!fragment.isAdded() || fragment.getContext() == null) {
            return;
        }

        String name = fragment.getString(R.string.user_common_privacy);
        String url = CommParams.getPrivacyPolicyUrl();

        WebActivity.startWebActivity(fragment.getContext(), name, url);
    }
    }
}
}
