/*
 * Handles a successful user-info response for the copy-ID tap: it dismisses MProgressDialog and
 * stores the user as JSON under user_info, the key MineFragment reads first. It then copies the
 * userId and shows the fragment's success string.
 */
package com.alneza.huitun.ui.main.fragment

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ClipboardUtils
import com.maning.mndialoglibrary.MProgressDialog
import com.alneza.huitun.R
import com.alneza.huitun.bean.UserInfo
import app.common.MessageUtil
import app.media.KvStore
import io.reactivex.rxjava3.functions.Consumer

// 网络获取用户信息后：缓存到本地并复制用户 ID
class UserInfoConsumer(private val fragment: MineFragment) : Consumer<UserInfo> {
    override fun accept(detailsBean: UserInfo) {
        MProgressDialog.dismissProgress()
        JSON.toJSONString(detailsBean).let { userInfoJsonString ->
            KvStore.INSTANCE.putString(
                "user_info",
                userInfoJsonString,
            )
            ClipboardUtils.copyText(detailsBean.userId.toString())
            MessageUtil.showMessage(fragment.getString(R.string.text_copy_success))
        }
    }
}
