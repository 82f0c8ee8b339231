/*
 * Shows one draft drawing work: the fragment is built from a JSON copy of the work and reloads and
 * shows its image, texts, author nickname, resolution and file size. The work passed in as an
 * argument supplies the id for every reload, while the view model's detail LiveData holds the
 * current copy: filled by a reload or by an edit event, and read by the bind, download and
 * create-again paths. Image size comes from local LitePal rows, then the bean's own fields, then
 * the decoded bitmap. The nickname comes from cached user JSON in KvStore, or is fetched once and
 * cached. Create again starts a new generation and shows a polling popup until it finishes.
 */
package com.alneza.huitun.ui.drawing.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import draw.DrawAction
import com.lxj.xpopup.interfaces.SimpleCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BasePopupView
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailAdditionalBean
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.bean.DrawWorkResult
import com.alneza.huitun.bean.ImageBusinessInfo
import com.alneza.huitun.bean.UserInfo
import com.alneza.huitun.dialog.DialogAiDrawLoading
import com.alneza.huitun.dialog.DialogDownloadChose
import com.alneza.huitun.dialog.DialogPhotoView
import com.alneza.huitun.network.api.DrawStyleApi
import com.alneza.huitun.network.api.UserApi
import com.alneza.huitun.ui.drawing.AiDrawCreateSuccessActivity
import com.alneza.huitun.ui.drawing.viewmodel.AiDrawDetailViewModel
import com.zt.commonlib.base.BaseViewModel
import com.zt.commonlib.base.BaseVmFragment
import app.databinding.FragmentAiDrawDraftDetailPageBinding
import app.model.wrapper.ArtListType
import app.model.wrapper.DrawEvent
import app.model.wrapper.DrawEventType
import app.common.SafeRunner
import app.image.ImageSizeReader
import errors.ErrorWrapper
import errors.OnError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal
import rxhttp.RxHttpPlugins
import com.lxj.xpopup.XPopup
import rx.Rx
import app.media.KvStore
import app.media.PathUtils.INSTANCE as PathUtils

/**
 * File-private accessors that only return the view model's LiveData properties under getter-style
 * names, with no extra logic.
 */
private fun AiDrawDetailViewModel.getIdFlow() = idFlow
private fun AiDrawDetailViewModel.getDetailAdditional() = detailAdditional

/**
 * Detail page of a single draft drawing work.
 */
