/*
 * Holds integer identifiers for drawable resources, one static final int per drawable, with fields
 * sorted by name and values rising in the same order. Most fields are compile-time constants,
 * which javac copies into any class that reads them, so a changed value only reaches callers that
 * are recompiled. Seven gmts_ fields are blank finals assigned in the static block; they are not
 * constant expressions, so each read goes through this class and starts its initialization. Being
 * abstract, the class cannot be instantiated directly and holds nothing but these fields.
 */
package app.ui.strings;

public abstract class DrawableIds {

    /**
     * The abc_ run starts here and rises by exactly one per entry, in declaration order, up to
     * 2131230857 for abc_vector_test, which makes 79 entries with no gap.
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
    /**
     * Names carry suffixes such as _24dp or _black_24dp as plain text; the value does not depend
     * on them and follows only the alphabetical position.
     */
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
    /**
     * Dark and light variants sit next to each other and differ by one, for example 2131230821 and
     * 2131230822, only because of name order and not through any rule that derives one from the
     * other.
     */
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
    /**
     * The _000 and _005 suffixes are part of the names; the values 2131230833 and 2131230834 are
     * just the next two in the run.
     */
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
    public static final int abc_vector_test = 2131230857;
    /**
     * The admob_ pair takes 2131230858 and 2131230859, straight after the last abc_ value, so the
     * run so far is unbroken.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230858;
    public static final int admob_close_button_white_circle_black_cross = 2131230859;
    /**
     * The sequence jumps here from 2131230859 to 2131230879, skipping 19 values, so an id must
     * never be computed as an offset from its neighbour.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230879;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230880;
    public static final int btn_checkbox_unchecked_mtrl = 2131230881;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230882;
    /**
     * One more value, 2131230883, is skipped between the checkbox and radio entries.
     */
    public static final int btn_radio_off_mtrl = 2131230884;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230885;
    public static final int btn_radio_on_mtrl = 2131230886;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230887;
    /**
     * The common_ run covers 2131230902 to 2131230920, 19 entries with no gap, after a jump of 15
     * from the last btn_ value.
     */
    public static final int common_full_open_on_phone = 2131230902;
    public static final int common_google_signin_btn_icon_dark = 2131230903;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230904;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230905;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230906;
    public static final int common_google_signin_btn_icon_disabled = 2131230907;
    public static final int common_google_signin_btn_icon_light = 2131230908;
    public static final int common_google_signin_btn_icon_light_focused = 2131230909;
    public static final int common_google_signin_btn_icon_light_normal = 2131230910;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230911;
    public static final int common_google_signin_btn_text_dark = 2131230912;
    public static final int common_google_signin_btn_text_dark_focused = 2131230913;
    public static final int common_google_signin_btn_text_dark_normal = 2131230914;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230915;
    public static final int common_google_signin_btn_text_disabled = 2131230916;
    public static final int common_google_signin_btn_text_light = 2131230917;
    public static final int common_google_signin_btn_text_light_focused = 2131230918;
    public static final int common_google_signin_btn_text_light_normal = 2131230919;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230920;
    /**
     * The gmts_ run covers 2131230941 to 2131230973 with no gap once the static block has filled
     * its blank finals, 33 entries in all.
     */
    public static final int gmts_ad_sources_icon = 2131230941;
    public static final int gmts_ad_sources_icon_v2 = 2131230942;
    public static final int gmts_blank_bg_radius = 2131230943;
    public static final int gmts_blank_bg_selector_sml = 2131230944;
    public static final int gmts_button_bg = 2131230945;
    public static final int gmts_button_bg_blue = 2131230946;
    public static final int gmts_button_bg_inset = 2131230947;
    public static final int gmts_button_bg_inset_disabled = 2131230948;
    public static final int gmts_button_bg_radius = 2131230949;
    public static final int gmts_button_bg_radius_disabled = 2131230950;
    public static final int gmts_button_bg_selector_sml = 2131230951;
    public static final int gmts_button_text_selector = 2131230952;
    /**
     * Blank final with no initializer here; the static block gives it 2131230953, between
     * gmts_button_text_selector and gmts_cb_selector. Such a field cannot be used as a switch case
     * label or an annotation value.
     */
    public static final int gmts_caption_background;
    public static final int gmts_cb_selector = 2131230954;
    public static final int gmts_circle = 2131230955;
    public static final int gmts_dialog_background = 2131230956;
    public static final int gmts_native_ad_frame = 2131230957;
    /**
     * Blank final set to 2131230958 in the static block, filling the gap between
     * gmts_native_ad_frame and the left chevron.
     */
    public static final int gmts_quantum_ic_check_circle_white_24;
    public static final int gmts_quantum_ic_chevron_left_white_24 = 2131230959;
    public static final int gmts_quantum_ic_chevron_right_white_24 = 2131230960;
    /**
     * This field and the next two are blank finals set to 2131230961, 2131230962 and 2131230963,
     * which fill the gap between the right chevron and gmts_quantum_ic_info_white_24.
     */
    public static final int gmts_quantum_ic_close_white_24;
    public static final int gmts_quantum_ic_error_white_24;
    public static final int gmts_quantum_ic_info_grey_24;
    public static final int gmts_quantum_ic_info_white_24 = 2131230964;
    /**
     * Blank final set to 2131230965, between the info and sdk entries.
     */
    public static final int gmts_quantum_ic_progress_activity_white_24;
    public static final int gmts_quantum_ic_sdk_white_24 = 2131230966;
    public static final int gmts_quantum_ic_search_white_24 = 2131230967;
    public static final int gmts_quantum_ic_settings_input_component_white_24 = 2131230968;
    public static final int gmts_quantum_ic_signal_wifi_off_white_24 = 2131230969;
    public static final int gmts_quantum_ic_visibility_white_24 = 2131230970;
    public static final int gmts_quantum_ic_warning_vd_black_24 = 2131230971;
    /**
     * Blank final set to 2131230972, after the black warning icon and before gmts_side_nav_bar.
     */
    public static final int gmts_quantum_ic_warning_white_24;
    public static final int gmts_side_nav_bar = 2131230973;
    /**
     * The googleg_ pair continues straight from the end of the gmts_ run at 2131230974 and
     * 2131230975.
     */
    public static final int googleg_disabled_color_18 = 2131230974;
    public static final int googleg_standard_color_18 = 2131230975;
    /**
     * A jump of 88 follows, from 2131230975 to 2131231063.
     */
    public static final int ic_mtrl_checked_circle = 2131231063;
    /**
     * Another jump, of 89, leads to the m3_ run, five entries from 2131231152 to 2131231156.
     */
    public static final int m3_selection_control_ripple = 2131231152;
    public static final int m3_tabs_background = 2131231153;
    public static final int m3_tabs_line_indicator = 2131231154;
    public static final int m3_tabs_rounded_line_indicator = 2131231155;
    public static final int m3_tabs_transparent_background = 2131231156;
    /**
     * From here mtrl_, navigation_ and notification_ entries run from 2131231203 to 2131231212
     * without a gap.
     */
    public static final int mtrl_tabs_default_indicator = 2131231203;
    public static final int navigation_empty_icon = 2131231204;
    public static final int notification_action_background = 2131231205;
    public static final int notification_bg = 2131231206;
    public static final int notification_bg_low = 2131231207;
    public static final int notification_bg_low_normal = 2131231208;
    public static final int notification_bg_low_pressed = 2131231209;
    public static final int notification_bg_normal = 2131231210;
    public static final int notification_bg_normal_pressed = 2131231211;
    public static final int notification_icon_background = 2131231212;
    /**
     * The value 2131231213 is skipped before the two notification template entries.
     */
    public static final int notification_template_icon_bg = 2131231214;
    public static final int notification_template_icon_low_bg = 2131231215;
    public static final int notification_tile_bg = 2131231216;
    public static final int notify_panel_notification_icon_bg = 2131231217;
    /**
     * The last three entries jump again, to 2131231241 and then to 2131231246 and 2131231247.
     */
    public static final int test_level_drawable = 2131231241;
    public static final int tooltip_frame_dark = 2131231246;
    public static final int tooltip_frame_light = 2131231247;

    static {
        // Runs once, when the class is initialized; the seven assignments are independent, so
        // their order does not matter, and each value fits the gap left in the gmts_ run.
        gmts_caption_background = 2131230953;
        gmts_quantum_ic_check_circle_white_24 = 2131230958;
        gmts_quantum_ic_close_white_24 = 2131230961;
        gmts_quantum_ic_error_white_24 = 2131230962;
        gmts_quantum_ic_info_grey_24 = 2131230963;
        gmts_quantum_ic_progress_activity_white_24 = 2131230965;
        gmts_quantum_ic_warning_white_24 = 2131230972;
    }

}
