// Stand-in for MNProgressHUD's OnDialogDismissListener (com.maning.mndialoglibrary.listeners): called when a dialog has gone.
package com.maning.mndialoglibrary.listeners;

public interface OnDialogDismissListener {
    void onDismiss();
}
