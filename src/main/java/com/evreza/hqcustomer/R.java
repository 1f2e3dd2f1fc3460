package com.evreza.hqcustomer;

public final class R {
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

        public static final int abc_action_bar_item_background_material = 2131230728;

        public static final int abc_btn_borderless_material = 2131230729;

        public static final int abc_btn_check_material = 2131230730;

        public static final int abc_btn_check_material_anim = 2131230731;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

        public static final int abc_btn_colored_material = 2131230734;

        public static final int abc_btn_default_mtrl_shape = 2131230735;

        public static final int abc_btn_radio_material = 2131230736;

        public static final int abc_btn_radio_material_anim = 2131230737;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

        public static final int abc_cab_background_internal_bg = 2131230742;

        public static final int abc_cab_background_top_material = 2131230743;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

        public static final int abc_control_background_material = 2131230745;

        public static final int abc_dialog_material_background = 2131230746;

        public static final int abc_edit_text_material = 2131230747;

        public static final int abc_ic_ab_back_material = 2131230748;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

        public static final int abc_ic_clear_material = 2131230750;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

        public static final int abc_ic_go_search_api_material = 2131230752;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

        public static final int abc_ic_menu_overflow_material = 2131230755;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

        public static final int abc_ic_search_api_material = 2131230759;

        public static final int abc_ic_star_black_16dp = 2131230760;

        public static final int abc_ic_star_black_36dp = 2131230761;

        public static final int abc_ic_star_black_48dp = 2131230762;

        public static final int abc_ic_star_half_black_16dp = 2131230763;

        public static final int abc_ic_star_half_black_36dp = 2131230764;

        public static final int abc_ic_star_half_black_48dp = 2131230765;

        public static final int abc_ic_voice_search_api_material = 2131230766;

        public static final int abc_item_background_holo_dark = 2131230767;

        public static final int abc_item_background_holo_light = 2131230768;

        public static final int abc_list_divider_material = 2131230769;

        public static final int abc_list_divider_mtrl_alpha = 2131230770;

        public static final int abc_list_focused_holo = 2131230771;

        public static final int abc_list_longpressed_holo = 2131230772;

        public static final int abc_list_pressed_holo_dark = 2131230773;

        public static final int abc_list_pressed_holo_light = 2131230774;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

        public static final int abc_list_selector_background_transition_holo_light = 2131230776;

        public static final int abc_list_selector_disabled_holo_dark = 2131230777;

        public static final int abc_list_selector_disabled_holo_light = 2131230778;

        public static final int abc_list_selector_holo_dark = 2131230779;

        public static final int abc_list_selector_holo_light = 2131230780;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

        public static final int abc_popup_background_mtrl_mult = 2131230782;

        public static final int abc_ratingbar_indicator_material = 2131230783;

        public static final int abc_ratingbar_material = 2131230784;

        public static final int abc_ratingbar_small_material = 2131230785;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

        public static final int abc_seekbar_thumb_material = 2131230791;

        public static final int abc_seekbar_tick_mark_material = 2131230792;

        public static final int abc_seekbar_track_material = 2131230793;

        public static final int abc_spinner_mtrl_am_alpha = 2131230794;

        public static final int abc_spinner_textfield_background_material = 2131230795;

        public static final int abc_switch_thumb_material = 2131230796;

        public static final int abc_switch_track_mtrl_alpha = 2131230797;

        public static final int abc_tab_indicator_material = 2131230798;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

        public static final int abc_text_cursor_material = 2131230800;

        public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

        public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

        public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

        public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

        public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

        public static final int abc_textfield_default_mtrl_alpha = 2131230808;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

        public static final int abc_textfield_search_material = 2131230811;

        public static final int abc_vector_test = 2131230812;

        public static final int activation_1 = 2131230813;

        public static final int activation_2 = 2131230814;

        public static final int activation_3 = 2131230815;

        public static final int alarm_brakdown_bg = 2131230816;

        public static final int alarm_list_blue_bg = 2131230817;

        public static final int alarm_list_deal_selector = 2131230818;

        public static final int alarm_nomal_bg = 2131230819;

        public static final int alarm_point_bg = 2131230820;

        public static final int alarm_result_selector = 2131230821;

        public static final int album_bg = 2131230822;

        public static final int avd_hide_password = 2131230823;

        public static final int avd_show_password = 2131230824;

        public static final int back_icon = 2131230825;

        public static final int back_white = 2131230826;

