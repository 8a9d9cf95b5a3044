/*
 * Reacts to clicks, long presses and selection on translation history items for
 * TranslationHistoryFragment. onItemClick offers deletion with undo. onItemLongClick opens the
 * item, choosing a detail screen, a preview activity or a disk-executor task by its file type.
 * onItemSelected builds a bottom sheet of actions for the item. Both of those handlers do nothing
 * unless the fragment is added and has a context. Several file paths fill fields on the shared
 * FileProcessor.Holder.INSTANCE before starting a preview or task, so those screens take their
 * input from that singleton.
 */
package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import android.os.Parcelable;

import com.mg.base.AppExecutors;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.module.history.ConversationHistoryDetailActivity;
import com.pelvalix.translate.google.module.history.ScreenTranslationDetailActivity;
import com.pelvalix.translate.google.module.history.SubtitleHistoryDetailActivity;
import com.pelvalix.translate.google.module.history.TranslationHistoryDetailActivity;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

public final class HistoryItemActions implements TranslationHistoryAdapter.ItemClickListener {
    /**
     * All three handlers act through this fragment: it supplies the context, starts activities and
     * owns the menu and clipboard helpers.
     */
    public final TranslationHistoryFragment fragment;

    public HistoryItemActions(TranslationHistoryFragment translationHistoryFragment) {
        this.fragment = translationHistoryFragment;
    }

    @Override
    public final void onItemClick(TranslationHistoryItem item) {
        // A plain click does not open the item; it goes straight to the fragment's
        // delete-with-undo flow.
        this.fragment.showDeleteUndo(item);
    }

