/*
 * Pure labelling subtype whose constructor forwards the ActionLog to BaseCustomException without
 * change.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 获取用户信息捕获的异常
 */
public class GetUserinfoFailException extends BaseCustomException {
    public GetUserinfoFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
