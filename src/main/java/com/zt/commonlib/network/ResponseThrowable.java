package com.zt.commonlib.network;

import org.jetbrains.annotations.NotNull;

/**
 * A failed page result (LoadResult) as an exception, with its code and message.
 */
public class ResponseThrowable extends Exception {
    /**
     * The code of the failed result; the message goes to Exception.
     */
    private final int code;

    public ResponseThrowable(int code, @NotNull String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
