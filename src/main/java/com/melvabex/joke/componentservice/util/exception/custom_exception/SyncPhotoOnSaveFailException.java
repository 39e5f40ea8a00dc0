/*
 * Subclass with no fields of its own; its message is the forwarded ActionLog rendered as JSON.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：保存图片时同步相册异常
 */

public class SyncPhotoOnSaveFailException extends BaseCustomException {
    public SyncPhotoOnSaveFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
