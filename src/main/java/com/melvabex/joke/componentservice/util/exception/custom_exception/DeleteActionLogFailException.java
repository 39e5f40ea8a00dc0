/*
 * Distinct exception type with no state of its own; the ActionLog supplied at construction is
 * passed to BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 删除ActionLog时捕获的异常
 */
public class DeleteActionLogFailException extends BaseCustomException {
    public DeleteActionLogFailException(ActionLog actionLog) {
        super(actionLog);
    }

}
