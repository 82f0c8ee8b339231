/*
 * Serves as the base Activity that sets up a data-binding layout, a ViewModel chosen from the
 * subclass's generic arguments, a toolbar and the status bar, then calls the subclass hooks
 * initData, initView and initListener, in that order, from onCreate. ViewModel UI events and
 * optional sticky EventBus messages are routed into overridable methods such as showLoading, the
 * LoadService page switches and handleEvent. Image picking first requests a runtime permission; a
 * nested listener then opens the picture selector, and its result callback turns the chosen media
 * into file paths for onImageSelected. onResume drives a one-time lazyLoadData and then
 * lazyResumeData on later resumes, while onDestroy undoes EventBus registration, the binding and
 * the progress dialog.
 */
package com.zt.commonlib.base

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zt.commonlib.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jaeger.library.StatusBarUtil
import com.kingja.loadsir.core.LoadService
import com.maning.mndialoglibrary.MProgressBarDialog
import com.maning.mndialoglibrary.MProgressDialog
import com.maning.mndialoglibrary.MStatusDialog
import com.maning.mndialoglibrary.config.MDialogConfig
import app.picture.PictureCompressEngine
import app.picture.PictureCropEngine
import engine.GlideEngine
import event.EventMessage
import app.common.MessageUtil
import language.LanguageManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permission.PermissionInterceptor
import callback.EmptyCallback
import callback.ErrorCallback
import callback.LoadingCallback
import java.lang.reflect.ParameterizedType