        public static final int baselib_default_pic = 2131230827;

        public static final int baselib_default_pic_circle = 2131230828;

        public static final int bg_default_circle_pic = 2131230829;

        public static final int bg_of_btn_selector = 2131230830;

        public static final int bind_history = 2131230831;

        public static final int break_down_point_bg = 2131230832;

        public static final int break_down_point_gray_bg = 2131230833;

        public static final int breakdown_des = 2131230834;

        public static final int breakdown_sol = 2131230835;

        public static final int bt_blue_stroke_bg = 2131230836;

        public static final int btn_bg = 2131230837;

        public static final int btn_bg_color = 2131230838;

        public static final int btn_check_bg = 2131230839;

        public static final int btn_check_bg_1 = 2131230840;

        public static final int btn_check_bg_2 = 2131230841;

        public static final int btn_checkbox_checked_mtrl = 2131230842;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230843;

        public static final int btn_checkbox_unchecked_mtrl = 2131230844;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230845;

        public static final int btn_error_bg = 2131230846;

        public static final int btn_handler_bg = 2131230847;

        public static final int btn_left_bg = 2131230848;

        public static final int btn_left_bg_1 = 2131230849;

        public static final int btn_left_bg_2 = 2131230850;

        public static final int btn_light_blue_bg = 2131230851;

        public static final int btn_light_blue_press_bg = 2131230852;

        public static final int btn_light_blue_un_enable_bg = 2131230853;

        public static final int btn_normal_bg = 2131230854;

        public static final int btn_pink_bg = 2131230855;

        public static final int btn_pink_pressed_bg = 2131230856;

        public static final int btn_pink_un_enable_bg = 2131230857;

        public static final int btn_pressed_bg = 2131230858;

        public static final int btn_primary_stroke = 2131230859;

        public static final int btn_radio_off_mtrl = 2131230860;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131230861;

        public static final int btn_radio_on_mtrl = 2131230862;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131230863;

        public static final int btn_right_bg = 2131230864;

        public static final int btn_right_bg_1 = 2131230865;

        public static final int btn_right_bg_2 = 2131230866;

        public static final int btn_un_enable_bg = 2131230867;

        public static final int car_detail_fault = 2131230868;

        public static final int car_details_history = 2131230869;

        public static final int car_details_pass = 2131230870;

        public static final int car_marker_offline = 2131230871;

        public static final int car_nomal = 2131230872;

        public static final int car_offline = 2131230873;

        public static final int car_online = 2131230874;

        public static final int car_row = 2131230875;

        public static final int car_state_check = 2131230876;

        public static final int car_state_offline = 2131230877;

        public static final int car_state_online = 2131230878;

        public static final int car_status = 2131230879;

        public static final int car_stop = 2131230880;

        public static final int check_close = 2131230881;

        public static final int check_fail = 2131230882;

        public static final int check_open = 2131230883;

        public static final int check_pass = 2131230884;

        public static final int circle_hollow = 2131230885;

        public static final int circle_hollow_layer = 2131230886;

        public static final int close_1 = 2131230887;

        public static final int close_2 = 2131230888;

        public static final int close_3 = 2131230889;

        public static final int company_position_bg = 2131230890;

        public static final int conners_gray_shape = 2131230891;

        public static final int corners_black_shape = 2131230892;

        public static final int corners_left_white_gray_selecter = 2131230893;

        public static final int corners_right_white_gray_selecter = 2131230894;

        public static final int corners_white_gray_selecter = 2131230895;

        public static final int corners_white_shape = 2131230896;

        public static final int data_error = 2131230897;

        public static final int defaultcluster = 2131230898;

        public static final int design_bottom_navigation_item_background = 2131230899;

        public static final int design_fab_background = 2131230900;

        public static final int design_ic_visibility = 2131230901;

        public static final int design_ic_visibility_off = 2131230902;

        public static final int design_password_eye = 2131230903;

        public static final int design_snackbar_background = 2131230904;

        public static final int details_video = 2131230905;

        public static final int device_open = 2131230906;

        public static final int dragram = 2131230907;

        public static final int dragram_1 = 2131230908;

        public static final int dragram_2 = 2131230909;

        public static final int driving_online_video = 2131230910;

        public static final int fence_bg = 2131230911;

        public static final int flow_clear = 2131230912;

        public static final int flow_tv_bg = 2131230913;

        public static final int found_car = 2131230914;

        public static final int his_pause = 2131230915;

