// Stand-in for the Mobile Ads mediation test suite: a row of its lists (getItemType tells the row's kind).
package app.adtest;

public interface Version {
    ControlsCallback getItemType();
}
