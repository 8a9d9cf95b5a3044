/*
 * Puts an EditText into an error state. The first call saves its background in a view tag. Every
 * call swaps in the error drawable and shows the message in a small label inserted right after the
 * field. A single text watcher is attached. All per-field state lives in tags, so repeated calls
 * reuse the saved background, label and watcher instead of stacking new ones.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;

public final class FormFieldErrors {

    // Stored as the original background when the field had none.
    public static final Object noBackgroundToken = new Object();

    public static void showError(EditText field, String message) {
        // Saving only while the tag is empty keeps the real original; otherwise a second call
        // would store the error drawable as the background to restore.
        if (field.getTag(R.id.form_field_error_original_bg) == null) {
            field.setTag(R.id.form_field_error_original_bg,
                    field.getBackground() != null ? field.getBackground() : noBackgroundToken);
        }

        field.setBackgroundResource(R.drawable.bg_form_field_error);

        TextView label = (TextView) field.getTag(R.id.form_field_error_label);
        // A label is created only under a LinearLayout parent; elsewhere the field still gets the
        // error background but no message appears.
        if (label == null && field.getParent() instanceof LinearLayout) {
            ViewGroup parent = (ViewGroup) field.getParent();
            label = new TextView(field.getContext());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(ContextCompat.getColor(field.getContext(), R.color.dialog_danger_fill));
            label.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 4dp in pixels, e.g. density 2.75 gives round(11.0) = 11 px.
            params.topMargin = Math.round(4 * field.getResources().getDisplayMetrics().density);
            parent.addView(label, parent.indexOfChild(field) + 1, params);
            field.setTag(R.id.form_field_error_label, label);
        }

        if (label != null) {
            label.setText(message);
            label.setVisibility(View.VISIBLE);
        }

        if (field.getTag(R.id.form_field_error_watcher) == null) {
            FormFieldErrorWatcher watcher = new FormFieldErrorWatcher(field);
            field.addTextChangedListener(watcher);
            field.setTag(R.id.form_field_error_watcher, watcher);
        }
    }

}
