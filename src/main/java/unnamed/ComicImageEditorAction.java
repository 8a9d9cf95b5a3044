/*
 * Runs one of six deferred actions on the comic image editor fragment, chosen by mode, so a single
 * Runnable type can be posted to handlers, animations or callbacks. Modes 0 and 2 export the
 * rendered result: each takes a bitmap from the renderer, writes it as JPEG at quality 95, reports
 * the outcome with a toast and recycles the bitmap. Modes 1 and 4 hide the zoom hint, and 4 does
 * so by fading it and then chaining a mode 1 action. Mode 3 reports a failed ad load, and any
 * other mode refreshes the preview.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentTranslationImageEditorBinding;
import com.pelvalix.translate.google.module.editor.ComicImageEditorFragment;

public final class ComicImageEditorAction implements Runnable {
    public final ComicImageEditorFragment fragment;
    public final int mode;

    public ComicImageEditorAction(ComicImageEditorFragment comicImageEditorFragment, int mode) {
        this.mode = mode;
        this.fragment = comicImageEditorFragment;
    }

    @Override
    public final void run() {
        ComicImageEditorFragment comicImageEditorFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Both checks are needed before exporting. Without a renderer there is nothing to
                // save, and requireContext below throws IllegalStateException once the fragment is
                // no longer added.
                if (comicImageEditorFragment.renderer != null && comicImageEditorFragment.isAdded()) {
                    android.graphics.Bitmap bitmap = comicImageEditorFragment.renderer.copyResultBitmap();
                    // A null bitmap is reported as a failed save and nothing is written. From here
                    // on the finally block recycles the bitmap on every path, so it must not be
                    // kept or reused afterwards.
                    if (bitmap == null) {
                        comicImageEditorFragment.showToastRes(R.string.editor_save_failed);
                        return;
                    }
                    try {
                        // The current time in milliseconds keeps gallery file names distinct
                        // between saves: "translated_", then the digits, then ".jpg".
                        String fileName = "translated_" + System.currentTimeMillis() + ".jpg";
                        // From API 29 (Q) the image goes through MediaStore with a relative path
                        // under Pictures, which needs no direct file access. Older versions write
                        // a File into the public Pictures directory instead.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            android.content.ContentValues contentValues = new android.content.ContentValues();
                            contentValues.put("_display_name", fileName);
                            contentValues.put("mime_type", "image/jpeg");
                            contentValues.put("relative_path", android.os.Environment.DIRECTORY_PICTURES + "/ScreenTranslate");
                            // insert returns null when the provider cannot create the entry, and
                            // that case is reported as a failed save.
                            android.net.Uri insert = comicImageEditorFragment.requireContext().getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            if (insert != null) {
                                java.io.OutputStream openOutputStream = comicImageEditorFragment.requireContext().getContentResolver().openOutputStream(insert);
                                if (openOutputStream != null) {
                                    try {
                                        // The success toast appears only after compress and flush
                                        // return. If either throws, the stream is closed, any
                                        // close failure is attached as suppressed, and the
                                        // exception reaches the outer catch, which shows the
                                        // failure toast.
                                        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, openOutputStream);
                                        openOutputStream.flush();
                                        comicImageEditorFragment.showToastRes(R.string.editor_saved);
                                    } catch (Throwable th) {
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
                                }
                            } else {
                                comicImageEditorFragment.showToastRes(R.string.editor_save_failed);
                            }
                        } else {
                            java.io.File file = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "ScreenTranslate");
                            if (!file.exists()) {
                                // If mkdirs cannot create the folder, opening the stream below
                                // throws FileNotFoundException and the outer catch reports a
                                // failed save.
                                file.mkdirs();
                            }
                            java.io.File file2 = new java.io.File(file, fileName);
                            try {
                                java.io.FileOutputStream fileOutputStream = new java.io.FileOutputStream(file2);
                                try {
                                    bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                                    fileOutputStream.flush();
                                    comicImageEditorFragment.showToastRes(R.string.editor_saved);
                                    fileOutputStream.close();
                                } catch (Throwable th3) {
                                    try {
                                        fileOutputStream.close();
                                    } catch (Throwable th4) {
                                        th3.addSuppressed(th4);
                                    }
                                    throw th3;
                                }
                            } catch (java.lang.Throwable th5) {
                                throw th5;
                            }
                        }
                    } catch (java.lang.Exception e) {
                        e.getMessage();
                        comicImageEditorFragment.showToastRes(R.string.editor_save_failed);
                    } finally {
                        bitmap.recycle();
                    }
                }
                return;
            case 1:
                // Mode 1 is the end step of the mode 4 fade. The null check covers a binding that
                // is null when the action runs.
                androidx.databinding.ViewDataBinding viewDataBinding = comicImageEditorFragment.binding;
                if (viewDataBinding != null) {
                    ((FragmentTranslationImageEditorBinding) viewDataBinding).zoomHintText.setVisibility(View.GONE);
                    return;
                }
                return;
            case 2:
                if (comicImageEditorFragment.renderer != null && comicImageEditorFragment.isAdded()) {
                    android.graphics.Bitmap bitmap = comicImageEditorFragment.renderer.copyResultBitmap();
                    if (bitmap == null) {
                        comicImageEditorFragment.showToastRes(R.string.editor_share_failed);
                        return;
                    }
                    try {
                        // Sharing writes into the app's cache directory under a fixed name, so
                        // each share overwrites the previous shared image instead of adding
                        // another file.
                        java.io.File file3 = new java.io.File(comicImageEditorFragment.requireContext().getCacheDir(), "share_images");
                        if (!file3.exists()) {
                            file3.mkdirs();
                        }
                        java.io.File file4 = new java.io.File(file3, "translated_share.jpg");
                        try {
                            java.io.FileOutputStream fileOutputStream2 = new java.io.FileOutputStream(file4);
                            try {
                                bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, fileOutputStream2);
                                fileOutputStream2.flush();
                                // The stream is closed before the uri is built and the chooser
                                // started, so the receiving app reads a complete file.
                                fileOutputStream2.close();
                                // The authority is the package name plus ".fileprovider".
                                // getUriForFile rejects a file outside the paths configured for
                                // that authority with IllegalArgumentException, which the outer
                                // catch turns into the share-failed toast.
                                android.net.Uri uriForFile = androidx.core.content.FileProvider.getUriForFile(comicImageEditorFragment.requireContext(), comicImageEditorFragment.requireContext().getPackageName() + ".fileprovider", file4);
                                android.content.Intent intent = new android.content.Intent("android.intent.action.SEND");
                                intent.setType("image/jpeg");
                                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                                // The read grant lets the chosen app read the content uri.
                                intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                comicImageEditorFragment.startActivity(android.content.Intent.createChooser(intent, comicImageEditorFragment.getString(R.string.editor_share)));
                            } catch (Throwable th6) {
                                try {
                                    fileOutputStream2.close();
                                } catch (Throwable th7) {
                                    th6.addSuppressed(th7);
                                }
                                throw th6;
                            }
                        } catch (java.lang.Throwable th8) {
                            throw th8;
                        }
                    } catch (java.lang.Exception e) {
                        e.getMessage();
                        comicImageEditorFragment.showToastRes(R.string.editor_share_failed);
                    } finally {
                        bitmap.recycle();
                    }
                }
                return;
            case 3:
                // Mode 3 checks isAdded so that no dialog or toast is touched after the fragment
                // has left its host.
                if (comicImageEditorFragment.isAdded()) {
                    comicImageEditorFragment.dismissLoadingDialog();
                    comicImageEditorFragment.showToastRes(R.string.ad_load_failed);
                    return;
                }
                return;
            case 4:
                androidx.databinding.ViewDataBinding viewDataBinding2 = comicImageEditorFragment.binding;
                // Mode 4 fades the hint only while it is visible. The fade runs 300 ms down to
                // zero alpha, and its end action is a new mode 1 instance that sets the view to
                // GONE so it stops taking layout space.
                if (viewDataBinding2 != null && ((FragmentTranslationImageEditorBinding) viewDataBinding2).zoomHintText.getVisibility() == View.VISIBLE) {
                    comicImageEditorFragment.binding.zoomHintText.animate().alpha(0.0f).setDuration(300L).withEndAction(new unnamed.ComicImageEditorAction(comicImageEditorFragment, 1)).start();
                    return;
                }
                return;
            default:
                // Every mode other than 0 to 4, including negatives, refreshes the preview.
                comicImageEditorFragment.refreshPreview();
                return;
        }
    }
}
