/*
 * Adds only a type name: the constructor delegates its ActionLog argument to BaseCustomException
 * and does nothing else.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 删除文件中的ActionLog时捕获的异常
 */
public class DeleteActionLogInFileFailException extends BaseCustomException {
    public DeleteActionLogInFileFailException(ActionLog actionLog) {
        super(actionLog);
    }

}
