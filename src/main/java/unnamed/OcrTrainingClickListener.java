/*
 * Shows the area settings' result style picker over the app context and stores the chosen show
 * type in MMKV. The picker's preselection comes from BaseUtils.getAreaShowType, and each selection
 * both persists the value and refreshes the row's label on the settings view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.pelvalix.translate.google.R;

/**
 * The area settings panel's show-type row: kind 0 offers the OCR training entries; position 0
 * stores 0 and any other stores 1 under "setting_area_show_type", then the label is refreshed.
 */
public final class OcrTrainingClickListener implements View.OnClickListener {
    public final TranslationAreaSettingView view;
    public final byte kind;

    public OcrTrainingClickListener(TranslationAreaSettingView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The picker is built and shown inside the callback handed to pressThenRun, not directly
        // on the click.
        view.pressThenRun(v, () -> {
            Context ctx = view.appContext;
            FloatOptionSelectView dialog = new FloatOptionSelectView(ctx);
            dialog.setTitle(R.string.setting_result_style_str);
            dialog.options = ctx.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
            // Only a stored type of 1 preselects the second entry; 0 or any other stored value,
            // say 2, preselects the first.
            dialog.selectedIndex = BaseUtils.getAreaShowType(ctx) == 1 ? 1 : 0;
            dialog.selectedListener = (position, option) -> {
                MmkvUtils.getInstance(ctx).putInt(position == 0 ? 0 : 1, "setting_area_show_type");
                view.updateOcrTrainingText();
            };
            dialog.show();
        });
    }
}
