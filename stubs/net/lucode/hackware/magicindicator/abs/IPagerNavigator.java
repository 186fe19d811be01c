// Stand-in for the MagicIndicator library (not served by the registry here), written from the
// app's callers, with only the members the app uses.
package net.lucode.hackware.magicindicator.abs;

/**
 * Tab header driven by page-change events that MagicIndicator forwards from a pager.
 */
public interface IPagerNavigator {

    /**
     * The library's interface also declares attach, detach and data-change callbacks.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
