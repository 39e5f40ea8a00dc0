/*
 * Adds no state; the ActionLog passed in becomes this checked exception's JSON message via the
 * base class.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * @module 保存中线信息异常
 */

public class SaveMiddleLineFailException extends BaseCustomException {
    public SaveMiddleLineFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