class ArtisticDraftDetailPageFragment :
    BaseVmFragment<AiDrawDetailViewModel, FragmentAiDrawDraftDetailPageBinding>() {

    companion object {
        /**
         * Stores the work as a JSON string in the arguments, so that parseArtDetail can rebuild it
         * after the fragment is recreated; position is stored next to it.
         */
        fun newInstance(
            artDetail: ArtisticDetailBean,
            position: Int
        ): ArtisticDraftDetailPageFragment {
            val fragment = ArtisticDraftDetailPageFragment()
            val args = Bundle()
            args.putString("artDetail", JSON.toJSONString(artDetail))
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Parsed once, on first access; edits received later replace viewModel.detail, not this field,
     * so its drawWorkId stays the id used for every reload and event match.
     */
    val artDetail: ArtisticDetailBean by lazy {
        parseArtDetail()
    }

    private val position: Int by lazy {
        readPosition()
    }

    /**
     * Set only in initData; requestDetail reads it purely as a null check, which tells it whether
     * initData has run yet.
     */
    private var cachedViewModel: BaseViewModel? = null

    override fun initData(bundle: Bundle?) {
        cachedViewModel = viewModel
    }

    private fun getViewModel(): AiDrawDetailViewModel = viewModel

    override fun initListener(bundle: Bundle?) {
        // Every new detail value, whether from a reload or from an edit event, rebinds the image
        // and text views through bindDetail.
        viewModel.detail.observe(this) { detail ->
            bindDetail(detail)
        }
        // The emitted value is passed on as the payload of the SAVE_DRAW_LIST event, inside the
        // callback handed to showSuccessMsgDialog.
        getViewModel().getIdFlow().observe(this) {
            showSuccessMsgDialog(resources.getString(R.string.text_artistic_save_works_to_library_success)) {
                EventBus.getDefault().post(
                    DrawEvent(
                        DrawEventType.DRAW_IMAGE,
                        ArtListType.IMAGE_AI_AUDIO,
                        DrawAction.SAVE_DRAW_LIST,
                        it
                    )
                )
            }
        }
        getViewModel().getDetailAdditional().observe(this) {
            handleAdditional(it)
        }
        // Download
        mBinding.btnDownload.setOnClickListener {
            onDownloadClick(it)
        }
        // Refresh
        mBinding.btnRefresh.setOnClickListener {
            onRefreshClick(it)
        }
        // Create again
        mBinding.btnCreateAgain.setOnClickListener {
            onCreateAgainClick(it)
        }
    }

    override fun initView(bundle: Bundle?) {
        loadBusinessInfo(artDetail)
        mBinding.artDetailView.setLayoutMode(ArtListType.IMAGE_DRAFT_LIST)
    }


    override fun layoutId(): Int {
        return R.layout.fragment_ai_draw_draft_detail_page
    }


    private fun refreshDetail(artDetail: ArtisticDetailBean) {
        loadBusinessInfo(artDetail)
    }


    private fun loadBusinessInfo(artDetail: ArtisticDetailBean) {
        // Rows are matched on drawWorkId as a string; when several rows match, the last one
        // returned supplies the labels.
        val mImageBusinessInfoList: List<ImageBusinessInfo>? = LitePal.where(
            "drawWorkId = ?", artDetail.drawWorkId.toString()
        ).find(ImageBusinessInfo::class.java)
        if (!mImageBusinessInfoList.isNullOrEmpty()) {
            mBinding.tvResolution.text = "${mImageBusinessInfoList.last().itemWidth} x ${mImageBusinessInfoList.last().itemHeight}"
            mBinding.tvImageSize.text = "${mImageBusinessInfoList.last().imageSize}"
        } else {
            // The bean's fields are used only when width, height and size are all set; if any one
            // is missing, the path falls through to decoding the image.
            if (artDetail.itemWidth != 0 && artDetail.itemHeight != 0 && artDetail.itemSize > 0L) {
                mBinding.tvResolution.text =
                    "${artDetail?.itemWidth} x ${artDetail?.itemHeight}"
                mBinding.tvImageSize.text =
                    PathUtils.formatSize(artDetail.itemSize.toLong()).toString()
                return
            }
            // Size info is missing, take it from the loaded image
            Glide.with(this@ArtisticDraftDetailPageFragment).asBitmap().load(artDetail.workImage)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // Only the missing values are filled from the bitmap. For example, width
                        // 1024, height 0 and size 2048 gives a resolution taken from the bitmap
                        // and leaves the size label as it was.
                        if (artDetail.itemWidth == 0 || artDetail.itemHeight == 0) {
                            mBinding.tvResolution.text =
                                "${resource.width} x ${resource.height}"
                        }
                        if (artDetail.itemSize <= 0L) {
                            mBinding.tvImageSize.text =
                                PathUtils.formatFileSize(ImageSizeReader.allocatedBytes(resource)).toString()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the page reloads the work; the callback feeds the
        // additional-data view, separately from the detail LiveData.
        getViewModel().loadSingleDrawWork(artDetail.drawWorkId.toLong(), false) { detail, additional ->
            bindArtisticDetail(detail, additional)
        }
    }

    // Binds the detail and its additional data to the detail view
    private fun bindArtisticDetail(
        detail: ArtisticDetailBean, additional: ArtisticDetailAdditionalBean
    ) {
        mBinding.artDetailView.setArtisticDetailBean(detail, additional)
    }

    private fun bindDetail(detail: ArtisticDetailBean) {
        // The click listener is attached only after the bitmap loads, so tapping before then opens
        // nothing; the popup reuses the same decoded bitmap.
        Glide.with(this).asBitmap().load(detail.workImage).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    mBinding.ivWorkImage.setImageBitmap(resource)
                    mBinding.ivWorkImage.setOnClickListener {
                        XPopup.Builder(mContext).asCustom(
                            DialogPhotoView(
                            mContext!!,
                            resource
                        )
                        ).show()
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        if (TextUtils.isEmpty(detail.workTitle)) {
            mBinding.tvWorkTitle.visibility = View.GONE
        } else {
            mBinding.tvWorkTitle.visibility = View.VISIBLE
            mBinding.tvWorkTitle.text = detail.workTitle
        }
        if (TextUtils.isEmpty(detail.workMsg)) {
            mBinding.tvWorkMsg.visibility = View.GONE
        } else {
            mBinding.tvWorkMsg.visibility = View.VISIBLE
            mBinding.tvWorkMsg.text = detail.workMsg
        }
        // Unlike the title view above, this label is set even when the title is empty.
        mBinding.tvWorkName.text = detail.workTitle
        mBinding.tvCreateTime.text = detail.createTime
        // Views above are bound even without a context; only the nickname lookup needs one.
        val context = mContext ?: return
        // Use the locally cached user info if present
        val userStr = KvStore.INSTANCE.getString("user_info", "")
        if (!TextUtils.isEmpty(userStr)) {
            // A malformed cached string is handled by SafeRunner rather than crashing the bind,
            // and in that case the nickname is left unchanged.
            SafeRunner.runSafely {
                val userInfo: UserInfo = JSON.parseObject(userStr, object : TypeReference<UserInfo>() {})
                mBinding.tvNickName.text = userInfo.nickName
            }
        } else {
            // Nothing cached, fetch the user info from the network
            Rx.bindLife(UserApi.userInfoOb(), context)
                .subscribe({ detailsBean: UserInfo ->
                    MProgressDialog.dismissProgress()
                    // Cache the user info locally
                    KvStore.INSTANCE.putString("user_info", JSON.toJSONString(detailsBean))
                    mBinding.tvNickName.text = detailsBean.nickName
                }, object : OnError {
                    override fun onError(error: ErrorWrapper) {
                        error.show()
                    }
                })
        }
    }

    private fun onDownloadClick(view: View) {
        // The click is ignored if there is no context, no loaded detail, or no cached user info;
        // no message is shown.
        val context = mContext ?: return
        val detail = viewModel.detail.value ?: return
        val json = KvStore.INSTANCE.getString("user_info", "")
        if (TextUtils.isEmpty(json)) {
            return
        }
        val userInfo = JSON.parseObject(json, object : TypeReference<UserInfo>() {}) as UserInfo
        XPopup.Builder(context)
            .asCustom(
                DialogDownloadChose(
                    context,
                    detail,
                    userInfo.userUnionId.toLong(),
                    { refreshDetail(artDetail) }
                )
            )
            .show()
    }


    /**
     * Only an ART_EDIT/EDIT_ART_UPDATE event for this page's drawWorkId is acted on; the new value
     * reaches the views through the detail observer. Because it sets LiveData.value, the event
     * must be delivered on the main thread.
     */
    @Subscribe
    fun onEventMsgReceived(msg: DrawEvent<ArtisticDetailBean>) {
        when (msg.type) {
            DrawEventType.ART_EDIT ->
                when (msg.action) {
                    DrawAction.EDIT_ART_UPDATE -> {
                        if (artDetail.drawWorkId == msg.data.drawWorkId) {
                            viewModel.detail.value = msg.data
                        }
                    }
                    else -> {}
                }
            else -> {}
        }
    }

    /**
     * Refresh: Reload data
     */
    private fun onRefreshClick(view: View) {
        // Nothing is handled here; whatever complementDrawWork produces has to arrive through the
        // view model.
        getViewModel().complementDrawWork(artDetail.drawWorkId.toLong())
    }

    private fun onCreateAgainClick(view: View) {
        val artisticDetailBean =
            viewModel.detail.value ?: return
        mContext?.let {
            val drawWorkId = artisticDetailBean.drawWorkId
            val id: Long = drawWorkId.toLong()
            // The loading indicator is cleared with MProgressDialog.dismissProgress() in both the success and the error
            // callbacks.
            MProgressDialog.showProgress(it)
            Rx.bindLife(
                DrawStyleApi.createAIDrawWorkAgainOb(
                    id
                ), it
            )
                .subscribe(
                    { drawWorkResult: DrawWorkResult ->
                        MProgressDialog.dismissProgress()
                        // The popup can't be closed by back or by an outside touch, is destroyed
                        // on dismiss, and follows the host's lifecycle; whenever it closes, the
                        // requests tagged for polling are cancelled.
                        XPopup.Builder(it)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(true)
                            .customHostLifecycle(it.lifecycle)
                            .setPopupCallback(object : SimpleCallback() {
                                // Stop polling for the draw result once the popup is dismissed
                                override fun onDismiss(popupView: BasePopupView) {
                                    super.onDismiss(popupView)
                                    RxHttpPlugins.cancelAll("getCreateDrawWorkDetail_Home_Poll")
                                }
                            })
                            .asCustom(
                                DialogAiDrawLoading(
                                    it,
                                    drawWorkResult.drawWorkId.toLong(),
                                    { createdBean ->
                                        EventBus.getDefault().post(
                                            DrawEvent<ArtisticDetailBean>(
                                                DrawEventType.DRAW_IMAGE,
                                                DrawAction.SAVE_DRAFT_LIST,
                                                artisticDetailBean
                                            )
                                        )
                                        showSuccessMsgDialog(
                                            resources.getString(R.string.text_toast_creative_success)
                                        )
                                        AiDrawCreateSuccessActivity.start(
                                            mContext!!,
                                            DrawEventType.AI_TEXT,
                                            createdBean.drawWorkId.toLong()
                                        )
                                    },
                                    { ArticleDetailBean: ArtisticDetailBean ->
                                        ToastUtils.showShort(it.getString(R.string.text_toast_create_fail))
                                    })
                            )
                            .show()
                    },
                    object : OnError {
                        override fun onError(error: ErrorWrapper) {
                            // The progress shown before the request is closed here as well, so a
                            // failed request does not leave it on screen.
                            MProgressDialog.dismissProgress()
                            error.show()
                        }
                    }
                )

        }
    }


    private fun handleAdditional(additional: ArtisticDetailAdditionalBean) {

    }


    override fun initStatusBar() {
    }

    private fun readPosition(): Int {
        // Gives -1 when there are no arguments or no stored position.
        return arguments?.getInt("position", -1) ?: -1
    }

    private fun parseArtDetail(): ArtisticDetailBean {
        // A JSON parse that throws falls back to an empty bean, so artDetail is never built from a
        // thrown exception.
        return try {
            val jsonStr = arguments?.getString("artDetail")
            JSON.parseObject(jsonStr, object : TypeReference<ArtisticDetailBean>() {})
        } catch (e: Exception) {
            e.printStackTrace()
            ArtisticDetailBean()
        }
    }

    /**
     * Hands the current detail to the caller, reloading it first when [refresh] is set.
     */
    fun requestDetail(refresh:Boolean,callBack: ((detailsBean: ArtisticDetailBean) -> Unit)) {
        // Before initData runs, the callback is never invoked, so callers get no reply at all.
        if(cachedViewModel==null){return}
        if(refresh){
            // A refresh fetches by the argument's drawWorkId and answers through the view model's
            // callback.
            getViewModel().loadSingleDrawWorkOrRefresh(artDetail.drawWorkId.toLong()){
                callBack.invoke(it)
            }
        }else{
            // Without a refresh, the answer is the latest LiveData value if one exists, or else
            // the bean passed in as an argument.
            val detailData=viewModel.detail.value
            if(detailData!=null){
                callBack.invoke(detailData)
            }else{
                callBack.invoke(artDetail)
            }
        }
    }

    override fun useEventBus(): Boolean {
        // Opts this fragment into the base class's EventBus support; onEventMsgReceived is its
        // only @Subscribe method.
        return true    }

}
