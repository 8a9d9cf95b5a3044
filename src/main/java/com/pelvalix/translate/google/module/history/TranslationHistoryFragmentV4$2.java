/*
 * Handles actions on history rows and routes each record by its file type string. A click opens
 * the matching detail or preview screen, or queues work for image, PDF-image and Word records on
 * the shared disk executor. A share request does one of four things: shares an existing result
 * file, generates a file first behind a progress dialog, offers a choice dialog, or shares plain
 * text. The play action toggles the favorite flag in storage. Each handler returns early when the
 * fragment is detached or has no history manager, depending on which of the two it needs.
 */
package com.pelvalix.translate.google.module.history;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import com.mg.base.AppExecutors;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.TranslationHistoryAdapter;
import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils;
import com.pelvalix.translate.google.module.file.utils.TranslatedFileGenerator;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.HistoryBitmapLoader;
import unnamed.HistoryItemClickListener2;
import unnamed.MultiTaskRunnable2;

class TranslationHistoryFragmentV4$2 implements TranslationHistoryAdapter.OnItemClickListener {

    /**
     * Owning fragment; its historyManager, share helpers and public fields are used directly.
     */
    public final TranslationHistoryFragmentV4 fragment;

    public TranslationHistoryFragmentV4$2(TranslationHistoryFragmentV4 fragment) {
        this.fragment = fragment;
    }

    /**
     * Toggles the favorite flag in storage. The current flag is read before the asynchronous call
     * so TranslationHistoryFragmentV4$7 knows the prior value. Local state changes only in that
     * callback, after storage reports success.
     */
    @Override
    public final void onItemPlay(TranslationHistoryItem item) {
        TranslationHistoryFragmentV4 fragment = this.fragment;
        // With no manager there is no storage to update, so the tap is ignored.
        if (fragment.historyManager == null) {
            return;
        }
        boolean isFavorite = item.isFavorite();
        fragment.historyManager.toggleFavorite(item.getId(), new TranslationHistoryFragmentV4$7(fragment, isFavorite, item));
    }

