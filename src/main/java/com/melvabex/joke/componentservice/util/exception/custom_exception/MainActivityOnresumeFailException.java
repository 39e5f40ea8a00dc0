/*
 * Labels this failure with its own class; all it does is hand the ActionLog to
 * BaseCustomException's constructor.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * MainActivity中执行onResume方法时捕获的异常
 */
public class MainActivityOnresumeFailException extends BaseCustomException {
    public MainActivityOnresumeFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
