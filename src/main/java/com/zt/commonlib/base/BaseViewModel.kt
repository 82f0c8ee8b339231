/*
 * Gives view models one way to run coroutine work in viewModelScope while sending loading state to
 * the UI. A request posts showLoadingEvent, runs the caller's block, routes failures to an error
 * callback, and then posts dismissLoadingEvent and runs a completion callback. launchRequest hands
 * the work to launchUI and runRequest, while launchRawRequest does its own try/catch and passes a
 * typed LoadResult on. All UI signals live in one lazily created UiEvents holder reached through
 * uiEvents.
 */
package com.zt.commonlib.base

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import event.EventMessage
import livedata.SingleLiveEvent
import java.util.concurrent.CancellationException
import errors.ErrorWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The application comes from Utils.getApp(), so subclasses can be built without passing an
 * Application.
 */
open class BaseViewModel : AndroidViewModel(Utils.getApp()), LifecycleObserver {

    /**
     * Each event is created only when first read, so events no screen observes are never built.
     */
    inner class UiEvents {
        val showLoadingEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }//显示加载框
        val dismissLoadingEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }//隐藏加载框
        val dismissRefreshEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }//显示错误信息
        val dismissLoadMoreEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }//取消，销毁错误页面
        val toastEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }//显示重试界面
        val messageEvent: SingleLiveEvent<EventMessage<*>> by lazy { SingleLiveEvent<EventMessage<*>>() }//结果通知
        val errorDialogEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }//显示空界面
        val successDialogEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }//隐藏空界面
        //显示提示语
        val errorPageEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        //隐藏提示语
        val emptyPageEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        //显示成功提示
        val showSuccess: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        //显示失败提示
        val successPageEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    }


    /**
     * ## 启动挂起函数 - 加载中，请求完成，错误和成功回调
     * @param block 挂起代码块
     * @param error 错误回调 - 在请求代码块抛出异常时执行
     * @param complete 完成回调 - 在请求代码块执行完毕时执行
     * @param showLoading Boolean 是否显示加载框
     * @return [Job] Job对象
     */
    fun launchRequest(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ErrorWrapper) -> Unit = {},
        complete: suspend CoroutineScope.() -> Unit = {},
        showLoading: Boolean = true, ): Job {
        // Posted before the coroutine is launched, so the loading signal goes out even if the job
        // is cancelled before its body runs.
        if (showLoading) {
            uiEvents.showLoadingEvent.postValue("")
        }
        return launchUI {  // 使用协程作用域
            // 在IO线程取出请求代码块，随后在当前协程中执行
            val request =  withContext(Dispatchers.IO) { block }
            // Dismissal sits in the complete callback, which runRequest runs in finally, so the
            // loading box is hidden after success, error or cancellation alike.
            runRequest(request, error) {
                if (showLoading) {
                    uiEvents.dismissLoadingEvent.postValue("")
                }
                complete()
            }
        }
    }

    /**
     * ## 启动协程代码块[Dispatchers.Main]线程运行
     * @param block 挂起代码块
     * @return [Job]
     */
    fun launchUI(
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.launch { block() }

    /**
     * ## 启动[Flow]
     * @param block suspend () -> T
     * @return [Flow<T>]
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> {
        // Cold flow: block runs again for every collector and emits exactly one value, and an
        // exception from block reaches the collector.
        return flow { emit(block()) }
    }

    /**
     * ## 2: 启动裸挂起函数(直接返回[LoadResult])
     * @param block 挂起代码块 - 在 [IO] 中运行
     * @param onSuccess 成功回调 - 在请求代码块返回结果时执行
     * @param onError 错误回调 - 在请求代码块抛出异常时执行
     * @param onComplete 完成回调 - 在请求代码块执行完毕时执行
     * @param showLoading Boolean 是否显示加载框 - [UiEvents.showLoading]
     * @return Job
     */
    fun <T> launchRawRequest(
        block: suspend CoroutineScope.() -> LoadResult<T>,
        onSuccess: (LoadResult<T>) -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {},
        showLoading: Boolean = true, ): Job {
        // Unlike launchRequest, the loading event is posted inside the coroutine, so nothing is
        // posted if the job is cancelled before it starts.
        return viewModelScope.launch {
            // 发送开始请求事件
            if (showLoading) {
                uiEvents.showLoadingEvent.postValue("")
            }
            try {
                // 在IO线程加载数据
                val result = withContext(Dispatchers.IO) { block.invoke(this) }
                // onSuccess is inside the try, so an exception it throws is also passed to
                // onError.
                onSuccess.invoke(result)
            } catch (e: Throwable) {
                // Catches every Throwable, including cancellation, and does not rethrow it.
                onError.invoke(e)
            } finally {
                // 隐藏加载动画
                if (showLoading) {
                    uiEvents.dismissLoadingEvent.postValue("")
                }
                // Runs after dismissal on every path. For example, if block throws, the order is
                // onError, then dismissLoadingEvent, then onComplete.
                onComplete.invoke()
            }
        }
    }


    suspend fun runRequest(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ErrorWrapper) -> Unit,
        complete: suspend CoroutineScope.() -> Unit,
    ) {
        // block and complete get this scope as receiver, and coroutineScope returns only after
        // coroutines they launch finish, which can be after complete has already run.
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                // Cancellation is logged and swallowed rather than reported, and any other failure
                // is wrapped in ErrorWrapper for the error callback.
                if (e !is CancellationException) error(ErrorWrapper(e))
                else LogUtils.d("BaseViewModel","Request cancelled: ${e.message}")
            } finally {
                complete()
            }
        }
    }



    /**
     * Lazy, so the UiEvents holder is created on first access, whether from the view model or from
     * an observer.
     */
    val uiEvents by lazy { UiEvents() }
}
