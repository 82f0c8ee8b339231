package app.config;

import com.lxj.xpopup.core.BasePopupView;

import jh.i_2;

import poll.PollTasks;

/**
 * Popup listener that stops home detail polling when the popup is dismissed.
 */
public final class DrawLoadingPopupListener extends i_2 {
    @Override
    public void g(BasePopupView basePopupView) {
        super.g(basePopupView);
        // The task name must match the one used to start the poll, or polling keeps running after
        // the popup closes.
        PollTasks.cancel("getCreateDrawWorkDetail_Home_Poll");
    }
}
