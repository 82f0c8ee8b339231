package com.zt.commonlib.base

import android.app.Application
import callback.EmptyCallback
import callback.ErrorCallback
import callback.LoadingCallback
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV

/**
 * Base of the app's Application: holds the process-wide instance and sets up the key-value store
 * and the page-state service before the subclass reads them. The inits that need the user agreement are split into
 * onAgreementAccepted / onAgreementNotAccepted, which the subclass calls once it knows the answer.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so the rest of onCreate and the subclass can reach instance.
        sInstance = this
        Utils.init(this)
        // Runs before the subclass's code that follows super.onCreate(), so the store is ready
        // when that code reads it.
        MMKV.initialize(this)
        // The loading, empty and error pages every screen's page-state service can show.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }

    /**
     * The user agreement was accepted: inits that may only run with the user's consent go here.
     */
    open fun onAgreementAccepted() {
    }

    /**
     * The user agreement was not accepted yet: only inits that need no consent may run.
     */
    open fun onAgreementNotAccepted() {
    }

    companion object {
        /**
         * Null until onCreate; every getter throws IllegalStateException before then.
         */
        private var sInstance: BaseApplication? = null

        /**
         * The JvmName annotations keep these getters from clashing with getInstance() and
         * getInstanceRef() on the JVM.
         */
        val instance: BaseApplication
            @JvmName("instanceValue") get() = requireInstance()

        val instanceRef: BaseApplication
            @JvmName("instanceRefValue") get() = requireInstance()

        @JvmStatic
        fun getInstance(): BaseApplication = requireInstance()

        fun getInstanceRef(): BaseApplication = requireInstance()

        fun requireInstance(): BaseApplication =
            sInstance ?: throw IllegalStateException("BaseApplication is not created yet")
    }
}
