/*
 * Thin BaseCustomException subclass whose message is the supplied ActionLog rendered to JSON.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：读文件相关异常
 */

public class ReadFileFailException extends BaseCustomException {
    public ReadFileFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
