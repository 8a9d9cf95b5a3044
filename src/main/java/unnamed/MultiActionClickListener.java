/*
 * One click listener class shared by several screens. The byte mode passed with the target decides
 * how the target is cast and what a click does. Mode 0 hands the press to a float view together
 * with a deferred action. Mode 1 opens a sheet of playback speeds. Mode 2 opens a dialog asking
 * for a profile name. Other mode values do nothing.
 */
package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiActionClickListener implements View.OnClickListener {
    public final byte mode;
    public final Object target;

    public MultiActionClickListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        // The mode selects which screen this listener was created for.
        switch (this.mode) {
            case 0:
                BaseFloatView bottomSheetLayout = (BaseFloatView) this.target;
                // The DeferredAction is built on the same float view with mode 3, and pressThenRun
                // receives it along with the clicked view.
                bottomSheetLayout.pressThenRun(view, new DeferredAction(bottomSheetLayout, (byte) 3));
                return;
            case 1:
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
                ArrayList arrayList = FullScreenSettingFragment.speedRates;
                ArrayList<BottomOptionSheet.OptionItem> options = new ArrayList<>();
                // One option per speedRates entry, in list order, labelled by formatSpeedRate,
                // with null as the first argument.
                Iterator<Float> it = FullScreenSettingFragment.speedRates.iterator();
                while (it.hasNext()) {
                    Float next = it.next();
                    options.add(new BottomOptionSheet.OptionItem(null, FullScreenSettingFragment.formatSpeedRate(next.floatValue())));
                }
                // The sheet gets the localized title, the options, the value of getSpeedRateIndex
                // and a MultiListener on the fragment as callback.
                new BottomOptionSheet(fullScreenSettingFragment.requireActivity(), fullScreenSettingFragment.getString(R.string.play_play_speed_setting), options, fullScreenSettingFragment.getSpeedRateIndex(), new MultiListener(fullScreenSettingFragment)).show();
                return;
            case 2:
                TranslationToolsFragment translationToolsFragment = (TranslationToolsFragment) this.target;
                View dialogView = LayoutInflater.from(translationToolsFragment.requireContext()).inflate(R.layout.dialog_edit_translation, null);
                ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(R.string.remediation_save_profile);
                // This dialog only asks for a profile name, so the source text is hidden.
                dialogView.findViewById(R.id.tvSourceText).setVisibility(View.GONE);
                EditText editText = (EditText) dialogView.findViewById(R.id.etTranslation);
                editText.setSingleLine(true);
                // The LengthFilter cuts typed or pasted text at 60 characters, and single-line
                // mode keeps the name on one line.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                editText.setHint(R.string.remediation_profile_name);
                UnifiedDialog.Builder builder = new UnifiedDialog.Builder(translationToolsFragment.requireContext());
                // The inflated layout is the whole dialog content, so its own buttons are found
                // and wired after build().
                builder.customView = dialogView;
                UnifiedDialog dialog = builder.build();
                TextView textView = (TextView) dialogView.findViewById(R.id.dialog_positive_button);
                // The negative button only dismisses, so nothing is saved.
                dialogView.findViewById(R.id.dialog_negative_button).setOnClickListener(v -> dialog.dismiss());
                // The save listener receives the fragment, the name field, the dialog and the
                // button itself.
                textView.setOnClickListener(new ProfileSaveClickListener(translationToolsFragment, editText, dialog, textView));
                // The dialog is tracked in the fragment's dialogs collection before show. The
                // dismiss listener removes it, so it leaves the collection however the dialog
                // closes.
                translationToolsFragment.dialogs.add(dialog);
                dialog.setOnDismissListener(dialogInterface -> translationToolsFragment.dialogs.remove(dialog));
                dialog.show();
                return;
        }
    }
}
