/*
 * Type label only, with the ActionLog forwarded untouched to BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 初始db捕获的异常
 */
public class InitDbFailException extends BaseCustomException {
    public InitDbFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
