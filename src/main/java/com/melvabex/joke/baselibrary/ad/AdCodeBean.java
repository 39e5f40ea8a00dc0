package com.melvabex.joke.baselibrary.ad;

/**
 * One ad slot: the network's code id, the network (skipType, e.g. 穿山甲), the feed type and a
 * description that is unique per slot (used to rotate between slots).
 */
public class AdCodeBean {

    public String codeId;
    public String skipType;
    public String feedType;
    public String codeIdDesc;

    public AdCodeBean() {
    }

    public AdCodeBean(String codeId, String skipType, String codeIdDesc) {
        this(codeId, skipType, "", codeIdDesc);
    }

    public AdCodeBean(String codeId, String skipType, String feedType, String codeIdDesc) {
        this.codeId = codeId;
        this.skipType = skipType;
        this.feedType = feedType;
        this.codeIdDesc = codeIdDesc;
    }

    @Override
    public String toString() {
        return "AdCodeBean{codeId='" + codeId + "', skipType='" + skipType + "', feedType='" + feedType
                + "', codeIdDesc='" + codeIdDesc + "'}";
    }
}
