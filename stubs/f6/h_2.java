// Stand-in for the Mobile Ads mediation test suite's R.string: the same ids as app.ui.strings.StringResources.
package f6;

public final class h_2 extends app.ui.strings.StringResources {
    private h_2() {
    }
}
