/*
 * Constructor-only subclass; the given ActionLog goes to BaseCustomException and no own state is
 * kept.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 获取配置中捕获的异常
 */
public class GetConfigFailException extends BaseCustomException {
    public GetConfigFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
