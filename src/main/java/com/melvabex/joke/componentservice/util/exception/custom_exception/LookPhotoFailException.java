/*
 * Only a distinct type; its constructor delegates the ActionLog to BaseCustomException and stores
 * nothing itself.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 点击查看照片捕获的异常
 */
public class LookPhotoFailException extends BaseCustomException {
    public LookPhotoFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
