/*
 * A click handler for the full-screen settings fragment, whose op is fixed at construction and
 * picks one action. Ops 0, 1 and 2 open a bottom color picker seeded with the stored result
 * background, text or text background color. They attach a ColorChangeListener with op 1, 0 and 2
 * respectively. Op 3 replaces any open full-show dialog with a new one preset to the stored OCR
 * result show mode, and any other op finishes the hosting activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;
import com.pelvalix.translate.google.module.pop.BottomFullShowDialog;
import com.pelvalix.translate.google.module.setting.SettingFullScreenFragment;

import java.util.ArrayList;

public final class SettingClickListener implements View.OnClickListener
{
    public final int op;
    public final SettingFullScreenFragment target;

    public SettingClickListener(SettingFullScreenFragment target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        int op = this.op;
        SettingFullScreenFragment target = this.target;

        switch (op) {
            case 0: {
                ArrayList rates = SettingFullScreenFragment.speedRates;
                // requireActivity and requireContext throw IllegalStateException when the fragment
                // is not attached, so the click must arrive while it is.
                BottomColorPickerDialog dialog = new BottomColorPickerDialog(target.requireActivity(), R.style.BottomDialogStyle, BaseUtils.getSettingResultBackgroundColor(target.requireContext()), target.getString(com.pelvalix.translate.google.R.string.dialog_color_picker));
                dialog.setOnColorChangedListener(new ColorChangeListener(target, 1));
                dialog.show();
                return;
            }
            case 1: {
                ArrayList rates = SettingFullScreenFragment.speedRates;
                BottomColorPickerDialog dialog = new BottomColorPickerDialog(target.requireActivity(), R.style.BottomDialogStyle, BaseUtils.getTextColor(target.requireContext()), target.getString(com.pelvalix.translate.google.R.string.dialog_color_picker));
                dialog.setOnColorChangedListener(new ColorChangeListener(target, 0));
                dialog.show();
                return;
            }
            case 2: {
                ArrayList rates = SettingFullScreenFragment.speedRates;
                BottomColorPickerDialog dialog = new BottomColorPickerDialog(target.requireActivity(), R.style.BottomDialogStyle, BaseUtils.getTextBackgroundColor(target.requireContext()), target.getString(com.pelvalix.translate.google.R.string.dialog_color_picker));
                dialog.setOnColorChangedListener(new ColorChangeListener(target, 2));
                dialog.show();
                return;
            }
            case 3: {
                ArrayList rates = SettingFullScreenFragment.speedRates;
                int showMode = BaseUtils.getOcrResultShowMode(target.requireContext());
                // The old dialog is dismissed and the field cleared first, and the field then
                // points at the new dialog before it is shown. This way the fragment holds at most
                // one full-show dialog.
                Dialog current = target.fullShowDialog;
                if (current != null) {
                    current.dismiss();
                    target.fullShowDialog = null;
                }

                FragmentActivity activity = target.requireActivity();
                BottomFullShowDialog dialog = new BottomFullShowDialog(activity, R.style.BottomDialogStyle);
                // The stored OCR show mode read above becomes the dialog's preselected style.
                dialog.activity = activity;
                dialog.selectedStyle = showMode;
                target.fullShowDialog = dialog;
                dialog.show();
                return;
            }
            default: {
                ArrayList rates = SettingFullScreenFragment.speedRates;
                // Any op other than 0 to 3 closes the whole activity, not just this fragment.
                target.requireActivity().finish();
                return;
            }
        }
    }
}
