// Stand-in for MNProgressHUD's MDialogConfig (com.maning.mndialoglibrary.config): options of the HUD dialogs.
package com.maning.mndialoglibrary.config;

import com.maning.mndialoglibrary.listeners.OnDialogDismissListener;

public class MDialogConfig {

    public OnDialogDismissListener onDialogDismissListener;

    public static class Builder {
        private final MDialogConfig config = new MDialogConfig();

        public Builder setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
            config.onDialogDismissListener = onDialogDismissListener;
            return this;
        }

        public MDialogConfig build() {
            return config;
        }
    }
}
