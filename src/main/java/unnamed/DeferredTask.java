/*
 * Runs one deferred action chosen by the kind byte, casting the target to the type that kind
 * expects: a toast on the history page, a swap of the floating view's play icon, or a capture
 * started on the service. Only kind 5 reads the payload; kinds outside 3 to 6 do nothing.
 */
package unnamed;

import android.widget.Toast;

import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.R;

public final class DeferredTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public DeferredTask(Object target, byte kind) {
        this(target, null, kind);
    }

    public DeferredTask(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 3:
                Toast.makeText(((TranslationHistoryFragment) target).requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                break;
            // Reverses kind 6: the play button shows the volume icon again.
            case 4:
                ((ResultViewTtsListener) target).floatViewHost.binding.settingPlay.setImageResource(R.drawable.ic_v3_volume);
                break;
            case 5:
                ((CaptureServiceHelper) target).service.startCapture((CaptureVO) this.payload);
                break;
            case 6:
                // Speech started: the play button shows pause until onDone resets it.
                ((ResultViewTtsListener) target).floatViewHost.binding.settingPlay.setImageResource(R.drawable.ic_v3_pause);
                break;
        }
    }
}
