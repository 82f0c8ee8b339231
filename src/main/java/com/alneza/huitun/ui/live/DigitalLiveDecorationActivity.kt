/*
 * Decorates a live room with a bottom panel, holding background and sticker pages, above a layer
 * view. Every layer change is saved per room and user. The room arrives as a JSON-encoded
 * LiveResourceBean extra. Its soundLiveItemId, together with the stored userId, keys a
 * LiveRoomConfig row in LitePal. View model LiveData drive the screen: sticker selections swap the
 * layer view's background, pendant sticker lists are merged with the saved layers, and the
 * selected tab sets the hint text. Tab taps open, switch or collapse the panel with a height
 * animation, and tapping the title saves the layers and closes the screen.
 */
package com.alneza.huitun.ui.live

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.media.ViewHeightAnimator
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alneza.huitun.R
import com.alneza.huitun.bean.LiveResourceBean
import com.alneza.huitun.bean.lite.LiveRoomConfig
import com.alneza.huitun.ui.live.fragment.LiveDecorationBackgroundFragment
import com.alneza.huitun.ui.live.fragment.LiveDecorationStickerFragment
import com.alneza.huitun.ui.live.viewmodel.DigitalLiveDecorationViewModel
import com.zt.commonlib.base.BaseActivity
import app.databinding.DigitalLiveDecorationBinding
import app.common.PreferenceDelegatesKt.getDefaultStore
import org.litepal.LitePal
import state.IndicatorState
import ui.widgets.FragmentListAdapter

/**
 * 作用　数字直播装饰界面
 */
