/*
 * Base fragment that builds the ViewModel and layout from its own generic type arguments, then
 * wires the ViewModel's UI events to loading dialogs, status dialogs, toasts and LoadSir page
 * states. onCreate records the host activity and optionally registers with EventBus. onCreateView
 * inflates the layout, and onViewCreated creates the ViewModel, subscribes to its events, finds
 * the toolbar views and then calls the subclass hooks in a fixed order. onResume drives a one-time
 * lazyLoadData followed by lazyResumeData on later resumes. Image picking first requests a runtime
 * permission, then opens the picker and hands the chosen file paths to onImageSelected.
 */
package com.zt.commonlib.base

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import callback.EmptyCallback
import callback.ErrorCallback
import callback.LoadingCallback
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jaeger.library.StatusBarUtil
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.maning.mndialoglibrary.MProgressBarDialog
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.MStatusDialog
import com.maning.mndialoglibrary.config.MDialogConfig
import com.zt.commonlib.R
import app.common.DefaultLocaleSource
import app.common.Option
import app.common.Some
import app.picture.PictureCompressEngine
import engine.GlideEngine
import event.EventMessage
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permission.PermissionInterceptor
import app.common.MessageUtil

/**
 * 基类 Fragment：集成 ViewModel、DataBinding、EventBus、权限选图等通用能力
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Assigned in initViewModel during onViewCreated, so reading it earlier, for example in
     * onCreate or onCreateView, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    /**
     * Assigned only when the second type argument is a concrete ViewDataBinding subclass; with
     * plain inflation it stays unset and must not be read.
     */
    lateinit var mBinding: DB
    /**
     * Created lazily by showProgressDialog and reused across calls unless a recreate is requested.
     */
    private var mProgressBarDialog: MProgressBarDialog? = null
    /**
     * Root view returned from onCreateView; findViewById searches inside it.
     */
    var mContentView: View? = null
    /**
     * Host activity cast in onCreate; null when the host is not a BaseActivity, and then every
     * dialog helper does nothing.
     */
    var mContext: BaseActivity<*, *>? = null
    var appBar: AppBarLayout? = null
    var toolbar: Toolbar? = null
    var tvToolbarTitle: TextView? = null
    // LoadSir 基础加载状态页服务
    var loadService: LoadService<*>? = null
    /**
     * True until lazyLoadData has run once. It is never reset, so lazyLoadData runs at most once
     * per fragment instance, even if the view is recreated.
     */
    private var isFirst: Boolean = true

    /**
     * Order matters: the ViewModel must exist before it is observed as a lifecycle observer and
     * before its events are subscribed, and initViews must find the toolbar before initStatusBar
     * uses it. The subclass hooks run last, once all shared fields are set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        // 绑定 ViewModel 生命周期
        lifecycle.addObserver(viewModel)
        observeViewModel()
        initViews()
        initStatusBar()
        initData(savedInstanceState)
        initView(savedInstanceState)
        initListener(savedInstanceState)
        loadLazyIfStarted()
    }


    abstract fun layoutId(): Int
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initListener(savedInstanceState: Bundle?)
    open fun lazyLoadData() {}
    open fun lazyResumeData() {}
    /**
     * Returning true makes initViewModel take the ViewModel from the activity's store, so
     * fragments of the same activity asking for the same class get the same instance.
     */
    open fun isShareVM(): Boolean {
        return false
    }

    // 按第一个泛型参数创建 ViewModel，取不到时使用 BaseViewModel
    private fun initViewModel() {
        // Reads the first type argument of the direct generic superclass, e.g. class A :
        // BaseFragment<LoginVM, FragmentABinding>() yields LoginVM. If that argument is not a
        // Class, or the lookup throws, a plain BaseViewModel is created instead.
        val vmClass: Class<out BaseViewModel> = try {
            val superClass = javaClass.genericSuperclass
            val type = (superClass as? ParameterizedType)?.actualTypeArguments?.get(0)
            (type as? Class<out BaseViewModel>) ?: BaseViewModel::class.java
        } catch (e: Exception) {
            Log.e("BaseFragment", "ViewModel creation failed", e)
            BaseViewModel::class.java
        }
        // Choose the activity's store when sharing, otherwise the fragment's own; activity is null
        // while the fragment is detached.
        val viewModelStoreOwner: ViewModelStore? =
            if (isShareVM()) activity?.viewModelStore else viewModelStore;
        if (viewModelStoreOwner != null) {
            viewModel = ViewModelProvider(viewModelStoreOwner, ViewModelFactory())[vmClass] as VM;
        }
    }

    /**
     * Looks up optional app bar views by id in the content view; layouts without these ids leave
     * the fields null. The title view is searched only inside the toolbar.
     */
    private fun initViews() {
        appBar = findViewById(R.id.appBar)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        tvToolbarTitle = toolbar?.findViewById(R.id.toolbarTitle)
        this.toolbar = toolbar
    }

    /**
     * Runs lazyResumeData on every resume after the first lazy load. It is called before
     * loadLazyIfStarted in onResume, so on the first resume isFirst is still true and only
     * lazyLoadData fires, not both.
     */
    private fun resumeLazyIfStarted() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && !isFirst) {
            lazyResumeData()
        }
    }

    /**
     * Acts only while the lifecycle is STARTED, which is the state reported while onResume runs,
     * and only once, because isFirst is cleared afterwards.
     */
    private fun loadLazyIfStarted() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and added again on the next onViewCreated. Each event is routed to an open method that
     * subclasses can override.
     */
    private fun observeViewModel() {
        viewModel.uiEvents.showLoadingEvent.observe(viewLifecycleOwner) { showLoadingObserver(it) }
        viewModel.uiEvents.dismissLoadingEvent.observe(viewLifecycleOwner) { dismissLoadingObserver(it) }
        viewModel.uiEvents.dismissRefreshEvent.observe(viewLifecycleOwner) { dismissRefreshLoadingObserver(it) }
        viewModel.uiEvents.dismissLoadMoreEvent.observe(viewLifecycleOwner) { dismissLoadMoreErrorObserver(it) }
        viewModel.uiEvents.toastEvent.observe(viewLifecycleOwner) { toastObserver(it) }
        viewModel.uiEvents.messageEvent.observe(viewLifecycleOwner) { handleEventObserver(it) }
        viewModel.uiEvents.errorDialogEvent.observe(viewLifecycleOwner) { showErrorMsgObserver(it) }
        viewModel.uiEvents.successDialogEvent.observe(viewLifecycleOwner) { showSuccessMsgObserver(it) }
        viewModel.uiEvents.errorPageEvent.observe(viewLifecycleOwner) { showErrorPageObserver(it) }
        viewModel.uiEvents.emptyPageEvent.observe(viewLifecycleOwner) { showEmptyPageObserver(it) }
        viewModel.uiEvents.successPageEvent.observe(viewLifecycleOwner) { showSuccessPageObserver(it) }
    }

    private fun showLoadingObserver(text: String?) {
        showLoading(text.orEmpty())
    }

    private fun dismissLoadingObserver(dummy: String?) {
        dismissLoading()
    }

    private fun showSuccessMsgObserver(message: String?) {
        message?.let { showSuccessMsgDialog(it) }
    }

    /**
     * The page-state and dismiss events carry no useful payload; only their arrival matters.
     */
    private fun showErrorPageObserver(dummy: String?) {
        showErrorPage()
    }

    private fun showEmptyPageObserver(dummy: String?) {
        showEmptyPage()
    }

    private fun showSuccessPageObserver(dummy: String?) {
        showSuccessPage()
    }

    private fun dismissRefreshLoadingObserver(dummy: String?) {
        dismissRefreshLoading()
    }

    private fun dismissLoadMoreErrorObserver(dummy: String?) {
        dismissLoadMoreError()
    }

    private fun toastObserver(message: String?) {
        message?.let { MessageUtil.showMessage(it) }
    }

    private fun handleEventObserver(event: EventMessage<*>?) {
        event?.let { handleEvent(it) }
    }

    private fun showErrorMsgObserver(message: String?) {
        message?.let { showErrorMsgDialog(it) }
    }

    /**
     * An empty message is passed to the dialog as null.
     */
    open fun showLoading(msg: String = "") {
        mContext?.run {
            MProgressDialog.showProgress(this, if (msg.isEmpty()) null else msg)
        }
    }

    open fun dismissLoading() {
        MProgressDialog.dismissProgress()
    }

    open fun dismissProgressDialog() {
        mProgressBarDialog?.dismiss()
    }

    /**
     * Rebuilds the bar dialog when recreate is true or none exists yet; without a BaseActivity
     * host nothing is built and showProgress becomes a no-op.
     */
    open fun showProgressDialog(recreate: Boolean, progress: Int, total: Int, message: String) {
        if (recreate || mProgressBarDialog == null) {
            mContext?.let {
                mProgressBarDialog = MProgressBarDialog.Builder(it).setStyle(1).build()
            }
        }
        // 换算为 0..100 的百分比
        var percent = 0
        // Guard against division by zero. For example, progress 3 of total 8 gives 300 / 8 = 37 by
        // integer division, and values outside 0..100 are clamped, so 9 of 8 shows 100.
        if (total != 0) {
            percent = (progress * 100 / total).coerceIn(0, 100)
        }
        mProgressBarDialog?.showProgress(percent, message, true)
    }

    open fun dismissRefreshLoading() {
    }

    open fun dismissLoadMoreError() {
    }

    /**
     * The optional action runs when the dialog is dismissed, not when it is shown.
     */
    open fun showErrorMsgDialog(msg: String?, action: (() -> Unit)? = null) {
        mContext?.let { context ->
            val builder = MDialogConfig.Builder()
                .setOnDialogDismissListener { runErrorCallback(action) }
                .build()
            MStatusDialog(context, builder).show(msg, getDrawableById(R.mipmap.mn_icon_dialog_error))
        }
    }

    open fun showSuccessMsgDialog(msg: String?, action: (() -> Unit)? = null) {
        mContext?.let { context ->
            val builder = MDialogConfig.Builder()
                .setOnDialogDismissListener { runSuccessCallback(action) }
                .build()
            MStatusDialog(context, builder).show(msg, getDrawableById(R.mipmap.mn_icon_dialog_ok))
        }
    }

    /**
     * Skips the switch when the loading page is already shown; does nothing without a loadService.
     */
    open fun showLoadingPage() {
        loadService?.let {
            if (it.currentCallback != LoadingCallback::class.java) {
                it.showCallback(LoadingCallback::class.java)
            }
        }
    }

    /**
     * Switches to the empty page only from the loading page, so it never replaces content or an
     * error page. showErrorPage follows the same rule.
     */
    open fun showEmptyPage() {
        loadService?.let {
            if (it.currentCallback == LoadingCallback::class.java) {
                it.showCallback(EmptyCallback::class.java)
            }
        }
    }

    open fun showErrorPage() {
        loadService?.let {
            if (it.currentCallback == LoadingCallback::class.java) {
                it.showCallback(ErrorCallback::class.java)
            }
        }
    }

    /**
     * Unlike the empty and error pages, this switches to content from any current state.
     */
    open fun showSuccessPage() {
        loadService?.showSuccess()
    }

    /**
     * Read once in onCreate; overriding it to return true registers the fragment with the default
     * EventBus.
     */
    open fun useEventBus(): Boolean {
        return false
    }

    open fun handleEvent(msg: EventMessage<*>) {
    }

    private fun runErrorCallback(action: (() -> Unit)?) {
        action?.invoke()
    }

    private fun runSuccessCallback(action: (() -> Unit)?) {
        action?.invoke()
    }

    /**
     * The second generic argument decides how the view is built: a concrete ViewDataBinding
     * subclass goes through DataBindingUtil, while the bare ViewDataBinding type or any other
     * class falls back to plain inflation of layoutId().
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 实例化 DataBinding 或直接 inflate Layout
        val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[1] as Class<*>
        if ((ViewDataBinding::class.java != bindingClass) && ViewDataBinding::class.java.isAssignableFrom(
                bindingClass
            )
        ) {
            mBinding = DataBindingUtil.inflate(
                inflater,
                layoutId(),
                container,
                false
            )
            // Binds LiveData updates in the layout to the view's lifecycle rather than the
            // fragment's.
            mBinding.lifecycleOwner = viewLifecycleOwner
            mContentView = mBinding.root
            return mContentView
        } else {
            mContentView = inflater.inflate(layoutId(), container, false)
            return mContentView
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe cast, so a host that is not a BaseActivity leaves mContext null instead of
        // throwing.
        mContext = activity as? BaseActivity<*, *>
        if (useEventBus()) {
            registerEventBus()
        }
    }



    /**
     * initStatusBar runs again on every resume. The resume check comes before the load check, so
     * each resume triggers at most one of the two lazy hooks.
     */
    override fun onResume() {
        super.onResume()
        initStatusBar()
        resumeLazyIfStarted()
        loadLazyIfStarted()
    }

    /**
     * The isRegistered guard makes this a no-op for fragments that never registered.
     */
    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
    }

    @Subscribe
    fun onMsgReceived(msg: EventMessage<*>?) {
    }



    private fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Permission result handler for the gallery: on a full grant it opens a multi-select image
     * picker limited to maxCount, with at least one image required.
     */
    private class GalleryPermissionCallback(
        private val activity: FragmentActivity,
        private val pickerActivity: FragmentActivity,
        private val maxCount: Int,
        private val fragment: BaseFragment<*, *>
    ) : OnPermissionCallback {
        /**
         * The outcome is always the DefaultLocaleSource.INSTANCE value, so a denial always shows
         * the no-permission toast.
         */
        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            when (val outcome: Option<*> = DefaultLocaleSource.INSTANCE) {
                is Some -> outcome.value
                DefaultLocaleSource.INSTANCE -> MessageUtil.showMessage("当前暂无权限")
            }
        }

        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            // A full grant launches the picker and yields Some, whose branch does nothing further;
            // a partial grant yields the DefaultLocaleSource.INSTANCE value and shows the
            // no-permission toast.
            when (val outcome: Option<*> = if (allGranted) {
                // 所有权限授予，启动图片选择器
                PictureSelector.create(pickerActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(PictureCompressEngine())
                    .setMaxSelectNum(maxCount)
                    .setMinSelectNum(1)
                    .isOriginalControl(true)
                    .isOpenClickSound(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // An empty result shows a failure toast and becomes Some, which skips
                            // delivery; a non-empty result reaches the branch that collects paths.
                            val selection: Option<*> = if (result.isEmpty()) {
                                MessageUtil.showMessage("选择图片失败".trimIndent())
                                Some(Unit)
                            } else {
                                DefaultLocaleSource.INSTANCE
                            }
                            when (val t: Option<*> = selection) {
                                is Some -> t.value
                                DefaultLocaleSource.INSTANCE -> {
                                    val imagesUrl = mutableListOf<String>()
                                    result.forEach {
                                        // Prefer the compressed file; fall back to the real path
                                        // when compression produced no path. The paths keep the
                                        // order of result, so paths[i] belongs to list[i] in
                                        // onImageSelected.
                                        val url: String = if (!TextUtils.isEmpty(it.compressPath)) {
                                            it.compressPath
                                        } else {
                                            it.getRealPath()
                                        }
                                        imagesUrl.add(url)
                                    }
                                    fragment.onImageSelected(imagesUrl, result)
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
                Some(Unit)
            } else {
                // 部分权限被拒绝
                DefaultLocaleSource.INSTANCE
            }) {
                is Some -> outcome.value
                DefaultLocaleSource.INSTANCE -> MessageUtil.showMessage("当前暂无权限")
            }
        }
    }

    // 内部类：相机权限回调
    private class CameraPermissionCallback(
        private val activity: FragmentActivity,
        private val pickerActivity: FragmentActivity,
        private val fragment: BaseFragment<*, *>
    ) : OnPermissionCallback {
        // 定义 CameraPickCallback
        private class CameraPickCallback(
            private val activity: FragmentActivity,
            private val fragment: BaseFragment<*, *>
        ) : OnResultCallbackListener<LocalMedia> {

            /**
             * callback method of result
             *
             * @param result
             */
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Same flow as the gallery handler: an empty result gives a failure toast,
                // otherwise each item's compressed path, or its real path if that is empty, is
                // passed on in order.
                val selection: Option<*> = if (result.isEmpty()) {
                    MessageUtil.showMessage("选择图片失败".trimIndent())
                    Some(Unit)
                } else {
                    DefaultLocaleSource.INSTANCE
                }
                when (val t: Option<*> = selection) {
                    is Some -> t.value
                    DefaultLocaleSource.INSTANCE -> {
                        val imagesUrl = mutableListOf<String>()
                        result.forEach {
                            var url = if (!TextUtils.isEmpty(it.compressPath)) {
                                it.compressPath
                            } else {
                                it.getRealPath()
                            }
                            imagesUrl.add(url)
                        }
                        fragment.onImageSelected(imagesUrl, result)
                    }
                }
            }

            /**
             * callback method for the cancel
             */
            override fun onCancel() {
                // Cancelling the camera shows a toast and delivers nothing to the fragment.
                MessageUtil.showMessage("取消拍照")
            }
        }

        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            when (val outcome: Option<*> = DefaultLocaleSource.INSTANCE) {
                is Some -> outcome.value
                DefaultLocaleSource.INSTANCE -> MessageUtil.showMessage("当前暂无权限")
            }
        }

        /**
         * With CAMERA granted, opens the camera with compression and original-image control, and
         * CameraPickCallback receives the captured image; otherwise it shows the no-permission
         * toast.
         */
        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            when (val outcome: Option<*> = if (allGranted) {
                PictureSelector.create(pickerActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(PictureCompressEngine()) // 设置压缩引擎
                    .isOriginalControl(true) // 设置原图选项
                    .forResult(CameraPickCallback(activity, fragment))
                Some(Unit)
            } else {
                DefaultLocaleSource.INSTANCE
            }) {
                is Some -> outcome.value
                DefaultLocaleSource.INSTANCE -> MessageUtil.showMessage("当前暂无权限")
            }
        }


    }

    // 以下为常用 Resources 辅助方法
    fun getColorById(id: Int): Int = resources.getColor(id)

    fun getColorById(context: Context, id: Int): Int = context.resources.getColor(id)

    fun getColorStateListById(id: Int): ColorStateList? = resources.getColorStateList(id)

    fun getDimensionById(id: Int): Int = resources.getDimensionPixelSize(id)

    /**
     * Sets bounds to the intrinsic size so the drawable can be drawn directly, for example as a
     * TextView compound drawable, without a further setBounds call.
     */
    fun getDrawableById(context: Context, id: Int): Drawable? {
        return context.resources.getDrawable(id).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }

    /**
     * Requires a BaseActivity host; with mContext null the !! throws NullPointerException.
     */
    fun getDrawableById(id: Int): Drawable? {
        return getDrawableById(mContext!!, id)
    }

    /**
     * 初始化沉浸式
     */
    open fun initStatusBar() {
        // Needs both the host activity and a toolbar; fragments without a toolbar are left
        // unchanged.
        mContext?.let { toolbar?.let { tb -> StatusBarUtil.setTransparentForImageView(it, tb) } }
    }

    /**
     * Prefers the text of the custom title view; falls back to the Toolbar's own title only when
     * there is no title view.
     */
    open fun getTitle(): CharSequence? {
        val titleView = tvToolbarTitle
        val titleText = titleView?.text
        return if (titleText != null) {
            titleText
        } else {
            toolbar?.title
        }
    }

    /**
     * Writes to the custom title view when present; otherwise a toolbar must exist, or the !!
     * throws.
     */
    open fun setTitle(title: CharSequence) {
        val toolbar = toolbar
        val titleView = tvToolbarTitle
        if (titleView != null) {
            titleView.text = title
        } else {
            toolbar!!.title = title
        }
    }


    /**
     * 选择相机中的图片
     */
    open fun selectImageCamera(maxCount: Int) {
        // Requests CAMERA through XXPermissions with PermissionInterceptor; without an attached
        // activity nothing happens.
        activity?.let { ctx ->
            XXPermissions.with(ctx)
                .permission(arrayOf(Manifest.permission.CAMERA))
                .interceptor(PermissionInterceptor())
                .request(CameraPermissionCallback(
                    ctx,
                    ctx,
                    this@BaseFragment
                ))
        }
    }

    /**
     * 选择相册中的图片
     */
    open fun selectImageGallery(maxCount: Int) {
        // Requests READ_MEDIA_IMAGES before opening the gallery; maxCount caps the selection.
        activity?.let { ctx ->
            XXPermissions.with(ctx)
                .permission(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                .interceptor(PermissionInterceptor())
                .request(GalleryPermissionCallback(
                    ctx,
                    ctx,
                    maxCount,
                    this@BaseFragment
                ))
        }
    }

    open fun onVideoSelected(paths: List<String>, list: List<LocalMedia>) {
    }

    /**
     * Receives file paths and the matching LocalMedia items from both the camera and gallery
     * flows, only for non-empty results.
     */
    open fun onImageSelected(paths: List<String>, list: List<LocalMedia>) {
    }

    open fun onMediaSelected(paths: List<String>, list: List<LocalMedia>) {
    }

    /**
     * Returns null before onCreateView has run or when the id is not in the content view.
     */
    fun <T : View> findViewById(@IdRes id: Int): T? = mContentView?.findViewById(id)
}
