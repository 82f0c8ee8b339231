/*
 * Shows the detail page for a single art work, built from a JSON copy of the work and a
 * list-source type that newInstance packs into the arguments. The arguments parse lazily into
 * artDetail, and that value seeds the size labels, the refetch in onStart and the fallback for
 * fetchDetail. From then on the view model's detail LiveData is the live copy. Each new value,
 * whether from updateArtDetail, an ART_EDIT event or the view model, reaches bindDetail through
 * the observer set in initListener. cachedViewModel acts as a readiness flag, so calls from
 * outside before initData are dropped.
 */
package com.alneza.huitun.ui.drawing.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import com.alneza.huitun.ui.drawing.AiDrawCreateSuccessActivity
import com.alneza.huitun.ui.drawing.viewmodel.AiDrawDetailViewModel
import com.zt.commonlib.base.BaseFragment
import com.zt.commonlib.base.BaseViewModel
import draw.DrawAction
import com.lxj.xpopup.interfaces.SimpleCallback
import app.databinding.FragmentAiDrawDetailPageBinding
import app.model.wrapper.ArtListType
import app.model.wrapper.DrawEvent
import app.model.wrapper.DrawEventType
import errors.OnError
import app.common.MessageUtil
import io.reactivex.rxjava3.functions.Consumer
import app.image.ImageSizeReader
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal
import com.lxj.xpopup.XPopup
import rx.RxUtils
import rxhttp.RxHttpPlugins
import app.media.KvStore
import app.media.PathUtils.INSTANCE as PathUtils

