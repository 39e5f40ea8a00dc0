/*
 * Subclass adding nothing to BaseCustomException, so callers can catch this case separately;
 * message is the ActionLog JSON.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * @module 重新加载单个评论GIF异常
 */
public class ReloadCommentSingleGifFailException extends BaseCustomException {
    public ReloadCommentSingleGifFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
