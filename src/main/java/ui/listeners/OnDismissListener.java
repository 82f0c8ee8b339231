/*
 * Single-method callback interface taking no arguments and returning nothing.
 */
package ui.listeners;

public interface OnDismissListener {
    void onDismiss();
}
