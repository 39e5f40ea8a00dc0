/*
 * Exists as a separate type only, with its ActionLog delegated to BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 打开相机时捕获的异常
 */
public class OpenCameraFailException extends BaseCustomException {
    public OpenCameraFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
