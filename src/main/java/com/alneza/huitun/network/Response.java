package com.alneza.huitun.network;

/**
 * The server's reply envelope: {code, message, data}. Code 1 is success (see ResponseParser).
 */
public class Response<T> {
    /**
     * A primitive int, so a reply without a code reads as 0, which is not the success code.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
