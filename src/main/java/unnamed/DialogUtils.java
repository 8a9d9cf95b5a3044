/*
 * showDialog stores the screen name in the fragment's arguments and shows the dialog.
 * onCreateDialog reads the name back, builds the form in code and wraps it in a UnifiedDialog
 * whose confirm button calls submit. submit checks the chosen category, logs one event and then
 * closes the dialog. Because the name is kept in the arguments, it is restored when the system
 * recreates the fragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelvalix.translate.google.R;

/**
 * The AI content report: the user picks what was wrong with an AI result (error, inappropriate,
 * privacy, other), may add a note, and the report is logged with the screen it came from.
 */
public final class DialogUtils extends DialogFragment {
    /**
     * Built in onCreateDialog and null before that, which submit checks for.
     */
    public RadioGroup categoryGroup;
    public EditText detailInput;
    public String scene;

    public static void showDialog(FragmentManager manager, String scene) {
        DialogUtils dialog = new DialogUtils();
        Bundle args = new Bundle();
        args.putString("scene", scene);
        dialog.setArguments(args);
        dialog.show(manager, "ai_report");
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        scene = requireArguments().getString("scene");
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        categoryGroup = new RadioGroup(requireContext());
        // ids and labels are parallel arrays: index i gives one button its id and its text. submit
        // maps the same ids back to category strings, so the two arrays and that mapping must
        // change together.
        int[] ids = {R.id.aiReportCategoryError, R.id.aiReportCategoryInappropriate, R.id.aiReportCategoryPrivacy, R.id.aiReportCategoryOther};
        int[] labels = {R.string.ai_report_category_error, R.string.ai_report_category_inappropriate, R.string.ai_report_category_privacy, R.string.ai_report_category_other};
        for (int i = 0; i < ids.length; i++) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(ids[i]);
            button.setText(labels[i]);
            categoryGroup.addView(button);
        }
        form.addView(categoryGroup);
        detailInput = new EditText(requireContext());
        detailInput.setHint(R.string.ai_report_detail_hint);
        form.addView(detailInput);

        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(requireContext());
        builder.title = getString(R.string.ai_report_entry_desc);
        builder.footerView = form;
        builder.positiveText = getString(R.string.confirm);
        builder.negativeText = getString(R.string.cancel);
        // Only the confirm button gets a listener here. submit decides for itself whether the
        // dialog closes.
        builder.positiveListener = dialog -> submit();
        return builder.build();
    }

    /**
     * A report needs a category; the note is optional and only its presence is logged.
     */
    public final void submit() {
        // Drops a click that comes before the form exists or after the fragment is detached, since
        // requireContext would throw then.
        if (categoryGroup == null || !isAdded() || getContext() == null) {
            return;
        }
        int checkedId = categoryGroup.getCheckedRadioButtonId();
        String category;
        if (checkedId == R.id.aiReportCategoryError) {
            category = "error";
        } else if (checkedId == R.id.aiReportCategoryInappropriate) {
            category = "inappropriate";
        } else if (checkedId == R.id.aiReportCategoryPrivacy) {
            category = "privacy";
        } else if (checkedId == R.id.aiReportCategoryOther) {
            category = "other";
        } else {
            // getCheckedRadioButtonId returns -1 when no button is checked, and that ends up here.
            category = null;
        }
        // Without a category the dialog stays open and only a hint toast is shown.
        if (category == null) {
            Toast.makeText(requireContext(), R.string.ai_report_select_category_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The note's text is never logged; it only sets has_detail. For example, "  " trims to
        // empty and logs false.
        String detail = detailInput == null ? "" : detailInput.getText().toString().trim();
        Bundle bundle = new Bundle();
        bundle.putString("scene", scene);
        bundle.putString("category", category);
        bundle.putString("has_detail", String.valueOf(!TextUtils.isEmpty(detail)));
        EventLogger3.logEvent(requireContext().getApplicationContext(), bundle, "ai_report_submit");
        Toast.makeText(requireContext(), R.string.ai_report_success, Toast.LENGTH_SHORT).show();
        closeDialog(false, false);
    }

    public final void closeDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        // allowStateLoss chooses dismissAllowingStateLoss for a close that may come after the
        // state is saved; submit passes false.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
