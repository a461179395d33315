// Stand-in for the Mobile Ads mediation test suite: a detail row that can be checked.
package app.adtest;

public abstract class SelectableDetailItem extends DetailItem {
}
