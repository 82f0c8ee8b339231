/*
 * Single callback with no arguments and no result, so it can be given as a lambda.
 */
package ui.callback;

public interface DismissListener {

    void onDismiss();

}
