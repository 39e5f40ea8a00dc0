/*
 * Carries its ActionLog through to BaseCustomException; nothing else distinguishes it from its
 * sibling exceptions.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 生成UUID时捕获的异常
 */
public class GenerateUUIDFailException extends BaseCustomException {
    public GenerateUUIDFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
