/*
 * A marker subtype whose single constructor passes the ActionLog straight to BaseCustomException
 * and adds nothing else.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 踩笑话时捕获的异常
 */
public class BuryJokeFailException extends BaseCustomException {
    public BuryJokeFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
