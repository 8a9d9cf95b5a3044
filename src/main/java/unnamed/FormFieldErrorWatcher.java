/*
 * Undoes a form field's error styling whenever its text changes. It reads two view tags: the saved
 * original background and the error label.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

/**
 * 编辑文本时，若之前校验失败样式仍存在，自动清除。
 */
public final class FormFieldErrorWatcher implements TextWatcher {

    public final EditText editText;

    public FormFieldErrorWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        View ev = editText;
        // A stored Drawable is put back as the background. The token value means the field
        // originally had no background, so null is set. Any other tag value leaves the background
        // as it is.
        Object bg = ev.getTag(R.id.form_field_error_original_bg);
        if (bg instanceof Drawable) {
            ev.setBackground((Drawable) bg);
        } else if (bg == FormFieldErrors.noBackgroundToken) {
            ev.setBackground(null);
        }
        // The tags are not cleared here, so the restore and the hiding run again on every later
        // edit.
        Object lbl = ev.getTag(R.id.form_field_error_label);
        if (lbl instanceof TextView) {
            ((TextView) lbl).setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
