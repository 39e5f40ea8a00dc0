/*
 * BaseCustomException subclass with no own state; the given ActionLog is turned into the JSON
 * message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * @module 保存配置异常
 */

public class SaveConfigFailException extends BaseCustomException {
    public SaveConfigFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
