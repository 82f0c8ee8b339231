/*
 * Popup callback that first runs the base dismiss handling and then cancels every RxHttp request
 * tagged for the home draw-detail poll.
 */
package app.config;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

import rxhttp.RxHttpPlugins;

public final class DrawLoadingPopupListener extends SimpleCallback {
    @Override
    public void onDismiss(BasePopupView basePopupView) {
        super.onDismiss(basePopupView);
        RxHttpPlugins.cancelAll("getCreateDrawWorkDetail_Home_Poll");
    }
}
