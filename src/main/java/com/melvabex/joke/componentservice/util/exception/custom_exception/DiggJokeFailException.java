/*
 * Marker exception: all work happens in BaseCustomException, which receives the ActionLog given
 * here.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 点赞笑话时捕获的异常
 */
public class DiggJokeFailException extends BaseCustomException {
    public DiggJokeFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
