/*
 * ViewPager whose user swiping can be switched off, with an adapter that pages through a list of
 * ready-made views. When swipeEnabled is false both touch hooks return false, so the pager neither
 * steals gestures from pages nor scrolls under a finger, while page changes made in code still go
 * through ViewPager.
 */
package com.zt.commonlib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"UseSparseArrays", "ClickableViewAccessibility"})
public class SingleViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public SingleViewPager(Context context) {
        super(context);
    }

    public SingleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setDraggable(boolean draggable) {
        this.swipeEnabled = draggable;
    }

    public static class ViewListPagerAdapter extends PagerAdapter {
        /**
         * The constructor replaces this with the caller's list itself, so later changes to that
         * list need notifyDataSetChanged.
         */
        public List<? extends View> views = new ArrayList<>();

        public ViewListPagerAdapter(List<? extends View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page key is the view returned by instantiateItem, so identity is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The cast means the adapter works only when hosted by a SingleViewPager.
            SingleViewPager viewPager = (SingleViewPager) container;
            viewPager.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            SingleViewPager viewPager = (SingleViewPager) container;
            viewPager.removeView(views.get(position));
        }
    }

}
