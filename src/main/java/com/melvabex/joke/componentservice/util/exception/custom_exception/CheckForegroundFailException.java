/*
 * Exists so this failure can be identified by type; construction just forwards the ActionLog to
 * the superclass.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 检查是否处于前台时捕获的异常
 */
public class CheckForegroundFailException extends BaseCustomException {
    public CheckForegroundFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
