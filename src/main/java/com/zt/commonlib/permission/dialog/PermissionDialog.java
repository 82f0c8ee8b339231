/*
 * Shows a centered XPopup dialog whose text is the permission description passed in, and reports
 * its closing through a callback. Its views are looked up lazily, so they resolve only when
 * onCreate first reads them, after the popup content exists. A tap anywhere on the root layout
 * dismisses the dialog, and onDismiss then runs the callback.
 */
package com.zt.commonlib.permission.dialog;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zt.commonlib.R;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class PermissionDialog extends CenterPopupView {

    public final String permissionDescription;

    public final Function0<Unit> dismissCallback;

    /**
     * Resolved on first getValue, which onCreate triggers only after super.onCreate has inflated
     * the layout.
     */
    public final Lazy messageView = LazyKt.lazy(
            () -> (TextView) PermissionDialog.this.findViewById(R.id.tv_permission_description_message));

    public final Lazy layoutRoot = LazyKt.lazy(
            () -> (FrameLayout) PermissionDialog.this.findViewById(R.id.layout_root));

    public PermissionDialog(
            Context context,
            String mPermissionDescription,
            Function0<Unit> dis) {
        super(context);
        permissionDescription = mPermissionDescription;
        dismissCallback = dis;
    }

    public final Function0<Unit> getDis() {
        return this.dismissCallback;
    }

    private final TextView getTv_permission_description_message() {
        return (TextView) messageView.getValue();
    }

    private final FrameLayout getLayout_root() {
        return (FrameLayout) layoutRoot.getValue();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.permission_description_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getTv_permission_description_message().setText(permissionDescription);
        getLayout_root().setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Invoked without a null check, so the callback given to the constructor must be non-null.
        dismissCallback.invoke();
    }
}
