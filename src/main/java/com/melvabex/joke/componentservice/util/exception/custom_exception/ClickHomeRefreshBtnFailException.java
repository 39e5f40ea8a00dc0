/*
 * Holds nothing of its own and delegates the ActionLog to BaseCustomException, so handlers can
 * tell it apart only by class.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 点按首页刷新按钮捕获的异常
 */
public class ClickHomeRefreshBtnFailException extends BaseCustomException {
    public ClickHomeRefreshBtnFailException(ActionLog actionLog) {
        super(actionLog);

    }

}
