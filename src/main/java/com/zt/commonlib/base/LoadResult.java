/*
 * Success flag, numeric code and non-null message, plus the payload from result().
 */
package com.zt.commonlib.base;

import org.jetbrains.annotations.NotNull;

/*定义页面数据的接口*/
public interface LoadResult<T> {
    boolean isSuccess();

    int getCode();

    @NotNull
    String getMessage();

    T result();
}
