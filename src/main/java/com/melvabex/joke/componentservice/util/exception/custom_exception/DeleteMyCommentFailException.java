/*
 * Subclass of BaseCustomException used purely as a label; its constructor forwards the ActionLog
 * unchanged.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 删除我的评论时捕获的异常
 */
public class DeleteMyCommentFailException extends BaseCustomException {
    public DeleteMyCommentFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
