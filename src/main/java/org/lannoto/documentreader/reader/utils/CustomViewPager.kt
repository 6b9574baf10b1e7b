/*
 * A ViewPager whose swiping can be switched off; while it is off, touches are neither intercepted
 * nor consumed, so they reach child views and never move pages.
 */
package org.lannoto.documentreader.reader.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Starts false, so swiping stays off until setSwipePagingEnabled(true) is called.
     */
    private var swipeEnabled = false

    fun setSwipePagingEnabled(enabled: Boolean) {
        this.swipeEnabled = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(ev)
        } else false

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false

    }
}
