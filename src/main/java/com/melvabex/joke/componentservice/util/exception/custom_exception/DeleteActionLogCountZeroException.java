/*
 * Like its siblings, it only forwards the given ActionLog to BaseCustomException, and the type
 * itself is the only extra information.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 删除ActionLog数量为0时的异常
 */
public class DeleteActionLogCountZeroException extends BaseCustomException {
    public DeleteActionLogCountZeroException(ActionLog actionLog) {
        super(actionLog);
    }
}
