/*
 * Routes analytics actions to a DataAnalysisService found through Router, looked up lazily and
 * then cached, and keeps the page context that is stamped onto each log. The single instance
 * registers on the default EventBus when first created. TextEvent then updates the current page,
 * and StatusEvent becomes a page enter (576) or leave (577) log. recordAction fills in the top
 * page and current page, then hands the log to the service. startLogging and recordAction return
 * quietly while no service is registered.
 */
package com.melvabex.joke.componentservice.module.dataAnalysis;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.event.StatusEvent;
import com.melvabex.joke.baselibrary.event.TextEvent;
import com.melvabex.joke.componentservice.db.table.ActionLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 数据统计入口
 */
public class AnalysisManager {

    /**
     * 单例
     */
    private static AnalysisManager instance;

    /**
     * 服务的引用，DataAnalysisService
     */
    private DataAnalysisService service;


    /**
     * 当前页名称
     */
    private String currentPage;

    /**
     * Stamped onto every recorded log by recordAction; set only through setTopPage and null until
     * then.
     */
    private String topPage;

    private AnalysisManager() {
        // The singleton registers itself here, so the two @Subscribe methods start receiving
        // events as soon as getInstance first runs.
        EventBus.getDefault().register(this);
    }

    public static AnalysisManager getInstance() {
        if (instance == null) {
            synchronized (AnalysisManager.class) {
                // Checked again inside the lock so that two threads racing past the first check
                // build only one manager.
                if (instance == null) {
                    instance = new AnalysisManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从Router获取服务
     */
    private void initService() {
        // Looked up only while still null, so a found service is cached and a missing one is
        // retried on the next call.
        if (service == null) {
            service = (DataAnalysisService) Router.getInstance().getService(DataAnalysisService.class.getSimpleName());
        }

    }

    /**
     * 判断使用的这个业务是否被引入
     *
     * @return service是否缺失
     */
    private boolean isServiceMissing() {
        return ObjectUtils.isEmpty(service);
    }

    /**
     * 开始上传服务
     *
     * @param context 上下文
     */
    public void startLogging(Context context) {
        if (ObjectUtils.isEmpty(context)) return;
        initService();
        if (isServiceMissing()) return;
        // Starts the service only when the app is in the foreground and the service reports it is
        // not already running; getInstance() here is this same singleton.
        if (AppUtils.isAppForeground() && !getInstance().isActionServiceRunning()) {
            service.startLogService(context);
        }
    }

    /**
     * 监听当前页面变化事件
     *
     * @param textEvent 数据模型
     */
    @Subscribe
    public void onCurrentPageChangeEvent(TextEvent textEvent) {
        LogUtils.d("onCurrentPageChangeEvent", "onCurrentPageChangeEvent currentPage: " + textEvent.text);
        // Empty text is ignored, so the previous current page stays.
        if (ObjectUtils.isNotEmpty(textEvent.text)) {
            setCurrentPage(textEvent.text);
        }
    }



    /**
     * 进入离开事件
     */
    @Subscribe
    public void onPageEnterLeaveEvent(StatusEvent statusEvent) {
        ActionLog actionLog;
        // success true logs 576, the page enter, and false logs 577, the leave; either log then
        // goes through recordAction.
        if (statusEvent.success) {
            actionLog = new ActionLog(ActionCode.ACTION_576);
        } else {
            actionLog = new ActionLog(ActionCode.ACTION_577);
        }

        actionLog.setSwitchPageName(statusEvent.message);
        recordAction(actionLog);
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * 记录行为，完成基本项的赋值
     *
     * @param actionLog 上传的数据模型
     */
    public void recordAction(ActionLog actionLog) {
        initService();
        if (isServiceMissing()) return;
        if (ObjectUtils.isEmpty(actionLog)) return;
        actionLog.setTopPage(topPage);

        // For types 290 to 294 the current page is sent as an empty string; any other type, say
        // 576, gets the page from the last non-empty TextEvent, or null if none has arrived.
        if (actionLog.getActionType() == ActionCode.ACTION_290 ||
                actionLog.getActionType() == ActionCode.ACTION_291 ||
                actionLog.getActionType() == ActionCode.ACTION_292 ||
                actionLog.getActionType() == ActionCode.ACTION_293 ||
                actionLog.getActionType() == ActionCode.ACTION_294) {
            actionLog.setCurrentPage("");
        } else {
            actionLog.setCurrentPage(currentPage);
        }

        service.saveActionLog(actionLog);

    }

    public void setTopPage(String topPage) {
        this.topPage = topPage;
    }

    /**
     * Reads the cached service directly, so it throws NullPointerException if no service has been
     * found yet; startLogging calls it only after that check.
     */
    public boolean isActionServiceRunning() {
        return service.getActionServiceRunning();
    }


}
