/*
 * One listener serves three toolbar buttons, choosing the action by kind and casting the fragment
 * to match. Kind 0 speaks TextFragmentV4's output in the language stored under
 * "text_translate_country_language". Kind 1 speaks its input in the language stored under
 * "text_source_country_language", and both use the stored speech rate. Any other kind takes a
 * photo with ImageFragment's imageCapture and passes the result to ImagePhotoCallback.
 */
package com.pelvalix.translate.google.module.image;

import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.ImageCapture;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.tts.TtsAdapter;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ToolbarActionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public ToolbarActionClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TextFragmentV4 textFragment = (TextFragmentV4) fragment;
                String res = textFragment.getOutputText();
                // Empty output is ignored without a message, unlike empty input in kind 1, which
                // shows a toast.
                if (!TextUtils.isEmpty(res)) {
                    String code = MmkvUtils.getInstance(textFragment.requireContext().getApplicationContext()).getString("text_translate_country_language", null);
                    MangoAnalyzerTranslator translationMLKit = MangoAnalyzerTranslator.getInstance(textFragment.requireContext().getApplicationContext());
                    // The stored code is null when it was never saved and goes to findLanguage
                    // unchanged; a null language leads to the voice-not-supported toast instead of
                    // speech.
                    LanguageVO language = translationMLKit.translateControl.findLanguage(code, true);
                    if (language == null) {
                        textFragment.showToast(textFragment.getString(R.string.voice_not_support_str));
                    } else {
                        // The rate stored under SPEED_RATE_KEY, 1.0 when never saved, is set
                        // before speak so this utterance uses it.
                        TtsAdapter.setSpeechRate(MmkvUtils.getInstance(textFragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f));
                        TtsAdapter.speak(textFragment.requireContext(), res, language, new TextSpeakDestCallback(textFragment));
                    }
                }
                break;
            case 1:
                TextFragmentV4 textFragment2 = (TextFragmentV4) fragment;
                String res2 = textFragment2.getInputText();
                if (TextUtils.isEmpty(res2)) {
                    textFragment2.showToast(textFragment2.getString(com.pelvalix.translate.google.R.string.result_edittext_empty_str));
                } else {
                    String code2 = MmkvUtils.getInstance(textFragment2.requireContext().getApplicationContext()).getString("text_source_country_language", null);
                    LanguageVO language2 = MangoAnalyzerTranslator.getInstance(textFragment2.requireContext().getApplicationContext()).translateControl.findLanguage(code2, true);
                    if (language2 == null) {
                        textFragment2.showToast(textFragment2.getString(R.string.voice_not_support_str));
                    } else {
                        TtsAdapter.setSpeechRate(MmkvUtils.getInstance(textFragment2.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f));
                        TtsAdapter.speak(textFragment2.requireContext(), res2, language2, new TextSpeakSourceCallback(textFragment2));
                    }
                }
                break;
            default:
                final ImageFragment imageFragment = (ImageFragment) fragment;
                // While no imageCapture exists, the click does nothing and no event is logged.
                if (imageFragment.imageCapture != null) {
                    EventStatisticsUtil.logEvent2(imageFragment.requireContext(), "camera_photo");
                    // Locale.US keeps the 14-digit timestamp in ASCII digits whatever the device
                    // locale; two captures in the same second get the same file name in the cache
                    // directory.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                    File photoFile = new File(imageFragment.requireContext().getCacheDir(), simpleDateFormat.format(new Date()) + ".jpg");
                    ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
                    // CameraX runs the capture callbacks on the fragment's executor; the callback
                    // also receives the File the image is written to.
                    imageFragment.imageCapture.takePicture(outputFileOptions, imageFragment.executor, new ImagePhotoCallback(imageFragment, photoFile));
                }
                break;
        }
    }
}
