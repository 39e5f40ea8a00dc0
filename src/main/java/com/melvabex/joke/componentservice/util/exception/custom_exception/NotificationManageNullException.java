/*
 * Marker subtype with a single constructor that forwards the ActionLog to BaseCustomException
 * unchanged.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * NotificationManager为空的异常
 */
public class NotificationManageNullException extends BaseCustomException {
    public NotificationManageNullException(ActionLog actionLog) {
        super(actionLog);
    }

}
