/*
 * Runs one of two follow-up steps for a comic translation fragment on a given image Uri. Selector
 * 0 opens the system share chooser for the image. Any other selector loads the image as a bitmap
 * and posts a ComicTranslateTask carrying it to the fragment's main thread.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.comic.ComicTranslateFragment;
import com.pelvalix.translate.google.utils.BitmapUtils;

public final class ComicShareRunnable implements Runnable {
	public final int selector;
	public final ComicTranslateFragment fragment;
	public final Uri uri;

	public ComicShareRunnable(final ComicTranslateFragment fragment, final Uri uri, final int selector) {
		this.selector = selector;
		this.fragment = fragment;
		this.uri = uri;
	}

	@Override
	public final void run() {
		final int selector = this.selector;
		final Uri uri = this.uri;
		final ComicTranslateFragment fragment = this.fragment;
		switch (selector) {
			case 0: {
				// Skips sharing entirely when the fragment is not attached, since both
				// startActivity and getString need a host.
				if (fragment.isAdded()) {
					final Intent intent = new Intent("android.intent.action.SEND");
					intent.setType("image/png");
					intent.putExtra("android.intent.extra.STREAM", uri);
					// Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
					// content Uri.
					intent.addFlags(1);
					fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.comic_translate_share_btn)));
					return;
				}
				break;
			}
			default: {
				Bitmap bitmap = null;
				try {
					// requireContext throws when the fragment is detached. That exception is also
					// caught below, giving a null bitmap.
					bitmap = BitmapUtils.loadBitmap(fragment.requireContext().getContentResolver(), uri);
				}
				catch (Exception | OutOfMemoryError exception) {
					// bitmap stays null when loading fails
				}
				// Because failures, including OutOfMemoryError, are caught, the task is always
				// posted, with bitmap null whenever loading did not succeed.
				fragment.runOnMainThread(new ComicTranslateTask(fragment, bitmap, 0));
			}
		}
	}
}
