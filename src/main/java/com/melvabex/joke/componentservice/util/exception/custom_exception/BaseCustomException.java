/*
 * Base for checked exceptions whose message is the given ActionLog, serialized to JSON through
 * GsonUtils.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.blankj.utilcode.util.GsonUtils;
import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

public class BaseCustomException extends Exception{
    public BaseCustomException(ActionLog actionLog) {
        super(GsonUtils.toJson(actionLog));
    }
}