        public static final int history_delete = 2131230916;

        public static final int history_end = 2131230917;

        public static final int history_info = 2131230918;

        public static final int history_pause = 2131230919;

        public static final int history_pause_1 = 2131230920;

        public static final int history_pause_2 = 2131230921;

        public static final int history_play = 2131230922;

        public static final int history_play_1 = 2131230923;

        public static final int history_play_2 = 2131230924;

        public static final int history_play_3 = 2131230925;

        public static final int history_play_pause_selector = 2131230926;

        public static final int history_pull = 2131230927;

        public static final int history_pull_1 = 2131230928;

        public static final int history_pull_2 = 2131230929;

        public static final int history_start = 2131230930;

        public static final int hot_sb_layer = 2131230931;

        public static final int hot_sb_thumb = 2131230932;

        public static final int hot_seek_bg = 2131230933;

        public static final int hot_seek_pro = 2131230934;

        public static final int ic_abnormal_event = 2131230935;

        public static final int ic_abnormal_type = 2131230936;

        public static final int ic_alarm = 2131230937;

        public static final int ic_alarm_query = 2131230938;

        public static final int ic_arrow_down_gray = 2131230939;

        public static final int ic_arrow_down_solid = 2131230940;

        public static final int ic_arrow_right_gray = 2131230941;

        public static final int ic_arrow_up_blue = 2131230942;

        public static final int ic_break_down_query = 2131230943;

        public static final int ic_calendar_black_24dp = 2131230944;

        public static final int ic_choose_car = 2131230945;

        public static final int ic_choose_time = 2131230946;

        public static final int ic_clear_black_24dp = 2131230947;

        public static final int ic_clear_gray = 2131230948;

        public static final int ic_close = 2131230949;

        public static final int ic_close_gray = 2131230950;

        public static final int ic_device_data = 2131230951;

        public static final int ic_device_modify = 2131230952;

        public static final int ic_drive_behavior = 2131230953;

        public static final int ic_edit_black_24dp = 2131230954;

        public static final int ic_fault = 2131230955;

        public static final int ic_full_screen = 2131230956;

        public static final int ic_have_video = 2131230957;

        public static final int ic_history = 2131230958;

        public static final int ic_hot = 2131230959;

        public static final int ic_keyboard_arrow_left_black_24dp = 2131230960;

        public static final int ic_keyboard_arrow_right_black_24dp = 2131230961;

        public static final int ic_launcher_background = 2131230962;

        public static final int ic_launcher_foreground = 2131230963;

        public static final int ic_loading_rotate = 2131230964;

        public static final int ic_lock = 2131230965;

        public static final int ic_map_carinfo = 2131230966;

        public static final int ic_map_carinfo_select = 2131230967;

        public static final int ic_map_gone = 2131230968;

        public static final int ic_map_show = 2131230969;

        public static final int ic_menu_arrow_down_black_24dp = 2131230970;

        public static final int ic_menu_arrow_up_black_24dp = 2131230971;

        public static final int ic_mtrl_checked_circle = 2131230972;

        public static final int ic_mtrl_chip_checked_black = 2131230973;

        public static final int ic_mtrl_chip_checked_circle = 2131230974;

        public static final int ic_mtrl_chip_close_circle = 2131230975;

        public static final int ic_next_white = 2131230976;

        public static final int ic_no_data = 2131230977;

        public static final int ic_no_full_screen = 2131230978;

        public static final int ic_no_video = 2131230979;

        public static final int ic_not_nomal = 2131230980;

        public static final int ic_offline_check = 2131230981;

        public static final int ic_oil_analysis = 2131230982;

        public static final int ic_overview = 2131230983;

        public static final int ic_pulltorefresh_arrow = 2131230984;

        public static final int ic_region = 2131230985;

        public static final int ic_scan_offline = 2131230986;

        public static final int ic_select = 2131230987;

        public static final int ic_today = 2131230988;

        public static final int ic_today_detail = 2131230989;

        public static final int ic_today_local = 2131230990;

        public static final int ic_today_m = 2131230991;

        public static final int ic_today_oil = 2131230992;

        public static final int ic_today_time = 2131230993;

        public static final int ic_un_select = 2131230994;

        public static final int ic_video_monitor = 2131230995;

        public static final int ic_video_pause = 2131230996;

        public static final int ic_video_play = 2131230997;

        public static final int ic_youhao = 2131230998;

