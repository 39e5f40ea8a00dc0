/*
 * Adds nothing to BaseCustomException; the passed ActionLog is serialized to JSON and used as the
 * message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：应用升级异常
 */

public class UpgradeFailException extends BaseCustomException {
    public UpgradeFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
