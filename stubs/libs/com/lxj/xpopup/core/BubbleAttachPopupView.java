// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core): a popup on a coloured bubble beside a view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends BasePopupView {

    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubble.setColor(0xFFFFFFFF);
        bubble.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void addInnerContent() {
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The bubble is a plain rounded rectangle, with no arrow pointing at the anchor view as
        // XPopup's bubble popup draws.
        popupContainer.setBackground(bubble);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.setColor(color);
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        AttachPlacement.place(this, popupContainer, false);
    }
}
