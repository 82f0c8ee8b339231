/*
 * Hosts two pages (a configurable home fragment and MineFragment) in a ViewPager2 and drives them
 * from a custom bottom navigation bar with three icon positions: position 0 maps to page 0,
 * position 2 maps to page 1, and the center icon opens DigitalMineLiveActivity instead of changing
 * pages. initData must fill the fragment list before initView hands it to the adapter. The home
 * fragment's class name is read from an XML resource and instantiated by reflection, falling back
 * to HomeFragment on any failure. When the window attaches, a login starts if no stored session
 * exists.
 */
package com.alneza.huitun.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.alneza.huitun.R
import com.alneza.huitun.network.LoginFactory
import com.alneza.huitun.ui.live.DigitalMineLiveActivity
import com.alneza.huitun.ui.main.fragment.HomeFragment
import com.alneza.huitun.ui.main.fragment.MineFragment
import com.alneza.huitun.widget.bottomnavigation.bethelbottom.BethelBottomNavigationBar1
import com.zt.commonlib.base.BaseActivity
import com.zt.commonlib.base.NoViewModel
import app.databinding.MainActivityBinding
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.xmlpull.v1.XmlPullParser
import com.alneza.huitun.utils.recorderlib.recorder.AudioRecorder
import app.common.PreferenceDelegatesKt.getDefaultStore
import ui.widgets.FragmentListAdapter
import java.util.Locale

/**
 * 主页面
 */
class MainActivity : BaseActivity<NoViewModel, MainActivityBinding>() {
    /**
     * The list order defines page indices: 0 is the home fragment and 1 is MineFragment. The
     * adapter receives this same list in initView.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initData(bundle: Bundle?) {
        // This is set before any fragment is created, so recordings go to Record/com.alneza.huitun/
        // under external storage.
        AudioRecorder.getInstance().setRecordDir(String.format(Locale.getDefault(), "%s/Record/com.alneza.huitun/", Environment.getExternalStorageDirectory().absolutePath))
        // The home fragment must be added first because page 0 and nav position 0 both refer to
        // it.
        fragments.add(createHomeFragment())
        fragments.add(MineFragment.newInstance())
    }

    override fun initView(bundle: Bundle?) {
        KeyboardUtils.fixAndroidBug5497(this)

        mBinding.navigationBethel.setOnListener(object : BethelBottomNavigationBar1.OnBottomNavClickListener {
            override fun onCenterIconClick() {
                DigitalMineLiveActivity.start(mContext)
            }

            // Only bar positions 0 and 2 switch pages, to pages 0 and 1. The center icon is
            // reported through onCenterIconClick, and any other position is ignored.
            override fun onIconClick(previousPosition: Int, position: Int) {
                when(position){
                    0 -> {
                        mBinding.viewPager.setCurrentItem(0, false)
                    }
                    2 -> {
                        mBinding.viewPager.setCurrentItem(1, false)
                    }
                }

            }

        })

        mBinding.viewPager.apply {
            val fragmentAdapter = FragmentListAdapter(
                supportFragmentManager,
                lifecycle,
                fragments,
            )
            // With swiping disabled, pages change only through the bar or through setCurrentItem.
            isUserInputEnabled = false
            adapter = fragmentAdapter
            // With only two pages, a limit of 2 keeps both fragments alive while switching.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // This reverse mapping keeps the bar in sync when the page changes in code,
                    // such as the start page from the intent. Page 1 highlights bar position 2.
                    when(position){
                        0 -> {
                            mBinding.navigationBethel.setCurrentPage(0)
                        }
                        1 -> {
                            mBinding.navigationBethel.setCurrentPage(2)
                        }
                    }

                }
            })
            (adapter as FragmentListAdapter).notifyDataSetChanged()
            // The extra is a page index, not a bar position, and defaults to 0. For example,
            // startWithTab(activity, 1) opens MineFragment, and the page callback then sets the
            // bar to position 2.
            setCurrentItem(intent.getIntExtra("intoFragment", 0), false)

        }
    }

    override fun initListener(bundle: Bundle?) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initStatusBar() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 创建首页Fragment
     */
    private fun createHomeFragment(): Fragment {
        // 从配置文件获取Fragment类名
        val fragmentConfig = getFragmentConfig()
        LogUtils.d("Loading Fragment: $fragmentConfig")
        
        return try {
            // Any exception here, including ClassNotFoundException or a failed cast, reaches the
            // outer catch and yields HomeFragment.
            val fragmentClass = Class.forName(fragmentConfig)
            // 尝试查找newInstance静态方法
            val method = try {
                // getDeclaredMethod looks only at methods declared on this class itself. If none
                // is named newInstance with no parameters, the no-arg constructor is used instead.
                fragmentClass.getDeclaredMethod("newInstance")
            } catch (e: NoSuchMethodException) {
                LogUtils.w("newInstance method not found, using constructor for $fragmentConfig")
                // 如果没有newInstance方法，尝试使用默认构造函数
                return fragmentClass.getDeclaredConstructor().newInstance() as Fragment
            }
            // Passing null as the receiver works only for a static method. An instance method
            // throws here and falls back to HomeFragment.
            method.invoke(null) as Fragment
        } catch (e: Exception) {
            // 加载失败时回退到HomeFragment
            LogUtils.e("Failed to instantiate Fragment: $fragmentConfig", e)
            HomeFragment.newInstance()
        }
    }
    
