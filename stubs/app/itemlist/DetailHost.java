// Stand-in for the Mobile Ads mediation test suite: the screen that hosts a list of detail rows.
package app.itemlist;

public interface DetailHost {
}
