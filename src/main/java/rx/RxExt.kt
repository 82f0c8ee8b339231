package rx

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ThreadUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable

/**
 * Delivers on the main thread and disposes the subscription when [owner] is destroyed.
 */
fun <T : Any> Observable<T>.bindLifecycle(owner: LifecycleOwner): ObservableLife<T> = lifeOnMain(owner)

/**
 * As [bindLifecycle], with the loading dialog shown from subscription until the stream ends.
 */
fun <T : Any> Observable<T>.bindLoading(activity: FragmentActivity): ObservableLife<T> =
    doOnSubscribe { ThreadUtils.runOnUiThread { MProgressDialog.showProgress(activity) } }
        .doFinally { ThreadUtils.runOnUiThread { MProgressDialog.dismissProgress() } }
        .lifeOnMain(activity)
