/*
 * Page-change callback for the decoration pager that only calls the base implementation.
 */
package com.alneza.huitun.ui.live

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }
