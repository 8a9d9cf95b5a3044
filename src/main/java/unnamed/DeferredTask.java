package unnamed;

import com.pelvalix.translate.google.ad.AdManagerUtils;

import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.SplashActivity;

public final class DeferredTask implements Runnable {
    public final byte kind;
    public final Object target;

    public DeferredTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AdManagerUtils) obj).load();
                break;
            case 2:
                SplashActivity splashActivity = (SplashActivity) obj;
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    splashActivity.finish();
                    break;
                }
                break;
            case 3:
                Toast.makeText(((TranslationHistoryFragment) obj).requireContext(), R.string.file_path_invalid, 0).show();
                break;
            case 4:
                ((TtsProgressListener2) obj).floatViewHost.binding.ivVolume.setImageResource(R.drawable.ic_v3_volume);
                break;
        }
    }
}
