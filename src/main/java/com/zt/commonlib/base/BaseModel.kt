package com.zt.commonlib.base

abstract class BaseModel {
    /**
     * 优先使用缓存首次请求，失败后在使用网络
     *
     * @param remoto        网络操作
     * @param cache         缓存操作
     * @param save          缓存保存
     * @param isUseCache    是否使用缓存判断条件
     */
    suspend fun <T> cacheNetCall(
        remoto: suspend () -> LoadResult<T>,
        cache: suspend () -> T?,
        save: suspend (T) -> Unit,
        isUseCache: (T?) -> Boolean = { true }
    ): T {
        //先从缓存中获取
        val getCacheData = cache()
        // A non-null cache value is used when isUseCache accepts it (the default always does);
        // otherwise the network is called.
        if (getCacheData != null && isUseCache(getCacheData)) {
            //如果是需要从缓存中获取，使用缓存数据
            return getCacheData!!
        }
        val netResult = remoto()
        if (netResult.isSuccess()) {
            //保存结果
            val data = netResult.result()!!
            save(data)
            return data
        } else {
            // Any unsuccessful result becomes a bare Throwable with no message, so callers cannot
            // tell failure causes apart.
            throw Throwable()
        }

    }

    fun doNothing(){}
}
