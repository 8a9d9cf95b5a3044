package com.mg.base;

public final class R {

    public static final class attr {
        public static int alpha = 2130968630;
        public static int font = 2130969186;
        public static int fontProviderAuthority = 2130969188;
        public static int fontProviderCerts = 2130969189;
        public static int fontProviderFallbackQuery = 2130969190;
        public static int fontProviderFetchStrategy = 2130969191;
        public static int fontProviderFetchTimeout = 2130969192;
        public static int fontProviderPackage = 2130969193;
        public static int fontProviderQuery = 2130969194;
        public static int fontProviderSystemFontFamily = 2130969195;
        public static int fontStyle = 2130969196;
        public static int fontVariationSettings = 2130969197;
        public static int fontWeight = 2130969198;
        public static int lStar = 2130969328;
        public static int nestedScrollViewStyle = 2130969603;
        public static int queryPatterns = 2130969680;
        public static int shortcutMatchRequired = 2130969749;
        public static int ttcIndex = 2130970065;
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099691;
        public static int androidx_core_secondary_text_default_material_light = 2131099692;
        public static int black = 2131099749;
        public static int call_notification_answer_color = 2131099768;
        public static int call_notification_decline_color = 2131099769;
        public static int color_33ffffff = 2131099800;
        public static int float_auto_color = 2131100081;
        public static int normal_app_color = 2131101023;
        public static int notification_action_color_filter = 2131101024;
        public static int notification_icon_bg_color = 2131101025;
        public static int purple_500 = 2131101053;
        public static int result_black_item = 2131101062;
        public static int result_blue_item = 2131101063;
        public static int result_green_item = 2131101066;
        public static int result_grey_item = 2131101067;
        public static int result_purple_item = 2131101070;
        public static int result_red_item = 2131101071;
        public static int result_white_item = 2131101074;
        public static int result_yellow_item = 2131101075;
        public static int speed_check_color = 2131101119;
        public static int teal_200 = 2131101149;
        public static int white = 2131101264;
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165289;
        public static int compat_button_inset_vertical_material = 2131165290;
        public static int compat_button_padding_horizontal_material = 2131165291;
        public static int compat_button_padding_vertical_material = 2131165292;
        public static int compat_control_corner_material = 2131165293;
        public static int compat_notification_large_icon_max_height = 2131165294;
        public static int compat_notification_large_icon_max_width = 2131165295;
        public static int notification_action_icon_size = 2131166253;
        public static int notification_action_text_size = 2131166254;
        public static int notification_big_circle_margin = 2131166255;
        public static int notification_content_margin_start = 2131166256;
        public static int notification_large_icon_height = 2131166257;
        public static int notification_large_icon_width = 2131166258;
        public static int notification_main_column_padding_top = 2131166259;
        public static int notification_media_narrow_margin = 2131166260;
        public static int notification_right_icon_size = 2131166261;
        public static int notification_right_side_padding_top = 2131166262;
        public static int notification_small_icon_background_padding = 2131166263;
        public static int notification_small_icon_size_as_large = 2131166264;
        public static int notification_subtext_size = 2131166265;
        public static int notification_top_pad = 2131166266;
        public static int notification_top_pad_large_text = 2131166267;
    }

