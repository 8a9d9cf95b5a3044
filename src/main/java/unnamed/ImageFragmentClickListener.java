/*
 * Routes clicks on the image-translation screen to an ImageFragment, with the action chosen by the
 * kind given at construction. Each branch reads or changes the fragment's state: the language
 * dialogs, a source/target swap stored through MmkvUtils, the full translation overlay, the
 * gallery picker, a comparison screen for OCR results, retaking a photo and the torch. Most
 * branches call requireContext or requireActivity, which throw IllegalStateException unless the
 * fragment is attached, so clicks must only arrive while it is.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.pelvalix.translate.google.ad.AdManagerUtils;
import com.pelvalix.translate.google.ad.appopen.ActivityLifecycleManager;
import com.pelvalix.translate.google.databinding.FragmentImageBinding;
import com.pelvalix.translate.google.module.image.ContrastActivity;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;

import java.util.ArrayList;

public final class ImageFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageFragment fragment;

    public ImageFragmentClickListener(ImageFragment imageFragment, int i) {
        this.kind = i;
        this.fragment = imageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        boolean z = true;
        ImageFragment imageFragment = this.fragment;
        switch (i) {
            case 0:
                // Kinds 0 and 6 open the same dialog and differ only in the boolean flag they
                // pass.
                imageFragment.showLanguageDialog(2, true);
                break;
            case 1:
                // Kind 1 swaps the stored picture languages, but only after two checks pass. Each
                // failed check shows a toast if the engine lookup for the stored type returns
                // non-null; otherwise the click does nothing.
                MmkvUtils mmkvUtils = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext());
                String string = mmkvUtils.getString("picture_translate_country_language", null);
                MangoAnalyzerTranslator mangoAnalyzerTranslator = MangoAnalyzerTranslator.getInstance(imageFragment.requireContext().getApplicationContext());
                LanguageVO targetLanguage = mangoAnalyzerTranslator.translateControl.getLanguageVO(string, true);
                // The current target code must be known to the OCR engine, because after the swap
                // it is stored as the picture source language.
                if (MangoAnalyzerTranslator.getInstance(imageFragment.requireContext().getApplicationContext()).ocrControl.indexOfLanguage(string, false) == -1) {
                    MmkvUtils mmkvUtils2 = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext());
                    int ocrType = mmkvUtils2.getInt("ocr_type", 2);
                    if (MangoAnalyzerTranslator.getInstance(imageFragment.requireContext().getApplicationContext()).getOcrTypeWithFallback(ocrType) != null) {
                        // The toast reads the no-support tip, a space, the target language's name
                        // (its type field is used as a string resource id), a comma, then the
                        // change-type tip.
                        imageFragment.showToast(imageFragment.requireContext().getString(R.string.ocr_no_support_tips_str) + " " + imageFragment.requireContext().getString(targetLanguage.type) + "," + imageFragment.requireContext().getString(R.string.ocr_change_type_tips_str));
                        break;
                    }
                } else {
                    MmkvUtils mmkvUtils3 = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext());
                    String string2 = mmkvUtils3.getString("picture_source_country_language", null);
                    MangoAnalyzerTranslator mangoAnalyzerTranslator2 = MangoAnalyzerTranslator.getInstance(imageFragment.requireContext().getApplicationContext());
                    LanguageVO sourceLanguage = mangoAnalyzerTranslator2.ocrControl.findLanguage(string2);
                    // In the same way the current source code must be a valid translation
                    // language, because after the swap it is stored as the target.
                    if (MangoAnalyzerTranslator.getInstance(imageFragment.requireContext().getApplicationContext()).getLanguageIndex(string2) == -1) {
                        MmkvUtils mmkvUtils4 = MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext());
                        int translateType = mmkvUtils4.getInt("translate_type", 2);
                        if (MangoAnalyzerTranslator.getInstance(imageFragment.requireContext().getApplicationContext()).getTranslateType(translateType) != null) {
                            imageFragment.showToast(imageFragment.requireContext().getString(R.string.translate_no_support_tips_str) + " " + imageFragment.requireContext().getString(sourceLanguage.type) + "," + imageFragment.requireContext().getString(R.string.translate_change_type_tips_str));
                            break;
                        }
                    } else {
                        // swap the stored source and target languages
                        MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext()).putString("picture_source_country_language", string);
                        MmkvUtils.getInstance(imageFragment.requireContext().getApplicationContext()).putString("picture_translate_country_language", string2);
                        // Refresh both language labels, then re-translate the current image with
                        // the swapped pair.
                        imageFragment.showSourceLanguage();
                        imageFragment.showTargetLanguage();
                        imageFragment.translateCurrentImage();
                        break;
                    }
                }
                // Reached when a check fails and the engine lookup returns null, so nothing
                // changes.
                break;
            case 2:
                // Kind 2 hides the full translation overlay (8 is View.GONE) and opens the system
                // image picker through the fragment's launcher.
                EventStatisticsUtil.logEvent(imageFragment.requireContext(), "camera_selectedImage");
                ((FragmentImageBinding) imageFragment.binding).fullTranslationView.setVisibility(8);
                try {
                    ActivityLifecycleManager activityLifecycleManager = AdManagerUtils.getInstance().lifecycleManager;
                    if (activityLifecycleManager != null) {
                        // The ad flag on the lifecycle manager is cleared before the picker opens;
                        // a null manager is skipped.
                        activityLifecycleManager.adEnabled = false;
                    }
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    imageFragment.imagePickerLauncher.launch(intent);
                    break;
                } catch (Exception unused) {
                    break;
                }
            // Kinds 3 and 4 show (0 is View.VISIBLE) and hide the full translation overlay.
            case 3:
                ((FragmentImageBinding) imageFragment.binding).fullTranslationView.setVisibility(0);
                break;
            case 4:
                ((FragmentImageBinding) imageFragment.binding).fullTranslationView.setVisibility(8);
                break;
            case 5:
                // Without OCR results the click is ignored. The results are copied into an
                // ArrayList because putParcelableArrayListExtra takes that type.
                if (imageFragment.ocrResults != null) {
                    ArrayList arrayList = new ArrayList(imageFragment.ocrResults);
                    Intent intent2 = new Intent(imageFragment.requireContext(), ContrastActivity.class);
                    intent2.putParcelableArrayListExtra("result", arrayList);
                    imageFragment.startActivity(intent2);
                    break;
                }
                break;
            case 6:
                imageFragment.showLanguageDialog(2, false);
                break;
            case 7:
                // Kind 7 closes the host activity.
                imageFragment.requireActivity().finish();
                break;
            case 8:
                // Kind 8 acts only while the fragment is added: it clears the result view, logs
                // the event and binds the camera again with the stored provider.
                if (imageFragment.isAdded()) {
                    imageFragment.showResultView(null, false);
                    EventStatisticsUtil.logEvent(imageFragment.requireContext(), "camera_rePhoto");
                    imageFragment.bindCamera(imageFragment.cameraProvider);
                    break;
                }
                break;
            default:
                // Every other kind toggles the torch and does nothing until a camera is bound.
                if (imageFragment.camera != null) {
                    EventStatisticsUtil.logEvent(imageFragment.requireContext(), "camera_light");
                    // z stays true only when the torch state is 1 (TorchState.ON in CameraX). The
                    // torch is then set to the opposite, and the icon shows the new state:
                    // flashlight_on when turning on, flashlight_off when turning off.
                    if (((Integer) imageFragment.camera.getCameraInfo().getTorchState().getValue()).intValue() != 1) {
                        z = false;
                    }
                    imageFragment.camera.getCameraControl().enableTorch(!z);
                    ((FragmentImageBinding) imageFragment.binding).previewImage.setImageResource(!z ? com.pelvalix.translate.google.R.drawable.baseline_flashlight_on_24 : com.pelvalix.translate.google.R.drawable.baseline_flashlight_off_24);
                    break;
                }
                break;
        }
    }
}
