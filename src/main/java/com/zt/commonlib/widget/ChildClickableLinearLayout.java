/*
 * LinearLayout whose children can be cut off from touch input by a flag. When childClickable is
 * false, onInterceptTouchEvent claims each gesture, so children get no events and the layout's own
 * touch handling receives them.
 */
package com.zt.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 子View都可以点击的LinearLayout
 */
public class ChildClickableLinearLayout extends LinearLayout {

    public boolean childClickable = true;

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    /**
     * 是否子view可点击
     *
     * @param clickable true：子View可以收到并消费触摸事件
     *                  false：触摸事件被本布局拦截，子View收不到触摸事件
     */
    public void setChildClickable(boolean clickable) {
        childClickable = clickable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true on the down event sends that whole gesture to this layout's onTouchEvent.
        return !childClickable;
    }
}