    public static final class drawable {
        public static int float_subtitle_icon = 2131231417;
        public static int ic_call_answer = 2131231465;
        public static int ic_call_answer_low = 2131231466;
        public static int ic_call_answer_video = 2131231467;
        public static int ic_call_answer_video_low = 2131231468;
        public static int ic_call_decline = 2131231469;
        public static int ic_call_decline_low = 2131231470;
        public static int notification_action_background = 2131231782;
        public static int notification_bg = 2131231783;
        public static int notification_bg_low = 2131231784;
        public static int notification_bg_low_normal = 2131231785;
        public static int notification_bg_low_pressed = 2131231786;
        public static int notification_bg_normal = 2131231787;
        public static int notification_bg_normal_pressed = 2131231788;
        public static int notification_icon_background = 2131231789;
        public static int notification_oversize_large_icon_bg = 2131231790;
        public static int notification_template_icon_bg = 2131231791;
        public static int notification_template_icon_low_bg = 2131231792;
        public static int notification_tile_bg = 2131231793;
        public static int notify_panel_notification_icon_bg = 2131231794;
        public static int result_black_bottom_item_bg = 2131231827;
        public static int result_black_item_bg = 2131231828;
        public static int result_black_item_circle_bg = 2131231829;
        public static int result_black_top_item_bg = 2131231830;
        public static int result_blue_bottom_item_bg = 2131231831;
        public static int result_blue_item_bg = 2131231832;
        public static int result_blue_item_circle_bg = 2131231833;
        public static int result_blue_top_item_bg = 2131231834;
        public static int result_green_bottom_item_bg = 2131231836;
        public static int result_green_item_bg = 2131231837;
        public static int result_green_item_circle_bg = 2131231838;
        public static int result_green_top_item_bg = 2131231839;
        public static int result_grey_item_bg = 2131231840;
        public static int result_purple_bottom_item_bg = 2131231841;
        public static int result_purple_item_bg = 2131231842;
        public static int result_purple_item_circle_bg = 2131231843;
        public static int result_purple_top_item_bg = 2131231844;
        public static int result_red_bottom_item_bg = 2131231845;
        public static int result_red_item_bg = 2131231846;
        public static int result_red_item_circle_bg = 2131231847;
        public static int result_red_top_item_bg = 2131231848;
        public static int result_white_item_bg = 2131231851;
        public static int result_yellow_bottom_item_bg = 2131231852;
        public static int result_yellow_item_bg = 2131231853;
        public static int result_yellow_item_circle_bg = 2131231854;
        public static int result_yellow_top_item_bg = 2131231855;
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131296281;
        public static int accessibility_custom_action_0 = 2131296282;
        public static int accessibility_custom_action_1 = 2131296283;
        public static int accessibility_custom_action_10 = 2131296284;
        public static int accessibility_custom_action_11 = 2131296285;
        public static int accessibility_custom_action_12 = 2131296286;
        public static int accessibility_custom_action_13 = 2131296287;
        public static int accessibility_custom_action_14 = 2131296288;
        public static int accessibility_custom_action_15 = 2131296289;
        public static int accessibility_custom_action_16 = 2131296290;
        public static int accessibility_custom_action_17 = 2131296291;
        public static int accessibility_custom_action_18 = 2131296292;
        public static int accessibility_custom_action_19 = 2131296293;
        public static int accessibility_custom_action_2 = 2131296294;
        public static int accessibility_custom_action_20 = 2131296295;
        public static int accessibility_custom_action_21 = 2131296296;
        public static int accessibility_custom_action_22 = 2131296297;
        public static int accessibility_custom_action_23 = 2131296298;
        public static int accessibility_custom_action_24 = 2131296299;
        public static int accessibility_custom_action_25 = 2131296300;
        public static int accessibility_custom_action_26 = 2131296301;
        public static int accessibility_custom_action_27 = 2131296302;
        public static int accessibility_custom_action_28 = 2131296303;
        public static int accessibility_custom_action_29 = 2131296304;
        public static int accessibility_custom_action_3 = 2131296305;
        public static int accessibility_custom_action_30 = 2131296306;
        public static int accessibility_custom_action_31 = 2131296307;
        public static int accessibility_custom_action_4 = 2131296308;
        public static int accessibility_custom_action_5 = 2131296309;
        public static int accessibility_custom_action_6 = 2131296310;
        public static int accessibility_custom_action_7 = 2131296311;
        public static int accessibility_custom_action_8 = 2131296312;
        public static int accessibility_custom_action_9 = 2131296313;
        public static int action_container = 2131296329;
        public static int action_divider = 2131296335;
        public static int action_image = 2131296339;
        public static int action_text = 2131296354;
        public static int actions = 2131296356;
        public static int async = 2131296461;
        public static int blocking = 2131296506;
        public static int chronometer = 2131296639;
        public static int dialog_button = 2131296773;
        public static int edit_text_id = 2131296815;
        public static int forever = 2131296923;
        public static int hide_ime_id = 2131296970;
        public static int icon = 2131296983;
        public static int icon_group = 2131296987;
        public static int info = 2131297008;
        public static int italic = 2131297031;
        public static int line1 = 2131297143;
        public static int line3 = 2131297144;
        public static int normal = 2131297304;
        public static int notification_background = 2131297311;
        public static int notification_main_column = 2131297312;
        public static int notification_main_column_container = 2131297313;
        public static int right_icon = 2131297534;
        public static int right_side = 2131297535;
        public static int tag_accessibility_actions = 2131297978;
        public static int tag_accessibility_clickable_spans = 2131297979;
        public static int tag_accessibility_heading = 2131297980;
        public static int tag_accessibility_pane_title = 2131297981;
        public static int tag_compat_insets_dispatch = 2131297985;
        public static int tag_on_apply_window_listener = 2131297986;
        public static int tag_on_receive_content_listener = 2131297987;
        public static int tag_on_receive_content_mime_types = 2131297988;
        public static int tag_screen_reader_focusable = 2131297989;
        public static int tag_state_description = 2131297990;
        public static int tag_system_bar_state_monitor = 2131297991;
        public static int tag_transition_group = 2131297992;
        public static int tag_unhandled_key_event_manager = 2131297993;
        public static int tag_unhandled_key_listeners = 2131297994;
        public static int tag_window_insets_animation_callback = 2131297996;
        public static int text = 2131298008;
        public static int text2 = 2131298010;
        public static int time = 2131298060;
        public static int title = 2131298071;
        public static int view_tree_disjoint_parent = 2131298325;
        public static int view_tree_lifecycle_owner = 2131298326;
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361866;
    }

