/*
 * Adds no fields, checks or overrides; the ActionLog passed in is forwarded to BaseCustomException
 * so callers can tell this case apart by class.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * MainActivity中初始化数据时捕获的异常
 */
public class MainActivityInitValuesFailException extends BaseCustomException {
    public MainActivityInitValuesFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
