/*
 * Swaps the stored picture-translate language pair on a tap, but only after checking both
 * languages. The target is checked against the OCR translator first, then the source against the
 * translation manager. On the first failure a toast names that language and nothing is written. On
 * success both keys are rewritten and the controller redraws.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mg.base.MmkvUtils;
import com.mg.translation.language.LanguageVO;
import com.pelvalix.translate.google.R;

/**
 * Click answers by kind. Kind 2: the comic tab's language bar swap, checked as the image tab's
 * swap is: the OCR side must read the target and the translator must take the source, otherwise
 * a toast names the language and the stored pair stays.
 */
public final class ImageClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ImageClickDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every kind falls through to the default branch, so target must always be a
        // PictureTranslateController.
        switch (this.kind) {
            default:
                PictureTranslateController controller = (PictureTranslateController) this.target;
                // A detached fragment would make requireContext throw, so the tap is dropped.
                if (!controller.fragment.isAdded()) {
                    return;
                }
                Context context = controller.fragment.requireContext().getApplicationContext();
                TranslationManager manager = TranslationManager.getInstance(context);
                String targetCode = MmkvUtils.getInstance(context).getString("picture_translate_country_language", null);
                String sourceCode = MmkvUtils.getInstance(context).getString("picture_source_country_language", null);
                // The target is checked first, so when both checks fail only the OCR toast
                // appears.
                if (manager.ocrTranslator.findLanguageIndex(targetCode, false) == -1) {
                    // This lookup only supplies a LanguageVO for the display name in the toast.
                    LanguageVO targetLanguage = manager.findLanguageOrReload(targetCode);
                    Toast.makeText(context, controller.fragment.getString(R.string.image_swap_ocr_unsupported, NativeLanguageNames.getDisplayName(context, targetLanguage)), Toast.LENGTH_SHORT).show();
                } else if (manager.indexOfLanguage(sourceCode) == -1) {
                    LanguageVO sourceLanguage = manager.findLanguageFromOcr(sourceCode);
                    Toast.makeText(context, controller.fragment.getString(R.string.image_swap_translate_unsupported, NativeLanguageNames.getDisplayName(context, sourceLanguage)), Toast.LENGTH_SHORT).show();
                } else {
                    // Example: stored source "en" and target "ja" become source "ja" and target
                    // "en".
                    MmkvUtils.getInstance(context).putString("picture_source_country_language", targetCode);
                    MmkvUtils.getInstance(context).putString("picture_translate_country_language", sourceCode);
                    // Called only after both writes, so the bar reads the swapped pair.
                    controller.refreshLanguages();
                }
        }
    }
}
