/*
 * Adapts UI callbacks to share or open files, with the meaning of the two stored objects depending
 * on which callback fires. The bottom-sheet callback treats them as a history fragment and one of
 * its history items. The dialog callback treats them as an activity and a saved media file. In
 * both paths the two objects are cast on each call, so the caller must pair the right types with
 * the listener it registers.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;

/**
 * Serves as both a dialog click listener and an option-sheet listener, but each instance only
 * works for the one role whose types match first and second.
 */
public final class ActionHandler implements UnifiedDialog.OnClickListener, BottomOptionSheet.OnOptionSelectedListener {
    public final Object first;
    public final Object second;

    public ActionHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onOptionSelected(int optionIndex) {
        // Casts assume this instance was built with a fragment and a history item.
        TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) this.first;
        TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) this.second;
        // Option 0 shares the saved screenshot file when its path is non-empty and exists on disk,
        // otherwise shows a not-found toast; any other index shares the item's text.
        if (optionIndex == 0) {
            String filePath = translationHistoryItem.getFilePath();
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                translationHistoryFragment.shareFile(filePath);
                return;
            }
            translationHistoryFragment.showToast(translationHistoryFragment.getString(R.string.screenshot_not_found));
            return;
        }
        translationHistoryFragment.shareItemText(translationHistoryItem);
    }

    @Override
    public final void onClick(UnifiedDialog unifiedDialog) {
        // Casts assume this instance was built with an activity and a saved file; a null saved
        // file makes the click do nothing.
        Activity activity = (Activity) this.first;
        MediaSaver.SavedFile savedFile = (MediaSaver.SavedFile) this.second;
        if (savedFile != null) {
            String mimeType = savedFile.mimeType;
            Uri uri = savedFile.uri;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, mimeType);
            // The read grant lets the receiving app read the uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A successful start returns at once, so the share fallback below runs only when no
            // activity handled the view intent or starting it threw.
            try {
                activity.startActivity(intent);
                return;
            } catch (ActivityNotFoundException unused) {
            } catch (Exception e) {
                e.getMessage();
            }
            // No viewer opened the file, offer it for sharing instead
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType(mimeType);
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // The chooser wraps the send intent so the user picks the target; a failure here
                // is caught and the click ends silently.
                activity.startActivity(Intent.createChooser(shareIntent, null));
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
    }
}
