/*
 * Handles clicks for several controls of a VoiceSettingsDialog, with kind naming the control. Kind
 * 0 dismisses the dialog, kinds 1 and 2 select recognition mode 0 or 1, and any other kind opens a
 * VoskModelDialog. Selecting a mode updates the dialog's state, saves its language to storage,
 * redraws the dialog, and then notifies the mode listener if one is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.pelvalix.translate.google.dialog.VoiceSettingsDialog;
import com.pelvalix.translate.google.dialog.vosk.VoskModelDialog;

public final class VoiceSettingsClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * The dialog whose fields each click reads and writes.
     */
    public final VoiceSettingsDialog dialog;

    public VoiceSettingsClickListener(VoiceSettingsDialog voiceSettingsDialog, int kind) {
        this.kind = kind;
        this.dialog = voiceSettingsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultMode;
        switch (this.kind) {
            case 0:
                defaultMode = VoiceSettingsDialog.MODE_DEFAULT;
                this.dialog.dismiss();
                return;
            case 1: {
                defaultMode = VoiceSettingsDialog.MODE_DEFAULT;
                VoiceSettingsDialog voiceSettingsDialog = this.dialog;
                // The mode is set before updateUi so the redraw shows the new choice, and the
                // listener is told last, once the UI already reflects it.
                voiceSettingsDialog.selectedMode = 0;
                // Saves the dialog's current voskLanguage under vosk_language whichever mode is
                // picked, so both mode branches write the same value.
                voiceSettingsDialog.storage.putString("vosk_language", voiceSettingsDialog.voskLanguage);
                voiceSettingsDialog.updateUi();
                VoiceSettingsDialog.OnModeSelectedListener listener = voiceSettingsDialog.modeListener;
                // A missing listener is allowed: the mode still changes and is persisted, just
                // without a callback.
                if (listener != null) {
                    listener.onModeSelected(0);
                }
                return;
            }
            case 2: {
                defaultMode = VoiceSettingsDialog.MODE_DEFAULT;
                VoiceSettingsDialog voiceSettingsDialog = this.dialog;
                // Mirrors the branch above with mode 1; keep the two in step when changing either.
                voiceSettingsDialog.selectedMode = 1;
                voiceSettingsDialog.storage.putString("vosk_language", voiceSettingsDialog.voskLanguage);
                voiceSettingsDialog.updateUi();
                VoiceSettingsDialog.OnModeSelectedListener listener = voiceSettingsDialog.modeListener;
                if (listener != null) {
                    listener.onModeSelected(1);
                }
                return;
            }
            // Any other kind opens the model dialog. It starts not downloading and reads its
            // settings through the application context. Its ready listener declares no
            // callback, so nothing is reported back to this dialog.
            default: {
                defaultMode = VoiceSettingsDialog.MODE_DEFAULT;
                VoiceSettingsDialog voiceSettingsDialog = this.dialog;
                Context context = voiceSettingsDialog.context;
                VoskModelDialog voskModelDialog = new VoskModelDialog(context);
                voskModelDialog.downloading = false;
                voskModelDialog.speechAdapter = SpeechRecognitionAdapter.getInstance(context);
                voskModelDialog.settings = MmkvUtils.getInstance(context.getApplicationContext());
                voskModelDialog.setOnModelReadyListener(new VoskModelDialog.OnModelReadyListener() {});
                voskModelDialog.show();
                return;
            }
        }
    }
}
