/*
 * Adds no fields or logic; its constructor forwards the ActionLog to BaseCustomException, so only
 * the class name differs.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 自动播放GIF中捕获的异常
 */
public class AutoPlayGifFailException extends BaseCustomException {
    public AutoPlayGifFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
