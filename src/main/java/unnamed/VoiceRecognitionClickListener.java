package unnamed;

import android.view.View;

import com.mg.translation.floatview.FloatVoiceRecognitionView;

/**
 * The close (0), cancel (1) and confirm (2) buttons of FloatVoiceRecognitionView: each one closes
 * the overlay with the press feedback (its result listener has no members to hand a result to).
 */
public final class VoiceRecognitionClickListener implements View.OnClickListener {
    public final int kind;
    public final FloatVoiceRecognitionView target;

    public VoiceRecognitionClickListener(FloatVoiceRecognitionView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.hideWithPress(view);
    }
}
