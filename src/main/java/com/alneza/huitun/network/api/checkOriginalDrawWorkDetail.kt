package com.alneza.huitun.network.api

import com.alneza.huitun.bean.ArtisticDetailBean

// true unless the status is 100 or 101; a missing status also counts as true
suspend fun checkOriginalDrawWorkDetail(bean:ArtisticDetailBean):Boolean {
    // The -1 fallback passes both inequalities, so a null status returns true here.
    return (bean.workResultStatus ?: -1) != 100 && (bean.workResultStatus ?: -1) != 101
}
