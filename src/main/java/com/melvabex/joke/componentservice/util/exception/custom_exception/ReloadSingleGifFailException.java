/*
 * Checked exception type with no fields of its own; its message holds the passed ActionLog
 * serialized to JSON.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * @module: 重新加载单个GIF相关异常
 */
public class ReloadSingleGifFailException extends BaseCustomException {
    public ReloadSingleGifFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
