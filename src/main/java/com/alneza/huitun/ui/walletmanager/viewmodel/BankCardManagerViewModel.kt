package com.alneza.huitun.ui.walletmanager.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alneza.huitun.bean.BankInfo
import com.alneza.huitun.network.api.WalletApi
import com.zt.commonlib.base.BaseViewModel
import livedata.EventLiveData

class BankCardManagerViewModel : BaseViewModel() {
    val bankCardsLiveData = MutableLiveData<List<BankInfo>>()

    val removeResult: EventLiveData<String> by lazy {
        EventLiveData()
    }

    val bindResult: EventLiveData<String> by lazy {
        EventLiveData()
    }

    fun bindBankCard(id: Long, accountNo: String) {
        launchRequest(block = {
            WalletApi.bindBankCard(id, accountNo)
            bindResult.o("")
        }, error = {
            uiEvents.toastEvent().o(it.errMessage)
        }, cancel = {}, loadingToast = true)
    }

    fun removeBankCard(id: Long) {
        launchRequest(block = {
            WalletApi.removeBankCard(id)
            removeResult.o("")
        }, error = {
            uiEvents.toastEvent().o(it.errMessage)
        }, cancel = {}, loadingToast = true)
    }

    private val bankInfoList = ObservableArrayList<BankInfo>()
    fun getBankInfoList(refresh: Boolean, resultList: (arrayList: List<BankInfo>) -> Unit) {
        // A non-empty cached list is reused unless refresh is set; on refresh the fetched items
        // are appended to it, not swapped in.
        if (bankInfoList.size > 0 && !refresh) {
            resultList(bankInfoList)
            return
        }
        launchRequest(block = {
            bankInfoList.addAll(WalletApi.bankInfoList())
            resultList(bankInfoList)
        }, error = {
            resultList(bankInfoList)
        }, cancel = {}, loadingToast = true)
    }

    /*获取银行卡列表*/
    fun getCashierList(pageNo: Int) {
        launchRequest(block = {
            if (pageNo > 1) {
                // Only the first page is fetched from the server; any later page posts an empty
                // list, so a pager sees no more cards.
                bankCardsLiveData.o(arrayListOf())
            } else {

                val data = WalletApi.myBankCards()
                bankCardsLiveData.o(data)
            }
        }, error = {
            if (it.errCode == -1) {
                bankCardsLiveData.o(arrayListOf())
            } else {
                if (pageNo > 1) {
                    uiEvents.loadMoreErrorEvent().o("")
                }
                uiEvents.errorEvent().o(it.errMessage)
            }

        }, cancel = {
            uiEvents.requestFinishedEvent().o("")
        }, loadingToast = pageNo == 1)
    }


}
