/*
 * True only for status 200 or 199; a null status becomes -1, giving false.
 */
package com.alneza.huitun.network.api

import com.alneza.huitun.bean.ArtisticDetailBean

suspend fun checkCreateDrawWorkDetail(bean:ArtisticDetailBean):Boolean {
    return (bean.workResultStatus ?: -1) == 200 || (bean.workResultStatus
        ?: -1) == 199
}
