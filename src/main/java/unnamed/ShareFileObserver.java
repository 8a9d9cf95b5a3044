/*
 * Reacts to the result of a save by either sharing the file or reporting where it was saved. A
 * null result means nothing was saved, so the file is offered through the system share sheet via a
 * content URI from the app's file provider. A non-null result goes to a helper that shows it.
 * Nothing happens once the fragment is detached.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.pelvalix.translate.google.R;

import java.io.File;

public final class ShareFileObserver implements Observer {
    public final TranslationHistoryFragment fragment;
    public final File file;
    public final String mimeType;

    public ShareFileObserver(TranslationHistoryFragment translationHistoryFragment, File file, String fileMimeType) {
        this.fragment = translationHistoryFragment;
        this.file = file;
        this.mimeType = fileMimeType;
    }

    @Override
    public final void onChanged(Object object) {
        TranslationHistoryFragment translationHistoryFragment = this.fragment;
        File file = this.file;
        String fileMimeType = this.mimeType;
        MediaSaver.SavedFile savedFile = (MediaSaver.SavedFile)object;
        // requireContext and requireActivity throw when the fragment is not attached, so a
        // detached fragment returns early.
        if (!translationHistoryFragment.isAdded()) {
            return;
        }
        if (savedFile == null) {
            try {
                // The authority is the package name plus ".fileprovider", and it must match the
                // provider declared for the app.
                Uri uriForFile = FileProvider.getUriForFile(translationHistoryFragment.requireContext(), translationHistoryFragment.requireContext().getPackageName() + ".fileprovider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType(fileMimeType);
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // Without this read grant, the receiving app cannot open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                translationHistoryFragment.startActivity(Intent.createChooser(intent, translationHistoryFragment.getString(R.string.share)));
            } catch (Exception exception) {
                exception.getMessage();
            }
            return;
        }
        SaveResultHelper.showSaveResult(translationHistoryFragment.requireActivity(), savedFile);
    }
}
