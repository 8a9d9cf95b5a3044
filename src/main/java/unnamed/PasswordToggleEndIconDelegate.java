/*
 * End-icon delegate for a password field's visibility toggle. It keeps the EditText passed to
 * setEditText and decides visibility from its transformation method: text counts as visible unless
 * a PasswordTransformationMethod is set. The icon is design_password_eye unless the constructor
 * gets a non-zero resource id, and clicks go to an ActionClickListener4 created with kind 4.
 * initialize and setEditText both call updateIconState, so the icon follows the newly attached
 * field.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.pelvalix.translate.google.R;

public final class PasswordToggleEndIconDelegate extends TextInputEndIconDelegate {
    public EditText editText;
    public int iconResId;
    public final ActionClickListener4 toggleListener;

    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.a layout, int customIconResId) {
        super(layout);
        this.iconResId = R.drawable.design_password_eye;
        this.toggleListener = new ActionClickListener4(this, (byte) 4);
        // Zero means no custom icon; e.g. passing 0 keeps design_password_eye.
        if (customIconResId != 0) {
            this.iconResId = customIconResId;
        }
    }

    @Override
    public boolean isPasswordVisible() {
        EditText editText = this.editText;
        // With no field attached this returns true.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * Applies password masking to the field, and does nothing when no field is attached.
     */
    @Override
    public void showPassword() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void hidePasswordIfNeeded() {
        EditText editText = this.editText;
        if (editText != null) {
            // Masking is reapplied only when the whole input type equals one of these four values
            // exactly; a type that combines other bits with them matches none.
            if (editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224) {
                this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public void initialize() {
        updateIconState();
    }

    @Override
    public int getContentDescriptionResId() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public int getIconDrawableResId() {
        return this.iconResId;
    }

    @Override
    public View.OnClickListener getOnIconClickListener() {
        return this.toggleListener;
    }

    /**
     * The icon is reported visible in every state of the field.
     */
    @Override
    public boolean isEndIconVisible() {
        return true;
    }

    @Override
    public void setEditText(EditText editText) {
        this.editText = editText;
        updateIconState();
    }
}
