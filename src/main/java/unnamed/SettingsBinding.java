/*
 * Abstract data-binding holder for a settings layout: a back image, a scroll container, and rows
 * built from switches, seek bars and text labels. Each view reference is handed in once through
 * the constructor and kept in a final field, so concrete subclasses are what look up the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.mg.base.view.SafeNestedScrollView;

public abstract class SettingsBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final SafeNestedScrollView contentScroll;
    public final TextView descriptionText;
    public final SeekBar seekBar;
    public final RelativeLayout seekBarRow;
    public final TextView labelText;
    public final RelativeLayout switchRow;
    public final TextView titleText;
    public final MaterialSwitch toggleSwitch;
    public final RelativeLayout layoutRow;
    public final TextView captionText;
    public final SeekBar secondSeekBar;
    public final TextView valueText;
    public final MaterialSwitch secondSwitch;

    /**
     * Parameters are positional and several share a type: two SeekBars, two MaterialSwitches, five
     * TextViews and three RelativeLayouts. Swapping two of the same type still compiles but binds
     * the wrong view.
     */
    public SettingsBinding(DataBindingComponent bindingComponent, View view, ImageView backImage, SafeNestedScrollView contentScroll, TextView descriptionText, SeekBar seekBar, RelativeLayout seekBarRow, TextView labelText, RelativeLayout switchRow, TextView titleText, MaterialSwitch toggleSwitch, RelativeLayout layoutRow, TextView captionText, SeekBar secondSeekBar, TextView valueText, MaterialSwitch secondSwitch) {
        // The 0 is the count of observable local fields, so this binding tracks no observable
        // data.
        super(bindingComponent, view, 0);
        this.backImage = backImage;
        this.contentScroll = contentScroll;
        this.descriptionText = descriptionText;
        this.seekBar = seekBar;
        this.seekBarRow = seekBarRow;
        this.labelText = labelText;
        this.switchRow = switchRow;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.layoutRow = layoutRow;
        this.captionText = captionText;
        this.secondSeekBar = secondSeekBar;
        this.valueText = valueText;
        this.secondSwitch = secondSwitch;
    }
}
