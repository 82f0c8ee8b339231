/*
 * Wraps order creation and payment endpoints as suspend calls. Each method builds an RxHttp
 * request, adds its parameters and awaits the response parsed as the named bean type, so it must
 * be called from a coroutine or another suspend function.
 */
package com.alneza.huitun.network.api

import com.alneza.huitun.bean.OrderCreateInfo
import com.alneza.huitun.bean.PayAliBean
import com.alneza.huitun.bean.PayResultBean
import com.alneza.huitun.bean.VipOrderInfo
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object OrderApi {

    /**
     * The member-order and mall-order calls post form fields to paths with a leading slash, while
     * the wallet and Alipay calls send GET query parameters to paths without one.
     */
    suspend fun payMemberOrderForTran(
        orderNumber: String,
    ) = RxHttp.postForm("/api/MemberOrder_payOrderForTran")
        .add("orderNumber", orderNumber)
        .toAwaitResponse<PayResultBean>()
        .await()

    /**
     * The quantity is fixed at one, and the product id is sent as memberOfOpenedProductId.
     */
    suspend fun createMemberOrder(
        openedProductId: Long,
    ) = RxHttp.postForm("/api/MemberOrder_submitOpenedMemberOrder")
        .add("memberOfOpenedProductId", openedProductId)
        .add("productCount", 1)
        .toAwaitResponse<VipOrderInfo>()
        .await()

    /**
     * 钱包支付
     */
    suspend fun walletPayTran(
        tranOrderId: String,
    ) = RxHttp.get("api/Pay_walletPayTran")
        .add("tranOrderId", tranOrderId)
        .toAwaitResponse<String>()
        .await()

    /**
     * 支付宝支付
     */
    suspend fun alipayFastPayTran(
        tranOrderId: String,
    ) = RxHttp.get("api/Pay_alipayFastPayTran")
        .add("tranOrderId", tranOrderId)
        .toAwaitResponse<PayAliBean>()
        .await()

    suspend fun payMallOrderInfo(
        tradeNo: String,
    ) = RxHttp.postForm("/api/MallOrder_payMallOrderInfo")
        .add("tradeNo", tradeNo)
        .toAwaitResponse<PayResultBean>()
        .await()

    /**
     * The productId argument is sent as the drawWorkId field.
     */
    suspend fun createAvatarVideoModelDrawWorkOrder(
        productId: Long,
    ) = RxHttp.postForm("/api/MallOrder_createAvatarVideoModelDrawWorkOrder")
        .add("drawWorkId", productId)
        .toAwaitResponse<OrderCreateInfo>()
        .await()

    /**
     * This differs from the video variant only in its endpoint, and productId is again sent as
     * drawWorkId.
     */
    suspend fun createAvatarAudioModelDrawWorkOrder(
        productId: Long,
    ) = RxHttp.postForm("/api/MallOrder_createAvatarAudioModelDrawWorkOrder")
        .add("drawWorkId", productId)
        .toAwaitResponse<OrderCreateInfo>()
        .await()
}
