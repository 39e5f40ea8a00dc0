/*
 * Adds no behaviour; the constructor passes the supplied ActionLog to BaseCustomException so the
 * class name marks the failure.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 初始化友盟推送时捕获的异常
 */
public class InitUmpushFailException extends BaseCustomException {
    public InitUmpushFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
