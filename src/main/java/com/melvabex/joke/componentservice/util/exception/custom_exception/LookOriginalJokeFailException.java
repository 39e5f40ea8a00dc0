/*
 * Thin label class: BaseCustomException receives the ActionLog, and nothing is added here.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 查看原帖捕获的异常
 */
public class LookOriginalJokeFailException extends BaseCustomException {
    public LookOriginalJokeFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
