/*
 * Holds a fixed table of int identifiers, one public static final field per drawable name, with no
 * methods and no mutable state. Most fields get their value in the declaration. Thirteen are
 * declared blank and assigned in the static block at the end of the class. Across both kinds, the
 * values strictly increase in declaration order, so no two fields share a value, although the
 * sequence skips numbers between some runs. Callers only read fields by name, and the one ordering
 * rule is that the blank finals hold their values once the class has been initialized.
 */
package app.ui.drawable;

/**
 * Being abstract with no abstract members, the class cannot be instantiated with new, but the
 * implicit constructor still lets a subclass exist. All members are static, so no instance is ever
 * needed to read an identifier.
 */
public abstract class DrawableIds {

    /**
     * First and smallest value in the table. Every later field is larger, and the largest,
     * tooltip_frame_light, is still below Integer.MAX_VALUE, so all entries are positive ints.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230779;

    public static final int abc_action_bar_item_background_material = 2131230780;

    public static final int abc_btn_borderless_material = 2131230781;

    public static final int abc_btn_check_material = 2131230782;

    public static final int abc_btn_check_material_anim = 2131230783;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230784;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230785;

    public static final int abc_btn_colored_material = 2131230786;

    public static final int abc_btn_default_mtrl_shape = 2131230787;

    public static final int abc_btn_radio_material = 2131230788;

    public static final int abc_btn_radio_material_anim = 2131230789;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230790;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230791;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230792;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230793;

    public static final int abc_cab_background_internal_bg = 2131230794;

    public static final int abc_cab_background_top_material = 2131230795;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230796;

    public static final int abc_control_background_material = 2131230797;

    public static final int abc_dialog_material_background = 2131230798;

    public static final int abc_edit_text_material = 2131230799;

    public static final int abc_ic_ab_back_material = 2131230800;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230801;

    public static final int abc_ic_clear_material = 2131230802;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230803;

    public static final int abc_ic_go_search_api_material = 2131230804;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230805;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230806;

    public static final int abc_ic_menu_overflow_material = 2131230807;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230808;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230809;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230810;

    public static final int abc_ic_search_api_material = 2131230811;

    public static final int abc_ic_voice_search_api_material = 2131230812;

    public static final int abc_item_background_holo_dark = 2131230813;

    public static final int abc_item_background_holo_light = 2131230814;

    public static final int abc_list_divider_material = 2131230815;

    public static final int abc_list_divider_mtrl_alpha = 2131230816;

    public static final int abc_list_focused_holo = 2131230817;

    public static final int abc_list_longpressed_holo = 2131230818;

    public static final int abc_list_pressed_holo_dark = 2131230819;

    public static final int abc_list_pressed_holo_light = 2131230820;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230821;

    public static final int abc_list_selector_background_transition_holo_light = 2131230822;

    public static final int abc_list_selector_disabled_holo_dark = 2131230823;

    public static final int abc_list_selector_disabled_holo_light = 2131230824;

    public static final int abc_list_selector_holo_dark = 2131230825;

    public static final int abc_list_selector_holo_light = 2131230826;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230827;

    public static final int abc_popup_background_mtrl_mult = 2131230828;

    public static final int abc_ratingbar_indicator_material = 2131230829;

    public static final int abc_ratingbar_material = 2131230830;

    public static final int abc_ratingbar_small_material = 2131230831;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230832;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230833;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230834;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230835;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230836;

    public static final int abc_seekbar_thumb_material = 2131230837;

    public static final int abc_seekbar_tick_mark_material = 2131230838;

    public static final int abc_seekbar_track_material = 2131230839;

    public static final int abc_spinner_mtrl_am_alpha = 2131230840;

    public static final int abc_spinner_textfield_background_material = 2131230841;

    public static final int abc_star_black_48dp = 2131230842;

    public static final int abc_star_half_black_48dp = 2131230843;

    public static final int abc_switch_thumb_material = 2131230844;

    public static final int abc_switch_track_mtrl_alpha = 2131230845;

    public static final int abc_tab_indicator_material = 2131230846;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230847;

    public static final int abc_text_cursor_material = 2131230848;

    public static final int abc_text_select_handle_left_mtrl = 2131230849;

    public static final int abc_text_select_handle_middle_mtrl = 2131230850;

    public static final int abc_text_select_handle_right_mtrl = 2131230851;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230852;

    public static final int abc_textfield_default_mtrl_alpha = 2131230853;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230854;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230855;

    public static final int abc_textfield_search_material = 2131230856;

    /**
     * Ends a gap-free run in which each field is one more than the previous, from 2131230779 up to
     * 2131230857. The next field jumps to 2131230862, so four numbers in between are not declared
     * here.
     */
    public static final int abc_vector_test = 2131230857;

