/*
 * Builds the app's home screen: a grid of feature entries, an auto-playing banner carousel, and a
 * tabbed ViewPager2 of creation list pages that is shown only when the institution auth flag
 * openWebIndexAvatar is nonzero. Data arrives through HomeViewModel LiveData observed in
 * initListener: the menu list sets the grid's column count and items, draw styles create the tab
 * views and then the page fragments, and banners refresh the carousel. lazyLoadData starts the
 * loads, and both it and lazyResumeData repaint the membership header. That header and the search
 * click both read sessionId and userId from the default store to decide whether a user is logged
 * in. Tabs and pages are kept in step by a page-change callback and a tab-selection callback.
 */
package com.alneza.huitun.ui.main.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClipboardUtils
import com.jaeger.library.StatusBarUtil
import com.alneza.huitun.R
import com.alneza.huitun.bean.AdNoticeBean
import com.alneza.huitun.bean.DrawStyleBean
import com.alneza.huitun.config.configVipState
import com.alneza.huitun.dialog.DialogCreationVideoTextList
import com.alneza.huitun.dialog.DialogCreationVideoToText
import com.alneza.huitun.network.LoginFactory
import com.alneza.huitun.network.Url
import com.alneza.huitun.ui.app.AppViewModel
import com.alneza.huitun.ui.creation.CreationDetailActivity
import com.alneza.huitun.ui.creation.fragment.CreationHomeListFragment
import com.alneza.huitun.ui.digital.DigitalHumanListActivity
import com.alneza.huitun.ui.priterix.PriteRixListActivity
import com.alneza.huitun.ui.digitalsell.DigitalChoicenessActivity
import com.alneza.huitun.ui.drawing.AiDrawCreateActivity
import com.alneza.huitun.ui.live.DigitalMineLiveActivity
import com.alneza.huitun.ui.main.viewmodel.HomeViewModel
import com.alneza.huitun.ui.manuscript.AiChatGptDialogueActivity
import com.alneza.huitun.ui.aldator.AldaTorListActivity
import com.alneza.huitun.ui.videoextract.VideoExtractUrlActivity
import com.alneza.huitun.ui.vip.VipDetailNewActivity
import com.alneza.huitun.ui.web.CustomWebViewActivity
import com.lxj.xpopup.XPopup
import com.zhpan.bannerview.BannerViewPager
import com.zt.commonlib.base.BaseFragment
import app.common.MessageUtil
import app.common.PreferenceDelegatesKt.getDefaultStore
import app.common.showConfirmDialog as showConfirmPopup
import app.config.AppConfig as LiveAppConfig
import app.config.DrawConfigKt.createDefaultDrawStyle
import app.creation.BannerAdapter
import app.creation.HomeItemAdapter
import app.databinding.FragmentMainHomeBinding
import creation.adapter.CreationHomeListAdapter
import grid.decoration.Divider
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class HomeFragment : BaseFragment<HomeViewModel, FragmentMainHomeBinding>() {

    /**
     * Assigned in initView; the banner observer calls refreshData on it, so it must be set before
     * any banner data is delivered or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: BannerViewPager<AdNoticeBean>

    /**
     * Lazy so that requireContext runs only on first use, once the fragment is attached.
     */
    private val mBannerAdapter: BannerAdapter by lazy { BannerAdapter(requireContext()) }

    /**
     * Pager adapter for the creation pages; initAndUpdataViewPager replaces its whole fragment
     * list.
     */
    private val drawListAdapter: CreationHomeListAdapter by lazy {
        CreationHomeListAdapter(
            this
        )
    }

    /**
     * Built lazily so the click handler is wired exactly once; each click dispatches on the tapped
     * item's type, and types with no branch (for example 10 to 15) do nothing.
     */
    private val mItemAdapter: HomeItemAdapter by lazy {
        val adapter = HomeItemAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.getItem(position).type) {
                // Launches in lifecycleScope because showConfirmPopup suspends until the dialog
                // closes; CreationDetailActivity opens only when it returns true.
                1 -> {
                    lifecycleScope.launch {
                        if (showConfirmPopup(
                                requireContext(),
                                getString(R.string.text_title_warm_prompt),
                                getString(R.string.text_creation_dialog_hint),
                                resources.getString(R.string.text_btn_cancel),
                                resources.getString(R.string.text_btn_agree_and_continue),
                            )
                        ) {
                            CreationDetailActivity.start(requireContext())
                        }
                    }
                }
                2 -> {
                    // The dialogue screen needs the result of loadGptFirst, so it is started from
                    // that callback instead of immediately.
                    AppViewModel.getInstance().loadGptFirst {
                        AiChatGptDialogueActivity.start(requireContext(), it)
                    }
                }
                3 -> {
                    AiDrawCreateActivity.start(requireContext())
                }
                4 -> {
                    DigitalHumanListActivity.start(requireContext())
                }
                5 -> {
                    // Prefers the installed live app: if the package manager gives a launch intent
                    // it is started, otherwise (null intent or NameNotFoundException) the
                    // moBangLive URL opens in the in-app web view titled with the tapped item's
                    // title.
                    try {
                        requireContext().packageManager.getLaunchIntentForPackage(
                            LiveAppConfig.packageName()
                        )?.let {
                            startActivity(it)
                        } ?: run {
                            CustomWebViewActivity.start(
                                requireContext(), Url.INSTANCE.moBangLive, adapter.getItem(position).title
                            )
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        CustomWebViewActivity.start(
                            requireContext(), Url.INSTANCE.moBangLive, adapter.getItem(position).title
                        )
                    }
                }
                6 -> {
                    DigitalMineLiveActivity.start(requireContext())
                }
                7 -> {
                    AldaTorListActivity.start(requireContext())
                }
                8 -> {
                    VideoExtractUrlActivity.start(requireContext())
                }
                9 -> {
                    PriteRixListActivity.start(requireContext())
                }
                16 -> {
                    DigitalChoicenessActivity.start(requireContext())
                }
                17 -> {
                    // Offers two actions in a bottom list: index 0 opens the video-to-text dialog
                    // with an empty callback, index 1 opens the copy list dialog; any other index
                    // does nothing.
                    XPopup.Builder(adapter.context)
                        .asBottomList(
                            "",
                            arrayOf(
                                getString(R.string.text_title_video_extraction_url),
                                getString(R.string.text_title_select_copywriting)
                            ),
                            null,
                            -1,
                            { index, _ ->
                                if (index == 0) {
                                    XPopup.Builder(requireContext()).asCustom(
                                        DialogCreationVideoToText(requireContext()) {}
                                    ).show()
                                } else if (index == 1) {
                                    XPopup.Builder(requireContext()).asCustom(
                                        DialogCreationVideoTextList(requireContext()) {
                                            // The text picked in the list dialog is copied to the
                                            // clipboard before the success toast is shown.
                                            ClipboardUtils.copyText(it)
                                            MessageUtil.showMessage(getString(R.string.text_copy_success))
                                        }
                                    ).show()
                                }
                            },
                            R.layout.dialog_bottom_impl_list,
                            R.layout.item_dialog_adapter_text_match
                        )
                        .show()
                }
            }
        }
        // Labelled return hands the configured adapter back as the lazy value.
        return@lazy adapter
    }

    companion object {

        /**
         * Lets Java callers use HomeFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.app_name))
        //init recyclerView
        mBinding.recyclerView.apply {
            // Starts at five columns; the menu observer swaps in a four- or five-column manager
            // once items arrive.
            layoutManager = GridLayoutManager(context, 5)
            adapter = mItemAdapter
            // The cast holds because GridLayoutManager extends LinearLayoutManager.
            addItemDecoration(
                Divider.DividerBuilder(layoutManager as LinearLayoutManager, context)
                    .spacing(0)
                    .build()
            )
        }

        //初始化创作首页列表
        AppViewModel.getInstance().loadOemInstitutionAuth {
            // Runs when the auth info is available: a nonzero flag hides the default layout and
            // wires the pager and tabs, zero shows the default layout and hides the pager.
            if (it.openWebIndexAvatar != 0) {
                //开启
                mBinding.layoutDefault.visibility = View.GONE
                mBinding.viewPager.apply {
                    isUserInputEnabled = true
                    adapter = drawListAdapter
                    // Keeps two pages on each side of the current one alive, so nearby style lists
                    // are not recreated on every swipe.
                    offscreenPageLimit = 2
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Mirrors a swipe into the tab strip so the highlighted tab matches
                            // the page.
                            mBinding.tabLayout.setCurrentItem(position, true, false)
                        }
                    })
                }
                mBinding.tabLayout.configTabLayoutConfig {
                    // Only user taps move the pager, so the programmatic tab change made by the
                    // page callback does not feed back into setCurrentItem.
                    this.onSelectIndexChange = { _, selectIndexList, _, fromUser ->
                        val index = selectIndexList.first().toInt()
                        if (fromUser) {
                            // Tabs can outnumber pages, for example when tab views exist but no
                            // fragment list has been set yet and itemCount is 0, so out-of-range
                            // indices are ignored.
                            if (index in 0 until drawListAdapter.itemCount) {
                                mBinding.viewPager.setCurrentItem(index, false)
                            }
                        }
                    }
                }
            } else {
                //关闭
                mBinding.layoutDefault.visibility = View.VISIBLE
                mBinding.viewPager.visibility = View.GONE
            }
        }

        //init banner
        mViewPager = (findViewById<View>(R.id.banner_view)!! as BannerViewPager<AdNoticeBean>).apply {
            // Ties the carousel to the fragment lifecycle so autoplay follows it.
            setLifecycleRegistry(lifecycle)
            setAdapter(mBannerAdapter)
            // 8 equals View.GONE, which hides the indicator.
            setIndicatorVisibility(8)
            setCanLoop(true)
            setAutoPlay(true)
        }

        //init listener
        mBinding.layoutSearch.setOnClickListener {
            //判断用户是否登录
            if (!getDefaultStore().decodeString("sessionId").isNullOrEmpty() && getDefaultStore().decodeLong("userId") > 0L) {
                // Logged in means a non-empty sessionId and a userId above 0; only then does the
                // search area open the VIP page, otherwise a toast is shown and login starts.
                VipDetailNewActivity.start(requireContext())
            } else {
                MessageUtil.showMessage(getString(R.string.text_toast_login_in))
                LoginFactory().login()
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        viewModel.menuLiveData.observe(this) {
            // Up to eight entries use four columns, e.g. 8 items fill two rows of 4; 9 items
            // switch to five columns, giving rows of 5 and 4.
            if (it.size <= 8) {
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 4)
            } else {
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 5)
            }
            mItemAdapter.setList(it)
        }
        viewModel.drawStyleLiveData.observe(this) {
            // The first tab is always the fixed hot tab, followed by one tab per style in list
            // order; initAndUpdataViewPager builds pages in the same order, so tab i matches page
            // i.
            mBinding.tabLayout.addView(TextView(context).apply {
                text = getString(R.string.text_hot)
                gravity = Gravity.CENTER
                setPadding(
                    getDimensionById(com.zt.commonlib.R.dimen.dp_20), 0,
                    getDimensionById(com.zt.commonlib.R.dimen.dp_6), 0
                )
            })
            it.forEach { data ->
                mBinding.tabLayout.addView(TextView(context).apply {
                    text = data.styleName
                    gravity = Gravity.CENTER
                    setPadding(
                        getDimensionById(com.zt.commonlib.R.dimen.dp_20), 0,
                        getDimensionById(com.zt.commonlib.R.dimen.dp_6), 0
                    )
                })
            }
            // Pages are built after the tabs, using the default draw style for every page.
            initAndUpdataViewPager(createDefaultDrawStyle())
        }
        viewModel.bannerLiveData.observe(this) {
            // Replaces the carousel contents with the latest banner list.
            mViewPager.refreshData(it)
        }
        viewModel.gptStyleLiveData.observe(this) {
            // Each emitted GPT style opens the dialogue screen with it.
            AiChatGptDialogueActivity.start(requireContext(), it)
        }
    }

    override fun initStatusBar() {
        // Failures while styling the status bar are printed instead of crashing the fragment.
        try {
            StatusBarUtil.setTransparentForImageViewInFragment(mContext, findViewById(R.id.coordinator))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Passes the fragment's name to the view model's page load.
        viewModel.loadPage("HomeFragment")
        // Draw data is reloaded only when the same flag that enables the pager in initView is
        // nonzero.
        AppViewModel.getInstance().loadOemInstitutionAuth {
            if (it.openWebIndexAvatar != 0) {
                //如果开启获取绘图数据
                viewModel.reloadData()
            }
        }
        viewModel.loadMenu()
        // Runs on first load as well as on each resume, so the header follows membership changes
        // made on other screens.
        updateVipState()
    }

    override fun lazyResumeData() {
        super.lazyResumeData()
        updateVipState()
    }

    /**
     * Both branches build the same list of pages and differ only in the mode argument, 1 when the
     * default style name contains the portrait-screen text and 2 otherwise; the hot page always
     * comes first, so the list is never empty and the adapter is always updated.
     */
    private fun initAndUpdataViewPager(defaultStyle: DrawStyleBean) {
        if (defaultStyle.styleName.contains(getString(R.string.text_unit_money_portrait_screen))) {
            val fragmentList = mutableListOf<CreationHomeListFragment>()
            fragmentList.add(CreationHomeListFragment.newInstance(DrawStyleBean().apply {
                styleName = getString(R.string.text_hot)
            }, 1, defaultStyle))
            //把剩余的
            viewModel.drawStyleLiveData.value?.forEach {
                fragmentList.add(
                    CreationHomeListFragment.newInstance(
                        it,
                        1,
                        defaultStyle
                    )
                )
            }
            if (fragmentList.isNotEmpty()) {
                drawListAdapter.setFragmentList(fragmentList)
                drawListAdapter.notifyDataSetChanged()
            }
        } else {
            val fragmentList = mutableListOf<CreationHomeListFragment>()
            fragmentList.add(CreationHomeListFragment.newInstance(DrawStyleBean().apply {
                styleName = getString(R.string.text_hot)
            }, 2, defaultStyle))
            //把剩余的
            viewModel.drawStyleLiveData.value?.forEach {
                // Every page in this branch gets mode 2 along with the same default style.
                fragmentList.add(
                    CreationHomeListFragment.newInstance(
                        it,
                        2,
                        defaultStyle
                    )
                )
            }
            if (fragmentList.isNotEmpty()) {
                drawListAdapter.setFragmentList(fragmentList)
                drawListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Repaints the header from the membership level: if logged in, configVipState(false) delivers
     * the user info, and each listed memberLevel selects a matching background, star image and
     * subtitle; a level not listed leaves the views unchanged, and logged-out users get the
     * default look.
     */
    private fun updateVipState() {
        //重新加载用户信息
        if (!getDefaultStore().decodeString("sessionId").isNullOrEmpty() && getDefaultStore().decodeLong("userId") > 0L) {
            //更新会员的状态
            mContext?.configVipState(false) { info ->
                when (info.memberLevel) {
                    //界面样式都是固定的
                    0 -> {
                        // Level 0 uses the same background, subtitle and star as the logged-out
                        // default below.
                        mBinding.layoutSearch.setBackgroundResource(R.mipmap.icon_vip_home_bg_0)

                        mBinding.tvSubtitle.text = getString(R.string.text_open_vip)

                        mBinding.ivTopBackground.setBackgroundResource(R.mipmap.icon_vip_home_star_0)
                    }
                    110 -> {
                        // Each paid level sets the background and star with the same suffix index
                        // plus its own subtitle; 110 uses index 1 and the day text.
                        mBinding.layoutSearch.setBackgroundResource(R.mipmap.icon_vip_home_bg_1)

                        mBinding.tvSubtitle.text = getString(R.string.text_vip_day)

                        mBinding.ivTopBackground.setBackgroundResource(R.mipmap.icon_vip_home_star_1)
                    }
                    120 -> {
                        mBinding.layoutSearch.setBackgroundResource(R.mipmap.icon_vip_home_bg_2)

                        mBinding.tvSubtitle.text = getString(R.string.text_vip_week)

                        mBinding.ivTopBackground.setBackgroundResource(R.mipmap.icon_vip_home_star_2)
                    }
                    210 -> {
                        mBinding.layoutSearch.setBackgroundResource(R.mipmap.icon_vip_home_bg_3)
                        mBinding.tvSubtitle.text = getString(R.string.text_vip_month)
                        mBinding.ivTopBackground.setBackgroundResource(R.mipmap.icon_vip_home_star_3)
                    }
                    220 -> {
                        mBinding.layoutSearch.setBackgroundResource(R.mipmap.icon_vip_home_bg_4)
                        mBinding.tvSubtitle.text = getString(R.string.text_vip_quarterly)
                        mBinding.ivTopBackground.setBackgroundResource(R.mipmap.icon_vip_home_star_4)
                    }
                    230 -> {
                        mBinding.layoutSearch.setBackgroundResource(R.mipmap.icon_vip_home_bg_5)
                        mBinding.tvSubtitle.text = getString(R.string.text_vip_half_year)
                        mBinding.ivTopBackground.setBackgroundResource(R.mipmap.icon_vip_home_star_5)
                    }
                    240 -> {
                        mBinding.layoutSearch.setBackgroundResource(R.mipmap.icon_vip_home_bg_6)
                        mBinding.tvSubtitle.text = getString(R.string.text_vip_year)
                        mBinding.ivTopBackground.setBackgroundResource(R.mipmap.icon_vip_home_star_6)
                    }
                    1000 -> {
                        // 1000 is the highest level handled, using index 7 and the permanent text.
                        mBinding.layoutSearch.setBackgroundResource(R.mipmap.icon_vip_home_bg_7)
                        mBinding.tvSubtitle.text = getString(R.string.text_vip_permanent)
                        mBinding.ivTopBackground.setBackgroundResource(R.mipmap.icon_vip_home_star_7)
                    }
                }
            }
        } else {
            //默认
            mBinding.layoutSearch.setBackgroundResource(R.mipmap.icon_vip_home_bg_0)
            // Matches the level 0 styling, so a logged-out user sees the open-VIP prompt.
            mBinding.tvSubtitle.text = getString(R.string.text_open_vip)
            mBinding.ivTopBackground.setBackgroundResource(R.mipmap.icon_vip_home_star_0)
        }
    }
}