    /**
     * 从XML配置文件中获取Fragment类名
     */
    private fun getFragmentConfig(): String {
        return try {
            val parser = resources.getXml(R.xml.fragment_config)
            var eventType = parser.eventType
            // This default is returned when the resource has no fragment tag.
            var fragmentClass = "com.alneza.huitun.ui.main.fragment.HomeFragment" // 默认值
            
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        // The first fragment tag wins, and the break ends the loop so any later
                        // tags are ignored.
                        if (parser.name == "fragment") {
                            parser.next()
                            // The name is the text event right after the start tag. An empty tag
                            // yields an END_TAG with null text, so trim throws and the catch
                            // returns the default.
                            fragmentClass = parser.text.trim()
                            break
                        }
                    }
                }
                eventType = parser.next()
            }
            parser.close()
            fragmentClass
        } catch (e: Exception) {
            LogUtils.e("Failed to parse fragment_config.xml", e)
            "com.alneza.huitun.ui.main.fragment.HomeFragment"
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 未登录时自动登录
        val sessionId = getDefaultStore().decodeString("sessionId")
        val userId = getDefaultStore().decodeLong("userId")
        // Login starts when either value is missing: an empty or null session id, or a user id of
        // zero or less. The check repeats on every attach.
        if (sessionId.isNullOrEmpty() || userId <= 0) {
            LoginFactory().login()
        }
    }

    /**
     * None of these launchers except startWithTab sets the intoFragment extra, so the other two
     * always open on page 0.
     */
    companion object Launcher {
            /**
             * 启动主页
             */
            fun start(context: Context) {
                context.startActivity(
                    Intent(
                        context,
                        MainActivity::class.java
                    )
                )
            }

            /**
             * 启动主页
             */
            fun startFromActivity(activity: FragmentActivity) {
                activity.startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    )
                )
            }

            /**
             * 启动主页并进入指定Fragment
             * @param fragmentIndex Fragment索引
             */
            fun startWithTab(activity: FragmentActivity, fragmentIndex: Int) {
                // fragmentIndex is a ViewPager2 page index (0 or 1), not a bottom bar position.
                activity.startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    ).putExtra("intoFragment", fragmentIndex)
                )
            }
        }

    /**
     * 返回
     */
    override fun onBackPressed() {
        // The default back handling is replaced by the library's double-press helper, which
        // receives the toast text to show.
        ClickUtils.back2HomeFriendly(getString(R.string.text_toast_double_click_exit))
    }

    /**
     * 全局事件
     * */
    @Subscribe
    fun onEventMsgReceived(msg: EventMessage<String>) {
        msg.data
    }
}
