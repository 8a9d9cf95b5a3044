/*
 * Opens the image editor for a screen-translation detail fragment. The work is dropped if the
 * fragment is detached. Otherwise the bitmap, text list and language tag go into the shared
 * EditorDataHolder under its lock, and the editor is started by an intent limited to this app's
 * package.
 */
package unnamed;

import com.pelvalix.translate.google.module.history.ScreenTranslationDetailFragment;
import com.mg.translation.editor.EditorDataHolder;

import android.content.Intent;
import android.graphics.Bitmap;

import com.pelvalix.translate.google.R;

import java.util.List;

/**
 * Hands a bitmap and its OCR lines to the editor activity through EditorDataHolder; on every path
 * where the bitmap is not handed over, it is recycled here.
 */
public final class OpenEditorTask implements Runnable {
  public final ScreenTranslationDetailFragment fragment;
  public final Bitmap bitmap;
  public final List textList;
  public final String languageTag;

  public OpenEditorTask(ScreenTranslationDetailFragment fragment, Bitmap bitmap, List textList, String languageTag) {
    this.fragment = fragment;
    this.bitmap = bitmap;
    this.textList = textList;
    this.languageTag = languageTag;
  }

  @Override
  public final void run() {
    ScreenTranslationDetailFragment fragment = this.fragment;
    Bitmap bitmap = this.bitmap;
    List textList = this.textList;
    String languageTag = this.languageTag;

    if (!fragment.isAdded()) {
      if (bitmap != null && !bitmap.isRecycled()) {
        bitmap.recycle();
      }
      return;
    }

    // A null or empty text list counts as nothing to edit, the same as a missing bitmap, and gets
    // the screenshot-not-found toast.
    if (bitmap != null && textList != null && !textList.isEmpty()) {
      try {
        EditorDataHolder holder = EditorDataHolder.getInstance();
        // Holding the holder's own monitor makes the four values one step with respect to other
        // code that locks the same instance.
        synchronized (holder) {
          holder.update(bitmap, textList, languageTag, false);
        }

        Intent intent = new Intent("com.pelvalix.translate.google.module.editor.TranslationImageEditorActivity");
        intent.setPackage(fragment.requireContext().getPackageName());
        fragment.startActivity(intent);
      } catch (Exception e) {
        e.getMessage();
        if (!bitmap.isRecycled()) {
          bitmap.recycle();
        }
        fragment.showToastRes(R.string.editor_open_failed);
      }
    } else {
      if (bitmap != null && !bitmap.isRecycled()) {
        bitmap.recycle();
      }
      fragment.showToastRes(R.string.screenshot_not_found);
    }
  }
}
