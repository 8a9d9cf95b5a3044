/*
 * Connects the Android data binding runtime to this module's layouts. Given a layout resource id
 * and an inflated root view, it builds the matching generated binding class. Given a layout tag
 * string, it returns the resource id. Two static tables drive this, and each is filled once in a
 * static initialiser when its class loads. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a
 * small internal id that getDataBinder switches on, and LayoutTagMap turns a tag back into a
 * resource id. collectDependencies and convertBrIdToString answer the runtime's remaining queries
 * from fixed data.
 */
package com.mg.translation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelvalix.translate.google.R;

import com.mg.translation.databinding.AccessibilityEdittextViewBindingImpl;
import com.mg.translation.databinding.ConversationResultViewBindingImpl;
import com.mg.translation.databinding.DialogAppMismatchBindingImpl;
import com.mg.translation.databinding.DialogAppPickerBindingImpl;
import com.mg.translation.databinding.FloatVoiceRecognitionViewBindingImpl;
import com.mg.translation.databinding.FloatVoskDirectionViewBindingImpl;
import com.mg.translation.databinding.ItemAppPickerBindingImpl;
import com.mg.translation.databinding.ItemSmartDetectionResultBindingImpl;
import com.mg.translation.databinding.SmartDetectionResultViewBindingImpl;
import com.mg.translation.databinding.StoryResultViewV2BindingImpl;
import com.mg.translation.databinding.TranslateConversationResultItemViewBindingImpl;
import com.mg.translation.databinding.TranslationComicResultSettingViewBindingImpl;
import com.mg.translation.databinding.TranslationNeedSelectAppDialogBindingImpl;
import com.mg.translation.databinding.TranslationStorySettingViewBindingImpl;
import com.mg.translation.databinding.AccessibilityFullTranslationViewBindingImpl;
import com.mg.translation.databinding.AccessibilityOrdinaryViewBindingImpl;
import com.mg.translation.databinding.AccessibilityViewBindingImpl;
import com.mg.translation.databinding.ActivityTransparentBindingImpl;
import com.mg.translation.databinding.AreaLocationViewBindingImpl;
import com.mg.translation.databinding.AreaProgressbarViewBindingImpl;
import com.mg.translation.databinding.AreaResultViewBindingImpl;
import com.mg.translation.databinding.ClipboardIndicatorViewBindingImpl;
import com.mg.translation.databinding.CropResultViewBindingImpl;
import com.mg.translation.databinding.FloatBallUnifiedBindingImpl;
import com.mg.translation.databinding.FloatCaptureBindingImpl;
import com.mg.translation.databinding.FloatOcrTypeSelectViewBindingImpl;
import com.mg.translation.databinding.FloatTranslateTypeSelectViewBindingImpl;
import com.mg.translation.databinding.FullTranslationViewBindingImpl;
import com.mg.translation.databinding.PermissionDialogBindingImpl;
import com.mg.translation.databinding.PermissionScreenDialogBindingImpl;
import com.mg.translation.databinding.ResultOrdinaryViewBindingImpl;
import com.mg.translation.databinding.SelectLocationViewBindingImpl;
import com.mg.translation.databinding.SpannerItemViewBindingImpl;
import com.mg.translation.databinding.SpeedQuequeItemViewBindingImpl;
import com.mg.translation.databinding.SpeedSettingViewBindingImpl;
import com.mg.translation.databinding.SpeedStyleItemViewBindingImpl;
import com.mg.translation.databinding.TranslateBottomLanguageItemViewBindingImpl;
import com.mg.translation.databinding.TranslateBottomLayoutBindingImpl;
import com.mg.translation.databinding.TranslationCloseViewBindingImpl;
import com.mg.translation.databinding.TranslationCommonSettingViewBindingImpl;
import com.mg.translation.databinding.TranslationDialogViewBindingImpl;
import com.mg.translation.databinding.TranslationFloatSettingViewBindingImpl;
import com.mg.translation.databinding.TranslationQuickTriggerSettingViewBindingImpl;
import com.mg.translation.databinding.TranslationReadingSettingViewBindingImpl;
import com.mg.translation.databinding.TranslationResultCaptureBindingImpl;
import com.mg.translation.databinding.TranslationResultDialogViewBindingImpl;
import com.mg.translation.databinding.TranslationResultSettingViewBindingImpl;
import com.mg.translation.databinding.TranslationResultTextViewBindingImpl;
import com.mg.translation.databinding.TranslationResultTextViewBindingLandImpl;
import com.mg.translation.databinding.TranslationSettingAreaViewBindingImpl;
import com.mg.translation.databinding.TranslationSettingComicViewBindingImpl;
import com.mg.translation.databinding.TranslationSettingMainViewBindingImpl;
import com.mg.translation.databinding.TranslationSettingScreenAreaViewBindingImpl;
import com.mg.translation.databinding.TranslationTipsViewBindingImpl;
import com.mg.translation.databinding.TranslationToastViewBindingImpl;
import com.mg.translation.databinding.TranslationUsageLimitDialogViewBindingImpl;
import com.mg.translation.databinding.UnifiedDialogDefaultBindingImpl;
import com.mg.translation.databinding.ViewFloatOptionSelectBindingImpl;
import com.mg.translation.databinding.ViewFloatStyleSelectBindingImpl;
import com.mg.translation.databinding.ViewLongPressMenuBindingImpl;
import com.mg.translation.databinding.ViewModeSelectDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no instance fields, so every instance answers from the same static tables and calls need
 * no particular order. The tables must agree for each layout: its resource id in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case with its tag strings in the single-view getDataBinder, and the
 * same tag strings in LayoutTagMap pointing back to that resource id. If one piece is missing,
 * getDataBinder returns null or throws, or getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and run without gaps up to 60. The value 0 is reserved because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not a layout of
   * this module". A constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACCESSIBILITYEDITTEXTVIEW = 1;

  /**
   * Each constant here is both a case label in getDataBinder and a value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP. Two layouts given the same number would stop the switch from
   * compiling, because Java rejects duplicate case labels, so accidental reuse of a number is
   * caught at build time.
   */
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

  /**
   * translation_result_text_view is the one layout here with two tags, a portrait one and a
   * landscape one. It still keeps a single internal id because both variants share one resource
   * id, so its case picks the variant by tag instead of by id.
   */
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

  private static final int LAYOUT_VIEWMODESELECTDIALOG = 47;

  /**
   * Numbers 48 to 60 restart the alphabetical run of names. The order carries no meaning, because
   * the switch and the lookup match by value only. Any distinct positive numbers would serve, as
   * long as the constants, the lookup values and the case labels stay the same set.
   */
  private static final int LAYOUT_CONVERSATIONRESULTVIEW = 48;

  private static final int LAYOUT_DIALOGAPPMISMATCH = 49;

  private static final int LAYOUT_DIALOGAPPPICKER = 50;

  private static final int LAYOUT_FLOATVOICERECOGNITIONVIEW = 51;

  private static final int LAYOUT_FLOATVOSKDIRECTIONVIEW = 52;

  private static final int LAYOUT_ITEMAPPPICKER = 53;

  private static final int LAYOUT_ITEMSMARTDETECTIONRESULT = 54;

  private static final int LAYOUT_SMARTDETECTIONRESULTVIEW = 55;

  private static final int LAYOUT_STORYRESULTVIEWV2 = 56;

  private static final int LAYOUT_TRANSLATECONVERSATIONRESULTITEMVIEW = 57;

  private static final int LAYOUT_TRANSLATIONCOMICRESULTSETTINGVIEW = 58;

  /**
   * No method of this class returns an internal id. getLayoutId hands back resource ids and
   * getDataBinder hands back bindings, so outside code can only see these numbers through the
   * public lookup table.
   */
  private static final int LAYOUT_TRANSLATIONNEEDSELECTAPPDIALOG = 59;

  /**
   * This is the highest internal id, and it matches the 60 used to size INTERNAL_LAYOUT_ID_LOOKUP.
   * A new layout would take 61 and needs three things: an entry in the lookup, a case in
   * getDataBinder, and a tag in LayoutTagMap.
   */
  private static final int LAYOUT_TRANSLATIONSTORYSETTINGVIEW = 60;

  /**
   * Maps each generated R.layout id to the internal id above. The initial capacity of 60 equals
   * the number of entries put below. A layout left out here makes getDataBinder return null for it
   * without any tag check.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // The table is filled once during class initialisation, before any getDataBinder call can read
    // it. Trace: a view inflated from accessibility_edittext_view arrives with that resource id as
    // layoutId, the lookup yields 1, and case 1 compares the view's tag with
    // "layout/accessibility_edittext_view_0".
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
    // SparseIntArray keeps its keys sorted and finds them by binary search. The order of these
    // puts therefore changes only insertion cost, never what get returns later.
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
    // One entry serves both orientations of translation_result_text_view, because the landscape
    // and portrait files share one resource id. The tag read later in getDataBinder decides which
    // of the two binding classes is built.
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
    // Entries from here on use the second block of internal ids, 48 to 60. If the same resource id
    // were put twice, the later put would overwrite the earlier value instead of adding an entry,
    // and only the later internal id would stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.conversation_result_view, LAYOUT_CONVERSATIONRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.dialog_app_mismatch, LAYOUT_DIALOGAPPMISMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.dialog_app_picker, LAYOUT_DIALOGAPPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.float_voice_recognition_view, LAYOUT_FLOATVOICERECOGNITIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.float_vosk_direction_view, LAYOUT_FLOATVOSKDIRECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.item_app_picker, LAYOUT_ITEMAPPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.item_smart_detection_result, LAYOUT_ITEMSMARTDETECTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.smart_detection_result_view, LAYOUT_SMARTDETECTIONRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.story_result_view_v2, LAYOUT_STORYRESULTVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translate_conversation_result_item_view, LAYOUT_TRANSLATECONVERSATIONRESULTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_comic_result_setting_view, LAYOUT_TRANSLATIONCOMICRESULTSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_need_select_app_dialog, LAYOUT_TRANSLATIONNEEDSELECTAPPDIALOG);
    // This is the last of 60 puts, matching the initial capacity given above, so the backing
    // arrays need not grow during this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvalix.translate.google.R.layout.translation_story_setting_view, LAYOUT_TRANSLATIONSTORYSETTINGVIEW);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns a new list on every call, so a caller can keep or modify it without affecting this
    // mapper. It names one dependency, the data binding library's base adapters mapper, so the
    // runtime can consult that mapper alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper instance is created on each call. The name is fully qualified because its
    // simple name is the same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a view inflated from one of this module's layouts. It returns null for
   * a layout id unknown here. A view without a tag, or a tag that matches no variant of the
   * layout, throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the resource id into the dense range 1 to 60 that the switch uses. An unknown id
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal ids. A 0 from the lookup means the layout does not belong
    // to this mapper, so control skips straight to the null return without touching the view or
    // its tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison in the chosen case. The inflated root
      // is expected to carry the tag of the layout file it came from, which is how the portrait
      // and landscape forms of one resource id are told apart.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a variant, so nothing is built.
      if(tag == null) {
        // This exception is thrown only for layouts this mapper recognises. A tagless view passed
        // with an unknown layout id still gets null.
        throw new RuntimeException("view must have a tag");
      }
      // Every value INTERNAL_LAYOUT_ID_LOOKUP can return, 1 through 60, has a case here. Each case
      // ends by returning or throwing, so none falls through into the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCESSIBILITYEDITTEXTVIEW: {
          // The tag is an Object, so the literal sits on the left of equals. This avoids a cast
          // and gives false for any non-String tag. Such a tag then reaches the throw below, where
          // string concatenation puts its toString into the message.
          if ("layout/accessibility_edittext_view_0".equals(tag)) {
            // bindingComponent is passed through unchanged and is not inspected here. Whatever
            // setup the binding needs beyond the view and that component is left to the binding
            // constructor.
            return new AccessibilityEdittextViewBindingImpl(bindingComponent, view);
          }
          // A wrong tag never produces a binding.
          throw new IllegalArgumentException("The tag for accessibility_edittext_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCESSIBILITYFULLTRANSLATIONVIEW: {
          if ("layout/accessibility_full_translation_view_0".equals(tag)) {
            return new AccessibilityFullTranslationViewBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so when two layouts are mixed up it shows which
          // file the view really came from.
          throw new IllegalArgumentException("The tag for accessibility_full_translation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCESSIBILITYORDINARYVIEW: {
          if ("layout/accessibility_ordinary_view_0".equals(tag)) {
            return new AccessibilityOrdinaryViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for accessibility_ordinary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCESSIBILITYVIEW: {
          if ("layout/accessibility_view_0".equals(tag)) {
            return new AccessibilityViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for accessibility_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPARENT: {
          if ("layout/activity_transparent_0".equals(tag)) {
            return new ActivityTransparentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_AREALOCATIONVIEW: {
          if ("layout/area_location_view_0".equals(tag)) {
            return new AreaLocationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for area_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AREAPROGRESSBARVIEW: {
          if ("layout/area_progressbar_view_0".equals(tag)) {
            return new AreaProgressbarViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for area_progressbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AREARESULTVIEW: {
          if ("layout/area_result_view_0".equals(tag)) {
            return new AreaResultViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for area_result_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPBOARDINDICATORVIEW: {
          if ("layout/clipboard_indicator_view_0".equals(tag)) {
            return new ClipboardIndicatorViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for clipboard_indicator_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPRESULTVIEW: {
          if ("layout/crop_result_view_0".equals(tag)) {
            return new CropResultViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for crop_result_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATBALLUNIFIED: {
          if ("layout/float_ball_unified_0".equals(tag)) {
            return new FloatBallUnifiedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for float_ball_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATCAPTURE: {
          if ("layout/float_capture_0".equals(tag)) {
            return new FloatCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for float_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATOCRTYPESELECTVIEW: {
          if ("layout/float_ocr_type_select_view_0".equals(tag)) {
            return new FloatOcrTypeSelectViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for float_ocr_type_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATTRANSLATETYPESELECTVIEW: {
          if ("layout/float_translate_type_select_view_0".equals(tag)) {
            return new FloatTranslateTypeSelectViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for float_translate_type_select_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLTRANSLATIONVIEW: {
          if ("layout/full_translation_view_0".equals(tag)) {
            return new FullTranslationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for full_translation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONDIALOG: {
          if ("layout/permission_dialog_0".equals(tag)) {
            return new PermissionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONSCREENDIALOG: {
          if ("layout/permission_screen_dialog_0".equals(tag)) {
            return new PermissionScreenDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for permission_screen_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTORDINARYVIEW: {
          if ("layout/result_ordinary_view_0".equals(tag)) {
            return new ResultOrdinaryViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for result_ordinary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLOCATIONVIEW: {
          if ("layout/select_location_view_0".equals(tag)) {
            return new SelectLocationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPANNERITEMVIEW: {
          // Example: a view tagged "layout/speed_setting_view_0" but passed with
          // spanner_item_view's resource id fails this test and throws. The switch trusts layoutId
          // to choose the case and uses the tag only to confirm it and to pick a variant.
          if ("layout/spanner_item_view_0".equals(tag)) {
            return new SpannerItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for spanner_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDQUEQUEITEMVIEW: {
          if ("layout/speed_queque_item_view_0".equals(tag)) {
            return new SpeedQuequeItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for speed_queque_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDSETTINGVIEW: {
          if ("layout/speed_setting_view_0".equals(tag)) {
            return new SpeedSettingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for speed_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPEEDSTYLEITEMVIEW: {
          if ("layout/speed_style_item_view_0".equals(tag)) {
            return new SpeedStyleItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for speed_style_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATEBOTTOMLANGUAGEITEMVIEW: {
          if ("layout/translate_bottom_language_item_view_0".equals(tag)) {
            return new TranslateBottomLanguageItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_bottom_language_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATEBOTTOMLAYOUT: {
          if ("layout/translate_bottom_layout_0".equals(tag)) {
            return new TranslateBottomLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONCLOSEVIEW: {
          if ("layout/translation_close_view_0".equals(tag)) {
            return new TranslationCloseViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_close_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONCOMMONSETTINGVIEW: {
          if ("layout/translation_common_setting_view_0".equals(tag)) {
            return new TranslationCommonSettingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_common_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONDIALOGVIEW: {
          if ("layout/translation_dialog_view_0".equals(tag)) {
            return new TranslationDialogViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONFLOATSETTINGVIEW: {
          if ("layout/translation_float_setting_view_0".equals(tag)) {
            return new TranslationFloatSettingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_float_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONQUICKTRIGGERSETTINGVIEW: {
          if ("layout/translation_quick_trigger_setting_view_0".equals(tag)) {
            return new TranslationQuickTriggerSettingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_quick_trigger_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONREADINGSETTINGVIEW: {
          if ("layout/translation_reading_setting_view_0".equals(tag)) {
            return new TranslationReadingSettingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_reading_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONRESULTCAPTURE: {
          if ("layout/translation_result_capture_0".equals(tag)) {
            return new TranslationResultCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_result_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONRESULTDIALOGVIEW: {
          if ("layout/translation_result_dialog_view_0".equals(tag)) {
            return new TranslationResultDialogViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_result_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONRESULTSETTINGVIEW: {
          if ("layout/translation_result_setting_view_0".equals(tag)) {
            return new TranslationResultSettingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_result_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONRESULTTEXTVIEW: {
          // Trace: a view inflated in landscape carries
          // "layout-land/translation_result_text_view_0", matches this first test, and gets the
          // Land class. A portrait view fails this test and matches the next one. Both tests are
          // exact and disjoint, so swapping their order would not change which class is built.
          if ("layout-land/translation_result_text_view_0".equals(tag)) {
            return new TranslationResultTextViewBindingLandImpl(bindingComponent, view);
          }
          // Both binding classes come from the same resource id, so the configuration the view was
          // inflated in, through its tag, decides the class. layoutId alone never does.
          if ("layout/translation_result_text_view_0".equals(tag)) {
            return new TranslationResultTextViewBindingImpl(bindingComponent, view);
          }
          // Reached when the tag names neither variant, for example
          // "layout-land/translation_result_text_view_1" or a tag belonging to another layout.
          throw new IllegalArgumentException("The tag for translation_result_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONSETTINGAREAVIEW: {
          if ("layout/translation_setting_area_view_0".equals(tag)) {
            return new TranslationSettingAreaViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_setting_area_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONSETTINGCOMICVIEW: {
          if ("layout/translation_setting_comic_view_0".equals(tag)) {
            return new TranslationSettingComicViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_setting_comic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONSETTINGMAINVIEW: {
          if ("layout/translation_setting_main_view_0".equals(tag)) {
            return new TranslationSettingMainViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_setting_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONSETTINGSCREENAREAVIEW: {
          if ("layout/translation_setting_screen_area_view_0".equals(tag)) {
            return new TranslationSettingScreenAreaViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_setting_screen_area_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONTIPSVIEW: {
          if ("layout/translation_tips_view_0".equals(tag)) {
            return new TranslationTipsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_tips_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONTOASTVIEW: {
          if ("layout/translation_toast_view_0".equals(tag)) {
            return new TranslationToastViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_toast_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONUSAGELIMITDIALOGVIEW: {
          if ("layout/translation_usage_limit_dialog_view_0".equals(tag)) {
            return new TranslationUsageLimitDialogViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_usage_limit_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNIFIEDDIALOGDEFAULT: {
          if ("layout/unified_dialog_default_0".equals(tag)) {
            return new UnifiedDialogDefaultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unified_dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLOATOPTIONSELECT: {
          if ("layout/view_float_option_select_0".equals(tag)) {
            return new ViewFloatOptionSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_float_option_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLOATSTYLESELECT: {
          if ("layout/view_float_style_select_0".equals(tag)) {
            return new ViewFloatStyleSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_float_style_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLONGPRESSMENU: {
          if ("layout/view_long_press_menu_0".equals(tag)) {
            return new ViewLongPressMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_long_press_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMODESELECTDIALOG: {
          if ("layout/view_mode_select_dialog_0".equals(tag)) {
            return new ViewModeSelectDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_mode_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONRESULTVIEW: {
          if ("layout/conversation_result_view_0".equals(tag)) {
            return new ConversationResultViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_result_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPMISMATCH: {
          if ("layout/dialog_app_mismatch_0".equals(tag)) {
            return new DialogAppMismatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_mismatch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPPICKER: {
          if ("layout/dialog_app_picker_0".equals(tag)) {
            return new DialogAppPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATVOICERECOGNITIONVIEW: {
          if ("layout/float_voice_recognition_view_0".equals(tag)) {
            return new FloatVoiceRecognitionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for float_voice_recognition_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATVOSKDIRECTIONVIEW: {
          if ("layout/float_vosk_direction_view_0".equals(tag)) {
            return new FloatVoskDirectionViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for float_vosk_direction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPPICKER: {
          if ("layout/item_app_picker_0".equals(tag)) {
            return new ItemAppPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_app_picker is invalid. Received: " + tag);
        }
        // Item and container layouts of the same feature are separate resource ids with separate
        // cases. A view inflated from one cannot be bound as the other, because its tag would not
        // match the literal here.
        case  LAYOUT_ITEMSMARTDETECTIONRESULT: {
          if ("layout/item_smart_detection_result_0".equals(tag)) {
            return new ItemSmartDetectionResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_detection_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTDETECTIONRESULTVIEW: {
          if ("layout/smart_detection_result_view_0".equals(tag)) {
            return new SmartDetectionResultViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for smart_detection_result_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYRESULTVIEWV2: {
          // Like every other root tag tested in this switch, this one ends in _0, even though the
          // layout name itself already ends in v2.
          if ("layout/story_result_view_v2_0".equals(tag)) {
            return new StoryResultViewV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for story_result_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATECONVERSATIONRESULTITEMVIEW: {
          if ("layout/translate_conversation_result_item_view_0".equals(tag)) {
            return new TranslateConversationResultItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_conversation_result_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONCOMICRESULTSETTINGVIEW: {
          if ("layout/translation_comic_result_setting_view_0".equals(tag)) {
            return new TranslationComicResultSettingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_comic_result_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATIONNEEDSELECTAPPDIALOG: {
          if ("layout/translation_need_select_app_dialog_0".equals(tag)) {
            return new TranslationNeedSelectAppDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_need_select_app_dialog is invalid. Received: " + tag);
        }
        // The switch has no default branch. An internal id stored in the lookup without a matching
        // case would leave the switch and return null with no tag check, so constants, lookup
        // values and cases must stay one-to-one.
        case  LAYOUT_TRANSLATIONSTORYSETTINGVIEW: {
          if ("layout/translation_story_setting_view_0".equals(tag)) {
            return new TranslationStorySettingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translation_story_setting_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gives 0, because every case above returns or throws. Returning
    // null instead of throwing lets a caller that holds several mappers, such as the one
    // collectDependencies lists, move on to the next one.
    return null;
  }

  /**
   * This overload builds no binding from several root views. It only checks that the first view is
   * tagged when layoutId belongs to this module, and otherwise returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Trace: an empty array fails the length test first, so views[0] is never read and null comes
    // back. A known id with an untagged first view throws. A known id with a tagged first view, or
    // any unknown id, returns null. A null array throws NullPointerException on views.length.
    if(views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Null here means this mapper supplies no multi-root binding for the id, whatever tags the
    // views carry.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the name of a binding variable id. Only id 0 is present, mapped to "_all".
    // SparseArray.get returns null for any other id, negatives included, so callers get null
    // rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder class. Java initialises it, and so runs its static block, only on the first
   * use of sKeys, so the table is not built until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this table names, so convertBrIdToString has no name for any
      // other variable id.
      sKeys.put(0, "_all");
    }
  }

  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get returns null both for an unknown tag and for a null tag, since no null key is
    // ever stored, so both cases fall to the 0 branch below.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // 0 is the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP gives, and Android never
    // assigns 0 as a resource id, so callers can test the result against 0. Trace:
    // "layout/permission_dialog_0" returns R.layout.permission_dialog, while
    // "layout/permission_dialog_1" returns 0. A found value is unboxed from its Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept as its own nested class, so its table is built when layoutTags is first read, for
   * instance by getLayoutId, and not when the outer mapper class loads.
   */
  public static final class LayoutTagMap {

    /**
     * The table holds 61 tags: one per layout, plus a second one for the landscape
     * translation_result_text_view.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(61);

    static {
      layoutTags.put("layout/accessibility_edittext_view_0", com.pelvalix.translate.google.R.layout.accessibility_edittext_view);
      layoutTags.put("layout/accessibility_full_translation_view_0", com.pelvalix.translate.google.R.layout.accessibility_full_translation_view);
      layoutTags.put("layout/accessibility_ordinary_view_0", com.pelvalix.translate.google.R.layout.accessibility_ordinary_view);
      layoutTags.put("layout/accessibility_view_0", com.pelvalix.translate.google.R.layout.accessibility_view);
      layoutTags.put("layout/activity_transparent_0", com.pelvalix.translate.google.R.layout.activity_transparent);
      layoutTags.put("layout/area_location_view_0", com.pelvalix.translate.google.R.layout.area_location_view);
      layoutTags.put("layout/area_progressbar_view_0", com.pelvalix.translate.google.R.layout.area_progressbar_view);
      layoutTags.put("layout/area_result_view_0", com.pelvalix.translate.google.R.layout.area_result_view);
      layoutTags.put("layout/clipboard_indicator_view_0", com.pelvalix.translate.google.R.layout.clipboard_indicator_view);
      layoutTags.put("layout/crop_result_view_0", com.pelvalix.translate.google.R.layout.crop_result_view);
      layoutTags.put("layout/float_ball_unified_0", com.pelvalix.translate.google.R.layout.float_ball_unified);
      layoutTags.put("layout/float_capture_0", com.pelvalix.translate.google.R.layout.float_capture);
      layoutTags.put("layout/float_ocr_type_select_view_0", com.pelvalix.translate.google.R.layout.float_ocr_type_select_view);
      layoutTags.put("layout/float_translate_type_select_view_0", com.pelvalix.translate.google.R.layout.float_translate_type_select_view);
      layoutTags.put("layout/full_translation_view_0", com.pelvalix.translate.google.R.layout.full_translation_view);
      layoutTags.put("layout/permission_dialog_0", com.pelvalix.translate.google.R.layout.permission_dialog);
      layoutTags.put("layout/permission_screen_dialog_0", com.pelvalix.translate.google.R.layout.permission_screen_dialog);
      layoutTags.put("layout/result_ordinary_view_0", com.pelvalix.translate.google.R.layout.result_ordinary_view);
      layoutTags.put("layout/select_location_view_0", com.pelvalix.translate.google.R.layout.select_location_view);
      layoutTags.put("layout/spanner_item_view_0", com.pelvalix.translate.google.R.layout.spanner_item_view);
      layoutTags.put("layout/speed_queque_item_view_0", com.pelvalix.translate.google.R.layout.speed_queque_item_view);
      layoutTags.put("layout/speed_setting_view_0", com.pelvalix.translate.google.R.layout.speed_setting_view);
      layoutTags.put("layout/speed_style_item_view_0", com.pelvalix.translate.google.R.layout.speed_style_item_view);
      layoutTags.put("layout/translate_bottom_language_item_view_0", com.pelvalix.translate.google.R.layout.translate_bottom_language_item_view);
      layoutTags.put("layout/translate_bottom_layout_0", com.pelvalix.translate.google.R.layout.translate_bottom_layout);
      layoutTags.put("layout/translation_close_view_0", com.pelvalix.translate.google.R.layout.translation_close_view);
      layoutTags.put("layout/translation_common_setting_view_0", com.pelvalix.translate.google.R.layout.translation_common_setting_view);
      layoutTags.put("layout/translation_dialog_view_0", com.pelvalix.translate.google.R.layout.translation_dialog_view);
      layoutTags.put("layout/translation_float_setting_view_0", com.pelvalix.translate.google.R.layout.translation_float_setting_view);
      layoutTags.put("layout/translation_quick_trigger_setting_view_0", com.pelvalix.translate.google.R.layout.translation_quick_trigger_setting_view);
      layoutTags.put("layout/translation_reading_setting_view_0", com.pelvalix.translate.google.R.layout.translation_reading_setting_view);
      layoutTags.put("layout/translation_result_capture_0", com.pelvalix.translate.google.R.layout.translation_result_capture);
      layoutTags.put("layout/translation_result_dialog_view_0", com.pelvalix.translate.google.R.layout.translation_result_dialog_view);
      layoutTags.put("layout/translation_result_setting_view_0", com.pelvalix.translate.google.R.layout.translation_result_setting_view);
      // The resource id is boxed once, and the same Integer is stored under both tags. Both
      // orientations therefore map back to one resource id, and since the keys differ, neither put
      // replaces the other.
      Integer resultTextLayout = com.pelvalix.translate.google.R.layout.translation_result_text_view;
      layoutTags.put("layout-land/translation_result_text_view_0", resultTextLayout);
      // Trace: getLayoutId on either tag returns R.layout.translation_result_text_view.
      // getDataBinder with that id then reads the tag again to choose between
      // TranslationResultTextViewBindingLandImpl and TranslationResultTextViewBindingImpl.
      layoutTags.put("layout/translation_result_text_view_0", resultTextLayout);
      layoutTags.put("layout/translation_setting_area_view_0", com.pelvalix.translate.google.R.layout.translation_setting_area_view);
      layoutTags.put("layout/translation_setting_comic_view_0", com.pelvalix.translate.google.R.layout.translation_setting_comic_view);
      layoutTags.put("layout/translation_setting_main_view_0", com.pelvalix.translate.google.R.layout.translation_setting_main_view);
      layoutTags.put("layout/translation_setting_screen_area_view_0", com.pelvalix.translate.google.R.layout.translation_setting_screen_area_view);
      layoutTags.put("layout/translation_tips_view_0", com.pelvalix.translate.google.R.layout.translation_tips_view);
      layoutTags.put("layout/translation_toast_view_0", com.pelvalix.translate.google.R.layout.translation_toast_view);
      layoutTags.put("layout/translation_usage_limit_dialog_view_0", com.pelvalix.translate.google.R.layout.translation_usage_limit_dialog_view);
      layoutTags.put("layout/unified_dialog_default_0", com.pelvalix.translate.google.R.layout.unified_dialog_default);
      layoutTags.put("layout/view_float_option_select_0", com.pelvalix.translate.google.R.layout.view_float_option_select);
      layoutTags.put("layout/view_float_style_select_0", com.pelvalix.translate.google.R.layout.view_float_style_select);
      layoutTags.put("layout/view_long_press_menu_0", com.pelvalix.translate.google.R.layout.view_long_press_menu);
      layoutTags.put("layout/view_mode_select_dialog_0", com.pelvalix.translate.google.R.layout.view_mode_select_dialog);
      layoutTags.put("layout/conversation_result_view_0", com.pelvalix.translate.google.R.layout.conversation_result_view);
      layoutTags.put("layout/dialog_app_mismatch_0", com.pelvalix.translate.google.R.layout.dialog_app_mismatch);
      layoutTags.put("layout/dialog_app_picker_0", com.pelvalix.translate.google.R.layout.dialog_app_picker);
      layoutTags.put("layout/float_voice_recognition_view_0", com.pelvalix.translate.google.R.layout.float_voice_recognition_view);
      layoutTags.put("layout/float_vosk_direction_view_0", com.pelvalix.translate.google.R.layout.float_vosk_direction_view);
      layoutTags.put("layout/item_app_picker_0", com.pelvalix.translate.google.R.layout.item_app_picker);
      layoutTags.put("layout/item_smart_detection_result_0", com.pelvalix.translate.google.R.layout.item_smart_detection_result);
      layoutTags.put("layout/smart_detection_result_view_0", com.pelvalix.translate.google.R.layout.smart_detection_result_view);
      layoutTags.put("layout/story_result_view_v2_0", com.pelvalix.translate.google.R.layout.story_result_view_v2);
      layoutTags.put("layout/translate_conversation_result_item_view_0", com.pelvalix.translate.google.R.layout.translate_conversation_result_item_view);
      layoutTags.put("layout/translation_comic_result_setting_view_0", com.pelvalix.translate.google.R.layout.translation_comic_result_setting_view);
      layoutTags.put("layout/translation_need_select_app_dialog_0", com.pelvalix.translate.google.R.layout.translation_need_select_app_dialog);
      // This is the final entry, with one tag for each of the 60 layouts plus the extra landscape
      // tag. A second put with an existing tag would replace the earlier resource id instead of
      // adding a row, so every tag in this block must be unique.
      layoutTags.put("layout/translation_story_setting_view_0", com.pelvalix.translate.google.R.layout.translation_story_setting_view);
    }
  }
}
