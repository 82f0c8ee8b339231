package app.common

import androidx.lifecycle.LifecycleCoroutineScope
import com.zt.commonlib.base.LoadResult
import com.zt.commonlib.network.ResponseThrowable
import errors.ErrorWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 处理后台线程请求、处理处理返回数据、统一处理结果 返回数据结果
 * @param T : Any 后台返回数据的泛型模板
 * @param block 后台网络请求调用
 * @param success 请求结果成功处理
 * @param error 请求结果:失败
 * @param complete 请求结果:完成
 * @param showLoading 请求结果:是否显示loading
 */
fun <T : Any> LifecycleCoroutineScope.extLaunchNoFilter(
    block: suspend CoroutineScope.() -> LoadResult<T>,
    success: (result: T) -> Unit,
    error: (throwable: Throwable) -> Unit = {},
    complete: () -> Unit = {},
    showLoading: Boolean = true
) = launchUI {
    // Only the request runs on the IO dispatcher; success, error and complete resume on the
    // dispatcher launchUI started on.
    handleException(
        { withContext(Dispatchers.IO) { block() } },
        { res ->
            executeResponse(res) { success(it) }
        },
        {
            error(it)
        },
        {
            complete()
        }
    )
}

/**
 * 处理后台线程请求、处理处理返回数据、统一处理结果 不返回数据结果
 * @param block 后台网络请求调用
 * @param error 请求结果:失败
 * @param complete 请求结果:完成
 * @param showLoading 请求结果:是否显示loading
 */
fun LifecycleCoroutineScope.extLaunchGo(
    block: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.(ErrorWrapper) -> Unit = {},
    complete: suspend CoroutineScope.() -> Unit = {},
    showLoading: Boolean = true
) = launchUI {
    handleException(
        { withContext(Dispatchers.IO) { block() } },
        { error(it) },
        { complete() }
    )
}

/**
 * 处理请求结果
 * @param response 响应体
 * @param block 成功回调
 */
private suspend fun <T : Any> executeResponse(
    response: LoadResult<T>,
    block: suspend CoroutineScope.(T) -> Unit
) {
    coroutineScope {
        if (response.isSuccess) {
            block(response.result())
        } else {
            // A failed LoadResult becomes a ResponseThrowable carrying its code and message, so
            // handleException sends it to the error callback like any other exception.
            throw ResponseThrowable(response.code, response.message)
        }
    }
}

/**
 * 处理请求结果
 * @param originRequest 原始请求
 * @param error 失败回调
 * @param complete 完成回调
 */
private suspend fun handleException(
    originRequest: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.(ErrorWrapper) -> Unit,
    complete: suspend CoroutineScope.() -> Unit
) {
    // coroutineScope gives the callbacks a CoroutineScope receiver and waits for any children they
    // start before returning.
    coroutineScope {
        try {
            originRequest()
        } catch (e: Throwable) {
            // complete still runs if the error callback itself throws, and that exception then
            // propagates after complete.
            try {
                error(ErrorWrapper(e))
            } finally {
                complete()
            }
            // Returning here keeps complete from running a second time.
            return@coroutineScope
        }
        complete()
    }
}

/**
 * 处理请求结果
 * @param originRequest 原始请求
 * @param success 成功回调
 * @param error 失败回调
 * @param complete 完成回调
 */
private suspend fun <T : Any> handleException(
    originRequest: suspend CoroutineScope.() -> LoadResult<T>,
    success: suspend CoroutineScope.(LoadResult<T>) -> Unit,
    error: suspend CoroutineScope.(Throwable) -> Unit,
    complete: suspend CoroutineScope.() -> Unit
) {
    coroutineScope {
        try {
            val result = originRequest()

            // Anything thrown here, including the ResponseThrowable from executeResponse, is
            // caught below and handed to error.
            success(result)
        } catch (e: Throwable) {
            try {
                error(e)
            } finally {
                complete()
            }
            return@coroutineScope
        }
        complete()
    }
}

/**
 * 将[block]的结果作为Flow发出
 * @param block 请求
 */
fun <T> extLaunchFlow(block: suspend () -> T): Flow<T> = flow {
    // block runs lazily, once per collection, so collecting the Flow twice repeats the request.
    emit(block())
}

/**
 * 处理协程
 * @param block
 */
fun LifecycleCoroutineScope.launchUI(
    block: suspend CoroutineScope.() -> Unit
) = launch {
    // Runs on the scope's own dispatcher and is cancelled with that lifecycle scope.
    block()
}