/**
 * 业务逻辑，提供一些常用功能，比如初始化泛型、初始化toolbar、数据适配等动作
 *
 * */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    /**
     * Only assigned when the second type argument is a concrete ViewDataBinding subclass;
     * otherwise it stays uninitialized and reading it throws, which is why onDestroy checks
     * isInitialized.
     */
    lateinit var mBinding: DB

    /**
     * Starts true and is cleared by dispatchLazyLoad after the first lazyLoadData call, so later
     * resumes go to lazyResumeData instead.
     */
    private var isFirst = true

    /**
     * Assigned in initViewModel, called from initBinding, so anything in onCreate that reads it
     * must run after initBinding.
     */
    lateinit var viewModel: VM

    val mContext: Context by lazy { this }

    val mActivity: BaseActivity<VM, DB> by lazy { this }

    /**
     * Holds the dialog built by the last showProgressDialog call with show set to true; calls with
     * show false reuse it, and onDestroy dismisses and clears it.
     */
    private var mProgressBarDialog: MProgressBarDialog? = null

    /**
     * While null, showLoadingPage, showSuccessPage, showEmptyPage and showErrorPage all return
     * without doing anything.
     */
    @JvmField protected var loadService: LoadService<*>? = null

    private var appBar: AppBarLayout? = null

    @JvmField protected var toolbar: Toolbar? = null

    /**
     * Looked up again from the toolbar on every setTitle call, so a value passed to
     * setTvToolbarTitle is replaced the next time the title changes.
     */
    private var tvToolbarTitle: TextView? = null


    /**
     * 获取布局 ID
     */
    abstract fun layoutId(): Int

    /**
     * 初始化数据（接收 Intent、Bundle 等）
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 初始化视图（View 查找、适配器、RecyclerView 设置等）
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化监听器（点击事件、ViewModel 观察者绑定等）
     */
    abstract fun initListener(savedInstanceState: Bundle?)


    /**
     * 是否使用 EventBus（默认否）
     */
    open fun useEventBus(): Boolean = false

    /**
     * EventBus 消息处理（子类可重写）
     */
    open fun handleEvent(msg: EventMessage<*>) {}

    /**
     * 点击输入框以外区域时是否隐藏键盘（默认否）
     */
    open fun useClickHidKeyboard(): Boolean = false


    // 根据第一个泛型参数创建 ViewModel，取不到时使用 BaseViewModel
    fun initViewModel() {
        // Reads the type arguments of this class's direct generic superclass, so a subclass must
        // extend BaseActivity with explicit type arguments for its own ViewModel to be found.
        val viewModelClass = try {
            val superClass = javaClass.genericSuperclass
            val parameterizedType = superClass as? ParameterizedType
            // If the superclass is not parameterized, or the first argument is not a plain Class
            // (for example a type variable), the safe casts yield null and BaseViewModel is used.
            parameterizedType?.actualTypeArguments?.get(0) as? Class<VM> ?: BaseViewModel::class.java
        } catch (e: Exception) {
            Log.e("BaseActivity", "ViewModel creation failed", e)
            BaseViewModel::class.java
        }

        // Because the provider is scoped to this activity, the same ViewModel instance is returned
        // again when the activity is recreated by a configuration change.
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(viewModelClass) as VM
    }

    fun initToolbar() {
        // A layout without a view with id toolbar returns here, so appBar stays null, no support
        // action bar is set and the title extra is not applied to a toolbar.
        toolbar = findViewById(R.id.toolbar) ?: return
        appBar = findViewById(R.id.appBar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            // Shows the up arrow, whose click onOptionsItemSelected turns into onBackPressed.
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Assigning title goes through the overridden setTitle, which writes into the toolbarTitle
        // TextView if the toolbar has one and into the toolbar's own title otherwise; a missing
        // "title" extra gives an empty title.
        title = intent.getStringExtra("title") ?: ""
    }

    /**
     * 第二个泛型参数是具体的 ViewDataBinding 子类时使用 DataBinding 设置布局，否则直接设置布局
     */
    fun initBinding() {
        // Unlike initViewModel this uses a hard cast and an index of 1, so a direct superclass
        // without at least two type arguments throws here during onCreate.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        // Declaring the bare ViewDataBinding type as DB selects the plain setContentView branch,
        // which leaves mBinding unassigned.
        if (ViewDataBinding::class.java != type && ViewDataBinding::class.java.isAssignableFrom(type)) {
            mBinding = DataBindingUtil.setContentView(this, layoutId())
            // Setting the lifecycle owner lets LiveData used in binding expressions update the
            // views while the activity is active.
            mBinding.lifecycleOwner = this
        } else {
            setContentView(layoutId())
        }
        // Runs after the content view is set, and before onCreate adds the ViewModel as a
        // lifecycle observer and observes its events.
        initViewModel()
    }


    /**
     * 是否触摸事件在文本编辑框之外。
     * @param v 事件响应视图
     * @param event 事件本身
     * @return 是否触摸界面外
     */
    fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText can count as touched outside; a null or other focused view
        // returns false, so the keyboard is left alone.
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            // Uses strict comparisons against screen coordinates: for an EditText at left 100, top
            // 200, 300 wide and 50 high, a touch at (250, 220) is inside, while one at (100, 220)
            // on the edge counts as outside.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    open fun initStatusBar() {
        // Runs after initToolbar in onCreate so the toolbar found there is passed in; it is null
        // when the layout has no toolbar.
        StatusBarUtil.setTransparentForImageView(mActivity, toolbar)
        StatusBarUtil.setLightMode(mActivity)
    }




    //==================选择图片===========================
    /**
     * 相册选择图片并裁剪
     */
    open fun selectSysGallerySquare(maxSelectNum:Int){
        // The nested array is spread into permission, so it receives one array holding the image
        // read permission.
        val permissions = arrayOf(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
        // The interceptor is applied before the result reaches SquareGalleryPermissionListener,
        // which alone decides whether the picker opens.
        XXPermissions.with(this)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(
                SquareGalleryPermissionListener(activity = this,this,maxSelectNum)
            )
    }
    private class SquareGalleryPermissionListener(
        private val activity: FragmentActivity,
        private val pictureActivity: FragmentActivity,
        private val maxSelectNum:Int
    ) : OnPermissionCallback {

        override fun onDenied(
            permissions: List<String>,
            never: Boolean
        ) {
            // A denial never opens the picker, so onImageSelected is not called in this case.
            MessageUtil.showMessage("当前暂无权限")
        }

        override fun onGranted(
            permissions: List<String>,
            allGranted: Boolean
        ) {
            // The picker opens only when every requested permission was granted; a partial grant
            // shows the same message as a denial.
            if (allGranted) {
                PictureSelector.create(pictureActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCropEngine(PictureCropEngine())
                    .setCompressEngine(PictureCompressEngine())
                    .setMaxSelectNum(maxSelectNum)
                    .setMinSelectNum(1)
                    .isOriginalControl(true)
                    .isOpenClickSound(true)
                    .forResult(SquareGalleryCutCompressResultCallback(activity))
            }else{
                MessageUtil.showMessage("当前暂无权限")
            }

        }

        /**
         * Receives the picker's result and hands paths to onImageSelected of the activity that
         * started the request, which is always a BaseActivity because the request passes this.
         */
        private class SquareGalleryCutCompressResultCallback(private val activity: FragmentActivity): OnResultCallbackListener<LocalMedia>{
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isEmpty()) {
                    MessageUtil.showMessage("选择图片失败")
                } else {
                    // 优先使用裁剪路径，其次压缩路径，最后原图路径
                    val pathList = ArrayList<String>()
                    for (media in result) {
                        if (!TextUtils.isEmpty(media.cutPath)) {
                            // For each item, a crop path of "/a_cut.jpg" is taken over a compress
                            // path or the real path; without a cut path, a non-empty compress path
                            // is used, else realPath.
                            pathList.add(media.cutPath)
                        } else if (!TextUtils.isEmpty(media.compressPath)) {
                            pathList.add(media.compressPath)
                        } else {
                            pathList.add(media.realPath)
                        }
                    }
                    (activity as BaseActivity<*, *>).onImageSelected(pathList, result)
                }
            }

            /**
             * A cancelled gallery pick is silent, unlike the camera callbacks, which show a
             * message.
             */
            override fun onCancel() {
            }
        }
    }

    /**
     * Same permission flow as selectSysGallerySquare, but with no crop engine, so only compressed
     * or original paths are returned.
     */
    open fun selectImageGallery(maxSelectNum:Int){
        val permissions = arrayOf(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
        XXPermissions.with(this)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(
                GalleryPermissionListener(activity = this,this,maxSelectNum)
            )
    }
    private class GalleryPermissionListener(
        private val activity: FragmentActivity,
        private val pictureActivity: FragmentActivity,
        private val maxSelectNum:Int
    ) : OnPermissionCallback {

        override fun onDenied(
            permissions: List<String>,
            never: Boolean
        ) {
            MessageUtil.showMessage("当前暂无权限")
        }

        override fun onGranted(
            permissions: List<String>,
            allGranted: Boolean
        ) {
            if (allGranted) {
                PictureSelector.create(pictureActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(PictureCompressEngine())
                    .setMaxSelectNum(maxSelectNum)
                    .setMinSelectNum(1)
                    .isOriginalControl(true)
                    .isOpenClickSound(true)
                    .forResult(GalleryCompressResultCallback(activity))
            }else{
                MessageUtil.showMessage("当前暂无权限")
            }
        }

        private class GalleryCompressResultCallback(private val activity: FragmentActivity): OnResultCallbackListener<LocalMedia>{
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isEmpty()) {
                    MessageUtil.showMessage("选择图片失败")
                } else {
                    // 优先使用压缩路径，否则使用原图路径
                    val pathList = ArrayList<String>()
                    for (media in result) {
                        // Without cropping, only compressPath and realPath are considered,
                        // compressPath first when it is non-empty.
                        if (!TextUtils.isEmpty(media.compressPath)) {
                            pathList.add(media.compressPath)
                        } else {
                            pathList.add(media.realPath)
                        }
                    }
                    (activity as BaseActivity<*, *>).onImageSelected(pathList, result)
                }
            }

            override fun onCancel() {
            }
        }
    }


    /**
     * 拍照
     */
    open fun selectImageCamera(){
        // Only CAMERA is requested; this path uses CameraCompressPermissionListener, which takes
        // the photo without cropping.
        val permissions = arrayOf(arrayOf(Manifest.permission.CAMERA))
        XXPermissions.with(this)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(
                CameraCompressPermissionListener(activity = this,this)
            )
    }

    /**
     * 拍照并切割
     */
    open fun openSysCameraSquare(){
        val permissions = arrayOf(arrayOf(Manifest.permission.CAMERA))
        // Uses CameraPermissionListener, the variant that adds a crop engine.
        XXPermissions.with(this)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(
                CameraPermissionListener(activity = this,this)
            )
    }

    private class CameraPermissionListener(
        private val activity: FragmentActivity,
        private val pictureActivity: FragmentActivity
    ) : OnPermissionCallback {

        override fun onDenied(
            permissions: List<String>,
            never: Boolean
        ) {
            MessageUtil.showMessage("当前暂无权限")
        }

        override fun onGranted(
            permissions: List<String>,
            allGranted: Boolean
        ) {
            if (allGranted) {
                // openCamera sets no max or min count, unlike the gallery requests.
                PictureSelector.create(pictureActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(PictureCropEngine())
                    .setCompressEngine(PictureCompressEngine())
                    .isOriginalControl(true)
                    .forResult(CameraCutCompressResultCallback(activity))
            }else{
                MessageUtil.showMessage("当前暂无权限")
            }
        }

        private class CameraCutCompressResultCallback(private val activity: FragmentActivity): OnResultCallbackListener<LocalMedia>{
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isEmpty()) {
                    MessageUtil.showMessage("选择图片失败")
                } else {
                    // 优先使用裁剪路径，其次压缩路径，最后原图路径
                    val pathList = ArrayList<String>()
                    for (media in result) {
                        if (!TextUtils.isEmpty(media.cutPath)) {
                            pathList.add(media.cutPath)
                        } else if (!TextUtils.isEmpty(media.compressPath)) {
                            pathList.add(media.compressPath)
                        } else {
                            pathList.add(media.realPath)
                        }
                    }
                    (activity as BaseActivity<*, *>).onImageSelected(pathList, result)
                }
            }

            override fun onCancel() {
                // Unlike the gallery callbacks, cancelling the camera shows a message to the user.
                MessageUtil.showMessage("取消拍照")
            }
        }

    }
    private class CameraCompressPermissionListener(
        private val activity: FragmentActivity,
        private val pictureActivity: FragmentActivity
    ) : OnPermissionCallback {

        override fun onDenied(
            permissions: List<String>,
            never: Boolean
        ) {
            MessageUtil.showMessage("当前暂无权限")
        }

        override fun onGranted(
            permissions: List<String>,
            allGranted: Boolean
        ) {
            if (allGranted) {
                // Compress-only camera flow; its result callback therefore picks compressPath or
                // realPath and never cutPath.
                PictureSelector.create(pictureActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(PictureCompressEngine())
                    .isOriginalControl(true)
                    .forResult(CameraCompressResultCallback(activity))
            }else{
                MessageUtil.showMessage("当前暂无权限")
            }
        }

        private class CameraCompressResultCallback(private val activity: FragmentActivity): OnResultCallbackListener<LocalMedia>{
            override fun onResult(result: ArrayList<LocalMedia>) {
                if (result.isEmpty()) {
                    MessageUtil.showMessage("选择图片失败")
                } else {
                    // 优先使用压缩路径，否则使用原图路径
                    val pathList = ArrayList<String>()
                    for (media in result) {
                        if (!TextUtils.isEmpty(media.compressPath)) {
                            pathList.add(media.compressPath)
                        } else {
                            pathList.add(media.realPath)
                        }
                    }
                    (activity as BaseActivity<*, *>).onImageSelected(pathList, result)
                }
            }

            override fun onCancel() {
                MessageUtil.showMessage("取消拍照")
            }
        }

    }

    //==================选择图片===========================


    /**
     * ======================通用状态展示协助实现=================================
     */


    /**
     * 处于 STARTED 状态且不是首次加载时，回调 lazyResumeData
     */
    fun dispatchLazyResume() {
        // onResume calls this before dispatchLazyLoad, so on the first resume isFirst is still
        // true and only lazyLoadData runs; from the second resume on, only lazyResumeData runs.
        if (lifecycle.currentState == Lifecycle.State.STARTED && !isFirst) {
            lazyResumeData()
        }
    }

    /**
     * 子类可以重写的懒加载方法。
     */
    open fun lazyLoadData(){

    }
    /**
     * 子类可以重写的懒加载方法。
     */
    open fun lazyResumeData(){

    }
    fun dispatchLazyLoad() {
        // Both dispatch methods compare against STARTED, the state the lifecycle reports while
        // onResume is running, before ON_RESUME is dispatched.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            // Cleared after the load hook so that a repeat call in the same state cannot load
            // twice.
            isFirst = false
        }
    }


    /**
     * 注册EventBus
     */
    fun registerEventBus() {
        // The isRegistered check keeps repeated calls from registering twice, which EventBus
        // rejects; nothing is registered unless useEventBus is overridden to return true.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            // onMsgReceived is the subscriber method, and because it is sticky, an event posted
            // earlier can reach handleEvent during this call, before initData and initView run.
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEventBus() {
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * =================一些常用的交互行为=======================
     */

    open fun showProgressDialog(show:Boolean,progress: Int, total: Int, message: String){
        // A new dialog is built only when show is true; with show false the previous dialog is
        // updated, and if none exists nothing appears.
        if (show) {
            mProgressBarDialog = MProgressBarDialog.Builder(mContext)
                .setStyle(1)
                .build()
        }
        var progressBar = progress

        if (progress == total){
            progressBar = 0
        }else{
            // Converts to a percentage, e.g. progress 3 of total 4 gives 75; when progress equals
            // total the value passed on is 0.
            progressBar = ((progress.toFloat() / total) * 100).toInt()
        }

        mProgressBarDialog?.showProgress(progressBar,message,true)
    }


    open fun dismissProgressDialog(){
        mProgressBarDialog?.dismiss()
    }

    open fun showLoading(){
        MProgressDialog.showProgress(this)
    }
    open fun dismissLoading(){
        MProgressDialog.dismissProgress()
    }

    open fun showLoadingPage(){
        val service = loadService ?: return
        // Skips switching when the loading page is already shown, so repeated calls do not re-show
        // it.
        if (service.currentCallback != LoadingCallback::class.java) {
            service.showCallback(LoadingCallback::class.java)
        }
    }
    open fun showSuccessPage(){
        val service = loadService ?: return
        service.showSuccess()
    }
    // 仅在加载中页面时切换为空页面
    open fun showEmptyPage(){
        val service = loadService ?: return
        // After showSuccessPage has run, the current callback is no longer LoadingCallback, so
        // later empty events are ignored until showLoadingPage runs again.
        if (service.currentCallback == LoadingCallback::class.java) {
            service.showCallback(EmptyCallback::class.java)
        }

    }
    // 仅在加载中页面时切换为错误页面
    open fun showErrorPage(){
        val service = loadService ?: return
        if (service.currentCallback == LoadingCallback::class.java) {
            service.showCallback(ErrorCallback::class.java)
        }

    }

    open fun onMediaSelected(paths:List<String>,list: MutableList<out LocalMedia>) {

    }

    /**
     * Called by all four picker result callbacks with paths in the same order as list; the default
     * does nothing.
     */
    open fun onImageSelected(paths:List<String>,list: List<LocalMedia>){

    }

    open fun onVideoSelected(paths:List<String>,list: MutableList<out LocalMedia>){

    }

    open fun showErrorMsgDialog(message: String?, callback: (()->Unit)? = null){
        // The callback runs when the dialog is dismissed, not when it is shown.
        val builder = MDialogConfig.Builder().setOnDialogDismissListener {
            callback?.invoke()
        }.build()
        // getDrawableById returns the icon with bounds already set to its intrinsic size.
        MStatusDialog(mContext,builder).show(message, getDrawableById(R.mipmap.mn_icon_dialog_error))
    }


    open fun showSuccessMsgDialog(message: String?, callback: (()->Unit)? = null){
        val builder = MDialogConfig.Builder().setOnDialogDismissListener {
            callback?.invoke()
        }.build()
        MStatusDialog(mContext,builder).show(message, getDrawableById(R.mipmap.mn_icon_dialog_ok))
    }

    override fun attachBaseContext(newBase: Context?) {
        // The wrapped context is what the activity is built on, while onAttach receives the
        // original newBase.
        val newContext = LanguageManager.wrapContext(newBase)
        super.attachBaseContext(newContext)
        LanguageManager.getInstance().onAttach(newBase)
    }

    /**
     * Empty hooks called from observeViewModel when the ViewModel signals the end of refresh or
     * load-more; list screens override them.
     */
    open fun dismissLoadMoreError(){

    }
    open fun dismissRefreshLoading(){

    }
    open fun showLoading(msg: String){
        MProgressDialog.showProgress(this,msg)
    }

    /**
     * 观察 ViewModel 发出的通用 UI 事件
     */
    fun observeViewModel() {
        // A null message is turned into an empty string and goes to the showLoading(String)
        // overload rather than the no-argument one.
        viewModel.uiEvents.showLoadingEvent.observe(this) { msg ->
            showLoading(msg ?: "")
        }

        // Each event is forwarded to an open method, so subclasses change the reaction by
        // overriding that method rather than observing again.
        viewModel.uiEvents.dismissLoadingEvent.observe(this) {
            dismissLoading()
        }

        viewModel.uiEvents.dismissRefreshEvent.observe(this) {
            dismissRefreshLoading()
        }

        viewModel.uiEvents.dismissLoadMoreEvent.observe(this) {
            dismissLoadMoreError()
        }

        viewModel.uiEvents.toastEvent.observe(this) { msg ->
            msg?.let { MessageUtil.showMessage(it) }
        }

        // Shares handleEvent with EventBus messages, so a subclass handles both sources in one
        // place.
        viewModel.uiEvents.messageEvent.observe(this) { event ->
            event?.let { handleEvent(it) }
        }

        viewModel.uiEvents.errorDialogEvent.observe(this) { msg ->
            showErrorMsgDialog(msg)
        }

        viewModel.uiEvents.successDialogEvent.observe(this) { msg ->
            showSuccessMsgDialog(msg)
        }

        viewModel.uiEvents.errorPageEvent.observe(this) {
            showErrorPage()
        }

        viewModel.uiEvents.emptyPageEvent.observe(this) {
            showEmptyPage()
        }
        viewModel.uiEvents.successPageEvent.observe(this) {
            showSuccessPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()                       // 初始化数据绑定
        // Must come after initBinding, because viewModel is only assigned there; adding it before
        // would read an uninitialized lateinit.
        lifecycle.addObserver(viewModel)    // 生命周期管理
        observeViewModel()                  // ViewModel 事件观察
        registerEventBus()                  // 注册 EventBus
        // Runs after the content view exists, since it looks up the toolbar and app bar by id, and
        // before initStatusBar, which uses that toolbar.
        initToolbar()
        initStatusBar()
        initData(savedInstanceState)        // 初始化数据
        initView(savedInstanceState)        // 初始化视图
        initListener(savedInstanceState)    // 初始化事件监听
    }

    override fun onResume() {
        super.onResume()
        dispatchLazyResume()
        dispatchLazyLoad()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()                // 反注册 EventBus
        // Needed because layouts set without DataBinding never assign mBinding.
        if (::mBinding.isInitialized) {
            mBinding?.unbind()
        }
        // Clearing it makes any later page-switch call return early instead of touching the
        // destroyed view.
        loadService = null
        mProgressBarDialog?.dismiss()
        mProgressBarDialog = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow enabled in initToolbar.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered once
     * registerEventBus runs.
     */
    @Subscribe(sticky = true)
    open fun onMsgReceived(msg: EventMessage<*>?){
        msg?.let {
            handleEvent(it)
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a drag or lift never hides the keyboard by itself.
        if (useClickHidKeyboard() && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }

    fun getDrawableById(id: Int): Drawable? = getDrawableById(mContext, id)

    fun getDimensionById(id: Int): Int = resources.getDimensionPixelSize(id)

    fun getColorById(id: Int): Int = resources.getColor(id)

    fun getColorStateListById(id: Int): ColorStateList? = resources.getColorStateList(id)

    fun getColorById(context: Context, id: Int): Int {
        return context.resources.getColor(id)
    }

    /**
     * 屏蔽系统对字体进行缩放
     */
    override fun getResources(): Resources {
        // Runs on every resource lookup, resetting any system font scale to 1 in place: with a
        // system scale of 1.3, a 14sp text is still drawn at its 1.0 size.
        val resources = super.getResources()
        if (resources != null && resources.configuration.fontScale != 1f) {
            val newConfig: Configuration = resources.configuration
            newConfig.fontScale = 1f
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    fun getDrawableById(context: Context, id: Int): Drawable? {
        val drawable = context.resources.getDrawable(id)
        // Bounds are set to the intrinsic size so the drawable can be drawn directly, for example
        // as a compound drawable or a dialog icon.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        // With no toolbar, only the window title set by super changes.
        if (toolbar != null) {
            tvToolbarTitle = toolbar?.findViewById(R.id.toolbarTitle)
            if (tvToolbarTitle != null) {
                tvToolbarTitle?.text = title
            } else {
                // Falls back to the toolbar's own title when the layout has no toolbarTitle view;
                // initToolbar turns off the action bar's title display.
                toolbar?.title = title
            }
        }
    }

    fun getLoadService(): LoadService<*>? {
        return loadService
    }

    /**
     * Set this after the content view is in place; until then the page-switch methods do nothing.
     */
    fun setLoadService(loadService: LoadService<*>?) {
        this.loadService = loadService
    }

    fun getAppBar(): AppBarLayout? {
        return appBar
    }

    fun setAppBar(appBar: AppBarLayout?) {
        this.appBar = appBar
    }

    fun getToolbar(): Toolbar? {
        return toolbar
    }

    fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    fun getTvToolbarTitle(): TextView? {
        return tvToolbarTitle
    }

    fun setTvToolbarTitle(tvToolbarTitle: TextView?) {
        this.tvToolbarTitle = tvToolbarTitle
    }
}
