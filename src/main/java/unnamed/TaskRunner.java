/*
 * Runs one of two jobs, chosen by the code byte. Code 4 runs a task queued on a ThrottledExecutor.
 * It reads and updates the task's cancelled flag and the executor's active count under the
 * executor's lock, then lets the executor start pending work. Any other code shares a translation
 * history item from a fragment. The item's file type chooses between an option sheet, sharing an
 * existing or newly exported result file, or sharing the text. The fragment must still be added
 * for any sharing to start.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Surface;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskRunner implements Runnable {
   public final byte code;
   public final Object first;
   public final Object second;

   public TaskRunner(Object first, Object second, byte code) {
      this.code = code;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      byte code = this.code;
      Object first = this.first;
      Object second = this.second;
      switch (code) {
         case 4: {
            ThrottledExecutor executor = (ThrottledExecutor) first;
            ThrottledExecutor.Task task = (ThrottledExecutor.Task) second;
            boolean cancelled;
            // The flag is read under the lock, but the task runs outside it, so long work does not
            // hold the executor's lock.
            synchronized (executor) {
               cancelled = task.cancelled;
            }
            try {
               // A task cancelled after it was handed to the executor is not run; cancel() has
               // already freed its slot.
               if (!cancelled) {
                  task.runnable.run();
               }
            } finally {
               synchronized (executor) {
                  if (!task.cancelled) {
                     // Marked so that a later cancel() does not free the slot a second time.
                     task.cancelled = true;
                     executor.activeCount--;
                  }
                  // Pending work is started whether or not this run freed the slot, including when
                  // the task had been cancelled.
                  executor.startPending();
               }
            }
            break;
         }
         default:
            TranslationHistoryFragment fragment = (TranslationHistoryFragment)first;
            final TranslationHistoryItem item = (TranslationHistoryItem) second;
            // The fragment may have been detached while this runnable waited; in that case nothing
            // is shown.
            if (!fragment.isAdded()) {
               return;
            }

            String fileType = item.getFileType();
            // A null type becomes empty because a string switch on null throws. The empty type
            // then falls through to text sharing.
            if (fileType == null) {
               fileType = "";
            }

            int shareType;
            switch (fileType) {
               case "SCREEN":
                  shareType = 0;
                  break;
               case "DOC":
                  shareType = 1;
                  break;
               case "PDF":
                  shareType = 2;
                  break;
               case "TXT":
                  shareType = 3;
                  break;
               case "DOCX":
                  shareType = 4;
                  break;
               case "WORD":
                  shareType = 5;
                  break;
               case "IMAGE":
                  shareType = 6;
                  break;
               default:
                  shareType = -1;
                  break;
            }

            // For example, "PDF" gives 2 and takes the file branch, while an unknown type such as
            // "MP3" gives -1 and shares the text.
            switch (shareType) {
               case 0:
                  if (!fragment.isAdded()) {
                     return;
                  }

                  // Screen results offer two options. ActionHandler receives the fragment and the
                  // item so it can act on the choice.
                  ArrayList<BottomOptionSheet.OptionItem> screenOptions = new ArrayList<>();
                  BottomOptionSheet.OptionItem screenshot = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_screenshot));
                  screenshot.iconRes = R.drawable.ic_v3_image;
                  screenOptions.add(screenshot);

                  BottomOptionSheet.OptionItem screenText = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_text_content));
                  screenText.iconRes = R.drawable.ic_v3_file_text;
                  screenOptions.add(screenText);

                  BottomOptionSheet sheet = new BottomOptionSheet(fragment.requireContext(), fragment.getString(R.string.share), screenOptions, -1, new ActionHandler(fragment, item));
                  sheet.show();
                  break;
               // DOC, PDF, TXT, DOCX and WORD all share a result file, exporting it first when no
               // usable file exists.
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
                  if (!fragment.isAdded()) {
                     return;
                  }

                  String resultFilePath = item.getResultFilePath();
                  // A stored path whose file no longer exists is treated like a missing path and
                  // goes on to the text check.
                  if (!TextUtils.isEmpty(resultFilePath) && (new File(resultFilePath)).exists()) {
                     fragment.shareFile(resultFilePath);
                  } else if (TextUtils.isEmpty(item.getTranslatedText())) {
                     fragment.showToast(fragment.getString(R.string.no_content_to_share));
                  } else {
                     if (!fragment.isAdded()) {
                        return;
                     }

                     final LoadingDialog loadingDialog = new LoadingDialog(fragment.requireContext());
                     loadingDialog.setMessage(fragment.getString(R.string.generating_file));
                     // The dialog cannot be cancelled, so it stays up until the export callback
                     // dismisses it, which both callback outcomes do.
                     loadingDialog.setCancelable(false);
                     loadingDialog.show();
                     TranslationExporter.exportTranslation(fragment.requireContext(), item, new TranslationExporter.ExportCallback() {
                        @Override
                        public void onSuccess(File file) {
                           // The generated file is recorded on the item before it is shared.
                           item.setResultFilePath(file.getAbsolutePath());
                           // The record is updated only when the fragment has a repository; the
                           // file is shared either way.
                           if (fragment.historyRepo != null) {
                              fragment.historyRepo.updateRecord(item);
                           }
                           loadingDialog.dismiss();
                           fragment.shareFile(file.getAbsolutePath());
                        }

                        @Override
                        public void onError() {
                           loadingDialog.dismiss();
                           fragment.showToast(fragment.getString(R.string.generate_file_failed));
                        }
                     });
                  }
                  break;
               case 6:
                  if (!fragment.isAdded()) {
                     return;
                  }

                  // Image results offer three options, handled by HistoryItemActionHandler instead
                  // of the ActionHandler used for screens.
                  ArrayList<BottomOptionSheet.OptionItem> imageOptions = new ArrayList<>();
                  BottomOptionSheet.OptionItem translated = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_translated_image));
                  translated.iconRes = R.drawable.ic_v3_image;
                  imageOptions.add(translated);

                  BottomOptionSheet.OptionItem comparison = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_comparison_image));
                  comparison.iconRes = R.drawable.ic_v3_layers;
                  imageOptions.add(comparison);

                  BottomOptionSheet.OptionItem text = new BottomOptionSheet.OptionItem(null, fragment.getString(R.string.share_text_content));
                  text.iconRes = R.drawable.ic_v3_file_text;
                  imageOptions.add(text);

                  BottomOptionSheet dialog = new BottomOptionSheet(fragment.requireContext(), fragment.getString(R.string.share), imageOptions, -1, new HistoryItemActionHandler(fragment, item));
                  dialog.show();
                  break;
               default:
                  // Any other file type, or a missing one, shares the translated text directly.
                  fragment.shareItemText(item);
            }
      }
   }
}
