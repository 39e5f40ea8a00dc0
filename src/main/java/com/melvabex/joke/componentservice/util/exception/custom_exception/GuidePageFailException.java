/*
 * No fields or overrides; the ActionLog given at construction is handed to BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 引导页中捕获的异常
 */
public class GuidePageFailException extends BaseCustomException {
    public GuidePageFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
