/*
 * Serves two targets chosen by the type byte. Type 1 treats target as a FileTranslateFragment and
 * either opens the file picker or, while processing, asks the user to confirm cancelling. Type 2
 * opens the host's translate type dialog, and any other type does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.pelvalix.translate.google.R;

public final class TypedClickListener implements View.OnClickListener {
    public final byte type;
    public final Object target;

    public TypedClickListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                // When idle, the picker opens only if isLanguageSupported returns true; otherwise
                // the click is ignored.
                if (!fileTranslateFragment.processing) {
                    if (fileTranslateFragment.isLanguageSupported()) {
                        fileTranslateFragment.launchFilePicker();
                        return;
                    }
                    return;
                } else if (!fileTranslateFragment.isAdded() || fileTranslateFragment.getContext() == null || !fileTranslateFragment.processing || (fileTranslateFragment.tipsDialog != null && fileTranslateFragment.tipsDialog.isShowing())) {
                    return;
                } else {
                    // Reached only while processing, with the fragment attached, a context present
                    // and no tipsDialog showing, so a second confirmation dialog is never stacked
                    // on the first.
                    Context requireContext = fileTranslateFragment.requireContext();
                    String titleText = fileTranslateFragment.getString(R.string.progress_cancel_confirm_title);
                    String messageText = fileTranslateFragment.getString(R.string.progress_cancel_confirm_message);
                    String confirmText = fileTranslateFragment.getString(R.string.confirm);
                    String cancelText = fileTranslateFragment.getString(R.string.cancel);
                    CancelableFetchCallback cancelableFetchCallback = new CancelableFetchCallback(fileTranslateFragment, (byte) 0);
                    MultiCallbackHandler multiCallbackHandler = new MultiCallbackHandler();
                    int i2 = UnifiedDialog.NO_STYLE;
                    UnifiedDialog.Builder builder = new UnifiedDialog.Builder(requireContext);
                    builder.title = titleText;
                    builder.message = messageText;
                    builder.positiveText = confirmText;
                    builder.positiveListener = cancelableFetchCallback;
                    builder.negativeText = cancelText;
                    builder.negativeListener = multiCallbackHandler;
                    UnifiedDialog build = builder.build();
                    // The dialog is stored in tipsDialog before it is shown, so the showing check
                    // above sees it on the next click; the dismiss listener gets both the fragment
                    // and the dialog.
                    fileTranslateFragment.tipsDialog = build;
                    build.setOnDismissListener(new TipsDialogDismissListener(fileTranslateFragment, build));
                    build.show();
                    return;
                }
            case 2:
                ((TranslateTypeHost) this.target).showBottomTranslateTypeDialog();
                return;
        }
    }
}
