/*
 * Runs one of six image-editor actions chosen by kind: sharing or saving the rendered result as a
 * JPEG, hiding or fading the zoom hint, reporting an ad load failure, or refreshing the preview.
 * Both the share and save paths take a bitmap from the fragment's renderer, compress it at quality
 * 95 and recycle it in a finally block. Every path except the preview refresh first checks that
 * the fragment is added or that its binding is present.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentTranslationImageEditorBinding;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class TranslationImageEditorAction implements Runnable {
    public final int kind;
    public final TranslationImageEditorFragment fragment;

    public TranslationImageEditorAction(TranslationImageEditorFragment translationImageEditorFragment, int kind) {
        this.kind = kind;
        this.fragment = translationImageEditorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Share the rendered image through a cached file
                if (this.fragment.renderer != null && this.fragment.isAdded()) {
                    // This bitmap is recycled in the finally block below, so the branch owns it;
                    // null means there is nothing to share, so the failure toast shows and nothing
                    // is written.
                    Bitmap bitmap = this.fragment.renderer.copyResultBitmap();
                    if (bitmap == null) {
                        this.fragment.showToastRes(R.string.editor_share_failed);
                        return;
                    }
                    try {
                        // If the folder cannot be created, the FileOutputStream below throws and
                        // the catch shows the failure toast.
                        File shareDir = new File(this.fragment.requireContext().getCacheDir(), "share_images");
                        if (!shareDir.exists()) {
                            shareDir.mkdirs();
                        }
                        // With a fixed file name, each share overwrites the last one, so this path
                        // leaves only one shared picture in the folder.
                        File shareFile = new File(shareDir, "translated_share.jpg");
                        // try-with-resources closes the stream before the URI is built, so the
                        // receiving app reads a complete file.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(shareFile)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                            fileOutputStream.flush();
                        }
                        // The authority is the package name plus .fileprovider; getUriForFile
                        // throws when no matching provider is declared, and the catch then shows
                        // the failure toast.
                        Uri uriForFile = FileProvider.getUriForFile(this.fragment.requireContext(), this.fragment.requireContext().getPackageName() + ".fileprovider", shareFile);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/jpeg");
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read
                        // the cached file through the URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        this.fragment.startActivity(Intent.createChooser(intent, this.fragment.getString(R.string.editor_share)));
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        this.fragment.showToastRes(R.string.editor_share_failed);
                        return;
                    } finally {
                        // Runs after a successful share or a caught failure, once the JPEG has
                        // been written, so the bitmap is no longer needed.
                        bitmap.recycle();
                    }
                } else {
                    return;
                }
            case 1:
                if (this.fragment.binding != null) {
                    this.fragment.binding.zoomHintText.setVisibility(View.GONE);
                    return;
                }
                return;
            case 2:
                // Save the rendered image to the public pictures folder
                if (this.fragment.renderer != null && this.fragment.isAdded()) {
                    // As in sharing, this bitmap is recycled in the finally block, and null shows
                    // the save failure toast.
                    Bitmap bitmap = this.fragment.renderer.copyResultBitmap();
                    if (bitmap == null) {
                        this.fragment.showToastRes(R.string.editor_save_failed);
                        return;
                    }
                    // Declared outside the try so that the catch can delete a MediaStore entry
                    // that was created but not filled.
                    Uri insert = null;
                    try {
                        // The millisecond timestamp gives saves made at different milliseconds
                        // different names.
                        String fileName = "translated_" + System.currentTimeMillis() + ".jpg";
                        // On Android 10 and later the image goes through MediaStore into a
                        // ScreenTranslate subfolder of Pictures; older versions write a file
                        // directly into the public Pictures directory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_display_name", fileName);
                            contentValues.put("mime_type", "image/jpeg");
                            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/ScreenTranslate");
                            // insert returns null when no row could be created, which leads to the
                            // failure toast in the else branch below.
                            insert = this.fragment.requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            if (insert != null) {
                                OutputStream openOutputStream = this.fragment.requireContext().getContentResolver().openOutputStream(insert);
                                // If no stream opens, the entry is removed and the failure toast is shown.
                                if (openOutputStream != null) {
                                    try {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, openOutputStream);
                                        openOutputStream.flush();
                                        this.fragment.showToastRes(R.string.editor_saved);
                                    } catch (Throwable th) {
                                        // On a write failure the stream is closed with any close
                                        // error attached as suppressed, and the original error is
                                        // rethrown to the outer catch, which deletes the entry.
                                        try {
                                            openOutputStream.close();
                                        } catch (Throwable th2) {
                                            th.addSuppressed(th2);
                                        }
                                        throw th;
                                    }
                                }
                                if (openOutputStream != null) {
                                    openOutputStream.close();
                                } else {
                                    this.fragment.requireContext().getContentResolver().delete(insert, null, null);
                                    this.fragment.showToastRes(R.string.editor_save_failed);
                                }
                            } else {
                                this.fragment.showToastRes(R.string.editor_save_failed);
                            }
                        } else {
                            // The folder is created when it is missing; a stream failure lands in
                            // the catch, where insert is still null, so only the toast runs.
                            File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenTranslate");
                            if (!picturesDir.exists()) {
                                picturesDir.mkdirs();
                            }
                            File imageFile = new File(picturesDir, fileName);
                            try (FileOutputStream imageOut = new FileOutputStream(imageFile)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, imageOut);
                                imageOut.flush();
                                this.fragment.showToastRes(R.string.editor_saved);
                            }
                        }
                        return;
                    } catch (Exception e2) {
                        e2.getMessage();
                        if (insert != null) {
                            this.fragment.requireContext().getContentResolver().delete(insert, null, null);
                        }
                        this.fragment.showToastRes(R.string.editor_save_failed);
                        return;
                    } finally {
                        bitmap.recycle();
                    }
                } else {
                    return;
                }
            case 3:
                // Skips dismissing the dialog and showing the toast when the fragment is no longer
                // attached.
                if (this.fragment.isAdded()) {
                    this.fragment.dismissLoadingDialog();
                    this.fragment.showToastRes(R.string.ad_load_failed);
                    return;
                }
                return;
            case 4:
                this.fragment.updatePreview();
                return;
            default:
                // The hint fades to transparent over 300 ms, then kind 1
                // sets it to GONE so it stops taking layout space.
                if (this.fragment.binding != null && this.fragment.binding.zoomHintText.getVisibility() == View.VISIBLE) {
                    this.fragment.binding.zoomHintText.animate().alpha(0.0f).setDuration(300L).withEndAction(new TranslationImageEditorAction(this.fragment, 1)).start();
                    return;
                }
                return;
        }
    }
}
