package unnamed;

import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

/**
 * A posted UI task; the kind fixes how the target is cast. Kind 5: the process-text screen's
 * speech callback failed, so a live screen shows the unsupported-voice toast.
 */
public final class ProcessTextRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public ProcessTextRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                ProcessTextActivity activity = ((ProcessTextCallback) target).activity;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Toast.makeText(activity, R.string.voice_not_support_str, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
