/*
 * Drives the bank-card screen: binding and removing cards, loading bank info and loading the
 * user's card list, each through launchRequest. Successes post to one-shot events, LiveData or a
 * callback. Failures post a toast or an error dialog through uiEvents. Bank info is kept in memory
 * between calls and handed back through a callback instead of LiveData.
 */
package com.alneza.huitun.ui.walletmanager.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.BankInfo
import com.alneza.huitun.network.api.WalletApi
import com.zt.commonlib.base.BaseViewModel
import livedata.SingleLiveEvent

class BankCardManagerViewModel : BaseViewModel() {
    val bankCardsLiveData = MutableLiveData<List<BankInfo>>()

    /**
     * Posted an empty string on success, so observers react only to the event itself, not its
     * payload.
     */
    val removeResult: SingleLiveEvent<String> by lazy {
        SingleLiveEvent()
    }

    val bindResult: SingleLiveEvent<String> by lazy {
        SingleLiveEvent()
    }

    fun bindBankCard(id: Long, accountNo: String) {
        launchRequest(block = {
            WalletApi.bindBankCard(id, accountNo)
            bindResult.postValue("")
        }, error = {
            uiEvents.toastEvent.postValue(it.errorMsg)
        }, complete = {}, showLoading = true)
    }

    fun removeBankCard(id: Long) {
        launchRequest(block = {
            WalletApi.removeBankCard(id)
            removeResult.postValue("")
        }, error = {
            uiEvents.toastEvent.postValue(it.errorMsg)
        }, complete = {}, showLoading = true)
    }

    private val bankInfoList = ObservableArrayList<BankInfo>()
    fun getBankInfoList(refresh: Boolean, resultList: (arrayList: List<BankInfo>) -> Unit) {
        // A non-empty cached list is reused unless refresh is set; on refresh the fetched items
        // replace its contents.
        if (bankInfoList.size > 0 && !refresh) {
            // The callback gets the cached list instance itself, not a copy.
            resultList(bankInfoList)
            return
        }
        launchRequest(block = {
            val fetched = WalletApi.bankInfoList()
            bankInfoList.clear()
            bankInfoList.addAll(fetched)
            resultList(bankInfoList)
        }, error = {
            resultList(bankInfoList)
        }, complete = {}, showLoading = true)
    }

    /*获取银行卡列表*/
    fun getCashierList(pageNo: Int) {
        launchRequest(block = {
            if (pageNo > 1) {
                bankCardsLiveData.postValue(arrayListOf())
            } else {

                val data = WalletApi.myBankCards()
                bankCardsLiveData.postValue(data)
            }
        }, error = {
            if (it.errorCode == -1) {
                // Error code -1 is shown as an empty list rather than an error dialog.
                bankCardsLiveData.postValue(arrayListOf())
            } else {
                if (pageNo > 1) {
                    // Only later pages close the load-more indicator here, while complete closes
                    // the refresh indicator on every outcome.
                    uiEvents.dismissLoadMoreEvent.postValue("")
                }
                uiEvents.errorDialogEvent.postValue(it.errorMsg)
            }

        }, complete = {
            uiEvents.dismissRefreshEvent.postValue("")
        }, showLoading = pageNo == 1)
    }


}
