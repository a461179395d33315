// Stand-in for the Mobile Ads mediation test suite's R.id. The suite's layouts are not here, so no id names a view (0).
package f6;

public final class e_2 {
    public static final int gmts_title_text = 0;
    public static final int gmts_detail_text = 0;
    public static final int gmts_check_image = 0;
    public static final int gmts_checkbox = 0;
    public static final int gmts_captions = 0;
    public static final int gmts_header_title = 0;
    public static final int gmts_register_button = 0;
    public static final int gmts_dismiss_button = 0;

    private e_2() {
    }
}
