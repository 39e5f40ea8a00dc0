/*
 * No state or logic of its own; the ActionLog supplied goes directly to BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 媒体类型为空的异常
 */
public class MediaTypeNullException extends BaseCustomException {
    public MediaTypeNullException(ActionLog actionLog) {
        super(actionLog);

    }

}