        public static final int icon_channel_label = 2131230999;

        public static final int icon_company = 2131231000;

        public static final int icon_fence = 2131231001;

        public static final int icon_file_label = 2131231002;

        public static final int icon_time_label = 2131231003;

        public static final int icon_video_record = 2131231004;

        public static final int item_more = 2131231005;

        public static final int iv_history_info_selector = 2131231006;

        public static final int iv_title_back = 2131231007;

        public static final int line_4dp_3acce1 = 2131231008;

        public static final int list_car_selector = 2131231009;

        public static final int list_car_status_1 = 2131231010;

        public static final int list_car_status_2 = 2131231011;

        public static final int list_item_bg = 2131231012;

        public static final int loading_01 = 2131231013;

        public static final int loading_02 = 2131231014;

        public static final int loading_03 = 2131231015;

        public static final int loading_04 = 2131231016;

        public static final int loading_05 = 2131231017;

        public static final int loading_06 = 2131231018;

        public static final int loading_07 = 2131231019;

        public static final int loading_08 = 2131231020;

        public static final int loading_09 = 2131231021;

        public static final int loading_10 = 2131231022;

        public static final int loading_11 = 2131231023;

        public static final int loading_12 = 2131231024;

        public static final int lock_1 = 2131231025;

        public static final int lock_2 = 2131231026;

        public static final int lock_3 = 2131231027;

        public static final int lock_rb_bg = 2131231028;

        public static final int lock_rv_bg = 2131231029;

        public static final int login_account = 2131231030;

        public static final int login_bg = 2131231031;

        public static final int login_logo = 2131231032;

        public static final int login_pwd = 2131231033;

        public static final int logo = 2131231034;

        public static final int m2 = 2131231035;

        public static final int main_bg = 2131231036;

        public static final int main_logout = 2131231037;

        public static final int main_menu = 2131231038;

        public static final int main_module_bg = 2131231039;

        public static final int main_revise_pwd = 2131231040;

        public static final int main_setting = 2131231041;

        public static final int main_wheel_point_gray = 2131231042;

        public static final int map_alr = 2131231043;

        public static final int map_text_bg = 2131231044;

        public static final int modify_fail = 2131231045;

        public static final int modify_success = 2131231046;

        public static final int module_video = 2131231047;

        public static final int mtrl_dialog_background = 2131231048;

        public static final int mtrl_dropdown_arrow = 2131231049;

        public static final int mtrl_ic_arrow_drop_down = 2131231050;

        public static final int mtrl_ic_arrow_drop_up = 2131231051;

        public static final int mtrl_ic_cancel = 2131231052;

        public static final int mtrl_ic_error = 2131231053;

        public static final int mtrl_popupmenu_background = 2131231054;

        public static final int mtrl_popupmenu_background_dark = 2131231055;

        public static final int mtrl_tabs_default_indicator = 2131231056;

        public static final int navigation_empty_icon = 2131231057;

        public static final int notification_action_background = 2131231058;

        public static final int notification_bg = 2131231059;

        public static final int notification_bg_low = 2131231060;

        public static final int notification_bg_low_normal = 2131231061;

        public static final int notification_bg_low_pressed = 2131231062;

        public static final int notification_bg_normal = 2131231063;

        public static final int notification_bg_normal_pressed = 2131231064;

        public static final int notification_icon_background = 2131231065;

        public static final int notification_template_icon_bg = 2131231066;

        public static final int notification_template_icon_low_bg = 2131231067;

        public static final int notification_tile_bg = 2131231068;

        public static final int notify_panel_notification_icon_bg = 2131231069;

        public static final int offline_video = 2131231070;

        public static final int oil_btn_bg = 2131231071;

        public static final int oil_btn_normal_bg = 2131231072;

        public static final int oil_btn_pressed_bg = 2131231073;

        public static final int oil_btn_un_enable_bg = 2131231074;

        public static final int oil_time = 2131231075;

        public static final int online_video = 2131231076;

        public static final int ota_logo = 2131231077;

        public static final int oval_6dp_solid_69ffffff = 2131231078;

        public static final int oval_6dp_solid_white = 2131231079;

        public static final int oval_solid_ff4b34 = 2131231080;

        public static final int overview_company_1 = 2131231081;

        public static final int overview_company_2 = 2131231082;

        public static final int overview_fence_1 = 2131231083;

        public static final int overview_fence_2 = 2131231084;

        public static final int progressbar = 2131231085;

