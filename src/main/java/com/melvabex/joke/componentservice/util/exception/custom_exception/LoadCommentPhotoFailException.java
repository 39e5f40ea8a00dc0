/*
 * One constructor that forwards the ActionLog to BaseCustomException; the subclass carries no data
 * of its own.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 加载评论照片时捕获的异常
 */
public class LoadCommentPhotoFailException extends BaseCustomException {
    public LoadCommentPhotoFailException(ActionLog actionLog) {
        super(actionLog);
    }

}
