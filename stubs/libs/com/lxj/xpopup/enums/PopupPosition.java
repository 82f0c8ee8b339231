// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums): the side of its view an attached popup shows on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
