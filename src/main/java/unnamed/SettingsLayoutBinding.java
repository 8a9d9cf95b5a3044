/*
 * Holds direct references to the views of a layout built from rows of switches, seek bars, texts
 * and icons, so code can reach them without lookups. A subclass calls the constructor with the
 * binding component, the root view and each child view. The constructor stores every view in a
 * public final field of the same name, which then never changes for the life of the binding. The
 * views form a header with a translation view, fourteen numbered rows, an options block and a
 * text-input block.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.translation.floatview.FullTranslationView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Abstract, so only a subclass can be instantiated, and that subclass supplies the views. This
 * class adds no behaviour beyond keeping them.
 */
public abstract class SettingsLayoutBinding extends ViewDataBinding {

    /**
     * Fields are declared in the same order as the constructor parameters, which keeps the
     * positional mapping easy to check when a view is added or removed.
     */
    public final ImageView arrowImage;
    public final FullTranslationView translationView;
    public final Guideline topGuideline;
    public final LinearLayout headerLayout;
    public final ScrollView contentScroll;
    public final View dividerView;
    public final ImageView iconImage;
    public final LinearLayout sectionLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialButton actionButton;
    /**
     * Each numbered row lists its controls and then its RelativeLayout container; here three
     * switches come before firstRow. Code that shows or hides a whole row goes through that
     * container field.
     */
    public final MaterialSwitch firstRowSwitch;
    public final MaterialSwitch firstRowSecondSwitch;
    public final MaterialSwitch firstRowThirdSwitch;
    public final RelativeLayout firstRow;
    public final TextView secondRowTitle;
    public final TextView secondRowValue;
    public final SeekBar secondRowSeekBar;
    public final ImageView secondRowIcon;
    public final RelativeLayout secondRow;
    public final TextView thirdRowText;
    public final MaterialSwitch thirdRowSwitch;
    public final MaterialSwitch thirdRowSecondSwitch;
    public final RelativeLayout thirdRow;
    /**
     * The fourth row declares its seek bar between title and value, while the second row puts
     * value before seek bar. Keep that difference in mind when matching fields to parameters.
     */
    public final TextView fourthRowTitle;
    public final SeekBar fourthRowSeekBar;
    public final TextView fourthRowValue;
    public final MaterialSwitch fourthRowSwitch;
    public final MaterialSwitch fourthRowSecondSwitch;
    public final MaterialSwitch fourthRowThirdSwitch;
    public final RelativeLayout fourthRow;
    public final TextView fifthRowText;
    public final SeekBar fifthRowSeekBar;
    public final MaterialSwitch fifthRowSwitch;
    public final RelativeLayout fifthRow;
    /**
     * sixthRow and tenthRow expose only their container and no child views.
     */
    public final RelativeLayout sixthRow;
    public final TextView seventhRowText;
    public final MaterialSwitch seventhRowSwitch;
    public final RelativeLayout seventhRow;
    public final TextView eighthRowTitle;
    public final TextView eighthRowValue;
    public final SeekBar eighthRowSeekBar;
    public final RelativeLayout eighthRow;
    public final TextView ninthRowText;
    public final SeekBar ninthRowSeekBar;
    public final MaterialSwitch ninthRowSwitch;
    public final RelativeLayout ninthRow;
    public final RelativeLayout tenthRow;
    public final TextView eleventhRowTitle;
    public final TextView eleventhRowValue;
    public final ImageView eleventhRowIcon;
    public final RelativeLayout eleventhRow;
    public final MaterialSwitch twelfthRowSwitch;
    public final TextView twelfthRowText;
    public final ImageView twelfthRowIcon;
    public final RelativeLayout twelfthRow;
    public final TextView thirteenthRowText;
    public final MaterialSwitch thirteenthRowSwitch;
    public final RelativeLayout thirteenthRow;
    /**
     * The fourteenth row exposes its text and switch but has no container field, unlike the
     * numbered rows before it.
     */
    public final TextView fourteenthRowText;
    public final MaterialSwitch fourteenthRowSwitch;
    /**
     * From here on come the options block (layout, hint, title, icon, value, divider and row) and
     * then the text-input block with its edit field and three texts.
     */
    public final LinearLayout optionsLayout;
    public final TextView optionHintText;
    public final TextView optionTitleText;
    public final ImageView optionIcon;
    public final TextView optionValueText;
    public final View optionDivider;
    public final RelativeLayout optionRow;
    public final TextInputEditText inputEditText;
    public final TextView inputTitleText;
    public final TextView inputSubtitleText;
    public final TextView inputFooterText;

