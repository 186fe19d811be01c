// Stand-in for the MagicIndicator library (not served by the registry here), written from the
// app's callers, with only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title; told when its tab becomes selected or stops being selected.
 */
public interface IPagerTitleView {

    /**
     * Unlike the library interface, which also has onEnter and onLeave for swipe progress, this
     * stub is told only of whole selection changes.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
