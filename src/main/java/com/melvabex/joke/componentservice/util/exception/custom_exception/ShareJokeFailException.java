/*
 * Distinct subtype of BaseCustomException; the constructor hands over the ActionLog, which becomes
 * the JSON message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：分享段子异常
 */

public class ShareJokeFailException extends BaseCustomException {
    public ShareJokeFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
