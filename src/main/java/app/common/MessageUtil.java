/*
 * Shows a short toast for a message and does nothing when the message is null.
 */
package app.common;

import org.jetbrains.annotations.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public final class MessageUtil {
    public static final void showMessage(@Nullable String message) {
        if (message != null) {
            ToastUtils.showShort(message);
        }
    }
}
