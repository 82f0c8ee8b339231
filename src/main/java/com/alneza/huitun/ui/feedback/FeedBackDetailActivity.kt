/*
 * Shows one feedback record that arrives as a fastjson string in the "feedBackBean" intent extra,
 * which start writes and parseBean reads back. The record is parsed lazily on its first use in
 * initView, which fills the text views from it. Whether replyTime is set picks the status badge
 * style and whether the reply block is shown. If imageSize is positive, the comma-separated images
 * string feeds a four-column grid, and tapping a thumbnail opens a full-screen viewer over every
 * image in that grid.
 */
package com.alneza.huitun.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityFeedbackDetailBinding
import feedback.FeedImageAdapter
import util.DateUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.ImageViewerPopupView
import com.alneza.huitun.R
import com.alneza.huitun.bean.FeedBackBean
import com.alneza.huitun.ui.feedback.viewmodel.FeedBackListViewModel
import com.zt.commonlib.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import grid.decoration.Divider.DividerBuilder

class FeedBackDetailActivity : BaseActivity<FeedBackListViewModel, ActivityFeedbackDetailBinding>() {
    /**
     * Lazy, so the adapter and its click listener are only built once the image grid is set up;
     * the listener reads this same property to get the full URL list.
     */
    private val imageAdapter by lazy {
        createImageAdapter()
    }
    /**
     * Parsed on first read. If the extra is missing or the JSON fails to parse, this falls back to
     * a fresh FeedBackBean(), so the fields read in initView then hold that bean's defaults.
     */
    private val mFeedBackBean by lazy {
        parseBean()
    }

    override fun layoutId(): Int {
        return R.layout.activity_feedback_detail
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView(bundle: Bundle?) {
        setTitle(resources.getString(R.string.text_title_feedback_detail))

        // A null or empty replyTime means the feedback has no reply yet: the badge turns grey and
        // contentLayout is hidden. Any other value gives a green badge and shows the reply block.
        if (null == mFeedBackBean.replyTime || mFeedBackBean.replyTime.isEmpty()) {
            mBinding.textFour.text = resources.getString(R.string.text_feedback_no_response)
            mBinding.textFour.setTextColor(ColorUtils.getColor(R.color.color_black_9))
            mBinding.textFour.setBackgroundResource(R.drawable.btn_bg_black_9_r2)
            mBinding.contentLayout.visibility = View.GONE
        } else {
            mBinding.textFour.text = resources.getString(R.string.text_feedback_replied)
            mBinding.textFour.setTextColor(ColorUtils.getColor(R.color.color_green_10b))
            mBinding.textFour.setBackgroundResource(R.drawable.btn_bg_green_10b_r2)
            mBinding.contentLayout.visibility = View.VISIBLE
        }
        mBinding.textTwo.text = DateUtils.format(mFeedBackBean.createTime, DateUtils.FORMAT)
        mBinding.textOne.text = mFeedBackBean.content
        // Runs the same test again so the reply date stays blank and no missing time is passed to
        // DateUtils.format.
        if (null == mFeedBackBean.replyTime || mFeedBackBean.replyTime.isEmpty())
            mBinding.textSix.text = ""
        else
            mBinding.textSix.text = DateUtils.format(mFeedBackBean.replyTime, DateUtils.FORMAT)
        mBinding.textFive.text = mFeedBackBean.replyContent

        // The grid gets its layout manager, adapter and spacing only inside this branch; when
        // imageSize is 0 or less, the recycler is left without an adapter.
        if (mFeedBackBean.imageSize > 0) {
            mBinding.recyclerView.run {
                // Four columns, which matches the column count of 4 given to FeedImageAdapter in
                // createImageAdapter.
                layoutManager = GridLayoutManager(mContext, 4)
                isNestedScrollingEnabled = false
                adapter = imageAdapter
                addItemDecoration(
                    DividerBuilder(
                        this.layoutManager as GridLayoutManager,
                        this.context
                    )
                        .color(0)
                        .verticalSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_6))
                        .horizontalSpacing(resources.getDimensionPixelSize(com.zt.commonlib.R.dimen.dp_15))
                        .build()
                )
            }
            val images = mFeedBackBean.images
            // Splits on commas, so "a.jpg,b.jpg" gives two items. A string with no comma gives one
            // item.
            imageAdapter.setList(images.split(","))
        }
    }

    override fun initListener(bundle: Bundle?) {

    }

    private fun parseBean(): FeedBackBean {
        return try {
            val bean = intent.getStringExtra("feedBackBean")
            if (TextUtils.isEmpty(bean)){
                FeedBackBean()
            } else{
                JSON.parseObject(bean, object : TypeReference<FeedBackBean>() {})
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FeedBackBean()
        }
    }

    private fun createImageAdapter(): FeedImageAdapter {
        // Passes the width left after two dp_15 margins along with the column count. For example,
        // 1080 px minus 2 × 45 px gives 990.
        val adapter = FeedImageAdapter(
            ScreenUtils.getAppScreenWidth()
                - getDimensionById(com.zt.commonlib.R.dimen.dp_15) * 2, 4
        )
        adapter.addChildClickViewIds(R.id.ivImage)
        // The viewer opens at the tapped position with every adapter entry as its URL list, so
        // swiping moves through all the images. The save button is turned off.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val builder = XPopup.Builder(mContext)
            builder.asCustom(
                ImageViewerPopupView(mContext)
                    .setSrcView(view as ImageView?, position)
                    .setImageUrls(
                        imageAdapter.data as List<Any>
                    )
                    .setXPopupImageLoader(SmartGlideImageLoader())
                    .isShowSaveButton(false)
                    .setBgColor(
                        ColorUtils.getColor(R.color.color_main_bg)
                    )
            ).show()
        }
        return adapter
    }

    companion object {
        /**
         * Serializes the bean under the same "feedBackBean" key that parseBean reads; if either
         * key changes, the detail screen shows an empty bean.
         */
        fun start(
            context: Context,
            detail: FeedBackBean
        ) {
            val intent = Intent(context, FeedBackDetailActivity::class.java)
            intent.putExtra(
                "feedBackBean", JSON.toJSONString(detail)
            )
            context.startActivity(intent)
        }
    }
}
