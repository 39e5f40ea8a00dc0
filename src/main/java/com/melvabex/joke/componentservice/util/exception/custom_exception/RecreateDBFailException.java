/*
 * Distinct checked type over BaseCustomException; the constructor forwards the ActionLog, which
 * becomes the JSON message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * @module 数据库重建异常
 */

public class RecreateDBFailException extends BaseCustomException {
    public RecreateDBFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
