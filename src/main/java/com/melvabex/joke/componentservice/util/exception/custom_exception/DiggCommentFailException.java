/*
 * No members beyond a constructor that passes the ActionLog through to BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 点赞评论捕获的异常
 */
public class DiggCommentFailException extends BaseCustomException {
    public DiggCommentFailException(ActionLog actionLog) {
        super(actionLog);
    }

}
