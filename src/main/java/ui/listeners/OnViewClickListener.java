/*
 * Single-method callback that receives a non-null View and returns nothing.
 */
package ui.listeners;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface OnViewClickListener {

    public void onViewClick(@NotNull View view);

}
