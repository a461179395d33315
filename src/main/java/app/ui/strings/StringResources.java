/*
 * Defines a flat table of named int constants, each a public static final field with a literal
 * value, so each is a compile-time constant that the Java compiler copies into any class reading
 * it. The class is abstract and has only fields, so callers reach the values through static access
 * and never build an instance of it directly. Values rise strictly in declaration order, and
 * declaration order follows the names' character order. Values are consecutive inside each
 * name-prefix run and jump between runs. No method reads or changes them, so there is no shared
 * mutable state and no call order to respect.
 */
package app.ui.strings;

/**
 * String resource identifiers.
 */
public abstract class StringResources {
    /**
     * Each literal is copied into reading classes at compile time, so changing a value here
     * without recompiling those classes leaves them holding the old number; rebuild every reader
     * after any edit.
     */
    public static final int abc_action_bar_home_description = 2132017166;
    public static final int abc_action_bar_up_description = 2132017167;
    public static final int abc_action_menu_overflow_description = 2132017168;
    public static final int abc_action_mode_done = 2132017169;
    public static final int abc_activity_chooser_view_see_all = 2132017170;
    public static final int abc_activitychooserview_choose_application = 2132017171;
    /**
     * The off and on entries take consecutive values, 2132017172 and 2132017173, because names are
     * placed in character order and "off" sorts before "on" ('f' comes before 'n').
     */
    public static final int abc_capital_off = 2132017172;
    public static final int abc_capital_on = 2132017173;
    /**
     * The menu shortcut names from alt through sym run from 2132017174 to 2132017182, nine names
     * for nine consecutive values, so adding a name inside this run would need renumbering every
     * later entry of the run.
     */
    public static final int abc_menu_alt_shortcut_label = 2132017174;
    public static final int abc_menu_ctrl_shortcut_label = 2132017175;
    public static final int abc_menu_delete_shortcut_label = 2132017176;
    public static final int abc_menu_enter_shortcut_label = 2132017177;
    public static final int abc_menu_function_shortcut_label = 2132017178;
    public static final int abc_menu_meta_shortcut_label = 2132017179;
    public static final int abc_menu_shift_shortcut_label = 2132017180;
    public static final int abc_menu_space_shortcut_label = 2132017181;
    public static final int abc_menu_sym_shortcut_label = 2132017182;
    /**
     * In character order "abc_prepend" falls after every "abc_menu" name ('p' comes after 'm'),
     * which is why this entry takes the next value, 2132017183, rather than sitting with the other
     * shortcut labels.
     */
    public static final int abc_prepend_shortcut_label = 2132017183;
    public static final int abc_search_hint = 2132017184;
    public static final int abc_searchview_description_clear = 2132017185;
    public static final int abc_searchview_description_query = 2132017186;
    public static final int abc_searchview_description_search = 2132017187;
    public static final int abc_searchview_description_submit = 2132017188;
    public static final int abc_searchview_description_voice = 2132017189;
    public static final int abc_shareactionprovider_share_with = 2132017190;
    public static final int abc_shareactionprovider_share_with_application = 2132017191;
    /**
     * The first run of names ends here at 2132017192: 27 names (2132017166 through 2132017192)
     * hold 27 consecutive values.
     */
    public static final int abc_toolbar_collapse_description = 2132017192;
    /**
     * The numbering jumps here from 2132017192 to 2132017201, a step of 9, so values are ordered
     * but not contiguous across prefix runs, and code must not work out one entry's value from a
     * neighbour's.
     */
    public static final int androidx_startup = 2132017201;
    public static final int appbar_scrolling_view_behavior = 2132017205;
    /**
     * This run of 18 names holds the consecutive values 2132017269 through 2132017286, after a
     * jump of 64 from the previous value, 2132017205.
     */
    public static final int common_google_play_services_enable_button = 2132017269;
    public static final int common_google_play_services_enable_text = 2132017270;
    public static final int common_google_play_services_enable_title = 2132017271;
    public static final int common_google_play_services_install_button = 2132017272;
    public static final int common_google_play_services_install_text = 2132017273;
    public static final int common_google_play_services_install_title = 2132017274;
    public static final int common_google_play_services_notification_channel_name = 2132017275;
    public static final int common_google_play_services_notification_ticker = 2132017276;
    public static final int common_google_play_services_unknown_issue = 2132017277;
    public static final int common_google_play_services_unsupported_text = 2132017278;
    public static final int common_google_play_services_update_button = 2132017279;
    public static final int common_google_play_services_update_text = 2132017280;
    public static final int common_google_play_services_update_title = 2132017281;
    public static final int common_google_play_services_updating_text = 2132017282;
    public static final int common_google_play_services_wear_update_text = 2132017283;
    public static final int common_open_on_phone = 2132017284;
    public static final int common_signin_button_text = 2132017285;
    /**
     * The "_long" name directly follows its shorter sibling because a longer name that shares a
     * prefix sorts after it; the values follow the same order, 2132017285 then 2132017286.
     */
    public static final int common_signin_button_text_long = 2132017286;
    /**
     * The largest prefix run starts here: 112 names take the consecutive values 2132017344 through
     * 2132017455, since 2132017455 minus 2132017344 is 111.
     */
    public static final int gmts_ad_format_load_success_title = 2132017344;
    public static final int gmts_ad_load = 2132017345;
    public static final int gmts_ad_load_in_progress_title = 2132017346;
    public static final int gmts_ad_source_custom_event_title_format = 2132017347;
    public static final int gmts_ad_unit_details_title = 2132017348;
    public static final int gmts_ad_unit_format_label_format = 2132017349;
    public static final int gmts_ad_unit_id = 2132017350;
    public static final int gmts_ad_units = 2132017351;
    /**
     * "gmts_adapter" sorts after every "gmts_ad_" name because '_' (0x5F) comes before 'a' (0x61)
     * in character order, so it gets 2132017352, after gmts_ad_units at 2132017351.
     */
    public static final int gmts_adapter = 2132017352;
    public static final int gmts_adapter_initialization_status = 2132017353;
    public static final int gmts_button_agree = 2132017354;
    public static final int gmts_button_cancel = 2132017355;
    public static final int gmts_button_load_ad = 2132017356;
    public static final int gmts_button_load_ads = 2132017357;
    public static final int gmts_button_ok = 2132017358;
    public static final int gmts_button_show_ad = 2132017359;
    public static final int gmts_button_try_again = 2132017360;
    public static final int gmts_compatible_with_format_ads = 2132017361;
    public static final int gmts_custom_event = 2132017362;
    public static final int gmts_disclaimer_confirmation = 2132017363;
    public static final int gmts_disclaimer_link_text = 2132017364;
    public static final int gmts_disclaimer_text = 2132017365;
    public static final int gmts_disclaimer_title = 2132017366;
    public static final int gmts_error_internal_error = 2132017367;
    public static final int gmts_error_invalid_request = 2132017368;
    public static final int gmts_error_missing_components_message = 2132017369;
    public static final int gmts_error_missing_components_title = 2132017370;
    public static final int gmts_error_network_error = 2132017371;
    public static final int gmts_error_no_fill_message = 2132017372;
    public static final int gmts_error_no_fill_title = 2132017373;
    public static final int gmts_error_unsupported_ad_load_format = 2132017374;
    public static final int gmts_error_yield_partner_no_fill_message = 2132017375;
    public static final int gmts_error_yield_partner_no_fill_title = 2132017376;
    public static final int gmts_failing_ad_units = 2132017377;
    public static final int gmts_format = 2132017378;
    public static final int gmts_format_banner = 2132017379;
    public static final int gmts_format_banner_interstitial = 2132017380;
    public static final int gmts_format_interstitial = 2132017381;
    public static final int gmts_format_native = 2132017382;
    public static final int gmts_format_rewarded = 2132017383;
    public static final int gmts_found = 2132017384;
    public static final int gmts_info_label = 2132017385;
    public static final int gmts_link_text_learn_more = 2132017386;
    public static final int gmts_loading_ads_message = 2132017387;
    public static final int gmts_loading_ads_title = 2132017388;
    public static final int gmts_log_text_app_id_missing = 2132017389;
    public static final int gmts_log_text_device_not_registered = 2132017390;
    public static final int gmts_manifest = 2132017391;
    public static final int gmts_mapped_ad_unit_details_title = 2132017392;
    public static final int gmts_mapped_ad_units = 2132017393;
    public static final int gmts_native_advertiser = 2132017394;
    public static final int gmts_native_body = 2132017395;
    /**
     * The false and true variants are adjacent constants, 2132017396 and 2132017397, because of
     * character order; nothing in this class links the two beyond their names.
     */
    public static final int gmts_native_contains_video_false = 2132017396;
    public static final int gmts_native_contains_video_true = 2132017397;
    public static final int gmts_native_cta = 2132017398;
    public static final int gmts_native_headline = 2132017399;
    public static final int gmts_native_icon = 2132017400;
    public static final int gmts_native_image = 2132017401;
    public static final int gmts_native_price = 2132017402;
    public static final int gmts_native_star_rating = 2132017403;
    public static final int gmts_native_store = 2132017404;
    public static final int gmts_no_ad_units_found = 2132017405;
    public static final int gmts_no_yield_groups_found = 2132017406;
    public static final int gmts_no_yield_partners_found = 2132017407;
    /**
     * "gmts_not_found" follows the "gmts_no_" names because '_' sorts before 't'; for the same
     * reason "ad_unit_" names sort before "ad_units".
     */
    public static final int gmts_not_found = 2132017408;
    public static final int gmts_not_tested_label = 2132017409;
    public static final int gmts_not_tested_message = 2132017410;
    public static final int gmts_not_tested_title = 2132017411;
    public static final int gmts_num_ads_selected = 2132017412;
    public static final int gmts_open_bidding_load_error_inititialization_format = 2132017413;
    public static final int gmts_open_bidding_load_error_test_device_format = 2132017414;
    public static final int gmts_open_bidding_partner = 2132017415;
    public static final int gmts_open_bidding_partner_format = 2132017416;
    public static final int gmts_open_bidding_partners = 2132017417;
    public static final int gmts_parameter_label = 2132017418;
    public static final int gmts_placeholder_search_ad_source = 2132017419;
    public static final int gmts_placeholder_search_ad_units = 2132017420;
    public static final int gmts_placeholder_search_yield_groups = 2132017421;
    public static final int gmts_placeholder_search_yield_partner = 2132017422;
    public static final int gmts_register_device_button = 2132017423;
    public static final int gmts_register_device_detail = 2132017424;
    public static final int gmts_register_device_dismiss = 2132017425;
    public static final int gmts_register_device_title = 2132017426;
    public static final int gmts_retrieved_assets = 2132017427;
    public static final int gmts_sdk = 2132017428;
    public static final int gmts_search_title = 2132017429;
    public static final int gmts_section_ad_load = 2132017430;
    public static final int gmts_section_ad_source_configuration = 2132017431;
    public static final int gmts_section_ad_unit_info = 2132017432;
    public static final int gmts_section_configuration_errors = 2132017433;
    public static final int gmts_section_implementation = 2132017434;
    public static final int gmts_section_mapped_ad_unit_info = 2132017435;
    public static final int gmts_section_missing_components = 2132017436;
    public static final int gmts_section_open_bidding_ad_sources = 2132017437;
    public static final int gmts_section_open_bidding_yield_partners = 2132017438;
    public static final int gmts_section_waterfall_ad_sources = 2132017439;
    public static final int gmts_section_waterfall_ad_yield_partners = 2132017440;
    public static final int gmts_section_working = 2132017441;
    public static final int gmts_section_yield_group_info = 2132017442;
    public static final int gmts_section_yield_partner_configuration = 2132017443;
    public static final int gmts_status_not_ready = 2132017444;
    public static final int gmts_status_ready = 2132017445;
    public static final int gmts_subtitle_open_bidding_ad_source = 2132017446;
    public static final int gmts_subtitle_waterfall_ad_source = 2132017447;
    public static final int gmts_used_by = 2132017448;
    public static final int gmts_version_string_format = 2132017449;
    public static final int gmts_working_ad_units = 2132017450;
    /**
     * "groupID" sorts before "group_details" because uppercase 'I' (0x49) comes before '_' (0x5F),
     * so the mixed-case name takes the lower value, 2132017451.
     */
    public static final int gmts_yield_groupID = 2132017451;
    public static final int gmts_yield_group_details_title = 2132017452;
    public static final int gmts_yield_group_format_label_format = 2132017453;
    public static final int gmts_yield_groups = 2132017454;
    /**
     * The large run ends at 2132017455, and the next value, 2132017477, is 22 higher.
     */
    public static final int gmts_yield_partner_not_tested_message = 2132017455;
    public static final int item_view_role_description = 2132017477;
    /**
     * These two entries are 13 apart (2132017545 and 2132017558), while the next two are
     * consecutive, showing that gaps vary in size from run to run.
     */
    public static final int mtrl_badge_numberless_content_description = 2132017545;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132017558;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132017559;
    /**
     * The next value skips one number, from 2132017624 to 2132017626, so even names that share a
     * prefix are not guaranteed adjacent values.
     */
    public static final int offline_notification_title = 2132017624;
    public static final int offline_opt_in_confirm = 2132017626;
    public static final int offline_opt_in_decline = 2132017627;
    public static final int offline_opt_in_message = 2132017628;
    public static final int offline_opt_in_title = 2132017629;
    /**
     * These seven names hold the consecutive values 2132017658 through 2132017664, and they sort
     * before "search_menu_title" because '1' through '7' come before 'e'.
     */
    public static final int s1 = 2132017658;
    public static final int s2 = 2132017659;
    public static final int s3 = 2132017660;
    public static final int s4 = 2132017661;
    public static final int s5 = 2132017662;
    public static final int s6 = 2132017663;
    public static final int s7 = 2132017664;
    /**
     * Since the values rise strictly, no two fields share a value, and each field can serve as a
     * switch case label, where a repeated value would fail to compile.
     */
    public static final int search_menu_title = 2132017676;
    /**
     * This is the highest value in the table, 2132017697, which is 531 above the lowest,
     * 2132017166; keep new entries in character order with rising values so that the ordering
     * holds.
     */
    public static final int status_bar_notification_info_overflow = 2132017697;
}
