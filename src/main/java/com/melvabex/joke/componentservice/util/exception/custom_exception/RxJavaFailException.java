/*
 * Wraps an ActionLog as a checked exception, using its JSON form as the message through
 * BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：RxJava相关异常
 */

public class RxJavaFailException extends BaseCustomException {
    public RxJavaFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
