// Stand-in for XPopup (com.lxj.xpopup): how a popup appears; NoAnimation turns the window animation off.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * This enum has only this value, while XPopup's enum also lists many scale, translate and
     * scroll animations.
     */
    NoAnimation
}
