/*
 * Builds a serializable record of one reported event: a summary and exception text from the
 * caller, plus user, app, device, network and channel details that fillActionLog reads from the
 * environment. Both constructors set the two message fields first and then call fillActionLog, so
 * every new instance carries that environment snapshot. The joke, comment, photo and notes fields
 * stay null until their setters are called.
 */
package com.melvabex.joke.componentservice.log.sink.report;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.melvabex.joke.componentservice.http.HeaderUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import java.io.Serializable;

/**
 * actionLog 需要上报的logger bean
 */
public class ActionLog implements Serializable {
    
    private String userId;//关联用户ID
    private String operationTime;//操作时间
    private String app_version;//当前app版本
    private String mobile_brand;//手机品牌 
    private String net_type;//网络类型
    private String mobile_model;//手机型号
    private String uuid;//设备UUID
    private String androidId;//android_id
    private String channel;//渠道
    private String imei;//手机设备id
    private String jokeId;//段子id
    private String commentId;//评论id
    private String photoUrl;//图片url
    /**
     * The summary and exception detail are stored under the a1_ and a2_ field names but exposed as
     * summary and exceptionDetail through getters and setters. Field-based and property-based
     * serialization therefore produce different keys.
     */
    private String a1_summary;//摘要
    private String a2_exceptionDetail;//异常详情
    
    private String notes;//备注  
    
    public String getAndroidId() {
        return androidId;
    }   
    
    public String getApp_version() {
        return app_version;
    }
    
    public String getChannel() {
        return channel;
    }
    
    public String getCommentId() {
        return commentId;
    }
    
    public String getExceptionDetail() {
        return a2_exceptionDetail;
    }
    
    public String getImei() {
        return imei;
    }
    
    public String getJokeId() {
        return jokeId;
    }
    
    public String getMobile_brand() {
        return mobile_brand;
    }
    
    public String getMobile_model() {
        return mobile_model;
    }
    
    public String getNet_type() {
        return net_type;
    }
    
    public String getNotes() {
        return notes;
    }
    
    public String getOperationTime() {
        return operationTime;
    }
    
    public String getPhotoUrl() {
        return photoUrl;
    }
    
    public String getSummary() {
        return a1_summary;
    }
    
    public String getUserId() {
        return userId;
    }
    
    public String getUuid() {
        return uuid;
    }
    
    public void setAndroidId(String _androidId) {
        this.androidId = _androidId;
    }
    
    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }
    
    public void setChannel(String channel) {
        this.channel = channel;
    }
    
    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
    
    public void setExceptionDetail(String exception) {
        this.a2_exceptionDetail = exception;
    }
    
    public void setImei(String imei) {
        this.imei = imei;
    }
    
    public void setJokeId(String jokeId) {
        this.jokeId = jokeId;
    }
    
    public void setMobile_brand(String mobile_brand) {
        this.mobile_brand = mobile_brand;
    }
    
    public void setMobile_model(String mobile_model) {
        this.mobile_model = mobile_model;
    }
    
    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }
    
    public void setNotes(String notes) {
        this.notes = notes;
    }
    
    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }
    
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
    
    public void setSummary(String summary) {
        this.a1_summary = summary;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    
    
    /**
     * The exceptionDetail argument is stored exactly as given, including null.
     */
    public ActionLog(Context context, String summary, String exceptionDetail) {
        this.a1_summary = summary;
        this.a2_exceptionDetail = exceptionDetail;
        
        fillActionLog(context);
    }	 
    
    /**
     * Keeps only throwable.toString(), which is the class name and message without the stack
     * trace. A null throwable throws NullPointerException before fillActionLog runs.
     */
    public ActionLog(Context context, String summary, Throwable throwable) {
        this.a1_summary = summary;
        this.a2_exceptionDetail = throwable.toString();
        
        fillActionLog(context);
    }
    
    /**
     * 填充固定的log字段
     */
    public void fillActionLog(Context context) {
        // Each call overwrites the environment fields, so calling it again refreshes the snapshot.
        // The summary, exception detail, joke, comment, photo and notes fields are left untouched.
        userId = UserServiceManager.getInstance().getUserId();
        // Records when this method runs, which for the constructors is the moment the log object
        // is created.
        operationTime = TimeUtils.getNowString();    //操作时间
        app_version = AppUtils.getAppInfo().getVersionName();
        mobile_brand = Build.BRAND;
        // Stores the enum constant's name, not a display label.
        net_type = NetworkUtils.getNetworkType().name();
        mobile_model = Build.MODEL;
        uuid = HeaderUtils.getDeviceId();//获取android设备的uuid 
        
        // Without READ_PHONE_STATE the IMEI is not read, so imei keeps its previous value, which
        // is null on a new instance.
        if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
            imei = PhoneUtils.getIMEI();
        }
        
        // The channel comes from the analytics SDK configuration, and this is the only place the
        // context argument is used.
        channel = AnalyticsConfig.getChannel(context);
        androidId = DeviceUtils.getAndroidID();
    }
    
}
