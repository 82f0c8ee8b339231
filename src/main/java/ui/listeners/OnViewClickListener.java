package ui.listeners;

import android.view.View;

import uu.d_2;

/**
 * Callback for a click on a single view; the view argument is the one that was clicked.
 */
public interface OnViewClickListener {

    public void onViewClick(@d_2 View view);

}
