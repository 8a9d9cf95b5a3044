package com.pelvalix.translate.google;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.base.view.SafeNestedScrollView;
import com.pelvalix.translate.google.module.camera.FocusImageView;
import com.pelvalix.translate.google.module.editor.ZoomableImageView;
import com.pelvalix.translate.google.module.image.PinchZoomLayout;
import com.pelvalix.translate.google.view.FoldAwareScrollView;
import com.pelvalix.translate.google.view.LanguagePillTextView;
import com.pelvalix.translate.google.view.SlideRecyclerView;
import com.pelvalix.translate.google.view.WrappingRadioGroup;
import com.pelvalix.translate.google.web.base.X5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AboutFragmentBinding;
import unnamed.AccountBinding;
import unnamed.ActivityBaseBinding;
import unnamed.ActivityBinding;
import unnamed.ActivityLoginBinding;
import unnamed.ActivityLoginLargeBinding;
import unnamed.ActivityLoginLandLargeBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityMainLandBinding;
import unnamed.ActivityPreviewBinding;
import unnamed.ActivityProcessTextBinding;
import unnamed.ActivitySplashBinding;
import unnamed.AdListDialogBinding;
import unnamed.AreaSettingBinding;
import unnamed.BaseViewBinding;
import unnamed.BindingComponent;
import unnamed.BottomNewOcrLayoutBinding;
import unnamed.CameraBindingImpl;
import unnamed.CameraIncludeBinding;
import unnamed.ChatSettingBinding;
import unnamed.ComicDirectionBinding;
import unnamed.ComicSettingBinding;
import unnamed.ComicTranslateBinding;
import unnamed.CompositeKeyHelper;
import unnamed.ContrastFragmentBinding;
import unnamed.ContrastItemBinding;
import unnamed.ConversationHistoryBubbleBinding;
import unnamed.ConversationHistoryDetailBinding;
import unnamed.CopyShareLayoutBinding;
import unnamed.CreditsBinding;
import unnamed.CreditsCostRowBinding;
import unnamed.CreditsEarnRowBinding;
import unnamed.DataBinderMapper;
import unnamed.DetailContentBinding;
import unnamed.DialogFunctionIntroBinding;
import unnamed.DirtyFlagBinding;
import unnamed.DocItemBinding;
import unnamed.DownloadItemBinding;
import unnamed.EditTextTranslateBinding;
import unnamed.EditorBinding;
import unnamed.EditorImageBinding;
import unnamed.EmptyStateBinding;
import unnamed.ExplainFragmentBinding;
import unnamed.FeedbackActivityBinding;
import unnamed.FileBinding;
import unnamed.FloatSettingBinding;
import unnamed.FloatStatusCardBinding;
import unnamed.GlossaryBinding;
import unnamed.GlossaryEntryBinding;
import unnamed.HistoryIncludeBinding;
import unnamed.HomeBinding;
import unnamed.HomeV4Binding;
import unnamed.ImageItemBinding;
import unnamed.ImageLandBinding;
import unnamed.ImageViewBinding;
import unnamed.InviteBinding;
import unnamed.ItemTranslationBinding;
import unnamed.LanguageSelectorBinding2;
import unnamed.LanguageSheetBinding;
import unnamed.LogUtils;
import unnamed.MessageHelper;
import unnamed.ModeItemBinding;
import unnamed.NoTextLayoutBinding;
import unnamed.OcrItemBinding;
import unnamed.PairInserter;
import unnamed.PdfTranslateBinding;
import unnamed.PersonalItemBinding;
import unnamed.PleaseWaitBinding;
import unnamed.PopDialogBinding;
import unnamed.PreviewFragmentBinding;
import unnamed.PrivacyBinding;
import unnamed.ProfileFragmentBinding;
import unnamed.QuickTriggersBinding;
import unnamed.ReadingModeBinding;
import unnamed.RecyclerBinding;
import unnamed.ResultStyleItemBinding;
import unnamed.ScenarioSelectBinding;
import unnamed.ScreenTranslationDetailBinding;
import unnamed.ScreenTranslationDetailBinding2;
import unnamed.ScreenTranslationDetailLandBinding;
import unnamed.ScreenshotHistoryBinding;
import unnamed.SettingsBinding2;
import unnamed.SettingsBinding4;
import unnamed.SettingsBindingImpl;
import unnamed.SimpleDataBinding;
import unnamed.SubscriptionBinding;
import unnamed.SubtitleEntryBinding;
import unnamed.SubtitleHistoryDetailBinding;
import unnamed.SubtitleSettingBinding;
import unnamed.TaskBinding;
import unnamed.TaskRewardsBinding;
import unnamed.TaskSw600Binding;
import unnamed.Task720Binding;
import unnamed.TextIncludeBinding;
import unnamed.TipRecyclerBinding;
import unnamed.TmEntryBinding;
import unnamed.TranslateScreenBinding;
import unnamed.TranslateTypeItemBinding;
import unnamed.TranslateViewBinding;
import unnamed.TranslationHistoryBinding;
import unnamed.TranslationHistoryItemBinding;
import unnamed.TranslationHistoryLandBinding;
import unnamed.TranslationHistoryLandSw600Binding;
import unnamed.TranslationMemoryBinding;
import unnamed.UnlockFeaturesBinding;
import unnamed.UnlockFeaturesW840Binding;
import unnamed.VipCardBinding;
import unnamed.VipCheckInBinding;
import unnamed.VipItemBinding;
import unnamed.WebBinding;

