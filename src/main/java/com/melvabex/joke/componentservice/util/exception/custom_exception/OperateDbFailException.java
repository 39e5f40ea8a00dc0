/*
 * Checked exception that adds no state, carrying the ActionLog as JSON in its message via
 * BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：操作数据库异常
 */

public class OperateDbFailException extends BaseCustomException {
    public OperateDbFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
