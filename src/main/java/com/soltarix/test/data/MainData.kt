/*
 * The two lists sit behind ObservableField getters, so the bound layout rebinds when a new list is
 * set. Changing items inside the current list does not notify.
 */
package com.soltarix.test.data

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

/**
 * State of the main screen's bottom bar, bound to activity_main as the variable mainData: the five
 * tab icons and the five label colours, in page order.
 */
class MainData {
    private val icons = ObservableField<ArrayList<Drawable>>()
    private val colors = ObservableField<ArrayList<Int>>()

    fun tabIcons(): ObservableField<ArrayList<Drawable>> = icons

    fun tabColors(): ObservableField<ArrayList<Int>> = colors
}
