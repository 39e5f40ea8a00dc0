/*
 * Thin subtype of BaseCustomException; the forwarded ActionLog becomes this exception's JSON
 * message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：写文件相关异常
 */

public class WriteFileFailException extends BaseCustomException {
    public WriteFileFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
