package com.pelvalix.translate.google.databinding;

/**
 * Holds the views of the image editor layout. Every field is final and set exactly once by the
 * constructor, so a view cannot be swapped after construction.
 */
public abstract class FragmentTranslationImageEditorBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The fields are listed alphabetically, not in layout order, and the constructor takes them in
   * this same order.
   */
  public final androidx.appcompat.widget.AppCompatButton btnSave;
  public final androidx.appcompat.widget.AppCompatButton btnShare;
  public final android.widget.ImageView ivDefaultSizeAdd;
  public final android.widget.ImageView ivDefaultSizeRemove;
  public final android.widget.ImageView ivMinSizeAdd;
  public final android.widget.ImageView ivMinSizeRemove;
  /**
   * This is a ZoomableImageView rather than a plain ImageView, so the layout must declare that
   * class at this id.
   */
  public final com.pelvalix.translate.google.module.editor.ZoomableImageView ivPreview;
  public final android.widget.LinearLayout layoutBgColor;
  public final android.widget.LinearLayout layoutBgOpacity;
  public final android.widget.LinearLayout layoutComicTextSize;
  public final android.widget.LinearLayout layoutDefaultTextSize;
  public final android.widget.LinearLayout layoutMinTextSize;
  public final android.widget.LinearLayout layoutTextSizeMultiplier;
  /**
   * The four radio buttons share one type, so a mix-up in constructor order compiles and runs but
   * binds the wrong button to each field.
   */
  public final android.widget.RadioButton rbColorAuto;
  public final android.widget.RadioButton rbColorBlack;
  public final android.widget.RadioButton rbColorCustom;
  public final android.widget.RadioButton rbColorWhite;
  public final android.widget.RadioGroup rgTextColor;
  public final android.widget.SeekBar sbBgOpacity;
  public final android.widget.Spinner spFont;
  public final androidx.appcompat.widget.SwitchCompat swAutoTextSize;
  public final androidx.appcompat.widget.SwitchCompat swStroke;
  public final androidx.appcompat.widget.SwitchCompat swTextBg;
  public final android.widget.TextView tvBgOpacityValue;
  public final android.widget.TextView tvDefaultSizeValue;
  public final android.widget.TextView tvMinSizeValue;
  public final android.widget.TextView tvSaveVipTag;
  public final android.widget.TextView tvShareVipTag;
  public final android.widget.TextView tvZoomHint;
  public final android.view.View viewBgColorPreview;
  public final android.view.View viewColorPreview;
  /**
   * Views are taken by position only. Several parameters share a type: four ImageViews, six
   * LinearLayouts, four RadioButtons, three SwitchCompats and six TextViews. Reordering parameters
   * without updating every caller's argument list swaps views silently instead of failing to
   * compile.
   */
  public FragmentTranslationImageEditorBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      android.view.View _root, androidx.appcompat.widget.AppCompatButton btnSave,
      androidx.appcompat.widget.AppCompatButton btnShare, android.widget.ImageView ivDefaultSizeAdd,
      android.widget.ImageView ivDefaultSizeRemove, android.widget.ImageView ivMinSizeAdd,
      android.widget.ImageView ivMinSizeRemove,
      com.pelvalix.translate.google.module.editor.ZoomableImageView ivPreview,
      android.widget.LinearLayout layoutBgColor, android.widget.LinearLayout layoutBgOpacity,
      android.widget.LinearLayout layoutComicTextSize, android.widget.LinearLayout layoutDefaultTextSize,
      android.widget.LinearLayout layoutMinTextSize, android.widget.LinearLayout layoutTextSizeMultiplier,
      android.widget.RadioButton rbColorAuto, android.widget.RadioButton rbColorBlack,
      android.widget.RadioButton rbColorCustom, android.widget.RadioButton rbColorWhite,
      android.widget.RadioGroup rgTextColor, android.widget.SeekBar sbBgOpacity,
      android.widget.Spinner spFont, androidx.appcompat.widget.SwitchCompat swAutoTextSize,
      androidx.appcompat.widget.SwitchCompat swStroke, androidx.appcompat.widget.SwitchCompat swTextBg,
      android.widget.TextView tvBgOpacityValue, android.widget.TextView tvDefaultSizeValue,
      android.widget.TextView tvMinSizeValue, android.widget.TextView tvSaveVipTag,
      android.widget.TextView tvShareVipTag, android.widget.TextView tvZoomHint,
      android.view.View viewBgColorPreview, android.view.View viewColorPreview) {
    // All views are passed explicitly, so the parent needs only the root and the component.
    super(_bindingComponent, _root, 0);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivDefaultSizeAdd = ivDefaultSizeAdd;
    this.ivDefaultSizeRemove = ivDefaultSizeRemove;
    this.ivMinSizeAdd = ivMinSizeAdd;
    this.ivMinSizeRemove = ivMinSizeRemove;
    this.ivPreview = ivPreview;
    this.layoutBgColor = layoutBgColor;
    this.layoutBgOpacity = layoutBgOpacity;
    this.layoutComicTextSize = layoutComicTextSize;
    this.layoutDefaultTextSize = layoutDefaultTextSize;
    this.layoutMinTextSize = layoutMinTextSize;
    this.layoutTextSizeMultiplier = layoutTextSizeMultiplier;
    this.rbColorAuto = rbColorAuto;
    this.rbColorBlack = rbColorBlack;
    this.rbColorCustom = rbColorCustom;
    this.rbColorWhite = rbColorWhite;
    this.rgTextColor = rgTextColor;
    this.sbBgOpacity = sbBgOpacity;
    this.spFont = spFont;
    this.swAutoTextSize = swAutoTextSize;
    this.swStroke = swStroke;
    this.swTextBg = swTextBg;
    this.tvBgOpacityValue = tvBgOpacityValue;
    this.tvDefaultSizeValue = tvDefaultSizeValue;
    this.tvMinSizeValue = tvMinSizeValue;
    this.tvSaveVipTag = tvSaveVipTag;
    this.tvShareVipTag = tvShareVipTag;
    this.tvZoomHint = tvZoomHint;
    this.viewBgColorPreview = viewBgColorPreview;
    this.viewColorPreview = viewColorPreview;
  }

}
