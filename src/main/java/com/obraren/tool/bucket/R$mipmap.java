/*
 * Holds a table of named int constants and nothing else: no code here reads, changes or combines
 * them, and the class serves only as a namespace for them. Every field is public, static, final
 * and set from an int literal, so each is a compile-time constant. Values rise strictly with each
 * declaration, from 2131689482 in the first field to 2131689989 in the last, so no two fields
 * share a value. The class can be neither instantiated nor extended, so the constants are reached
 * only through the class name.
 */
package com.obraren.tool.bucket;

/**
 * Java identifiers may contain a dollar sign, so R$mipmap is a legal class name, and any code
 * using these constants must spell it exactly that way. Being final with no instance fields, the
 * class has no per-object state.
 */
public final class R$mipmap {
    /**
     * This private no-argument constructor is the only constructor, so no other class can create
     * an instance. Its empty body would set nothing even if it were called.
     */
    private R$mipmap(){}
    /**
     * Every value lies between 2131689482 and 2131689989, below the int maximum of 2147483647, so
     * each literal fits an int without an L suffix and stays positive. A field added after the
     * last one keeps the rising order only if its value is above 2131689989.
     */
    public static final int btn_widget_guide = 2131689482;
    public static final int choice_widget_guide = 2131689483;
    /**
     * Values are not consecutive: 2131689483 on the line above is followed by 2131689485 here, so
     * 2131689484 belongs to no field. Code must not derive one constant from another by adding an
     * offset, because gaps like this break any such step.
     */
    public static final int default_scene_tag_icon = 2131689485;
    /**
     * From here through 2131689494 the values step by exactly one for eight fields. The field
     * after that run skips 2131689495.
     */
    public static final int dialog_privacy_agreement_again_close = 2131689487;
    public static final int dialog_privacy_agreement_again_close2 = 2131689488;
    public static final int energy_bottle = 2131689489;
    public static final int energy_close_hand = 2131689490;
    public static final int energy_close_icon = 2131689491;
    public static final int energy_close_tip = 2131689492;
    public static final int gdt_ic_express_close = 2131689493;
    public static final int hy_ad_close = 2131689494;
    public static final int ic_launcher = 2131689496;
    public static final int ic_launcher_round = 2131689497;
    /**
     * The step from 2131689497 on the line above to 2131689546 here skips 48 values. Position in
     * this list therefore fixes no distance between two values.
     */
    public static final int icon_close_gray = 2131689546;
    public static final int icon_common_back_black = 2131689547;
    public static final int icon_common_back_white = 2131689548;
    public static final int icon_default_widget_loading = 2131689559;
    public static final int icon_huyi_lottery_video_tip = 2131689599;
    public static final int icon_huyi_video_tip_redpacket = 2131689600;
    public static final int icon_jindou = 2131689606;
    /**
     * The jump from 2131689606 on the line above to 2131689682 here is 76. That is the widest gap
     * between neighbouring fields anywhere in the class.
     */
    public static final int icon_right_red = 2131689682;
    public static final int icon_small_right = 2131689690;
    public static final int icon_video = 2131689712;
    public static final int icon_widget_guide_dialog_close = 2131689756;
    public static final int img_lottery_loading_withdraw_decor = 2131689765;
    public static final int img_widget_dialog = 2131689767;
    /**
     * Because each field is a constant variable, Java copies its value into every class compiled
     * against it rather than reading the field at run time. A class built against an older value,
     * such as a different number in place of 2131689768 here, keeps the old number until it is
     * recompiled, so changing any value means rebuilding every class that uses it.
     */
    public static final int noti_icon = 2131689768;
    /**
     * Values rise by 39 from the previous field to 2131689807. From here through 2131689846 they
     * then run exactly one apart, a block of 40 fields in which a new value cannot be slotted in
     * without clashing with a neighbour.
     */
    public static final int scene_ad_sdk__back_arrow = 2131689807;
    public static final int scene_ad_sdk__coin_arrow = 2131689808;
    public static final int scene_ad_sdk__general_winning_arrow = 2131689809;
    public static final int scene_ad_sdk__general_winning_arrow2 = 2131689810;
    public static final int scene_ad_sdk__general_winning_bg = 2131689811;
    public static final int scene_ad_sdk__general_winning_close = 2131689812;
    public static final int scene_ad_sdk__general_winning_close2 = 2131689813;
    public static final int scene_ad_sdk__general_winning_coin = 2131689814;
    public static final int scene_ad_sdk__general_winning_dialog_btn_bg = 2131689815;
    public static final int scene_ad_sdk__general_winning_dialog_pic = 2131689816;
    public static final int scene_ad_sdk__general_winning_new_tag = 2131689817;
    public static final int scene_ad_sdk__zjtx_sign_in_arrow = 2131689818;
    public static final int scene_ad_sdk_ad_box_close_icon = 2131689819;
    public static final int scene_ad_sdk_background = 2131689820;
    public static final int scene_ad_sdk_checkbox = 2131689821;
    public static final int scene_ad_sdk_gift = 2131689822;
    public static final int scene_ad_sdk_left_big_coin = 2131689823;
    public static final int scene_ad_sdk_left_top_coin = 2131689824;
    public static final int scene_ad_sdk_right_top_coin = 2131689825;
    public static final int scene_ad_sdk_uncheckbox = 2131689826;
    /**
     * Values must stay distinct. Java rejects a switch whose case labels repeat a value, so two
     * fields sharing 2131689827 or any other number would stop such a switch from compiling, and a
     * map keyed by these values would keep only one entry for the shared number.
     */
    public static final int sceneadsdk_ad_image = 2131689827;
    public static final int sceneadsdk_banner_ad_style_1_close = 2131689828;
    public static final int sceneadsdk_bg_button_style28 = 2131689829;
    public static final int sceneadsdk_coin_image = 2131689830;
    public static final int sceneadsdk_common_network_error_pic = 2131689831;
    public static final int sceneadsdk_common_network_reload_pic = 2131689832;
    public static final int sceneadsdk_csj_ad_tag = 2131689833;
    public static final int sceneadsdk_csj_ad_tag2 = 2131689834;
    public static final int sceneadsdk_cutoffrule = 2131689835;
    public static final int sceneadsdk_download_ad_close = 2131689836;
    public static final int sceneadsdk_ic_right = 2131689837;
    public static final int sceneadsdk_interction_style_2_img_bg = 2131689838;
    public static final int sceneadsdk_interction_style_3_img_bg = 2131689839;
    public static final int sceneadsdk_launch_ad_page_bg = 2131689840;
    public static final int sceneadsdk_loading_1 = 2131689841;
    public static final int sceneadsdk_loading_2 = 2131689842;
    public static final int sceneadsdk_loading_3 = 2131689843;
    public static final int sceneadsdk_loading_4 = 2131689844;
    public static final int sceneadsdk_loading_5 = 2131689845;
    public static final int sceneadsdk_loading_6 = 2131689846;
    /**
     * 2131689847 belongs to no field, so this value is two above the previous one. From here the
     * values rise by exactly one per field through 2131689970, a run of 123 fields; inserting a
     * field in the middle would need every later value to move to avoid a duplicate.
     */
    public static final int sceneadsdk_native_interction_bg = 2131689848;
    public static final int sceneadsdk_native_interction_close_img = 2131689849;
    public static final int sceneadsdk_native_interction_close_img_2 = 2131689850;
    public static final int sceneadsdk_native_interction_title_img = 2131689851;
    public static final int sceneadsdk_news_coin_icon = 2131689852;
    public static final int sceneadsdk_news_redpack_icon = 2131689853;
    public static final int sceneadsdk_news_redpack_light = 2131689854;
    public static final int sceneadsdk_news_reward_progress_bg = 2131689855;
    public static final int sceneadsdk_redbag = 2131689856;
    public static final int sceneadsdk_set_up_back = 2131689857;
    public static final int sceneadsdk_setting_arow = 2131689858;
    public static final int sceneadsdk_signin_bg = 2131689859;
    public static final int sceneadsdk_signin_dialogbg = 2131689860;
    public static final int sceneadsdk_signin_gift = 2131689861;
    public static final int sceneadsdk_signin_gift_open = 2131689862;
    public static final int sceneadsdk_signin_point = 2131689863;
    public static final int sceneadsdk_signin_point_light = 2131689864;
    public static final int sceneadsdk_signin_title_sign = 2131689865;
    public static final int sceneadsdk_signin_title_sign_success = 2131689866;
    public static final int sceneadsdk_title_image = 2131689867;
    public static final int sceneadsdk_title_image1 = 2131689868;
    public static final int sceneadsdk_web_task_progress_bg = 2131689869;
    public static final int sceneadsdk_web_task_progress_end = 2131689870;
    public static final int sceneadsdk_winning_dialog_anim_img = 2131689871;
    public static final int sceneadsdk_winning_dialog_close_btn_img = 2131689872;
    public static final int sceneadsdk_zjtx_new_user_bg = 2131689873;
    public static final int sceneadsdk_zjtx_new_user_close = 2131689874;
    public static final int sceneadsdk_zjtx_new_user_open = 2131689875;
    public static final int sceneadsdk_zjtx_new_user_tag = 2131689876;
    public static final int sceneadsdk_zjtx_new_user_title = 2131689877;
    public static final int sceneadsdk_zjtx_signin_bg = 2131689878;
    public static final int sceneadsdk_zjtx_signin_dialogbg = 2131689879;
    public static final int sceneadsdk_zjtx_signin_gift = 2131689880;
    public static final int sceneadsdk_zjtx_signin_gift_open = 2131689881;
    public static final int sceneadsdk_zjtx_signin_point = 2131689882;
    public static final int sceneadsdk_zjtx_signin_point_light = 2131689883;
    public static final int sceneadsdk_zjtx_signin_title_sign = 2131689884;
    public static final int sceneadsdk_zjtx_signin_title_sign_success = 2131689885;
    /**
     * The single-step run continues here from 2131689885 on the line above to 2131689886. A change
     * in the leading part of the names, as at this line, brings no matching gap in the values.
     */
    public static final int scenesdk_add_coin_dialog_gift = 2131689886;
    public static final int scenesdk_common_dialog2_top_coin = 2131689887;
    public static final int scenesdk_common_dialog_ad_click_tag = 2131689888;
    public static final int scenesdk_common_dialog_little_coin_btn = 2131689889;
    public static final int scenesdk_common_dialog_middle_close_btn = 2131689890;
    public static final int scenesdk_common_dialog_top_close_btn_2 = 2131689891;
    public static final int scenesdk_day_rewad_progress_text_bg = 2131689892;
    public static final int scenesdk_day_reward_complete_layout_2_close_btn = 2131689893;
    public static final int scenesdk_day_reward_complete_layout_2_to_bg = 2131689894;
    public static final int scenesdk_day_reward_detail_coin = 2131689895;
    public static final int scenesdk_day_reward_dialog_bg = 2131689896;
    public static final int scenesdk_day_reward_dialog_close_btn = 2131689897;
    public static final int scenesdk_day_reward_dialog_coin = 2131689898;
    public static final int scenesdk_day_reward_dialog_little_icon = 2131689899;
    public static final int scenesdk_day_reward_icon = 2131689900;
    public static final int scenesdk_day_reward_icon_bottom = 2131689901;
    public static final int scenesdk_extra_reward_detail_count_bg = 2131689902;
    public static final int scenesdk_feed_ad_close_btn = 2131689903;
    public static final int scenesdk_full_reward_download_coin1 = 2131689904;
    public static final int scenesdk_full_reward_download_coin2 = 2131689905;
    public static final int scenesdk_full_reward_download_hand = 2131689906;
    public static final int scenesdk_full_reward_download_layout_bg_2 = 2131689907;
    public static final int scenesdk_full_reward_download_redpack = 2131689908;
    public static final int scenesdk_full_reward_download_xuanfu = 2131689909;
    public static final int scenesdk_interaction_style_11_close_btn = 2131689910;
    public static final int scenesdk_interaction_style_12_bg = 2131689911;
    public static final int scenesdk_interaction_style_12_button = 2131689912;
    public static final int scenesdk_interaction_style_12_close = 2131689913;
    public static final int scenesdk_interaction_style_12_title = 2131689914;
    public static final int scenesdk_interction_style_5_bg = 2131689915;
    public static final int scenesdk_interction_style_5_bg_light = 2131689916;
    public static final int scenesdk_interction_style_5_btn = 2131689917;
    public static final int scenesdk_interction_style_5_close_btn = 2131689918;
    public static final int scenesdk_interction_style_7_bg = 2131689919;
    public static final int scenesdk_interction_style_7_btn_bg = 2131689920;
    public static final int scenesdk_interction_style_7_close_btn = 2131689921;
    public static final int scenesdk_interction_style_8_bg = 2131689922;
    public static final int scenesdk_interction_style_8_close_btn = 2131689923;
    public static final int scenesdk_interction_style_9_bg = 2131689924;
    public static final int scenesdk_interction_style_9_btn_bg = 2131689925;
    public static final int scenesdk_interction_style_9_close_btn = 2131689926;
    public static final int scenesdk_interction_style_9_light = 2131689927;
    public static final int scenesdk_jindou_float_img = 2131689928;
    public static final int scenesdk_jindou_reward_delegate_coin = 2131689929;
    public static final int scenesdk_jindou_reward_delegate_fo_light = 2131689930;
    public static final int scenesdk_little_download_fo_light = 2131689931;
    public static final int scenesdk_open_5rmb_redpack = 2131689932;
    public static final int scenesdk_reward_download_close_btn = 2131689933;
    public static final int scenesdk_reward_download_progress_img = 2131689934;
    public static final int scenesdk_reward_download_title_tag = 2131689935;
    public static final int scenesdk_setting_arrow = 2131689936;
    public static final int scenesdk_setting_feedback = 2131689937;
    public static final int scenesdk_setting_notification = 2131689938;
    public static final int scenesdk_setting_permission = 2131689939;
    public static final int scenesdk_setting_pop_window_bg = 2131689940;
    public static final int scenesdk_setting_privacy = 2131689941;
    public static final int scenesdk_setting_rollback = 2131689942;
    public static final int scenesdk_setting_sdklist = 2131689943;
    public static final int scenesdk_setting_switch_off = 2131689944;
    public static final int scenesdk_setting_switch_on = 2131689945;
    public static final int scenesdk_setting_user_data = 2131689946;
    public static final int scenesdk_setting_user_term = 2131689947;
    public static final int scenesdk_signin_3day_no_signin_icon = 2131689948;
    public static final int scenesdk_signin_3day_signin_icon = 2131689949;
    public static final int scenesdk_signin_5yuan_award = 2131689950;
    public static final int scenesdk_singin_3day_line_bg = 2131689951;
    public static final int scenesdk_splash_style_default_icon = 2131689952;
    public static final int scenesdk_video_home_list_item_ad_tag = 2131689953;
    public static final int scenesdk_webview_action_bar_back = 2131689954;
    public static final int scenesdk_webview_action_bar_cancel = 2131689955;
    public static final int scenesdk_webview_action_bar_more = 2131689956;
    public static final int scenesdk_webview_button_more = 2131689957;
    public static final int scenesdk_webview_button_redpoint = 2131689958;
    public static final int scenesdk_webview_task_red_envelope_big = 2131689959;
    public static final int scenesdk_webview_task_red_envelope_small = 2131689960;
    public static final int scenesdk_webview_task_view_star = 2131689961;
    public static final int scenesdk_zhike_reward_ad_tag_1 = 2131689962;
    public static final int scenesdk_zhike_reward_ad_tag_2 = 2131689963;
    public static final int scenesdk_zhike_reward_ad_tag_3 = 2131689964;
    public static final int scenesdk_zhike_reward_ad_top_info_bg = 2131689965;
    public static final int scenesdk_zhike_reward_feed_ad_top_shade = 2131689966;
    public static final int scenesdk_zhike_reward_video_close_icon = 2131689967;
    public static final int scenesdk_zhike_reward_video_open = 2131689968;
    public static final int scenesdk_zhike_reward_video_redpacket = 2131689969;
    public static final int scenesdk_zhike_reward_video_star = 2131689970;
    /**
     * 2131689971 belongs to no field, so the one-apart run that ended at 2131689970 on the line
     * above stops here with a step of two.
     */
    public static final int song_icon = 2131689972;
    public static final int ssdk_privacy_blue_style_icon = 2131689973;
    /**
     * The last field holds the largest value, 2131689989, sixteen above the one before it. It also
     * departs from the name order kept by every field above it, which run alphabetically with the
     * underscore sorting before letters, so neither a name search nor a value search can rely on
     * the position of this entry.
     */
    public static final int obraren_adsdk_icon = 2131689989;
}