class DigitalLiveDecorationActivity :
    BaseActivity<DigitalLiveDecorationViewModel, DigitalLiveDecorationBinding>() {

    companion object {

        /**
         * Fixed when the class loads: the panel opens to the value of ScreenUtils.getScreenHeight() divided by 2.32,
         * truncated; for example, 1000 gives 431.
         */
        private val panelHeight = (ScreenUtils.getScreenHeight() / 2.32f).toInt()

        /**
         * Serializes the bean to JSON under the "LiveResourceBean" key, which mLiveResourceBean
         * parses back.
         */
        fun start(context: Context, liveResourceBean: LiveResourceBean) {
            context.startActivity(Intent(context, DigitalLiveDecorationActivity::class.java).apply {
                putExtra("LiveResourceBean", JSON.toJSONString(liveResourceBean))
            })
        }

        /**
         * Exposes the same expanded height that hidePanel and switchTab animate to and from.
         */
        fun getPanelHeight(): Int {
            return panelHeight
        }
    }

    val mLiveResourceBean: LiveResourceBean by lazy {
        // Parsed on first access. Any exception falls back to a default LiveResourceBean, whose
        // soundLiveItemId then keys every database query here.
        return@lazy try {
            JSON.parseObject(
                intent.getStringExtra("LiveResourceBean"),
                object : TypeReference<LiveResourceBean>() {})
        } catch (e: Exception) {
            e.printStackTrace()
            LiveResourceBean()
        }
    }

    private val fragments = arrayListOf<Fragment>()

    override fun layoutId(): Int {
        return R.layout.activity_digital_live_decoration
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Page order is set by insertion: background at index 0 and sticker at index 1, matching
        // the indexes switchTab passes to setCurrentItem.
        fragments.add(LiveDecorationBackgroundFragment.newInstance(mLiveResourceBean))
        fragments.add(LiveDecorationStickerFragment.newInstance(mLiveResourceBean))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewPager.apply {
            adapter = FragmentListAdapter(mActivity.supportFragmentManager, lifecycle, fragments)
            // With swiping disabled, pages change only through switchTab.
            isUserInputEnabled = false
            offscreenPageLimit = 4
            registerOnPageChangeCallback(PageChangeListener())
            (adapter as FragmentListAdapter).notifyDataSetChanged()
        }

        // Every layer change is written to the database at once.
        mBinding.layerView.setOnLayerChanged { saveLayers(it) }
        // Tapping the image collapses the panel.
        mBinding.imageView.setOnClickListener { hidePanel() }
        mBinding.toolbarBinding.run {
            backgroundTab.setOnClickListener { switchTab(0) }
            digitalTab.setOnClickListener { switchTab(1) }
        }
        mBinding.titleText.setOnClickListener {
            // Saves the latest layer data before closing, so the stored config matches what is on
            // screen.
            saveLayers(mBinding.layerView.layerData)
            finish()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.run {
            getSelectedTab().observe(this@DigitalLiveDecorationActivity) {
                // Tab value 1 clears the hint and values 2 and 3 show drag hints; any other value
                // leaves the text unchanged. In this file only switchTab(1) posts a value, namely
                // 3.
                when (it) {
                    1 -> mBinding.actionText.text = ""
                    2 -> mBinding.actionText.text = resources.getString(R.string.text_drag_video_sequence)
                    3 -> mBinding.actionText.text = resources.getString(R.string.text_drag_image_sequence)
                }
            }
            getSelectedSticker().observe(this@DigitalLiveDecorationActivity) {
                // A null sticker clears the background with a 1×1 ARGB_8888 bitmap, which starts
                // fully transparent.
                if (it != null) {
                    val bitmap = ImageUtils.getBitmap(it.thumbnailPath)
                    val backgroundImage = ImageView(this@DigitalLiveDecorationActivity).apply {
                        setImageBitmap(bitmap)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    mBinding.layerView.setBackground(backgroundImage)
                } else {
                    val transparentImage =
                        ImageView(this@DigitalLiveDecorationActivity).apply {
                            setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
                        }
                    mBinding.layerView.setBackground(transparentImage)
                }
            }
            getSecondaryStickerList().observe(this@DigitalLiveDecorationActivity) {
                // Only the first item's thumbnail is used. A null or empty list clears the
                // background the same way as a null sticker.
                if (it != null && it.isNotEmpty()) {
                    val bitmap = ImageUtils.getBitmap(it[0].thumbnailPath)
                    val backgroundImage = ImageView(this@DigitalLiveDecorationActivity).apply {
                        setImageBitmap(bitmap)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    mBinding.layerView.setBackground(backgroundImage)
                } else {
                    val transparentImage =
                        ImageView(this@DigitalLiveDecorationActivity).apply {
                            setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
                        }
                    mBinding.layerView.setBackground(transparentImage)
                }
            }
            getPendantStickerList().observe(this@DigitalLiveDecorationActivity) {
                val resourceNames = it.map { bean -> "id=${bean.id}, type=${bean.type}" }
                LogUtils.d("selectStickerResource triggered, resources: $resourceNames")
                // Reads this room's and this user's saved layers. A missing row or a null
                // layerDataJson gives an empty list.
                val liveRoomConfig = LitePal.where(
                    "soundLiveItemId = ? and userId = ?",
                    mLiveResourceBean.soundLiveItemId.toString(),
                    getDefaultStore().decodeLong("userId").toString()
                ).findFirst(LiveRoomConfig::class.java)?.layerDataJson?.let {
                    JSON.parseArray(it, IndicatorState::class.java)
                } ?: emptyList()
                // Loads the new resources together with the saved layers, then stores the
                // resulting layer data, so the database holds the merged state.
                mBinding.layerView.loadResourceLayers(it, liveRoomConfig)
                saveLayers(mBinding.layerView.layerData)
            }
        }
    }

    /**
     * Collapses from panelHeight to 0 over 600 ms only when the panel is open, but always resets
     * both tabs to their normal look.
     */
    fun hidePanel() {
        if (mBinding.linearLayout.layoutParams.height > 0) {
            ViewHeightAnimator.animateHeight(mBinding.linearLayout, panelHeight, 0, 600L)
        }
        resetTabs()
    }

    private fun switchTab(int: Int) {
        // Tapping the tab that is already showing, while the panel is open, collapses the panel
        // instead of switching.
        if (int == mBinding.viewPager.currentItem && mBinding.linearLayout.layoutParams.height > 0) {
            hidePanel()
        } else {
            resetTabs()
            when (int) {
                0 -> {
                    mBinding.toolbarBinding.backgroundIcon.setImageResource(R.mipmap.icon_creation_tab_background_selector)
                    mBinding.toolbarBinding.backgroundText.setTextColor(getColorById(R.color.color_ae95e8))
                    mBinding.priceText.text = getString(R.string.text_select_background)
                }
                1 -> {
                    mBinding.toolbarBinding.digitalIcon.setImageResource(R.mipmap.icon_creation_tab_digital_selector)
                    mBinding.toolbarBinding.digitalText.setTextColor(getColorById(R.color.color_ae95e8))
                    mBinding.priceText.text = getString(R.string.text_select_sticker)
                    viewModel.getSelectedTab().postValue(3)
                }
            }
            // Jumps to the page without a scroll animation.
            mBinding.viewPager.setCurrentItem(int, false)
            // Expands over 300 ms only from a collapsed state, so switching tabs while the panel
            // is open does not restart the animation.
            if (mBinding.linearLayout.layoutParams.height <= 0) {
                ViewHeightAnimator.animateHeight(mBinding.linearLayout, 0, panelHeight, 300L)
            }
        }
    }

    /**
     * Resets both tab icons and labels to their unselected look; switchTab then highlights the
     * chosen tab.
     */
    fun resetTabs() {
        mBinding.toolbarBinding.digitalIcon.setImageResource(R.mipmap.icon_creation_tab_digital_normal)
        mBinding.toolbarBinding.backgroundIcon.setImageResource(R.mipmap.icon_creation_tab_background_normal)
        mBinding.toolbarBinding.digitalText.setTextColor(getColorById(R.color.color_cacaca))
        mBinding.toolbarBinding.backgroundText.setTextColor(getColorById(R.color.color_cacaca))
    }

    /**
     * Finds the row for this soundLiveItemId and userId, or builds a new one, and stores the
     * layers as a JSON array of IndicatorState.
     */
    fun saveLayers(layers: List<IndicatorState>) {
        var result: LiveRoomConfig
        LitePal.where(
            "soundLiveItemId = ? and userId = ?",
            mLiveResourceBean.soundLiveItemId.toString(),
            getDefaultStore().decodeLong("userId").toString()
        ).run {
            val roomConfigs = find(LiveRoomConfig::class.java)
            if (roomConfigs.isEmpty()) {
                result = LiveRoomConfig()
                result.soundLiveItemId = mLiveResourceBean.soundLiveItemId
                result.userId = getDefaultStore().decodeLong("userId")
                // When the selected category has no value, bannerType is stored as 101.
                result.bannerType = viewModel.getSelectedCategory().value ?: 101
                result.layerDataJson = JSON.toJSONString(layers)
            } else {
                // If several rows match, only the first is updated.
                result = roomConfigs.first().apply {
                    bannerType = viewModel.getSelectedCategory().value ?: 101
                    layerDataJson = JSON.toJSONString(layers)
                }
            }
        }
        // Uses the same conditions, so a matching row is updated and otherwise a new row is
        // inserted.
        result.saveOrUpdate(
            "soundLiveItemId = ? and userId = ?",
            mLiveResourceBean.soundLiveItemId.toString(),
            getDefaultStore().decodeLong("userId").toString()
        )
    }
}
