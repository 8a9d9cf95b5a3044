/*
 * One callback object serves dialogs, the language sheet, activity results and taps; target and
 * kind decide what each callback does. onPremiumRequested always treats target as a
 * PictureTranslateController. onClick treats it as a BaseActivityOwner for kind 0 and as a
 * FileTranslateFragment otherwise. onActivityResult treats it as a FloatVoicePermissionActivity
 * for kind 21 and as a FullScreenSettingFragment otherwise. A kind that doesn't match the target's
 * runtime type fails with ClassCastException when that callback fires.
 */
package unnamed;

import com.pelvalix.translate.google.module.image.PinchZoomLayout;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.main.FloatVoicePermissionActivity;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

import java.util.ArrayList;

public final class MultiCallbackAdapter2 implements UnifiedDialog.OnClickListener,
        BottomLanguageDialog.VipShowInterface, ActivityResultCallback, PinchZoomLayout.OnTapListener {

    /**
     * Only 0 (onClick) and 21 (onActivityResult) are tested; every other value takes the default
     * branch.
     */
    public final byte kind;

    /**
     * The object the chosen branch acts on; its runtime type must fit the kind.
     */
    public final Object target;

    public MultiCallbackAdapter2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPremiumRequested() {
        Intent intent;
        PictureTranslateController pictureTranslateController = (PictureTranslateController) this.target;
        Fragment fragment = pictureTranslateController.fragment;
        // The fragment may be detached when the sheet calls back. requireContext would then throw,
        // so nothing is started.
        if (fragment.isAdded()) {
            intent = new Intent(fragment.requireContext(), VipActivity.class);
            // The paywall_source extra is the only data passed to VipActivity.
            intent.putExtra("paywall_source", "premium_lang");
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        byte mode = this.kind;
        Object target = this.target;
        switch (mode) {
            case 0:
                BaseFragment.invokeClickCallback((BaseActivityOwner) target, unifiedDialog);
                break;
            default:
                FileTranslateFragment fileTranslateFragment =
                        (FileTranslateFragment) target;
                Uri uri = fileTranslateFragment.currentUri;
                // With no file chosen, the click does nothing; otherwise the current file is
                // handled again.
                if (uri != null) {
                    fileTranslateFragment.handleSelectedFile(uri);
                    break;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(Object activityResult) {
        // Kind 21: the record-audio answer of FloatVoicePermissionActivity; a grant is posted as
        // the voice permission event, and the activity closes either way.
        if (this.kind == 21) {
            FloatVoicePermissionActivity floatVoicePermissionActivity = (FloatVoicePermissionActivity) this.target;
            if (Boolean.TRUE.equals(activityResult)) {
                LiveEventBus.get("event_voice_permission_granted", FloatVoicePermissionActivity.VoicePermissionResult.class)
                        .post(new FloatVoicePermissionActivity.VoicePermissionResult());
            }
            floatVoicePermissionActivity.finish();
            return;
        }
        FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
        ActivityResult activityResult2 = (ActivityResult) activityResult;
        ArrayList arrayList = FullScreenSettingFragment.speedRates;
        // Whether to go on is decided by asking Settings.canDrawOverlays again. Without the
        // permission, a short toast (duration 0) shows the error and no popup appears.
        if (!Settings.canDrawOverlays(fullScreenSettingFragment.requireContext())) {
            Toast.makeText(fullScreenSettingFragment.requireContext(), R.string.translation_load_float_permission_error_str, 0).show();
            return;
        }
        OcrResultVO ocrResultVO = fullScreenSettingFragment.ocrResult;
        // With no OCR result there is nothing to show, so the permission alone does nothing more.
        if (ocrResultVO != null) {
            TranslatorHelper translatorHelper = fullScreenSettingFragment.translator;
            // The helper is created on first use and kept on the fragment, so later results reuse
            // its currentView.
            if (translatorHelper == null) {
                translatorHelper = new TranslatorHelper();
                fullScreenSettingFragment.translator = translatorHelper;
            }
            Context contextRequireContext = fullScreenSettingFragment.requireContext();
            FragmentCallbacks translationResultListener2 = new FragmentCallbacks(fullScreenSettingFragment);
            // Any earlier popup is removed first, so only one is ever shown.
            translatorHelper.removeView(contextRequireContext, translatorHelper.currentView);
            TranslateResultView translateResultView = new TranslateResultView(contextRequireContext, ocrResultVO, translationResultListener2);
            translatorHelper.currentView = translateResultView;
            // If addOverlay fails, currentView is cleared so the next removeView is not handed a
            // view the overlay rejected.
            if (!translatorHelper.addOverlay(contextRequireContext, translateResultView, TranslatorHelper.createLayoutParams(contextRequireContext), "ResultOrdinaryView")) {
                translatorHelper.currentView = null;
            }
        }
    }
}
