// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): the outcome of a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** [permissions] were granted; [allGranted] when they are all that was asked for. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** [permissions] were refused; [doNotAskAgain] when the system will no longer ask for them. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
