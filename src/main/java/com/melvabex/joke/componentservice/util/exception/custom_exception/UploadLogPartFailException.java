/*
 * BaseCustomException subclass with no own state; the ActionLog given becomes its JSON exception
 * message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：上报日志相关异常
 */

public class UploadLogPartFailException extends BaseCustomException {
    public UploadLogPartFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
