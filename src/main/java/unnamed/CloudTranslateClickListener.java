/*
 * Handles every clickable control of the cloud document translation screen through one listener,
 * with the constructor's case index fixing which action a click performs. Clicks read and change
 * the fragment's fields (the local file path, the session, the translation result, the two
 * languages and the view binding) and call its methods to upload, cancel, reset, pick files or
 * show language dialogs. Language choices and a daily free-use date are kept in a key-value store,
 * and a language swap is followed by two event-bus posts.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ad.AdActivity;
import com.pelvalix.translate.google.module.file.cloud.CloudTranslateFragment;
import com.pelvalix.translate.google.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CloudTranslateClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final CloudTranslateFragment fragment;

    public CloudTranslateClickListener(CloudTranslateFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // The isAdded checks matter because requireContext throws IllegalStateException
                // once the fragment is detached from its host.
                if (fragment.isAdded()) {
                    if (TextUtils.isEmpty(fragment.localFilePath)) {
                        // A file must be chosen first.
                        Toast.makeText(fragment.requireContext(), R.string.cloud_translate_error_no_file, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Eligible users get one translation per day without an ad
                    if (!Utils.isPremium(fragment.requireContext()) ? LanguageUtils.hasFreeQuota() : true) {
                        String savedDate = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).getString("doc_free_translate_date", "");
                        // Today's yyyy-MM-dd string is saved before startUpload, so a second click
                        // on the same day no longer differs from the stored value and falls
                        // through to the ad path below.
                        if (!new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).equals(savedDate)) {
                            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                            MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).putString("doc_free_translate_date", today);
                            fragment.startUpload();
                            return;
                        }
                    }
                    // Checked again here because the ad path also needs a live activity before an
                    // intent can be built.
                    if (!fragment.isAdded() || fragment.getActivity() == null) {
                        return;
                    }
                    Intent intent = new Intent(fragment.requireContext(), (Class<?>) AdActivity.class);
                    intent.putExtra("adType", 3);
                    // The ad screen is started through the fragment's resultLauncher, so its
                    // result returns to the fragment rather than to this listener.
                    fragment.resultLauncher.launch(intent);
                    return;
                }
                return;
            case 1:
                if (fragment.isAdded()) {
                    // The running session is cancelled before the progress is hidden and the state
                    // reset, so the reset does not race a still-active session.
                    fragment.cancelSession(fragment.session);
                    fragment.hideProgress();
                    fragment.resetState();
                    return;
                }
                return;
            case 2:
                if (!fragment.isAdded() || fragment.translateResult == null || TextUtils.isEmpty(fragment.translateResult.translatedText)) {
                    return;
                }
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                // The translated text is treated as a URI and opened with a VIEW intent; the guard
                // above skips the click when there is no result or its text is empty.
                viewIntent.setData(Uri.parse(fragment.translateResult.translatedText));
                fragment.startActivity(viewIntent);
                return;
            case 3:
                if (!fragment.isAdded() || fragment.translateResult == null || TextUtils.isEmpty(fragment.translateResult.translatedText)) {
                    return;
                }
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // Shared text is the success string, a newline, then the translated text, offered
                // through a chooser titled with the share string.
                shareIntent.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.cloud_translate_success) + "\n" + fragment.translateResult.translatedText);
                fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share)));
                return;
            case 4:
                if (fragment.isAdded() && fragment.binding != null) {
                    // The binding must be non-null as well, since the overlay is reached through
                    // it; the overlay is hidden before the local file is deleted.
                    fragment.binding.resultOverlay.setVisibility(View.GONE);
                    fragment.deleteLocalFile();
                    return;
                }
                return;
            case 5:
                // Cases 5 and 6 do not check isAdded and differ only in passing true or false to
                // showLanguageDialog.
                fragment.showLanguageDialog(true);
                return;
            case 6:
                fragment.showLanguageDialog(false);
                return;
            case 7:
                // The swap is skipped when either language is missing or the source name is
                // exactly "Auto".
                if (!fragment.isAdded() || fragment.sourceLanguage == null || fragment.targetLanguage == null || "Auto".equals(fragment.sourceLanguage.name)) {
                    return;
                }
                // A 300 ms rotation of the swap button from 0 to 180 degrees; it only animates and
                // does not touch the binding's null state.
                ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.binding.swapLanguageButton, "rotation", 0.0f, 180.0f);
                animator.setDuration(300L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                // Swap source and target languages
                String sourceCode = fragment.sourceLanguage.name;
                String targetCode = fragment.targetLanguage.name;
                // Only the stored names are swapped here. The fragment's language fields are not
                // touched directly.
                MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).putString("doc_source_country_language", targetCode);
                MmkvUtils.getInstance(fragment.requireContext().getApplicationContext()).putString("doc_translate_country_language", sourceCode);
                LiveEventBus.get("DOC_OCR_VALUE_CHANGE", String.class).post("");
                LiveEventBus.get("DOC_TRANSLATE_VALUE_CHANGE", String.class).post("");
                return;
            case 8:
                // Case 8 and every other unlisted index both open the file picker.
                fragment.openFilePicker();
                return;
            default:
                fragment.openFilePicker();
                return;
        }
    }
}
