/*
 * Generic mutable holder that pairs a payload of type T with a boolean flag, a name and a message.
 * Every field stays false or null until its setter runs, and nothing is validated.
 */
package com.melvabex.joke.base.commonlibrary.upgrade.model;

public class DataHolder<T> {
    private boolean flag;
    private T data;
    private String name;
    private String message;


    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setName(String name) {
        this.name = name;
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
