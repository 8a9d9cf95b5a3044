package unnamed;

import com.mg.base.MmkvUtils;

import android.text.TextUtils;
import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.mg.translation.language.LanguageVO;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ClickDispatcher5(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        BouncePanel obj;
        switch (this.kind) {
            case 1:
                ((PictureTranslateController) this.target).showDialog(true);
                return;
            case 4:
                ImageFragment imageFragment2 = (ImageFragment) this.target;
                if (!(imageFragment2.capturing || !imageFragment2.cameraReady || imageFragment2.processing || imageFragment2.paused)) {
                    if (!imageFragment2.hasCameraPermission()) {
                        imageFragment2.requestCameraPermission(true);
                        return;
                    }
                    Camera1Presenter camera1Presenter = imageFragment2.camera;
                    if (camera1Presenter != null) {
                        File createTempFile;
                        try {
                            createTempFile = File.createTempFile("camera-", ".jpg", imageFragment2.requireContext().getCacheDir());
                        } catch (Exception unused) {
                            imageFragment2.showToast(imageFragment2.getString(R.string.camera_capture_failed));
                            return;
                        }
                        long incrementAndGet = imageFragment2.captureState.sequence.incrementAndGet();
                        int max = Math.max(1, imageFragment2.targetWidth);
                        int max2 = Math.max(1, imageFragment2.targetHeight);
                        imageFragment2.capturedFileName = "IMG_" + new SimpleDateFormat("", Locale.US).format(new Date()) + ".jpg";
                        imageFragment2.captureSaved = false;
                        imageFragment2.hideResult();
                        imageFragment2.showLoading(true);
                        EventLogger3.logSimpleEvent(imageFragment2.requireContext(), "camera_photo");
                        try {
                            imageFragment2.camera.takePicture(new PhotoCapture.OutputFile(createTempFile), imageFragment2.mainExecutor, new CaptureSavedCallback(imageFragment2, incrementAndGet, createTempFile, max, max2));
                        } catch (Exception unused2) {
                            createTempFile.delete();
                            if (imageFragment2.isActiveCapture(incrementAndGet)) {
                                imageFragment2.showLoading(false);
                                imageFragment2.showToast(imageFragment2.getString(R.string.camera_capture_failed));
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                obj = (OptionsSheet) this.target;
                obj.bounceThen(view, new DeferredTaskRunner(obj, (byte) 5));
                return;
            case 6:
                ScenarioGuideDialog scenarioGuideDialog = (ScenarioGuideDialog) this.target;
                scenarioGuideDialog.binding.guideContainer.animate().alpha(0.0f).setDuration(200).withEndAction(new DialogActionRunnable(scenarioGuideDialog, (byte) 2)).start();
                return;
            case 7:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) this.target;
                EventLogger3.logEventWithMessage(textTranslateFragment.getContext(), "text_action_click", "speak");
                String inputText = textTranslateFragment.getInputText();
                if (TextUtils.isEmpty(inputText)) {
                    textTranslateFragment.showToast3(textTranslateFragment.getString(R.string.result_edittext_empty_str));
                    return;
                }
                LanguageVO language;
                String languageKey = MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_source_country_language", null);
                if ("Auto".equals(languageKey)) {
                    language = new LanguageVO("Auto", R.string.language_Auto_Identify, "auto");
                } else {
                    language = TranslationManager.getInstance(textTranslateFragment.requireContext().getApplicationContext()).findLanguageOrReload(languageKey);
                }
                if (language == null) {
                    textTranslateFragment.showToast3(textTranslateFragment.getString(R.string.voice_not_support_str));
                    return;
                } else {
                    TranslateHelper.setPlaybackSpeed(MmkvUtils.getInstance(textTranslateFragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f));
                    TranslateHelper.translate(textTranslateFragment.requireContext(), inputText, language, new SpeakCallback(textTranslateFragment));
                    return;
                }
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a.b((com.applovin.impl.mediation.debugger.ui.testmode.a) this.target, view);
                return;
        }
    }
}
