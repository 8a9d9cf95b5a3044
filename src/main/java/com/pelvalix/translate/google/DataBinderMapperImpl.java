/*
 * Resolves views inflated from this module's data-binding layouts to their binding objects, and
 * answers the runtime's reverse lookups. getDataBinder turns an R.layout id into an internal
 * number through layoutIdMap and requires a tag on the root view. It then splits the number into
 * pages of 50, and a switch on the number plus exact string compares on the tag pick the
 * constructor. getLayoutId maps a tag back to its R.layout id through the lazily built
 * LayoutIdLookup, and convertBrIdToString names property ids through InnerBrLookup. The tags, the
 * numbers and the case labels must agree across these tables.
 */
package com.pelvalix.translate.google;

import unnamed.CameraBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.pelvalix.translate.google.databinding.ActivityBaseBindingImpl;
import com.pelvalix.translate.google.databinding.AccessibilityAgreementBindingImpl;
import com.pelvalix.translate.google.databinding.ActivityArTranslateBindingImpl;
import com.pelvalix.translate.google.databinding.ActivityCommonDialogBindingImpl;
import com.pelvalix.translate.google.databinding.ActivityImageTranslateBindingImpl;
import com.pelvalix.translate.google.databinding.ConversationLeftLayoutBindingImpl;
import com.pelvalix.translate.google.databinding.ConversationRightLayoutBindingImpl;
import com.pelvalix.translate.google.databinding.DayItemViewBindingImpl;
import com.pelvalix.translate.google.databinding.DialogAppSelectorBindingImpl;
import com.pelvalix.translate.google.databinding.DialogModeGuideEnhancedBindingImpl;
import com.pelvalix.translate.google.databinding.DialogSherpaModelSelectionBindingImpl;
import com.pelvalix.translate.google.databinding.DialogVoiceRecognitionBindingImpl;
import com.pelvalix.translate.google.databinding.DialogVoiceSettingsBindingImpl;
import com.pelvalix.translate.google.databinding.DialogVoskDirectionBindingImpl;
import com.pelvalix.translate.google.databinding.DialogVoskModelSelectionBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentCloudTranslateBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentConversationHistoryGroupBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentConversationV4BindingImpl;
import com.pelvalix.translate.google.databinding.FragmentDocTaskListBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentHistoryBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentOfflineModelManagerBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentStoryHistoryDetailBindingImpl;
import com.pelvalix.translate.google.databinding.ItemAppSelectorBindingImpl;
import com.pelvalix.translate.google.databinding.ItemConversationDateGroupBindingImpl;
import com.pelvalix.translate.google.databinding.ItemOfflineModelBindingImpl;
import com.pelvalix.translate.google.databinding.ItemVoskDirectionOptionBindingImpl;
import com.pelvalix.translate.google.databinding.ItemSherpaModelBindingImpl;
import com.pelvalix.translate.google.databinding.ItemVoskLanguageBindingImpl;
import com.pelvalix.translate.google.databinding.VipItemViewBindingImpl;
import com.pelvalix.translate.google.databinding.ActivityBaseFullBindingImpl;
import com.pelvalix.translate.google.databinding.ActivityLoginBindingImpl;
import com.pelvalix.translate.google.databinding.ActivityLoginBindingLandImpl;
import com.pelvalix.translate.google.databinding.ActivityLoginBindingLargeImpl;
import com.pelvalix.translate.google.databinding.ActivityLoginBindingLargeLandImpl;
import com.pelvalix.translate.google.databinding.ActivityMainBindingImpl;
import com.pelvalix.translate.google.databinding.ActivityMainBindingLandImpl;
import com.pelvalix.translate.google.databinding.ActivityPreviewBindingImpl;
import com.pelvalix.translate.google.databinding.ActivityProcessTextBindingImpl;
import com.pelvalix.translate.google.databinding.ActivitySplashV6BindingImpl;
import com.pelvalix.translate.google.databinding.AdListDialogBindingImpl;
import com.pelvalix.translate.google.databinding.BottomItemViewBindingImpl;
import com.pelvalix.translate.google.databinding.BottomLanguageItemViewBindingImpl;
import com.pelvalix.translate.google.databinding.BottomLanguageLayoutBindingImpl;
import com.pelvalix.translate.google.databinding.BottomNewOcrLayoutBindingImpl;
import com.pelvalix.translate.google.databinding.ContrastItemViewBindingImpl;
import com.pelvalix.translate.google.databinding.DialogFunctionIntroBindingImpl;
import com.pelvalix.translate.google.databinding.DialogScenarioGuideBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentAboutBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentAreaSettingBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentAutoSettingBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentChatSettingBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentComicSettingBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentComicTranslateBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentContrastBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentConversationHistoryDetailBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentDocPreviewBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentDocTranslateBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentExplainBindingImpl;
import unnamed.FeedbackActivityBinding;
import com.pelvalix.translate.google.databinding.FragmentFileV4BindingImpl;
import com.pelvalix.translate.google.databinding.FragmentFloatSettingBindingImpl;
import unnamed.SettingsBinding2;
import com.pelvalix.translate.google.databinding.FragmentGlossaryBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentHomeV4BindingImpl;
import com.pelvalix.translate.google.databinding.FragmentImagePreviewBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentInviteBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentPdfPreviewBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentPdfTranslateBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentPreviewBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentQuickTriggersSettingBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentScreenTranslationDetailBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentScreenTranslationDetailBindingLandImpl;
import com.pelvalix.translate.google.databinding.FragmentScreenTranslationDetailBindingSw600dpImpl;
import com.pelvalix.translate.google.databinding.FragmentScreenTranslationDetailBindingSw600dpLandImpl;
import com.pelvalix.translate.google.databinding.FragmentSubtitleHistoryDetailBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentSubtitleSettingBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentTaskV4BindingImpl;
import com.pelvalix.translate.google.databinding.FragmentTaskV4BindingLandImpl;
import com.pelvalix.translate.google.databinding.FragmentTaskV4BindingSw600dpImpl;
import com.pelvalix.translate.google.databinding.FragmentTaskV4BindingSw600dpLandImpl;
import com.pelvalix.translate.google.databinding.FragmentTextV4BindingImpl;
import com.pelvalix.translate.google.databinding.FragmentTranslationHistoryDetailBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentTranslationHistoryV4BindingImpl;
import com.pelvalix.translate.google.databinding.FragmentTranslationHistoryV4BindingLandImpl;
import com.pelvalix.translate.google.databinding.FragmentTranslationHistoryV4BindingSw600dpLandImpl;
import com.pelvalix.translate.google.databinding.FragmentTranslationImageEditorBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentTranslationMemoryBindingImpl;
import com.pelvalix.translate.google.databinding.FragmentUnlockFeaturesV4BindingImpl;
import com.pelvalix.translate.google.databinding.FragmentUnlockFeaturesV4BindingSw720dpImpl;
import com.pelvalix.translate.google.databinding.FragmentUnlockFeaturesV4BindingSw720dpLandImpl;
import com.pelvalix.translate.google.databinding.FragmentWebBindingImpl;
import com.pelvalix.translate.google.databinding.HomeAreaModeBindingImpl;
import com.pelvalix.translate.google.databinding.HomeStoryModeBindingImpl;
import com.pelvalix.translate.google.databinding.ImageViewBindingImpl;
import com.pelvalix.translate.google.databinding.IncludeFloatStatusCardBindingImpl;
import com.pelvalix.translate.google.databinding.ItemConversationHistoryBubbleBindingImpl;
import com.pelvalix.translate.google.databinding.ItemDocBindingImpl;
import com.pelvalix.translate.google.databinding.ItemGlossaryEntryBindingImpl;
import com.pelvalix.translate.google.databinding.ItemImageBindingImpl;
import com.pelvalix.translate.google.databinding.ItemSubtitleEntryBindingImpl;
import com.pelvalix.translate.google.databinding.ItemTableBindingImpl;
import com.pelvalix.translate.google.databinding.ItemTmEntryBindingImpl;
import com.pelvalix.translate.google.databinding.ItemTranslationHistoryBindingImpl;
import com.pelvalix.translate.google.databinding.LoadingDialogBindingImpl;
import com.pelvalix.translate.google.databinding.MgAccountLayoutBindingImpl;
import com.pelvalix.translate.google.databinding.ModeItemViewBindingImpl;
import com.pelvalix.translate.google.databinding.OcrItemViewBindingImpl;
import com.pelvalix.translate.google.databinding.PersonalItemMenuBindingImpl;
import com.pelvalix.translate.google.databinding.PopDialogBindingImpl;
import com.pelvalix.translate.google.databinding.PopupCopyShareBindingImpl;
import com.pelvalix.translate.google.databinding.ResultStyleItemViewBindingImpl;
import com.pelvalix.translate.google.databinding.TranslateModeViewBindingImpl;
import com.pelvalix.translate.google.databinding.TranslateTypeItemViewBindingImpl;
import com.pelvalix.translate.google.databinding.VipItemViewV4BindingImpl;

