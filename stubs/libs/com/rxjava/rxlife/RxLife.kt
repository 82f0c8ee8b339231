// Stand-in for RxLife's life(owner) / lifeOnMain(owner): an Observable bound to a LifecycleOwner, disposed when the
// owner is destroyed; lifeOnMain also delivers on the main thread.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner)

fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(observeOn(ObservableLife.mainThread()), owner)
