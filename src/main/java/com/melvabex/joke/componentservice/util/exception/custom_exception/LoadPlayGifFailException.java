/*
 * Marker exception with no members of its own beyond passing the ActionLog to BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 加载播放GIF时捕获的异常
 */
public class LoadPlayGifFailException extends BaseCustomException {
    public LoadPlayGifFailException(ActionLog actionLog) {
        super(actionLog);
    }

}
