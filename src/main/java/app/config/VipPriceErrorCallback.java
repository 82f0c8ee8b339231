package app.config;

import app.common.DefaultLocaleSource;
import app.common.Some;

import errors.ErrorWrapper;
import errors.OnError;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Error handler for the member price request. When the flag is true it dismisses the progress
 * dialog the caller opened, and in every case it then shows the error through ErrorWrapper. It
 * never calls the caller's block.
 */
public final class VipPriceErrorCallback implements OnError {
    public final Boolean showLoading;

    public VipPriceErrorCallback(final Boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    public final void onError(@NotNull ErrorWrapper errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "error");
        Boolean bool = this.showLoading;
        if (bool != null) {
            if (bool.booleanValue()) {
                com.maning.mndialoglibrary.MProgressDialog.dismissProgress();
                Some some = new Some(Unit.INSTANCE);
            } else {
                DefaultLocaleSource defaultLocaleSource = DefaultLocaleSource.INSTANCE;
            }
        }
        errorWrapper.show();
    }
}
