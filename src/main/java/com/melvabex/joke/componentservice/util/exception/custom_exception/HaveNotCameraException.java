/*
 * Marker subclass with one constructor that delegates the ActionLog to BaseCustomException and
 * does nothing more.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 调用手机拍照功能捕获的异常
 */
public class HaveNotCameraException extends BaseCustomException {
    public HaveNotCameraException(ActionLog actionLog) {
        super(actionLog);

    }

}
