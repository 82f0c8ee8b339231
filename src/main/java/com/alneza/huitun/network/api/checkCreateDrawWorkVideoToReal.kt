/*
 * Status 200, 300 or 199 gives true; a null status falls back to -1 and gives false.
 */
package com.alneza.huitun.network.api

import com.alneza.huitun.bean.ArtisticDetailBean

suspend  fun checkCreateDrawWorkVideoToReal(bean:ArtisticDetailBean):Boolean{
    val success = (bean.workResultStatus ?: -1) == 200
    val none = (bean.workResultStatus ?: -1) == 300
    val ing = (bean.workResultStatus ?: -1) == 199
    return success  || none || ing
}
