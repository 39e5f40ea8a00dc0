/*
 * Serializable bean for one user's profile, account bindings, social counters and display extras,
 * with a getter and setter per field, a constructor taking nearly every field and a no-arg
 * constructor. UserInfoConverter turns it into JSON with Gson, which reads and writes fields
 * directly, so field names are the stored JSON keys and renaming one drops that value from rows
 * written earlier. None of the int constants is checked against any field by the code here.
 * getDefaultUser builds a fallback user, and toString prints only a subset of the fields.
 */
package com.melvabex.joke.componentservice.db.table;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    /**
     * Java serialization compares this value when reading, so changing it makes instances
     * serialized before the change fail with InvalidClassException; Gson skips static fields, so
     * it never appears in the JSON.
     */
    public static final long serialVersionUID = 1231232L;

    /**
     * userId and id are set independently by the constructor and setters; nothing here keeps them
     * in step.
     */
    private String userId;
    private String id;
    private String nickName;
    private String headPic;
    private long timeCreated;
    private String mobile;
    private int sex;
    //签名
    private String signature;
    /**
     * Stored and returned exactly as given, and toString prints it together with mobile.
     */
    private String token;
    //用户唯一识别编码
    private String uuid;
    //手机号
    private Boolean bindingMobile;
    //微信
    private Boolean bindingWeChat;
    //QQ
    private Boolean bindingQq;
    private int followNum;
    //粉丝
    private int fansNum;
    private int upNum;
    private int followStatus;
    private long systemTime;
    private String primaryPersonalTag;
    private String personalityTag;
    private  String firstPageUrl;
    private  String personPageUrl;

    /**
     * The constructor and setHighLights keep the caller's list object itself, and getHighLights
     * hands back that same list, so an edit through any holder changes this user's value; null
     * stays null.
     */
    private List<String> highLights;
    //注册类型
    private String registerType;
    //注册时间
    private long registerTime;
    //排序id
    private long sortId;
    /**
     * Read and written through two accessor pairs, getIsReal/setIsReal and isReal/setReal, which
     * all reach this one field.
     */
    private boolean isReal;
    /**
     * recommend and status are public as well as having accessors, so other code can change them
     * without going through the setters.
     */
    public  boolean recommend;
    public int status;
    /**
     * 勋章
     */
    private BadgeInfo badges;
    private int pushStatus;
    //头像加框
    private String pendantUrl;
    private String pendantUrlSvga;
    private int accompanyDays;
    /**
     * No code here compares pushStatus with these, and a no-arg instance already holds 0, the
     * value of PUSH.
     */
    public final static int PUSH =0;
    public final static int PUSH_HASH =1;
    /**
     * The follow codes start at 1 and the not-following code is 3, not 0, so a followStatus of 0
     * from the no-arg constructor matches none of these four.
     */
    public final static int FOLLOW_STATUS_NOT_ATTENTION=3;
    public final static int FOLLOW_STATUS_HAS_ATTENTION=1;
    public final static int FOLLOW_STATUS_MUTUAL_ATTENTION =2;
    public final static int FOLLOW_STATUS_NOT_SHOW =4;
    /**
     * 检查退出状态
     */
    public final static int CHECK_LOGOUT_NORMAL =1;
    /**
     * These three logout codes run from 1 to 3; no field of this class is tied to them by the code
     * here.
     */
    public final static int CHECK_LOGOUT_STATUS =2;
    public final static int LOGOUT_STATUS =3;
    /**
     * Takes every instance field except haveCollection, which stays false. Several neighbouring
     * parameters share a type, such as followNum, fansNum, upNum and followStatus, so swapping two
     * arguments still compiles and silently stores wrong values.
     */
    public UserInfo(String userId, String id, String nickName, String headPic,
                    long timeCreated, String mobile, int sex, String signature,
                    String token, String uuid, Boolean bindingMobile, Boolean bindingWeChat,
                    Boolean bindingQq, int followNum, int fansNum, int upNum,
                    int followStatus, long systemTime, String primaryPersonalTag,
                    String personalityTag, String firstPageUrl, String personPageUrl,
                    List<String> highLights, String registerType, long registerTime,
                    long sortId, boolean isReal, boolean recommend, int status,
                    BadgeInfo badges, int pushStatus, String pendantUrl,
                    String pendantUrlSvga, int accompanyDays) {
        this.userId = userId;
        this.id = id;
        this.nickName = nickName;
        this.headPic = headPic;
        this.timeCreated = timeCreated;
        this.mobile = mobile;
        this.sex = sex;
        this.signature = signature;
        this.token = token;
        this.uuid = uuid;
        this.bindingMobile = bindingMobile;
        this.bindingWeChat = bindingWeChat;
        this.bindingQq = bindingQq;
        this.followNum = followNum;
        this.fansNum = fansNum;
        this.upNum = upNum;
        this.followStatus = followStatus;
        this.systemTime = systemTime;
        this.primaryPersonalTag = primaryPersonalTag;
        this.personalityTag = personalityTag;
        this.firstPageUrl = firstPageUrl;
        this.personPageUrl = personPageUrl;
        this.highLights = highLights;
        this.registerType = registerType;
        this.registerTime = registerTime;
        this.sortId = sortId;
        this.isReal = isReal;
        this.recommend = recommend;
        this.status = status;
        this.badges = badges;
        this.pushStatus = pushStatus;
        this.pendantUrl = pendantUrl;
        this.pendantUrlSvga = pendantUrlSvga;
        this.accompanyDays = accompanyDays;
    }
    /**
     * Leaves references null, numbers 0 and booleans false; Gson uses this constructor when
     * rebuilding an instance from JSON, so fields missing from the JSON keep these defaults.
     */
    public UserInfo() {
    }
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getId() {
        return this.id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getNickName() {
        return this.nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getHeadPic() {
        return this.headPic;
    }
    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
    public long getTimeCreated() {
        return this.timeCreated;
    }
    public void setTimeCreated(long timeCreated) {
        this.timeCreated = timeCreated;
    }
    public String getMobile() {
        return this.mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public int getSex() {
        return this.sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public String getSignature() {
        return this.signature;
    }
    public void setSignature(String signature) {
        this.signature = signature;
    }
    public String getToken() {
        return this.token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getUuid() {
        return this.uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    /**
     * The three binding flags are Boolean objects: null means unset and differs from false, and
     * unboxing a null one into boolean throws NullPointerException.
     */
    public Boolean getBindingMobile() {
        return this.bindingMobile;
    }
    public void setBindingMobile(Boolean bindingMobile) {
        this.bindingMobile = bindingMobile;
    }
    public Boolean getBindingWeChat() {
        return this.bindingWeChat;
    }
    public void setBindingWeChat(Boolean bindingWeChat) {
        this.bindingWeChat = bindingWeChat;
    }
    public Boolean getBindingQq() {
        return this.bindingQq;
    }
    public void setBindingQq(Boolean bindingQq) {
        this.bindingQq = bindingQq;
    }
    public int getFollowNum() {
        return this.followNum;
    }
    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }
    public int getFansNum() {
        return this.fansNum;
    }
    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }
    public int getUpNum() {
        return this.upNum;
    }
    public void setUpNum(int upNum) {
        this.upNum = upNum;
    }
    public int getFollowStatus() {
        return this.followStatus;
    }
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }
    public long getSystemTime() {
        return this.systemTime;
    }
    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
    public String getPrimaryPersonalTag() {
        return this.primaryPersonalTag;
    }
    public void setPrimaryPersonalTag(String primaryPersonalTag) {
        this.primaryPersonalTag = primaryPersonalTag;
    }
    public String getPersonalityTag() {
        return this.personalityTag;
    }
    public void setPersonalityTag(String personalityTag) {
        this.personalityTag = personalityTag;
    }
    public String getFirstPageUrl() {
        return this.firstPageUrl;
    }
    public void setFirstPageUrl(String firstPageUrl) {
        this.firstPageUrl = firstPageUrl;
    }
    public String getPersonPageUrl() {
        return this.personPageUrl;
    }
    public void setPersonPageUrl(String personPageUrl) {
        this.personPageUrl = personPageUrl;
    }
    public List<String> getHighLights() {
        return this.highLights;
    }
    public void setHighLights(List<String> highLights) {
        this.highLights = highLights;
    }
    public String getRegisterType() {
        return this.registerType;
    }
    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }
    public long getRegisterTime() {
        return this.registerTime;
    }
    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }
    public long getSortId() {
        return this.sortId;
    }
    public void setSortId(long sortId) {
        this.sortId = sortId;
    }
    /**
     * Gson reads the isReal field itself, not this getter or isReal(), so these accessors do not
     * change the JSON key.
     */
    public boolean getIsReal() {
        return this.isReal;
    }
    public void setIsReal(boolean isReal) {
        this.isReal = isReal;
    }
    public boolean getRecommend() {
        return this.recommend;
    }
    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
    public int getStatus() {
        return this.status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public BadgeInfo getBadges() {
        return this.badges;
    }
    public void setBadges(BadgeInfo badges) {
        this.badges = badges;
    }
    public int getPushStatus() {
        return this.pushStatus;
    }
    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }
    public String getPendantUrl() {
        return this.pendantUrl;
    }
    public void setPendantUrl(String pendantUrl) {
        this.pendantUrl = pendantUrl;
    }
    public String getPendantUrlSvga() {
        return this.pendantUrlSvga;
    }
    public void setPendantUrlSvga(String pendantUrlSvga) {
        this.pendantUrlSvga = pendantUrlSvga;
    }
    public int getAccompanyDays() {
        return this.accompanyDays;
    }
    public void setAccompanyDays(int accompanyDays) {
        this.accompanyDays = accompanyDays;
    }



    /**
     * Returns a new instance on each call with only nickName and userId set; token, mobile and the
     * binding flags are null and all counters are 0.
     */
    public static UserInfo getDefaultUser(){
        UserInfo userInfo = new UserInfo();
        userInfo.setNickName("扯淡联盟1024");
        userInfo.setUserId("1024");
        return  userInfo;
    }

    public boolean isReal() {
        return isReal;
    }

    public void setReal(boolean real) {
        isReal = real;
    }

    /**
     * Returns false until set, since haveCollection is not a constructor parameter.
     */
    public boolean getHaveCollection() {
        return this.haveCollection;
    }

    /**
     * Takes a Boolean but stores a primitive, so passing null throws NullPointerException on
     * unboxing.
     */
    public void setHaveCollection(Boolean haveCollection) {
        this.haveCollection = haveCollection;
    }

    /**
     * Declared after the methods but still an ordinary instance field, so Gson serializes it and
     * Java serialization saves it.
     */
    private boolean haveCollection;

    /**
     * Prints only a subset: timeCreated, the WeChat and QQ flags, tags, page URLs, highlights,
     * registration and sort fields, isReal, recommend, status, badges, pushStatus, pendants,
     * accompanyDays and haveCollection are left out, while token and mobile are printed as stored.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + '\'' +
                ", id='" + id + '\'' +
                ", nickName='" + nickName + '\'' +
                ", headPic='" + headPic + '\'' +
                ", mobile='" + mobile + '\'' +
                ", sex=" + sex +
                ", signature='" + signature + '\'' +
                ", token='" + token + '\'' +
                ", uuid='" + uuid + '\'' +
                ", bindingMobile=" + bindingMobile +
                ", followNum=" + followNum +
                ", fansNum=" + fansNum +
                ", upNum=" + upNum +
                ", followStatus=" + followStatus +
                ", systemTime=" + systemTime +
                '}';
    }

}
