/*
 * Handles clicks by a type code fixed at construction. Code 12 shows the clicked image full
 * screen, and code 15 finishes a VoiceRecognitionDialog. Any other code opens a bottom sheet with
 * apply and delete options for a text region profile. Each branch reads different fields, so the
 * constructor must match the code: 15 needs the dialog as payload, and the default branch needs a
 * TranslationToolsFragment and a TextRegionSettings.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.dialog.VoiceRecognitionDialog;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Only the low 8 bits of the int kind survive the byte cast; 12 and 15 are the two codes with
     * their own branches.
     */
    public final byte type;
    public final Fragment fragment;
    public final Object payload;

    public DialogClickListener(Fragment fragment, Object payload, byte type) {
        this.type = type;
        this.fragment = fragment;
        this.payload = payload;
    }

    /**
     * Leaves fragment and payload null, which fits code 12 because that branch reads only the
     * clicked view.
     */
    public DialogClickListener(int kind) {
        this(null, null, (byte) kind);
    }

    /**
     * Sets a payload but no fragment, which fits code 15 because that branch reads only the
     * payload.
     */
    public DialogClickListener(Object target, int kind) {
        this(null, target, (byte) kind);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 12:
                // The screenshot opens full screen; a tap on it closes it.
                ImageView image = new ImageView(view.getContext());
                // The clicked view must be an ImageView or this cast throws; the preview shows the
                // same Drawable object.
                image.setImageDrawable(((ImageView) view).getDrawable());
                Dialog preview = new Dialog(view.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                preview.setContentView(image);
                image.setOnClickListener(v -> preview.dismiss());
                preview.show();
                return;
            case 15:
                // Done ends the recognition: the listener hears onFinished and the dialog closes.
                VoiceRecognitionDialog voiceDialog = (VoiceRecognitionDialog) this.payload;
                // The result listener is optional, and the dialog is dismissed whether or not one
                // is set.
                if (voiceDialog.resultListener != null) {
                    voiceDialog.resultListener.onFinished();
                }
                voiceDialog.dismiss();
                return;
            default:
                final TranslationToolsFragment translationToolsFragment = (TranslationToolsFragment) this.fragment;
                final TextRegionSettings textRegionSettings = (TextRegionSettings) this.payload;
                ArrayList options = new ArrayList();
                String applyLabel = translationToolsFragment.getString(R.string.remediation_apply);
                // Apply carries a hint line under its label; delete below has none and is marked
                // destructive.
                BottomOptionSheet.OptionItem applyItem = new BottomOptionSheet.OptionItem(translationToolsFragment.getString(R.string.remediation_profile_apply_hint), applyLabel);
                applyItem.iconRes = R.drawable.ic_v3_check_circle;
                options.add(applyItem);
                String deleteLabel = translationToolsFragment.getString(R.string.remediation_delete);
                BottomOptionSheet.OptionItem deleteItem = new BottomOptionSheet.OptionItem(null, deleteLabel);
                deleteItem.iconRes = R.drawable.ic_v3_trash;
                deleteItem.destructive = true;
                options.add(deleteItem);
                Context context = translationToolsFragment.requireContext();
                // The sheet is titled with the region's text, and ProfileSelectListener receives
                // both the fragment and the settings.
                final Dialog bottomOptionSheet = new BottomOptionSheet(context, textRegionSettings.text, options, -1, new ProfileSelectListener(translationToolsFragment, textRegionSettings));
                // The fragment tracks open sheets in dialogs; the dismiss listener removes this
                // sheet again, so the collection holds only sheets still showing.
                translationToolsFragment.dialogs.add(bottomOptionSheet);
                bottomOptionSheet.setOnDismissListener(dialogInterface -> translationToolsFragment.dialogs.remove(bottomOptionSheet));
                bottomOptionSheet.show();
                return;
        }
    }
}
