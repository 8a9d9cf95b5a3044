package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;

/**
 * Full-screen settings preview: a tapped result opens in a floating result window. Without the
 * overlay permission the result is kept and the permission screen opened; the fragment's
 * permission callback shows it on return.
 */
public final class PreviewTranslationListener implements FullTranslationView.TranslationViewListen {
    public final FullScreenSettingFragment fragment;

    public PreviewTranslationListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResultSelected(OcrResultVO ocrResultVO) {
        fragment.ocrResult = ocrResultVO;
        if (Settings.canDrawOverlays(fragment.requireContext())) {
            new MultiCallbackAdapter2(fragment, (byte) 5).onActivityResult(null);
            return;
        }
        fragment.permissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.requireContext().getPackageName())));
    }

    @Override
    public final void complete() {
    }

    @Override
    public final void onDestroy() {
    }
}