/**
 * Maps this module's layout resource ids and root-view tags to binding instances. R.layout ids are
 * first turned into dense internal ids 1 to 84 through layoutIdMap. The root view's plain tag
 * string then selects the binding class for that layout's resource folder. Layouts of other
 * modules are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity 84 equals the number of puts in the static block, so the array does not grow
   * while it is filled. The values are dense internal ids 1 to 84 and must match the case labels
   * of both switches. Renumbering one side without the other sends a layout to the wrong branch.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(84);

  static {
    // Internal ids start at 1, because 0 is what SparseIntArray.get returns for a missing key. A
    // stored 0 would be indistinguishable from "not found" and fail the > 0 check in
    // getDataBinder.
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_base, 1);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_base_full, 2);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_login, 3);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_main, 4);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_preview, 5);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_process_text, 6);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_splash_v6, 7);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.ad_list_dialog, 8);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.bottom_item_view, 9);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.bottom_language_item_view, 10);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.bottom_language_layout, 11);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.bottom_new_ocr_layout, 12);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.contrast_item_view, 13);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.dialog_function_intro, 14);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.dialog_scenario_guide, 15);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_about, 16);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_area_setting, 17);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_auto_setting, 18);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_chat_setting, 19);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_comic_setting, 20);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_comic_translate, 21);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_contrast, 22);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_conversation_history_detail, 23);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_credits_center, 24);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_doc_preview, 25);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_doc_translate, 26);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_explain, 27);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_feedback, 28);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_file_v4, 29);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_float_setting, 30);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_full_screen_setting, 31);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_glossary, 32);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_home_v4, 33);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_image, 34);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_image_preview, 35);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_invite, 36);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_my_v4, 37);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_pdf_preview, 38);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_pdf_translate, 39);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_preview, 40);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_quick_triggers_setting, 41);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_screen_translation_detail, 42);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_settings_menu, 43);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_subtitle_history_detail, 44);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_subtitle_setting, 45);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_task_rewards, 46);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_task_v4, 47);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_text_v4, 48);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_translation_history_detail, 49);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_translation_history_v4, 50);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_translation_image_editor, 51);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_translation_memory, 52);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_unlock_features_v4, 53);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_web, 54);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.home_comic_mode, 55);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.home_reading_mode, 56);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.image_view, 57);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.include_camera_no_text, 58);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.include_float_status_card, 59);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.include_history_empty, 60);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.include_history_text_card, 61);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.include_language_bar, 62);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.include_vip_card, 63);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_conversation_history_bubble, 64);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_credits_cost_row, 65);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_credits_earn_row, 66);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_doc, 67);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_glossary_entry, 68);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_image, 69);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_subtitle_entry, 70);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_table, 71);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_tm_entry, 72);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_translation_history, 73);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.loading_dialog, 74);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.mg_account_layout, 75);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.mode_item_view, 76);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.ocr_item_view, 77);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.personal_item_menu, 78);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.pop_dialog, 79);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.popup_copy_share, 80);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.result_style_item_view, 81);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.translate_mode_view, 82);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.translate_type_item_view, 83);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.vip_item_view_v4, 84);
  }

  // Creates the bindings for the internal layout ids 1 to 50.
  public static BaseViewBinding getDataBinderFirstPage(BindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Tags are compared with exact string equality, so at most one branch of a case matches. The
    // order of the if checks inside a case does not change the result.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is the receiver of equals, so a tag that is not a String, or any other
        // object, just fails to match. It then reaches the error helper and throws nothing of its
        // own here.
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBinding(component, view);
        }
        // The return after this call is reached only if the helper returns normally. Callers then
        // get null, the same result as for an id this mapper does not know.
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for activity_base is invalid. Received: "));
        return null;
      }
      case 2: {
        if ("layout/activity_base_full_0".equals(tag)) {
          return new SimpleDataBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for activity_base_full is invalid. Received: "));
        return null;
      }
      case 3: {
        // activity_login has four tags, one per resource folder, and each maps to its own binding
        // class. A folder added to LayoutIdLookup for this layout also needs a branch here, or it
        // reaches the error helper.
        if ("layout-land/activity_login_0".equals(tag)) {
          return new PrivacyBinding(component, view);
        }
        if ("layout-large-land/activity_login_0".equals(tag)) {
          return new ActivityLoginLandLargeBinding(component, view);
        }
        if ("layout-large/activity_login_0".equals(tag)) {
          return new ActivityLoginLargeBinding(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for activity_login is invalid. Received: "));
        return null;
      }
      case 4: {
        if ("layout-land/activity_main_0".equals(tag)) {
          Object viewsWithIds = ActivityMainLandBinding.viewsWithIds;
          // The indexes read below run from 0 to 3, one under the count 4 passed in. Adding a
          // mapped view to this layout means raising the count and the indexes together.
          Object[] os = BaseViewBinding.mapBindings(component, view, 4, null, ActivityMainLandBinding.viewsWithIds);
          // Index 0 holds the root view. In every branch, os[0] is the root, cast to that layout's
          // root type.
          ConstraintLayout layout = (ConstraintLayout) os[0];
          ViewPager2 pager = (ViewPager2) os[2];
          BottomNavigationView view1 = (BottomNavigationView) os[3];
          View view2 = (View) os[1];
          ActivityMainLandBinding binding = new ActivityMainLandBinding(component, view, layout, pager, view1);
          // -1L sets all 64 bits of dirtyFlags, so any flag bit tested against it reads as set
          // when invalidateAll runs below.
          binding.dirtyFlags = -1L;
          // Clearing the plain tag means a later call of this mapper on the same root view finds
          // tag == null. It then logs "view must have a tag" instead of building a second binding
          // over the same views.
          binding.boundView.setTag(null);
          // The binding is stored under the keyed tag R.id.dataBinding. View keeps keyed tags
          // apart from the plain tag cleared on the line above, so the two calls don't overwrite
          // each other and their order doesn't matter for that reason.
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          // invalidateAll runs last, only after the flags, the cleared tag and the keyed binding
          // tag are in place.
          binding.invalidateAll();
          return binding;
        }
        // These are the sw600dp-land and plain activity_main variants. They use the (component,
        // view) constructor and do no mapping in this method.
        if ("layout-sw600dp-land/activity_main_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for activity_main is invalid. Received: "));
        return null;
      }
      case 5: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for activity_preview is invalid. Received: "));
        return null;
      }
      case 6: {
        if ("layout/activity_process_text_0".equals(tag)) {
          return new ActivityProcessTextBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for activity_process_text is invalid. Received: "));
        return null;
      }
      case 7: {
        if ("layout/activity_splash_v6_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for activity_splash_v6 is invalid. Received: "));
        return null;
      }
      case 8: {
        if ("layout/ad_list_dialog_0".equals(tag)) {
          return new AdListDialogBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for ad_list_dialog is invalid. Received: "));
        return null;
      }
      case 9: {
        if ("layout/bottom_item_view_0".equals(tag)) {
          return new ActivityBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for bottom_item_view is invalid. Received: "));
        return null;
      }
      case 10: {
        if ("layout/bottom_language_item_view_0".equals(tag)) {
          return new DownloadItemBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for bottom_language_item_view is invalid. Received: "));
        return null;
      }
      case 11: {
        if ("layout/bottom_language_layout_0".equals(tag)) {
          return new LanguageSheetBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for bottom_language_layout is invalid. Received: "));
        return null;
      }
      case 12: {
        if ("layout/bottom_new_ocr_layout_0".equals(tag)) {
          return new BottomNewOcrLayoutBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for bottom_new_ocr_layout is invalid. Received: "));
        return null;
      }
      case 13: {
        if ("layout/contrast_item_view_0".equals(tag)) {
          return new ContrastItemBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for contrast_item_view is invalid. Received: "));
        return null;
      }
      case 14: {
        if ("layout/dialog_function_intro_0".equals(tag)) {
          Object viewsWithIds = DialogFunctionIntroBinding.viewsWithIds;
          // The indexes read below run from 0 to 12, one under the count 13. The root LinearLayout
          // is at os[0].
          Object[] os = BaseViewBinding.mapBindings(component, view, 13, null, DialogFunctionIntroBinding.viewsWithIds);
          ImageView view1 = (ImageView) os[4];
          MaterialButton button = (MaterialButton) os[10];
          MaterialButton button1 = (MaterialButton) os[12];
          MaterialButton button2 = (MaterialButton) os[11];
          ImageView view2 = (ImageView) os[1];
          LinearLayout layout = (LinearLayout) os[0];
          LinearLayout layout1 = (LinearLayout) os[8];
          TextView view3 = (TextView) os[5];
          TextView view4 = (TextView) os[6];
          TextView view5 = (TextView) os[7];
          TextView view6 = (TextView) os[9];
          TextView view7 = (TextView) os[2];
          TextView view8 = (TextView) os[3];
          // All 13 mapped views go to the constructor, in the constructor's parameter order rather
          // than their array order. For example, os[4] is passed before os[1]. Reordering the
          // arguments needs the constructor changed with them.
          DialogFunctionIntroBinding binding = new DialogFunctionIntroBinding(component, view, view1, button, button1, button2, view2, layout, layout1,
              view3, view4, view5, view6, view7, view8);
          binding.dirtyFlags = -1L;
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for dialog_function_intro is invalid. Received: "));
        return null;
      }
      case 15: {
        if ("layout/dialog_scenario_guide_0".equals(tag)) {
          return new ScenarioSelectBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for dialog_scenario_guide is invalid. Received: "));
        return null;
      }
      case 16: {
        if ("layout/fragment_about_0".equals(tag)) {
          Object viewsWithIds = AboutFragmentBinding.viewsWithIds;
          // The indexes read below run from 0 to 16, one under the count 17. The root
          // SafeNestedScrollView is at os[0].
          Object[] os = BaseViewBinding.mapBindings(component, view, 17, null, AboutFragmentBinding.viewsWithIds);
          TextView view1 = (TextView) os[3];
          LinearLayout layout = (LinearLayout) os[1];
          TextView view2 = (TextView) os[4];
          ImageView view3 = (ImageView) os[11];
          LinearLayout layout1 = (LinearLayout) os[5];
          ImageView view4 = (ImageView) os[13];
          RelativeLayout layout2 = (RelativeLayout) os[10];
          RelativeLayout layout3 = (RelativeLayout) os[14];
          RelativeLayout layout4 = (RelativeLayout) os[12];
          RelativeLayout layout5 = (RelativeLayout) os[8];
          RelativeLayout layout6 = (RelativeLayout) os[6];
          ImageView view5 = (ImageView) os[9];
          ImageView view6 = (ImageView) os[2];
          SafeNestedScrollView view7 = (SafeNestedScrollView) os[0];
          TextView view8 = (TextView) os[15];
          ImageView view9 = (ImageView) os[7];
          ImageView view10 = (ImageView) os[16];
          AboutFragmentBinding binding = new AboutFragmentBinding(component, view, layout2, layout3, layout4, layout5, layout6, view7, view8);
          binding.dirtyFlags = -1L;
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_about is invalid. Received: "));
        return null;
      }
      case 17: {
        if ("layout/fragment_area_setting_0".equals(tag)) {
          Object viewsWithIds = AreaSettingBinding.viewsWithIds;
          // The indexes read below run from 0 to 15, one under the count 16. The root
          // SafeNestedScrollView is at os[0].
          Object[] os = BaseViewBinding.mapBindings(component, view, 16, null, AreaSettingBinding.viewsWithIds);
          SafeNestedScrollView view1 = (SafeNestedScrollView) os[0];
          MaterialSwitch ms = (MaterialSwitch) os[11];
          RelativeLayout layout = (RelativeLayout) os[10];
          MaterialSwitch ms1 = (MaterialSwitch) os[14];
          RelativeLayout layout1 = (RelativeLayout) os[13];
          RelativeLayout layout2 = (RelativeLayout) os[6];
          TextView view2 = (TextView) os[8];
          TextView view3 = (TextView) os[7];
          TextView view4 = (TextView) os[4];
          View view5 = (View) os[1];
          RelativeLayout layout3 = (RelativeLayout) os[2];
          TextView view6 = (TextView) os[3];
          View view7 = (View) os[9];
          View view8 = (View) os[12];
          View view9 = (View) os[5];
          View view10 = (View) os[15];
          AreaSettingBinding binding = new AreaSettingBinding(component, view, view1, ms, ms1, layout2, view2, view4, layout3);
          binding.dirtyFlags = -1L;
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_area_setting is invalid. Received: "));
        return null;
      }
      case 18: {
        if ("layout/fragment_auto_setting_0".equals(tag)) {
          Object viewsWithIds = SettingsBindingImpl.viewsWithIds;
          // The indexes read below run from 0 to 13, one under the count 14. Here the root
          // SafeNestedScrollView, os[0], is the second cast, not the first.
          Object[] os = BaseViewBinding.mapBindings(component, view, 14, null, SettingsBindingImpl.viewsWithIds);
          MaterialSwitch ms = (MaterialSwitch) os[12];
          SafeNestedScrollView view1 = (SafeNestedScrollView) os[0];
          RelativeLayout layout = (RelativeLayout) os[6];
          TextView view2 = (TextView) os[9];
          SeekBar bar = (SeekBar) os[8];
          TextView view3 = (TextView) os[7];
          RelativeLayout layout1 = (RelativeLayout) os[2];
          RelativeLayout layout2 = (RelativeLayout) os[11];
          TextView view4 = (TextView) os[4];
          TextView view5 = (TextView) os[3];
          View view6 = (View) os[1];
          View view7 = (View) os[5];
          View view8 = (View) os[13];
          View view9 = (View) os[10];
          SettingsBindingImpl binding = new SettingsBindingImpl(component, view, ms, view1, view2, bar, layout1, layout2, view4);
          binding.dirtyFlags = -1L;
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_auto_setting is invalid. Received: "));
        return null;
      }
      case 19: {
        if ("layout/fragment_chat_setting_0".equals(tag)) {
          Object viewsWithIds = ChatSettingBinding.viewsWithIds;
          // The indexes read below run from 0 to 9, one under the count 10.
          Object[] os = BaseViewBinding.mapBindings(component, view, 10, null, ChatSettingBinding.viewsWithIds);
          SafeNestedScrollView view1 = (SafeNestedScrollView) os[0];
          RelativeLayout layout = (RelativeLayout) os[2];
          RelativeLayout layout1 = (RelativeLayout) os[6];
          MaterialSwitch ms = (MaterialSwitch) os[8];
          TextView view2 = (TextView) os[7];
          TextView view3 = (TextView) os[4];
          TextView view4 = (TextView) os[3];
          View view5 = (View) os[1];
          View view6 = (View) os[5];
          View view7 = (View) os[9];
          ChatSettingBinding binding = new ChatSettingBinding(component, view, view1, layout, ms, view3);
          binding.dirtyFlags = -1L;
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_chat_setting is invalid. Received: "));
        return null;
      }
      case 20: {
        if ("layout/fragment_comic_setting_0".equals(tag)) {
          return new ComicSettingBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_comic_setting is invalid. Received: "));
        return null;
      }
      case 21: {
        if ("layout/fragment_comic_translate_0".equals(tag)) {
          return new ComicTranslateBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_comic_translate is invalid. Received: "));
        return null;
      }
      case 22: {
        if ("layout/fragment_contrast_0".equals(tag)) {
          return new ContrastFragmentBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_contrast is invalid. Received: "));
        return null;
      }
      case 23: {
        if ("layout/fragment_conversation_history_detail_0".equals(tag)) {
          return new ConversationHistoryDetailBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_conversation_history_detail is invalid. Received: "));
        return null;
      }
      case 24: {
        if ("layout/fragment_credits_center_0".equals(tag)) {
          return new CreditsBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_credits_center is invalid. Received: "));
        return null;
      }
      case 25: {
        if ("layout/fragment_doc_preview_0".equals(tag)) {
          return new TranslateViewBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_doc_preview is invalid. Received: "));
        return null;
      }
      case 26: {
        if ("layout/fragment_doc_translate_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_doc_translate is invalid. Received: "));
        return null;
      }
      case 27: {
        if ("layout/fragment_explain_0".equals(tag)) {
          Object viewsWithIds = ExplainFragmentBinding.viewsWithIds;
          // Only two entries are mapped: the root ScrollView at os[0] and a LinearLayout at os[1].
          Object[] os = BaseViewBinding.mapBindings(component, view, 2, null, ExplainFragmentBinding.viewsWithIds);
          ScrollView view1 = (ScrollView) os[0];
          LinearLayout layout = (LinearLayout) os[1];
          ExplainFragmentBinding binding = new ExplainFragmentBinding(component, view, view1, layout);
          binding.dirtyFlags = -1L;
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_explain is invalid. Received: "));
        return null;
      }
      case 28: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FeedbackActivityBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_feedback is invalid. Received: "));
        return null;
      }
      case 29: {
        if ("layout/fragment_file_v4_0".equals(tag)) {
          return new FileBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_file_v4 is invalid. Received: "));
        return null;
      }
      case 30: {
        if ("layout/fragment_float_setting_0".equals(tag)) {
          Object viewsWithIds = FloatSettingBinding.viewsWithIds;
          // The indexes read below run from 0 to 37, one under the count 38. This is the largest
          // view set in page 0 apart from fragment_image and fragment_text_v4.
          Object[] os = BaseViewBinding.mapBindings(component, view, 38, null, FloatSettingBinding.viewsWithIds);
          ImageView view1 = (ImageView) os[2];
          SafeNestedScrollView view2 = (SafeNestedScrollView) os[0];
          View view3 = (View) os[3];
          TextView view4 = (TextView) os[17];
          RelativeLayout layout = (RelativeLayout) os[14];
          TextView view5 = (TextView) os[15];
          SeekBar bar = (SeekBar) os[16];
          TextView view6 = (TextView) os[6];
          RelativeLayout layout1 = (RelativeLayout) os[26];
          TextView view7 = (TextView) os[28];
          TextView view8 = (TextView) os[27];
          RelativeLayout layout2 = (RelativeLayout) os[30];
          TextView view9 = (TextView) os[32];
          TextView view10 = (TextView) os[31];
          RelativeLayout layout3 = (RelativeLayout) os[9];
          TextView view11 = (TextView) os[11];
          MaterialSwitch ms = (MaterialSwitch) os[12];
          TextView view12 = (TextView) os[10];
          RelativeLayout layout4 = (RelativeLayout) os[34];
          TextView view13 = (TextView) os[36];
          TextView view14 = (TextView) os[35];
          SeekBar bar1 = (SeekBar) os[21];
          TextView view15 = (TextView) os[20];
          TextView view16 = (TextView) os[22];
          RelativeLayout layout5 = (RelativeLayout) os[19];
          FrameLayout layout6 = (FrameLayout) os[1];
          RelativeLayout layout7 = (RelativeLayout) os[4];
          MaterialSwitch ms1 = (MaterialSwitch) os[7];
          TextView view17 = (TextView) os[5];
          View view18 = (View) os[8];
          View view19 = (View) os[13];
          View view20 = (View) os[18];
          View view21 = (View) os[23];
          View view22 = (View) os[24];
          View view23 = (View) os[29];
          View view24 = (View) os[33];
          View view25 = (View) os[37];
          TextView view26 = (TextView) os[25];
          FloatSettingBinding binding = new FloatSettingBinding(component, view, view1, view2, view4, bar, layout1, view7, layout2, view9, ms,
              layout4, view13, bar1, view16, ms1);
          binding.dirtyFlags = -1L;
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_float_setting is invalid. Received: "));
        return null;
      }
      case 31: {
        if ("layout/fragment_full_screen_setting_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_full_screen_setting is invalid. Received: "));
        return null;
      }
      case 32: {
        if ("layout/fragment_glossary_0".equals(tag)) {
          return new GlossaryBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_glossary is invalid. Received: "));
        return null;
      }
      case 33: {
        if ("layout/fragment_home_v4_0".equals(tag)) {
          return new HomeV4Binding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_home_v4 is invalid. Received: "));
        return null;
      }
      case 34: {
        if ("layout-land/fragment_image_0".equals(tag)) {
          Object includes = ImageLandBinding.includes;
          // For layouts with includes, the includes table is passed as well as viewsWithIds. The
          // array then holds more than views: os[1] below is cast to CameraIncludeBinding, so an
          // include's slot carries its child binding object. Indexes run 0 to 34, one under the
          // count 35.
          Object[] os = BaseViewBinding.mapBindings(component, view, 35, ImageLandBinding.includes, ImageLandBinding.viewsWithIds);
          ImageView view1 = (ImageView) os[9];
          LinearLayout layout = (LinearLayout) os[22];
          LinearLayout layout1 = (LinearLayout) os[23];
          TextView view2 = (TextView) os[32];
          LinearLayout layout2 = (LinearLayout) os[26];
          TextView view3 = (TextView) os[28];
          FocusImageView view4 = (FocusImageView) os[34];
          TextView view5 = (TextView) os[7];
          PinchZoomLayout layout3 = (PinchZoomLayout) os[4];
          LinearLayout layout4 = (LinearLayout) os[10];
          ImageView view6 = (ImageView) os[14];
          ImageView view7 = (ImageView) os[30];
          FrameLayout layout5 = (FrameLayout) os[3];
          TextView view8 = (TextView) os[25];
          TextView view9 = (TextView) os[21];
          CameraIncludeBinding cameraInclude = (CameraIncludeBinding) os[1];
          TextView view10 = (TextView) os[20];
          LinearLayout layout6 = (LinearLayout) os[6];
          ImageView view11 = (ImageView) os[29];
          TextView view12 = (TextView) os[24];
          ImageView view13 = (ImageView) os[5];
          PreviewView view14 = (PreviewView) os[2];
          ImageView view15 = (ImageView) os[31];
          LinearLayout layout7 = (LinearLayout) os[15];
          ImageView view16 = (ImageView) os[27];
          ImageView view17 = (ImageView) os[17];
          ImageView view18 = (ImageView) os[16];
          RelativeLayout layout8 = (RelativeLayout) os[0];
          LinearLayout layout9 = (LinearLayout) os[18];
          TextView view19 = (TextView) os[19];
          ImageView view20 = (ImageView) os[33];
          FrameLayout layout10 = (FrameLayout) os[8];
          ImageView view21 = (ImageView) os[12];
          TextView view22 = (TextView) os[11];
          TextView view23 = (TextView) os[13];
          ImageLandBinding binding = new ImageLandBinding(component, view, view1, null, layout1, view2, layout2, view3, view4, view5, layout3,
              view6, view7, layout5, view8, view9, cameraInclude, view10, layout6, view11, view12, view13, view14, view15, layout7,
              view16, view17, view18, layout8, layout9, view19, view20, view21, view22, view23);
          binding.dirtyFlags = -1L;
          // The included camera binding gets a back reference to this binding. The link is set
          // only when includedBinding is non-null.
          BaseViewBinding included = binding.includedBinding;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/fragment_image_0".equals(tag)) {
          Object includes = CameraBindingImpl.includes;
          // The portrait variant maps 36 entries, indexes 0 to 35, against 35 in landscape. The
          // same named views sit at different indexes: PreviewView is os[27] here but os[2] in the
          // landscape branch, and the root RelativeLayout is os[0] in both. Indexes can never be
          // copied between variant branches.
          Object[] os = BaseViewBinding.mapBindings(component, view, 36, CameraBindingImpl.includes, CameraBindingImpl.viewsWithIds);
          ImageView view1 = (ImageView) os[3];
          LinearLayout layout = (LinearLayout) os[18];
          LinearLayout layout1 = (LinearLayout) os[10];
          LinearLayout layout2 = (LinearLayout) os[15];
          TextView view2 = (TextView) os[23];
          LinearLayout layout3 = (LinearLayout) os[24];
          TextView view3 = (TextView) os[26];
          FocusImageView view4 = (FocusImageView) os[35];
          TextView view5 = (TextView) os[32];
          PinchZoomLayout layout4 = (PinchZoomLayout) os[29];
          LinearLayout layout5 = (LinearLayout) os[11];
          ImageView view6 = (ImageView) os[6];
          ImageView view7 = (ImageView) os[21];
          FrameLayout layout6 = (FrameLayout) os[28];
          TextView view8 = (TextView) os[17];
          TextView view9 = (TextView) os[34];
          CameraIncludeBinding cameraInclude = (CameraIncludeBinding) os[1];
          TextView view10 = (TextView) os[33];
          LinearLayout layout7 = (LinearLayout) os[31];
          ImageView view11 = (ImageView) os[20];
          TextView view12 = (TextView) os[16];
          ImageView view13 = (ImageView) os[30];
          PreviewView view14 = (PreviewView) os[27];
          ImageView view15 = (ImageView) os[22];
          LinearLayout layout8 = (LinearLayout) os[7];
          ImageView view16 = (ImageView) os[25];
          ImageView view17 = (ImageView) os[9];
          ImageView view18 = (ImageView) os[8];
          RelativeLayout layout9 = (RelativeLayout) os[0];
          LinearLayout layout10 = (LinearLayout) os[4];
          TextView view19 = (TextView) os[5];
          ImageView view20 = (ImageView) os[19];
          FrameLayout layout11 = (FrameLayout) os[2];
          ImageView view21 = (ImageView) os[13];
          TextView view22 = (TextView) os[12];
          TextView view23 = (TextView) os[14];
          CameraBindingImpl binding = new CameraBindingImpl(component, view, view1, layout1, layout2, view2, layout3, view3, view4, view5,
              layout4, view6, view7, layout6, view8, view9, cameraInclude, view10, layout7, view11, view12, view13, view14, view15,
              layout8, view16, view17, view18, layout9, layout10, view19, view20, view21, view22, view23);
          binding.dirtyFlags = -1L;
          // This is the same back link as in the landscape branch. It runs before the root's tag
          // is cleared and the binding is stored on the view.
          BaseViewBinding included = binding.includedBinding;
          if (included != null) {
            included.containingBinding = binding;
          }
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_image is invalid. Received: "));
        return null;
      }
      case 35: {
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new EditorImageBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_image_preview is invalid. Received: "));
        return null;
      }
      case 36: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_invite is invalid. Received: "));
        return null;
      }
      case 37: {
        if ("layout/fragment_my_v4_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_my_v4 is invalid. Received: "));
        return null;
      }
      case 38: {
        if ("layout/fragment_pdf_preview_0".equals(tag)) {
          return new EditTextTranslateBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_pdf_preview is invalid. Received: "));
        return null;
      }
      case 39: {
        if ("layout/fragment_pdf_translate_0".equals(tag)) {
          return new PdfTranslateBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_pdf_translate is invalid. Received: "));
        return null;
      }
      case 40: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new PreviewFragmentBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_preview is invalid. Received: "));
        return null;
      }
      case 41: {
        if ("layout/fragment_quick_triggers_setting_0".equals(tag)) {
          return new QuickTriggersBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_quick_triggers_setting is invalid. Received: "));
        return null;
      }
      case 42: {
        // fragment_screen_translation_detail has four variants: sw600dp-land, sw720dp, plain and
        // land. Each has its own binding class, and exact matching makes the check order
        // irrelevant.
        if ("layout-sw600dp-land/fragment_screen_translation_detail_0".equals(tag)) {
          return new ScreenTranslationDetailLandBinding(component, view);
        }
        if ("layout-sw720dp/fragment_screen_translation_detail_0".equals(tag)) {
          return new ScreenTranslationDetailBinding2(component, view);
        }
        if ("layout/fragment_screen_translation_detail_0".equals(tag)) {
          return new ScreenshotHistoryBinding(component, view);
        }
        if ("layout-land/fragment_screen_translation_detail_0".equals(tag)) {
          return new ScreenTranslationDetailBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_screen_translation_detail is invalid. Received: "));
        return null;
      }
      case 43: {
        if ("layout/fragment_settings_menu_0".equals(tag)) {
          Object viewsWithIds = SettingsBinding4.viewsWithIds;
          // The indexes read below run from 0 to 4, one under the count 5. Here the root
          // ScrollView is os[0] and is cast last.
          Object[] os = BaseViewBinding.mapBindings(component, view, 5, null, SettingsBinding4.viewsWithIds);
          LinearLayout layout = (LinearLayout) os[3];
          LinearLayout layout1 = (LinearLayout) os[2];
          LinearLayout layout2 = (LinearLayout) os[4];
          LinearLayout layout3 = (LinearLayout) os[1];
          ScrollView view1 = (ScrollView) os[0];
          SettingsBinding4 binding = new SettingsBinding4(component, view, layout, layout1, layout2, layout3, view1);
          binding.dirtyFlags = -1L;
          binding.boundView.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_settings_menu is invalid. Received: "));
        return null;
      }
      case 44: {
        if ("layout/fragment_subtitle_history_detail_0".equals(tag)) {
          return new SubtitleHistoryDetailBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_subtitle_history_detail is invalid. Received: "));
        return null;
      }
      case 45: {
        if ("layout/fragment_subtitle_setting_0".equals(tag)) {
          return new SubtitleSettingBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_subtitle_setting is invalid. Received: "));
        return null;
      }
      case 46: {
        if ("layout/fragment_task_rewards_0".equals(tag)) {
          Object viewsWithIds = TaskRewardsBinding.viewsWithIds;
          // The indexes read below run from 0 to 7, one under the count 8.
          Object[] os = BaseViewBinding.mapBindings(component, view, 8, null, TaskRewardsBinding.viewsWithIds);
          MaterialCardView view1 = (MaterialCardView) os[1];
          ProgressBar bar = (ProgressBar) os[3];
          RecyclerView view2 = (RecyclerView) os[2];
          LinearLayout layout = (LinearLayout) os[4];
          TextView view3 = (TextView) os[7];
          ImageView view4 = (ImageView) os[5];
          TextView view5 = (TextView) os[6];
          TaskRewardsBinding binding = new TaskRewardsBinding(component, view, view1, bar, view2, layout, view3, view4, view5);
          binding.dirtyFlags = -1L;
          ((FrameLayout) os[0]).setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_task_rewards is invalid. Received: "));
        return null;
      }
      case 47: {
        // fragment_task_v4 has four variants. The plain tag is checked first, but with exact
        // matching the order has no effect.
        if ("layout/fragment_task_v4_0".equals(tag)) {
          return new TaskBinding(component, view);
        }
        if ("layout-sw720dp/fragment_task_v4_0".equals(tag)) {
          return new Task720Binding(component, view);
        }
        if ("layout-sw600dp-land/fragment_task_v4_0".equals(tag)) {
          return new TaskSw600Binding(component, view);
        }
        if ("layout-land/fragment_task_v4_0".equals(tag)) {
          return new VipCheckInBinding(component, view);
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_task_v4 is invalid. Received: "));
        return null;
      }
      case 48: {
        if ("layout/fragment_text_v4_0".equals(tag)) {
          Object includes = TranslateScreenBinding.includes;
          // The indexes read below run from 0 to 54, one under the count 55. The include's child
          // binding sits at os[24], cast to TextIncludeBinding.
          Object[] os = BaseViewBinding.mapBindings(component, view, 55, TranslateScreenBinding.includes, TranslateScreenBinding.viewsWithIds);
          LinearLayout layout = (LinearLayout) os[44];
          TextView view1 = (TextView) os[46];
          TextView view2 = (TextView) os[45];
          FlexboxLayout layout1 = (FlexboxLayout) os[38];
          View view3 = (View) os[11];
          LinearLayout layout2 = (LinearLayout) os[12];
          View view4 = (View) os[23];
          Chip chip = (Chip) os[36];
          TextView view5 = (TextView) os[6];
          LinearLayout layout3 = (LinearLayout) os[47];
          TextView view6 = (TextView) os[18];
          LinearLayout layout4 = (LinearLayout) os[17];
          TextView view7 = (TextView) os[2];
          ImageView view8 = (ImageView) os[31];
          LinearLayout layout5 = (LinearLayout) os[15];
          TextView view9 = (TextView) os[16];
          ImageView view10 = (ImageView) os[41];
          ImageView view11 = (ImageView) os[35];
          TextView view12 = (TextView) os[3];
          LinearLayout layout6 = (LinearLayout) os[34];
          FrameLayout layout7 = (FrameLayout) os[53];
          LinearLayout layout8 = (LinearLayout) os[13];
          TextView view13 = (TextView) os[14];
          FrameLayout layout9 = (FrameLayout) os[26];
          MaterialCardView view14 = (MaterialCardView) os[54];
          TextView view15 = (TextView) os[21];
          TextIncludeBinding textInclude = (TextIncludeBinding) os[24];
          MaterialCardView view16 = (MaterialCardView) os[29];
          View view17 = (View) os[40];
          FrameLayout layout10 = (FrameLayout) os[28];
          TextInputEditText text = (TextInputEditText) os[30];
          LinearLayout layout11 = (LinearLayout) os[50];
          LinearLayout layout12 = (LinearLayout) os[52];
          LinearLayout layout13 = (LinearLayout) os[49];
          LinearLayout layout14 = (LinearLayout) os[51];
          LinearLayout layout15 = (LinearLayout) os[10];
          MaterialCardView view18 = (MaterialCardView) os[7];
          TextView view19 = (TextView) os[9];
          LinearLayout layout16 = (LinearLayout) os[25];
          ImageView view20 = (ImageView) os[32];
          FlexboxLayout layout17 = (FlexboxLayout) os[48];
          View view21 = (View) os[19];
          LinearLayout layout18 = (LinearLayout) os[20];
          FoldAwareScrollView view22 = (FoldAwareScrollView) os[27];
          ImageView view23 = (ImageView) os[43];
          View view24 = (View) os[22];
          ImageView view25 = (ImageView) os[33];
          ImageView view26 = (ImageView) os[42];
          LinearLayout layout19 = (LinearLayout) os[37];
          ImageView view27 = (ImageView) os[4];
          CircularProgressIndicator indicator = (CircularProgressIndicator) os[5];
          TextView view28 = (TextView) os[39];
          TranslateScreenBinding binding = new TranslateScreenBinding(component, view, view3, layout2, chip, view5, layout3, view6, layout4,
              view7, view8, layout5, view9, view10, view11, view12, layout6, layout7, layout8, view13, layout9, view14, view15,
              textInclude, view16, view17, text, layout11, layout12, layout13, layout14, layout15, view18, view19, layout16, view20,
              view21, layout18, view22, view23, view24, view25, view26, layout19, view27, indicator, view28);
          binding.dirtyFlags = -1L;
          // Each of these views has its tag cleared through a binding field. os[0], os[1] and
          // os[8] are cleared further down through direct casts.
          binding.actionBar.setTag(null);
          binding.chipGroup.setTag(null);
          binding.clearButton.setTag(null);
          binding.copyButton.setTag(null);
          binding.detectedLanguageText.setTag(null);
          binding.dictionaryCard.setTag(null);
          binding.favoriteButton.setTag(null);
          binding.inputCard.setTag(null);
          binding.inputHintText.setTag(null);
          binding.inputText.setTag(null);
          binding.keyboardButton.setTag(null);
          binding.languageBar.setTag(null);
          // The back link to the included text binding is set only when includedBinding is
          // non-null.
          BaseViewBinding included = binding.includedBinding;
          if (included != null) {
            included.containingBinding = binding;
          }
          ((LinearLayout) os[0]).setTag(null);
          ((LinearLayout) os[1]).setTag(null);
          ((FrameLayout) os[8]).setTag(null);
          binding.outputCard.setTag(null);
          binding.outputText.setTag(null);
          binding.pasteButton.setTag(null);
          binding.resultContainer.setTag(null);
          binding.shareButton.setTag(null);
          binding.speakButton.setTag(null);
          binding.swapButton.setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_text_v4 is invalid. Received: "));
        return null;
      }
      case 49: {
        if ("layout/fragment_translation_history_detail_0".equals(tag)) {
          Object viewsWithIds = DetailContentBinding.viewsWithIds;
          // The indexes read below run from 0 to 7, one under the count 8. The root LinearLayout
          // is cleared through os[0].
          Object[] os = BaseViewBinding.mapBindings(component, view, 8, null, DetailContentBinding.viewsWithIds);
          TextView view1 = (TextView) os[5];
          TextView view2 = (TextView) os[6];
          LinearLayout layout = (LinearLayout) os[1];
          TextView view3 = (TextView) os[2];
          TextView view4 = (TextView) os[7];
          TextView view5 = (TextView) os[3];
          TextView view6 = (TextView) os[4];
          DetailContentBinding binding = new DetailContentBinding(component, view, view1, view2, view3, view4, view5, view6);
          binding.dirtyFlags = -1L;
          ((LinearLayout) os[0]).setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_translation_history_detail is invalid. Received: "));
        return null;
      }
      case 50: {
        if ("layout-land/fragment_translation_history_v4_0".equals(tag)) {
          Object includes = TranslationHistoryLandBinding.includes;
          // The landscape variant maps 17 entries, indexes 0 to 16, with the include's binding at
          // os[2]. Both os[0] and os[1] have their tags cleared below.
          Object[] os = BaseViewBinding.mapBindings(component, view, 17, TranslationHistoryLandBinding.includes, TranslationHistoryLandBinding.viewsWithIds);
          TextView view1 = (TextView) os[5];
          TextView view2 = (TextView) os[9];
          TextView view3 = (TextView) os[11];
          TextView view4 = (TextView) os[8];
          TextView view5 = (TextView) os[6];
          TextView view6 = (TextView) os[10];
          TextView view7 = (TextView) os[7];
          ImageView view8 = (ImageView) os[15];
          HistoryIncludeBinding historyInclude = (HistoryIncludeBinding) os[2];
          MaterialCardView view9 = (MaterialCardView) os[3];
          View view10 = (View) os[4];
          FrameLayout layout = (FrameLayout) os[12];
          SlideRecyclerView view11 = (SlideRecyclerView) os[16];
          LinearLayout layout1 = (LinearLayout) os[13];
          TextInputEditText text = (TextInputEditText) os[14];
          TranslationHistoryLandBinding binding = new TranslationHistoryLandBinding(component, view, view1, view2, view3, view4, view5, view6,
              view7, view8, historyInclude, view9, view10, layout, view11, layout1, text);
          binding.dirtyFlags = -1L;
          BaseViewBinding included = binding.includedBinding;
          if (included != null) {
            included.containingBinding = binding;
          }
          ((LinearLayout) os[0]).setTag(null);
          ((FrameLayout) os[1]).setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/fragment_translation_history_v4_0".equals(tag)) {
          Object includes = TranslationHistoryBinding.includes;
          // The portrait variant maps 16 entries, one fewer than landscape. The include still sits
          // at os[2], but the other views shift, for example the search field is os[4] here and
          // os[14] there.
          Object[] os = BaseViewBinding.mapBindings(component, view, 16, TranslationHistoryBinding.includes, TranslationHistoryBinding.viewsWithIds);
          TextView view1 = (TextView) os[7];
          TextView view2 = (TextView) os[13];
          TextView view3 = (TextView) os[8];
          TextView view4 = (TextView) os[12];
          TextView view5 = (TextView) os[9];
          TextView view6 = (TextView) os[10];
          TextView view7 = (TextView) os[11];
          ImageView view8 = (ImageView) os[5];
          HistoryIncludeBinding historyInclude = (HistoryIncludeBinding) os[2];
          View view9 = (View) os[6];
          FrameLayout layout = (FrameLayout) os[14];
          SlideRecyclerView view10 = (SlideRecyclerView) os[15];
          LinearLayout layout1 = (LinearLayout) os[3];
          TextInputEditText text = (TextInputEditText) os[4];
          // The null takes the constructor slot that the layout-land branch fills with its
          // MaterialCardView at os[3]. This tree casts no view to MaterialCardView.
          TranslationHistoryBinding binding = new TranslationHistoryBinding(component, view, view1, view2, view3, view4, view5, view6, view7,
              view8, historyInclude, null, view9, layout, view10, layout1, text);
          binding.dirtyFlags = -1L;
          BaseViewBinding included = binding.includedBinding;
          if (included != null) {
            included.containingBinding = binding;
          }
          ((FrameLayout) os[0]).setTag(null);
          ((FrameLayout) os[1]).setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout-sw600dp-land/fragment_translation_history_v4_0".equals(tag)) {
          Object includes = TranslationHistoryLandSw600Binding.includes;
          // The sw600dp-land variant uses the same indexes and count (16) as the plain portrait
          // branch above, not those of the layout-land branch. It also passes null in the same
          // constructor slot. Keep this branch in step with the portrait one when either changes.
          Object[] os = BaseViewBinding.mapBindings(component, view, 16, TranslationHistoryLandSw600Binding.includes, TranslationHistoryLandSw600Binding.viewsWithIds);
          TextView view1 = (TextView) os[7];
          TextView view2 = (TextView) os[13];
          TextView view3 = (TextView) os[8];
          TextView view4 = (TextView) os[12];
          TextView view5 = (TextView) os[9];
          TextView view6 = (TextView) os[10];
          TextView view7 = (TextView) os[11];
          ImageView view8 = (ImageView) os[5];
          HistoryIncludeBinding historyInclude = (HistoryIncludeBinding) os[2];
          View view9 = (View) os[6];
          FrameLayout layout = (FrameLayout) os[14];
          SlideRecyclerView view10 = (SlideRecyclerView) os[15];
          LinearLayout layout1 = (LinearLayout) os[3];
          TextInputEditText text = (TextInputEditText) os[4];
          TranslationHistoryLandSw600Binding binding = new TranslationHistoryLandSw600Binding(component, view, view1, view2, view3, view4,
              view5, view6, view7, view8, historyInclude, null, view9, layout, view10, layout1, text);
          binding.dirtyFlags = -1L;
          BaseViewBinding included = binding.includedBinding;
          if (included != null) {
            included.containingBinding = binding;
          }
          ((FrameLayout) os[0]).setTag(null);
          ((FrameLayout) os[1]).setTag(null);
          view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_translation_history_v4 is invalid. Received: "));
        return null;
      }
      // The switch covers every id from 1 to 50. getDataBinder calls this method only for page 0,
      // so the default is reached only by direct callers passing other ids.
      default:
        return null;
    }
  }

  /**
   * Returns the binding for a view inflated from one of this module's layouts, or null. It returns
   * null when the layout id is unknown here, when the root view has no tag, or when the internal
   * id falls on a page with no branch. A tag that matches no variant of a known layout goes to the
   * error helper instead.
   */
  @Override
  public final BaseViewBinding getDataBinder(BindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Every value stored in layoutIdMap
    // is 1 or more, so 0 also means "not a layout of this module". A layout id owned by a
    // dependency mapper skips every branch here and gets null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's plain tag names the layout and its resource folder. It is read once and
      // compared in every branch, so it must stay set until this method has matched it.
      final Object tag = view.getTag();
      // A missing tag is only logged, not thrown. Control then falls through to the final return
      // null.
      if(tag == null) {
        LogUtils.logError( "view must have a tag");
      } else {
        // Internal ids are handled in blocks of 50.
        int page = (localizedLayoutId - 1) / 50;
        // Worked numbers: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 /
        // 50 = 1, and id 84 gives 83 / 50 = 1. Subtracting 1 before dividing keeps id 50 on page
        // 0. Without it, 50 / 50 would put id 50 on page 1, and the page-1 switch has no case 50.
        if (page == 0) {
          // Ids 1 to 50 are handled by getDataBinderFirstPage. Ids 51 to 84 are handled by the
          // switch below.
          return getDataBinderFirstPage(component, view, localizedLayoutId, tag);
        }
        // Page 1 covers ids 51 to 84. A page of 2 or more has no branch and ends at the final
        // return null. Any id above 100 added to layoutIdMap therefore needs its own page branch
        // here, or it is silently unresolved.
        if (page == 1) {
          switch(localizedLayoutId) {
            case 51: {
              if ("layout/fragment_translation_image_editor_0".equals(tag)) {
                Object viewsWithIds = EditorBinding.viewsWithIds;
                // The indexes read below run from 0 to 42, one under the count 43. The root
                // CoordinatorLayout is at os[0].
                Object[] os = BaseViewBinding.mapBindings(component, view, 43, null, EditorBinding.viewsWithIds);
                ImageButton button = (ImageButton) os[5];
                ImageButton button1 = (ImageButton) os[4];
                ImageButton button2 = (ImageButton) os[8];
                MaterialButton button3 = (MaterialButton) os[39];
                MaterialButton button4 = (MaterialButton) os[41];
                ImageButton button5 = (ImageButton) os[9];
                ImageButton button6 = (ImageButton) os[7];
                FrameLayout layout = (FrameLayout) os[1];
                NestedScrollView view1 = (NestedScrollView) os[10];
                CoordinatorLayout layout1 = (CoordinatorLayout) os[0];
                LinearLayout layout2 = (LinearLayout) os[6];
                ImageView view2 = (ImageView) os[23];
                ImageView view3 = (ImageView) os[21];
                ImageView view4 = (ImageView) os[19];
                ImageView view5 = (ImageView) os[17];
                ZoomableImageView view6 = (ZoomableImageView) os[2];
                LinearLayout layout3 = (LinearLayout) os[31];
                LinearLayout layout4 = (LinearLayout) os[33];
                LinearLayout layout5 = (LinearLayout) os[14];
                LinearLayout layout6 = (LinearLayout) os[20];
                LinearLayout layout7 = (LinearLayout) os[36];
                LinearLayout layout8 = (LinearLayout) os[16];
                LinearLayout layout9 = (LinearLayout) os[11];
                RadioButton button7 = (RadioButton) os[26];
                RadioButton button8 = (RadioButton) os[28];
                RadioButton button9 = (RadioButton) os[29];
                RadioButton button10 = (RadioButton) os[27];
                WrappingRadioGroup group = (WrappingRadioGroup) os[25];
                SeekBar bar = (SeekBar) os[34];
                SeekBar bar1 = (SeekBar) os[12];
                Spinner spinner = (Spinner) os[37];
                MaterialSwitch ms = (MaterialSwitch) os[15];
                MaterialSwitch ms1 = (MaterialSwitch) os[38];
                MaterialSwitch ms2 = (MaterialSwitch) os[30];
                TextView view7 = (TextView) os[35];
                TextView view8 = (TextView) os[22];
                TextView view9 = (TextView) os[18];
                TextView view10 = (TextView) os[40];
                TextView view11 = (TextView) os[42];
                TextView view12 = (TextView) os[13];
                TextView view13 = (TextView) os[3];
                View view14 = (View) os[32];
                View view15 = (View) os[24];
                // The constructor order differs from the array order here as well. For example,
                // the MaterialButtons at os[39] and os[41] come right after the first two
                // ImageButtons.
                EditorBinding binding = new EditorBinding(component, view, button, button1, button3, button4, layout, view1, layout1, layout2,
                    view2, view3, view4, view5, view6, layout3, layout4, layout5, layout6, layout8, layout9, button7, button8, button9,
                    button10, group, bar, bar1, spinner, ms, ms1, ms2, view7, view8, view9, view10, view11, view12, view13, view14,
                    view15);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_translation_image_editor is invalid. Received: "));
              return null;
            }
            case 52: {
              if ("layout/fragment_translation_memory_0".equals(tag)) {
                Object viewsWithIds = TranslationMemoryBinding.viewsWithIds;
                // The indexes read below run from 0 to 8, one under the count 9.
                Object[] os = BaseViewBinding.mapBindings(component, view, 9, null, TranslationMemoryBinding.viewsWithIds);
                ImageView view1 = (ImageView) os[2];
                TextView view2 = (TextView) os[8];
                ImageView view3 = (ImageView) os[6];
                TextView view4 = (TextView) os[7];
                TextInputEditText text = (TextInputEditText) os[1];
                LinearLayout layout = (LinearLayout) os[5];
                RecyclerView view5 = (RecyclerView) os[4];
                TextView view6 = (TextView) os[3];
                TranslationMemoryBinding binding = new TranslationMemoryBinding(component, view, view1, view2, view3, view4, text, layout, view5,
                    view6);
                binding.dirtyFlags = -1L;
                ((LinearLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_translation_memory is invalid. Received: "));
              return null;
            }
            case 53: {
              // fragment_unlock_features_v4 has three variants: w840dp, plain and w840dp-land.
              // They map 27, 28 and 33 entries, and same-named locals sit at shifted indexes. For
              // example, view9 is os[25] here and os[26] in the plain branch.
              if ("layout-w840dp/fragment_unlock_features_v4_0".equals(tag)) {
                Object viewsWithIds = UnlockFeaturesW840Binding.viewsWithIds;
                Object[] os = BaseViewBinding.mapBindings(component, view, 27, null, UnlockFeaturesW840Binding.viewsWithIds);
                MaterialCardView view1 = (MaterialCardView) os[8];
                TextView view2 = (TextView) os[22];
                ImageView view3 = (ImageView) os[3];
                ImageView view4 = (ImageView) os[5];
                TextView view5 = (TextView) os[10];
                FrameLayout layout = (FrameLayout) os[13];
                ImageView view6 = (ImageView) os[4];
                LinearLayout layout1 = (LinearLayout) os[9];
                TextView view7 = (TextView) os[17];
                TextView view8 = (TextView) os[16];
                LinearLayout layout2 = (LinearLayout) os[15];
                TextView view9 = (TextView) os[25];
                TextView view10 = (TextView) os[7];
                TextView view11 = (TextView) os[6];
                ContentLoadingProgressBar bar = (ContentLoadingProgressBar) os[14];
                RecyclerView view12 = (RecyclerView) os[12];
                TextView view13 = (TextView) os[26];
                TextView view14 = (TextView) os[24];
                FrameLayout layout3 = (FrameLayout) os[2];
                View view15 = (View) os[1];
                LinearLayout layout4 = (LinearLayout) os[20];
                TextView view16 = (TextView) os[11];
                TextView view17 = (TextView) os[23];
                TextView view18 = (TextView) os[21];
                View view19 = (View) os[18];
                TextView view20 = (TextView) os[19];
                UnlockFeaturesW840Binding binding = new UnlockFeaturesW840Binding(component, view, view2, view3, view5, null, layout, view6,
                    layout1, view7, view8, layout2, view9, view10, view12, view13, null, view14, layout3, layout4, view16, view17,
                    view19, null, view20);
                binding.dirtyFlags = -1L;
                ((CoordinatorLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              if ("layout/fragment_unlock_features_v4_0".equals(tag)) {
                Object viewsWithIds = UnlockFeaturesBinding.viewsWithIds;
                // The indexes read below run from 0 to 27, one under the count 28. The root
                // CoordinatorLayout is at os[0], as in the other two variants.
                Object[] os = BaseViewBinding.mapBindings(component, view, 28, null, UnlockFeaturesBinding.viewsWithIds);
                MaterialCardView view1 = (MaterialCardView) os[8];
                TextView view2 = (TextView) os[23];
                ImageView view3 = (ImageView) os[3];
                ImageView view4 = (ImageView) os[5];
                TextView view5 = (TextView) os[10];
                FrameLayout layout = (FrameLayout) os[13];
                ImageView view6 = (ImageView) os[4];
                LinearLayout layout1 = (LinearLayout) os[9];
                TextView view7 = (TextView) os[17];
                TextView view8 = (TextView) os[16];
                LinearLayout layout2 = (LinearLayout) os[15];
                TextView view9 = (TextView) os[26];
                TextView view10 = (TextView) os[7];
                TextView view11 = (TextView) os[6];
                ContentLoadingProgressBar bar = (ContentLoadingProgressBar) os[14];
                RecyclerView view12 = (RecyclerView) os[12];
                TextView view13 = (TextView) os[27];
                TextView view14 = (TextView) os[25];
                FrameLayout layout3 = (FrameLayout) os[2];
                View view15 = (View) os[1];
                LinearLayout layout4 = (LinearLayout) os[21];
                TextView view16 = (TextView) os[11];
                TextView view17 = (TextView) os[24];
                TextView view18 = (TextView) os[22];
                View view19 = (View) os[18];
                TextView view20 = (TextView) os[20];
                TextView view21 = (TextView) os[19];
                UnlockFeaturesBinding binding = new UnlockFeaturesBinding(component, view, view2, view3, view5, null, layout, view6, layout1,
                    view7, view8, layout2, view9, view10, view12, view13, null, view14, layout3, layout4, view16, view17, view19,
                    view20, view21);
                binding.dirtyFlags = -1L;
                ((CoordinatorLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              if ("layout-w840dp-land/fragment_unlock_features_v4_0".equals(tag)) {
                Object viewsWithIds = SubscriptionBinding.viewsWithIds;
                // The indexes read below run from 0 to 32, one under the count 33. This is the
                // largest of the three unlock_features variants.
                Object[] os = BaseViewBinding.mapBindings(component, view, 33, null, SubscriptionBinding.viewsWithIds);
                MaterialCardView view1 = (MaterialCardView) os[10];
                TextView view2 = (TextView) os[27];
                ImageView view3 = (ImageView) os[4];
                ImageView view4 = (ImageView) os[7];
                TextView view5 = (TextView) os[15];
                View view6 = (View) os[11];
                LinearLayout layout = (LinearLayout) os[2];
                LinearLayout layout1 = (LinearLayout) os[6];
                LinearLayout layout2 = (LinearLayout) os[3];
                FrameLayout layout3 = (FrameLayout) os[18];
                ImageView view7 = (ImageView) os[5];
                LinearLayout layout4 = (LinearLayout) os[14];
                TextView view8 = (TextView) os[22];
                TextView view9 = (TextView) os[21];
                LinearLayout layout5 = (LinearLayout) os[20];
                TextView view10 = (TextView) os[30];
                TextView view11 = (TextView) os[9];
                TextView view12 = (TextView) os[8];
                ContentLoadingProgressBar bar = (ContentLoadingProgressBar) os[19];
                RecyclerView view13 = (RecyclerView) os[17];
                TextView view14 = (TextView) os[31];
                SafeNestedScrollView view15 = (SafeNestedScrollView) os[12];
                LinearLayout layout6 = (LinearLayout) os[13];
                TextView view16 = (TextView) os[29];
                FrameLayout layout7 = (FrameLayout) os[1];
                View view17 = (View) os[32];
                LinearLayout layout8 = (LinearLayout) os[25];
                TextView view18 = (TextView) os[16];
                TextView view19 = (TextView) os[28];
                TextView view20 = (TextView) os[26];
                View view21 = (View) os[23];
                TextView view22 = (TextView) os[24];
                SubscriptionBinding binding = new SubscriptionBinding(component, view, view2, view3, view5, layout2, layout3, view7, layout4,
                    view8, view9, layout5, view10, view11, view13, view14, layout6, view16, layout7, layout8, view18, view19, view21,
                    null, view22);
                binding.dirtyFlags = -1L;
                ((CoordinatorLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_unlock_features_v4 is invalid. Received: "));
              return null;
            }
            case 54: {
              if ("layout/fragment_web_0".equals(tag)) {
                Object viewsWithIds = WebBinding.viewsWithIds;
                // The indexes read below run from 0 to 6, one under the count 7. The root
                // RelativeLayout is os[0] and the X5WebView is os[1].
                Object[] os = BaseViewBinding.mapBindings(component, view, 7, null, WebBinding.viewsWithIds);
                TextView view1 = (TextView) os[4];
                ImageView view2 = (ImageView) os[3];
                ProgressBar bar = (ProgressBar) os[6];
                LinearLayout layout = (LinearLayout) os[2];
                TextView view3 = (TextView) os[5];
                RelativeLayout layout1 = (RelativeLayout) os[0];
                X5WebView view4 = (X5WebView) os[1];
                WebBinding binding = new WebBinding(component, view, bar, layout, view3, layout1, view4);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for fragment_web is invalid. Received: "));
              return null;
            }
            case 55: {
              if ("layout/home_comic_mode_0".equals(tag)) {
                Object viewsWithIds = ComicDirectionBinding.viewsWithIds;
                // Three entries are mapped. The root LinearLayout is os[0], passed as the
                // constructor's second view argument.
                Object[] os = BaseViewBinding.mapBindings(component, view, 3, null, ComicDirectionBinding.viewsWithIds);
                LinearLayout layout = (LinearLayout) os[1];
                LinearLayout layout1 = (LinearLayout) os[0];
                TextView view1 = (TextView) os[2];
                ComicDirectionBinding binding = new ComicDirectionBinding(component, view, layout, layout1, view1);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for home_comic_mode is invalid. Received: "));
              return null;
            }
            case 56: {
              if ("layout/home_reading_mode_0".equals(tag)) {
                Object viewsWithIds = ReadingModeBinding.viewsWithIds;
                // Three entries are mapped. Here the root LinearLayout, os[0], is passed as the
                // first view argument, the reverse of home_comic_mode.
                Object[] os = BaseViewBinding.mapBindings(component, view, 3, null, ReadingModeBinding.viewsWithIds);
                LinearLayout layout = (LinearLayout) os[0];
                LinearLayout layout1 = (LinearLayout) os[1];
                TextView view1 = (TextView) os[2];
                ReadingModeBinding binding = new ReadingModeBinding(component, view, layout, layout1, view1);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for home_reading_mode is invalid. Received: "));
              return null;
            }
            case 57: {
              if ("layout/image_view_0".equals(tag)) {
                // The count 1 and null tables map only the root, so element 0 is read straight
                // from the returned array.
                ImageView view1 = (ImageView) BaseViewBinding.mapBindings(component, view, 1, null, null)[0];
                ImageViewBinding binding = new ImageViewBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for image_view is invalid. Received: "));
              return null;
            }
            case 58: {
              if ("layout/include_camera_no_text_0".equals(tag)) {
                Object viewsWithIds = NoTextLayoutBinding.viewsWithIds;
                // The indexes read below run from 0 to 4, one under the count 5. The root
                // FrameLayout is cleared through os[0].
                Object[] os = BaseViewBinding.mapBindings(component, view, 5, null, NoTextLayoutBinding.viewsWithIds);
                TextView view1 = (TextView) os[3];
                TextView view2 = (TextView) os[2];
                TextView view3 = (TextView) os[4];
                TextView view4 = (TextView) os[1];
                NoTextLayoutBinding binding = new NoTextLayoutBinding(component, view, view1, view2, view3);
                binding.dirtyFlags = -1L;
                ((FrameLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for include_camera_no_text is invalid. Received: "));
              return null;
            }
            case 59: {
              if ("layout/include_float_status_card_0".equals(tag)) {
                Object viewsWithIds = FloatStatusCardBinding.viewsWithIds;
                // The indexes read below run from 0 to 5, one under the count 6.
                Object[] os = BaseViewBinding.mapBindings(component, view, 6, null, FloatStatusCardBinding.viewsWithIds);
                ImageView view1 = (ImageView) os[5];
                ImageView view2 = (ImageView) os[4];
                View view3 = (View) os[3];
                LinearLayout layout = (LinearLayout) os[0];
                TextView view4 = (TextView) os[2];
                TextView view5 = (TextView) os[1];
                FloatStatusCardBinding binding = new FloatStatusCardBinding(component, view, view1, view2, view3, layout, view4, view5);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for include_float_status_card is invalid. Received: "));
              return null;
            }
            case 60: {
              if ("layout/include_history_empty_0".equals(tag)) {
                Object viewsWithIds = EmptyStateBinding.viewsWithIds;
                // The indexes read below run from 0 to 4, one under the count 5. The root
                // LinearLayout is at os[0].
                Object[] os = BaseViewBinding.mapBindings(component, view, 5, null, EmptyStateBinding.viewsWithIds);
                TextView view1 = (TextView) os[4];
                TextView view2 = (TextView) os[3];
                ImageView view3 = (ImageView) os[1];
                LinearLayout layout = (LinearLayout) os[0];
                TextView view4 = (TextView) os[2];
                EmptyStateBinding binding = new EmptyStateBinding(component, view, view1, view2, view3, layout, view4);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for include_history_empty is invalid. Received: "));
              return null;
            }
            case 61: {
              if ("layout/include_history_text_card_0".equals(tag)) {
                Object viewsWithIds = ItemTranslationBinding.viewsWithIds;
                // The indexes read below run from 0 to 4, one under the count 5.
                Object[] os = BaseViewBinding.mapBindings(component, view, 5, null, ItemTranslationBinding.viewsWithIds);
                ImageView view1 = (ImageView) os[3];
                ImageView view2 = (ImageView) os[1];
                TextView view3 = (TextView) os[4];
                TextView view4 = (TextView) os[2];
                ItemTranslationBinding binding = new ItemTranslationBinding(component, view, view1, view2, view3, view4);
                binding.dirtyFlags = -1L;
                ((LinearLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for include_history_text_card is invalid. Received: "));
              return null;
            }
            case 62: {
              if ("layout/include_language_bar_0".equals(tag)) {
                Object viewsWithIds = LanguageSelectorBinding2.viewsWithIds;
                // The indexes read below run from 0 to 6, one under the count 7. Two
                // LanguagePillTextView entries sit at os[2] and os[6].
                Object[] os = BaseViewBinding.mapBindings(component, view, 7, null, LanguageSelectorBinding2.viewsWithIds);
                ImageView view1 = (ImageView) os[4];
                LinearLayout layout = (LinearLayout) os[0];
                LinearLayout layout1 = (LinearLayout) os[1];
                LinearLayout layout2 = (LinearLayout) os[5];
                LanguagePillTextView view2 = (LanguagePillTextView) os[2];
                TextView view3 = (TextView) os[3];
                LanguagePillTextView view4 = (LanguagePillTextView) os[6];
                LanguageSelectorBinding2 binding = new LanguageSelectorBinding2(component, view, view1, layout, layout1, layout2, view2, view3,
                    view4);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for include_language_bar is invalid. Received: "));
              return null;
            }
            case 63: {
              if ("layout/include_vip_card_0".equals(tag)) {
                Object viewsWithIds = VipCardBinding.viewsWithIds;
                // The indexes read below run from 0 to 6, one under the count 7. The root
                // LinearLayout is at os[0].
                Object[] os = BaseViewBinding.mapBindings(component, view, 7, null, VipCardBinding.viewsWithIds);
                TextView view1 = (TextView) os[2];
                TextView view2 = (TextView) os[4];
                TextView view3 = (TextView) os[1];
                FrameLayout layout = (FrameLayout) os[5];
                ImageView view4 = (ImageView) os[6];
                FlexboxLayout layout1 = (FlexboxLayout) os[3];
                LinearLayout layout2 = (LinearLayout) os[0];
                VipCardBinding binding = new VipCardBinding(component, view, view1, view2, view3, layout, view4, layout1, layout2);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for include_vip_card is invalid. Received: "));
              return null;
            }
            case 64: {
              if ("layout/item_conversation_history_bubble_0".equals(tag)) {
                Object viewsWithIds = ConversationHistoryBubbleBinding.viewsWithIds;
                // The indexes read below run from 0 to 7, one under the count 8.
                Object[] os = BaseViewBinding.mapBindings(component, view, 8, null, ConversationHistoryBubbleBinding.viewsWithIds);
                LinearLayout layout = (LinearLayout) os[2];
                LinearLayout layout1 = (LinearLayout) os[5];
                TextView view1 = (TextView) os[4];
                TextView view2 = (TextView) os[3];
                TextView view3 = (TextView) os[6];
                TextView view4 = (TextView) os[1];
                TextView view5 = (TextView) os[7];
                ConversationHistoryBubbleBinding binding = new ConversationHistoryBubbleBinding(component, view, layout, layout1, view1, view2,
                    view3, view4, view5);
                binding.dirtyFlags = -1L;
                ((LinearLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_conversation_history_bubble is invalid. Received: "));
              return null;
            }
            case 65: {
              if ("layout/item_credits_cost_row_0".equals(tag)) {
                Object viewsWithIds = CreditsCostRowBinding.viewsWithIds;
                // Three entries are mapped: the root at os[0] and two TextViews at os[1] and
                // os[2].
                Object[] os = BaseViewBinding.mapBindings(component, view, 3, null, CreditsCostRowBinding.viewsWithIds);
                TextView view1 = (TextView) os[1];
                TextView view2 = (TextView) os[2];
                CreditsCostRowBinding binding = new CreditsCostRowBinding(component, view, view1, view2);
                binding.dirtyFlags = -1L;
                ((LinearLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_credits_cost_row is invalid. Received: "));
              return null;
            }
            case 66: {
              if ("layout/item_credits_earn_row_0".equals(tag)) {
                Object viewsWithIds = CreditsEarnRowBinding.viewsWithIds;
                // The indexes read below run from 0 to 3, one under the count 4.
                Object[] os = BaseViewBinding.mapBindings(component, view, 4, null, CreditsEarnRowBinding.viewsWithIds);
                ImageView view1 = (ImageView) os[1];
                TextView view2 = (TextView) os[2];
                TextView view3 = (TextView) os[3];
                CreditsEarnRowBinding binding = new CreditsEarnRowBinding(component, view, view1, view2, view3);
                binding.dirtyFlags = -1L;
                ((LinearLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_credits_earn_row is invalid. Received: "));
              return null;
            }
            case 67: {
              if ("layout/item_doc_0".equals(tag)) {
                // Only the root is mapped, so element 0 of the returned array is the TextView
                // itself.
                TextView view1 = (TextView) BaseViewBinding.mapBindings(component, view, 1, null, null)[0];
                DocItemBinding binding = new DocItemBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_doc is invalid. Received: "));
              return null;
            }
            case 68: {
              if ("layout/item_glossary_entry_0".equals(tag)) {
                Object viewsWithIds = GlossaryEntryBinding.viewsWithIds;
                // The indexes read below run from 0 to 7, one under the count 8. The root
                // FrameLayout is cleared through os[0].
                Object[] os = BaseViewBinding.mapBindings(component, view, 8, null, GlossaryEntryBinding.viewsWithIds);
                ImageView view1 = (ImageView) os[6];
                View view2 = (View) os[7];
                LinearLayout layout = (LinearLayout) os[1];
                TextView view3 = (TextView) os[5];
                TextView view4 = (TextView) os[4];
                TextView view5 = (TextView) os[2];
                TextView view6 = (TextView) os[3];
                GlossaryEntryBinding binding = new GlossaryEntryBinding(component, view, view1, view2, layout, view3, view4, view5, view6);
                binding.dirtyFlags = -1L;
                ((FrameLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_glossary_entry is invalid. Received: "));
              return null;
            }
            case 69: {
              if ("layout/item_image_0".equals(tag)) {
                // Only the root is mapped, so element 0 of the returned array is the ImageView
                // itself.
                ImageView view1 = (ImageView) BaseViewBinding.mapBindings(component, view, 1, null, null)[0];
                ImageItemBinding binding = new ImageItemBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_image is invalid. Received: "));
              return null;
            }
            case 70: {
              if ("layout/item_subtitle_entry_0".equals(tag)) {
                Object viewsWithIds = SubtitleEntryBinding.viewsWithIds;
                // The indexes read below run from 0 to 6, one under the count 7.
                Object[] os = BaseViewBinding.mapBindings(component, view, 7, null, SubtitleEntryBinding.viewsWithIds);
                TextView view1 = (TextView) os[3];
                TextView view2 = (TextView) os[1];
                TextView view3 = (TextView) os[4];
                FrameLayout layout = (FrameLayout) os[2];
                View view4 = (View) os[6];
                TextView view5 = (TextView) os[5];
                SubtitleEntryBinding binding = new SubtitleEntryBinding(component, view, view1, view2, view3, layout, view4, view5);
                binding.dirtyFlags = -1L;
                ((FrameLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_subtitle_entry is invalid. Received: "));
              return null;
            }
            case 71: {
              if ("layout/item_table_0".equals(tag)) {
                // With a count of 1, only the root LinearLayout at os[0] is mapped. Its tag is
                // cleared below.
                Object[] os = BaseViewBinding.mapBindings(component, view, 1, null, null);
                // This constructor takes the root view first and the component last, the reverse
                // of the (component, view, ...) order most branches use. Cases 79, 80 and 81 use
                // the same reversed order.
                DirtyFlagBinding binding = new DirtyFlagBinding(view, 0, component);
                binding.dirtyFlags = -1L;
                ((LinearLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_table is invalid. Received: "));
              return null;
            }
            case 72: {
              if ("layout/item_tm_entry_0".equals(tag)) {
                Object viewsWithIds = TmEntryBinding.viewsWithIds;
                // The indexes read below run from 0 to 8, one under the count 9. The root
                // MaterialCardView is at os[0].
                Object[] os = BaseViewBinding.mapBindings(component, view, 9, null, TmEntryBinding.viewsWithIds);
                ImageView view1 = (ImageView) os[3];
                ImageView view2 = (ImageView) os[4];
                TextView view3 = (TextView) os[7];
                TextView view4 = (TextView) os[8];
                TextView view5 = (TextView) os[6];
                TextView view6 = (TextView) os[5];
                TextView view7 = (TextView) os[1];
                TextView view8 = (TextView) os[2];
                TmEntryBinding binding = new TmEntryBinding(component, view, view1, view2, view3, view4, view5, view6, view7, view8);
                binding.dirtyFlags = -1L;
                ((MaterialCardView) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_tm_entry is invalid. Received: "));
              return null;
            }
            case 73: {
              if ("layout/item_translation_history_0".equals(tag)) {
                Object viewsWithIds = TranslationHistoryItemBinding.viewsWithIds;
                // The indexes read below run from 0 to 12, one under the count 13.
                Object[] os = BaseViewBinding.mapBindings(component, view, 13, null, TranslationHistoryItemBinding.viewsWithIds);
                TextView view1 = (TextView) os[8];
                FrameLayout layout = (FrameLayout) os[11];
                TextView view2 = (TextView) os[6];
                FrameLayout layout1 = (FrameLayout) os[4];
                ImageView view3 = (ImageView) os[5];
                ConstraintLayout layout2 = (ConstraintLayout) os[3];
                FrameLayout layout3 = (FrameLayout) os[2];
                FrameLayout layout4 = (FrameLayout) os[1];
                View view4 = (View) os[10];
                ImageView view5 = (ImageView) os[12];
                TextView view6 = (TextView) os[7];
                TextView view7 = (TextView) os[9];
                TranslationHistoryItemBinding binding = new TranslationHistoryItemBinding(component, view, view1, layout, view2, layout1, view3,
                    layout2, layout3, layout4, view4, view6, view7);
                binding.dirtyFlags = -1L;
                ((LinearLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for item_translation_history is invalid. Received: "));
              return null;
            }
            case 74: {
              if ("layout/loading_dialog_0".equals(tag)) {
                Object viewsWithIds = PleaseWaitBinding.viewsWithIds;
                // Three entries are mapped: the root LinearLayout, a TextView at os[1] and a
                // ProgressBar at os[2].
                Object[] os = BaseViewBinding.mapBindings(component, view, 3, null, PleaseWaitBinding.viewsWithIds);
                ProgressBar bar = (ProgressBar) os[2];
                TextView view1 = (TextView) os[1];
                PleaseWaitBinding binding = new PleaseWaitBinding(component, view, view1);
                binding.dirtyFlags = -1L;
                ((LinearLayout) os[0]).setTag(null);
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for loading_dialog is invalid. Received: "));
              return null;
            }
            case 75: {
              if ("layout/mg_account_layout_0".equals(tag)) {
                Object viewsWithIds = AccountBinding.viewsWithIds;
                // The indexes read below run from 0 to 12, one under the count 13. The root
                // NestedScrollView is at os[0].
                Object[] os = BaseViewBinding.mapBindings(component, view, 13, null, AccountBinding.viewsWithIds);
                ShapeableImageView view1 = (ShapeableImageView) os[1];
                TextView view2 = (TextView) os[3];
                TextView view3 = (TextView) os[2];
                TextView view4 = (TextView) os[4];
                TextView view5 = (TextView) os[12];
                LinearLayout layout = (LinearLayout) os[10];
                LinearLayout layout1 = (LinearLayout) os[9];
                View view6 = (View) os[6];
                LinearLayout layout2 = (LinearLayout) os[7];
                TextView view7 = (TextView) os[5];
                TextView view8 = (TextView) os[8];
                MaterialButton button = (MaterialButton) os[11];
                AccountBinding binding = new AccountBinding(component, view, view1, view2, view3, view4, view5, layout, layout1, view6, layout2,
                    view7, view8, button);
                binding.dirtyFlags = -1L;
                ((NestedScrollView) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for mg_account_layout is invalid. Received: "));
              return null;
            }
            case 76: {
              if ("layout/mode_item_view_0".equals(tag)) {
                Object viewsWithIds = ModeItemBinding.viewsWithIds;
                // The indexes read below run from 0 to 4, one under the count 5. Only the root
                // ConstraintLayout is passed to the constructor.
                Object[] os = BaseViewBinding.mapBindings(component, view, 5, null, ModeItemBinding.viewsWithIds);
                ImageView view1 = (ImageView) os[4];
                TextView view2 = (TextView) os[3];
                ConstraintLayout layout = (ConstraintLayout) os[0];
                ImageView view3 = (ImageView) os[1];
                TextView view4 = (TextView) os[2];
                ModeItemBinding binding = new ModeItemBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for mode_item_view is invalid. Received: "));
              return null;
            }
            case 77: {
              if ("layout/ocr_item_view_0".equals(tag)) {
                Object viewsWithIds = OcrItemBinding.viewsWithIds;
                // The indexes read below run from 0 to 8, one under the count 9. Only the root
                // ConstraintLayout is passed to the constructor.
                Object[] os = BaseViewBinding.mapBindings(component, view, 9, null, OcrItemBinding.viewsWithIds);
                TextView view1 = (TextView) os[2];
                ImageView view2 = (ImageView) os[7];
                ConstraintLayout layout = (ConstraintLayout) os[0];
                TextView view3 = (TextView) os[8];
                TextView view4 = (TextView) os[4];
                TextView view5 = (TextView) os[6];
                TextView view6 = (TextView) os[5];
                LinearLayout layout1 = (LinearLayout) os[3];
                TextView view7 = (TextView) os[1];
                OcrItemBinding binding = new OcrItemBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for ocr_item_view is invalid. Received: "));
              return null;
            }
            case 78: {
              if ("layout/personal_item_menu_0".equals(tag)) {
                Object viewsWithIds = PersonalItemBinding.viewsWithIds;
                // The indexes read below run from 0 to 3, one under the count 4.
                Object[] os = BaseViewBinding.mapBindings(component, view, 4, null, PersonalItemBinding.viewsWithIds);
                ImageView view1 = (ImageView) os[3];
                ImageView view2 = (ImageView) os[1];
                ConstraintLayout layout = (ConstraintLayout) os[0];
                TextView view3 = (TextView) os[2];
                PersonalItemBinding binding = new PersonalItemBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for personal_item_menu is invalid. Received: "));
              return null;
            }
            case 79: {
              if ("layout/pop_dialog_0".equals(tag)) {
                Object viewsWithIds = PopDialogBinding.viewsWithIds;
                // Two entries are mapped: the root ConstraintLayout at os[0] and a TextView at
                // os[1].
                Object[] os = BaseViewBinding.mapBindings(component, view, 2, null, PopDialogBinding.viewsWithIds);
                TextView view1 = (TextView) os[1];
                PopDialogBinding binding = new PopDialogBinding(view, 0, component);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for pop_dialog is invalid. Received: "));
              return null;
            }
            case 80: {
              if ("layout/popup_copy_share_0".equals(tag)) {
                Object viewsWithIds = CopyShareLayoutBinding.viewsWithIds;
                // Three entries are mapped. The root is a CardView at os[0], cleared below.
                Object[] os = BaseViewBinding.mapBindings(component, view, 3, null, CopyShareLayoutBinding.viewsWithIds);
                LinearLayout layout = (LinearLayout) os[1];
                LinearLayout layout1 = (LinearLayout) os[2];
                CopyShareLayoutBinding binding = new CopyShareLayoutBinding(view, 0, component);
                binding.dirtyFlags = -1L;
                ((CardView) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for popup_copy_share is invalid. Received: "));
              return null;
            }
            case 81: {
              if ("layout/result_style_item_view_0".equals(tag)) {
                Object viewsWithIds = ResultStyleItemBinding.viewsWithIds;
                // Three entries are mapped. The root FrameLayout is at os[0] and another
                // FrameLayout is at os[1].
                Object[] os = BaseViewBinding.mapBindings(component, view, 3, null, ResultStyleItemBinding.viewsWithIds);
                TextView view1 = (TextView) os[2];
                FrameLayout layout = (FrameLayout) os[1];
                ResultStyleItemBinding binding = new ResultStyleItemBinding(view, 0, component);
                binding.dirtyFlags = -1L;
                ((FrameLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for result_style_item_view is invalid. Received: "));
              return null;
            }
            case 82: {
              if ("layout/translate_mode_view_0".equals(tag)) {
                Object viewsWithIds = TipRecyclerBinding.viewsWithIds;
                // Three entries are mapped. The constructor takes the TextView at os[1] before the
                // RecyclerView at os[2].
                Object[] os = BaseViewBinding.mapBindings(component, view, 3, null, TipRecyclerBinding.viewsWithIds);
                RecyclerView view1 = (RecyclerView) os[2];
                TextView view2 = (TextView) os[1];
                TipRecyclerBinding binding = new TipRecyclerBinding(component, view, view2, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) os[0]).setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for translate_mode_view is invalid. Received: "));
              return null;
            }
            case 83: {
              if ("layout/translate_type_item_view_0".equals(tag)) {
                Object viewsWithIds = TranslateTypeItemBinding.viewsWithIds;
                // The indexes read below run from 0 to 8, one under the count 9.
                Object[] os = BaseViewBinding.mapBindings(component, view, 9, null, TranslateTypeItemBinding.viewsWithIds);
                TextView view1 = (TextView) os[2];
                ImageView view2 = (ImageView) os[6];
                ConstraintLayout layout = (ConstraintLayout) os[0];
                TextView view3 = (TextView) os[8];
                TextView view4 = (TextView) os[4];
                TextView view5 = (TextView) os[5];
                LinearLayout layout1 = (LinearLayout) os[3];
                TextView view6 = (TextView) os[1];
                ImageView view7 = (ImageView) os[7];
                TranslateTypeItemBinding binding = new TranslateTypeItemBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for translate_type_item_view is invalid. Received: "));
              return null;
            }
            case 84: {
              if ("layout/vip_item_view_v4_0".equals(tag)) {
                Object viewsWithIds = VipItemBinding.viewsWithIds;
                // The indexes read below run from 0 to 8, one under the count 9. The root
                // FrameLayout at os[0] is the only view passed in.
                Object[] os = BaseViewBinding.mapBindings(component, view, 9, null, VipItemBinding.viewsWithIds);
                FrameLayout layout = (FrameLayout) os[0];
                LinearLayout layout1 = (LinearLayout) os[1];
                TextView view1 = (TextView) os[5];
                TextView view2 = (TextView) os[4];
                TextView view3 = (TextView) os[6];
                TextView view4 = (TextView) os[2];
                TextView view5 = (TextView) os[7];
                View view6 = (View) os[8];
                TextView view7 = (TextView) os[3];
                VipItemBinding binding = new VipItemBinding(component, view, layout);
                binding.dirtyFlags = -1L;
                binding.boundView.setTag(null);
                view.setTag(com.pelvalix.translate.google.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              CompositeKeyHelper.throwIllegalArgument(MessageHelper.concatObject(tag, "The tag for vip_item_view_v4 is invalid. Received: "));
              return null;
            }
            // This break also ends at the final return null. Only ids 51 to 84 reach this switch
            // from layoutIdMap, and all of them have a case.
            default:
              break;
          }
        }
      }
    }
    // This is the single exit for unknown layout ids, missing tags and page numbers with no
    // branch.
    return null;
  }

  /**
   * Handles the case where a binding spans several root views. Its only check is on the first
   * view's tag.
   */
  @Override
  public final BaseViewBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] is read only when the array is non-empty. An empty
    // array skips the log entirely, as does a layout id not in layoutIdMap.
    if (views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
      LogUtils.logError( "view must have a tag");
    }
    // Every call returns null, whatever the layout id or views. The only effect of this method is
    // the log for an untagged first view of one of this module's layouts.
    return null;
  }

  /**
   * Turns a root-view tag string into its R.layout id, or 0 when the tag is not one of this
   * module's. Every configuration variant of a layout resolves to the same id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The ternary avoids unboxing a null Integer for an unknown tag, which would throw. Returning
    // 0 matches the "not found" value that layoutIdMap.get uses for unknown layout ids.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers consulted for layouts not covered here. Each call builds new instances, in
   * the order they are added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mg.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class with its own static initializer, LayoutIdLookup is initialized on first use
   * of tagToLayoutId, not when the outer class loads. The 100 puts run only once getLayoutId is
   * first called.
   */
  public static final class LayoutIdLookup {
    /**
     * The capacity 100 equals the number of tags put below. That is 84 layouts plus 16 extra
     * configuration tags: 3 for activity_login, 2 for activity_main, 1 for fragment_image, 3 for
     * fragment_screen_translation_detail, 3 for fragment_task_v4, 2 for
     * fragment_translation_history_v4 and 2 for fragment_unlock_features_v4.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(100);

    static {
      // Every key here must be spelled exactly like the equals checks in getDataBinder and
      // getDataBinderFirstPage. getLayoutId resolves a tag to its R.layout id, and the matching
      // branch there then needs the same string. A tag added only here makes that layout end in
      // the error helper.
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.activity_base, tagToLayoutId, "layout/activity_base_0",
          com.pelvalix.translate.google.R.layout.activity_base_full, "layout/activity_base_full_0");
      // All four activity_login tags map to the same boxed id, because an Android layout keeps one
      // R.layout id across its qualifier folders. The folder part of the tag, not the id, is what
      // getDataBinder later uses to pick the binding class.
      final Integer com_pelvalix_translate_google_R_layout_activity_login = com.pelvalix.translate.google.R.layout.activity_login;
      tagToLayoutId.put("layout-land/activity_login_0", com_pelvalix_translate_google_R_layout_activity_login);
      tagToLayoutId.put("layout-large-land/activity_login_0", com_pelvalix_translate_google_R_layout_activity_login);
      tagToLayoutId.put("layout-large/activity_login_0", com_pelvalix_translate_google_R_layout_activity_login);
      tagToLayoutId.put("layout/activity_login_0", com_pelvalix_translate_google_R_layout_activity_login);
      final Integer com_pelvalix_translate_google_R_layout_activity_main = com.pelvalix.translate.google.R.layout.activity_main;
      tagToLayoutId.put("layout-land/activity_main_0", com_pelvalix_translate_google_R_layout_activity_main);
      tagToLayoutId.put("layout-sw600dp-land/activity_main_0", com_pelvalix_translate_google_R_layout_activity_main);
      tagToLayoutId.put("layout/activity_main_0", com_pelvalix_translate_google_R_layout_activity_main);
      tagToLayoutId.put("layout/activity_preview_0", com.pelvalix.translate.google.R.layout.activity_preview);
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.activity_process_text, tagToLayoutId, "layout/activity_process_text_0",
          com.pelvalix.translate.google.R.layout.activity_splash_v6, "layout/activity_splash_v6_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.ad_list_dialog, tagToLayoutId, "layout/ad_list_dialog_0",
          com.pelvalix.translate.google.R.layout.bottom_item_view, "layout/bottom_item_view_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.bottom_language_item_view, tagToLayoutId, "layout/bottom_language_item_view_0",
          com.pelvalix.translate.google.R.layout.bottom_language_layout, "layout/bottom_language_layout_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.bottom_new_ocr_layout, tagToLayoutId, "layout/bottom_new_ocr_layout_0",
          com.pelvalix.translate.google.R.layout.contrast_item_view, "layout/contrast_item_view_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.dialog_function_intro, tagToLayoutId, "layout/dialog_function_intro_0",
          com.pelvalix.translate.google.R.layout.dialog_scenario_guide, "layout/dialog_scenario_guide_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_about, tagToLayoutId, "layout/fragment_about_0",
          com.pelvalix.translate.google.R.layout.fragment_area_setting, "layout/fragment_area_setting_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_auto_setting, tagToLayoutId, "layout/fragment_auto_setting_0",
          com.pelvalix.translate.google.R.layout.fragment_chat_setting, "layout/fragment_chat_setting_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_comic_setting, tagToLayoutId, "layout/fragment_comic_setting_0",
          com.pelvalix.translate.google.R.layout.fragment_comic_translate, "layout/fragment_comic_translate_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_contrast, tagToLayoutId, "layout/fragment_contrast_0",
          com.pelvalix.translate.google.R.layout.fragment_conversation_history_detail, "layout/fragment_conversation_history_detail_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_credits_center, tagToLayoutId, "layout/fragment_credits_center_0",
          com.pelvalix.translate.google.R.layout.fragment_doc_preview, "layout/fragment_doc_preview_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_doc_translate, tagToLayoutId, "layout/fragment_doc_translate_0",
          com.pelvalix.translate.google.R.layout.fragment_explain, "layout/fragment_explain_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_feedback, tagToLayoutId, "layout/fragment_feedback_0",
          com.pelvalix.translate.google.R.layout.fragment_file_v4, "layout/fragment_file_v4_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_float_setting, tagToLayoutId, "layout/fragment_float_setting_0",
          com.pelvalix.translate.google.R.layout.fragment_full_screen_setting, "layout/fragment_full_screen_setting_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_glossary, tagToLayoutId, "layout/fragment_glossary_0",
          com.pelvalix.translate.google.R.layout.fragment_home_v4, "layout/fragment_home_v4_0");
      // Both fragment_image tags share one boxed id. The land tag then selects ImageLandBinding
      // and the plain tag CameraBindingImpl.
      final Integer com_pelvalix_translate_google_R_layout_fragment_image = com.pelvalix.translate.google.R.layout.fragment_image;
      tagToLayoutId.put("layout-land/fragment_image_0", com_pelvalix_translate_google_R_layout_fragment_image);
      tagToLayoutId.put("layout/fragment_image_0", com_pelvalix_translate_google_R_layout_fragment_image);
      tagToLayoutId.put("layout/fragment_image_preview_0", com.pelvalix.translate.google.R.layout.fragment_image_preview);
      tagToLayoutId.put("layout/fragment_invite_0", com.pelvalix.translate.google.R.layout.fragment_invite);
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_my_v4, tagToLayoutId, "layout/fragment_my_v4_0",
          com.pelvalix.translate.google.R.layout.fragment_pdf_preview, "layout/fragment_pdf_preview_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_pdf_translate, tagToLayoutId, "layout/fragment_pdf_translate_0",
          com.pelvalix.translate.google.R.layout.fragment_preview, "layout/fragment_preview_0");
      tagToLayoutId.put("layout/fragment_quick_triggers_setting_0", com.pelvalix.translate.google.R.layout.fragment_quick_triggers_setting);
      // These four tags share one id. Each must match one of the four equals checks in case 42
      // exactly.
      final Integer com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail = com.pelvalix.translate.google.R.layout.fragment_screen_translation_detail;
      tagToLayoutId.put("layout-sw600dp-land/fragment_screen_translation_detail_0", com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail);
      tagToLayoutId.put("layout-sw720dp/fragment_screen_translation_detail_0", com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail);
      tagToLayoutId.put("layout/fragment_screen_translation_detail_0", com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail);
      tagToLayoutId.put("layout-land/fragment_screen_translation_detail_0", com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail);
      tagToLayoutId.put("layout/fragment_settings_menu_0", com.pelvalix.translate.google.R.layout.fragment_settings_menu);
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.fragment_subtitle_history_detail, tagToLayoutId, "layout/fragment_subtitle_history_detail_0",
          com.pelvalix.translate.google.R.layout.fragment_subtitle_setting, "layout/fragment_subtitle_setting_0");
      tagToLayoutId.put("layout/fragment_task_rewards_0", com.pelvalix.translate.google.R.layout.fragment_task_rewards);
      // These four tags share one id, matching the four branches of case 47.
      final Integer com_pelvalix_translate_google_R_layout_fragment_task_v4 = com.pelvalix.translate.google.R.layout.fragment_task_v4;
      tagToLayoutId.put("layout/fragment_task_v4_0", com_pelvalix_translate_google_R_layout_fragment_task_v4);
      tagToLayoutId.put("layout-sw720dp/fragment_task_v4_0", com_pelvalix_translate_google_R_layout_fragment_task_v4);
      tagToLayoutId.put("layout-sw600dp-land/fragment_task_v4_0", com_pelvalix_translate_google_R_layout_fragment_task_v4);
      tagToLayoutId.put("layout-land/fragment_task_v4_0", com_pelvalix_translate_google_R_layout_fragment_task_v4);
      tagToLayoutId.put("layout/fragment_text_v4_0", com.pelvalix.translate.google.R.layout.fragment_text_v4);
      tagToLayoutId.put("layout/fragment_translation_history_detail_0", com.pelvalix.translate.google.R.layout.fragment_translation_history_detail);
      // These three tags share one id. The landscape branch maps 17 entries, and the other two map
      // 16.
      final Integer com_pelvalix_translate_google_R_layout_fragment_translation_history_v4 = com.pelvalix.translate.google.R.layout.fragment_translation_history_v4;
      tagToLayoutId.put("layout-land/fragment_translation_history_v4_0", com_pelvalix_translate_google_R_layout_fragment_translation_history_v4);
      tagToLayoutId.put("layout/fragment_translation_history_v4_0", com_pelvalix_translate_google_R_layout_fragment_translation_history_v4);
      tagToLayoutId.put("layout-sw600dp-land/fragment_translation_history_v4_0", com_pelvalix_translate_google_R_layout_fragment_translation_history_v4);
      tagToLayoutId.put("layout/fragment_translation_image_editor_0", com.pelvalix.translate.google.R.layout.fragment_translation_image_editor);
      tagToLayoutId.put("layout/fragment_translation_memory_0", com.pelvalix.translate.google.R.layout.fragment_translation_memory);
      // These three tags share one id, matching the w840dp, plain and w840dp-land branches of case
      // 53.
      final Integer com_pelvalix_translate_google_R_layout_fragment_unlock_features_v4 = com.pelvalix.translate.google.R.layout.fragment_unlock_features_v4;
      tagToLayoutId.put("layout-w840dp/fragment_unlock_features_v4_0", com_pelvalix_translate_google_R_layout_fragment_unlock_features_v4);
      tagToLayoutId.put("layout/fragment_unlock_features_v4_0", com_pelvalix_translate_google_R_layout_fragment_unlock_features_v4);
      tagToLayoutId.put("layout-w840dp-land/fragment_unlock_features_v4_0", com_pelvalix_translate_google_R_layout_fragment_unlock_features_v4);
      tagToLayoutId.put("layout/fragment_web_0", com.pelvalix.translate.google.R.layout.fragment_web);
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.home_comic_mode, tagToLayoutId, "layout/home_comic_mode_0",
          com.pelvalix.translate.google.R.layout.home_reading_mode, "layout/home_reading_mode_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.image_view, tagToLayoutId, "layout/image_view_0",
          com.pelvalix.translate.google.R.layout.include_camera_no_text, "layout/include_camera_no_text_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.include_float_status_card, tagToLayoutId, "layout/include_float_status_card_0",
          com.pelvalix.translate.google.R.layout.include_history_empty, "layout/include_history_empty_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.include_history_text_card, tagToLayoutId, "layout/include_history_text_card_0",
          com.pelvalix.translate.google.R.layout.include_language_bar, "layout/include_language_bar_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.include_vip_card, tagToLayoutId, "layout/include_vip_card_0",
          com.pelvalix.translate.google.R.layout.item_conversation_history_bubble, "layout/item_conversation_history_bubble_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.item_credits_cost_row, tagToLayoutId, "layout/item_credits_cost_row_0",
          com.pelvalix.translate.google.R.layout.item_credits_earn_row, "layout/item_credits_earn_row_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.item_doc, tagToLayoutId, "layout/item_doc_0",
          com.pelvalix.translate.google.R.layout.item_glossary_entry, "layout/item_glossary_entry_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.item_image, tagToLayoutId, "layout/item_image_0",
          com.pelvalix.translate.google.R.layout.item_subtitle_entry, "layout/item_subtitle_entry_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.item_table, tagToLayoutId, "layout/item_table_0",
          com.pelvalix.translate.google.R.layout.item_tm_entry, "layout/item_tm_entry_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.item_translation_history, tagToLayoutId, "layout/item_translation_history_0",
          com.pelvalix.translate.google.R.layout.loading_dialog, "layout/loading_dialog_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.mg_account_layout, tagToLayoutId, "layout/mg_account_layout_0",
          com.pelvalix.translate.google.R.layout.mode_item_view, "layout/mode_item_view_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.ocr_item_view, tagToLayoutId, "layout/ocr_item_view_0",
          com.pelvalix.translate.google.R.layout.personal_item_menu, "layout/personal_item_menu_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.pop_dialog, tagToLayoutId, "layout/pop_dialog_0",
          com.pelvalix.translate.google.R.layout.popup_copy_share, "layout/popup_copy_share_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.result_style_item_view, tagToLayoutId, "layout/result_style_item_view_0",
          com.pelvalix.translate.google.R.layout.translate_mode_view, "layout/translate_mode_view_0");
      PairInserter.insertPairs(com.pelvalix.translate.google.R.layout.translate_type_item_view, tagToLayoutId, "layout/translate_type_item_view_0",
          com.pelvalix.translate.google.R.layout.vip_item_view_v4, "layout/vip_item_view_v4_0");
    }
  }
}
