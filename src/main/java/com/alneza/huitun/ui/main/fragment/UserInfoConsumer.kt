package com.alneza.huitun.ui.main.fragment

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.v_2
import com.maning.mndialoglibrary.b_2
import com.alneza.huitun.R
import com.alneza.huitun.bean.UserInfo
import app.common.MessageUtil
import app.media.KvStore
import hp.g_2

// 网络获取用户信息后：缓存到本地并复制用户 ID
class UserInfoConsumer(private val fragment: MineFragment) : g_2<UserInfo> {
    override fun accept(detailsBean: UserInfo) {
        // The dialog is dismissed before the cached JSON is written, so it closes as soon as the
        // result arrives.
        b_2.e()
        JSON.toJSONString(detailsBean).let { userInfoJsonString ->
            KvStore.putString(
                "user_info",
                userInfoJsonString,
            )
            // The ID is copied only after the fresh info is stored, so later taps read it from the
            // cache.
            v_2.b(detailsBean.userId.toString())
            MessageUtil.showToast(fragment.getString(R.string.text_copy_success))
        }
    }
}