    public static final class layout {
        public static int custom_dialog = 2131492941;
        public static int ime_base_split_test_activity = 2131493038;
        public static int ime_secondary_split_test_activity = 2131493039;
        public static int notification_action = 2131493143;
        public static int notification_action_tombstone = 2131493144;
        public static int notification_template_custom_big = 2131493145;
        public static int notification_template_icon_group = 2131493146;
        public static int notification_template_part_chronometer = 2131493147;
        public static int notification_template_part_time = 2131493148;
    }

    public static final class mipmap {
        public static int comment_bg = 2131689479;
        public static int dialog_top_flag_icon = 2131689481;
        public static int float_greay_icon = 2131689482;
        public static int float_icon = 2131689483;
        public static int float_left_icon = 2131689484;
        public static int float_right_icon = 2131689485;
    }

    public static final class string {
        public static int app_name = 2131886205;
        public static int call_notification_answer_action = 2131886318;
        public static int call_notification_answer_video_action = 2131886319;
        public static int call_notification_decline_action = 2131886320;
        public static int call_notification_hang_up_action = 2131886321;
        public static int call_notification_incoming_text = 2131886322;
        public static int call_notification_ongoing_text = 2131886323;
        public static int call_notification_screening_text = 2131886324;
        public static int error_connect = 2131886654;
        public static int error_network_http = 2131886660;
        public static int error_parse_failed = 2131886662;
        public static int error_timeout = 2131886671;
        public static int error_unknown = 2131886673;
        public static int error_unknown_host = 2131886674;
        public static int status_bar_notification_info_overflow = 2131888190;
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952152;
        public static int TextAppearance_Compat_Notification_Info = 2131952153;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952154;
        public static int TextAppearance_Compat_Notification_Time = 2131952155;
        public static int TextAppearance_Compat_Notification_Title = 2131952156;
        public static int Theme_MangoTranslation = 2131952284;
        public static int Widget_Compat_NotificationActionContainer = 2131952562;
        public static int Widget_Compat_NotificationActionText = 2131952563;
    }

    public static final class styleable {
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamilyProviderFallback_fontProviderQuery = 0;
        public static int FontFamilyProviderFallback_fontProviderSystemFontFamily = 1;
        public static int FontFamilyProviderFallback_fontVariationSettings = 2;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] Capability = {2130969680, 2130969749};
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968630, 2130969328};
        public static int[] FontFamily = {2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969186, 2130969196, 2130969197, 2130969198, 2130970065};
        public static int[] FontFamilyProviderFallback = {2130969194, 2130969195, 2130969197};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
    }
}
