/*
 * Exists to label this failure by class; its constructor passes the ActionLog to
 * BaseCustomException and adds nothing else.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 解复用器打开流出错的异常
 */
public class ErrorDemuxerOpenStreamException extends BaseCustomException {
    public ErrorDemuxerOpenStreamException(ActionLog actionLog) {
        super(actionLog);
    }
}