        public static final int progressloading = 2131231086;

        public static final int radio_setting = 2131231087;

        public static final int radius_12dp_solid_white_stroke_0_1_707070 = 2131231088;

        public static final int radius_12dp_solid_white_stroke_1dp_606163 = 2131231089;

        public static final int radius_5_solid_white_stroke_1_btnblue = 2131231090;

        public static final int radius_5_solid_white_stroke_1_c4c4c4 = 2131231091;

        public static final int rb_activation = 2131231092;

        public static final int rb_close = 2131231093;

        public static final int rb_lock = 2131231094;

        public static final int rb_unlock = 2131231095;

        public static final int record_date_set = 2131231096;

        public static final int record_right_row = 2131231097;

        public static final int rect_monitor_car_list_close = 2131231098;

        public static final int rect_radius_10dp_solid_33b4c7 = 2131231099;

        public static final int rect_radius_10dp_solid_3acce1 = 2131231100;

        public static final int rect_radius_10dp_solid_4d606163 = 2131231101;

        public static final int rect_radius_10dp_solid_white = 2131231102;

        public static final int rect_radius_14dp_solid_f3f4f6 = 2131231103;

        public static final int rect_radius_22dp_stroke_1dp_e4e4e4 = 2131231104;

        public static final int rect_radius_2dp_solid_d7dbe2 = 2131231105;

        public static final int rect_radius_2dp_solid_transparent_stroke_1dp_eee = 2131231106;

        public static final int rect_radius_2dp_solid_white = 2131231107;

        public static final int rect_radius_3dp_stroke_1dp_e4e4e4 = 2131231108;

        public static final int rect_radius_40dp_solid_ff4b34 = 2131231109;

        public static final int rect_radius_4dp_solid_3acce1 = 2131231110;

        public static final int rect_radius_4dp_solid_eeeeee = 2131231111;

        public static final int rect_radius_4dp_solid_white_stroke_1dp_e4e4e4 = 2131231112;

        public static final int rect_radius_4dp_stroke_1dp_3acce1_solid_white = 2131231113;

        public static final int rect_radius_4dp_stroke_1dp_bdbdbd_solid_white = 2131231114;

        public static final int rect_radius_6dp_solid_white = 2131231115;

        public static final int rect_radius_6dp_solid_white_stroke_1dp_e4e4e4 = 2131231116;

        public static final int rect_radius_top_14dp_solid_white = 2131231117;

        public static final int rect_today_list_item_bg = 2131231118;

        public static final int result_update = 2131231119;

        public static final int row_more_right = 2131231120;

        public static final int sanyi_car = 2131231121;

        public static final int sanyi_car_1 = 2131231122;

        public static final int sanyi_car_2 = 2131231123;

        public static final int sanyi_car_logo = 2131231124;

        public static final int sanyi_car_offline = 2131231125;

        public static final int sanyi_car_stop = 2131231126;

        public static final int sanyi_logo = 2131231127;

        public static final int scan_black = 2131231128;

        public static final int scan_icon = 2131231129;

        public static final int search_bg = 2131231130;

        public static final int search_clear = 2131231131;

        public static final int search_delete_history = 2131231132;

        public static final int search_icon = 2131231133;

        public static final int search_item_position = 2131231134;

        public static final int search_more = 2131231135;

        public static final int search_result_bg = 2131231136;

        public static final int search_result_clear = 2131231137;

        public static final int search_scan = 2131231138;

        public static final int seek_frame = 2131231139;

        public static final int seekbar_bg = 2131231140;

        public static final int seekbar_clip = 2131231141;

        public static final int seekbar_frame = 2131231142;

        public static final int seekbar_progress_layer = 2131231143;

        public static final int seekbar_scoller = 2131231144;

        public static final int select_map_carinfo = 2131231145;

        public static final int select_map_show_view = 2131231146;

        public static final int selector_alarm_details_switch_car = 2131231147;

        public static final int selector_app_dialog_cancel = 2131231148;

        public static final int selector_app_dialog_cancel_white = 2131231149;

        public static final int selector_app_dialog_confirm = 2131231150;

        public static final int selector_app_dialog_confirm_single = 2131231151;

        public static final int selector_btn_login = 2131231152;

        public static final int selector_monitor_electric_fence = 2131231153;

        public static final int selector_monitor_station_site = 2131231154;

        public static final int selector_password_visible = 2131231155;

        public static final int selector_password_visible_src = 2131231156;

