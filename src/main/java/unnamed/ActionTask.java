package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.R;

public final class ActionTask implements Runnable {
    public final byte taskType;
    public final Object target;

    public ActionTask(Object obj, byte b) {
        this.taskType = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0: {
                UnifiedCaptureService.CaptureOptions holder = ((AnimationEndListener2) this.target).owner.captureCallback;
                if (holder != null) {
                    UnifiedCaptureService service = holder.this$0;
                    service.overlayManager.refreshState(service.getApplicationContext());
                    service.overlayManager.refreshLayout(service.getApplicationContext());
                    service.overlayManager.refreshWindow(service.getApplicationContext());
                }
                return;
            }
            case 1: {
                Context context = (BasicApp) this.target;
                BasicApp app = BasicApp.instance2;
                "secure".equals(AppSecurityChecker.checkSecurity(context.getApplicationContext()));
                return;
            }
            case 3: {
                MenuHresultUtil menuHresultUtil = (MenuHresultUtil) this.target;
                TranslationResultDialog dialog = menuHresultUtil.dialog;
                if (dialog.isAttachedToWindow()) {
                    UnifiedCaptureService.CaptureOptions captureHolder = dialog.captureHolder;
                    if (captureHolder != null) {
                        String string = dialog.context.getString(R.string.voice_not_support_str);
                        UnifiedCaptureService service4 = captureHolder.this$0;
                        service4.overlayManager.showMessage(service4.getApplicationContext(), string);
                    }
                }
                return;
            }
            case 4:
                ((ComicSettingFragment) this.target).collectOcrResults();
                return;
            case 5:
                TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) this.target;
                Toast.makeText(translationHistoryFragment.requireContext(), R.string.file_path_invalid, 0).show();
                return;
        }
    }
}