    /**
     * Initialized fields like this one are compile-time constants, so the compiler copies the
     * literal into any class that reads them. If a value here changes, classes that read it must
     * be recompiled or they keep the old number.
     */
    public static final int avd_hide_password = 2131230862;

    public static final int avd_show_password = 2131230863;

    /**
     * Checkbox and radio entries come in pairs of a static state and a transition, for example
     * checked at 2131230879 and checked_to_unchecked at 2131230880. The number between the
     * checkbox and radio groups, 2131230883, is skipped.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230879;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230880;

    public static final int btn_checkbox_unchecked_mtrl = 2131230881;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230882;

    public static final int btn_radio_off_mtrl = 2131230884;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230885;

    public static final int btn_radio_on_mtrl = 2131230886;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230887;

    /**
     * After the radio group ends at 2131230887, the values jump to 2131230929, leaving a wide
     * range unused in this table.
     */
    public static final int design_fab_background = 2131230929;

    public static final int design_ic_visibility = 2131230930;

    public static final int design_ic_visibility_off = 2131230931;

    /**
     * Blank final with no initializer. It must be assigned exactly once in the static block, or
     * the class will not compile. Its value there, 2131230932, fills the gap between
     * design_ic_visibility_off at 2131230931 and design_snackbar_background at 2131230933, so the
     * ascending order still holds.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background = 2131230933;

    /**
     * Blank final set to 2131230987 in the static block. Because it is not a constant expression,
     * it cannot be used as a switch case label or an annotation argument, unlike the initialized
     * fields around it.
     */
    public static final int ic_arrow_back_black_24;

    /**
     * The call icons run without gaps from 2131230999 to 2131231004, alternating between a normal
     * entry and a _low entry.
     */
    public static final int ic_call_answer = 2131230999;

    public static final int ic_call_answer_low = 2131231000;

    public static final int ic_call_answer_video = 2131231001;

    public static final int ic_call_answer_video_low = 2131231002;

    public static final int ic_call_decline = 2131231003;

    public static final int ic_call_decline_low = 2131231004;

    public static final int ic_clear_black_24 = 2131231009;

    public static final int ic_clock_black_24dp = 2131231011;

    public static final int ic_keyboard_black_24dp = 2131231046;

    public static final int ic_m3_chip_check = 2131231056;

    public static final int ic_m3_chip_checked_circle = 2131231057;

    public static final int ic_m3_chip_close = 2131231058;

    public static final int ic_mtrl_checked_circle = 2131231063;

    public static final int ic_mtrl_chip_checked_black = 2131231064;

    public static final int ic_mtrl_chip_checked_circle = 2131231065;

    public static final int ic_mtrl_chip_close_circle = 2131231066;

    /**
     * Blank final set to 2131231096 in the static block, which places it between
     * mtrl_ic_chip_close_circle at 2131231066 and indeterminate_static at 2131231137.
     */
    public static final int ic_search_black_24;

    /**
     * Blank final set to 2131231137. Reading any blank final triggers initialization of this
     * class, whereas reading an initialized constant does not.
     */
    public static final int indeterminate_static;

    /**
     * The m3_ entries run without gaps from 2131231146 to 2131231156, and material_cursor_drawable
     * continues the run at 2131231157.
     */
    public static final int m3_avd_hide_password = 2131231146;

    public static final int m3_avd_show_password = 2131231147;

    public static final int m3_bottom_sheet_drag_handle = 2131231148;

    public static final int m3_password_eye = 2131231149;

    public static final int m3_popupmenu_background_overlay = 2131231150;

    public static final int m3_radiobutton_ripple = 2131231151;

    public static final int m3_selection_control_ripple = 2131231152;

    public static final int m3_tabs_background = 2131231153;

    public static final int m3_tabs_line_indicator = 2131231154;

    public static final int m3_tabs_rounded_line_indicator = 2131231155;

    public static final int m3_tabs_transparent_background = 2131231156;

    public static final int material_cursor_drawable = 2131231157;

    /**
     * Blank final set to 2131231158, sitting between material_cursor_drawable and
     * material_ic_clear_black_24dp. Together with material_ic_edit_black_24dp at 2131231160, the
     * two blank finals interleave with the initialized fields in this run without breaking the
     * count.
     */
    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp = 2131231159;

    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231161;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231162;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231163;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231164;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231165;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231166;

    public static final int mtrl_bottomsheet_drag_handle = 2131231167;

    /**
     * The next three fields are blank finals taking 2131231168 through 2131231170 in the static
     * block. The initialized icon-transition fields that follow resume at 2131231171, so the whole
     * checkbox group is contiguous.
     */
    public static final int mtrl_checkbox_button;

