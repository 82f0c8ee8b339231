/*
 * A ViewPager subclass that adds nothing of its own: both constructors pass straight to ViewPager,
 * so it behaves as the library pager does.
 */
package com.alneza.huitun.widget.hbannerview.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager a banner shows its pages in.
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
