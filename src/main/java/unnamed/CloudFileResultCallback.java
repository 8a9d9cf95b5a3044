/*
 * Handles the results of activity launches for the cloud translate screen. For a picked document
 * it checks the returned name's extension against the fragment's supported set, shows a loading
 * overlay, and passes the work to a new background thread. For other launches it calls startUpload
 * on success. Any failed check ends the handling, and a toast appears only when the name is empty
 * or the extension is unsupported.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentCloudTranslateBinding;
import com.pelvalix.translate.google.module.file.cloud.CloudTranslateFragment;

import java.util.HashSet;

/**
 * Kind 0 handles a picked file. Every other kind only starts the upload, and only when the result
 * code is RESULT_OK.
 */
public final class CloudFileResultCallback implements ActivityResultCallback {

	public final int kind;
	public final CloudTranslateFragment fragment;

	public CloudFileResultCallback(CloudTranslateFragment cloudTranslateFragment, int kind) {
		this.kind = kind;
		this.fragment = cloudTranslateFragment;
	}

	@Override
	public final void onActivityResult(Object obj) {
		ActivityResult result = (ActivityResult) obj;
		switch (kind) {
			case 0:
				HashSet hashSet = CloudTranslateFragment.supportedExtensions;
				if (result.getResultCode() == Activity.RESULT_OK) {
					Intent intent = result.getData();
					if (intent != null) {
						Uri data = intent.getData();
						if (data != null) {
							// Nothing happens if the fragment is detached or its app context is
							// null, so a result that arrives after the screen is gone is dropped
							// without any message.
							final CloudTranslateFragment fragment = this.fragment;
							if (fragment.isAdded()) {
								Context context = fragment.appContext;
								if (context != null) {
									String path = MediaSaver.getDisplayName(context, data);
									// The name, not the uri, decides everything that follows. An
									// empty or null name stops here with an invalid-path toast.
									if (TextUtils.isEmpty(path)) {
										Toast.makeText(context, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
									} else {
										String fileExtension = CloudTranslateFragment.getFileExtension(path);
										// The extension is lowercased before lookup, so the match
										// ignores case only if supportedExtensions holds lowercase
										// entries.
										if (!CloudTranslateFragment.supportedExtensions.contains(fileExtension.toLowerCase())) {
											Toast.makeText(context, R.string.file_type_unsupported, Toast.LENGTH_SHORT).show();
										} else {
											// isAdded is checked again and binding is checked for
											// null. If either check fails, only the overlay is
											// skipped and the background thread below still
											// starts.
											if (fragment.isAdded()) {
												final FragmentCloudTranslateBinding binding = fragment.binding;
												if (binding != null) {
													binding.progressOverlay.setVisibility(View.VISIBLE);
													fragment.binding.progressBar.setIndeterminate(true);
													fragment.binding.progressPercentText.setVisibility(View.GONE);
													fragment.binding.progressStatusText.setText(R.string.loading);
													fragment.binding.cancelTranslateButton.setVisibility(View.GONE);
												}
											}
											// The work runs on a new plain thread through kind 8
											// of MultiTaskRunnable6. It gets the fragment,
											// context, uri and name, so nothing here waits for it
											// to finish.
											new Thread(new MultiTaskRunnable6(fragment, context, data, path, 8)).start();
										}
									}
								}
							}
						}
					}
				}
				break;
			default:
				HashSet hashSet2 = CloudTranslateFragment.supportedExtensions;
				if (result.getResultCode() == Activity.RESULT_OK) {
					this.fragment.startUpload();
				}
				break;
		}
	}
}
