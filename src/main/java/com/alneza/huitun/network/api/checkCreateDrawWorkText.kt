/*
 * True for status 200, 300 or 199; a null status is read as -1, so the result is false.
 */
package com.alneza.huitun.network.api

import com.alneza.huitun.bean.ArtisticDetailBean

suspend fun checkCreateDrawWorkText(bean:ArtisticDetailBean):Boolean{
    val success = (bean.workResultStatus ?: -1) == 200
    val audio_success = (bean.workResultStatus ?: -1) == 300
    val ing = (bean.workResultStatus ?: -1) == 199
    return success  || audio_success || ing
}
