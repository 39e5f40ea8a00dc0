/*
 * Constructor-only subtype whose ActionLog argument goes straight to BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 加载笑话图片捕获的异常
 */
public class LoadJokePhotoFailException extends BaseCustomException {
    public LoadJokePhotoFailException(ActionLog actionLog) {
        super(actionLog);

    }
}
