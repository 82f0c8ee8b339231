// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): a full-width popup just below (or above) a view.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        addView(popupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo == null || popupInfo.atView == null) {
            return;
        }
        int[] popupLocation = new int[2];
        getLocationOnScreen(popupLocation);
        int[] viewLocation = new int[2];
        popupInfo.atView.getLocationOnScreen(viewLocation);
        int viewTop = viewLocation[1] - popupLocation[1];
        boolean above = popupInfo.popupPosition == com.lxj.xpopup.enums.PopupPosition.Top;
        float y = above ? viewTop - popupContainer.getHeight() : viewTop + popupInfo.atView.getHeight();
        popupContainer.setY(y + popupInfo.offsetY);
    }
}
