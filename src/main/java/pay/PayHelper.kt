package pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

/**
 * Alipay: hands the order string from the backend to the Alipay client off the main thread and
 * gives its resultStatus (9000 = paid) and memo back on the main thread.
 */
object PayHelper {

    fun pay(activity: Activity, orderInfo: String?, callback: (Int, String) -> Unit) {
        // The main looper, so the callback runs on the main thread whatever thread pay was called
        // from.
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            // payV2 blocks until the payment UI finishes, hence the extra thread; a null order
            // becomes "".
            val result = PayTask(activity).payV2(orderInfo ?: "", true)
            // Missing or non-numeric status becomes -1.
            val status = result["resultStatus"]?.toIntOrNull() ?: -1
            val memo = result["memo"] ?: ""
            mainHandler.post { callback(status, memo) }
        }.start()
    }
}
