/*
 * Holds the three LiveData streams that the invite screen observes, and fills each one from a
 * network request started through launchRequest. Each loader passes a request block, an error
 * handler, an empty completion block and a flag. The request block writes its result into one
 * LiveData, which then notifies the observing activity.
 */
package com.alneza.huitun.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.MessageUtil
import com.alneza.huitun.bean.InviteConfigBean
import com.alneza.huitun.bean.InviteRewardBean
import com.alneza.huitun.bean.ReferralInfo
import com.alneza.huitun.network.api.CommonApi
import com.alneza.huitun.network.api.UserApi
import com.zt.commonlib.base.BaseViewModel

/**
 * 邀请与奖励列表页面viewmodel
 */
class InviteRewardsViewModel : BaseViewModel() {

    val rewardList = MutableLiveData<List<InviteRewardBean>>()
    /**
     * Keeps the whole referral list, although the screen only uses its first entry.
     */
    val referralList = MutableLiveData<List<ReferralInfo>>()
    val configData = MutableLiveData<InviteConfigBean>()

    //设置转发配置
    fun loadExtConfigList() {
        launchRequest({
            val res = CommonApi.extConfigList()
            // Only the first config is kept; an empty response leaves configData unchanged, so no
            // observer fires.
            if (res.isNotEmpty()) configData.value = (res[0])
        }, { error ->
            MessageUtil.showMessage(error.errorMsg)
        }, {

        }, true)
    }

    //分销推广历史订单
    fun loadCommissionRewards() {
        // Passes false as the final flag, unlike the other two loaders.
        launchRequest({
            rewardList.value = CommonApi.myCommissionRewardList()
        }, { error ->
            if (error.errorCode != -1)
                // Errors with code -1 are dropped silently; any other failure is shown as a
                // message.
                MessageUtil.showMessage(error.errorMsg)
        }, {

        }, false)
    }

    //获取转发产品信息
    fun loadReferralInfo() {
        launchRequest({
            // The result is posted as-is, so null or empty replies reach the observer, which skips
            // them.
            referralList.value = UserApi.myReferralInfo()
        }, { error ->
            MessageUtil.showMessage(error.errorMsg)
        }, {

        }, true)
    }
}