class ArtisticDetailPageFragment :
    BaseFragment<AiDrawDetailViewModel, FragmentAiDrawDetailPageBinding>() {

    /**
     * Assigned only in initData; fetchDetail and updateArtDetail return without doing anything
     * while it is still null, so outside callers must wait until the fragment has run initData.
     */
    private var cachedViewModel: BaseViewModel? = null

    /**
     * Falls back to -1 when there are no arguments or no "position" key.
     */
    val position by lazy { arguments?.getInt("position", -1) ?: -1 }

    private val locationFromType by lazy {
        // newInstance always puts this key; the cast assumes it is present and of this type.
        arguments?.getSerializable("locationFromType") as ArtListType
    }
    /**
     * Any parse failure, including a missing "artDetail" string, is printed and replaced by a
     * default bean, so reads such as drawWorkId still get the default values instead of failing.
     */
    val artDetail: ArtisticDetailBean by lazy {
        try {
            JSON.parseObject<ArtisticDetailBean>(
                arguments?.getString("artDetail"),
                object : TypeReference<ArtisticDetailBean>() {}
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ArtisticDetailBean()
        }
    }


    /**
     * 绑定大小
     */
    fun bindItemSize(artDetail: ArtisticDetailBean) {
        /**
         * 使用LitPal从数据库中加载数据填充itemSize
         */
        var imageInfoList = LitePal.where("drawWorkId = ?", artDetail.drawWorkId.toString())
            .find<ImageBusinessInfo>(ImageBusinessInfo::class.java)
        // The size comes from three sources in order: database rows for this drawWorkId, then the
        // bean's own fields, then the decoded bitmap.
        if (!imageInfoList.isNullOrEmpty()) {
            // When several rows match, only the last one the query returns is used, for both the
            // dimensions and the size text.
            mBinding.tvTime.text = "${imageInfoList.last().itemWidth} x ${imageInfoList.last().itemHeight}"
            // Shown as stored, with no formatting, unlike the formatFileSize text in the other
            // branches.
            val imageSize = imageInfoList.last().imageSize
            mBinding.tvDesc.text = "$imageSize"
        } else {
            // 拿到宽高
            if ((artDetail.itemWidth == null || artDetail.itemWidth != 0) && (artDetail.itemHeight == null || artDetail.itemHeight != 0)
                && artDetail.itemSize > 0
            ) {
                // Reached when neither dimension is 0 and itemSize is positive; no image load is
                // needed.
                mBinding.tvTime.text = "${artDetail.itemWidth} x ${artDetail.itemHeight}"
                mBinding.tvDesc.text = "${PathUtils.formatFileSize(artDetail.itemSize)}"
            } else {
                // Fallback: decode the work image and measure it, for example a 1024×768 bitmap
                // gives "1024 x 768".
                Glide.with(this@ArtisticDetailPageFragment)
                    .asBitmap()
                    .load(artDetail.workImage)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Only the labels whose bean values are missing get overwritten. An
                            // explicit 0 in either dimension triggers the measured text, and a
                            // non-positive itemSize triggers the byte count.
                            if ((artDetail.itemWidth != null && artDetail.itemWidth!! == 0) || (artDetail.itemHeight != null && artDetail.itemHeight!! == 0)
                            ) {
                                mBinding.tvTime.text =
                                    "${resource.width} x ${resource.height}"
                            }
                            if (artDetail.itemSize <= 0) {
                                // The text is the bitmap's allocated memory, not the file size, so
                                // it can differ from the stored itemSize.
                                mBinding.tvDesc.text =
                                    "${PathUtils.formatFileSize(ImageSizeReader.allocatedBytes(resource))}"
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    override fun initStatusBar() {
    }


    override fun layoutId(): Int {
        return R.layout.fragment_ai_draw_detail_page
    }

    override fun initData(savedInstanceState: Bundle?) {
        cachedViewModel = viewModel
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Observed with the fragment as owner, so every detail value set later re-renders the page
        // through bindDetail.
        viewModel.detail.observe(this) {
            bindDetail(it)
        }
        viewModel.detailAdditional.observe(this) {
            onAdditionalChanged(it)
        }
        // The prompt layout opens the download dialog, and the tags layout starts regenerating the
        // work.
        mBinding.layoutPrompt.setOnClickListener { onDownloadClick(it) }
        mBinding.layoutTags.setOnClickListener { onCreateAgainClick(it) }
    }



    private fun onCreateAgainClick(v: View) {
        // Does nothing when no detail has loaded yet or the context is gone.
        viewModel.detail.value?.run {
            val detailBean = this
            this@ArtisticDetailPageFragment.mContext?.run {
                val activity = this
                val drawWorkId = detailBean.drawWorkId
                MProgressDialog.showProgress(activity)
                // The request is bound to the activity's lifecycle. On success the progress
                // spinner is replaced by a loading popup for the new drawWorkId.
                RxUtils.lifeOnMain(
                    DrawStyleApi.createAIDrawWorkAgainOb(
                        drawWorkId.toLong()
                    ), activity
                ).subscribe(Consumer { drawWorkResult: DrawWorkResult ->
                    MProgressDialog.dismissProgress()
                    // The popup can't be dismissed by back or an outside touch, and it is
                    // destroyed when dismissed, so its own callbacks decide when it closes.
                    XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .isViewMode(true)
                        .customHostLifecycle(activity.lifecycle)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(view: BasePopupView) {
                                super.onDismiss(view)
                                // Cancels requests carrying this tag when the popup closes, so
                                // polling for the new work stops.
                                RxHttpPlugins.cancelAll("getCreateDrawWorkDetail_Home_Poll")
                            }
                        })
                        .asCustom(
                            DialogAiDrawLoading(
                                activity,
                                drawWorkResult.drawWorkId.toLong(),
                                {
                                    this@ArtisticDetailPageFragment.showSuccessMsgDialog(
                                        this@ArtisticDetailPageFragment.resources.getString(R.string.text_toast_creative_success)
                                    )
                                    // Opens the success screen with the id the loading dialog
                                    // hands to its success callback, not the id of the work shown
                                    // here.
                                    AiDrawCreateSuccessActivity.start(
                                        this@ArtisticDetailPageFragment.mContext!!,
                                        DrawEventType.AI_TEXT,
                                        it.drawWorkId.toLong()
                                    )
                                },
                                {
                                    ToastUtils.showShort(activity.getString(R.string.text_toast_create_fail))
                                }
                            )
                        )
                        .show()
                }, OnError { errorWrapper ->
                    MessageUtil.showMessage("生成失败")
                    // The spinner has to be dismissed on failure as well, or it would stay on
                    // screen.
                    MProgressDialog.dismissProgress()
                    errorWrapper.show()
                })
            }
        }
    }

    private fun onDownloadClick(it: View) {
        mContext?.let { activity ->
            val detail = viewModel.detail.value ?: return
            val json_user_info = KvStore.INSTANCE.getString("user_info", "")
            if (!TextUtils.isEmpty(json_user_info)) { // 数据不为空，再去解析json数据
                var userInfo = JSON.parseObject<UserInfo>(json_user_info!!, object : TypeReference<UserInfo>() {})
                XPopup.Builder(activity)
                    .asCustom(
                        DialogDownloadChose(
                            activity,
                            detail,
                            userInfo.userUnionId.toLong()
                        ) {
                            // After the dialog's callback the size labels are bound again from the
                            // argument copy artDetail, not from the current LiveData value.
                            bindItemSize(artDetail)
                        }
                    )
                    .show()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // 加载大小
        bindItemSize(artDetail)

        // Sets the more-info layout's mode from the list type that opened this page.
        mBinding.moreInfoLayout.setLayoutMode(locationFromType)

    }

    /** The works page's "more" button: hands over the current detail, reloaded when [forceRefresh] is set. */
    fun showMoreMenu(forceRefresh: Boolean, callBack: (ArtisticDetailBean) -> Unit) = fetchDetail(forceRefresh, callBack)

    fun fetchDetail(forceRefresh: Boolean, callBack: (ArtisticDetailBean) -> Unit) {
        // Before initData has run, the callback is never called.
        if (cachedViewModel == null) {
            return
        }
        if (forceRefresh) {
            // The refresh path leaves it to the view model to call callBack.
            viewModel.getSingleDrawWorkOrRefresh(artDetail.drawWorkId.toLong(), callBack)
        } else {
            // 不强制刷新时，使用本地数据
           viewModel.detail.value?.run {
                callBack(this)
            }?:let {
                callBack(artDetail)
            }
        }
    }

    fun onAdditionalChanged(detailAdditional: ArtisticDetailAdditionalBean) {
    }

    @SuppressLint("SetTextI18n")
    fun bindDetail(artisticDetailBean: ArtisticDetailBean) {
        Glide.with(this@ArtisticDetailPageFragment)
            .asBitmap()
            .load(artisticDetailBean.workImage)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap is kept by the click listener, so the full-screen viewer shows
                    // the same decoded image without loading it again.
                    mBinding.ivCover.setImageBitmap(resource)
                    mBinding.ivCover.setOnClickListener {
                        XPopup.Builder(mContext)
                            .asCustom(DialogPhotoView(mContext!!, resource)).show()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })


        // An empty or null title hides the view instead of showing blank text.
        if (TextUtils.isEmpty(artisticDetailBean.workTitle)) {
            mBinding.tvShare.visibility = View.GONE
        } else {
            mBinding.tvShare.visibility = View.VISIBLE
            mBinding.tvShare.text = artisticDetailBean.workTitle
        }

        if (TextUtils.isEmpty(artisticDetailBean.workMsg)) {
            mBinding.tvComments.visibility = View.GONE
        } else {
            mBinding.tvComments.visibility = View.VISIBLE
            mBinding.tvComments.text = artisticDetailBean.workMsg
        }
        // tvAuthor gets the title, tvTitle the creation time, and tvLikes the drawWorkId as text.
        mBinding.tvAuthor.text = artisticDetailBean.workTitle
        mBinding.tvTitle.text = artisticDetailBean.createTime
        mBinding.tvLikes.setText("${artisticDetailBean.drawWorkId}")
        val json_user_info = KvStore.INSTANCE.getString("user_info", "")
        // Without stored user info, tvDownload keeps its previous text.
        if (!TextUtils.isEmpty(json_user_info)) { // 数据不为空，再去解析json数据
            var userInfo = JSON.parseObject<UserInfo>(json_user_info!!, object : TypeReference<UserInfo>() {})
            mBinding.tvDownload.text = userInfo.nickName

        }


        // 作品类型 10、30、31 显示标签，其余类型隐藏
        if (artisticDetailBean.workType == 40) {
            // layoutActions is made visible in every branch; only layoutTags depends on workType.
            mBinding.layoutTags.visibility = View.GONE
            mBinding.layoutActions.visibility = View.VISIBLE
        } else if (artisticDetailBean.workType == 100) {
            mBinding.layoutTags.visibility = View.GONE
            mBinding.layoutActions.visibility = View.VISIBLE
        } else if (artisticDetailBean.workType == 110) {
            mBinding.layoutTags.visibility = View.GONE
            mBinding.layoutActions.visibility = View.VISIBLE
        } else if (artisticDetailBean.workType == 30) {
            mBinding.layoutTags.visibility = View.VISIBLE
            mBinding.layoutActions.visibility = View.VISIBLE
        } else if (artisticDetailBean.workType == 31) {
            mBinding.layoutTags.visibility = View.VISIBLE
            mBinding.layoutActions.visibility = View.VISIBLE
        } else if (artisticDetailBean.workType == 10) {
            mBinding.layoutTags.visibility = View.VISIBLE
            mBinding.layoutActions.visibility = View.VISIBLE
        } else {
            mBinding.layoutTags.visibility = View.GONE
            mBinding.layoutActions.visibility = View.VISIBLE
        }

    }

    /**
     * Writing the LiveData sends the new bean through the observer to bindDetail. setValue must be
     * called on the main thread.
     */
    fun updateArtDetail(artDetail: ArtisticDetailBean) {
        if (cachedViewModel == null) {
            return
        }
        viewModel.detail.value = artDetail
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start without a loading indicator. The result feeds only the more-info
        // layout, using both the main and the additional bean.
        viewModel.getSingleDrawWork(artDetail.drawWorkId.toLong(), isLoading = false) { artBean, additionalBean ->
            mBinding.moreInfoLayout.setArtisticDetailBean(artBean, additionalBean)
        }
    }

    /**
     * Returning true subscribes the fragment to EventBus, which onEventMsgReceived needs.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEventMsgReceived(msg: DrawEvent<ArtisticDetailBean>) {
        // Only ART_EDIT events are handled; every other type is ignored.
        when (msg.eventType) {
            DrawEventType.ART_EDIT -> {
                // 如果被修改了
                if (msg.action == DrawAction.EDIT_ART_UPDATE
                    && artDetail.drawWorkId == msg.data.drawWorkId
                ) {
                    // The drawWorkId check means only the fragment showing the edited work takes
                    // the new data and re-renders.
                    viewModel.detail.value = msg.data
                }
            }
            else -> {}
        }
    }

    companion object {

        fun newInstance(
            artDetail: ArtisticDetailBean,
            position: Int,
            locationFromType: ArtListType
        ): ArtisticDetailPageFragment {
            val args = Bundle()
            val fragment = ArtisticDetailPageFragment()
            // The bean travels as a JSON string and is parsed lazily by artDetail. The list type
            // is Serializable, and the position is a plain int.
            args.putString("artDetail", JSON.toJSONString(artDetail))
            args.putSerializable("locationFromType", locationFromType)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
}