    /**
     * Parameters are positional and many share a type. Swapping two TextViews such as
     * secondRowTitle and secondRowValue, or two switches in one row, still compiles and silently
     * binds the wrong view.
     */
    public SettingsLayoutBinding(DataBindingComponent bindingComponent, View root
            , ImageView arrowImage, FullTranslationView translationView, Guideline topGuideline, LinearLayout headerLayout
            , ScrollView contentScroll, View dividerView, ImageView iconImage, LinearLayout sectionLayout
            , TextView subtitleText, TextView titleText, MaterialButton actionButton, MaterialSwitch firstRowSwitch
            , MaterialSwitch firstRowSecondSwitch, MaterialSwitch firstRowThirdSwitch, RelativeLayout firstRow
            , TextView secondRowTitle, TextView secondRowValue, SeekBar secondRowSeekBar, ImageView secondRowIcon
            , RelativeLayout secondRow, TextView thirdRowText, MaterialSwitch thirdRowSwitch
            , MaterialSwitch thirdRowSecondSwitch, RelativeLayout thirdRow, TextView fourthRowTitle
            , SeekBar fourthRowSeekBar, TextView fourthRowValue, MaterialSwitch fourthRowSwitch
            , MaterialSwitch fourthRowSecondSwitch, MaterialSwitch fourthRowThirdSwitch, RelativeLayout fourthRow
            , TextView fifthRowText, SeekBar fifthRowSeekBar, MaterialSwitch fifthRowSwitch, RelativeLayout fifthRow
            , RelativeLayout sixthRow, TextView seventhRowText, MaterialSwitch seventhRowSwitch, RelativeLayout seventhRow
            , TextView eighthRowTitle, TextView eighthRowValue, SeekBar eighthRowSeekBar, RelativeLayout eighthRow
            , TextView ninthRowText, SeekBar ninthRowSeekBar, MaterialSwitch ninthRowSwitch, RelativeLayout ninthRow
            , RelativeLayout tenthRow, TextView eleventhRowTitle, TextView eleventhRowValue, ImageView eleventhRowIcon
            , RelativeLayout eleventhRow, MaterialSwitch twelfthRowSwitch, TextView twelfthRowText
            , ImageView twelfthRowIcon, RelativeLayout twelfthRow, TextView thirteenthRowText
            , MaterialSwitch thirteenthRowSwitch, RelativeLayout thirteenthRow, TextView fourteenthRowText
            , MaterialSwitch fourteenthRowSwitch, LinearLayout optionsLayout, TextView optionHintText
            , TextView optionTitleText, ImageView optionIcon, TextView optionValueText, View optionDivider
            , RelativeLayout optionRow, TextInputEditText inputEditText, TextView inputTitleText
            , TextView inputSubtitleText, TextView inputFooterText) {
        // The 0 is ViewDataBinding's local field count: this base declares no observable variables
        // for the binding to track.
        super(bindingComponent, root, 0);
        // Each assignment copies one argument into the field of the same name. A null argument is
        // stored as null and only fails later, when that field is used.
        this.arrowImage = arrowImage;
        this.translationView = translationView;
        this.topGuideline = topGuideline;
        this.headerLayout = headerLayout;
        this.contentScroll = contentScroll;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.sectionLayout = sectionLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.firstRowSwitch = firstRowSwitch;
        this.firstRowSecondSwitch = firstRowSecondSwitch;
        this.firstRowThirdSwitch = firstRowThirdSwitch;
        this.firstRow = firstRow;
        this.secondRowTitle = secondRowTitle;
        this.secondRowValue = secondRowValue;
        this.secondRowSeekBar = secondRowSeekBar;
        this.secondRowIcon = secondRowIcon;
        this.secondRow = secondRow;
        this.thirdRowText = thirdRowText;
        this.thirdRowSwitch = thirdRowSwitch;
        this.thirdRowSecondSwitch = thirdRowSecondSwitch;
        this.thirdRow = thirdRow;
        this.fourthRowTitle = fourthRowTitle;
        this.fourthRowSeekBar = fourthRowSeekBar;
        this.fourthRowValue = fourthRowValue;
        this.fourthRowSwitch = fourthRowSwitch;
        this.fourthRowSecondSwitch = fourthRowSecondSwitch;
        this.fourthRowThirdSwitch = fourthRowThirdSwitch;
        this.fourthRow = fourthRow;
        this.fifthRowText = fifthRowText;
        this.fifthRowSeekBar = fifthRowSeekBar;
        this.fifthRowSwitch = fifthRowSwitch;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRowText = seventhRowText;
        this.seventhRowSwitch = seventhRowSwitch;
        this.seventhRow = seventhRow;
        this.eighthRowTitle = eighthRowTitle;
        this.eighthRowValue = eighthRowValue;
        this.eighthRowSeekBar = eighthRowSeekBar;
        this.eighthRow = eighthRow;
        this.ninthRowText = ninthRowText;
        this.ninthRowSeekBar = ninthRowSeekBar;
        this.ninthRowSwitch = ninthRowSwitch;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRowTitle = eleventhRowTitle;
        this.eleventhRowValue = eleventhRowValue;
        this.eleventhRowIcon = eleventhRowIcon;
        this.eleventhRow = eleventhRow;
        this.twelfthRowSwitch = twelfthRowSwitch;
        this.twelfthRowText = twelfthRowText;
        this.twelfthRowIcon = twelfthRowIcon;
        this.twelfthRow = twelfthRow;
        this.thirteenthRowText = thirteenthRowText;
        this.thirteenthRowSwitch = thirteenthRowSwitch;
        this.thirteenthRow = thirteenthRow;
        this.fourteenthRowText = fourteenthRowText;
        this.fourteenthRowSwitch = fourteenthRowSwitch;
        this.optionsLayout = optionsLayout;
        this.optionHintText = optionHintText;
        this.optionTitleText = optionTitleText;
        this.optionIcon = optionIcon;
        this.optionValueText = optionValueText;
        this.optionDivider = optionDivider;
        this.optionRow = optionRow;
        this.inputEditText = inputEditText;
        this.inputTitleText = inputTitleText;
        this.inputSubtitleText = inputSubtitleText;
        // The last assignment completes the binding. Adding a view means adding a field, a
        // parameter in the matching position and an assignment here.
        this.inputFooterText = inputFooterText;
    }
}