    public static final int mtrl_checkbox_button_checked_unchecked;

    public static final int mtrl_checkbox_button_icon;

    /**
     * Each icon transition is named from-state then to-state, covering the checked, unchecked and
     * indeterminate states in these six fields, from 2131231171 to 2131231176.
     */
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231171;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231172;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231173;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231174;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231175;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231176;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131231177;

    public static final int mtrl_dialog_background = 2131231178;

    /**
     * Blank final set to 2131231179, placing it between mtrl_dialog_background at 2131231178 and
     * mtrl_ic_arrow_drop_down at 2131231180.
     */
    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down = 2131231180;

    public static final int mtrl_ic_arrow_drop_up = 2131231181;

    /**
     * Blank final set to 2131231182, filling the single missing number between the drop-up arrow
     * and the check mark.
     */
    public static final int mtrl_ic_cancel;

    public static final int mtrl_ic_check_mark = 2131231183;

    public static final int mtrl_ic_checkbox_checked = 2131231184;

    public static final int mtrl_ic_checkbox_unchecked = 2131231185;

    public static final int mtrl_ic_error = 2131231186;

    public static final int mtrl_ic_indeterminate = 2131231187;

    /**
     * Blank final set to 2131231188, directly before mtrl_popupmenu_background at 2131231189.
     */
    public static final int mtrl_navigation_bar_item_background;

    public static final int mtrl_popupmenu_background = 2131231189;

    public static final int mtrl_popupmenu_background_overlay = 2131231190;

    /**
     * The switch thumb entries mix plain states, such as checked, with from-to pairs, such as
     * checked_unchecked. All of them are consecutive from 2131231191 to 2131231200.
     */
    public static final int mtrl_switch_thumb = 2131231191;

    public static final int mtrl_switch_thumb_checked = 2131231192;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231193;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231194;

    public static final int mtrl_switch_thumb_pressed = 2131231195;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231196;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231197;

    public static final int mtrl_switch_thumb_unchecked = 2131231198;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231199;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231200;

    public static final int mtrl_switch_track = 2131231201;

    public static final int mtrl_switch_track_decoration = 2131231202;

    public static final int mtrl_tabs_default_indicator = 2131231203;

    /**
     * Blank final set to 2131231204 in the static block. That value is one above
     * mtrl_tabs_default_indicator and one below notification_action_background, completing the
     * run.
     */
    public static final int navigation_empty_icon;

    public static final int notification_action_background = 2131231205;

    public static final int notification_bg = 2131231206;

    public static final int notification_bg_low = 2131231207;

    public static final int notification_bg_low_normal = 2131231208;

    public static final int notification_bg_low_pressed = 2131231209;

    public static final int notification_bg_normal = 2131231210;

    public static final int notification_bg_normal_pressed = 2131231211;

    public static final int notification_icon_background = 2131231212;

    public static final int notification_oversize_large_icon_bg = 2131231213;

    public static final int notification_template_icon_bg = 2131231214;

    public static final int notification_template_icon_low_bg = 2131231215;

    public static final int notification_tile_bg = 2131231216;

    public static final int notify_panel_notification_icon_bg = 2131231217;

    /**
     * The notification group ends at 2131231217, and this entry jumps to 2131231241, skipping
     * twenty-three numbers.
     */
    public static final int test_level_drawable = 2131231241;

    public static final int tooltip_frame_dark = 2131231246;

    /**
     * Last and largest entry in the table at 2131231247. A new field placed after it keeps the
     * ascending order only if its value is greater than this one.
     */
    public static final int tooltip_frame_light = 2131231247;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each assignment here must target a different blank final, and each must appear only
        // once. A second assignment or a missing one is a compile error, not a runtime failure.
        design_password_eye = 2131230932;
        ic_arrow_back_black_24 = 2131230987;
        ic_search_black_24 = 2131231096;
        indeterminate_static = 2131231137;
        material_ic_calendar_black_24dp = 2131231158;
        material_ic_edit_black_24dp = 2131231160;
        // These three assignments give the checkbox button fields consecutive values, 2131231168
        // through 2131231170.
        mtrl_checkbox_button = 2131231168;
        mtrl_checkbox_button_checked_unchecked = 2131231169;
        mtrl_checkbox_button_icon = 2131231170;
        mtrl_dropdown_arrow = 2131231179;
        mtrl_ic_cancel = 2131231182;
        mtrl_navigation_bar_item_background = 2131231188;
        // Last assignment in the static block. After the block finishes, all thirteen blank finals
        // hold their values for every later reader.
        navigation_empty_icon = 2131231204;
    }

}
