/*
 * Exists as its own type; everything else is left to BaseCustomException, which receives the
 * ActionLog.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 笑话作者为空的异常
 */
public class JokeAuthorNullException extends BaseCustomException {
    public JokeAuthorNullException(ActionLog actionLog) {
        super(actionLog);
    }
}
