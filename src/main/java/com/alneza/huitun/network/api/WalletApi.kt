/*
 * Wraps the wallet's server calls: account balance, withdrawal, bank card list, bind and remove,
 * and paged transaction records. Each call builds an RxHttp GET request, adds its arguments as
 * query parameters and parses the response into the bean type named in the call. Suspend functions
 * await that parsed result in a coroutine, while the two Observable functions hand back a stream
 * for RxJava callers. The object keeps no state, so calls need no set order.
 */
package com.alneza.huitun.network.api

import com.alneza.huitun.bean.BalanceInfo
import com.alneza.huitun.bean.BankInfo
import com.alneza.huitun.bean.CashierBean
import io.reactivex.rxjava3.core.Observable
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import rxhttp.toObservableResponse

/**
 * Each member starts a new request, so calls can run at the same time without sharing anything.
 */
object WalletApi {

    /**
     * 我的钱包 获取用户账户信息：
     */
    suspend fun myScoreAccountInfo(): BalanceInfo = RxHttp.get("/api/ScoreMoney_myAccountInfo")
        .toAwaitResponse<BalanceInfo>()
        .await()

    /**
     * 申请提现
     * @param money 提现金额
     * @param bankAccountId 银行卡ID
     */
    suspend fun changeCash(money: Double,bankAccountId:Long): String = RxHttp.get("/api/Tran_changeCash")
        .add("money", money)
        .add("bankAccountId", bankAccountId)
        .toAwaitResponse<String>()
        .await()

    /**
     * 查询已绑定的银行卡
     */
    suspend fun myBankCards(): List<BankInfo> = RxHttp.get("/api/Tran_myBankCards")
        .toAwaitResponse<List<BankInfo>>()
        .await()

    /**
     * Gives the same bank card list as myBankCards, but as an Observable that an RxJava chain can
     * combine with other streams.
     */
    fun myBankCardsOb(): Observable<List<BankInfo>> = RxHttp.get("api/Tran_myBankCards")
        .toObservableResponse<List<BankInfo>>()

    /**
     * 选择要绑定的银行
     */
    suspend fun bankInfoList(): List<BankInfo> = RxHttp.get("api/Tran_bankInfoList")
        .toAwaitResponse<List<BankInfo>>()
        .await()

    /**
     * Gives the same bank list as bankInfoList, but as an Observable for RxJava callers.
     */
    fun bankInfoListOb(): Observable<List<BankInfo>> = RxHttp.get("api/Tran_bankInfoList")
        .toObservableResponse<List<BankInfo>>()

    /**
     * 删除已绑定的银行卡
     * @param bankAccountId 银行卡ID
     */
    suspend fun removeBankCard(bankAccountId:Long): String = RxHttp.get("/api/Tran_removeBankCard")
        .add("bankAccountId",bankAccountId)
        .toAwaitResponse<String>()
        .await()

    /**
     * @param pageNo 页码
     * @param useType 记录类型，可为空
     */
    suspend fun getCashierList(pageNo: Int,useType:Int?=null): List<CashierBean> = RxHttp.get("/api/Tran_tranRecords")
        .add("pageNo", pageNo)
        .add("useType", useType)
        .add("row", 20)
        .toAwaitResponse<List<CashierBean>>()
        .await()

    /**
     * 绑定银行卡
     * @param bankId 绑定银行ID
     * @param accountNo 银行卡号
     */
    suspend fun bindBankCard(bankId:Long,accountNo: String): String = RxHttp.get("/api/Tran_bindBankCard")
        .add("bankId", bankId)
        .add("accountNo", accountNo)
        .toAwaitResponse<String>()
        .await()

}
