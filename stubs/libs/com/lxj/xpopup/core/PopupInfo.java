// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options a builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * This stub holds only these options. XPopup's PopupInfo carries many more, such as animation and
 * size settings.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isViewMode = false;
    public boolean keepScreenOn = false;
    public Boolean isMoveUpToKeyboard = true;
    public View atView;
    public PopupPosition popupPosition;
    public int offsetX;
    public int offsetY;
    public int shadowBgColor = 0x7F000000;
    public XPopupCallback xPopupCallback;
    public Lifecycle hostLifecycle;
}
