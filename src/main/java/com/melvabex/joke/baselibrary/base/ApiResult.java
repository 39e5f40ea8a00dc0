/*
 * Serializable envelope for one server reply: a success flag, a message and its code, a typed
 * payload and a time difference, each read and written through plain getters and setters with no
 * checks.
 */
package com.melvabex.joke.baselibrary.base;

import java.io.Serializable;

public class ApiResult<T> implements Serializable {

    private boolean success;

    private String message;

    private String messageCode;

    private T data;

    /**
     * Boxed Long, so it stays null when never set, unlike success, which defaults to false.
     */
    private Long diffTime;

    public T getData() {
        return data;
    }

    public Long getDiffTime() {
        return diffTime;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDiffTime(Long diffTime) {
        this.diffTime = diffTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
