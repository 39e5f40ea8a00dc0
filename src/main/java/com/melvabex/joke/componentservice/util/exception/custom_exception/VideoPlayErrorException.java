/*
 * Checked exception type whose message is the supplied ActionLog serialized to JSON by the base
 * class.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

public class VideoPlayErrorException extends BaseCustomException {

    public VideoPlayErrorException(ActionLog actionLog) {
        super(actionLog);
    }
}
