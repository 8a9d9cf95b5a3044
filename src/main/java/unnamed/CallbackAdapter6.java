/*
 * Handles the result of a permission request made for TextPreviewActivity. A granted Boolean lets
 * the activity save its file, and a refusal shows the permission-error toast.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;

public final class CallbackAdapter6 implements ActivityResultCallback {
    public final Object delegate;

    public CallbackAdapter6(Object delegate) {
        this.delegate = delegate;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object result) {
        // The delegate must be a TextPreviewActivity, and any other object makes this cast throw
        // ClassCastException.
        TextPreviewActivity activity = (TextPreviewActivity) this.delegate;
        Boolean granted = (Boolean) result;
        if (granted.booleanValue()) {
            activity.saveFile();
        } else {
            activity.showToast(activity.getString(R.string.request_permission_error));
        }
    }
}
