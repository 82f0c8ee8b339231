package rx

import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.ObservableLife
import io.reactivex.rxjava3.core.Observable

/** bindLifecycle in the call forms some screens use: the result on the main thread, disposed with [owner]. */
object Rx {
    /**
     * These four names all do the same as bindLifecycle: main-thread delivery, disposed with
     * owner.
     */
    @JvmStatic
    fun <T : Any> bindLife(observable: Observable<T>, owner: LifecycleOwner): ObservableLife<T> = observable.bindLifecycle(owner)

    @JvmStatic
    fun <T : Any> bindOnUi(observable: Observable<T>, owner: LifecycleOwner): ObservableLife<T> = observable.bindLifecycle(owner)

    @JvmStatic
    fun <T : Any> bindLifecycle(observable: Observable<T>, owner: LifecycleOwner): ObservableLife<T> = observable.bindLifecycle(owner)

    @JvmStatic
    fun <T : Any> lifeOnMain(observable: Observable<T>, owner: LifecycleOwner): ObservableLife<T> = observable.bindLifecycle(owner)
}

/**
 * Aliases so that code written against either name compiles against Rx.
 */
typealias RxHelper = Rx
typealias RxUtils = Rx
