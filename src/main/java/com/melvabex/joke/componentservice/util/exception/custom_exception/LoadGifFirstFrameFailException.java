/*
 * Distinguishes this failure by class only, delegating the given ActionLog to BaseCustomException.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 加载GIF第一帧时捕获的异常
 */
public class LoadGifFirstFrameFailException extends BaseCustomException {
    public LoadGifFirstFrameFailException(ActionLog actionLog) {
        super(actionLog);
    }

}
