package com.alneza.huitun.config

import com.maning.mndialoglibrary.MProgressDialog
import errors.ErrorWrapper
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer of the VIP-state request: closes the loading indicator the request opened (when
 * showLoading is true) and shows the error.
 */
class VipStateErrorHandler(val showLoading: Boolean) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (showLoading) {
            MProgressDialog.dismissProgress()
        }
        ErrorWrapper(throwable).show()
    }
}

/**
 * Error consumer of the user-info request made to refresh the profile: closes the loading
 * indicator and shows the error.
 */
object UserInfoErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        MProgressDialog.dismissProgress()
        ErrorWrapper(throwable).show()
    }
}

/**
 * Error consumer of the user-info request made because nothing was cached: closes the loading
 * indicator and shows the error.
 */
object UserInfoNetErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        MProgressDialog.dismissProgress()
        ErrorWrapper(throwable).show()
    }
}
