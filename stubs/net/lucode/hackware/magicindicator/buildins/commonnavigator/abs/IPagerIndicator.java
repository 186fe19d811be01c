// Stand-in for the MagicIndicator library (not served by the registry here), written from the
// app's callers, with only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Mark drawn under the selected tab. It lies over the row of titles, in the same coordinates.
 */
public interface IPagerIndicator {

    /** Moves the mark under the given title view (null hides it). */
    void onTitleSelected(View titleView);
}
