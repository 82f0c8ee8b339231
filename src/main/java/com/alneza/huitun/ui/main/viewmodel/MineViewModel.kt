/*
 * Fetches the user's profile and membership state in one request block, publishes both, and
 * derives remaining video seconds and remaining AI chat count from the membership data into
 * LiveData for observers.
 */
package com.alneza.huitun.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.UserInfo
import com.alneza.huitun.bean.VipStateInfo
import com.alneza.huitun.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel
import kotlinx.coroutines.async

class MineViewModel : BaseViewModel() {

    val userInfoLive = MutableLiveData<UserInfo>()
    val vipStateInfoLive = MutableLiveData<VipStateInfo>()
    /**
     * Remaining video seconds: limit minus used, clamped at zero, so a limit of 60 with 75 used
     * gives 0.
     */
    val videoSecondsLive = MutableLiveData<Long>()
    /**
     * Remaining AI chats for today: daily allowance minus today's usage, never below zero.
     */
    val chatAiCountLive = MutableLiveData<Int>()

    /**
     * Both calls are started before either is awaited, so they run concurrently; all four LiveData
     * values are set only after both results arrive.
     */
    fun getUserAndVipInfo() {
        launchRequest(
            block = {
                val userInfoDef = async { UserApi.userInfo() }
                val vipInfoDef = async { UserApi.getMyMemberInfo() }

                val userInfo = userInfoDef.await()
                val vipInfo = vipInfoDef.await()

                userInfoLive.value = userInfo
                vipStateInfoLive.value = vipInfo

                // 计算剩余视频秒数
                val remainVideoSecond = (vipInfo.limitVideoWorkSecond - vipInfo.limitVideoUsedWorkSecond.toLong())
                    .coerceAtLeast(0L)
                videoSecondsLive.value = remainVideoSecond

                // 计算剩余AI对话次数
                val remainAiChat = (vipInfo.dayChatAiWorkCount - vipInfo.todayUsedChatAiWorkCount.toInt())
                    .coerceAtLeast(0)
                chatAiCountLive.value = remainAiChat
            },
            error = {},
            complete = {},
            showLoading = false
        )
    }

}
