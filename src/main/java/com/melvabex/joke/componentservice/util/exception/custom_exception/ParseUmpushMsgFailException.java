/*
 * Subclass of BaseCustomException with no own state; its message is the given ActionLog as JSON.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * @module 解析友盟推送异常
 */

public class ParseUmpushMsgFailException extends BaseCustomException {
    public ParseUmpushMsgFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
