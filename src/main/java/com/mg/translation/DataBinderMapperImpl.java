package com.mg.translation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.view.SafeNestedScrollView;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.floatview.SkeletonLinesView;
import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ViewFloatOptionSelectBinding;
import unnamed.ContentBinding;
import unnamed.ViewFloatStyleSelectBinding;
import unnamed.LogUtils;
import unnamed.TranslationDialogBinding;
import unnamed.FloatingBallBinding;
import unnamed.FloatCaptureBinding;
import unnamed.CompositeKeyHelper;
import unnamed.PermissionDialogBinding;
import unnamed.PairInserter;
import unnamed.TranslationUsageLimitDialogBinding;
import unnamed.TranslationItemBinding;
import unnamed.TranslationSettingAreaBinding;
import unnamed.FloatTranslateTypeSelectBinding;
import unnamed.FloatingMenuBinding;
import unnamed.ClipboardIndicatorBinding;
import unnamed.BannerBindingImpl;
import unnamed.DialogModesBinding;
import unnamed.TranslateBottomLayoutBinding;
import unnamed.TranslationOverlayBinding;
import unnamed.SpannerItemBinding;
import unnamed.FloatOcrTypeSelectBinding;
import unnamed.TranslationOverlayBinding2;
import unnamed.ClickTypeDialogBinding;
import unnamed.TranslationSettingMainBinding;
import unnamed.DialogBindingImpl;
import unnamed.TranslationResultDialogBinding;
import unnamed.CropResultBinding;
import unnamed.AccessibilityOrdinaryBinding;
import unnamed.TranslationSettingScreenAreaBinding;
import unnamed.TextStyleSettingsBinding;
import unnamed.ResultOrdinaryBinding;
import unnamed.SpeedQuequeItemBinding;
import unnamed.AccessibilityEdittextBinding;
import unnamed.TranslationResultTextBinding;
import unnamed.AreaTranslationBinding;
import unnamed.DataBinderMapper;
import unnamed.TranslationPanelBinding2;
import unnamed.BindingComponent;
import unnamed.SelectLocationBinding;
import unnamed.TipsBinding;
import unnamed.FullTranslationBinding;
import unnamed.SettingsBinding5;
import unnamed.TextViewBinding;
import unnamed.ResultBinding;
import unnamed.TranslationCloseBinding;
import unnamed.TranslationStyleBinding;
import unnamed.SpeedSettingBinding;
import unnamed.TranslationCommonSettingBinding;
import unnamed.AccessibilityFullTranslationBinding;
import unnamed.ItemBindingImpl;
import unnamed.TranslationResultBinding;
import unnamed.BaseViewHolder;
import unnamed.MessageHelper;
import unnamed.SpeedStyleItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and run without gaps up to 47. The value 0 is reserved because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not a layout of
   * this module". A constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACCESSIBILITYEDITTEXTVIEW = 1;

  private static final int LAYOUT_ACCESSIBILITYFULLTRANSLATIONVIEW = 2;

  private static final int LAYOUT_ACCESSIBILITYORDINARYVIEW = 3;

  private static final int LAYOUT_ACCESSIBILITYVIEW = 4;

  private static final int LAYOUT_ACTIVITYTRANSPARENT = 5;

  private static final int LAYOUT_AREALOCATIONVIEW = 6;

  private static final int LAYOUT_AREAPROGRESSBARVIEW = 7;

  private static final int LAYOUT_AREARESULTVIEW = 8;

  private static final int LAYOUT_CLIPBOARDINDICATORVIEW = 9;

  private static final int LAYOUT_CROPRESULTVIEW = 10;

  private static final int LAYOUT_FLOATBALLUNIFIED = 11;

  private static final int LAYOUT_FLOATCAPTURE = 12;

  private static final int LAYOUT_FLOATOCRTYPESELECTVIEW = 13;

  private static final int LAYOUT_FLOATTRANSLATETYPESELECTVIEW = 14;

  private static final int LAYOUT_FULLTRANSLATIONVIEW = 15;

  private static final int LAYOUT_PERMISSIONDIALOG = 16;

  private static final int LAYOUT_PERMISSIONSCREENDIALOG = 17;

  private static final int LAYOUT_RESULTORDINARYVIEW = 18;

  private static final int LAYOUT_SELECTLOCATIONVIEW = 19;

  private static final int LAYOUT_SPANNERITEMVIEW = 20;

  private static final int LAYOUT_SPEEDQUEQUEITEMVIEW = 21;

  private static final int LAYOUT_SPEEDSETTINGVIEW = 22;

  private static final int LAYOUT_SPEEDSTYLEITEMVIEW = 23;

  private static final int LAYOUT_TRANSLATEBOTTOMLANGUAGEITEMVIEW = 24;

  private static final int LAYOUT_TRANSLATEBOTTOMLAYOUT = 25;

  private static final int LAYOUT_TRANSLATIONCLOSEVIEW = 26;

  private static final int LAYOUT_TRANSLATIONCOMMONSETTINGVIEW = 27;

  private static final int LAYOUT_TRANSLATIONDIALOGVIEW = 28;

  private static final int LAYOUT_TRANSLATIONFLOATSETTINGVIEW = 29;

  private static final int LAYOUT_TRANSLATIONQUICKTRIGGERSETTINGVIEW = 30;

  private static final int LAYOUT_TRANSLATIONREADINGSETTINGVIEW = 31;

  private static final int LAYOUT_TRANSLATIONRESULTCAPTURE = 32;

  private static final int LAYOUT_TRANSLATIONRESULTDIALOGVIEW = 33;

  private static final int LAYOUT_TRANSLATIONRESULTSETTINGVIEW = 34;

  private static final int LAYOUT_TRANSLATIONRESULTTEXTVIEW = 35;

  private static final int LAYOUT_TRANSLATIONSETTINGAREAVIEW = 36;

  private static final int LAYOUT_TRANSLATIONSETTINGCOMICVIEW = 37;

  private static final int LAYOUT_TRANSLATIONSETTINGMAINVIEW = 38;

  private static final int LAYOUT_TRANSLATIONSETTINGSCREENAREAVIEW = 39;

  private static final int LAYOUT_TRANSLATIONTIPSVIEW = 40;

  private static final int LAYOUT_TRANSLATIONTOASTVIEW = 41;

  private static final int LAYOUT_TRANSLATIONUSAGELIMITDIALOGVIEW = 42;

  private static final int LAYOUT_UNIFIEDDIALOGDEFAULT = 43;

  private static final int LAYOUT_VIEWFLOATOPTIONSELECT = 44;

  private static final int LAYOUT_VIEWFLOATSTYLESELECT = 45;

  private static final int LAYOUT_VIEWLONGPRESSMENU = 46;

  /**
   * This is the highest internal id, and it matches the 47 used to size INTERNAL_LAYOUT_ID_LOOKUP.
   * A new layout would take 48 and needs three things: an entry in the lookup, a case in
   * getDataBinder, and a tag in LayoutTagMap.
   */
  private static final int LAYOUT_VIEWMODESELECTDIALOG = 47;

  /**
   * Maps each generated R.layout id to the internal id above. The initial capacity of 47 equals
   * the number of entries put below. A layout left out here makes getDataBinder return null for it
   * without any tag check.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Every R.layout id must appear exactly once. Putting the same key twice keeps only the later
    // internal id, which would route one layout to another layout's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.accessibility_edittext_view, LAYOUT_ACCESSIBILITYEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.accessibility_full_translation_view, LAYOUT_ACCESSIBILITYFULLTRANSLATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.accessibility_ordinary_view, LAYOUT_ACCESSIBILITYORDINARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.accessibility_view, LAYOUT_ACCESSIBILITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.area_location_view, LAYOUT_AREALOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.area_progressbar_view, LAYOUT_AREAPROGRESSBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.area_result_view, LAYOUT_AREARESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.clipboard_indicator_view, LAYOUT_CLIPBOARDINDICATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.crop_result_view, LAYOUT_CROPRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.float_ball_unified, LAYOUT_FLOATBALLUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.float_capture, LAYOUT_FLOATCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.float_ocr_type_select_view, LAYOUT_FLOATOCRTYPESELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.float_translate_type_select_view, LAYOUT_FLOATTRANSLATETYPESELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.full_translation_view, LAYOUT_FULLTRANSLATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.permission_dialog, LAYOUT_PERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.permission_screen_dialog, LAYOUT_PERMISSIONSCREENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.result_ordinary_view, LAYOUT_RESULTORDINARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.select_location_view, LAYOUT_SELECTLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.spanner_item_view, LAYOUT_SPANNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.speed_queque_item_view, LAYOUT_SPEEDQUEQUEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.speed_setting_view, LAYOUT_SPEEDSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.speed_style_item_view, LAYOUT_SPEEDSTYLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translate_bottom_language_item_view, LAYOUT_TRANSLATEBOTTOMLANGUAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translate_bottom_layout, LAYOUT_TRANSLATEBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_close_view, LAYOUT_TRANSLATIONCLOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_common_setting_view, LAYOUT_TRANSLATIONCOMMONSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_dialog_view, LAYOUT_TRANSLATIONDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_float_setting_view, LAYOUT_TRANSLATIONFLOATSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_quick_trigger_setting_view, LAYOUT_TRANSLATIONQUICKTRIGGERSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_reading_setting_view, LAYOUT_TRANSLATIONREADINGSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_result_capture, LAYOUT_TRANSLATIONRESULTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_result_dialog_view, LAYOUT_TRANSLATIONRESULTDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_result_setting_view, LAYOUT_TRANSLATIONRESULTSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_result_text_view, LAYOUT_TRANSLATIONRESULTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_setting_area_view, LAYOUT_TRANSLATIONSETTINGAREAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_setting_comic_view, LAYOUT_TRANSLATIONSETTINGCOMICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_setting_main_view, LAYOUT_TRANSLATIONSETTINGMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_setting_screen_area_view, LAYOUT_TRANSLATIONSETTINGSCREENAREAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_tips_view, LAYOUT_TRANSLATIONTIPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_toast_view, LAYOUT_TRANSLATIONTOASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_usage_limit_dialog_view, LAYOUT_TRANSLATIONUSAGELIMITDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.unified_dialog_default, LAYOUT_UNIFIEDDIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.view_float_option_select, LAYOUT_VIEWFLOATOPTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.view_float_style_select, LAYOUT_VIEWFLOATSTYLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.view_long_press_menu, LAYOUT_VIEWLONGPRESSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.view_mode_select_dialog, LAYOUT_VIEWMODESELECTDIALOG);
  }

  /**
   * Declares the one other mapper this mapper depends on, the library's base-adapters mapper. The
   * list is sized for that single entry, and a new list and instance are built on every call.
   */
  @Override
  public final List<DataBinderMapper> getDataBinders() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a view inflated from one of this module's layouts. It returns null in
   * three cases: the layout id is unknown, the view has no tag, or the tag matches no variant of
   * the layout. Callers must handle null, because the failure calls below are not relied on to
   * stop execution.
   */
  @Override
  public final BaseViewHolder getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
    // Translates the resource id into the dense range 1 to 47 that the switch uses. An unknown id
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the positive internal ids handled by the switch get past this test. An unknown resource
    // id returns null without the tag ever being read.
    if(localizedLayoutId > 0) {
      // The plain view tag names the layout file variant that was inflated, for example
      // "layout/float_capture_0". It is read only for layouts known here.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a variant, so nothing is built. If the
      // logging call returns, null goes back to the caller.
      if(tag == null) {
        LogUtils.fail("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        // Each case compares the tag with the exact string registered for that layout in
        // LayoutTagMap. A String tag with any other value, or a tag of another type, takes the
        // failure path.
        case  LAYOUT_ACCESSIBILITYEDITTEXTVIEW: {
          if ("layout/accessibility_edittext_view_0".equals(tag)) {
            // Here the binding is returned straight from its constructor. Unlike the cases further
            // down, this method does nothing else to the view first.
            return new AccessibilityEdittextBinding(bindingComponent, view);
          }
          // If this failure call returns, the method still returns null, so a wrong tag never
          // produces a binding.
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for accessibility_edittext_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACCESSIBILITYFULLTRANSLATIONVIEW: {
          if ("layout/accessibility_full_translation_view_0".equals(tag)) {
            return new AccessibilityFullTranslationBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for accessibility_full_translation_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACCESSIBILITYORDINARYVIEW: {
          if ("layout/accessibility_ordinary_view_0".equals(tag)) {
            return new AccessibilityOrdinaryBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for accessibility_ordinary_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACCESSIBILITYVIEW: {
          if ("layout/accessibility_view_0".equals(tag)) {
            // accessibility_view is bound by ItemBindingImpl. The pairing of layout and binding
            // class is fixed by this case, not by the class name.
            return new ItemBindingImpl(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for accessibility_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYTRANSPARENT: {
          if ("layout/activity_transparent_0".equals(tag)) {
            // activity_transparent is paired with ContentBinding in this case only.
            return new ContentBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for activity_transparent is invalid. Received: "));
          return null;
        }
        case  LAYOUT_AREALOCATIONVIEW: {
          if ("layout/area_location_view_0".equals(tag)) {
            // area_location_view is paired with AreaTranslationBinding, and area_progressbar_view
            // below with ResultBinding. Keep each pairing when moving cases.
            return new AreaTranslationBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for area_location_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_AREAPROGRESSBARVIEW: {
          if ("layout/area_progressbar_view_0".equals(tag)) {
            return new ResultBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for area_progressbar_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_AREARESULTVIEW: {
          if ("layout/area_result_view_0".equals(tag)) {
            return new TranslationResultBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for area_result_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLIPBOARDINDICATORVIEW: {
          if ("layout/clipboard_indicator_view_0".equals(tag)) {
            return new ClipboardIndicatorBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for clipboard_indicator_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CROPRESULTVIEW: {
          if ("layout/crop_result_view_0".equals(tag)) {
            return new CropResultBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for crop_result_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLOATBALLUNIFIED: {
          if ("layout/float_ball_unified_0".equals(tag)) {
            return new FloatingBallBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for float_ball_unified is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLOATCAPTURE: {
          if ("layout/float_capture_0".equals(tag)) {
            return new FloatCaptureBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for float_capture is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLOATOCRTYPESELECTVIEW: {
          if ("layout/float_ocr_type_select_view_0".equals(tag)) {
            return new FloatOcrTypeSelectBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for float_ocr_type_select_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLOATTRANSLATETYPESELECTVIEW: {
          if ("layout/float_translate_type_select_view_0".equals(tag)) {
            return new FloatTranslateTypeSelectBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for float_translate_type_select_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FULLTRANSLATIONVIEW: {
          if ("layout/full_translation_view_0".equals(tag)) {
            // With a count of 1, only index 0 is filled, and the cast requires the root of
            // full_translation_view to be a FrameLayout. Changing the root element type in the
            // layout makes this cast throw ClassCastException.
            FrameLayout frameLayout0 = (FrameLayout) BaseViewHolder.mapBindings(bindingComponent, view, 1, null, null)[0];
            FullTranslationBinding binding = new FullTranslationBinding(bindingComponent, view, frameLayout0);
            // -1L sets all 64 bits of the flag word. Every case below sets it the same way before
            // the first invalidateAll.
            binding.dirtyFlags = -1L;
            // The plain tag was only needed to pick the layout variant, so it is cleared once the
            // binding exists. The binding is then stored with setTag(R.id.dataBinding, ...), which
            // uses the keyed tag slot, so clearing the plain tag does not touch it.
            binding.rootView.setTag(null);
            // Stores the binding on its root view under a keyed tag, so the binding can be looked
            // up from the view again later.
            view.setTag(R.id.dataBinding, binding);
            // Called only after the flags are set and the binding is stored on the view. Every
            // case below keeps this same order.
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for full_translation_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_PERMISSIONDIALOG: {
          if ("layout/permission_dialog_0".equals(tag)) {
            return new PermissionDialogBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for permission_dialog is invalid. Received: "));
          return null;
        }
        case  LAYOUT_PERMISSIONSCREENDIALOG: {
          if ("layout/permission_screen_dialog_0".equals(tag)) {
            // permission_screen_dialog is bound by BannerBindingImpl, paired here by case.
            return new BannerBindingImpl(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for permission_screen_dialog is invalid. Received: "));
          return null;
        }
        case  LAYOUT_RESULTORDINARYVIEW: {
          if ("layout/result_ordinary_view_0".equals(tag)) {
            return new ResultOrdinaryBinding(bindingComponent, view);
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for result_ordinary_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SELECTLOCATIONVIEW: {
          if ("layout/select_location_view_0".equals(tag)) {
            Object ids = SelectLocationBinding.VIEWS_WITH_IDS;
            // A count of 3 covers indices 0 to 2. Index 0 is the FrameLayout root whose tag is
            // cleared below. Indices 2 and 1 are passed to the constructor in that order.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 3, null, SelectLocationBinding.VIEWS_WITH_IDS);
            DragScaleView dragScaleView2 = (DragScaleView) bindings[2];
            SelectBtnView selectBtnView1 = (SelectBtnView) bindings[1];
            SelectLocationBinding binding = new SelectLocationBinding(bindingComponent, view, dragScaleView2, selectBtnView1);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for select_location_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SPANNERITEMVIEW: {
          if ("layout/spanner_item_view_0".equals(tag)) {
            // Count 1 with a TextView at index 0: the root of spanner_item_view is the TextView
            // itself. That is why the root is cast to TextView when its tag is cleared.
            TextView textView0 = (TextView) BaseViewHolder.mapBindings(bindingComponent, view, 1, null, null)[0];
            SpannerItemBinding binding = new SpannerItemBinding(bindingComponent, view, textView0);
            binding.dirtyFlags = -1L;
            ((TextView) binding.rootView).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for spanner_item_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SPEEDQUEQUEITEMVIEW: {
          if ("layout/speed_queque_item_view_0".equals(tag)) {
            Object ids = SpeedQuequeItemBinding.VIEWS_WITH_IDS;
            // A count of 2 covers indices 0 and 1. Index 0 must be a FrameLayout, because it is
            // the view handed to the constructor.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 2, null, SpeedQuequeItemBinding.VIEWS_WITH_IDS);
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            SpeedQuequeItemBinding binding = new SpeedQuequeItemBinding(bindingComponent, view, frameLayout0);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for speed_queque_item_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SPEEDSETTINGVIEW: {
          if ("layout/speed_setting_view_0".equals(tag)) {
            Object ids = SpeedSettingBinding.VIEWS_WITH_IDS;
            // The count of 20 must exceed the highest index read, which is 19 here. A shorter
            // array would make bindings[19] throw ArrayIndexOutOfBoundsException.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 20, null, SpeedSettingBinding.VIEWS_WITH_IDS);
            TextView textView9 = (TextView) bindings[9];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            ImageView imageView3 = (ImageView) bindings[3];
            TextView textView17 = (TextView) bindings[17];
            LinearLayout linearLayout15 = (LinearLayout) bindings[15];
            TextView textView16 = (TextView) bindings[16];
            TextView textView4 = (TextView) bindings[4];
            LinearLayout linearLayout18 = (LinearLayout) bindings[18];
            SwitchCompat switchCompat19 = (SwitchCompat) bindings[19];
            RecyclerView recyclerView12 = (RecyclerView) bindings[12];
            TextView textView2 = (TextView) bindings[2];
            TextView textView6 = (TextView) bindings[6];
            TextView textView8 = (TextView) bindings[8];
            TextView textView11 = (TextView) bindings[11];
            TextView textView5 = (TextView) bindings[5];
            SeekBar seekBar10 = (SeekBar) bindings[10];
            TextView textView13 = (TextView) bindings[13];
            RecyclerView recyclerView14 = (RecyclerView) bindings[14];
            SeekBar seekBar7 = (SeekBar) bindings[7];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            // The argument order must match the constructor's parameter order exactly. Several
            // parameters share a type, so swapping two TextViews or two LinearLayouts would still
            // compile but bind the wrong views.
            SpeedSettingBinding binding = new SpeedSettingBinding(bindingComponent, view, textView9, linearLayout0, imageView3,
                textView17, linearLayout15, textView4, linearLayout18, switchCompat19, recyclerView12, textView6, seekBar10,
                recyclerView14, seekBar7, linearLayout1);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for speed_setting_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SPEEDSTYLEITEMVIEW: {
          if ("layout/speed_style_item_view_0".equals(tag)) {
            Object ids = SpeedStyleItemBinding.VIEWS_WITH_IDS;
            // A count of 3 covers indices 0 to 2. Index 0 is cast to FrameLayout for the tag
            // reset, and indices 1 and 2 must be a FrameLayout and an ImageView.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 3, null, SpeedStyleItemBinding.VIEWS_WITH_IDS);
            ImageView imageView2 = (ImageView) bindings[2];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            SpeedStyleItemBinding binding = new SpeedStyleItemBinding(view, 0, bindingComponent);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for speed_style_item_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATEBOTTOMLANGUAGEITEMVIEW: {
          if ("layout/translate_bottom_language_item_view_0".equals(tag)) {
            Object ids = TranslationItemBinding.VIEWS_WITH_IDS;
            // A count of 11 covers indices 0 to 10. Index 0 must be a LinearLayout, because the
            // root is cast to that type when its tag is cleared.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 11, null, TranslationItemBinding.VIEWS_WITH_IDS);
            ImageView imageView10 = (ImageView) bindings[10];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView9 = (ImageView) bindings[9];
            TextView textView7 = (TextView) bindings[7];
            TextView textView4 = (TextView) bindings[4];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            TranslationItemBinding binding = new TranslationItemBinding(view, 0, bindingComponent);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translate_bottom_language_item_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATEBOTTOMLAYOUT: {
          if ("layout/translate_bottom_layout_0".equals(tag)) {
            Object ids = TranslateBottomLayoutBinding.VIEWS_WITH_IDS;
            // A count of 10 covers indices 0 to 9. Each cast fixes the view type expected at that
            // index.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 10, null, TranslateBottomLayoutBinding.VIEWS_WITH_IDS);
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            ImageView imageView7 = (ImageView) bindings[7];
            EditText editText8 = (EditText) bindings[8];
            ImageView imageView4 = (ImageView) bindings[4];
            RecyclerView recyclerView9 = (RecyclerView) bindings[9];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            // A long positional list of views of repeated types. Keep it in the constructor's
            // parameter order when either side changes.
            TranslateBottomLayoutBinding binding = new TranslateBottomLayoutBinding(bindingComponent, view, linearLayout0, imageView7,
                editText8, imageView4, recyclerView9, linearLayout1, linearLayout2, textView3, linearLayout5, textView6);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translate_bottom_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONCLOSEVIEW: {
          if ("layout/translation_close_view_0".equals(tag)) {
            // No id array is passed, and a count of 1 fills only index 0, which is then cast to
            // FrameLayout to clear its tag.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 1, null, null);
            TranslationCloseBinding binding = new TranslationCloseBinding(view, 0, bindingComponent);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_close_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONCOMMONSETTINGVIEW: {
          if ("layout/translation_common_setting_view_0".equals(tag)) {
            Object ids = TranslationCommonSettingBinding.VIEWS_WITH_IDS;
            // A count of 14 covers indices 0 to 13. The casts fix the view type at each index, so
            // reordering views in the layout changes which cast fails.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 14, null, TranslationCommonSettingBinding.VIEWS_WITH_IDS);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            LinearLayout linearLayout12 = (LinearLayout) bindings[12];
            TextView textView13 = (TextView) bindings[13];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView11 = (TextView) bindings[11];
            TranslationCommonSettingBinding binding = new TranslationCommonSettingBinding(bindingComponent, view, imageView3,
                linearLayout8, textView9, linearLayout12, textView13, linearLayout1, frameLayout0, linearLayout10, linearLayout4,
                textView5, linearLayout6, textView7, textView11);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_common_setting_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONDIALOGVIEW: {
          if ("layout/translation_dialog_view_0".equals(tag)) {
            Object ids = TranslationDialogBinding.VIEWS_WITH_IDS;
            // A count of 6 covers indices 0 to 5. Both index 0 and index 1 must be FrameLayouts.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 6, null, TranslationDialogBinding.VIEWS_WITH_IDS);
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            TranslationDialogBinding binding = new TranslationDialogBinding(bindingComponent, view, textView3, textView4,
                imageView5, textView2, frameLayout0, frameLayout1);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_dialog_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONFLOATSETTINGVIEW: {
          if ("layout/translation_float_setting_view_0".equals(tag)) {
            Object ids = ClickTypeDialogBinding.VIEWS_WITH_IDS;
            // translation_float_setting_view is bound by ClickTypeDialogBinding. A count of 10
            // covers indices 0 to 9.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 10, null, ClickTypeDialogBinding.VIEWS_WITH_IDS);
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            ClickTypeDialogBinding binding = new ClickTypeDialogBinding(bindingComponent, view, linearLayout4, textView5,
                imageView3, linearLayout6, textView7, linearLayout8, textView9, linearLayout1, frameLayout0);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_float_setting_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONQUICKTRIGGERSETTINGVIEW: {
          if ("layout/translation_quick_trigger_setting_view_0".equals(tag)) {
            Object ids = SettingsBinding5.VIEWS_WITH_IDS;
            // translation_quick_trigger_setting_view is bound by SettingsBinding5. A count of 8
            // covers indices 0 to 7, with SwitchCompat expected at 5 and 7.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 8, null, SettingsBinding5.VIEWS_WITH_IDS);
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            SwitchCompat switchCompat7 = (SwitchCompat) bindings[7];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            SwitchCompat switchCompat5 = (SwitchCompat) bindings[5];
            SettingsBinding5 binding = new SettingsBinding5(bindingComponent, view, linearLayout6, switchCompat7, imageView3,
                linearLayout1, frameLayout0, linearLayout4, switchCompat5);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_quick_trigger_setting_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONREADINGSETTINGVIEW: {
          if ("layout/translation_reading_setting_view_0".equals(tag)) {
            Object ids = TranslationStyleBinding.VIEWS_WITH_IDS;
            // translation_reading_setting_view is bound by TranslationStyleBinding. A count of 16
            // covers indices 0 to 15, with a SeekBar expected at 15.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 16, null, TranslationStyleBinding.VIEWS_WITH_IDS);
            View view12 = (View) bindings[12];
            LinearLayout linearLayout13 = (LinearLayout) bindings[13];
            SeekBar seekBar15 = (SeekBar) bindings[15];
            TextView textView14 = (TextView) bindings[14];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView9 = (TextView) bindings[9];
            TranslationStyleBinding binding = new TranslationStyleBinding(bindingComponent, view, view12, linearLayout13,
                seekBar15, textView14, imageView3, linearLayout1, frameLayout0, linearLayout10, textView11, linearLayout8,
                linearLayout4, textView5, linearLayout6, textView7, textView9);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_reading_setting_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONRESULTCAPTURE: {
          if ("layout/translation_result_capture_0".equals(tag)) {
            Object ids = TranslationOverlayBinding2.VIEWS_WITH_IDS;
            // translation_result_capture is bound by TranslationOverlayBinding2. A count of 21
            // covers indices 0 to 20, and index 0 must be a RelativeLayout.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 21, null, TranslationOverlayBinding2.VIEWS_WITH_IDS);
            LinearLayout linearLayout18 = (LinearLayout) bindings[18];
            ImageView imageView12 = (ImageView) bindings[12];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            ImageView imageView10 = (ImageView) bindings[10];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            View view3 = (View) bindings[3];
            ImageView imageView14 = (ImageView) bindings[14];
            LinearLayout linearLayout13 = (LinearLayout) bindings[13];
            FullTranslationView fullTranslationView1 = (FullTranslationView) bindings[1];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            ImageView imageView17 = (ImageView) bindings[17];
            ImageView imageView19 = (ImageView) bindings[19];
            ImageView imageView8 = (ImageView) bindings[8];
            LinearLayout linearLayout16 = (LinearLayout) bindings[16];
            TextView textView20 = (TextView) bindings[20];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            View view2 = (View) bindings[2];
            View view15 = (View) bindings[15];
            ImageView imageView4 = (ImageView) bindings[4];
            ScrollView scrollView5 = (ScrollView) bindings[5];
            // Twenty views passed by position. Several share the ImageView, LinearLayout or View
            // type, so order errors compile silently.
            TranslationOverlayBinding2 binding = new TranslationOverlayBinding2(bindingComponent, view, linearLayout18,
                imageView12, linearLayout11, imageView10, linearLayout9, view3, imageView14, linearLayout13,
                fullTranslationView1, linearLayout7, relativeLayout0, imageView17, imageView19, imageView8, linearLayout16,
                textView20, linearLayout6, view2, imageView4, scrollView5);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_result_capture is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONRESULTDIALOGVIEW: {
          if ("layout/translation_result_dialog_view_0".equals(tag)) {
            Object ids = TranslationResultDialogBinding.VIEWS_WITH_IDS;
            // A count of 14 covers indices 0 to 13. Index 13 must be a SkeletonLinesView and index
            // 4 an EditText.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 14, null, TranslationResultDialogBinding.VIEWS_WITH_IDS);
            TextView textView5 = (TextView) bindings[5];
            View view7 = (View) bindings[7];
            SkeletonLinesView skeletonView13 = (SkeletonLinesView) bindings[13];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView9 = (ImageView) bindings[9];
            EditText editText4 = (EditText) bindings[4];
            ImageView imageView10 = (ImageView) bindings[10];
            TextView textView12 = (TextView) bindings[12];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            TextView textView8 = (TextView) bindings[8];
            // Views passed by position in the constructor's parameter order. ImageViews and
            // TextViews repeat, so a swap would compile.
            TranslationResultDialogBinding binding = new TranslationResultDialogBinding(bindingComponent, view, textView5,
                skeletonView13, linearLayout0, imageView3, imageView11, imageView9, editText4, imageView10, textView12,
                linearLayout6, imageView2, textView1, textView8);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_result_dialog_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONRESULTSETTINGVIEW: {
          if ("layout/translation_result_setting_view_0".equals(tag)) {
            Object ids = TextStyleSettingsBinding.VIEWS_WITH_IDS;
            // The largest array in this mapper: a count of 31 covers indices 0 to 30. Index 4 must
            // be a SafeNestedScrollView.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 31, null, TextStyleSettingsBinding.VIEWS_WITH_IDS);
            ImageView imageView10 = (ImageView) bindings[10];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            ImageView imageView8 = (ImageView) bindings[8];
            TextView textView16 = (TextView) bindings[16];
            LinearLayout linearLayout15 = (LinearLayout) bindings[15];
            SwitchCompat switchCompat17 = (SwitchCompat) bindings[17];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            SwitchCompat switchCompat6 = (SwitchCompat) bindings[6];
            TextView textView9 = (TextView) bindings[9];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView14 = (ImageView) bindings[14];
            ImageView imageView12 = (ImageView) bindings[12];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            TextView textView13 = (TextView) bindings[13];
            LinearLayout linearLayout20 = (LinearLayout) bindings[20];
            TextView textView21 = (TextView) bindings[21];
            LinearLayout linearLayout30 = (LinearLayout) bindings[30];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            SafeNestedScrollView nestedScrollView4 = (SafeNestedScrollView) bindings[4];
            LinearLayout linearLayout27 = (LinearLayout) bindings[27];
            SeekBar seekBar29 = (SeekBar) bindings[29];
            TextView textView28 = (TextView) bindings[28];
            LinearLayout linearLayout25 = (LinearLayout) bindings[25];
            View view26 = (View) bindings[26];
            TextView textView23 = (TextView) bindings[23];
            LinearLayout linearLayout22 = (LinearLayout) bindings[22];
            SwitchCompat switchCompat24 = (SwitchCompat) bindings[24];
            LinearLayout linearLayout18 = (LinearLayout) bindings[18];
            View view19 = (View) bindings[19];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            // The longest positional argument list here. Any change to the layout's ids or to the
            // constructor must keep both sides in the same order.
            TextStyleSettingsBinding binding = new TextStyleSettingsBinding(bindingComponent, view, imageView10, imageView8,
                textView16, switchCompat17, linearLayout7, switchCompat6, textView9, imageView3, imageView14, imageView12,
                linearLayout11, textView13, linearLayout20, textView21, linearLayout30, linearLayout1, frameLayout0,
                nestedScrollView4, linearLayout27, seekBar29, textView28, linearLayout25, view26, textView23, linearLayout22,
                switchCompat24, linearLayout18, view19, frameLayout2);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_result_setting_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONRESULTTEXTVIEW: {
          // translation_result_text_view exists in two variants, and the landscape one is checked
          // first by its "layout-land/" tag. The two variants place the same kinds of views at
          // different indices. For example, the EditText sits at index 4 here and at index 5 in
          // the default variant, and the second LinearLayout passed in is at 6 here and 7 there.
          // Each variant therefore needs its own binding class and its own cast list, and the two
          // must not be merged.
          if ("layout-land/translation_result_text_view_0".equals(tag)) {
            Object ids = TranslationPanelBinding2.VIEWS_WITH_IDS;
            // The landscape variant also uses a count of 21, covering indices 0 to 20. Index 0 is
            // the LinearLayout root whose tag is cleared.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 21, null, TranslationPanelBinding2.VIEWS_WITH_IDS);
            View view13 = (View) bindings[13];
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            TextView textView15 = (TextView) bindings[15];
            LinearLayout linearLayout19 = (LinearLayout) bindings[19];
            TextView textView5 = (TextView) bindings[5];
            LinearLayout linearLayout17 = (LinearLayout) bindings[17];
            SkeletonLinesView skeletonView12 = (SkeletonLinesView) bindings[12];
            AppCompatImageButton imageButton10 = (AppCompatImageButton) bindings[10];
            AppCompatImageButton imageButton9 = (AppCompatImageButton) bindings[9];
            EditText editText4 = (EditText) bindings[4];
            AppCompatImageButton imageButton8 = (AppCompatImageButton) bindings[8];
            TextView textView11 = (TextView) bindings[11];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            AppCompatImageButton imageButton3 = (AppCompatImageButton) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            AppCompatImageButton imageButton2 = (AppCompatImageButton) bindings[2];
            TextView textView7 = (TextView) bindings[7];
            TextView textView20 = (TextView) bindings[20];
            TextView textView18 = (TextView) bindings[18];
            TextView textView16 = (TextView) bindings[16];
            // Keep these arguments in the constructor's parameter order. They are not the same
            // list as the default variant's, because the indices differ.
            TranslationPanelBinding2 binding = new TranslationPanelBinding2(bindingComponent, view, view13, linearLayout14,
                textView15, linearLayout19, textView5, linearLayout17, skeletonView12, imageButton10, imageButton9, editText4,
                imageButton8, textView11, linearLayout6, imageButton3, textView1, imageButton2, textView7, textView20,
                textView18, textView16);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // This is the default-orientation variant of the same layout id. It is reached only when
          // the tag is not the landscape one, so the order of these two checks does not change
          // which variant wins.
          if ("layout/translation_result_text_view_0".equals(tag)) {
            Object ids = TranslationResultTextBinding.VIEWS_WITH_IDS;
            // The default variant also uses a count of 21, but reads the EditText from 5 and the
            // second LinearLayout from 7.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 21, null, TranslationResultTextBinding.VIEWS_WITH_IDS);
            View view13 = (View) bindings[13];
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            TextView textView15 = (TextView) bindings[15];
            LinearLayout linearLayout19 = (LinearLayout) bindings[19];
            TextView textView6 = (TextView) bindings[6];
            LinearLayout linearLayout17 = (LinearLayout) bindings[17];
            SkeletonLinesView skeletonView12 = (SkeletonLinesView) bindings[12];
            AppCompatImageButton imageButton4 = (AppCompatImageButton) bindings[4];
            AppCompatImageButton imageButton10 = (AppCompatImageButton) bindings[10];
            EditText editText5 = (EditText) bindings[5];
            AppCompatImageButton imageButton9 = (AppCompatImageButton) bindings[9];
            TextView textView11 = (TextView) bindings[11];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            AppCompatImageButton imageButton3 = (AppCompatImageButton) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            AppCompatImageButton imageButton2 = (AppCompatImageButton) bindings[2];
            TextView textView8 = (TextView) bindings[8];
            TextView textView20 = (TextView) bindings[20];
            TextView textView18 = (TextView) bindings[18];
            TextView textView16 = (TextView) bindings[16];
            TranslationResultTextBinding binding = new TranslationResultTextBinding(bindingComponent, view, view13,
                linearLayout14, textView15, linearLayout19, textView6, linearLayout17, skeletonView12, imageButton4,
                imageButton10, editText5, imageButton9, textView11, linearLayout7, imageButton3, textView1, imageButton2,
                textView8, textView20, textView18, textView16);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag matches neither the landscape nor the default variant.
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_result_text_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONSETTINGAREAVIEW: {
          if ("layout/translation_setting_area_view_0".equals(tag)) {
            Object ids = TranslationSettingAreaBinding.VIEWS_WITH_IDS;
            // A count of 12 covers indices 0 to 11. Here the FrameLayout at index 0 is the first
            // view passed to the constructor.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 12, null, TranslationSettingAreaBinding.VIEWS_WITH_IDS);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TranslationSettingAreaBinding binding = new TranslationSettingAreaBinding(bindingComponent, view, frameLayout0,
                imageView3, linearLayout8, linearLayout1, linearLayout10, linearLayout4, linearLayout6, textView9, textView11,
                textView5, textView7);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_setting_area_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONSETTINGCOMICVIEW: {
          if ("layout/translation_setting_comic_view_0".equals(tag)) {
            Object ids = TranslationOverlayBinding.VIEWS_WITH_IDS;
            // translation_setting_comic_view is bound by TranslationOverlayBinding. A count of 14
            // covers indices 0 to 13.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 14, null, TranslationOverlayBinding.VIEWS_WITH_IDS);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            LinearLayout linearLayout12 = (LinearLayout) bindings[12];
            TextView textView13 = (TextView) bindings[13];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView11 = (TextView) bindings[11];
            TranslationOverlayBinding binding = new TranslationOverlayBinding(bindingComponent, view, imageView3,
                linearLayout8, textView9, linearLayout12, textView13, linearLayout1, frameLayout0, linearLayout10, linearLayout4,
                textView5, linearLayout6, textView7, textView11);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_setting_comic_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONSETTINGMAINVIEW: {
          if ("layout/translation_setting_main_view_0".equals(tag)) {
            Object ids = TranslationSettingMainBinding.VIEWS_WITH_IDS;
            // A count of 11 covers indices 0 to 10. Most entries are LinearLayouts, so their order
            // in the constructor call is not checked by type.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 11, null, TranslationSettingMainBinding.VIEWS_WITH_IDS);
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            TranslationSettingMainBinding binding = new TranslationSettingMainBinding(bindingComponent, view, linearLayout9,
                imageView3, linearLayout6, linearLayout4, linearLayout7, linearLayout8, linearLayout5, linearLayout1,
                frameLayout0, linearLayout10);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_setting_main_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONSETTINGSCREENAREAVIEW: {
          if ("layout/translation_setting_screen_area_view_0".equals(tag)) {
            Object ids = TranslationSettingScreenAreaBinding.VIEWS_WITH_IDS;
            // A count of 12 covers indices 0 to 11. The index types match the area layout above,
            // but the constructor order differs, so the two cases are not interchangeable.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 12, null, TranslationSettingScreenAreaBinding.VIEWS_WITH_IDS);
            TextView textView9 = (TextView) bindings[9];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            LinearLayout linearLayout10 = (LinearLayout) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TranslationSettingScreenAreaBinding binding = new TranslationSettingScreenAreaBinding(bindingComponent, view,
                frameLayout0, imageView3, linearLayout1, linearLayout10, linearLayout8, linearLayout4, linearLayout6,
                textView9, textView11, textView5, textView7);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_setting_screen_area_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONTIPSVIEW: {
          if ("layout/translation_tips_view_0".equals(tag)) {
            Object ids = TipsBinding.VIEWS_WITH_IDS;
            // translation_tips_view is bound by TipsBinding. A count of 7 covers indices 0 to 6,
            // with plain Views at 2 and 6.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 7, null, TipsBinding.VIEWS_WITH_IDS);
            View view2 = (View) bindings[2];
            View view6 = (View) bindings[6];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            TipsBinding binding = new TipsBinding(bindingComponent, view, view2, view6, linearLayout1, linearLayout3,
                textView5, textView4, frameLayout0);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_tips_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONTOASTVIEW: {
          if ("layout/translation_toast_view_0".equals(tag)) {
            Object ids = TextViewBinding.VIEWS_WITH_IDS;
            // translation_toast_view is bound by TextViewBinding. A count of 2 gives a FrameLayout
            // root at index 0 and a TextView at index 1.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 2, null, TextViewBinding.VIEWS_WITH_IDS);
            TextView textView1 = (TextView) bindings[1];
            TextViewBinding binding = new TextViewBinding(bindingComponent, view, textView1);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_toast_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TRANSLATIONUSAGELIMITDIALOGVIEW: {
          if ("layout/translation_usage_limit_dialog_view_0".equals(tag)) {
            Object ids = TranslationUsageLimitDialogBinding.VIEWS_WITH_IDS;
            // A count of 8 covers indices 0 to 7. Both index 0 and index 1 must be FrameLayouts.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 8, null, TranslationUsageLimitDialogBinding.VIEWS_WITH_IDS);
            ImageView imageView7 = (ImageView) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            TextView textView3 = (TextView) bindings[3];
            TranslationUsageLimitDialogBinding binding = new TranslationUsageLimitDialogBinding(bindingComponent, view,
                imageView7, textView6, textView5, textView4, frameLayout1, frameLayout0, textView3);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for translation_usage_limit_dialog_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_UNIFIEDDIALOGDEFAULT: {
          if ("layout/unified_dialog_default_0".equals(tag)) {
            Object ids = DialogBindingImpl.VIEWS_WITH_IDS;
            // unified_dialog_default is bound by DialogBindingImpl. A count of 8 covers indices 0
            // to 7, and index 0 is the LinearLayout root.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 8, null, DialogBindingImpl.VIEWS_WITH_IDS);
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            ImageView imageView2 = (ImageView) bindings[2];
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView7 = (TextView) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            // Only the root reaches the constructor. The casts above still throw if the layout
            // changes the view type at any of those indices.
            DialogBindingImpl binding = new DialogBindingImpl(bindingComponent, view, linearLayout0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) binding.rootView).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for unified_dialog_default is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWFLOATOPTIONSELECT: {
          if ("layout/view_float_option_select_0".equals(tag)) {
            Object ids = ViewFloatOptionSelectBinding.VIEWS_WITH_IDS;
            // A count of 6 covers indices 0 to 5. Index 4 must be a ScrollView.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 6, null, ViewFloatOptionSelectBinding.VIEWS_WITH_IDS);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            ScrollView scrollView4 = (ScrollView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            ViewFloatOptionSelectBinding binding = new ViewFloatOptionSelectBinding(bindingComponent, view, frameLayout0);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for view_float_option_select is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWFLOATSTYLESELECT: {
          if ("layout/view_float_style_select_0".equals(tag)) {
            Object ids = ViewFloatStyleSelectBinding.VIEWS_WITH_IDS;
            // A count of 11 covers indices 0 to 10, and index 0 is the FrameLayout root passed to
            // the constructor.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 11, null, ViewFloatStyleSelectBinding.VIEWS_WITH_IDS);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            ImageView imageView10 = (ImageView) bindings[10];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            ImageView imageView8 = (ImageView) bindings[8];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            ImageView imageView6 = (ImageView) bindings[6];
            TextView textView2 = (TextView) bindings[2];
            ViewFloatStyleSelectBinding binding = new ViewFloatStyleSelectBinding(bindingComponent, view, frameLayout0);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for view_float_style_select is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWLONGPRESSMENU: {
          if ("layout/view_long_press_menu_0".equals(tag)) {
            Object ids = FloatingMenuBinding.VIEWS_WITH_IDS;
            // view_long_press_menu is bound by FloatingMenuBinding. A count of 24 covers indices 0
            // to 23, with FrameLayouts expected at 0, 22 and 23.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 24, null, FloatingMenuBinding.VIEWS_WITH_IDS);
            LinearLayout linearLayout15 = (LinearLayout) bindings[15];
            LinearLayout linearLayout20 = (LinearLayout) bindings[20];
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            LinearLayout linearLayout19 = (LinearLayout) bindings[19];
            FrameLayout frameLayout22 = (FrameLayout) bindings[22];
            LinearLayout linearLayout16 = (LinearLayout) bindings[16];
            LinearLayout linearLayout18 = (LinearLayout) bindings[18];
            LinearLayout linearLayout12 = (LinearLayout) bindings[12];
            LinearLayout linearLayout13 = (LinearLayout) bindings[13];
            LinearLayout linearLayout17 = (LinearLayout) bindings[17];
            LinearLayout linearLayout21 = (LinearLayout) bindings[21];
            ImageView imageView6 = (ImageView) bindings[6];
            FrameLayout frameLayout23 = (FrameLayout) bindings[23];
            TextView textView5 = (TextView) bindings[5];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            TextView textView10 = (TextView) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            TextView textView8 = (TextView) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            TextView textView4 = (TextView) bindings[4];
            FloatingMenuBinding binding = new FloatingMenuBinding(bindingComponent, view, frameLayout0);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for view_long_press_menu is invalid. Received: "));
          return null;
        }
        case  LAYOUT_VIEWMODESELECTDIALOG: {
          if ("layout/view_mode_select_dialog_0".equals(tag)) {
            Object ids = DialogModesBinding.VIEWS_WITH_IDS;
            // view_mode_select_dialog is bound by DialogModesBinding. A count of 13 covers indices
            // 0 to 12.
            Object[] bindings = BaseViewHolder.mapBindings(bindingComponent, view, 13, null, DialogModesBinding.VIEWS_WITH_IDS);
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            ImageView imageView10 = (ImageView) bindings[10];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView8 = (ImageView) bindings[8];
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            TextView textView2 = (TextView) bindings[2];
            DialogModesBinding binding = new DialogModesBinding(bindingComponent, view, frameLayout0);
            binding.dirtyFlags = -1L;
            binding.rootView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          CompositeKeyHelper.fail(MessageHelper.build(tag, "The tag for view_mode_select_dialog is invalid. Received: "));
          return null;
        }
      }
    }
    // Unknown layout ids end here. So does any internal id without a case, which means adding a
    // constant and lookup entry without a case yields null.
    return null;
  }

  /**
   * The multi-view overload always returns null, whatever the input. Its only other effect is the
   * tag check on the first view.
   */
  @Override
  public final BaseViewHolder getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId) {
    // The length test comes first, so an empty array never reaches views[0]. The tag is checked
    // only on the first view, and only for layouts known to this mapper.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      LogUtils.fail("view must have a tag");
    }
    return null;
  }

  /**
   * Maps an inflate-time tag back to its R.layout id. An unknown tag, or a null one, gives 0,
   * because HashMap.get returns null for both.
   */
  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // The explicit null check guards the unboxing; unboxing a missing value would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. The strings must equal exactly the literals
   * compared in getDataBinder. Otherwise a tag could resolve to a layout id and then fail that
   * layout's tag check.
   */
  public static final class LayoutTagMap {

    /**
     * The table holds 48 tags: one per layout, plus a second one for the landscape
     * translation_result_text_view. An initial capacity of 48 gives a 64-bucket table. At the
     * default load factor of 0.75 its resize threshold is 64 × 0.75 = 48, so filling it with these
     * entries never rehashes.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(48);

    static {
      // Each call lists two layouts, each id followed by its own tag string. When adding a layout,
      // keep every id beside its own tag.
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.accessibility_edittext_view, layoutTags, "layout/accessibility_edittext_view_0",
          com.pelvalix.translate.google.R.layout.accessibility_full_translation_view, "layout/accessibility_full_translation_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.accessibility_ordinary_view, layoutTags, "layout/accessibility_ordinary_view_0",
          com.pelvalix.translate.google.R.layout.accessibility_view, "layout/accessibility_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.activity_transparent, layoutTags, "layout/activity_transparent_0",
          com.pelvalix.translate.google.R.layout.area_location_view, "layout/area_location_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.area_progressbar_view, layoutTags, "layout/area_progressbar_view_0",
          com.pelvalix.translate.google.R.layout.area_result_view, "layout/area_result_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.clipboard_indicator_view, layoutTags, "layout/clipboard_indicator_view_0",
          com.pelvalix.translate.google.R.layout.crop_result_view, "layout/crop_result_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.float_ball_unified, layoutTags, "layout/float_ball_unified_0",
          com.pelvalix.translate.google.R.layout.float_capture, "layout/float_capture_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.float_ocr_type_select_view, layoutTags, "layout/float_ocr_type_select_view_0",
          com.pelvalix.translate.google.R.layout.float_translate_type_select_view, "layout/float_translate_type_select_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.full_translation_view, layoutTags, "layout/full_translation_view_0",
          com.pelvalix.translate.google.R.layout.permission_dialog, "layout/permission_dialog_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.permission_screen_dialog, layoutTags, "layout/permission_screen_dialog_0",
          com.pelvalix.translate.google.R.layout.result_ordinary_view, "layout/result_ordinary_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.select_location_view, layoutTags, "layout/select_location_view_0",
          com.pelvalix.translate.google.R.layout.spanner_item_view, "layout/spanner_item_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.speed_queque_item_view, layoutTags, "layout/speed_queque_item_view_0",
          com.pelvalix.translate.google.R.layout.speed_setting_view, "layout/speed_setting_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.speed_style_item_view, layoutTags, "layout/speed_style_item_view_0",
          com.pelvalix.translate.google.R.layout.translate_bottom_language_item_view, "layout/translate_bottom_language_item_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.translate_bottom_layout, layoutTags, "layout/translate_bottom_layout_0",
          com.pelvalix.translate.google.R.layout.translation_close_view, "layout/translation_close_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.translation_common_setting_view, layoutTags, "layout/translation_common_setting_view_0",
          com.pelvalix.translate.google.R.layout.translation_dialog_view, "layout/translation_dialog_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.translation_float_setting_view, layoutTags, "layout/translation_float_setting_view_0",
          com.pelvalix.translate.google.R.layout.translation_quick_trigger_setting_view, "layout/translation_quick_trigger_setting_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.translation_reading_setting_view, layoutTags, "layout/translation_reading_setting_view_0",
          com.pelvalix.translate.google.R.layout.translation_result_capture, "layout/translation_result_capture_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.translation_result_dialog_view, layoutTags, "layout/translation_result_dialog_view_0",
          com.pelvalix.translate.google.R.layout.translation_result_setting_view, "layout/translation_result_setting_view_0");
      // This layout has two tags, the landscape one and the default one. Both are put with direct
      // calls and both map to the same R.layout id. getLayoutId therefore gives the same id for
      // either tag, and getDataBinder tells them apart by the tag string alone.
      Integer resultTextLayout = com.pelvalix.translate.google.R.layout.translation_result_text_view;
      layoutTags.put("layout-land/translation_result_text_view_0", resultTextLayout);
      layoutTags.put("layout/translation_result_text_view_0", resultTextLayout);
      // These two layouts are put singly, each keyed by its tag. The order of puts does not matter
      // because all keys are distinct.
      layoutTags.put("layout/translation_setting_area_view_0", com.pelvalix.translate.google.R.layout.translation_setting_area_view);
      layoutTags.put("layout/translation_setting_comic_view_0", com.pelvalix.translate.google.R.layout.translation_setting_comic_view);
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.translation_setting_main_view, layoutTags, "layout/translation_setting_main_view_0",
          com.pelvalix.translate.google.R.layout.translation_setting_screen_area_view, "layout/translation_setting_screen_area_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.translation_tips_view, layoutTags, "layout/translation_tips_view_0",
          com.pelvalix.translate.google.R.layout.translation_toast_view, "layout/translation_toast_view_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.translation_usage_limit_dialog_view, layoutTags, "layout/translation_usage_limit_dialog_view_0",
          com.pelvalix.translate.google.R.layout.unified_dialog_default, "layout/unified_dialog_default_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.view_float_option_select, layoutTags, "layout/view_float_option_select_0",
          com.pelvalix.translate.google.R.layout.view_float_style_select, "layout/view_float_style_select_0");
      PairInserter.putPair(com.pelvalix.translate.google.R.layout.view_long_press_menu, layoutTags, "layout/view_long_press_menu_0",
          com.pelvalix.translate.google.R.layout.view_mode_select_dialog, "layout/view_mode_select_dialog_0");
    }
  }
}
