/*
 * Shows one generated drawing work, identified by `drawWorkId`, and lets the user preview it,
 * regenerate it, or run the text/audio creation again. The work is loaded through the view model
 * in `lazyLoadData`, and every result comes back through LiveData observed in `initListener`. A
 * successful re-creation in the loading popup updates both `viewModel.detail` and the `drawWorkId`
 * field, so later retry, edit and regenerate calls act on the newest work. `fromType` and
 * `workType` decide which panels, style list and toolbar action appear. A LoadSir wrapper on
 * `bottomLayout` shows the loading, error and empty pages.
 */
package com.alneza.huitun.ui.drawing

import draw.DrawAction
import drawing.adapter.ArtCreateStyleAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.EmptyCallback
import callback.ErrorCallback
import callback.LoadingCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.XPopup
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.bean.DrawWorkResult
import com.alneza.huitun.dialog.DialogAiDrawLoading
import com.alneza.huitun.dialog.DialogPhotoView
import com.alneza.huitun.ui.drawing.viewmodel.AiDrawCreateSuccessViewModel
import com.zt.commonlib.base.BaseActivity
import app.config.CreateFailToastCallback
import app.config.DrawLoadingPopupListener
import app.databinding.AiDrawCreateSuccessBinding
import grid.decoration.Divider.DividerBuilder
import app.model.wrapper.ArtListType
import app.model.wrapper.DrawEvent
import app.model.wrapper.DrawEventType
import org.greenrobot.eventbus.EventBus
import app.common.MessageUtil

class AiDrawCreateSuccessActivity : BaseActivity<AiDrawCreateSuccessViewModel, AiDrawCreateSuccessBinding>() {
    companion object {

        /**
         * Optional extras are put only when non-null, so the activity falls back to defaults when
         * reading them: `drawStyleId` 0, `photoType` 1 and `workType` 0.
         */
        fun start(context: Context,
                  fromType: DrawEventType,
                  drawWorkId: Long,
                  drawStyleId: Long? = null,
                  photoType: Int? = null,
                  workType: Int? = null
        ) {
            val i = Intent(context, AiDrawCreateSuccessActivity::class.java)
            i.putExtra("fromType", fromType)
            i.putExtra("drawWorkId", drawWorkId)
            drawStyleId?.let { i.putExtra("drawStyleId", it) }
            photoType?.let { i.putExtra("photoType", it) }
            workType?.let { i.putExtra("workType", it) }
            context.startActivity(i)
        }
    }

    /**
     * Each lazy value reads the launching intent the first time it is used, so it must not be
     * touched before the activity has its intent.
     */
    private val fromType by lazy { readFromType() }
    private val drawStyleId by lazy { readDrawStyleId() }
    private val photoType by lazy { readPhotoType() }
    private val workType by lazy { readWorkType() }

    /**
     * The adapter is built on first use, either in `initView` for `DRAW_IMAGE` or when the style
     * list arrives.
     */
    private val adapter by lazy { createAdapter() }

    /**
     * Starts from the intent extra in `initData` and is overwritten with the bean's id after a
     * successful re-creation.
     */
    private var drawWorkId: Long = 0

