/*
 * Handles a tap on an option in one of two list dialogs for a translation history entry, with kind
 * picking the dialog. Kind 0 offers sharing the result file, building a comparison from the source
 * and result files, or sharing text. Any other kind offers sharing the source file or sharing
 * text. The fragment and the item are captured when the listener is built, and every action goes
 * through the fragment's share and toast methods. An option position with no matching case does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.history.TranslationHistoryFragmentV4;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

public final class HistoryItemClickListener2 implements DialogInterface.OnClickListener {
    // Selects which dialog's options onClick() handles
    public final int kind;
    public final TranslationHistoryFragmentV4 fragment;
    public final TranslationHistoryItem item;

    public HistoryItemClickListener2(TranslationHistoryFragmentV4 translationHistoryFragmentV4, TranslationHistoryItem translationHistoryItem, int i) {
        this.kind = i;
        this.fragment = translationHistoryFragmentV4;
        this.item = translationHistoryItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // kind chooses the dialog, while the onClick argument i is the position of the tapped
        // option in that dialog.
        int kind = this.kind;
        TranslationHistoryItem translationHistoryItem = this.item;
        switch (kind) {
            case 0:
                TranslationHistoryFragmentV4 translationHistoryFragmentV4 = this.fragment;
                switch (i) {
                    case 0:
                        // When the fragment is no longer added, the tap is ignored silently.
                        // Fragment.getString needs an attached fragment and would otherwise throw.
                        if (translationHistoryFragmentV4.isAdded()) {
                            String translatedFilePath = translationHistoryItem.getResultFilePath();
                            // A null or empty result path shows the no-translated-image toast
                            // instead of sharing.
                            if (TextUtils.isEmpty(translatedFilePath)) {
                                translationHistoryFragmentV4.showToast(translationHistoryFragmentV4.getString(R.string.no_translated_image));
                                break;
                            } else {
                                translationHistoryFragmentV4.shareFileByPath(translatedFilePath);
                                break;
                            }
                        }
                        break;
                    case 1:
                        if (translationHistoryFragmentV4.isAdded()) {
                            String filePath = translationHistoryItem.getFilePath();
                            String resultFilePath = translationHistoryItem.getResultFilePath();
                            // Both the source and result paths must be non-empty. If either is
                            // empty, a toast reports that no comparison is available.
                            if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(resultFilePath)) {
                                Context context = translationHistoryFragmentV4.getContext();
                                // A null context reports failure by toast and starts no background
                                // work.
                                if (context == null) {
                                    translationHistoryFragmentV4.showToast(translationHistoryFragmentV4.getString(R.string.create_comparison_failed));
                                    break;
                                } else {
                                    // The application context outlives the fragment's host, so the
                                    // background task can keep using it after the fragment is
                                    // gone.
                                    Context applicationContext = context.getApplicationContext();
                                    // The comparison is built on the AppExecutors disk executor,
                                    // off the click thread. The 26 selects the MultiTaskRunnable6
                                    // variant.
                                    AppExecutors.getInstance().diskExecutor.execute(new MultiTaskRunnable6(translationHistoryFragmentV4, filePath, resultFilePath, applicationContext, 26));
                                    break;
                                }
                            } else {
                                translationHistoryFragmentV4.showToast(translationHistoryFragmentV4.getString(R.string.no_comparison_image_available));
                                break;
                            }
                        }
                        break;
                    case 2:
                        // Sharing text does not check isAdded, unlike the two options above.
                        translationHistoryFragmentV4.shareText(translationHistoryItem);
                        break;
                }
                break;
            default:
                TranslationHistoryFragmentV4 historyFragment = this.fragment;
                switch (i) {
                    case 0:
                        String screenshotPath = translationHistoryItem.getFilePath();
                        // Unlike kind 0, this branch also requires the file to exist on disk. It
                        // does not check isAdded before calling getString.
                        if (!TextUtils.isEmpty(screenshotPath) && new File(screenshotPath).exists()) {
                            historyFragment.shareFileByPath(screenshotPath);
                            break;
                        } else {
                            historyFragment.showToast(historyFragment.getString(R.string.screenshot_not_found));
                            break;
                        }
                    case 1:
                        // Same text-sharing action as option 2 of the other dialog, here at
                        // position 1.
                        historyFragment.shareText(translationHistoryItem);
                        break;
                }
                break;
        }
    }
}
