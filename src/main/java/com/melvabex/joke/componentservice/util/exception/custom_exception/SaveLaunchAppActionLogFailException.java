/*
 * Separate checked type that only forwards its ActionLog to BaseCustomException, which stores it
 * as the JSON exception message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * <p><b>描述：</b>保存launch日志action异常</p>
 */
public class SaveLaunchAppActionLogFailException extends BaseCustomException {

    public SaveLaunchAppActionLogFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
