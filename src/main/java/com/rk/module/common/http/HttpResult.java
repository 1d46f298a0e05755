package com.rk.module.common.http;

/**
 * The server's envelope: whether the call succeeded ("result"), its code, a message and the data.
 */
public class HttpResult<T> {
    private boolean result;
    private String code;
    private String message;
    private T data;

    public HttpResult(boolean result, String code, String message, T data) {
        this.result = result;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
