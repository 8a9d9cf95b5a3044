/*
 * Connects a fragment's language selector row to the stored picture source and target languages.
 * The constructor wires the click listeners, subscribes to two event-bus keys, and then fills the
 * labels. refreshLanguages reads both stored languages and updates the texts, including a short
 * label and a hint for the automatic source. showDialog replaces any open language picker with a
 * new bottom dialog. The event-bus observers are tied to the fragment's view lifecycle, so they
 * stop when the view is destroyed.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.BaseDialog;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;

@SuppressWarnings("all")
public final class PictureTranslateController {
    /**
     * Kept so that a later showDialog can dismiss the previous picker. It is null until the first
     * call.
     */
    public BottomLanguageDialog dialog;
    public final Fragment fragment;
    public final LanguageSelectorBinding binding;

    public PictureTranslateController(Fragment fragment, LanguageSelectorBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        setupListeners();
        // getViewLifecycleOwner throws when the fragment has no view yet, so the controller must
        // be built after the fragment's view exists.
        setupEventBusObservers();
        refreshLanguages();
    }

    private void setupListeners() {
        this.binding.sourceLanguageButton.setOnClickListener(new ClickDispatcher5(this, (byte) 1));
        this.binding.targetLanguageButton.setOnClickListener(new ClickDispatcher6(this, (byte) 0));
        this.binding.swapLanguageButton.setOnClickListener(new ImageClickDispatcher(this, (byte) 2));
    }

    private void setupEventBusObservers() {
        LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class)
                .observe(this.fragment.getViewLifecycleOwner(),
                        new MultiChangeListener(this, (byte) 0));
        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class)
                .observe(this.fragment.getViewLifecycleOwner(),
                        new ChangeListener2(this, (byte) 0));
    }

    public final void refreshLanguages() {
        // requireContext would throw on a detached fragment, so refresh is skipped there.
        if (this.fragment.isAdded()) {
            Context requireContext = this.fragment.requireContext();
            TranslationManager instance = TranslationManager.getInstance(requireContext.getApplicationContext());
            // The source goes through the OCR language lookup, and the target goes through
            // findLanguageOrReload. Either lookup can return null, and a null result leaves that
            // label unchanged.
            LanguageVO findLanguageFromOcr = instance.findLanguageFromOcr(getSourceLanguage(requireContext));
            if (findLanguageFromOcr != null) {
                CharSequence displayName = NativeLanguageNames.getDisplayName(requireContext, findLanguageFromOcr);
                boolean isAuto = TranslateUtils.isAutoLatin(findLanguageFromOcr);
                LanguageSelectorBinding languageSelectorBinding = this.binding;
                if (isAuto) {
                    // Prefer the short label for the automatic language when one is defined.
                    CharSequence shortLabel = requireContext.getText(R.string.language_auto_short);
                    if (!TextUtils.isEmpty(shortLabel)) {
                        displayName = shortLabel;
                    }
                }
                languageSelectorBinding.sourceLanguageText.setText(displayName);
                TextView textView = languageSelectorBinding.sourceAutoHintText;
                // Clearing the text along with hiding the hint keeps stale text from showing if
                // the view is made visible again.
                textView.setText(isAuto ? requireContext.getString(R.string.auto_latin_str) : null);
                textView.setVisibility(isAuto ? View.VISIBLE : View.GONE);
            }
            LanguageVO targetLanguageVO = instance.findLanguageOrReload(getTargetLanguage(requireContext));
            if (targetLanguageVO != null) {
                this.binding.targetLanguageText.setText(NativeLanguageNames.getDisplayName(requireContext, targetLanguageVO));
            }
        }
    }

    public final void showDialog(boolean isSourceMode) {
        if (!this.fragment.isAdded()) {
            return;
        }
        BaseDialog baseDialog = this.dialog;
        // Dismissing first keeps only one picker open when the buttons are tapped repeatedly.
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        // isSourceMode tells the dialog which side is being picked, and the adapter is created
        // with tag 1.
        this.dialog = new BottomLanguageDialog(this.fragment.requireActivity(), R.style.BottomDialogStyle, isSourceMode, 2, new MultiCallbackAdapter2(this, (byte) 1));
        this.dialog.show();
    }

    public static String getSourceLanguage(Context context) {
        String value = MmkvUtils.getInstance(context.getApplicationContext()).getString("picture_source_country_language", null);
        // Both null and an empty stored value give "Auto".
        if (TextUtils.isEmpty(value)) {
            return "Auto";
        }
        return value;
    }

    public static String getTargetLanguage(Context context) {
        String value = MmkvUtils.getInstance(context.getApplicationContext()).getString("picture_translate_country_language", null);
        // "Auto" is not allowed as a target. For example, a stored "Auto" returns
        // LanguageNames.getLanguageName(context) instead, and so does an empty value.
        if (TextUtils.isEmpty(value) || "Auto".equals(value)) {
            return LanguageNames.getLanguageName(context);
        }
        return value;
    }
}