        public static final int selector_pickerview_btn = 2131231157;

        public static final int selector_tab_home = 2131231158;

        public static final int selector_tab_message = 2131231159;

        public static final int selector_tab_mine = 2131231160;

        public static final int selector_tab_monitor = 2131231161;

        public static final int selector_tab_statistics = 2131231162;

        public static final int setting = 2131231163;

        public static final int shape_14dp_solid_ff3838 = 2131231164;

        public static final int shape_gradient_475bfd_4581f9 = 2131231165;

        public static final int shape_item_index_gray = 2131231166;

        public static final int shape_item_index_white = 2131231167;

        public static final int stroke_hollow_white_shape = 2131231168;

        public static final int superplayer_biz_video_progressbar = 2131231169;

        public static final int superplayer_bottom_shadow = 2131231170;

        public static final int superplayer_btn_back_play = 2131231171;

        public static final int superplayer_gray_thumb = 2131231172;

        public static final int superplayer_gray_track = 2131231173;

        public static final int superplayer_green_thumb = 2131231174;

        public static final int superplayer_green_track = 2131231175;

        public static final int superplayer_ic_danmuku_off = 2131231176;

        public static final int superplayer_ic_danmuku_on = 2131231177;

        public static final int superplayer_ic_float_close = 2131231178;

        public static final int superplayer_ic_light_max = 2131231179;

        public static final int superplayer_ic_light_min = 2131231180;

        public static final int superplayer_ic_play = 2131231181;

        public static final int superplayer_ic_player_lock = 2131231182;

        public static final int superplayer_ic_player_unlock = 2131231183;

        public static final int superplayer_ic_replay = 2131231184;

        public static final int superplayer_ic_vod_cover_top = 2131231185;

        public static final int superplayer_ic_vod_fullscreen = 2131231186;

        public static final int superplayer_ic_vod_more_normal = 2131231187;

        public static final int superplayer_ic_vod_pause_normal = 2131231188;

        public static final int superplayer_ic_vod_play_normal = 2131231189;

        public static final int superplayer_ic_vod_snapshot_normal = 2131231190;

        public static final int superplayer_ic_vod_thumb = 2131231191;

        public static final int superplayer_ic_volume_max = 2131231192;

        public static final int superplayer_ic_volume_min = 2131231193;

        public static final int superplayer_layer_list_progress_bar = 2131231194;

        public static final int superplayer_laylist_vod_video_progress = 2131231195;

        public static final int superplayer_shape_round_bg = 2131231196;

        public static final int superplayer_shape_vtt_text_bg = 2131231197;

        public static final int superplayer_thumb = 2131231198;

        public static final int superplayer_top_shadow = 2131231199;

        public static final int superplayer_track = 2131231200;

        public static final int test_custom_background = 2131231201;

        public static final int tooltip_frame_dark = 2131231202;

        public static final int tooltip_frame_light = 2131231203;

        public static final int tree_back = 2131231204;

        public static final int tree_car = 2131231205;

        public static final int tree_cb_bg = 2131231206;

        public static final int tree_check_1 = 2131231207;

        public static final int tree_check_2 = 2131231208;

        public static final int tree_group = 2131231209;

        public static final int tree_next = 2131231210;

        public static final int tree_title_add = 2131231211;

        public static final int tv_break_down_type_bg = 2131231212;

        public static final int tv_check_fail_bg = 2131231213;

        public static final int tv_check_status_bg = 2131231214;

        public static final int tv_check_status_bg_1 = 2131231215;

        public static final int tv_check_status_bg_2 = 2131231216;

        public static final int tv_check_status_bg_3 = 2131231217;

        public static final int tv_constraint_selector = 2131231218;

        public static final int tv_radio_query_bg = 2131231219;

        public static final int tv_radio_query_bg_1 = 2131231220;

        public static final int tv_radio_query_bg_2 = 2131231221;

        public static final int unlock_1 = 2131231222;

        public static final int unlock_2 = 2131231223;

        public static final int unlock_3 = 2131231224;

        public static final int video_logo = 2131231225;

        public static final int video_offline_bg = 2131231226;

        public static final int video_online_bg = 2131231227;

        public static final int video_play_progress_style = 2131231228;

        public static final int video_play_progress_thumb_style = 2131231229;

        public static final int video_stop_bg = 2131231230;

        public static final int write_conner_12_bg = 2131231231;

        private drawable() {
        }
    }
}
