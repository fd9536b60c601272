/*
 * Adds a fixed gap below every item of a RecyclerView, with the gap converted once from 10 dp to
 * whole pixels.
 */
package com.solvotor.shortvideo.happyguess

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    /**
     *item 之间的距离
     */
    private val spacing = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom offset is set, so the other sides keep zero; at density 2.0 the gap is
        // (20 + 0.5).toInt() = 20 px under each item.
        outRect.bottom = spacing
    }

}
