/*
 * Holds an error code and message passed to failure callbacks. SIGN_ERROR_CODE is the code that
 * server results are compared against to detect a failed signature check.
 */
package com.melvabex.joke.componentservice.http;

public class ApiError {
    public static String SIGN_ERROR_CODE = "SIGN_API_ERROR";

    private String code;
    private String message;

    public ApiError(String code, String message) {
        this.code = code;

        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorMsg{" +
                "code='" + code + '\'' +
                ", msg='" + message + '\'' +
                '}';
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Used for client-side failures that have no server code, so the code is always the fixed
     * "-1".
     */
    public ApiError(String message) {
        this.code = "-1";
        this.message = message;
    }
}
