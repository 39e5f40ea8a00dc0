/*
 * Thin subclass whose constructor hands its ActionLog to BaseCustomException without adding
 * fields, checks or behaviour.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 点击Home Tab中捕获的异常
 */
public class ClickHomeTabFailException extends BaseCustomException {
    public ClickHomeTabFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
