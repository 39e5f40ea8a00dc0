/*
 * Adds no behaviour to BaseCustomException: the passed ActionLog becomes the JSON exception
 * message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 描述：图片预览异常
 */

public class PreviewPhotoFailException extends BaseCustomException {
    public PreviewPhotoFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
