/*
 * Separate type only, with the ActionLog handed to BaseCustomException and no further fields or
 * checks.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 下载图片Url为空的异常
 */
public class DownloadPhotoUrlNullException extends BaseCustomException {
    public DownloadPhotoUrlNullException(ActionLog actionLog) {
        super(actionLog);
    }

}