    @Override
    public final void onItemLongClick(TranslationHistoryItem translationHistoryItem) {
        TranslationHistoryFragment translationHistoryFragment = this.fragment;
        // This guard keeps the requireContext calls below from throwing IllegalStateException when
        // the fragment is detached.
        if (translationHistoryFragment.isAdded() && translationHistoryFragment.getContext() != null) {
            String fileType = translationHistoryItem.getFileType();
            // These reads do not affect the flow below.
            translationHistoryItem.getId();
            translationHistoryItem.getFilePath();
            translationHistoryItem.getResultFilePath();
            if (translationHistoryItem.getOriginalText() != null) {
                translationHistoryItem.getOriginalText().length();
            }
            if (translationHistoryItem.getTranslatedText() != null) {
                translationHistoryItem.getTranslatedText().length();
            }
            if (translationHistoryItem.getOriginalText() != null && !translationHistoryItem.getOriginalText().isEmpty()) {
                translationHistoryItem.getOriginalText().substring(0, Math.min(100, translationHistoryItem.getOriginalText().length()));
            }
            if (translationHistoryItem.getTranslatedText() != null && !translationHistoryItem.getTranslatedText().isEmpty()) {
                translationHistoryItem.getTranslatedText().substring(0, Math.min(100, translationHistoryItem.getTranslatedText().length()));
            }
            translationHistoryItem.getPdfType();
            // A single conversation entry opens the whole day's conversation view. Calendar fields
            // 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so zeroing them rounds the
            // timestamp down to local midnight; for example 14:35:10.250 becomes 00:00:00.000 on
            // the same day. The display label is still built from the unrounded timestamp.
            if ("CONVERSATION".equals(fileType)) {
                long timestamp = translationHistoryItem.getTimestamp();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timestamp);
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                long timeInMillis = calendar.getTimeInMillis();
                String dateDisplay = HistoryUiHelper.formatRelativeDate(translationHistoryFragment.requireContext(), timestamp);
                Context context = translationHistoryFragment.requireContext();
                Intent intent = new Intent(context, ConversationHistoryDetailActivity.class);
                intent.putExtra("extra_date_timestamp", timeInMillis);
                intent.putExtra("extra_date_display", dateDisplay);
                context.startActivity(intent);
                return;
            }
            if ("CONVERSATION_GROUP".equals(fileType)) {
                long groupTimestamp;
                try {
                    // For a group entry the original text is expected to hold the day's timestamp
                    // as decimal digits. Text such as "abc", or null (which parseLong also rejects
                    // with NumberFormatException), falls back to the item's own timestamp, which
                    // is not rounded to midnight.
                    groupTimestamp = Long.parseLong(translationHistoryItem.getOriginalText());
                } catch (NumberFormatException e) {
                    groupTimestamp = translationHistoryItem.getTimestamp();
                }
                String dateDisplay = HistoryUiHelper.formatRelativeDate(translationHistoryFragment.requireContext(), groupTimestamp);
                Context context = translationHistoryFragment.requireContext();
                Intent intent = new Intent(context, ConversationHistoryDetailActivity.class);
                intent.putExtra("extra_date_timestamp", groupTimestamp);
                intent.putExtra("extra_date_display", dateDisplay);
                context.startActivity(intent);
                return;
            }
            // Screen and subtitle entries are passed whole under extra_item. The cast to
            // Parcelable fails at runtime unless the item type implements it.
            if ("SCREEN".equals(fileType)) {
                Context context = translationHistoryFragment.requireContext();
                Intent intent = new Intent(context, ScreenTranslationDetailActivity.class);
                intent.putExtra("extra_item", (Parcelable) translationHistoryItem);
                context.startActivity(intent);
                return;
            }
            if ("SUBTITLE".equals(fileType)) {
                Context context = translationHistoryFragment.requireContext();
                Intent intent = new Intent(context, SubtitleHistoryDetailActivity.class);
                intent.putExtra("extra_item", (Parcelable) translationHistoryItem);
                context.startActivity(intent);
                return;
            }
            // Text input, text and story entries all open the same generic detail screen.
            if ("TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType)) {
                TranslationHistoryDetailActivity.start(translationHistoryFragment.requireContext(), translationHistoryItem);
                return;
            }
            if ("STORY".equals(fileType)) {
                TranslationHistoryDetailActivity.start(translationHistoryFragment.requireContext(), translationHistoryItem);
                return;
            }
            // Every remaining type is file-based, so a null or empty path stops here with a toast
            // before any FileProcessor state is touched.
            if (TextUtils.isEmpty(translationHistoryItem.getFilePath())) {
                Toast.makeText(translationHistoryFragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                return;
            }
            // A switch on a null String throws NullPointerException, so null is mapped to an empty
            // string and lands in default.
            if (fileType == null) {
                fileType = "";
            }
            switch (fileType) {
                case "PDF": {
                    int pdfType = translationHistoryItem.getPdfType();
                    HashSet registry = FileProcessor.sessions;
                    FileProcessor fileProcessor = FileProcessor.Holder.INSTANCE;
                    // hasResult is set before branching, so it is true whichever PDF path runs.
                    fileProcessor.hasResult = true;
                    // A non-zero pdfType hands the item to a disk-executor task. Type 0 copies the
                    // stored original and translated text into the processor and opens
                    // PdfTextPreviewActivity directly.
                    if (pdfType != 0) {
                        AppExecutors.getInstance().diskExecutor.execute(new BackgroundTask(translationHistoryFragment, translationHistoryItem, (byte) 4));
                        return;
                    }
                    fileProcessor.originalText = translationHistoryItem.getOriginalText();
                    fileProcessor.translatedText = translationHistoryItem.getTranslatedText();
                    translationHistoryFragment.startActivity(new Intent(translationHistoryFragment.requireContext(), PdfTextPreviewActivity.class));
                    return;
                }
                case "DOC":
                case "DOCX":
                case "WORD": {
                    String translatedText = translationHistoryItem.getTranslatedText();
                    // Word entries need translated text. Without it a toast is shown and the
                    // processor is left untouched, because this check runs before any field is
                    // set.
                    if (TextUtils.isEmpty(translatedText)) {
                        Toast.makeText(translationHistoryFragment.requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HashSet registry = FileProcessor.sessions;
                    FileProcessor fileProcessor = FileProcessor.Holder.INSTANCE;
                    fileProcessor.hasResult = true;
                    fileProcessor.fileName = translationHistoryItem.getFileName();
                    // The background task receives the translated text as a constructor argument;
                    // the processor only carries hasResult and fileName.
                    AppExecutors.getInstance().diskExecutor.execute(new TaskRunnable13(translationHistoryFragment, translatedText, (byte) 5));
                    return;
                }
                case "TXT": {
                    String originalText = translationHistoryItem.getOriginalText();
                    String translatedText = translationHistoryItem.getTranslatedText();
                    // TXT proceeds if either side has text: original "hi" with an empty
                    // translation still opens the preview. Only when both are empty does the toast
                    // appear.
                    if (TextUtils.isEmpty(originalText) && TextUtils.isEmpty(translatedText)) {
                        Toast.makeText(translationHistoryFragment.requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    HashSet registry = FileProcessor.sessions;
                    FileProcessor fileProcessor = FileProcessor.Holder.INSTANCE;
                    fileProcessor.hasResult = true;
                    fileProcessor.fileName = translationHistoryItem.getFileName();
                    fileProcessor.originalText = originalText;
                    fileProcessor.translatedText = translatedText;
                    translationHistoryFragment.startActivity(new Intent(translationHistoryFragment.requireContext(), TextPreviewActivity.class));
                    return;
                }
                case "IMAGE": {
                    HashSet registry = FileProcessor.sessions;
                    FileProcessor.Holder.INSTANCE.hasResult = true;
                    // Image entries only flag a result and leave all loading to the disk-executor
                    // task.
                    AppExecutors.getInstance().diskExecutor.execute(new ImageLoadTask2(translationHistoryFragment, translationHistoryItem, (byte) 2));
                    return;
                }
                default:
                    // Unknown file types that have a path open the same generic detail screen as
                    // text entries.
                    TranslationHistoryDetailActivity.start(translationHistoryFragment.requireContext(), translationHistoryItem);
                    return;
            }
        }
    }

    @Override
    public final void onItemSelected(TranslationHistoryItem item) {
        TranslationHistoryFragment translationHistoryFragment = this.fragment;
        if (translationHistoryFragment.isAdded() && translationHistoryFragment.getContext() != null) {
            String fileType = item.getFileType();
            // Group entries get no menu at all.
            if ("CONVERSATION_GROUP".equals(fileType)) {
                return;
            }
            // The sheet reports only an option index, and the dispatcher runs the action at that
            // same index, so options and actions must stay in step. The delete entry below is
            // appended to both by hand for that reason.
            ArrayList<BottomOptionSheet.OptionItem> options = new ArrayList<>();
            ArrayList actions = new ArrayList();
            // Both copy actions derive their text through HistoryTextUtils from the file type, so
            // what is copied can differ from the raw stored text.
            translationHistoryFragment.addMenuItem(options, actions, R.string.copy_translated_text, R.drawable.ic_v3_copy_translation,
                    () -> translationHistoryFragment.copyToClipboard(R.string.copied_translated_text,
                            HistoryTextUtils.getTranslatedDisplayText(fileType, item.getOriginalText(), item.getTranslatedText())));
            translationHistoryFragment.addMenuItem(options, actions, R.string.copy_original_text, R.drawable.ic_v3_copy_source,
                    () -> translationHistoryFragment.copyToClipboard(R.string.copied_original_text,
                            HistoryTextUtils.getOriginalDisplayText(fileType, item.getOriginalText())));
            // Text entries get "open in text" and never retranslate; the two options are exclusive
            // because of this if/else.
            if ("TEXT_INPUT".equals(item.getFileType()) || "TEXT".equals(item.getFileType())) {
                translationHistoryFragment.addMenuItem(options, actions, R.string.history_open_in_text, R.drawable.ic_v3_type,
                        () -> {
                            // The text tab takes the text as it takes a clipboard text; the history screen closes.
                            LiveEventBus.get("CLIPBOARD_TEXT_FOR_TEXT_TRANSLATE", String.class).post(item.getOriginalText());
                            translationHistoryFragment.requireActivity().finish();
                        });
            } else {
                String itemFileType = item.getFileType();
                if (!"SUBTITLE".equals(itemFileType) && !"CONVERSATION".equals(itemFileType) && !"STORY".equals(itemFileType)) {
                    String filePath = item.getFilePath();
                    if (!TextUtils.isEmpty(filePath) && (filePath.startsWith("content://") || new File(filePath).exists())) {
                        translationHistoryFragment.addMenuItem(options, actions, R.string.history_retranslate, R.drawable.ic_v3_refresh,
                                new TaskRunnable19(translationHistoryFragment, item, (byte) 7));
                    }
                }
            }
            // The label flips with the item's current favorite state.
            translationHistoryFragment.addMenuItem(options, actions, item.isFavorite() ? R.string.remove_from_favorites : R.string.add_to_favorites,
                    R.drawable.ic_v3_star, new DispatchTaskRunnable(translationHistoryFragment, item, (byte) 4));
            translationHistoryFragment.addMenuItem(options, actions, R.string.share, R.drawable.ic_v3_share,
                    new TaskRunner(translationHistoryFragment, item, (byte) 5));
            // Delete is built directly so it can be marked destructive with the trash icon; it is
            // always the last option.
            BottomOptionSheet.OptionItem optionItem = new BottomOptionSheet.OptionItem(null, translationHistoryFragment.getString(R.string.delete));
            optionItem.iconRes = R.drawable.ic_v3_trash;
            optionItem.destructive = true;
            options.add(optionItem);
            actions.add(new TaskRunnable6(translationHistoryFragment, item, (byte) 3));
            String preview = HistoryTextUtils.preview(fileType, item.getOriginalText(), item.getTranslatedText(), item.getFileName()).text;
            // The title prefers the content preview and falls back to the item title when the
            // preview is empty. In that case the subtitle repeats the same item title.
            String title = TextUtils.isEmpty(preview) ? HistoryUiHelper.getHistoryItemTitle(translationHistoryFragment.requireContext(), item) : preview;
            Context context = translationHistoryFragment.requireContext();
            // A tap on option n runs actions.get(n); a mismatch between the two lists would run
            // the wrong action or throw IndexOutOfBoundsException.
            BottomOptionSheet.OnOptionSelectedListener dispatcher = index -> ((Runnable) actions.get(index)).run();
            BottomOptionSheet bottomOptionSheet = new BottomOptionSheet(context, title, options, -1, dispatcher);
            String subtitle = HistoryUiHelper.getHistoryItemTitle(translationHistoryFragment.requireContext(), item);
            String detail = HistoryUiHelper.buildHistorySubtitle(translationHistoryFragment.requireContext(), item);
            if (!TextUtils.isEmpty(detail)) {
                // The detail is joined on only when it is non-empty, so an item without details
                // keeps the bare title as its subtitle.
                subtitle = CryptoHelper.concat3(subtitle, "", detail);
            }
            bottomOptionSheet.subtitle = subtitle;
            bottomOptionSheet.show();
        }
    }
}
