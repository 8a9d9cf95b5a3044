/*
 * Declares the base binding for the translation image editor screen as public final references to
 * 31 of its views. The constructor copies each argument into the field of the same name and passes
 * 0 observed local fields to ViewDataBinding. The subclass in
 * FragmentTranslationImageEditorBindingImpl locates the views and must supply them in exactly this
 * parameter order. Nothing here reads or changes the views; it only holds them.
 */
package com.pelvalix.translate.google.databinding;

public abstract class FragmentTranslationImageEditorBinding extends androidx.databinding.ViewDataBinding {
  /**
   * In the Impl, saveButton and shareButton come from slots 31 and 33 (btnSave and btnShare).
   * Their VIP tag labels come from slots 32 and 34.
   */
  public final androidx.appcompat.widget.AppCompatButton saveButton;
  public final androidx.appcompat.widget.AppCompatButton shareButton;
  /**
   * These are the plus and minus icons for the default and minimum text sizes. The Impl feeds them
   * slots 15, 13, 11 and 9, and each pair flanks its value label at slot 14 or 10.
   */
  public final android.widget.ImageView defaultSizeAddIcon;
  public final android.widget.ImageView defaultSizeRemoveIcon;
  public final android.widget.ImageView minSizeAddIcon;
  public final android.widget.ImageView minSizeRemoveIcon;
  /**
   * Filled from slot 1 (ivPreview), the first entry in the Impl's id table.
   */
  public final com.pelvalix.translate.google.module.editor.ZoomableImageView previewImage;
  /**
   * Option rows are LinearLayouts. textSizeMultiplierLayout comes from slot 3 and
   * comicTextSizeLayout from slot 6, while the minimum and default size rows come from slots 8 and
   * 12.
   */
  public final android.widget.LinearLayout bgColorLayout;
  public final android.widget.LinearLayout bgOpacityLayout;
  public final android.widget.LinearLayout comicTextSizeLayout;
  public final android.widget.LinearLayout defaultTextSizeLayout;
  public final android.widget.LinearLayout minTextSizeLayout;
  public final android.widget.LinearLayout textSizeMultiplierLayout;
  /**
   * The Impl reads the group from slot 17 and the radios from 18 to 21. The field order (auto,
   * black, custom, white) differs from the slot order (auto, white, black, custom), so the indices
   * must not be assumed sequential.
   */
  public final android.widget.RadioButton colorAutoRadio;
  public final android.widget.RadioButton colorBlackRadio;
  public final android.widget.RadioButton colorCustomRadio;
  public final android.widget.RadioButton colorWhiteRadio;
  public final android.widget.RadioGroup textColorGroup;
  /**
   * Comes from slot 26; its value label, bgOpacityValueText, is slot 27.
   */
  public final android.widget.SeekBar bgOpacitySeekBar;
  public final android.widget.Spinner fontSpinner;
  /**
   * The three switches come from slots 7, 30 and 22 respectively, so the fields do not follow slot
   * order.
   */
  public final androidx.appcompat.widget.SwitchCompat autoTextSizeSwitch;
  public final androidx.appcompat.widget.SwitchCompat strokeSwitch;
  public final androidx.appcompat.widget.SwitchCompat textBgSwitch;
  public final android.widget.TextView bgOpacityValueText;
  public final android.widget.TextView defaultSizeValueText;
  public final android.widget.TextView minSizeValueText;
  public final android.widget.TextView saveVipTagText;
  public final android.widget.TextView shareVipTagText;
  public final android.widget.TextView zoomHintText;
  /**
   * Plain View swatches: bgColorPreview is slot 24 and colorPreview is slot 16 in the Impl.
   */
  public final android.view.View bgColorPreview;
  public final android.view.View colorPreview;
  /**
   * Parameters are positional and mirror the field order. A subclass that swaps two arguments of
   * the same type still compiles but wires the wrong view. Each field is final and is set only
   * here.
   */
  public FragmentTranslationImageEditorBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, androidx.appcompat.widget.AppCompatButton saveButton,
      androidx.appcompat.widget.AppCompatButton shareButton, android.widget.ImageView defaultSizeAddIcon,
      android.widget.ImageView defaultSizeRemoveIcon, android.widget.ImageView minSizeAddIcon,
      android.widget.ImageView minSizeRemoveIcon,
      com.pelvalix.translate.google.module.editor.ZoomableImageView previewImage,
      android.widget.LinearLayout bgColorLayout, android.widget.LinearLayout bgOpacityLayout,
      android.widget.LinearLayout comicTextSizeLayout, android.widget.LinearLayout defaultTextSizeLayout,
      android.widget.LinearLayout minTextSizeLayout, android.widget.LinearLayout textSizeMultiplierLayout,
      android.widget.RadioButton colorAutoRadio, android.widget.RadioButton colorBlackRadio,
      android.widget.RadioButton colorCustomRadio, android.widget.RadioButton colorWhiteRadio,
      android.widget.RadioGroup textColorGroup, android.widget.SeekBar bgOpacitySeekBar,
      android.widget.Spinner fontSpinner, androidx.appcompat.widget.SwitchCompat autoTextSizeSwitch,
      androidx.appcompat.widget.SwitchCompat strokeSwitch, androidx.appcompat.widget.SwitchCompat textBgSwitch,
      android.widget.TextView bgOpacityValueText, android.widget.TextView defaultSizeValueText,
      android.widget.TextView minSizeValueText, android.widget.TextView saveVipTagText,
      android.widget.TextView shareVipTagText, android.widget.TextView zoomHintText,
      android.view.View bgColorPreview, android.view.View colorPreview) {
    // The 0 tells ViewDataBinding that no local fields are observed, which matches the Impl's
    // onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.defaultSizeAddIcon = defaultSizeAddIcon;
    this.defaultSizeRemoveIcon = defaultSizeRemoveIcon;
    this.minSizeAddIcon = minSizeAddIcon;
    this.minSizeRemoveIcon = minSizeRemoveIcon;
    this.previewImage = previewImage;
    this.bgColorLayout = bgColorLayout;
    this.bgOpacityLayout = bgOpacityLayout;
    this.comicTextSizeLayout = comicTextSizeLayout;
    this.defaultTextSizeLayout = defaultTextSizeLayout;
    this.minTextSizeLayout = minTextSizeLayout;
    this.textSizeMultiplierLayout = textSizeMultiplierLayout;
    this.colorAutoRadio = colorAutoRadio;
    this.colorBlackRadio = colorBlackRadio;
    this.colorCustomRadio = colorCustomRadio;
    this.colorWhiteRadio = colorWhiteRadio;
    this.textColorGroup = textColorGroup;
    this.bgOpacitySeekBar = bgOpacitySeekBar;
    this.fontSpinner = fontSpinner;
    this.autoTextSizeSwitch = autoTextSizeSwitch;
    this.strokeSwitch = strokeSwitch;
    this.textBgSwitch = textBgSwitch;
    this.bgOpacityValueText = bgOpacityValueText;
    this.defaultSizeValueText = defaultSizeValueText;
    this.minSizeValueText = minSizeValueText;
    this.saveVipTagText = saveVipTagText;
    this.shareVipTagText = shareVipTagText;
    this.zoomHintText = zoomHintText;
    this.bgColorPreview = bgColorPreview;
    this.colorPreview = colorPreview;
  }

}
