/*
 * Serves as a single callback object in three roles, and each role casts the wrapped target to a
 * different type: a premium hook for ProcessTextActivity, a dialog-click relay to another
 * listener, and an activity-result receiver for ImageFragment. Only the role that matches the
 * target's real type works. Calling any other role throws ClassCastException at its cast.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

public final class ActionDispatcher
    implements ActivityResultCallback,
        BottomLanguageDialog.VipShowInterface,
        UnifiedDialog.OnClickListener {
  public final Object target;

  public ActionDispatcher(Object obj) {
    this.target = obj;
  }

  @Override // BottomLanguageDialog.VipShowInterface
  public void onPremiumRequested() {
    ProcessTextActivity processTextActivity = (ProcessTextActivity) this.target;
    // Skips the launch while the activity is finishing or destroyed, so no new screen starts from
    // one that is closing; otherwise VipActivity opens with the "premium_lang" tag.
    if (!processTextActivity.isFinishing() && !processTextActivity.isDestroyed()) {
      processTextActivity.startActivity(VipActivity.createIntent(processTextActivity, "premium_lang"));
    }
  }

  @Override // unnamed.UnifiedDialog.OnClickListener
  public void onClick(UnifiedDialog _UnifiedDlg) {
    UnifiedDialog.OnClickListener callback = (UnifiedDialog.OnClickListener) this.target;
    // The dialog is dismissed before the wrapped listener runs, so that listener sees it already
    // closed.
    _UnifiedDlg.dismiss();
    callback.onClick(_UnifiedDlg);
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public void onActivityResult(Object result) {
    ImageFragment imageFragment = (ImageFragment) this.target;
    ActivityResult activityResult = (ActivityResult) result;
    // -1 equals Activity.RESULT_OK. Cancelled results and results without a data intent are
    // dropped, and the intent's URI is passed on as it is.
    if (activityResult.getResultCode() == -1) {
      Intent intent = activityResult.getData();
      if (intent != null) {
        imageFragment.translateUri(intent.getData());
      }
    }
  }
}
