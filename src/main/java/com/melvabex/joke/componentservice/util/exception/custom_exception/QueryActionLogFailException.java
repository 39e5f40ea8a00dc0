/*
 * Checked exception distinguished only by type; the ActionLog given to the constructor is
 * serialized as its message.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import com.melvabex.joke.componentservice.log.sink.report.ActionLog;

/** 
 * <p><b>描述：</b>查询action日志失败异常</p>
 */
public class QueryActionLogFailException extends BaseCustomException {

    public QueryActionLogFailException(ActionLog actionLog) {
        super(actionLog);
    }
}
