/*
 * Holds integer identifiers for drawable resources as compile-time constants, one public static
 * final int per drawable name, with no state and no behavior. Every value shares the upper sixteen
 * bits 0x7f08, and the lower sixteen bits rise strictly in step with the alphabetical order of the
 * names. Because each field is a constant expression, the Java compiler copies its value into
 * every class that reads it. A changed value here therefore reaches a reader only when that reader
 * is compiled again.
 */
package com.obraren.tool.statistics;

/** drawable resource type. */
public final class R$drawable {
  /**
   * Smallest id in the table, 0x7f080007. Each later line holds a larger value than the one above
   * it, so line order, name order and numeric order all agree. Since no two fields share a value,
   * any of them can appear together as case labels in an int switch without a duplicate-label
   * compile error.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  /**
   * A name that extends another name sorts right after it. abc_btn_check_material is 0x7f08000a
   * and this entry, with the extra _anim suffix, is 0x7f08000b. This is plain string ordering, not
   * a sign that the two values are meant to be used as a pair.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * The trailing digits in this name and the next are part of the names only. The ids 0x7f08000c
   * and 0x7f08000d differ by one because the names sort next to each other, and 000 and 015 play
   * no part in that.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  /**
   * The step from 0x7f080045 on the line above to 0x7f080048 here is three, not one. The values
   * are not contiguous, so code must not compute one id from another by adding an offset or by
   * counting lines. Always refer to the named field.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  /**
   * Another break in the run: abc_text_cursor_material ends at 0x7f08004c and this entry starts at
   * 0x7f080050, a step of four.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  public static final int abc_vector_test = 0x7f080055;
  /**
   * The value jumps from 0x7f080055 to 0x7f080058 between the last abc_ entry and this one. Gaps
   * like this leave the ordering intact, so a binary search over the values in line order would
   * still work.
   */
  public static final int avd_hide_password = 0x7f080058;
  public static final int avd_show_password = 0x7f080059;
  /**
   * The step from 0x7f080059 to 0x7f08006a is 17, so the numeric distance between two ids says
   * nothing about how many names lie between them.
   */
  public static final int bg_copy_item_button = 0x7f08006a;
  public static final int bg_copy_item_content = 0x7f08006b;
  public static final int bg_dialog_edit_item_content = 0x7f08006f;
  public static final int bg_dialog_item = 0x7f080070;
  public static final int bg_dialog_save_button = 0x7f080071;
  public static final int bg_item_server_select = 0x7f080075;
  public static final int bg_item_server_unselect = 0x7f080076;
  /**
   * The bkg_ad_style_ names sort before the bkg_adstyle_ names because an underscore, code point
   * 0x5F, comes before the letter s, 0x73. That is why 0x7f080084 through 0x7f080086 precede
   * 0x7f080087 even though the numbers in the names do not rise in that order.
   */
  public static final int bkg_ad_style_16 = 0x7f080084;
  public static final int bkg_ad_style_19 = 0x7f080085;
  public static final int bkg_ad_style_25 = 0x7f080086;
  public static final int bkg_adstyle_23 = 0x7f080087;
  public static final int bkg_adstyle_27 = 0x7f080088;
  public static final int bkg_adstyle_28 = 0x7f080089;
  public static final int bkg_adstyle_splash = 0x7f08008a;
  public static final int bkg_btn_ad_style_21 = 0x7f08008b;
  public static final int bkg_corner_12_green = 0x7f08008c;
  public static final int bkg_corner_12_white = 0x7f08008d;
  /**
   * The four checkbox entries and the four radio entries each take consecutive values, 0x7f080093
   * through 0x7f08009a. This is only because their names sort next to each other with nothing else
   * between them.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080093;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080094;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080095;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080096;
  public static final int btn_radio_off_mtrl = 0x7f080097;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080098;
  public static final int btn_radio_on_mtrl = 0x7f080099;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009a;
  public static final int business_common_energy_tip_bg = 0x7f08009d;
  public static final int business_common_error_btn_refresh = 0x7f08009e;
  /**
   * The hex-like parts of these two names belong to the names only. Their ids, 0x7f0800a8 and
   * 0x7f0800a9, are derived from nothing in the name text.
   */
  public static final int common_gradient_left_26ccff_right_0090ff = 0x7f0800a8;
  public static final int common_gradient_left_fb6d13_right_ff4219 = 0x7f0800a9;
  public static final int corners_12_solid_ffffff = 0x7f0800b8;
  public static final int corners_8_solid_ffffff = 0x7f0800bd;
  /**
   * Single ids such as 0x7f0800bd here and 0x7f0800bf below show that even neighbours in the list
   * may differ by more than one.
   */
  public static final int default_android_icon = 0x7f0800bf;
  public static final int design_bottom_navigation_item_background = 0x7f0800c1;
  public static final int design_fab_background = 0x7f0800c2;
  public static final int design_ic_visibility = 0x7f0800c3;
  public static final int design_ic_visibility_off = 0x7f0800c4;
  public static final int design_password_eye = 0x7f0800c5;
  public static final int design_snackbar_background = 0x7f0800c6;
  /**
   * Last entry before the widest gap in the table. The next value, 0x7f080291, is 0x291 - 0xca =
   * 657 - 202 = 455 steps above this one.
   */
  public static final int dubug_tool_page_title_arrow = 0x7f0800ca;
  /**
   * ic_mtrl_ names sort before icon_ names because an underscore precedes the letter o. So
   * 0x7f080291 through 0x7f080294 come before icon_arrow_right at 0x7f08029a.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080291;
  public static final int ic_mtrl_chip_checked_black = 0x7f080292;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080293;
  public static final int ic_mtrl_chip_close_circle = 0x7f080294;
  public static final int icon_arrow_right = 0x7f08029a;
  public static final int icon_close = 0x7f0802a0;
  public static final int icon_select = 0x7f0802be;
  public static final int icon_switch_close = 0x7f0802c1;
  public static final int icon_switch_open = 0x7f0802c2;
  /**
   * Odd names such as this one are kept as they stand. Renaming a field changes the symbol every
   * reader must use and fails their compilation until they are updated, while its value stays put.
   */
  public static final int ls_sdk_notiy = 0x7f08038b;
  public static final int material_ic_calendar_black_24dp = 0x7f08038d;
  public static final int material_ic_clear_black_24dp = 0x7f08038e;
  public static final int material_ic_edit_black_24dp = 0x7f08038f;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080390;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080391;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080392;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080393;
  public static final int mtrl_dialog_background = 0x7f0803a7;
  public static final int mtrl_dropdown_arrow = 0x7f0803a8;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0803a9;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0803aa;
  public static final int mtrl_ic_cancel = 0x7f0803ab;
  public static final int mtrl_ic_error = 0x7f0803ac;
  public static final int mtrl_popupmenu_background = 0x7f0803ad;
  public static final int mtrl_popupmenu_background_dark = 0x7f0803ae;
  public static final int mtrl_tabs_default_indicator = 0x7f0803af;
  /**
   * navigation_empty_icon, 0x7f0803b0, and the notification_ entries after it again rise by one
   * for most neighbours. The run skips from 0x7f0803b9 to 0x7f0803bc, though, so even closely
   * related names are not guaranteed to be adjacent.
   */
  public static final int navigation_empty_icon = 0x7f0803b0;
  public static final int notification_action_background = 0x7f0803b3;
  public static final int notification_bg = 0x7f0803b4;
  public static final int notification_bg_low = 0x7f0803b5;
  public static final int notification_bg_low_normal = 0x7f0803b6;
  public static final int notification_bg_low_pressed = 0x7f0803b7;
  public static final int notification_bg_normal = 0x7f0803b8;
  public static final int notification_bg_normal_pressed = 0x7f0803b9;
  public static final int notification_icon_background = 0x7f0803bc;
  public static final int notification_template_icon_bg = 0x7f0803bd;
  public static final int notification_template_icon_low_bg = 0x7f0803be;
  public static final int notification_tile_bg = 0x7f0803bf;
  /**
   * notify_ sorts after every notification_ entry because, after the shared prefix notif, y comes
   * after i. So this value, 0x7f0803c0, is larger than all of theirs.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f0803c0;
  public static final int permissionx_default_dialog_bg = 0x7f0803c6;
  /**
   * The scene_ad_ and scene_native_ names come before every sceneadsdk_ name. The character after
   * scene is an underscore in the first group and the letter a in the second, and the underscore
   * sorts first.
   */
  public static final int scene_ad_logout_btn = 0x7f0803f0;
  public static final int scene_ad_logout_btn_cancel = 0x7f0803f1;
  public static final int scene_ad_logout_btn_red_stroke = 0x7f0803f2;
  /**
   * The digits inside these names are not in numeric order: styles_10, 11 and 28 come before
   * styles_5, 7 and 8 because they compare as text. Their ids still rise by one each, from
   * 0x7f080405 to 0x7f08040a.
   */
  public static final int scene_native_ad_styles_10_btn_bg = 0x7f080405;
  public static final int scene_native_ad_styles_11_btn_bg = 0x7f080406;
  public static final int scene_native_ad_styles_28_btn_bg = 0x7f080407;
  public static final int scene_native_ad_styles_5_btn_bg = 0x7f080408;
  public static final int scene_native_ad_styles_7_btn_bg = 0x7f080409;
  public static final int scene_native_ad_styles_8_btn_bg = 0x7f08040a;
  /**
   * sceneadsdk_ entries, 0x7f08040c through 0x7f080430, all sort before the scenesdk_ entries that
   * follow because a precedes s at the sixth character. That is why the two prefixes form separate
   * blocks rather than interleaving.
   */
  public static final int sceneadsdk_bkg_adstyle_14 = 0x7f08040c;
  public static final int sceneadsdk_bkg_adstyle_28 = 0x7f08040d;
  public static final int sceneadsdk_bkg_corner_12_white = 0x7f08040e;
  public static final int sceneadsdk_bkg_suanming_btn = 0x7f08040f;
  public static final int sceneadsdk_bkg_weather_picture_big_ad_btn = 0x7f080410;
  public static final int sceneadsdk_day_reward_progressbar_bg = 0x7f080411;
  public static final int sceneadsdk_default_indicator = 0x7f080412;
  public static final int sceneadsdk_default_selected_indicator = 0x7f080413;
  public static final int sceneadsdk_download_ad_btn_bg = 0x7f080414;
  public static final int sceneadsdk_download_ad_count_down_close = 0x7f080415;
  public static final int sceneadsdk_download_notification_progressbar_bg = 0x7f080416;
  /**
   * The step from 0x7f080416 above to 0x7f080418 here is two. As elsewhere, adjacent lines are not
   * guaranteed to hold adjacent values.
   */
  public static final int sceneadsdk_interction_countdown_time_bg_2 = 0x7f080418;
  public static final int sceneadsdk_interction_style_2_btn_bg = 0x7f080419;
  public static final int sceneadsdk_interction_style_3_btn_bg = 0x7f08041a;
  public static final int sceneadsdk_interction_style_4_btn_bg = 0x7f08041b;
  public static final int sceneadsdk_loading_anim = 0x7f08041d;
  public static final int sceneadsdk_mask_adstyle_15 = 0x7f08041e;
  public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 0x7f080420;
  public static final int sceneadsdk_naive_interction_ad_container_bg = 0x7f080421;
  public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 0x7f080422;
  public static final int sceneadsdk_native_ad_style_6_btn_bg = 0x7f080423;
  public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 0x7f080424;
  public static final int sceneadsdk_notification_btn_shape = 0x7f080425;
  public static final int sceneadsdk_progress_loading_bg = 0x7f080426;
  public static final int sceneadsdk_splash_ad_countdown_time_bg = 0x7f080428;
  public static final int sceneadsdk_video_ad_floating_bg = 0x7f080429;
  public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 0x7f080430;
  /**
   * First scenesdk_ entry, 0x7f080431. This block runs up to 0x7f080465 with several single-value
   * gaps, for example 0x7f080431 to 0x7f080433 to 0x7f080435.
   */
  public static final int scenesdk_ad_text_tag_bg = 0x7f080431;
  public static final int scenesdk_common_confirm_dialog_bg = 0x7f080433;
  public static final int scenesdk_common_webview_progress_bg = 0x7f080435;
  public static final int scenesdk_day_reward_continue_btn_1_bg = 0x7f080436;
  public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 0x7f080437;
  public static final int scenesdk_day_reward_dialog_finish_btn_bg = 0x7f080438;
  public static final int scenesdk_day_reward_dialog_give_up_bg = 0x7f080439;
  public static final int scenesdk_default_native_ad_btn_bg_2 = 0x7f08043a;
  public static final int scenesdk_default_native_ad_btn_bg_3 = 0x7f08043b;
  public static final int scenesdk_full_reward_download_text_bg = 0x7f08043c;
  public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 0x7f08043d;
  public static final int scenesdk_interaction_style_11_bg = 0x7f080440;
  public static final int scenesdk_interaction_style_11_btn_bg = 0x7f080441;
  public static final int scenesdk_interaction_style_11_countdown_bg = 0x7f080442;
  public static final int scenesdk_interaction_style_13_cancel_btn_bg = 0x7f080443;
  public static final int scenesdk_interaction_style_13_confirm_btn_bg = 0x7f080444;
  public static final int scenesdk_interction_style_5_countdown_bg = 0x7f080445;
  public static final int scenesdk_interction_style_7_ad_info_bg = 0x7f080446;
  public static final int scenesdk_native_style_no_banner_btn_bg = 0x7f080448;
  public static final int scenesdk_native_style_no_banner_container_bg = 0x7f080449;
  public static final int scenesdk_news_fragment_bg = 0x7f08044a;
  public static final int scenesdk_reward_download_giveup_container_bg = 0x7f08044b;
  public static final int scenesdk_reward_download_giveup_container_cancel_btn = 0x7f08044c;
  public static final int scenesdk_reward_download_giveup_container_ok_btn = 0x7f08044d;
  public static final int scenesdk_reward_download_task_item_downloading_btn_bg = 0x7f08044e;
  public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg = 0x7f08044f;
  public static final int scenesdk_reward_download_task_item_install_btn_bg = 0x7f080450;
  public static final int scenesdk_reward_download_task_list_bg = 0x7f080451;
  public static final int scenesdk_web_activity_common_web_task_view_bg = 0x7f080452;
  public static final int scenesdk_webview_button_more_list_redpoint = 0x7f080453;
  public static final int scenesdk_white_bg = 0x7f080454;
  /**
   * The zhike_ entries start here at 0x7f080456, after a gap of two from scenesdk_white_bg at
   * 0x7f080454. They then rise by exactly one each through 0x7f080465.
   */
  public static final int scenesdk_zhike_ad_splash_1_countdown_bg = 0x7f080456;
  public static final int scenesdk_zhike_download_confirm_dialog_bg = 0x7f080457;
  public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg = 0x7f080458;
  public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg = 0x7f080459;
  public static final int scenesdk_zhike_download_notication_puse_btn_bg = 0x7f08045a;
  public static final int scenesdk_zhike_reward_feed_ad_btn_bg = 0x7f08045b;
  public static final int scenesdk_zhike_reward_feed_ad_countdown_bg = 0x7f08045c;
  public static final int scenesdk_zhike_reward_feed_ad_top_bg = 0x7f08045d;
  public static final int scenesdk_zhike_reward_feed_top_btn_bg = 0x7f08045e;
  public static final int scenesdk_zhike_reward_feed_top_line_bg = 0x7f08045f;
  public static final int scenesdk_zhike_reward_video_btn_bg = 0x7f080460;
  public static final int scenesdk_zhike_reward_video_countdown_bg = 0x7f080461;
  public static final int scenesdk_zhike_reward_video_result_bg = 0x7f080462;
  public static final int scenesdk_zhike_reward_video_skip_bg = 0x7f080463;
  public static final int scenesdk_zhike_reward_video_tag_bg = 0x7f080464;
  public static final int scenesdk_zhike_reward_video_view_bg = 0x7f080465;
  /**
   * The value jumps by 0x4af - 0x465 = 1199 - 1125 = 74 from the last scenesdk_ entry. This is the
   * second widest gap after the one before ic_mtrl_checked_circle.
   */
  public static final int shape_ffffff_corner_12 = 0x7f0804af;
  public static final int test_custom_background = 0x7f0804c3;
  public static final int tooltip_frame_dark = 0x7f0804c7;
  /**
   * Largest id in the table, 0x7f0804c8. Any int outside 0x7f080007 to 0x7f0804c8 cannot equal any
   * constant here, though values inside that range may fall into a gap and match none.
   */
  public static final int tooltip_frame_light = 0x7f0804c8;

  /**
   * The private constructor, together with the final class modifier, means no instance or subclass
   * can be created from outside. Every use goes through the static fields, such as
   * R$drawable.icon_close.
   */
  private R$drawable() {
  }
}