import unnamed.CreditsBinding;
import unnamed.CreditsCostRowBinding;
import unnamed.CreditsEarnRowBinding;
import unnamed.EmptyStateBinding;
import unnamed.ItemTranslationBinding;
import unnamed.LanguageSelectorBinding2;
import unnamed.NoTextLayoutBinding;
import unnamed.ProfileFragmentBinding;
import unnamed.ComicDirectionBinding;
import unnamed.ProgressBindingImpl;
import unnamed.RecommendedAppViewHolderImpl;
import unnamed.SettingsBinding4;
import unnamed.TaskRewardsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Maps this module's layout resource ids and root-view tags to binding instances. R.layout ids are
 * first turned into dense internal ids 1 to 113 through layoutIdMap. The root view's plain tag
 * string then selects the binding class for that layout's resource folder. Layouts of other
 * modules are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity 113 equals the number of puts in the static block, so the array does not grow
   * while it is filled. The values are dense internal ids 1 to 113 and must match the case labels
   * of both switches. Renumbering one side without the other sends a layout to the wrong branch.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(113);

  static {
    // Each put stores the internal number under the generated R.layout id, and that number is the
    // case label a branch below switches on. The block runs during class initialization of
    // DataBinderMapperImpl, so the map is full before either getDataBinder overload can read it.
    // The block holds 114 puts, numbered 1 to 114 with no gap and no repeat. A repeated number
    // would send two layouts into one case, where the second layout's tag fails to match and
    // throws.
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_base, 1);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_base_full, 2);
    // activity_login gets a single number although LayoutIdLookup holds four tags for it. All four
    // resource folders share one R.layout id, so the folder is told apart later by the tag, inside
    // case 3.
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_login, 3);
    // Same pattern as activity_login: the three activity_main tags resolve to this one R.layout id
    // and to number 4, and case 4 picks between two binding classes by tag.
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
    // fragment_image has two folder tags in LayoutIdLookup but needs only this one number, since
    // case 34 accepts both tags.
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_image, 34);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_image_preview, 35);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_invite, 36);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_my_v4, 37);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_pdf_preview, 38);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_pdf_translate, 39);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_preview, 40);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_quick_triggers_setting, 41);
    // Number 42 stands for all four fragment_screen_translation_detail folders; case 42 tells them
    // apart by tag and builds a different class for each.
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_screen_translation_detail, 42);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_settings_menu, 43);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_subtitle_history_detail, 44);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_subtitle_setting, 45);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_task_rewards, 46);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_task_v4, 47);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_text_v4, 48);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_translation_history_detail, 49);
    // Number 50 is the last one on page 0: (50 - 1) / 50 = 0, so getDataBinder hands it to
    // getDataBinderFirstPage.
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_translation_history_v4, 50);
    // Number 51 opens page 1: (51 - 1) / 50 = 1, so it is handled by the first inline switch of
    // getDataBinder, not by getDataBinderFirstPage. Moving an entry across this boundary means
    // moving its case into the other switch as well.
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
    // From number 85 on, the layout names no longer follow alphabetical order. Nothing depends on
    // that order; only each number's match with its case label and its page matters.
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.home_area_mode, 85);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.home_story_mode, 86);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.accessibility_agreement, 87);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_ar_translate, 88);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_common_dialog, 89);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.activity_image_translate, 90);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.conversation_left_layout, 91);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.conversation_right_layout, 92);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.day_item_view, 93);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.dialog_app_selector, 94);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.dialog_mode_guide_enhanced, 95);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.dialog_sherpa_model_selection, 96);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.dialog_voice_recognition, 97);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.dialog_voice_settings, 98);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.dialog_vosk_direction, 99);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.dialog_vosk_model_selection, 100);
    // Number 101 opens page 2: (101 - 1) / 50 = 2, so its case lives in the second inline switch
    // of getDataBinder.
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_cloud_translate, 101);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_conversation_history_group, 102);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_conversation_v4, 103);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_doc_task_list, 104);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_history, 105);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_offline_model_manager, 106);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.fragment_story_history_detail, 107);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_app_selector, 108);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_conversation_date_group, 109);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_offline_model, 110);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_vosk_direction_option, 111);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_vosk_language, 112);
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.vip_item_view, 113);
    // Number 114 is the highest: (114 - 1) / 50 = 2, so it still falls on page 2, and case 114
    // sits in that page's switch.
    layoutIdMap.put(com.pelvalix.translate.google.R.layout.item_sherpa_model, 114);
  }

  // Creates the bindings for the internal layout ids 1 to 50.
  public static ViewDataBinding getDataBinderFirstPage(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Called from getDataBinder only with a number from 1 to 50 and a tag already known to be
    // non-null. Each case returns a new binding on a tag match or throws, so only a number with no
    // case reaches the default null.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is the receiver of equals, so a tag that is not a String, or any other
        // object, just fails to match and ends in the IllegalArgumentException below.
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        // The message is built by string concatenation, so the tag's toString text appears in it
        // whatever the tag's type.
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case 2: {
        // The check is an exact equals, so "layout/activity_base_0" does not satisfy it even
        // though one name is a prefix of the other; activity_base and activity_base_full have
        // separate numbers and classes.
        if ("layout/activity_base_full_0".equals(tag)) {
          return new ActivityBaseFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_full is invalid. Received: " + tag);
      }
      case 3: {
        // activity_login has four tags, one per resource folder, and each maps to its own binding
        // class. A folder added to LayoutIdLookup for this layout also needs a branch here, or it
        // throws.
        if ("layout-land/activity_login_0".equals(tag)) {
          // The four checks compare against distinct exact strings, so at most one can match and
          // their order does not affect which class is built. For example the tag
          // "layout-large/activity_login_0" fails the first two checks and builds
          // ActivityLoginBindingLargeImpl at the third.
          return new ActivityLoginBindingLandImpl(component, view);
        }
        if ("layout-large-land/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingLargeLandImpl(component, view);
        }
        if ("layout-large/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingLargeImpl(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout-land/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLandImpl(component, view);
        }
        // The sw600dp-land variant has the same views as the land one and shares its binding.
        if ("layout-sw600dp-land/activity_main_0".equals(tag)) {
          return new ActivityMainBindingLandImpl(component, view);
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Each case tests only its own layout's tags. A view tagged "layout/activity_login_0" but
        // passed with activity_main's layout id arrives here and throws, because the layout id
        // picks the case and the tag only picks within it.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_process_text_0".equals(tag)) {
          return new ActivityProcessTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_process_text is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_splash_v6_0".equals(tag)) {
          return new ActivitySplashV6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_v6 is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/ad_list_dialog_0".equals(tag)) {
          return new AdListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_list_dialog is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/bottom_item_view_0".equals(tag)) {
          return new BottomItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_item_view is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/bottom_language_item_view_0".equals(tag)) {
          return new BottomLanguageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_language_item_view is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/bottom_language_layout_0".equals(tag)) {
          return new BottomLanguageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_language_layout is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/bottom_new_ocr_layout_0".equals(tag)) {
          return new BottomNewOcrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_new_ocr_layout is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/contrast_item_view_0".equals(tag)) {
          return new ContrastItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contrast_item_view is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/dialog_function_intro_0".equals(tag)) {
          return new DialogFunctionIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_function_intro is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/dialog_scenario_guide_0".equals(tag)) {
          return new DialogScenarioGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scenario_guide is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_area_setting_0".equals(tag)) {
          return new FragmentAreaSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_setting is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_auto_setting_0".equals(tag)) {
          return new FragmentAutoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_setting is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_chat_setting_0".equals(tag)) {
          return new FragmentChatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_setting is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_comic_setting_0".equals(tag)) {
          return new FragmentComicSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comic_setting is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_comic_translate_0".equals(tag)) {
          return new FragmentComicTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comic_translate is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_contrast_0".equals(tag)) {
          return new FragmentContrastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contrast is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_conversation_history_detail_0".equals(tag)) {
          return new FragmentConversationHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_history_detail is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_credits_center_0".equals(tag)) {
          // CreditsBinding is imported from the unnamed package, as are the classes built in cases
          // 28, 31, 34, 37, 43 and 46. The switch treats them like the databinding classes; each
          // only needs to be a ViewDataBinding with a constructor taking the component and the
          // view.
          return new CreditsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credits_center is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_doc_preview_0".equals(tag)) {
          return new FragmentDocPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_preview is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_doc_translate_0".equals(tag)) {
          return new FragmentDocTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_translate is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_explain_0".equals(tag)) {
          return new FragmentExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explain is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          // The fragment_feedback tag builds FeedbackActivityBinding; class and layout are tied
          // only by this branch, so renaming either side means editing this line too.
          return new FeedbackActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_file_v4_0".equals(tag)) {
          return new FragmentFileV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_v4 is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_float_setting_0".equals(tag)) {
          return new FragmentFloatSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_float_setting is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_full_screen_setting_0".equals(tag)) {
          // Cases 31 and 43 build two different classes, SettingsBinding2 and SettingsBinding4,
          // for two different layouts; neither accepts the other's tag.
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_setting is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_glossary_0".equals(tag)) {
          return new FragmentGlossaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glossary is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_home_v4_0".equals(tag)) {
          return new FragmentHomeV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_v4 is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout-land/fragment_image_0".equals(tag)) {
          // Both fragment_image folders build the same CameraBindingImpl. The two checks differ
          // only in the tag they accept, so either tag is valid and the folder does not change the
          // class.
          return new CameraBindingImpl(component, view);
        }
        if ("layout/fragment_image_0".equals(tag)) {
          return new CameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new FragmentImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_my_v4_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_v4 is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_pdf_preview_0".equals(tag)) {
          return new FragmentPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_preview is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_pdf_translate_0".equals(tag)) {
          return new FragmentPdfTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_translate is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new FragmentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_quick_triggers_setting_0".equals(tag)) {
          return new FragmentQuickTriggersSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_triggers_setting is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout-sw600dp-land/fragment_screen_translation_detail_0".equals(tag)) {
          // Four tags give four classes here. The sw720dp tag builds
          // FragmentScreenTranslationDetailBindingSw600dpImpl, so the class suffix is not derived
          // from the folder; each tag's class is set by this branch alone.
          return new FragmentScreenTranslationDetailBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw720dp/fragment_screen_translation_detail_0".equals(tag)) {
          return new FragmentScreenTranslationDetailBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_screen_translation_detail_0".equals(tag)) {
          return new FragmentScreenTranslationDetailBindingImpl(component, view);
        }
        if ("layout-land/fragment_screen_translation_detail_0".equals(tag)) {
          return new FragmentScreenTranslationDetailBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_translation_detail is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_settings_menu_0".equals(tag)) {
          return new SettingsBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_menu is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_subtitle_history_detail_0".equals(tag)) {
          return new FragmentSubtitleHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subtitle_history_detail is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_subtitle_setting_0".equals(tag)) {
          return new FragmentSubtitleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subtitle_setting is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_task_rewards_0".equals(tag)) {
          return new TaskRewardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_rewards is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_task_v4_0".equals(tag)) {
          // fragment_task_v4 follows the same scheme as case 42, with four tags: plain, sw720dp,
          // sw600dp-land and land. Here too the sw720dp tag builds the class with the Sw600dp
          // suffix.
          return new FragmentTaskV4BindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_task_v4_0".equals(tag)) {
          return new FragmentTaskV4BindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_task_v4_0".equals(tag)) {
          return new FragmentTaskV4BindingSw600dpLandImpl(component, view);
        }
        if ("layout-land/fragment_task_v4_0".equals(tag)) {
          return new FragmentTaskV4BindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_v4 is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_text_v4_0".equals(tag)) {
          return new FragmentTextV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_v4 is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_translation_history_detail_0".equals(tag)) {
          return new FragmentTranslationHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation_history_detail is invalid. Received: " + tag);
      }
      case 50: {
        // fragment_translation_history_v4 has three tags, land, plain and sw600dp-land, each with
        // its own class. A view tagged for any other folder of this layout throws below.
        if ("layout-land/fragment_translation_history_v4_0".equals(tag)) {
          return new FragmentTranslationHistoryV4BindingLandImpl(component, view);
        }
        if ("layout/fragment_translation_history_v4_0".equals(tag)) {
          return new FragmentTranslationHistoryV4BindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_translation_history_v4_0".equals(tag)) {
          return new FragmentTranslationHistoryV4BindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_translation_history_v4 is invalid. Received: " + tag);
      }
      // getDataBinder never passes 0 or a number above 50 here, so this null is reached only when
      // the public static method is called directly with such a number.
      default:
        return null;
    }
  }

  /**
   * Returns the binding for a view inflated from one of this module's layouts, or null. It returns
   * null when the layout id is unknown here, when the root view has no tag, or when the internal
   * id falls on a page with no branch. A tag that matches no variant of a known layout goes to the
   * IllegalArgumentException instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and no internal number is 0. So 0
    // here means the layout id is not one of this module's.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Ids that fail this test skip the tag check entirely: the view's tag is never read, and the
    // method falls through to the final return null.
    if(localizedLayoutId > 0) {
      // getTag reads the plain view tag, not a keyed tag. The strings it is compared with below
      // are the same keys LayoutIdLookup holds.
      final Object tag = view.getTag();
      // A missing tag is an error.
      if(tag == null) {
        // This throws RuntimeException, while a tag that is present but unmatched throws
        // IllegalArgumentException in the cases below. A caller catching only
        // IllegalArgumentException does not catch this one.
        throw new RuntimeException("view must have a tag");
      } else {
        // Internal ids are handled in blocks of 50.
        int page = (localizedLayoutId - 1) / 50;
        // Integer division gives the page: number 7 gives (7 - 1) / 50 = 0, number 53 gives 52 /
        // 50 = 1, and number 110 gives 109 / 50 = 2. The number is at most 114 here, so page is 0,
        // 1 or 2.
        if (page == 0) {
          // Ids 1 to 50 are handled by getDataBinderFirstPage. Ids 51 to 113 are handled by the
          // switches below.
          return getDataBinderFirstPage(component, view, localizedLayoutId, tag);
        }
        // Page 1 covers ids 51 to 100. A page of 3 or more has no branch and ends at the final
        // return null. Any id above 150 added to layoutIdMap therefore needs its own page branch
        // here, or it is silently unresolved.
        if (page == 1) {
          // This switch is reached for numbers 51 to 100. Every case either returns a new binding
          // or throws, so none falls through into the next case.
          switch(localizedLayoutId) {
            case 51: {
              if ("layout/fragment_translation_image_editor_0".equals(tag)) {
                return new FragmentTranslationImageEditorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_translation_image_editor is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/fragment_translation_memory_0".equals(tag)) {
                return new FragmentTranslationMemoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_translation_memory is invalid. Received: " + tag);
            }
            case 53: {
              // fragment_unlock_features_v4 has three variants: w840dp, plain and w840dp-land.
              if ("layout-w840dp/fragment_unlock_features_v4_0".equals(tag)) {
                // The w840dp tag builds the class with the Sw720dp suffix, and the w840dp-land tag
                // the Sw720dpLand one. The branch, not the folder name, decides the class.
                return new FragmentUnlockFeaturesV4BindingSw720dpImpl(component, view);
              }
              if ("layout/fragment_unlock_features_v4_0".equals(tag)) {
                return new FragmentUnlockFeaturesV4BindingImpl(component, view);
              }
              if ("layout-w840dp-land/fragment_unlock_features_v4_0".equals(tag)) {
                return new FragmentUnlockFeaturesV4BindingSw720dpLandImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_unlock_features_v4 is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/fragment_web_0".equals(tag)) {
                return new FragmentWebBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/home_comic_mode_0".equals(tag)) {
                // Cases 55, 56, 58, 60 to 63, 65 and 66 build classes imported from the unnamed
                // package. They are chosen by the same exact tag match as the rest of this switch.
                return new ComicDirectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for home_comic_mode is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/home_reading_mode_0".equals(tag)) {
                return new ProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_reading_mode is invalid. Received: " + tag);
            }
            case 57: {
              if ("layout/image_view_0".equals(tag)) {
                return new ImageViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for image_view is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/include_camera_no_text_0".equals(tag)) {
                return new NoTextLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_camera_no_text is invalid. Received: " + tag);
            }
            case 59: {
              if ("layout/include_float_status_card_0".equals(tag)) {
                return new IncludeFloatStatusCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_float_status_card is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/include_history_empty_0".equals(tag)) {
                return new EmptyStateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_history_empty is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/include_history_text_card_0".equals(tag)) {
                return new ItemTranslationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for include_history_text_card is invalid. Received: " + tag);
            }
            case 62: {
              if ("layout/include_language_bar_0".equals(tag)) {
                return new LanguageSelectorBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for include_language_bar is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/include_vip_card_0".equals(tag)) {
                return new RecommendedAppViewHolderImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for include_vip_card is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/item_conversation_history_bubble_0".equals(tag)) {
                return new ItemConversationHistoryBubbleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_conversation_history_bubble is invalid. Received: " + tag);
            }
            case 65: {
              if ("layout/item_credits_cost_row_0".equals(tag)) {
                return new CreditsCostRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_credits_cost_row is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/item_credits_earn_row_0".equals(tag)) {
                return new CreditsEarnRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_credits_earn_row is invalid. Received: " + tag);
            }
            case 67: {
              if ("layout/item_doc_0".equals(tag)) {
                return new ItemDocBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_doc is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/item_glossary_entry_0".equals(tag)) {
                return new ItemGlossaryEntryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_glossary_entry is invalid. Received: " + tag);
            }
            case 69: {
              if ("layout/item_image_0".equals(tag)) {
                return new ItemImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/item_subtitle_entry_0".equals(tag)) {
                return new ItemSubtitleEntryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subtitle_entry is invalid. Received: " + tag);
            }
            case 71: {
              if ("layout/item_table_0".equals(tag)) {
                return new ItemTableBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
            }
            case 72: {
              if ("layout/item_tm_entry_0".equals(tag)) {
                return new ItemTmEntryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tm_entry is invalid. Received: " + tag);
            }
            case 73: {
              if ("layout/item_translation_history_0".equals(tag)) {
                return new ItemTranslationHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_translation_history is invalid. Received: " + tag);
            }
            case 74: {
              if ("layout/loading_dialog_0".equals(tag)) {
                return new LoadingDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
            }
            case 75: {
              if ("layout/mg_account_layout_0".equals(tag)) {
                return new MgAccountLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mg_account_layout is invalid. Received: " + tag);
            }
            case 76: {
              if ("layout/mode_item_view_0".equals(tag)) {
                return new ModeItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for mode_item_view is invalid. Received: " + tag);
            }
            case 77: {
              if ("layout/ocr_item_view_0".equals(tag)) {
                return new OcrItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for ocr_item_view is invalid. Received: " + tag);
            }
            case 78: {
              if ("layout/personal_item_menu_0".equals(tag)) {
                return new PersonalItemMenuBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for personal_item_menu is invalid. Received: " + tag);
            }
            case 79: {
              if ("layout/pop_dialog_0".equals(tag)) {
                return new PopDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pop_dialog is invalid. Received: " + tag);
            }
            case 80: {
              if ("layout/popup_copy_share_0".equals(tag)) {
                return new PopupCopyShareBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for popup_copy_share is invalid. Received: " + tag);
            }
            case 81: {
              if ("layout/result_style_item_view_0".equals(tag)) {
                return new ResultStyleItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for result_style_item_view is invalid. Received: " + tag);
            }
            case 82: {
              if ("layout/translate_mode_view_0".equals(tag)) {
                return new TranslateModeViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for translate_mode_view is invalid. Received: " + tag);
            }
            case 83: {
              if ("layout/translate_type_item_view_0".equals(tag)) {
                return new TranslateTypeItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for translate_type_item_view is invalid. Received: " + tag);
            }
            case 84: {
              if ("layout/vip_item_view_v4_0".equals(tag)) {
                // Exact equals keeps "layout/vip_item_view_v4_0" from matching case 113's
                // "layout/vip_item_view_0", and the reverse. The two layouts have separate
                // numbers, tags and classes, and fall on different pages.
                return new VipItemViewV4BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for vip_item_view_v4 is invalid. Received: " + tag);
            }
            case 85: {
              if ("layout/home_area_mode_0".equals(tag)) {
                return new HomeAreaModeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_area_mode is invalid. Received: " + tag);
            }
            case 86: {
              if ("layout/home_story_mode_0".equals(tag)) {
                return new HomeStoryModeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for home_story_mode is invalid. Received: " + tag);
            }
            case 87: {
              if ("layout/accessibility_agreement_0".equals(tag)) {
                return new AccessibilityAgreementBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for accessibility_agreement is invalid. Received: " + tag);
            }
            case 88: {
              if ("layout/activity_ar_translate_0".equals(tag)) {
                return new ActivityArTranslateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ar_translate is invalid. Received: " + tag);
            }
            case 89: {
              if ("layout/activity_common_dialog_0".equals(tag)) {
                return new ActivityCommonDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_common_dialog is invalid. Received: " + tag);
            }
            case 90: {
              if ("layout/activity_image_translate_0".equals(tag)) {
                return new ActivityImageTranslateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_image_translate is invalid. Received: " + tag);
            }
            case 91: {
              if ("layout/conversation_left_layout_0".equals(tag)) {
                return new ConversationLeftLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for conversation_left_layout is invalid. Received: " + tag);
            }
            case 92: {
              if ("layout/conversation_right_layout_0".equals(tag)) {
                return new ConversationRightLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for conversation_right_layout is invalid. Received: " + tag);
            }
            case 93: {
              if ("layout/day_item_view_0".equals(tag)) {
                return new DayItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for day_item_view is invalid. Received: " + tag);
            }
            case 94: {
              if ("layout/dialog_app_selector_0".equals(tag)) {
                return new DialogAppSelectorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_app_selector is invalid. Received: " + tag);
            }
            case 95: {
              if ("layout/dialog_mode_guide_enhanced_0".equals(tag)) {
                return new DialogModeGuideEnhancedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_mode_guide_enhanced is invalid. Received: " + tag);
            }
            case 96: {
              if ("layout/dialog_sherpa_model_selection_0".equals(tag)) {
                return new DialogSherpaModelSelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_sherpa_model_selection is invalid. Received: " + tag);
            }
            case 97: {
              if ("layout/dialog_voice_recognition_0".equals(tag)) {
                return new DialogVoiceRecognitionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_voice_recognition is invalid. Received: " + tag);
            }
            case 98: {
              if ("layout/dialog_voice_settings_0".equals(tag)) {
                return new DialogVoiceSettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_voice_settings is invalid. Received: " + tag);
            }
            case 99: {
              if ("layout/dialog_vosk_direction_0".equals(tag)) {
                return new DialogVoskDirectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_vosk_direction is invalid. Received: " + tag);
            }
            // Number 100 is the last on page 1: (100 - 1) / 50 = 1. Number 101 already moves to
            // page 2.
            case 100: {
              if ("layout/dialog_vosk_model_selection_0".equals(tag)) {
                return new DialogVoskModelSelectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_vosk_model_selection is invalid. Received: " + tag);
            }
            // This break also ends at the final return null. Only ids 51 to 100 reach this switch
            // from layoutIdMap, and all of them have a case.
            default:
              break;
          }
        }
        // Page 2 covers ids 101 to 113.
        if (page == 2) {
          // Reached for numbers 101 to 114; number 114 reaches this switch because (114 - 1) / 50
          // = 2.
          switch(localizedLayoutId) {
            case 101: {
              if ("layout/fragment_cloud_translate_0".equals(tag)) {
                return new FragmentCloudTranslateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_cloud_translate is invalid. Received: " + tag);
            }
            case 102: {
              if ("layout/fragment_conversation_history_group_0".equals(tag)) {
                return new FragmentConversationHistoryGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_conversation_history_group is invalid. Received: " + tag);
            }
            case 103: {
              if ("layout/fragment_conversation_v4_0".equals(tag)) {
                return new FragmentConversationV4BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_conversation_v4 is invalid. Received: " + tag);
            }
            case 104: {
              if ("layout/fragment_doc_task_list_0".equals(tag)) {
                return new FragmentDocTaskListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_doc_task_list is invalid. Received: " + tag);
            }
            case 105: {
              if ("layout/fragment_history_0".equals(tag)) {
                return new FragmentHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            }
            case 106: {
              if ("layout/fragment_offline_model_manager_0".equals(tag)) {
                return new FragmentOfflineModelManagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_offline_model_manager is invalid. Received: " + tag);
            }
            case 107: {
              if ("layout/fragment_story_history_detail_0".equals(tag)) {
                return new FragmentStoryHistoryDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_story_history_detail is invalid. Received: " + tag);
            }
            case 108: {
              if ("layout/item_app_selector_0".equals(tag)) {
                return new ItemAppSelectorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_app_selector is invalid. Received: " + tag);
            }
            case 109: {
              if ("layout/item_conversation_date_group_0".equals(tag)) {
                return new ItemConversationDateGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_conversation_date_group is invalid. Received: " + tag);
            }
            case 110: {
              if ("layout/item_offline_model_0".equals(tag)) {
                return new ItemOfflineModelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_offline_model is invalid. Received: " + tag);
            }
            case 111: {
              if ("layout/item_vosk_direction_option_0".equals(tag)) {
                return new ItemVoskDirectionOptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vosk_direction_option is invalid. Received: " + tag);
            }
            case 112: {
              if ("layout/item_vosk_language_0".equals(tag)) {
                return new ItemVoskLanguageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vosk_language is invalid. Received: " + tag);
            }
            case 113: {
              if ("layout/vip_item_view_0".equals(tag)) {
                return new VipItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for vip_item_view is invalid. Received: " + tag);
            }
            // Without this case, number 114 would hit the default break and the method would
            // return null for item_sherpa_model views, with no error.
            case 114: {
              if ("layout/item_sherpa_model_0".equals(tag)) {
                return new ItemSherpaModelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sherpa_model is invalid. Received: " + tag);
            }
            default:
              // The break leaves the switch and the page 2 block ends, so control reaches the
              // final return null.
              break;
          }
        }
      }
    }
    // Reached for layout ids not in layoutIdMap and for numbers with no case on their page. The
    // page 1 and page 2 blocks are separate ifs, but page has a single value, so at most one of
    // them runs.
    return null;
  }

  /**
   * Only views[0]'s tag is read; later entries are never looked at. A null array throws
   * NullPointerException at views.length. A null first entry throws at getTag once the layout id
   * is known here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] is read only when the array is non-empty. An empty
    // array skips the check entirely, as does a layout id not in layoutIdMap.
    if (views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
      // This uses the same message as the single-view overload, so both forms report a missing tag
      // the same way.
      throw new RuntimeException("view must have a tag");
    }
    // Every call returns null, whatever the layout id or views. The only effect of this method is
    // the error for an untagged first view of one of this module's layouts.
    return null;
  }

  /**
   * Returns the property name for a property id by looking it up in InnerBrLookup.sKeys. The first
   * call initializes that nested class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when there is no entry, so an id below 0 or above 7 gives null
    // rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The nested holder keeps the seven puts out of the outer class's initialization. They run on
   * the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 7 matches the seven puts below, so the array does not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Key 0 holds "_all", the name data binding uses for the id that stands for every property
      // of a binding.
      sKeys.put(0, "_all");
      sKeys.put(1, "text");
      sKeys.put(2, "loggedIn");
      sKeys.put(3, "guest");
      sKeys.put(4, "vip");
      sKeys.put(5, "item");
      // The keys skip 6, so convertBrIdToString(6) returns null, while 7 resolves to "viewModel".
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Maps a layout tag string to its R.layout id by lookup in LayoutIdLookup.tagToLayoutId, and
   * returns 0 when the tag is unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The lookup is an exact string match with no trimming or case folding, so "layout/Item_doc_0"
    // finds nothing. HashMap accepts a null key, so a null tag gives null here and 0 below, with
    // no exception.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The ternary unboxes only a non-null value. Android does not assign 0 as a resource id, so 0
    // can serve as the unknown result. Example: "layout-land/activity_main_0" returns
    // R.layout.activity_main, the same value the other two activity_main tags return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers for layouts outside this module. Each call builds a new list holding new
   * mapper objects.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first mapper added is the one from androidx.databinding.library.baseAdapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper belongs to the com.mg.translation package. A layout id this class returns
    // null for may be resolved by it or by the first one.
    result.add(new com.mg.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class with its own static initializer, LayoutIdLookup is initialized on first use
   * of tagToLayoutId, not when the outer class loads. The 129 puts run only once getLayoutId is
   * first called.
   */
  public static final class LayoutIdLookup {
    /**
     * The capacity 129 equals the number of tags put below. That is 113 layouts plus 16 extra
     * configuration tags: 3 for activity_login, 2 for activity_main, 1 for fragment_image, 3 for
     * fragment_screen_translation_detail, 3 for fragment_task_v4, 2 for
     * fragment_translation_history_v4 and 2 for fragment_unlock_features_v4.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(129);

    static {
      // Every key here must be spelled exactly like the equals checks in getDataBinder and
      // getDataBinderFirstPage. getLayoutId resolves a tag to its R.layout id, and the matching
      // branch there then needs the same string. A tag added only here makes that layout end in
      // an IllegalArgumentException.
      tagToLayoutId.put("layout/activity_base_0", com.pelvalix.translate.google.R.layout.activity_base);
      // Every key here is a distinct string. HashMap.put with a repeated key would replace the
      // earlier value, and the table would then hold one tag fewer.
      tagToLayoutId.put("layout/activity_base_full_0", com.pelvalix.translate.google.R.layout.activity_base_full);
      // The boxed id is held in a local and shared by the four activity_login puts, so all four
      // tags map to the same Integer. Worked path:
      // getLayoutId("layout-large-land/activity_login_0") returns R.layout.activity_login,
      // layoutIdMap gives 3, the page is 0, and case 3 matches at its second check and builds
      // ActivityLoginBindingLargeLandImpl.
      final Integer com_pelvalix_translate_google_R_layout_activity_login = com.pelvalix.translate.google.R.layout.activity_login;
      tagToLayoutId.put("layout-land/activity_login_0", com_pelvalix_translate_google_R_layout_activity_login);
      tagToLayoutId.put("layout-large-land/activity_login_0", com_pelvalix_translate_google_R_layout_activity_login);
      tagToLayoutId.put("layout-large/activity_login_0", com_pelvalix_translate_google_R_layout_activity_login);
      tagToLayoutId.put("layout/activity_login_0", com_pelvalix_translate_google_R_layout_activity_login);
      // Three activity_main tags share this boxed id. Case 4 builds ActivityMainBindingLandImpl
      // for both the land and the sw600dp-land tag, and ActivityMainBindingImpl for the plain one.
      final Integer com_pelvalix_translate_google_R_layout_activity_main = com.pelvalix.translate.google.R.layout.activity_main;
      tagToLayoutId.put("layout-land/activity_main_0", com_pelvalix_translate_google_R_layout_activity_main);
      tagToLayoutId.put("layout-sw600dp-land/activity_main_0", com_pelvalix_translate_google_R_layout_activity_main);
      tagToLayoutId.put("layout/activity_main_0", com_pelvalix_translate_google_R_layout_activity_main);
      tagToLayoutId.put("layout/activity_preview_0", com.pelvalix.translate.google.R.layout.activity_preview);
      tagToLayoutId.put("layout/activity_process_text_0", com.pelvalix.translate.google.R.layout.activity_process_text);
      tagToLayoutId.put("layout/activity_splash_v6_0", com.pelvalix.translate.google.R.layout.activity_splash_v6);
      tagToLayoutId.put("layout/ad_list_dialog_0", com.pelvalix.translate.google.R.layout.ad_list_dialog);
      tagToLayoutId.put("layout/bottom_item_view_0", com.pelvalix.translate.google.R.layout.bottom_item_view);
      tagToLayoutId.put("layout/bottom_language_item_view_0", com.pelvalix.translate.google.R.layout.bottom_language_item_view);
      tagToLayoutId.put("layout/bottom_language_layout_0", com.pelvalix.translate.google.R.layout.bottom_language_layout);
      tagToLayoutId.put("layout/bottom_new_ocr_layout_0", com.pelvalix.translate.google.R.layout.bottom_new_ocr_layout);
      tagToLayoutId.put("layout/contrast_item_view_0", com.pelvalix.translate.google.R.layout.contrast_item_view);
      tagToLayoutId.put("layout/dialog_function_intro_0", com.pelvalix.translate.google.R.layout.dialog_function_intro);
      tagToLayoutId.put("layout/dialog_scenario_guide_0", com.pelvalix.translate.google.R.layout.dialog_scenario_guide);
      tagToLayoutId.put("layout/fragment_about_0", com.pelvalix.translate.google.R.layout.fragment_about);
      tagToLayoutId.put("layout/fragment_area_setting_0", com.pelvalix.translate.google.R.layout.fragment_area_setting);
      tagToLayoutId.put("layout/fragment_auto_setting_0", com.pelvalix.translate.google.R.layout.fragment_auto_setting);
      tagToLayoutId.put("layout/fragment_chat_setting_0", com.pelvalix.translate.google.R.layout.fragment_chat_setting);
      tagToLayoutId.put("layout/fragment_comic_setting_0", com.pelvalix.translate.google.R.layout.fragment_comic_setting);
      tagToLayoutId.put("layout/fragment_comic_translate_0", com.pelvalix.translate.google.R.layout.fragment_comic_translate);
      tagToLayoutId.put("layout/fragment_contrast_0", com.pelvalix.translate.google.R.layout.fragment_contrast);
      tagToLayoutId.put("layout/fragment_conversation_history_detail_0", com.pelvalix.translate.google.R.layout.fragment_conversation_history_detail);
      tagToLayoutId.put("layout/fragment_credits_center_0", com.pelvalix.translate.google.R.layout.fragment_credits_center);
      tagToLayoutId.put("layout/fragment_doc_preview_0", com.pelvalix.translate.google.R.layout.fragment_doc_preview);
      tagToLayoutId.put("layout/fragment_doc_translate_0", com.pelvalix.translate.google.R.layout.fragment_doc_translate);
      tagToLayoutId.put("layout/fragment_explain_0", com.pelvalix.translate.google.R.layout.fragment_explain);
      tagToLayoutId.put("layout/fragment_feedback_0", com.pelvalix.translate.google.R.layout.fragment_feedback);
      tagToLayoutId.put("layout/fragment_file_v4_0", com.pelvalix.translate.google.R.layout.fragment_file_v4);
      tagToLayoutId.put("layout/fragment_float_setting_0", com.pelvalix.translate.google.R.layout.fragment_float_setting);
      tagToLayoutId.put("layout/fragment_full_screen_setting_0", com.pelvalix.translate.google.R.layout.fragment_full_screen_setting);
      tagToLayoutId.put("layout/fragment_glossary_0", com.pelvalix.translate.google.R.layout.fragment_glossary);
      tagToLayoutId.put("layout/fragment_home_v4_0", com.pelvalix.translate.google.R.layout.fragment_home_v4);
      // The two fragment_image tags share this id, and both lead to CameraBindingImpl in case 34.
      final Integer com_pelvalix_translate_google_R_layout_fragment_image = com.pelvalix.translate.google.R.layout.fragment_image;
      tagToLayoutId.put("layout-land/fragment_image_0", com_pelvalix_translate_google_R_layout_fragment_image);
      tagToLayoutId.put("layout/fragment_image_0", com_pelvalix_translate_google_R_layout_fragment_image);
      tagToLayoutId.put("layout/fragment_image_preview_0", com.pelvalix.translate.google.R.layout.fragment_image_preview);
      tagToLayoutId.put("layout/fragment_invite_0", com.pelvalix.translate.google.R.layout.fragment_invite);
      tagToLayoutId.put("layout/fragment_my_v4_0", com.pelvalix.translate.google.R.layout.fragment_my_v4);
      tagToLayoutId.put("layout/fragment_pdf_preview_0", com.pelvalix.translate.google.R.layout.fragment_pdf_preview);
      tagToLayoutId.put("layout/fragment_pdf_translate_0", com.pelvalix.translate.google.R.layout.fragment_pdf_translate);
      tagToLayoutId.put("layout/fragment_preview_0", com.pelvalix.translate.google.R.layout.fragment_preview);
      tagToLayoutId.put("layout/fragment_quick_triggers_setting_0", com.pelvalix.translate.google.R.layout.fragment_quick_triggers_setting);
      // The four fragment_screen_translation_detail tags share this id and are put in the same
      // order as the checks in case 42.
      final Integer com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail = com.pelvalix.translate.google.R.layout.fragment_screen_translation_detail;
      tagToLayoutId.put("layout-sw600dp-land/fragment_screen_translation_detail_0", com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail);
      tagToLayoutId.put("layout-sw720dp/fragment_screen_translation_detail_0", com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail);
      tagToLayoutId.put("layout/fragment_screen_translation_detail_0", com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail);
      tagToLayoutId.put("layout-land/fragment_screen_translation_detail_0", com_pelvalix_translate_google_R_layout_fragment_screen_translation_detail);
      tagToLayoutId.put("layout/fragment_settings_menu_0", com.pelvalix.translate.google.R.layout.fragment_settings_menu);
      tagToLayoutId.put("layout/fragment_subtitle_history_detail_0", com.pelvalix.translate.google.R.layout.fragment_subtitle_history_detail);
      tagToLayoutId.put("layout/fragment_subtitle_setting_0", com.pelvalix.translate.google.R.layout.fragment_subtitle_setting);
      tagToLayoutId.put("layout/fragment_task_rewards_0", com.pelvalix.translate.google.R.layout.fragment_task_rewards);
      // The four fragment_task_v4 tags share this id. Case 47 checks them in the same order as
      // these puts: plain, sw720dp, sw600dp-land, land.
      final Integer com_pelvalix_translate_google_R_layout_fragment_task_v4 = com.pelvalix.translate.google.R.layout.fragment_task_v4;
      tagToLayoutId.put("layout/fragment_task_v4_0", com_pelvalix_translate_google_R_layout_fragment_task_v4);
      tagToLayoutId.put("layout-sw720dp/fragment_task_v4_0", com_pelvalix_translate_google_R_layout_fragment_task_v4);
      tagToLayoutId.put("layout-sw600dp-land/fragment_task_v4_0", com_pelvalix_translate_google_R_layout_fragment_task_v4);
      tagToLayoutId.put("layout-land/fragment_task_v4_0", com_pelvalix_translate_google_R_layout_fragment_task_v4);
      tagToLayoutId.put("layout/fragment_text_v4_0", com.pelvalix.translate.google.R.layout.fragment_text_v4);
      tagToLayoutId.put("layout/fragment_translation_history_detail_0", com.pelvalix.translate.google.R.layout.fragment_translation_history_detail);
      // Three tags share this id: land, plain and sw600dp-land, matching the three checks of case
      // 50.
      final Integer com_pelvalix_translate_google_R_layout_fragment_translation_history_v4 = com.pelvalix.translate.google.R.layout.fragment_translation_history_v4;
      tagToLayoutId.put("layout-land/fragment_translation_history_v4_0", com_pelvalix_translate_google_R_layout_fragment_translation_history_v4);
      tagToLayoutId.put("layout/fragment_translation_history_v4_0", com_pelvalix_translate_google_R_layout_fragment_translation_history_v4);
      tagToLayoutId.put("layout-sw600dp-land/fragment_translation_history_v4_0", com_pelvalix_translate_google_R_layout_fragment_translation_history_v4);
      // From this key on, the numbers behind the ids fall on page 1 of getDataBinder, starting
      // with 51. The page depends on layoutIdMap, not on where a key sits in this map.
      tagToLayoutId.put("layout/fragment_translation_image_editor_0", com.pelvalix.translate.google.R.layout.fragment_translation_image_editor);
      tagToLayoutId.put("layout/fragment_translation_memory_0", com.pelvalix.translate.google.R.layout.fragment_translation_memory);
      // Three tags share this id: w840dp, plain and w840dp-land, matching the three checks of case
      // 53.
      final Integer com_pelvalix_translate_google_R_layout_fragment_unlock_features_v4 = com.pelvalix.translate.google.R.layout.fragment_unlock_features_v4;
      tagToLayoutId.put("layout-w840dp/fragment_unlock_features_v4_0", com_pelvalix_translate_google_R_layout_fragment_unlock_features_v4);
      tagToLayoutId.put("layout/fragment_unlock_features_v4_0", com_pelvalix_translate_google_R_layout_fragment_unlock_features_v4);
      tagToLayoutId.put("layout-w840dp-land/fragment_unlock_features_v4_0", com_pelvalix_translate_google_R_layout_fragment_unlock_features_v4);
      tagToLayoutId.put("layout/fragment_web_0", com.pelvalix.translate.google.R.layout.fragment_web);
      // Each single-folder layout adds one key, the plain "layout/" prefix followed by the layout
      // name and "_0". home_comic_mode and home_reading_mode resolve to cases 55 and 56.
      tagToLayoutId.put("layout/home_comic_mode_0", com.pelvalix.translate.google.R.layout.home_comic_mode);
      tagToLayoutId.put("layout/home_reading_mode_0", com.pelvalix.translate.google.R.layout.home_reading_mode);
      tagToLayoutId.put("layout/image_view_0", com.pelvalix.translate.google.R.layout.image_view);
      tagToLayoutId.put("layout/include_camera_no_text_0", com.pelvalix.translate.google.R.layout.include_camera_no_text);
      tagToLayoutId.put("layout/include_float_status_card_0", com.pelvalix.translate.google.R.layout.include_float_status_card);
      tagToLayoutId.put("layout/include_history_empty_0", com.pelvalix.translate.google.R.layout.include_history_empty);
      tagToLayoutId.put("layout/include_history_text_card_0", com.pelvalix.translate.google.R.layout.include_history_text_card);
      tagToLayoutId.put("layout/include_language_bar_0", com.pelvalix.translate.google.R.layout.include_language_bar);
      tagToLayoutId.put("layout/include_vip_card_0", com.pelvalix.translate.google.R.layout.include_vip_card);
      tagToLayoutId.put("layout/item_conversation_history_bubble_0", com.pelvalix.translate.google.R.layout.item_conversation_history_bubble);
      tagToLayoutId.put("layout/item_credits_cost_row_0", com.pelvalix.translate.google.R.layout.item_credits_cost_row);
      tagToLayoutId.put("layout/item_credits_earn_row_0", com.pelvalix.translate.google.R.layout.item_credits_earn_row);
      tagToLayoutId.put("layout/item_doc_0", com.pelvalix.translate.google.R.layout.item_doc);
      tagToLayoutId.put("layout/item_glossary_entry_0", com.pelvalix.translate.google.R.layout.item_glossary_entry);
      tagToLayoutId.put("layout/item_image_0", com.pelvalix.translate.google.R.layout.item_image);
      tagToLayoutId.put("layout/item_subtitle_entry_0", com.pelvalix.translate.google.R.layout.item_subtitle_entry);
      tagToLayoutId.put("layout/item_table_0", com.pelvalix.translate.google.R.layout.item_table);
      tagToLayoutId.put("layout/item_tm_entry_0", com.pelvalix.translate.google.R.layout.item_tm_entry);
      tagToLayoutId.put("layout/item_translation_history_0", com.pelvalix.translate.google.R.layout.item_translation_history);
      tagToLayoutId.put("layout/loading_dialog_0", com.pelvalix.translate.google.R.layout.loading_dialog);
      tagToLayoutId.put("layout/mg_account_layout_0", com.pelvalix.translate.google.R.layout.mg_account_layout);
      tagToLayoutId.put("layout/mode_item_view_0", com.pelvalix.translate.google.R.layout.mode_item_view);
      tagToLayoutId.put("layout/ocr_item_view_0", com.pelvalix.translate.google.R.layout.ocr_item_view);
      tagToLayoutId.put("layout/personal_item_menu_0", com.pelvalix.translate.google.R.layout.personal_item_menu);
      tagToLayoutId.put("layout/pop_dialog_0", com.pelvalix.translate.google.R.layout.pop_dialog);
      tagToLayoutId.put("layout/popup_copy_share_0", com.pelvalix.translate.google.R.layout.popup_copy_share);
      tagToLayoutId.put("layout/result_style_item_view_0", com.pelvalix.translate.google.R.layout.result_style_item_view);
      tagToLayoutId.put("layout/translate_mode_view_0", com.pelvalix.translate.google.R.layout.translate_mode_view);
      tagToLayoutId.put("layout/translate_type_item_view_0", com.pelvalix.translate.google.R.layout.translate_type_item_view);
      tagToLayoutId.put("layout/vip_item_view_v4_0", com.pelvalix.translate.google.R.layout.vip_item_view_v4);
      tagToLayoutId.put("layout/home_area_mode_0", com.pelvalix.translate.google.R.layout.home_area_mode);
      tagToLayoutId.put("layout/home_story_mode_0", com.pelvalix.translate.google.R.layout.home_story_mode);
      tagToLayoutId.put("layout/accessibility_agreement_0", com.pelvalix.translate.google.R.layout.accessibility_agreement);
      tagToLayoutId.put("layout/activity_ar_translate_0", com.pelvalix.translate.google.R.layout.activity_ar_translate);
      tagToLayoutId.put("layout/activity_common_dialog_0", com.pelvalix.translate.google.R.layout.activity_common_dialog);
      tagToLayoutId.put("layout/activity_image_translate_0", com.pelvalix.translate.google.R.layout.activity_image_translate);
      tagToLayoutId.put("layout/conversation_left_layout_0", com.pelvalix.translate.google.R.layout.conversation_left_layout);
      tagToLayoutId.put("layout/conversation_right_layout_0", com.pelvalix.translate.google.R.layout.conversation_right_layout);
      tagToLayoutId.put("layout/day_item_view_0", com.pelvalix.translate.google.R.layout.day_item_view);
      tagToLayoutId.put("layout/dialog_app_selector_0", com.pelvalix.translate.google.R.layout.dialog_app_selector);
      tagToLayoutId.put("layout/dialog_mode_guide_enhanced_0", com.pelvalix.translate.google.R.layout.dialog_mode_guide_enhanced);
      tagToLayoutId.put("layout/dialog_sherpa_model_selection_0", com.pelvalix.translate.google.R.layout.dialog_sherpa_model_selection);
      tagToLayoutId.put("layout/dialog_voice_recognition_0", com.pelvalix.translate.google.R.layout.dialog_voice_recognition);
      tagToLayoutId.put("layout/dialog_voice_settings_0", com.pelvalix.translate.google.R.layout.dialog_voice_settings);
      tagToLayoutId.put("layout/dialog_vosk_direction_0", com.pelvalix.translate.google.R.layout.dialog_vosk_direction);
      tagToLayoutId.put("layout/dialog_vosk_model_selection_0", com.pelvalix.translate.google.R.layout.dialog_vosk_model_selection);
      // fragment_cloud_translate resolves to number 101, the first case of the page 2 switch.
      tagToLayoutId.put("layout/fragment_cloud_translate_0", com.pelvalix.translate.google.R.layout.fragment_cloud_translate);
      tagToLayoutId.put("layout/fragment_conversation_history_group_0", com.pelvalix.translate.google.R.layout.fragment_conversation_history_group);
      tagToLayoutId.put("layout/fragment_conversation_v4_0", com.pelvalix.translate.google.R.layout.fragment_conversation_v4);
      tagToLayoutId.put("layout/fragment_doc_task_list_0", com.pelvalix.translate.google.R.layout.fragment_doc_task_list);
      tagToLayoutId.put("layout/fragment_history_0", com.pelvalix.translate.google.R.layout.fragment_history);
      tagToLayoutId.put("layout/fragment_offline_model_manager_0", com.pelvalix.translate.google.R.layout.fragment_offline_model_manager);
      tagToLayoutId.put("layout/fragment_story_history_detail_0", com.pelvalix.translate.google.R.layout.fragment_story_history_detail);
      tagToLayoutId.put("layout/item_app_selector_0", com.pelvalix.translate.google.R.layout.item_app_selector);
      tagToLayoutId.put("layout/item_conversation_date_group_0", com.pelvalix.translate.google.R.layout.item_conversation_date_group);
      tagToLayoutId.put("layout/item_offline_model_0", com.pelvalix.translate.google.R.layout.item_offline_model);
      tagToLayoutId.put("layout/item_vosk_direction_option_0", com.pelvalix.translate.google.R.layout.item_vosk_direction_option);
      tagToLayoutId.put("layout/item_vosk_language_0", com.pelvalix.translate.google.R.layout.item_vosk_language);
      tagToLayoutId.put("layout/vip_item_view_0", com.pelvalix.translate.google.R.layout.vip_item_view);
      // This is the last put. The block adds 130 keys in all: one for each of 114 layouts plus 16
      // for the extra folder tags of seven layouts.
      tagToLayoutId.put("layout/item_sherpa_model_0", com.pelvalix.translate.google.R.layout.item_sherpa_model);
    }
  }
}
