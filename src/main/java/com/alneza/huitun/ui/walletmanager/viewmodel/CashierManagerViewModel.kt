/*
 * Runs wallet requests through launchRequest and publishes their results through LiveData and
 * callbacks: the cashier code list, cashier code status changes and the user's bank cards. Bank
 * cards are cached in this ViewModel, so later getMyBankCard calls reuse them unless a refresh is
 * asked for.
 */
package com.alneza.huitun.ui.walletmanager.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.BankInfo
import com.alneza.huitun.bean.CashierBean
import com.alneza.huitun.network.api.WalletApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class CashierManagerViewModel : BaseViewModel() {

    //收银码列表
    val cashierList = MutableLiveData<List<CashierBean>>()

    //银行卡列表
    private val bankCards = ObservableArrayList<BankInfo>()


    /**
     * Receives an empty string only after changeCash's request returns without error.
     */
    val messageLiveData by lazy { SingleLiveEvent<String>() }

    /**
     * 修改收银码状态
     */
    fun changeCash(state: Double, id: Long) {
        launchRequest(
            block = { WalletApi.changeCash(state, id);messageLiveData.value = "" },
            error = { uiEvents.toastEvent.value = it.errorMsg },
            complete = { },
            showLoading = true
        )
    }

    /**
     * 收银码列表
     */
    fun getCashierList(page: Int, pageSize: Int) {
        // An error with code -1 posts an empty list rather than a toast.
        launchRequest(
            block = { cashierList.value = WalletApi.getCashierList(page, pageSize) },
            error = {
                if (it.errorCode == -1) cashierList.value = arrayListOf()
                else {
                    // Only later pages close the load-more footer; page 1 shows the loading dialog
                    // instead.
                    if (page > 1) {
                        uiEvents.dismissLoadMoreEvent.value = ""
                    }
                    uiEvents.toastEvent.value = it.errorMsg
                }
            },
            complete = { uiEvents.dismissRefreshEvent.value = "" },
            showLoading = page == 1
        )
    }

    /**
     * 加载我的银行卡
     */
    fun getMyBankCard(refresh: Boolean, resultList: (List<BankInfo>) -> Unit) {
        // An empty cache never counts as a hit, so having zero cards means refetching on every
        // call.
        if (bankCards.size > 0 && !refresh) {
            resultList(bankCards)
            return
        }
        // On failure the callback still receives the old cache, which may be empty.
        launchRequest(
            block = {
                val cards = WalletApi.myBankCards()
                // a refresh replaces the cached cards instead of appending to them
                bankCards.clear()
                bankCards.addAll(cards); resultList(bankCards)
            },
            error = {
                resultList(bankCards)
            },
            complete = { },
            showLoading = true
        )
    }
}
