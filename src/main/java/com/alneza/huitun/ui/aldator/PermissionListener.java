/*
 * Handles the result of the RECORD_AUDIO request made by AldaTorCreationActivity: a full grant
 * moves its pager to the second page with animation, and anything else shows a no-permission
 * message.
 */
package com.alneza.huitun.ui.aldator;

import androidx.fragment.app.FragmentActivity;

import com.alneza.huitun.R;

import java.util.List;

import app.common.MessageUtil;

import com.hjq.permissions.OnPermissionCallback;

public final class PermissionListener implements OnPermissionCallback {
    /**
     * The activity is cast to AldaTorCreationActivity in every callback, so it must be one.
     */
    public final FragmentActivity $activity;

    public PermissionListener(FragmentActivity fragmentActivity) {
        this.$activity = fragmentActivity;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        MessageUtil.showMessage(((AldaTorCreationActivity) this.$activity).getString(R.string.text_toast_no_permission));
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // Only a full grant advances; a partial grant gets the same message as a denial.
        if (allGranted) {
            AldaTorCreationActivity.getBinding((AldaTorCreationActivity) this.$activity).pager.setCurrentItem(1, true);
        } else {
            MessageUtil.showMessage(((AldaTorCreationActivity) this.$activity).getString(R.string.text_toast_no_permission));
        }
    }
}
