/*
 * Checked exception whose message is the given ActionLog serialized to JSON by
 * BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：分享异常
 */

public class ShareFailException extends BaseCustomException {
    public ShareFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
