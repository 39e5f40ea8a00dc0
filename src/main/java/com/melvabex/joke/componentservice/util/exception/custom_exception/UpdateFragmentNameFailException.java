/*
 * Checked exception distinguished only by type, carrying the given ActionLog as a JSON message
 * through BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：fragment重命名异常
 */

public class UpdateFragmentNameFailException extends BaseCustomException {
    public UpdateFragmentNameFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
