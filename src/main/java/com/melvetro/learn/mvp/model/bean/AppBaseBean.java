/*
 * Generic reply envelope whose payload type each request chooses.
 */
package com.melvetro.learn.mvp.model.bean;

/**
 * Envelope of every server answer: {"code":200,"message":"...","data":...}.
 */
public class AppBaseBean<T> {
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        // Only the exact code 200 counts as success; any other value fails, including the 0 left
        // when the field is missing.
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