    /**
     * Opens a record according to its file type. The attached and context check comes first
     * because every branch calls requireContext(), which throws once the fragment is detached.
     */
    @Override
    public final void onItemClick(TranslationHistoryItem item) {
        TranslationHistoryFragmentV4 fragment = this.fragment;
        if (!fragment.isAdded() || fragment.getContext() == null) {
            return;
        }

        String fileType = item.getFileType();
        item.getId();
        item.getFilePath();
        item.getResultFilePath();
        if (item.getOriginalText() != null) {
            item.getOriginalText().length();
        }
        if (item.getTranslatedText() != null) {
            item.getTranslatedText().length();
        }
        if (item.getOriginalText() != null && !item.getOriginalText().isEmpty()) {
            item.getOriginalText().substring(0, Math.min(100, item.getOriginalText().length()));
        }
        if (item.getTranslatedText() != null && !item.getTranslatedText().isEmpty()) {
            item.getTranslatedText().substring(0, Math.min(100, item.getTranslatedText().length()));
        }
        item.getPdfType();

        // A single conversation message opens its day view. The timestamp is truncated to local
        // midnight: for example, 14:35 on some day becomes 00:00 of that day. It is passed along
        // with a yyyy-MM-dd label of the original time.
        if ("CONVERSATION".equals(fileType)) {
            long timestamp = item.getTimestamp();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long dayTimestamp = calendar.getTimeInMillis();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dateStr = sdf.format(new Date(timestamp));

            ConversationHistoryDetailActivity.start(fragment.requireContext(), dateStr, dayTimestamp);
        } else if ("CONVERSATION_GROUP".equals(fileType)) {
            long timestamp;
            try {
                timestamp = Long.parseLong(item.getOriginalText());
            } catch (NumberFormatException e) {
                timestamp = item.getTimestamp();
            }

            String dateStr = item.getTranslatedText();
            // The label may be the today or yesterday text set during grouping; only an empty
            // label is rebuilt as a date.
            if (TextUtils.isEmpty(dateStr)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                dateStr = sdf.format(new Date(timestamp));
            }

            ConversationHistoryDetailActivity.start(fragment.requireContext(), dateStr, timestamp);
        } else if ("SCREEN".equals(fileType)) {
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, ScreenTranslationDetailActivity.class);
            intent.putExtra("extra_item", (Parcelable) item);
            context.startActivity(intent);
        } else if ("STORY".equals(fileType)) {
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, StoryHistoryDetailActivity.class);
            intent.putExtra("extra_item", (Parcelable) item);
            context.startActivity(intent);
        } else if ("SUBTITLE".equals(fileType)) {
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, SubtitleHistoryDetailActivity.class);
            intent.putExtra("extra_item", (Parcelable) item);
            context.startActivity(intent);
        } else if ("TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType)) {
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, TranslationHistoryDetailActivity.class);
            intent.putExtra("extra_item", (Parcelable) item);
            context.startActivity(intent);
        } else if (TextUtils.isEmpty(item.getFilePath())) {
            Toast.makeText(fragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
        } else {
            // A null type becomes empty because a switch on a null String throws; the empty value
            // then reaches the default branch.
            String safeFileType = fileType == null ? "" : fileType;
            switch (safeFileType) {
                case "IMAGE": {
                    // The shared fromHistory flag is set before the loader is queued, so it is
                    // already in place when the background work starts.
                    FileBitmapUtils.getInstance().fromHistory = true;
                    AppExecutors.getInstance().diskExecutor.execute(
                            new HistoryBitmapLoader(fragment, item, 0));
                    break;
                }

                case "PDF": {
                    int pdfType = item.getPdfType();
                    FileBitmapUtils.getInstance().fromHistory = true;

                    // A pdfType of 0 puts both texts on the singleton and opens the text preview
                    // directly. Any other pdfType goes through HistoryBitmapLoader in mode 1, off
                    // the main thread.
                    if (pdfType == 0) {
                        FileBitmapUtils.getInstance().originalText = item.getOriginalText();
                        FileBitmapUtils.getInstance().translatedText = item.getTranslatedText();

                        fragment.startActivity(new Intent(fragment.requireContext(), PdfTextPreviewActivity.class));
                    } else {
                        AppExecutors.getInstance().diskExecutor.execute(
                                new HistoryBitmapLoader(fragment, item, 1));
                    }
                    break;
                }

                case "TXT": {
                    String originalText = item.getOriginalText();
                    String translatedText = item.getTranslatedText();

                    // The toast appears only when both texts are empty; one non-empty side is
                    // enough to open the preview.
                    if (TextUtils.isEmpty(originalText) && TextUtils.isEmpty(translatedText)) {
                        Toast.makeText(fragment.requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                    } else {
                        FileBitmapUtils.getInstance().fromHistory = true;
                        FileBitmapUtils.getInstance().fileName = item.getFileName();
                        FileBitmapUtils.getInstance().originalText = originalText;
                        FileBitmapUtils.getInstance().translatedText = translatedText;

                        fragment.startActivity(new Intent(fragment.requireContext(), TextPreviewActivity.class));
                    }
                    break;
                }

                case "DOC":
                case "DOCX":
                case "WORD": {
                    // Word-type records use only the translated text, which is handed to
                    // MultiTaskRunnable2 in mode 8 on the disk executor.
                    String content = item.getTranslatedText();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(fragment.requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                    } else {
                        FileBitmapUtils.getInstance().fromHistory = true;
                        FileBitmapUtils.getInstance().fileName = item.getFileName();
                        AppExecutors.getInstance().diskExecutor.execute(
                                new MultiTaskRunnable2(fragment, content, 8));
                    }
                    break;
                }

                // Unrecognised file types fall back to the generic text detail screen.
                default: {
                    Context context = fragment.requireContext();
                    Intent intent = new Intent(context, TranslationHistoryDetailActivity.class);
                    intent.putExtra("extra_item", (Parcelable) item);
                    context.startActivity(intent);
                    break;
                }
            }
        }
    }

    /**
     * Chooses a share route by file type. A null type becomes empty and takes the default
     * plain-text route.
     */
    @Override
    public final void onItemShare(TranslationHistoryItem item) {
        TranslationHistoryFragmentV4 fragment = this.fragment;
        if (fragment.isAdded()) {
            String str = item.getFileType();
            if (str == null) {
                str = "";
            }
            switch (str) {
                // Document types first reuse an existing result file. If that file is missing, a
                // new one is generated from translatedText; the no-content toast appears only when
                // there is no translated text either.
                case "DOC":
                case "DOCX":
                case "PDF":
                case "TXT":
                case "WORD":
                    if (!fragment.isAdded()) {
                        return;
                    }
                    String resultFilePath = item.getResultFilePath();
                    if (!TextUtils.isEmpty(resultFilePath) && new File(resultFilePath).exists()) {
                        fragment.shareFileByPath(resultFilePath);
                        return;
                    }
                    if (!TextUtils.isEmpty(item.getTranslatedText())) {
                        if (!fragment.isAdded()) {
                            return;
                        }
                        // The non-cancelable dialog stays up until TranslationHistoryFragmentV4$8
                        // dismisses it on success or failure, which blocks repeat taps during
                        // generation.
                        ProgressDialog progressDialog = new ProgressDialog(fragment.requireContext());
                        progressDialog.setMessage(fragment.getString(R.string.generating_file));
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        TranslatedFileGenerator.generate(fragment.requireContext(), item,
                                new TranslationHistoryFragmentV4$8(fragment, progressDialog, item));
                        return;
                    }
                    fragment.showToast(fragment.getString(R.string.no_content_to_share));
                    return;
                case "IMAGE":
                    if (!fragment.isAdded()) {
                        return;
                    }
                    // Image records offer three share choices, and the chosen index goes to
                    // HistoryItemClickListener2 in mode 0. Screen and story records below get two
                    // choices in mode 1.
                    new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.share_options).setItems(new String[]{fragment.getString(R.string.share_translated_image), fragment.getString(R.string.share_comparison_image), fragment.getString(R.string.share_text_content)}, new HistoryItemClickListener2(fragment, item, 0)).show();
                    return;
                case "SCREEN":
                case "STORY":
                    if (!fragment.isAdded()) {
                        return;
                    }
                    new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.share_options).setItems(new String[]{fragment.getString(R.string.share_screenshot), fragment.getString(R.string.share_text_content)}, new HistoryItemClickListener2(fragment, item, 1)).show();
                    return;
                // All other types share the original and translated text directly.
                default:
                    fragment.shareText(item);
                    return;
            }
        }
    }

    /**
     * Looks the record up by id and passes the outcome to TranslationHistoryFragmentV4$2$1.
     */
    @Override
    public final void onItemFavoriteClick(TranslationHistoryItem item) {
        RoomTranslationHistoryManager historyManager = this.fragment.historyManager;
        if (historyManager == null) {
            return;
        }
        historyManager.loadById(item.getId(), new TranslationHistoryFragmentV4$2$1());
    }
}