    override fun layoutId(): Int {
        return R.layout.activity_ai_draw_create_success
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useClickHidKeyboard(): Boolean {
        return true
    }

    override fun initData(icicle: Bundle?) {
        this.drawWorkId = intent.getLongExtra("drawWorkId", 0)
        // Retrying from the error or empty page reloads whatever work `drawWorkId` holds at that
        // moment.
        loadService = LoadSir.getDefault().register(mBinding.bottomLayout) { onRetryClick(it) }
    }

    override fun initListener(bundle: Bundle?) {
        // `toastEventValue` carries a failure reason, `errorEvent` a balance problem,
        // `drawWorkEvent` a started creation and `completeEvent` the id of a saved work.
        viewModel.detail.observe(this) { onDetailLoaded(it) }
        viewModel.toastEventValue.observe(this) { showCreateFailed(it) }
        viewModel.drawWorkEvent.observe(this) { showCreateDialog(it) }
        viewModel.errorEvent
            .observe(this) { onUndercount(it) }
        viewModel.drawStyles.observe(this) { updateStyleList(it) }
        viewModel.completeEvent.observe(this) { onSaveWorks(it) }

        mBinding.photoView.setOnClickListener { onPreviewClick(it) }
        mBinding.contentLayout.setOnClickListener { onRegenerateClick(it) }
    }

    override fun initView(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)

        // Text and audio works hide the top style area. Image works show it unless `workType` is
        // 999, and only image works fetch the style list.
        when (fromType) {
            DrawEventType.AI_TEXT, DrawEventType.AI_AUDIO -> {
                mBinding.topLayout.visibility = View.GONE
                mBinding.adContainer.visibility = View.VISIBLE
            }

            DrawEventType.DRAW_IMAGE -> {
                mBinding.topLayout.visibility = if (workType == 999) View.GONE else View.VISIBLE
                mBinding.adContainer.visibility = View.VISIBLE
                mBinding.recyclerView.run {
                    layoutManager =
                        LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }
                    adapter = this@AiDrawCreateSuccessActivity.adapter
                    // Spacing is 10dp between items, 20dp before the first, 15dp after the last
                    // and 10dp on the sides.
                    addItemDecoration(DividerBuilder(layoutManager as LinearLayoutManager, context)
                        .orientation(RecyclerView.HORIZONTAL)
                        .itemSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .startSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_20))
                        .endSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_15))
                        .sideSpace(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_10))
                        .build())
                    // With no item animator, items that change (for example a new selected style)
                    // are redrawn without the default change animation.
                    itemAnimator = null
                }
                // The styles come back through `drawStyles` into `updateStyleList`.
                viewModel.getDrawStyleList()
            }

            else -> {}
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load of the work happens here and not in `initData`, after `loadService` has
        // been registered.
        viewModel.getSingleDrawWork(drawWorkId)
    }

    override fun showLoadingPage() {
        if (null != loadService) {
            // The loading page is shown only if it is not already current, so repeated calls do
            // not re-show it.
            if (loadService!!.currentCallback != LoadingCallback::class.java) {
                loadService!!.showCallback(LoadingCallback::class.java)
            }
        }
    }

    override fun showErrorPage() {
        if (null != loadService) {
            // The error page replaces only the loading page. If another page is current, the call
            // does nothing.
            if (loadService!!.currentCallback == LoadingCallback::class.java) {
                loadService!!.showCallback(ErrorCallback::class.java)
            }
        }
    }

    override fun showEmptyPage() {
        if (null != loadService) {
            if (loadService!!.currentCallback == LoadingCallback::class.java) {
                loadService!!.showCallback(EmptyCallback::class.java)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The toolbar action appears only for text and audio works when `workType` is not 999. Its
        // text view triggers `onEditClick`.
        if (workType != 999) {
            when (fromType) {
                DrawEventType.AI_TEXT, DrawEventType.AI_AUDIO -> {
                    menuInflater.inflate(com.zt.commonlib.R.menu.menu_1, menu)

                    val item = menu.findItem(com.zt.commonlib.R.id.item_1)
                    val actionView = item?.setActionView(R.layout.view_toolbar_action_view_text_reset)?.actionView
                    actionView?.findViewById<TextView>(R.id.text)
                        ?.run {
                            text = resources.getString(R.string.text_artistic_detail_again)
                            setOnClickListener { onEditClick(it) }
                        }
                }

                else -> {}
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun readFromType(): DrawEventType {
        // `fromType` must be present: casting a missing extra (null) to the non-null
        // `DrawEventType` throws.
        return intent.getSerializableExtra("fromType") as DrawEventType
    }

    private fun readDrawStyleId(): Long {
        return intent.getLongExtra("drawStyleId", 0)
    }

    private fun readPhotoType(): Int {
        return intent.getIntExtra("photoType", 1)
    }

    private fun readWorkType(): Int {
        return intent.getIntExtra("workType", 0)
    }

    private fun onRetryClick(v: View) {
        viewModel.getSingleDrawWork(drawWorkId)
    }

    private fun onDetailLoaded(entity: ArtisticDetailBean) {
        showWorkImage(entity)
    }

    private fun showWorkImage(entity: ArtisticDetailBean) {
        // The image is decoded to a Bitmap and set by hand. `onLoadCleared` leaves the last bitmap
        // in place.
        Glide.with(mContext).asBitmap()
            .load(entity.workImage)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    mBinding!!.photoView.setImageBitmap(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        when (fromType) {
            else -> {}
        }
    }

    private fun onEditClick(v: View) {
        KeyboardUtils.hideSoftInput(this)
        viewModel.createAIDrawWorkAgain(drawWorkId)
    }

    private fun onPreviewClick(v: View) {
        // The image is loaded from the current detail value, so after a re-creation the preview
        // shows the new work.
        Glide.with(mContext).asBitmap()
            .load(viewModel.detail.value?.workImage)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    XPopup.Builder(mContext)
                        .asCustom(DialogPhotoView(mContext, resource))
                        .show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun onRegenerateClick(v: View) {
        viewModel.complementDrawWork(drawWorkId)
    }

    private fun showCreateDialog(it: DrawWorkResult) {
        // This local name shadows the field. The popup follows the new work's id, and the field
        // changes only once the success callback runs.
        val drawWorkId = it.drawWorkId.toLong()
        // The popup cannot be closed by back or an outside touch, follows this activity's
        // lifecycle and is destroyed when dismissed.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .customHostLifecycle(lifecycle)
            .setPopupCallback(DrawLoadingPopupListener())
            .asCustom(DialogAiDrawLoading(this,
                                   drawWorkId,
                                   { artisticDetailBean: ArtisticDetailBean ->
                                       // 创作成功
                                       EventBus.getDefault()
                                           .post(DrawEvent(DrawEventType.AI_TEXT,
                                                           ArtListType.IMAGE_AI_TEXT,
                                                           DrawAction.SAVE_DRAFT_LIST,
                                                           it.drawWorkId))
                                       showSuccessMsgDialog(resources.getString(R.string.text_toast_creative_success))
                                       viewModel.detail
                                           .postValue(artisticDetailBean)
                                       // After this, retry, edit and regenerate all use the newly
                                       // created work.
                                       this@AiDrawCreateSuccessActivity.drawWorkId = artisticDetailBean.drawWorkId
                                   },
                                   CreateFailToastCallback(this)))
            .show()
    }

    private fun showCreateFailed(it: String) {
        val failLoading = resources.getString(R.string.text_toast_creative_fail)
        // The message is the fail text, a colon, then the reason from the view model.
        val msg = "$failLoading:$it"
        showErrorMsgDialog(msg)
    }

    private fun onUndercount(it: String) {
        // The observed string is not used. A fixed message is always shown.
        val msg = resources.getString(R.string.text_toast_undercount)
        MessageUtil.showMessage(msg)
    }

    // ========================================================================================
    // 图片创作相关
    // ========================================================================================

    /* 风格适配器 */
    private fun createAdapter(): ArtCreateStyleAdapter {
        // The initial selection comes from the `drawStyleId` extra, which is 0 when the extra was
        // not given.
        return ArtCreateStyleAdapter().apply {
            setSelectedStyleId(drawStyleId)
            setOnItemClickListener { adapter, view, position ->
                val styleBean = getItem(position)
                // Items whose `drawStyleId` is 0 are ignored on click. Any other style can be
                // selected only when the loaded work has a non-empty `workInputImage`. Otherwise a
                // message is shown and the selection stays as it was.
                if (styleBean.drawStyleId != 0L) {
                    val artisticDetailBean = viewModel.detail.value
                    if (artisticDetailBean?.workInputImage.isNullOrEmpty()) {
                        MessageUtil.showMessage(resources.getString(R.string.text_toast_get_image_error_or_edit))
                        return@setOnItemClickListener
                    }
                    setSelectedStyleId(styleBean.drawStyleId)
                }
            }
        }
    }

    /**
     * 加载风格列表
     */
    private fun updateStyleList(result: List<DrawStyleBean>) {
        // `addData` appends to what the adapter already holds rather than replacing it.
        adapter.addData(result)

        // 如果为空，添加一个占位
        if (result.isEmpty()) {
            // An empty result still leaves one default item, so the horizontal list is not blank.
            adapter.addData(DrawStyleBean())
        }
    }

    private fun onSaveWorks(it: Long) {
        // The saved work's id goes out with `SAVE_DRAW_LIST`, unlike the `SAVE_DRAFT_LIST` posted
        // after a re-creation.
        EventBus.getDefault()
            .post(DrawEvent(DrawEventType.AI_TEXT,
                            ArtListType.IMAGE_AI_TEXT,
                            DrawAction.SAVE_DRAW_LIST,
                            it))
        // The activity closes only through the dialog's callback, after the message has been
        // handled.
        showSuccessMsgDialog(resources.getString(R.string.text_toast_works_to_library)
        ) { finishActivity() }
    }

    private fun finishActivity() {
        finish()
    }
}
