/*
 * Adds nothing beyond its name: the ActionLog argument is delegated directly to
 * BaseCustomException's constructor.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/**
 * 获取首页Tab 当前选中的笑话类型捕获的异常
 */
public class GetHomeCurrentJokeTypeFAILException extends BaseCustomException {
    public GetHomeCurrentJokeTypeFAILException(ActionLog actionLog) {
        super(actionLog);

    }

}
