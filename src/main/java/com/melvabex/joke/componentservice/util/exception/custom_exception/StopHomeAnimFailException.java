/*
 * Thin checked exception type; BaseCustomException turns the supplied ActionLog into its JSON
 * message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * @module 首页动画停止异常
 */

public class StopHomeAnimFailException extends BaseCustomException {
    public StopHomeAnimFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
