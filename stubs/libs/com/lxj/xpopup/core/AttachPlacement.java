// Part of the XPopup stand-in (com.lxj.xpopup.core): places an attached popup's content beside its view.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

final class AttachPlacement {

    private AttachPlacement() {
    }

    /** Moves [content], a child of [popup], next to popupInfo.atView on the side popupInfo.popupPosition names. */
    static void place(BasePopupView popup, View content, boolean fullWidth) {
        PopupInfo info = popup.popupInfo;
        if (info == null || info.atView == null) {
            return;
        }
        int[] popupLocation = new int[2];
        popup.getLocationOnScreen(popupLocation);
        int[] viewLocation = new int[2];
        info.atView.getLocationOnScreen(viewLocation);
        int viewLeft = viewLocation[0] - popupLocation[0];
        int viewTop = viewLocation[1] - popupLocation[1];
        PopupPosition position = info.popupPosition;
        if (position == null) {
            // below the view unless there is more room above it
            position = viewTop + info.atView.getHeight() / 2 > popup.getHeight() / 2 ? PopupPosition.Top : PopupPosition.Bottom;
        }
        float x;
        float y;
        switch (position) {
            case Top:
                x = fullWidth ? 0 : viewLeft;
                y = viewTop - content.getHeight();
                break;
            case Left:
                x = viewLeft - content.getWidth();
                y = viewTop;
                break;
            case Right:
                x = viewLeft + info.atView.getWidth();
                y = viewTop;
                break;
            case Bottom:
            default:
                x = fullWidth ? 0 : viewLeft;
                y = viewTop + info.atView.getHeight();
                break;
        }
        if (!fullWidth) {
            x = Math.max(0, Math.min(x + info.offsetX, popup.getWidth() - content.getWidth()));
        }
        content.setX(x);
        content.setY(y + info.offsetY);
    }
}
