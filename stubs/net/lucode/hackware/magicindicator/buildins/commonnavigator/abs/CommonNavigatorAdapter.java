// Stand-in for the MagicIndicator library (not served by the registry here), written from the
// app's callers, with only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies the tab titles and the selection indicator of a CommonNavigator.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * Unlike the library class, this stub has no notifyDataSetChanged or getTitleWeight.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
