// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces): a popup's life from creation to dismissal.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** True when the callback handled the back key itself. */
    boolean onBackPressed(BasePopupView popupView);

    void onClickOutside(BasePopupView popupView);
}
