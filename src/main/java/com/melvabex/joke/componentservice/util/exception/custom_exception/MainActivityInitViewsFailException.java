/*
 * Type-only subclass whose constructor passes the ActionLog through to BaseCustomException,
 * leaving the class name as its sole difference.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * MainActivity中初始化控件时捕获的异常
 */
public class MainActivityInitViewsFailException extends BaseCustomException {
    public MainActivityInitViewsFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
