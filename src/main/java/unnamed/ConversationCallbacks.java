/*
 * Acts as one callback object for the conversation screen's voice input, microphone permission and
 * dialog button events, and kind fixes the branch each call takes. Speech results arrive as
 * activity results, and their first recognized string goes to the fragment either as a
 * conversation entry or as a voice result. The permission result either starts voice input or
 * shows an error. The activity-result branches, a refused permission and dialog kind 4 all reset
 * the fragment's pending flag.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.base.MmkvUtils;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.VoiceSettingsDialog;
import com.pelvalix.translate.google.module.conversation.ConversationFragmentV4;

import java.util.ArrayList;

public final class ConversationCallbacks implements ActivityResultCallback, VoiceSettingsDialog.OnModeSelectedListener, UnifiedDialog.OnButtonClickListener {

	public final int kind;
	public final ConversationFragmentV4 fragment;

	public ConversationCallbacks(ConversationFragmentV4 conversationFragmentV4, int kind) {
		this.kind = kind;
		fragment = conversationFragmentV4;
	}

	@Override
	public void onModeSelected(int mode) {
		// The selected mode is first reduced to 1 or 0. The value that follows from it is then set
		// on the adapter and saved under speech_recognition_mode before restoreSourceLanguage
		// runs.
		int nb = 0;
		if (mode != 1) {
			nb = 0;
		} else {
			nb = 1;
		}
		ConversationFragmentV4 fragment = this.fragment;
		SpeechRecognitionAdapter adapter = fragment.speechAdapter;
		int i = 0;
		if (nb != 1) {
			i = nb;
		}
		adapter.recognitionMode = i;
		MmkvUtils.getInstance(adapter.appContext).putInt(i, "speech_recognition_mode");
		fragment.restoreSourceLanguage();
	}

	@Override
	public void onActivityResult(Object obj) {
		switch (kind) {
			case 0:
				ActivityResult result4 = (ActivityResult) obj;
				// pending is cleared before the result is examined, so it is reset whatever the
				// outcome.
				fragment.pending = false;
				if (result4.a == -1) {
					Intent intent3 = result4.b;
					if (intent3 != null) {
						// android.speech.extra.RESULTS is the RecognizerIntent.EXTRA_RESULTS key.
						// Only the first candidate, the recognizer's best match, is used, and a
						// null or empty list adds nothing.
						ArrayList<String> stringArrayListExtra3 = intent3.getStringArrayListExtra("android.speech.extra.RESULTS");
						if (stringArrayListExtra3 != null && !stringArrayListExtra3.isEmpty()) {
							// Kind 0 passes true here. Kinds other than 0, 1 and 6 take the same
							// steps and pass false.
							fragment.addConversation(stringArrayListExtra3.get(0), true);
						}
					}
				}
				break;
			case 1:
				// Kind 1 receives a Boolean permission grant instead of an ActivityResult. A
				// refusal shows the record-permission error and clears pending.
				if (((Boolean) obj).booleanValue()) {
					fragment.startVoiceInput();
				} else {
					ConversationFragmentV4 fragment = this.fragment;
					fragment.showToast(fragment.getString(R.string.translation_load_record_permission_error_str));
					fragment.pending = false;
				}
				break;
			case 6:
				ActivityResult result = (ActivityResult) obj;
				fragment.pending = false;
				if (result.a == -1) {
					Intent intent = result.b;
					if (intent != null) {
						ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
						if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
							// Kind 6 sends the best match to handleVoiceResult instead of adding a
							// conversation entry.
							fragment.handleVoiceResult(stringArrayListExtra.get(0));
						}
					}
				}
				break;
			default:
				ActivityResult result2 = (ActivityResult) obj;
				fragment.pending = false;
				if (result2.a == -1) {
					Intent intent2 = result2.b;
					if (intent2 != null) {
						ArrayList<String> stringArrayListExtra2 = intent2.getStringArrayListExtra("android.speech.extra.RESULTS");
						if (stringArrayListExtra2 != null && !stringArrayListExtra2.isEmpty()) {
							fragment.addConversation(stringArrayListExtra2.get(0), false);
						}
					}
				}
				break;
		}
	}

	@Override
	public void onClick(UnifiedDialog dialog) {
		int requestCode = kind;
		ConversationFragmentV4 fragment = this.fragment;
		switch (requestCode) {
			case 3:
				// Any exception thrown while launching the permission request is caught and
				// ignored here, and pending is left as it was.
				try {
					fragment.permissionLauncher.launch("android.permission.RECORD_AUDIO");
				} catch (Exception e) {
				}
				break;
			case 4:
				fragment.showToast(fragment.getString(R.string.request_permission_error));
				fragment.pending = false;
				break;
			default:
				// Dialog clicks for any kind other than 3 and 4 open the voice settings.
				fragment.showVoiceSettings();
				break;
		}
	}
}
