/*
 * Holds one int constant per drawable resource, each a resource ID that Android APIs taking a
 * drawable ID accept. The class is final and has only a private constructor, so its sole role is a
 * namespace for these constants. Nothing runs beyond class loading; callers read the fields
 * directly. Names are listed in alphabetical order and their values rise strictly in the same
 * order, so every value in the list is distinct.
 */
package com.evreza.common;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * Changing a value here therefore has no effect on callers that were already compiled until they
 * are rebuilt as well, and a mismatch would silently point them at a different drawable.
 */
public final class R$drawable {
  /**
   * Every value begins with the prefix 0x7f08 and differs only in the low 16 bits. In this list
   * the smallest is 0x7f080007, here, and the largest is 0x7f0801fd, the last field, so any two
   * IDs from this class can be ordered by those low bits alone.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  /**
   * The _anim and numbered names sort right after their base name, so the four values from
   * 0x7f08000a to 0x7f08000d sit side by side. That adjacency comes only from the sort order, not
   * from any rule that would keep it.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * The digits 00001 and 00012 are just part of the names; the values are still consecutive,
   * 0x7f080014 and 0x7f080015, because they follow the listing order, not the numbers inside the
   * names.
   */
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
  /**
   * The 16dp, 36dp and 48dp variants are separate IDs, 0x7f080028 to 0x7f08002a. Choosing a size
   * means picking a different field, since no value here is computed from another.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  public static final int abc_item_background_holo_light = 0x7f080030;
  public static final int abc_list_divider_material = 0x7f080031;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  public static final int abc_list_focused_holo = 0x7f080033;
  public static final int abc_list_longpressed_holo = 0x7f080034;
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  /**
   * Dark and light variants always come as separate constants with neighbouring values. For
   * example 0x7f080037 and 0x7f080038 here, so a theme switch has to choose between two named
   * fields rather than add an offset.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  public static final int abc_ratingbar_material = 0x7f080040;
  public static final int abc_ratingbar_small_material = 0x7f080041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  public static final int abc_seekbar_track_material = 0x7f080049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  public static final int abc_switch_thumb_material = 0x7f08004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  public static final int abc_tab_indicator_material = 0x7f08004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  public static final int abc_text_cursor_material = 0x7f080050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  public static final int abc_textfield_search_material = 0x7f08005b;
  /**
   * Values are not contiguous across the list. abc_vector_test is 0x7f08005c and the next field,
   * avd_hide_password, is 0x7f080067, a jump of 11 (0x67 - 0x5c). An ID therefore must never be
   * derived by adding an offset to a neighbouring field.
   */
  public static final int abc_vector_test = 0x7f08005c;
  public static final int avd_hide_password = 0x7f080067;
  public static final int avd_show_password = 0x7f080068;
  public static final int back_icon = 0x7f080069;
  public static final int back_white = 0x7f08006a;
  public static final int baselib_default_pic = 0x7f08006b;
  public static final int baselib_default_pic_circle = 0x7f08006c;
  public static final int bg_default_circle_pic = 0x7f08006d;
  public static final int bg_of_btn_selector = 0x7f08006e;
  public static final int bind_history = 0x7f08006f;
  /**
   * Another gap: bind_history is 0x7f08006f and btn_bg is 0x7f080075, a step of 6. So btn_bg minus
   * one is not bind_history.
   */
  public static final int btn_bg = 0x7f080075;
  public static final int btn_bg_color = 0x7f080076;
  public static final int btn_checkbox_checked_mtrl = 0x7f08007a;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007b;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007c;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007d;
  /**
   * btn_normal_bg at 0x7f080086 follows btn_checkbox_unchecked_to_checked_mtrl_animation at
   * 0x7f08007d, a step of 9. It shows again that alphabetical neighbours need not have consecutive
   * IDs.
   */
  public static final int btn_normal_bg = 0x7f080086;
  public static final int btn_pressed_bg = 0x7f08008a;
  public static final int btn_radio_off_mtrl = 0x7f08008c;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008d;
  public static final int btn_radio_on_mtrl = 0x7f08008e;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008f;
  public static final int btn_un_enable_bg = 0x7f080093;
  /**
   * Being constant expressions, these fields can serve as case labels in a switch on an int.
   * Because every value in the class is distinct, no two labels built from them can collide.
   */
  public static final int car_marker_offline = 0x7f080097;
  public static final int car_offline = 0x7f080099;
  public static final int car_online = 0x7f08009a;
  public static final int car_row = 0x7f08009b;
  public static final int car_stop = 0x7f0800a0;
  public static final int conners_gray_shape = 0x7f0800ab;
  public static final int corners_black_shape = 0x7f0800ac;
  public static final int corners_left_white_gray_selecter = 0x7f0800ad;
  public static final int corners_right_white_gray_selecter = 0x7f0800ae;
  public static final int corners_white_gray_selecter = 0x7f0800af;
  public static final int corners_white_shape = 0x7f0800b0;
  public static final int data_error = 0x7f0800b1;
  /**
   * All values lie below 0x80000000, so each is a positive int. Ordinary signed comparisons
   * between them keep the order in which they are listed.
   */
  public static final int defaultcluster = 0x7f0800b2;
  public static final int design_bottom_navigation_item_background = 0x7f0800b3;
  public static final int design_fab_background = 0x7f0800b4;
  public static final int design_ic_visibility = 0x7f0800b5;
  public static final int design_ic_visibility_off = 0x7f0800b6;
  public static final int design_password_eye = 0x7f0800b7;
  public static final int design_snackbar_background = 0x7f0800b8;
  public static final int flow_clear = 0x7f0800c0;
  public static final int flow_tv_bg = 0x7f0800c1;
  public static final int hot_sb_thumb = 0x7f0800d4;
  public static final int ic_calendar_black_24dp = 0x7f0800e0;
  public static final int ic_clear_black_24dp = 0x7f0800e3;
  public static final int ic_edit_black_24dp = 0x7f0800ea;
  public static final int ic_full_screen = 0x7f0800ec;
  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0800f0;
  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0800f1;
  public static final int ic_loading_rotate = 0x7f0800f4;
  public static final int ic_menu_arrow_down_black_24dp = 0x7f0800fa;
  public static final int ic_menu_arrow_up_black_24dp = 0x7f0800fb;
  public static final int ic_mtrl_checked_circle = 0x7f0800fc;
  public static final int ic_mtrl_chip_checked_black = 0x7f0800fd;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800fe;
  public static final int ic_mtrl_chip_close_circle = 0x7f0800ff;
  public static final int ic_no_full_screen = 0x7f080102;
  public static final int ic_pulltorefresh_arrow = 0x7f080108;
  public static final int ic_video_pause = 0x7f080114;
  public static final int ic_video_play = 0x7f080115;
  public static final int icon_company = 0x7f080118;
  public static final int icon_fence = 0x7f080119;
  public static final int iv_title_back = 0x7f08011f;
  /**
   * loading_01 through loading_12 run without a gap from 0x7f080125 to 0x7f080130, twelve values
   * in all (0x130 - 0x125 + 1). A loop computing loading_01 + i for i from 0 to 11 would match
   * today, but it breaks as soon as any entry lands between them. Referring to each field by name
   * does not depend on that.
   */
  public static final int loading_01 = 0x7f080125;
  public static final int loading_02 = 0x7f080126;
  public static final int loading_03 = 0x7f080127;
  public static final int loading_04 = 0x7f080128;
  public static final int loading_05 = 0x7f080129;
  public static final int loading_06 = 0x7f08012a;
  public static final int loading_07 = 0x7f08012b;
  public static final int loading_08 = 0x7f08012c;
  public static final int loading_09 = 0x7f08012d;
  public static final int loading_10 = 0x7f08012e;
  public static final int loading_11 = 0x7f08012f;
  public static final int loading_12 = 0x7f080130;
  public static final int m2 = 0x7f08013b;
  public static final int map_alr = 0x7f080143;
  public static final int map_text_bg = 0x7f080144;
  /**
   * mtrl_dialog_background starts at 0x7f080148, four above map_text_bg at 0x7f080144. The gaps
   * vary from one spot to the next, so their size carries no meaning a caller can use.
   */
  public static final int mtrl_dialog_background = 0x7f080148;
  public static final int mtrl_dropdown_arrow = 0x7f080149;
  public static final int mtrl_ic_arrow_drop_down = 0x7f08014a;
  public static final int mtrl_ic_arrow_drop_up = 0x7f08014b;
  public static final int mtrl_ic_cancel = 0x7f08014c;
  public static final int mtrl_ic_error = 0x7f08014d;
  public static final int mtrl_popupmenu_background = 0x7f08014e;
  public static final int mtrl_popupmenu_background_dark = 0x7f08014f;
  public static final int mtrl_tabs_default_indicator = 0x7f080150;
  public static final int navigation_empty_icon = 0x7f080151;
  /**
   * The notification_* constants run consecutively from 0x7f080152 to 0x7f08015c. Each is still a
   * separate ID, and the pressed and normal variants are distinct values that must be chosen by
   * name.
   */
  public static final int notification_action_background = 0x7f080152;
  public static final int notification_bg = 0x7f080153;
  public static final int notification_bg_low = 0x7f080154;
  public static final int notification_bg_low_normal = 0x7f080155;
  public static final int notification_bg_low_pressed = 0x7f080156;
  public static final int notification_bg_normal = 0x7f080157;
  public static final int notification_bg_normal_pressed = 0x7f080158;
  public static final int notification_icon_background = 0x7f080159;
  public static final int notification_template_icon_bg = 0x7f08015a;
  public static final int notification_template_icon_low_bg = 0x7f08015b;
  public static final int notification_tile_bg = 0x7f08015c;
  public static final int notify_panel_notification_icon_bg = 0x7f08015d;
  /**
   * progressbar at 0x7f08016d is 16 above notify_panel_notification_icon_bg at 0x7f08015d, the
   * largest jump so far in the list. It is one more case where a neighbour's value does not
   * predict the next.
   */
  public static final int progressbar = 0x7f08016d;
  public static final int progressloading = 0x7f08016e;
  public static final int radio_setting = 0x7f08016f;
  public static final int rect_radius_10dp_solid_white = 0x7f08017e;
  public static final int sanyi_car_logo = 0x7f080194;
  public static final int sanyi_car_offline = 0x7f080195;
  public static final int sanyi_car_stop = 0x7f080196;
  public static final int sanyi_logo = 0x7f080197;
  public static final int search_bg = 0x7f08019a;
  public static final int search_clear = 0x7f08019b;
  public static final int search_icon = 0x7f08019d;
  public static final int search_result_bg = 0x7f0801a0;
  public static final int search_result_clear = 0x7f0801a1;
  public static final int search_scan = 0x7f0801a2;
  public static final int seek_frame = 0x7f0801a3;
  public static final int selector_pickerview_btn = 0x7f0801b5;
  /**
   * The hex-like parts of these names, such as ff3838 or 475bfd_4581f9, play no part in the
   * values. The fields hold 0x7f0801bc and 0x7f0801bd, which follow the listing order like every
   * other entry.
   */
  public static final int shape_14dp_solid_ff3838 = 0x7f0801bc;
  public static final int shape_gradient_475bfd_4581f9 = 0x7f0801bd;
  public static final int shape_item_index_gray = 0x7f0801be;
  public static final int shape_item_index_white = 0x7f0801bf;
  public static final int stroke_hollow_white_shape = 0x7f0801c0;
  /**
   * test_custom_background is 0x7f0801e1, 33 above stroke_hollow_white_shape at 0x7f0801c0 (0x1e1
   * - 0x1c0 = 0x21). Code that sorts these IDs sees the two as neighbours even though their values
   * are far apart.
   */
  public static final int test_custom_background = 0x7f0801e1;
  public static final int tooltip_frame_dark = 0x7f0801e2;
  public static final int tooltip_frame_light = 0x7f0801e3;
  /**
   * The last two fields are consecutive, 0x7f0801fc and 0x7f0801fd, and follow tooltip_frame_light
   * at 0x7f0801e3, a step of 25. 0x7f0801fd is the highest value in the class, so a range check
   * over these IDs would end there.
   */
  public static final int video_play_progress_style = 0x7f0801fc;
  public static final int video_play_progress_thumb_style = 0x7f0801fd;

  /**
   * This is the only constructor and it is private, so no code outside the class can write new
   * R$drawable(), and the class itself never creates an instance. Everything here is read through
   * static fields alone.
   */
  private R$drawable() {}
}
