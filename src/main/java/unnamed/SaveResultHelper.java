/*
 * Shows the outcome of saving a media file. A missing file gives a dismissable failure dialog.
 * Otherwise a confirm dialog names the file and its folder, offers open and finish buttons, and
 * routes its action to an ActionHandler for the activity and file.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;

public final class SaveResultHelper {

    public static UnifiedDialog showSaveResult(androidx.fragment.app.FragmentActivity activity, MediaSaver.SavedFile savedFile)
    {
        UnifiedDialog dialog;
        if (savedFile == null)
        {
           dialog =  DialogHelper.showDismissableDialog(activity, activity.getString(R.string.history_save_fail_str), null);
        }
        else
        {
            String path = savedFile.path;
            int lastSlash = path.lastIndexOf('/');
            String fileName = path.substring(lastSlash + 1);
            // For /a/b/c.pdf the name is c.pdf and the folder is /a/b. A path with no slash, or
            // only a leading one, uses the whole path as the folder.
            String folder = lastSlash > 0 ? path.substring(0, lastSlash) : path;

            String content = HardwareBitmapCheck.appendTwo(fileName, "\n").append(activity.getString(R.string.doc_saved_location, new Object[] {folder})).toString();
            String positiveText = activity.getString(R.string.history_open_str);
            String negativeText = activity.getString(R.string.finish);

            dialog = DialogHelper.createConfirmDialog(activity, activity.getString(R.string.history_save_successfull_str), content, positiveText, negativeText, false, new ActionHandler(activity, savedFile), null);
        }

        return dialog;
    }
}
