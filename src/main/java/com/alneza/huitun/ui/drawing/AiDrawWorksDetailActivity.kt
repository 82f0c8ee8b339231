/*
 * Shows drawing works in a horizontal swipe pager. It starts from a list that the launcher passes
 * as a JSON string and grows page by page as the user nears the end. initData decodes the Intent
 * extras. lazyLoadData fills the adapter and jumps to the start position. The page-change callback
 * asks the view model for the next page, and the drawWorkList observer appends the result as
 * fragments. The loading flag blocks repeat requests until dismissRefreshLoading clears it.
 */
package com.alneza.huitun.ui.drawing

import drawing.adapter.ArtisticDetailPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.jaeger.library.StatusBarUtil
import com.alneza.huitun.R
import com.alneza.huitun.bean.ArtisticDetailBean
import com.alneza.huitun.ui.drawing.fragment.ArtisticDetailPageFragment
import com.alneza.huitun.ui.drawing.viewmodel.AiDrawDetailViewModel
import com.zt.commonlib.base.BaseActivity
import app.model.wrapper.ArtListType
import app.databinding.ActivityAiDrawWorksDetailBinding

class AiDrawWorksDetailActivity : BaseActivity<AiDrawDetailViewModel, ActivityAiDrawWorksDetailBinding>() {
    /**
     * The cast is to a non-null type, so the extra must be present; launch always puts it.
     */
    private val locationFromType by lazy {
        intent.getSerializableExtra("locationFromType") as ArtListType
    }

    private lateinit var mDrawList: List<ArtisticDetailBean>

    private var loading: Boolean = false

    /**
     * Holds the next page to request, not the last loaded one. initData sets it to the passed page
     * plus one, so a caller on page 3 makes the first fetch ask for page 4.
     */
    private var pageNo = 1

    private var position = 0

    private val adapter by lazy {
        ArtisticDetailPagerAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.artisticViewPager.run {
            isUserInputEnabled = true
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = this@AiDrawWorksDetailActivity.adapter
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Request the next page when the user gets close to the end of the list
                    if (pageNo > 0 && position + 4 >= this@AiDrawWorksDetailActivity.adapter.itemCount && !loading) {
                        // Fetches once the selected index is within four of the end. With 20
                        // items, selecting index 16 or later (16 + 4 >= 20) triggers it. Setting
                        // loading first stops further swipes from sending duplicate requests.
                        loading = true
                        when (locationFromType) {
                            ArtListType.IMAGE_DRAW_LIST -> {
                                viewModel.getMyDrawWorkList(pageNo)
                            }

                            else -> {
                                viewModel.getMyDrawWorkList(pageNo)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun dismissRefreshLoading() {
        super.dismissRefreshLoading()
        // Re-arms the paging trigger. Without this, no later page would be requested after the
        // first fetch.
        loading = false
    }

    override fun initStatusBar() {
        StatusBarUtil.setTransparentForImageView(mActivity, toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(com.zt.commonlib.R.menu.menu_1, menu)
        val item = menu?.findItem(com.zt.commonlib.R.id.item_1)
        item?.setActionView(com.zt.commonlib.R.layout.toolbar_action_view_image)
        item?.actionView?.findViewById<ImageView>(com.zt.commonlib.R.id.image)?.run {
            setImageResource(R.mipmap.icon_more_whilt)
            setOnClickListener {
                // Finds the item by the pager's current index in the adapter's differ list, then
                // casts it. This relies on every entry being an ArtisticDetailPageFragment, which
                // is all showDrawList adds.
                adapter.getDiffer().currentList[mBinding.artisticViewPager.currentItem].run {
                    (this as ArtisticDetailPageFragment).showMoreMenu(true) { }
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }
    
    override fun layoutId(): Int {
        return R.layout.activity_ai_draw_works_detail
    }

    override fun initListener(savedInstanceState: Bundle?) {

        with(viewModel) {
            drawWorkList.observe(this@AiDrawWorksDetailActivity) {
                // A null or empty result neither appends nor advances pageNo, so the next trigger
                // asks for the same page again.
                if (!it.isNullOrEmpty()) {
                    showDrawList(false, it)
                    pageNo += 1
                }
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        pageNo = intent.getIntExtra("pageNo", 1) + 1
        position = intent.getIntExtra("position", 0)
        // Rebuilds the beans from the JSON written by launch. The TypeReference keeps the list's
        // element type, which generics would otherwise erase.
        mDrawList = JSON.parseObject<List<ArtisticDetailBean>>(
            intent.getStringExtra("drawList"), object : TypeReference<List<ArtisticDetailBean>>() {})
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        val mBannerView = mBinding.artisticViewPager
        showDrawList(true, mDrawList)
        val count = adapter.itemCount
        val tempPosition = position
        // Jumps only if the position is inside the loaded list. For example, position 5 with 3
        // items leaves the pager where it is.
        if (tempPosition in 0..<count) {
            mBannerView.setCurrentItem(tempPosition, false)
        }
    }

    private fun showDrawList(init: Boolean, drawList: List<ArtisticDetailBean>?) {
        if (!drawList.isNullOrEmpty()) {
            // The index counts from zero within each batch, so fragments on appended pages restart
            // at 0 instead of continuing the overall position.
            val newPage = drawList.mapIndexed { index, artisticDetailBean ->
                ArtisticDetailPageFragment.newInstance(artisticDetailBean, index, locationFromType)
            }
            if (init) {
                adapter.setList(newPage)
            } else {
                adapter.addList(newPage)
            }
        }
    }

    companion object Launcher {
        /** AiDrawWorksDetailActivity.start(...) as the callers write it. */
        fun start(context: Context, drawList: List<ArtisticDetailBean>, pageNo: Int, position: Int, locationFromType: ArtListType) =
            launch(context, drawList, pageNo, position, locationFromType)

        /**
         * The extra keys here must match the ones read in initData and locationFromType. The list
         * travels as a JSON string, and the type as a Serializable extra.
         */
        fun launch(context: Context, drawList: List<ArtisticDetailBean>, pageNo: Int, position:Int, locationFromType: ArtListType) {
              context.startActivity(Intent(context, AiDrawWorksDetailActivity::class.java).apply {
                  putExtra("position", position)
                  putExtra("pageNo", pageNo)
                  putExtra("drawList", JSON.toJSONString(drawList))
                  putExtra("locationFromType", locationFromType)
              })
        }
    }
}
