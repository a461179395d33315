// Stand-in for the Mobile Ads mediation test suite's R.layout. The suite's layouts are not here (0).
package f6;

public final class f_2 {
    public static final int gmts_view_ad_load = 0;
    public static final int gmts_list_item_detail = 0;
    public static final int gmts_view_section_header = 0;
    public static final int gmts_list_ad_unit_info = 0;
    public static final int gmts_view_register_test_device = 0;

    private f_2() {
    }
}
