/*
 * True only when the work's audio URL is neither null nor empty.
 */
package com.alneza.huitun.network.api

import com.alneza.huitun.bean.ArtisticDetailBean

suspend fun checkSingleAudioDrawWork(bean:ArtisticDetailBean):Boolean{
    return !bean.workAudioUrl.isNullOrEmpty()
}
