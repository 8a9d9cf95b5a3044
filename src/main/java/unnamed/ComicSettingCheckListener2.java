/*
 * Reacts to a comic-result settings switch, with the mode fixed at construction choosing which
 * setting the new checked state updates.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.ComicResultSettingView;

public final class ComicSettingCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final ComicResultSettingView view;

    public ComicSettingCheckListener2(ComicResultSettingView comicResultSettingView, int mode) {
        this.mode = mode;
        this.view = comicResultSettingView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ComicResultSettingView comicResultSettingView = this.view;
        switch (this.mode) {
            case 0:
                // Mode 0 passes the checked state to the view's text-background saver, and mode 1
                // passes it to its automatic-colour handler.
                ComicResultSettingView.saveTextBgMode(comicResultSettingView, isChecked);
                return;
            case 1:
                ComicResultSettingView.applyAutoColor(comicResultSettingView, isChecked);
                return;
            // Any mode other than 0 or 1 handles the automatic text size switch.
            default:
                String[] strArr = ComicResultSettingView.fontNames;
                // The flag is stored in the app context's preferences before the font views are
                // refreshed and the render change is announced.
                MmkvUtils.getInstance(comicResultSettingView.appContext).putBoolean("COMIC_AUTO_TEXT_SIZE", isChecked);
                comicResultSettingView.updateFontViews();
                ComicResultSettingView.notifyRenderSettingsChanged();
                return;
        }
    }
}
