/*
 * Identifies this failure by type alone; the one constructor passes its ActionLog up to
 * BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 从互动页面跳转评论页面捕获的异常
 */
public class GotoCommentActivityFromInteractiveException extends BaseCustomException {
    public GotoCommentActivityFromInteractiveException(ActionLog actionLog) {
        super(actionLog);
    }
}
