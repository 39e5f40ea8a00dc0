/*
 * Reads ad creative details out of ad objects from several ad SDKs by following chains of their
 * non-public fields with reflection, and renders them as one flat "key:value,key:value" string.
 * Each public getter walks from the SDK object down to a data holder. It then hands that holder to
 * one of three shared parsers or parses it in place: extractFromAdObject for field-based holders,
 * parseAdJson for JSON text, and parseReflectedAdInfo for holders carrying a JSONObject. Most
 * paths end in buildAdInfoString. Exceptions along a chain are caught and logged, so callers get
 * an empty or partial string instead of an exception, except where a step sits outside a try. One
 * lazily created instance is shared, and it holds only the log tag, so calls don't depend on each
 * other or on any order.
 */
package com.melvabex.joke.baselibrary.utils;

import android.util.Log;

import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobads.SplashAd;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressVideoView;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.splash.SplashView;
import com.jd.ad.sdk.imp.feed.JadFeed;
import com.jd.ad.sdk.imp.splash.JadSplash;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 反射工具类，抽取广告数据
 */
public class AdInfoExtractor {

    /**
     * Log tag passed to every LogUtils call in this class; since the class is a singleton, all
     * output shares this one tag.
     */
    private String tag = "AdFetchUtil";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to threads that skip the lock.
     */
    private static volatile AdInfoExtractor instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private AdInfoExtractor() {

    }

    /**
     * The first null check avoids taking the lock once the instance exists; the second, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static AdInfoExtractor getInstance() {
        if (instance == null) {
            synchronized (AdInfoExtractor.class) {
                if (instance == null) {
                    instance = new AdInfoExtractor();
                }
            }
        }
        return instance;
    }

    /**
     * Uses getDeclaredField on the object's runtime class only, so a field declared on a
     * superclass is not found; the NoSuchFieldException is caught below and the method returns "".
     * A null argument fails the same way. The fields n and o are read as the title and
     * description, f as the visit URL, and ae, j and y are parsed further below.
     */
    private String extractFromAdObject(Object kwaiAdObj) {
        String adInfo = "";
        try {
            Class<?> adObjectCls = kwaiAdObj.getClass();
            Field txtField = adObjectCls.getDeclaredField("n");
            txtField.setAccessible(true);
            String title = (String) txtField.get(kwaiAdObj);

            Field descField = adObjectCls.getDeclaredField("o");
            descField.setAccessible(true);
            String desc = (String) descField.get(kwaiAdObj);

            String appName = "";
            String pkName = "";

            Field extraField = adObjectCls.getDeclaredField("ae");
            extraField.setAccessible(true);
            String extra = (String) extraField.get(kwaiAdObj);
            // ae holds JSON text; only its app_name and package_name keys are taken, via the
            // shared AdInfo model.
            LogUtils.d(tag, "ae:" + extra);
            // A nested try, so that a parse failure or a null parse result leaves appName and
            // pkName empty instead of aborting the whole extraction.
            try {
                AdInfo adInfoMap = GsonUtils.fromJson(extra, AdInfo.class);

                appName = adInfoMap.app_name;
                pkName = adInfoMap.package_name;
            } catch (Exception e) {
                LogUtils.eTag(tag, Log.getStackTraceString(e));
            }


            Field imageField = adObjectCls.getDeclaredField("j");
            imageField.setAccessible(true);
            Object targetImage = imageField.get(kwaiAdObj);

            // The value of field j is serialized back to JSON with Gson and read again as a List
            // of AdInfo, which converts whatever list type it holds; only the first element's adId
            // becomes imageUrl.
            String imageUrl = "";
            try {
                // An empty or null j value skips the round trip and leaves imageUrl as "".
                if (!ObjectUtils.isEmpty(targetImage)) {
                    String images = GsonUtils.toJson(targetImage);
                    LogUtils.d(tag, "images：" + images);
                    List<AdInfo> listAdInfo = GsonUtils.getGson().fromJson(images, new TypeToken<List<AdInfo>>() {
                    }.getType());

                    // An empty parsed list also leaves imageUrl as "", so get(0) is never reached
                    // on an empty list.
                    if (!ObjectUtils.isEmpty(listAdInfo)) {
                        imageUrl = listAdInfo.get(0).adId;
                        LogUtils.d(tag, "imageUrl：" + imageUrl);

                    }

                }
            } catch (Exception e) {
                LogUtils.eTag(tag, Log.getStackTraceString(e));

            }

            Field visitUrlField = adObjectCls.getDeclaredField("f");
            visitUrlField.setAccessible(true);
            String visitUrl = (String) visitUrlField.get(kwaiAdObj);

            // The object in field y may be null, in which case videoUrl stays ""; otherwise its
            // own field g supplies the video URL.
            Field kwaiField = adObjectCls.getDeclaredField("y");
            kwaiField.setAccessible(true);
            Object obj = kwaiField.get(kwaiAdObj);
            String videoUrl = "";
            if (obj != null) {
                Field videoUrlField = obj.getClass().getDeclaredField("g");
                videoUrlField.setAccessible(true);
                videoUrl = (String) videoUrlField.get(obj);
            }

            // Reached only if every lookup of n, o, ae, j, f and y succeeded; a missing one jumps
            // to the catch, and the method returns "" rather than a partial string.
            adInfo = buildAdInfoString(title, desc, appName, pkName, imageUrl, videoUrl, visitUrl);

        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }

    /**
     * 获取开屏广告信息
     */
    public String getSplashAdInfo(TTSplashAd ttSplashAd) {
        // Starts as null, not "", so that a failure before extractFromAdObject runs can be told
        // apart; the return maps it to "". The splash object's field e is the holder passed on.
        String adInfo = null;
        try {
            Field splashField = ttSplashAd.getClass().getDeclaredField("e");
            splashField.setAccessible(true);
            Object kwaiRespBean = splashField.get(ttSplashAd);

            adInfo = extractFromAdObject(kwaiRespBean);


        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        // extractFromAdObject itself never returns null, so adInfo is null here only when the
        // field e lookup threw.
        return adInfo != null ? adInfo : "";
    }


    /**
     * A null ad returns "". The cast below sits outside any try, so getExpressAdView() must return
     * a NativeExpressView, or a ClassCastException reaches the caller.
     */
    public String getExpressAdInfo(TTNativeExpressAd ad) {
        if (ad == null) {
            return "";
        }
        return getNativeExpressViewInfo((NativeExpressView) ad.getExpressAdView());
    }

    /**
     * Resolves field l of the express view and passes its value to extractFromAdObject.
     */
    private String getNativeExpressViewInfo(NativeExpressView ad) {
        String adInfo = "";


        long time = System.currentTimeMillis();
        try {
            Class<?> aClass;
            // For these two view types, l is looked up on the direct superclass, because
            // getDeclaredField does not see inherited fields. All other views are searched on
            // their own class.
            if (ad instanceof NativeExpressVideoView || ad instanceof FullRewardExpressView) {
                aClass = ad.getClass().getSuperclass();
            } else {
                aClass = ad.getClass();
            }
            Field kwaiAdObjField = aClass.getDeclaredField("l");
            kwaiAdObjField.setAccessible(true);
            Object kwaiAdObj = kwaiAdObjField.get(ad);

            adInfo = extractFromAdObject(kwaiAdObj);

        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo != null ? adInfo : "";
    }


    /**
     * 获取 视频 广告信息
     */
    public String getRewardVideoAdInfo(TTRewardVideoAd ttRewardVideoAd) {
        // Reads field b of the reward video object and delegates to extractFromAdObject. A null
        // argument throws inside the try, so the method returns "".
        String adInfo = "";
        try {
            Field splashField = ttRewardVideoAd.getClass().getDeclaredField("b");
            splashField.setAccessible(true);
            Object kwaiRespBean = splashField.get(ttRewardVideoAd);

            adInfo = extractFromAdObject(kwaiRespBean);
        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }


    /**
     * 获取全屏视频信息
     */
    public String getFullScreenVideoAdInfo(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Same path as getRewardVideoAdInfo: field b of the full-screen object goes to
        // extractFromAdObject, and any failure yields "".
        String adInfo = "";
        try {

            Field splashField = ttFullScreenVideoAd.getClass().getDeclaredField("b");
            splashField.setAccessible(true);
            Object kwaiRespBean = splashField.get(ttFullScreenVideoAd);

            adInfo = extractFromAdObject(kwaiRespBean);

        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }


    /**
     * baidu splash
     */
    public String getBaiduSplashAdInfo(SplashAd splashAd) {
        // Follows SplashAd field a, then field d, to a material object. Its field i is the image
        // URL, and the toString() of its field y is parsed as JSON for qk, id and curl.
        String adInfo = "";
        if (splashAd == null) {
            return "";
        }
        try {
            Field field = SplashAd.class.getDeclaredField("a");
            field.setAccessible(true);
            Object splashAdResData = field.get(splashAd);
            // getField finds only public fields but searches superclasses too, unlike the
            // getDeclaredField calls around it.
            Field adMaterialDataField = splashAdResData.getClass().getField("d");
            adMaterialDataField.setAccessible(true);
            Object bdADMaterialData = adMaterialDataField.get(splashAdResData);
            Field imageField = bdADMaterialData.getClass().getDeclaredField("i");
            imageField.setAccessible(true);
            String gw = (String) imageField.get(bdADMaterialData);
            Field extendsField = bdADMaterialData.getClass().getDeclaredField("y");
            extendsField.setAccessible(true);
            Object predVOMapOb = extendsField.get(bdADMaterialData);
            // getString and getLong throw JSONException when a key is missing or id is not
            // numeric, so all three keys are required; otherwise the result is "".
            JSONObject jsonObject = new JSONObject(predVOMapOb.toString());
            String qk = jsonObject.getString("qk");
            long id = jsonObject.getLong("id");
            String curl = jsonObject.getString("curl");
            String desc = "desc:curl:".concat(curl);

            // The title and desc values carry their own "title:" and "desc:" prefixes, so the key
            // appears twice in the output. For example, qk "q1", id 7 and curl "u" give
            // "title:title:qk:q1,id:7,desc:desc:curl:u,app_name:,package_name:,imageUrl:...,videoUrl:,visitUrl:u".
            adInfo = buildAdInfoString("title:qk:" + qk + ",id:" + id, desc, "", "", gw, "", curl);
        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }


    /**
     * baidu native
     */
    public String getBaiduNativeAdInfo(NativeResponse nativeResponse) {
        // Unlike the other getters, this returns a single URL, not the buildAdInfoString format.
        // The fallback value from the JSON in field ae is preferred, and field w of the same
        // holder is used otherwise.
        String adInfo = "";
        if (nativeResponse == null) {
            return "";
        }
        try {
            Field field = nativeResponse.getClass().getDeclaredField("a");
            field.setAccessible(true);
            Object builder = field.get(nativeResponse);

            Field ae = builder.getClass().getDeclaredField("ae");
            ae.setAccessible(true);
            String extra = (String) ae.get(builder);
            JSONObject jsonObject = null;
            // An empty or null ae leaves jsonObject null, so the else branch runs; non-empty text
            // that is not valid JSON throws, and the method returns "".
            if (!StringUtils.isEmpty((CharSequence) extra)) {
                jsonObject = new JSONObject(extra);
            }
            //有扩展字段并且包含fallback字段的
            if (jsonObject != null && jsonObject.has("fallback")) {
                // The cast needs fallback to be a JSON string; any other value type throws
                // ClassCastException, which is caught, leaving "".
                adInfo = (String) jsonObject.get("fallback");
            } else {
                Field w = builder.getClass().getDeclaredField("w");
                w.setAccessible(true);
                String linkUrl = (String) w.get(builder);
                adInfo = linkUrl;
            }
            LogUtils.d(tag, "visitUrl:" + adInfo);

        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }


    /**
     * 广点通开屏
     */

    public String getGdtSplashAdInfo(SplashAD splashAD) {
        // Walks SplashAD field a, then a, then g, and reads field E from the superclass of the
        // last object. E's toString() is the JSON that parseAdJson maps into the result.
        String adInfo = "";
        if (splashAD == null) {
            return "";
        }
        try {
            Field field = SplashAD.class.getDeclaredField("a");
            field.setAccessible(true);
            Object JadSplashExpolseWrapper = field.get(splashAD);

            Field f = JadSplashExpolseWrapper.getClass().getDeclaredField("a");
            f.setAccessible(true);
            Object SplashADExposureListener = f.get(JadSplashExpolseWrapper);

            Field adField = SplashADExposureListener.getClass().getDeclaredField("g");
            adField.setAccessible(true);
            Object splashAd = adField.get(SplashADExposureListener);

            Field extra_propertyF = splashAd.getClass().getSuperclass().getDeclaredField("E");
            extra_propertyF.setAccessible(true);
            Object adObj = extra_propertyF.get(splashAd);

            adInfo = parseAdJson(adObj.toString(), 0);

        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }

    /**
     * 广点通视频广告
     */
    public String getGdtRewardVideoAdInfo(RewardVideoAD rewardVideoAD) {
        String adInfo = "";
        if (rewardVideoAD == null) {
            return "";
        }
        try {
            // Read before the reflective walk and passed to parseAdJson as its type argument.
            int rewardType = rewardVideoAD.getRewardAdType();

            // Walks c, then a, then g, then E on the superclass of g's value; the chain differs
            // from the splash case only in its first field.
            Field field = rewardVideoAD.getClass().getDeclaredField("c");
            field.setAccessible(true);
            Object jadRewardVideoExpolseWrapper = field.get(rewardVideoAD);

            Field f = jadRewardVideoExpolseWrapper.getClass().getDeclaredField("a");
            f.setAccessible(true);
            Object RewardVideoADExposureListener = f.get(jadRewardVideoExpolseWrapper);


            Field adField = RewardVideoADExposureListener.getClass().getDeclaredField("g");
            adField.setAccessible(true);
            Object rewardVideoAD1 = adField.get(RewardVideoADExposureListener);

            Field extra_propertyF = rewardVideoAD1.getClass().getSuperclass().getDeclaredField("E");
            extra_propertyF.setAccessible(true);
            Object adObj = extra_propertyF.get(rewardVideoAD1);


            adInfo = parseAdJson(adObj.toString(), rewardType);
        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }


    /**
     * 广点通 ExpressRewardVideoAD
     */
    public String getGdtExpressRewardVideoAdInfo(ExpressRewardVideoAD expressRewardVideoAD) {
        String adInfo = "";
        if (expressRewardVideoAD == null) {
            return "";
        }
        try {
            Field field = expressRewardVideoAD.getClass().getDeclaredField("a");
            field.setAccessible(true);
            Object JadRewardVideoController = field.get(expressRewardVideoAD);

            Field f = JadRewardVideoController.getClass().getDeclaredField("m");
            f.setAccessible(true);
            Object ExpressRewardVideoADExposureListener = f.get(JadRewardVideoController);

            Field adField = ExpressRewardVideoADExposureListener.getClass().getDeclaredField("g");
            adField.setAccessible(true);
            Object rewardVideoAD1 = adField.get(ExpressRewardVideoADExposureListener);

            // Here E is looked up two levels above the runtime class of g's value, one more than
            // in the plain reward video path.
            Field extra_propertyF = rewardVideoAD1.getClass().getSuperclass().getSuperclass().getDeclaredField("E");
            extra_propertyF.setAccessible(true);
            Object adObj = extra_propertyF.get(rewardVideoAD1);


            adInfo = parseAdJson(adObj.toString(), 0);
        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }

    /**
     * 解析json
     */
    private String parseAdJson(String json, int type) {
        // Gson maps the JSON onto AdInfo. Three choices are then made. The app name comes from
        // endcard_info, or from ext when that is empty. The package name comes from the pkgName
        // query value of app_info_url, or from ext.pkg_name. The visit URL is landing_page when
        // present, or rl otherwise. For example, rl "r" with landing_page "lp" gives visitUrl
        // "lp", while an empty landing_page gives "r".
        String adInfo = "";
        try {
            AdInfo adAll = GsonUtils.fromJson(json, AdInfo.class);
            // Derived before the fallbacks below, so ext.pkg_name is used only when the URL yields
            // "".
            String packageName = extractPackageNameFromUrl(adAll.app_info_url);
            String rl = adAll.rl;
            String apurl = adAll.apurl;
            LogUtils.d(tag, "rl:" + rl);
            LogUtils.d(tag, "apurl:" + apurl);

            String landingPage = adAll.landing_page;
            LogUtils.d(tag, "landing_page:" + landingPage);
            String endcardAppName = adAll.getEndcard_info().appname;
            //endcard_info 中 appname 为空时从 ext 中获取
            if (StringUtils.isEmpty((CharSequence) endcardAppName)){
                endcardAppName=adAll.getExt().appname;
            }
            //app_info_url 中没有包名时从 ext 中获取
            if (StringUtils.isEmpty((CharSequence) packageName)){
                // ext is dereferenced directly here, so this line needs a non-null ext object
                // whenever the URL gave no package name; an exception leaves the whole result "".
                packageName=adAll.ext.pkg_name;
            }
            //landing_page 不为空时优先使用
            if (!ObjectUtils.isEmpty(landingPage)){
               rl=landingPage;
            }
            // The JSON keys txt, desc, img and video map straight onto the title, description,
            // image and video slots.
            adInfo = buildAdInfoString(adAll.txt, adAll.desc, endcardAppName, packageName, adAll.img, adAll.video, rl);
        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }

    /**
     * 从包含pkgName的url中获取包名
     */
    private String extractPackageNameFromUrl(String packageUrl) {
        // Returns the value of the last "&"-separated segment that starts with "pkgName", or "".
        // For example, "x?a=1&pkgName=p.q&b=2" is cut to "a=1&pkgName=p.q&b=2", and the scan
        // returns "p.q".
        String pkgName = "";
        try {
            if (ObjectUtils.isEmpty(packageUrl)) {
                return "";
            }
            // Without a "?", the whole string is treated as the query part.
            int index = packageUrl.indexOf("?");
            if (index > -1) {
                packageUrl = packageUrl.substring(index + 1);
            }
            // Each "&"-separated segment is scanned, from the last to the first.
            if (packageUrl.length() > 0) {
                String[] temp = packageUrl.split("&");
                for (int i = temp.length - 1; i >= 0; i--) {
                    String leaf = temp[i];
                    // startsWith also matches longer keys such as "pkgNameX"; the value is
                    // returned as it stands, without URL decoding.
                    if (leaf.startsWith("pkgName")) {
                        // Only the text between the first and second "=" is returned. A segment
                        // with no "=" makes keyValue[1] throw ArrayIndexOutOfBoundsException,
                        // which is caught, and "" is returned.
                        String[] keyValue = leaf.split("=");
                        String v = keyValue[1];
                        return v;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return pkgName;
    }

    /**
     * GDT 信息流
     */
    public String getGdtExpressViewInfo(NativeExpressADView nativeExpressADView) {
        // Walks the view's field a, then c, and reads E on that object's own class, not its
        // superclass. getBoundData() must be non-null to supply the pattern type; otherwise the
        // exception gives "".
        String adObj = "";
        if (nativeExpressADView == null) {
            return "";
        }
        try {
            Field field = NativeExpressADView.class.getDeclaredField("a");
            field.setAccessible(true);
            Object mJadNativeExpressExposureAdapter = field.get(nativeExpressADView);

            Field f = mJadNativeExpressExposureAdapter.getClass().getDeclaredField("c");
            f.setAccessible(true);
            Object nativeExpressADData2Adapter = f.get(mJadNativeExpressExposureAdapter);

            Field extra_propertyF = nativeExpressADData2Adapter.getClass().getDeclaredField("E");
            extra_propertyF.setAccessible(true);
            Object nativeExpressADData2 = extra_propertyF.get(nativeExpressADData2Adapter);

            adObj = parseAdJson(nativeExpressADData2.toString(), nativeExpressADView.getBoundData().getAdPatternType());

        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adObj;
    }


    /**
     * Walks field a, then f, then E on the superclass of f's value, and parses E's toString() with
     * parseAdJson.
     */
    public String getGdtExpressData2Info(NativeExpressADData2 nativeExpressADData2) {
        String adObj = "";
        if (nativeExpressADData2 == null) {
            return "";
        }
        try {
            Field field = nativeExpressADData2.getClass().getDeclaredField("a");
            field.setAccessible(true);
            Object mJadNativeExpressExposureAdapter = field.get(nativeExpressADData2);

            Field f = mJadNativeExpressExposureAdapter.getClass().getDeclaredField("f");
            f.setAccessible(true);
            Object nativeExpressADData2Adapter = f.get(mJadNativeExpressExposureAdapter);

            Field extra_propertyF = nativeExpressADData2Adapter.getClass().getSuperclass().getDeclaredField("E");
            extra_propertyF.setAccessible(true);
            Object nativeExpressADData2Data = extra_propertyF.get(nativeExpressADData2Adapter);

            adObj = parseAdJson(nativeExpressADData2Data.toString(), 0);

        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adObj;
    }


    /**
     * Fields b and c are the title and description, and H holds a JSONObject of optional extras.
     * All three fields are looked up before any read, so a missing H aborts even when b and c
     * exist, returning "".
     */
    private String parseReflectedAdInfo(Object object) {
        String adInfo = "";
        try {
            Class aClass = object.getClass();
            Field txtField = aClass.getDeclaredField("b");
            Field descField = aClass.getDeclaredField("c");
            Field extra_f = aClass.getDeclaredField("H");

            txtField.setAccessible(true);
            descField.setAccessible(true);
            String txt = (String) txtField.get(object);
            String desc = (String) descField.get(object);

            String img = "";
            String app_name = "";
            String ap_name = "";
            String app_url = "";
            String video_url = "";

            extra_f.setAccessible(true);
            JSONObject extra_property = (JSONObject) extra_f.get(object);

            // Each key is optional. A null H, or a missing key, leaves that slot as "" rather than
            // failing.
            if (extra_property != null) {
                if (extra_property.has("img")) {
                    img = extra_property.getString("img");
                }
                if (extra_property.has("video")) {
                    video_url = extra_property.getString("video");
                }
                // customized_invoke_url fills the visit URL slot of the output.
                if (extra_property.has("customized_invoke_url")) {
                    app_url = extra_property.getString("customized_invoke_url");
                }
                // appname and packagename are read only from the nested ext object, never from the
                // top level.
                if (extra_property.has("ext")) {
                    JSONObject ext = extra_property.getJSONObject("ext");
                    if (ext.has("appname")) {
                        app_name = ext.getString("appname");
                    }
                    if (ext.has("packagename")) {
                        ap_name = ext.getString("packagename");
                    }
                }
            }

            adInfo = buildAdInfoString(txt, desc, app_name, ap_name, img, video_url, app_url);
        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }

    /**
     * GDT 统一adSDK
     */

    public String getGdtUnifiedAdInfo(NativeUnifiedADData nativeAd) {
        // Reads field a, then its field r, and passes that object to parseReflectedAdInfo. There
        // is no null check on nativeAd, but a null argument throws inside the try, so the method
        // returns "".
        String adInfo = "";
        try {
            Field ADDataSourceF = nativeAd.getClass().getDeclaredField("a");
            ADDataSourceF.setAccessible(true);
            Object ADDataSource = ADDataSourceF.get(nativeAd);

            Field adMaterialrF = ADDataSource.getClass().getDeclaredField("r");
            adMaterialrF.setAccessible(true);
            Object ADMaterial = adMaterialrF.get(ADDataSource);
            adInfo = parseReflectedAdInfo(ADMaterial);

        } catch (Exception e) {
            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }


    /**
     * 华为 激励视频 广告数据
     */

    public String getHuaweiRewardAdInfo(RewardAd rewardAd) {
        // Follows a chain of fields down to an object whose metaData string is parsed as JSON.
        // From it, apkInfo and videoInfo are nested JSON strings parsed into AdInfo, and title and
        // appName are URL-decoded as UTF-8, so "a%20b" or "a+b" becomes "a b".
        if (rewardAd == null) {
            return "";
        }
        String adInfo = "";
        try {
            Field f = rewardAd.getClass().getDeclaredField("S");
            f.setAccessible(true);
            Object f1 = f.get(rewardAd);
            Field f2 = f1.getClass().getDeclaredField("C");
            f2.setAccessible(true);
            Object inter = f2.get(f1);

            Field f3 = inter.getClass().getDeclaredField("Code");
            f3.setAccessible(true);
            Object n = f3.get(inter);

            Field f4 = n.getClass().getDeclaredField("S");
            f4.setAccessible(true);
            Object jsonObject = f4.get(n);

            Field f7 = jsonObject.getClass().getSuperclass().getSuperclass().getDeclaredField("Code");

            f7.setAccessible(true);
            Object jsonObject2 = f7.get(f1);

            Field f5 = jsonObject2.getClass().getDeclaredField("metaData");
            f5.setAccessible(true);
            String metaData = (String) f5.get(jsonObject2);
            JSONObject jsonObject1 = new JSONObject(metaData);
            String packageName = "";
            String appName = "";
            String apkInfo = "";
            String packageUrl = "";
            // title and clickUrl start as null, not "", so when their keys are absent the output
            // shows "title:null" and "visitUrl:null".
            String title = null;
            String clickUrl = null;
            if (jsonObject1.has("apkInfo")) {
                apkInfo = jsonObject1.getString("apkInfo");
            }
            if (jsonObject1.has("clickUrl")) {
                clickUrl = jsonObject1.getString("clickUrl");
            }
            if (jsonObject1.has("title")) {
                title = URLDecoder.decode(jsonObject1.getString("title"), "utf-8");
            }
            String videoInfo = null;
            if (jsonObject1.has("videoInfo")) {
                videoInfo = jsonObject1.getString("videoInfo");
            }
            AdInfo apk = GsonUtils.fromJson(apkInfo, AdInfo.class);
            AdInfo video = GsonUtils.fromJson(videoInfo, AdInfo.class);

            // apk may be null, which leaves packageName and appName as "". video has no such
            // check, so a parseable videoInfo is required, and otherwise the catch below returns
            // "".
            if (apk != null) {
                packageName = apk.packageName;
                appName = apk.appName;
            }
            packageUrl = video.videoDownloadUrl;

            appName = URLDecoder.decode(appName, "utf-8");

            adInfo = buildAdInfoString(title, "", appName, packageName, "", packageUrl, clickUrl);

        } catch (Exception e) {
            // Unlike the rest of the class, failures here go to printStackTrace rather than the
            // tagged log.
            e.printStackTrace();
        }

        return adInfo;
    }

    /**
     * 华为 开屏广告
     */
    public String getHuaweiSplashAdInfo(SplashView splashView) {
        if (splashView == null) {
            return "";
        }
        String adInfo = "";
        try {
            Field f = splashView.getClass().getSuperclass().getDeclaredField("d");
            f.setAccessible(true);
            Object f1 = f.get(splashView);
            Field f2 = f1.getClass().getSuperclass().getDeclaredField("I");
            f2.setAccessible(true);
            Object inter = f2.get(f1);
            Field f3 = inter.getClass().getDeclaredField("metaData");
            f3.setAccessible(true);
            String metaData = (String) f3.get(inter);
            JSONObject jsonObject = new JSONObject(metaData);

            String clickUrl = null;
            if (jsonObject.has("clickUrl")) {
                clickUrl = jsonObject.getString("clickUrl");
            }
            String img = "";
            String vt = "";
            // Only the first imageInfo entry is used; it is re-read through Gson as AdInfo, and
            // its url becomes the image. An empty array leaves img as "".
            if (jsonObject.has("imageInfo")) {
                JSONArray images = jsonObject.getJSONArray("imageInfo");
                if (images.length() > 0) {
                    img = images.get(0).toString();
                    AdInfo adInfo1 = GsonUtils.fromJson(img, AdInfo.class);
                    img = adInfo1.url;
                }
            }
            // videoInfo is converted with toString() and re-read as AdInfo; its videoDownloadUrl
            // becomes the video slot.
            if (jsonObject.has("videoInfo")) {
                vt = jsonObject.get("videoInfo").toString();
                AdInfo adInfo1 = GsonUtils.fromJson(vt, AdInfo.class);
                vt = adInfo1.videoDownloadUrl;
            }

            adInfo = buildAdInfoString("", "", "", "", img, vt, clickUrl);

        } catch (Exception e) {

            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }
        return adInfo;
    }

    /**
     * JD sdk 开屏广告
     */
    public String getJadSplashAdInfo(JadSplash jadSplash) {
        // Walks splashAdImp on the superclass, then o, then a on the superclass of that value,
        // then e, to reach a list in field a. Only the first entry of that list and the first
        // entry of its link list are used. Either list being empty returns "" early.
        if (jadSplash == null) {
            return "";
        }
        String adInfo = "";
        try {
            Field SplashAdImpf = jadSplash.getClass().getSuperclass().getDeclaredField("splashAdImp");
            SplashAdImpf.setAccessible(true);
            Object SplashAdImp = SplashAdImpf.get(jadSplash);

            Field JadClickCnfo = SplashAdImp.getClass().getDeclaredField("o");
            JadClickCnfo.setAccessible(true);
            Object AbsAdViewWarp = JadClickCnfo.get(SplashAdImp);

            Field AdDataWrapper = AbsAdViewWarp.getClass().getSuperclass().getDeclaredField("a");
            AdDataWrapper.setAccessible(true);
            Object JadAdAdapter = AdDataWrapper.get(AbsAdViewWarp);

            Field adInfoField = JadAdAdapter.getClass().getDeclaredField("e");
            adInfoField.setAccessible(true);
            Object creatives = adInfoField.get(JadAdAdapter);
            Field crs = creatives.getClass().getDeclaredField("a");
            crs.setAccessible(true);
            List<Object> crsList = (List<Object>) crs.get(creatives);
            if (ObjectUtils.isEmpty(crsList)) {
                return "";
            }
            Object creativeExt = crsList.get(0);
            Field creativeExtf = creativeExt.getClass().getDeclaredField("f");
            creativeExtf.setAccessible(true);
            Object jadLinkExt = creativeExtf.get(creativeExt);

            Field jadLinkExtf = jadLinkExt.getClass().getDeclaredField("a");
            jadLinkExtf.setAccessible(true);
            List<Object> jadLinkExtList = (List<Object>) jadLinkExtf.get(jadLinkExt);
            if (ObjectUtils.isEmpty(jadLinkExtList)) {
                return "";
            }
            // The first link entry, whatever its class, is serialized with Gson and read back as
            // AdInfo, so only its JSON-visible fields survive.
            String jadLinkExtResp = GsonUtils.toJson(jadLinkExtList.get(0));
            AdInfo adInfoMap = GsonUtils.fromJson(jadLinkExtResp, AdInfo.class);
            if (adInfoMap == null) return "";
            adInfo = buildAdInfoString(adInfoMap.deeplink, adInfoMap.buttonText, adInfoMap.logoUrl, "", adInfoMap.installUrl, adInfoMap.clickUrl, adInfoMap.iconUrl);
        } catch (Exception e) {

            LogUtils.eTag(tag, Log.getStackTraceString(e));
        }

        return adInfo;
    }

    public String buildAdInfoString(String title, String desc, String appName, String pkName, String imageUrl, String videoUrl, String visitUrl) {
        // Values are concatenated as they are, without escaping. A null shows as "null", and a
        // value that contains "," or ":" makes the string ambiguous to split back into keys.
        String adInfo = "title:" + title + ",desc:" + desc + ",app_name:" + appName + ",package_name:" + pkName + ",imageUrl:" + imageUrl + ",videoUrl:" + videoUrl + ",visitUrl:" + visitUrl;
        LogUtils.d(tag, "adInfo:" + adInfo);
        return adInfo;
    }

    /**
     * JD 信息流
     */
    public String getJadFeedAdInfo(JadFeed jadFeed) {
        // Always returns a buildAdInfoString result, even for a null jadFeed, where every slot is
        // "". The walk mirrors getJadSplashAdInfo, but it guards with instanceof ArrayList instead
        // of an emptiness check.
        String title = "";
        String desc = "";
        String imageUrl = "";
        String videoUrl = "";
        String visitUrl = "";
        if (jadFeed != null) {
            try {
                Field SplashAdImpf = jadFeed.getClass().getSuperclass().getDeclaredField("feedImp");
                SplashAdImpf.setAccessible(true);
                Object SplashAdImp = SplashAdImpf.get(jadFeed);

                Field JadClickCnfo = SplashAdImp.getClass().getDeclaredField("o");
                JadClickCnfo.setAccessible(true);
                Object AbsAdViewWarp = JadClickCnfo.get(SplashAdImp);

                Field AdDataWrapper = AbsAdViewWarp.getClass().getSuperclass().getDeclaredField("a");
                AdDataWrapper.setAccessible(true);
                Object JadAdAdapter = AdDataWrapper.get(AbsAdViewWarp);

                Field adInfo = JadAdAdapter.getClass().getDeclaredField("e");
                adInfo.setAccessible(true);
                Object creatives = adInfo.get(JadAdAdapter);
                Field crs = creatives.getClass().getDeclaredField("a");
                crs.setAccessible(true);
                Object crsList = crs.get(creatives);
                if (crsList instanceof ArrayList) {
                    // get(0) on an empty list throws; the catch then keeps whatever values were
                    // already assigned, which is none at this point.
                    Object crsListItem = ((ArrayList<Object>) crsList).get(0);
                    Field cf = crsListItem.getClass().getDeclaredField("f");
                    cf.setAccessible(true);

                    Object linkExt = cf.get(crsListItem);
                    Field lf = linkExt.getClass().getDeclaredField("a");
                    lf.setAccessible(true);
                    Object landingPages = lf.get(linkExt);

                    if (landingPages instanceof ArrayList) {
                        Object landingPagesItem = ((ArrayList<Object>) landingPages).get(0);

                        Field titleF = landingPagesItem.getClass().getDeclaredField("d");
                        Field descF = landingPagesItem.getClass().getDeclaredField("e");
                        Field visitUrlF = landingPagesItem.getClass().getDeclaredField("g");
                        Field imageUrlF = landingPagesItem.getClass().getDeclaredField("i");
                        Field videoF = landingPagesItem.getClass().getDeclaredField("k");


                        // The five values are assigned one by one, so if a later field is null,
                        // its toString() throws and the earlier slots keep their values.
                        title = titleF.get(landingPagesItem).toString();
                        desc = descF.get(landingPagesItem).toString();
                        visitUrl = visitUrlF.get(landingPagesItem).toString();
                        imageUrl = imageUrlF.get(landingPagesItem).toString();
                        videoUrl = videoF.get(landingPagesItem).toString();
                    }
                }


            } catch (Exception e) {
                LogUtils.eTag(tag, Log.getStackTraceString(e));
            }
        }

        String adInfo = buildAdInfoString(title, desc, "", "", imageUrl, videoUrl, visitUrl);
        return adInfo;
    }

    /**
     * HUAWEI native
     */
    public String getNativeAdInfo(NativeAd nativeAd) {
        // Title and description come from the public getters. The image, visit and video URLs come
        // from the first item of the list reached through fields D, V, C and F.
        String title = "";
        String desc = "";
        String imageUrl = "";
        String videoUrl = "";
        String visitUrl = "";

        if (nativeAd != null) {
            try {
                title = nativeAd.getTitle();
                desc = nativeAd.getDescription();

                Field nativeAdBuilderF = nativeAd.getClass().getDeclaredField("D");
                nativeAdBuilderF.setAccessible(true);
                Object nativeAdBuilder = nativeAdBuilderF.get(nativeAd);

                Field metaDataF = nativeAdBuilder.getClass().getDeclaredField("V");
                metaDataF.setAccessible(true);

                Object metaData = metaDataF.get(nativeAdBuilder);

                Field metaData1F = metaData.getClass().getDeclaredField("C");
                metaData1F.setAccessible(true);
                Object metaData1 = metaData1F.get(metaData);
                Field ThirdExternalMetaF = metaData1.getClass().getDeclaredField("F");
                ThirdExternalMetaF.setAccessible(true);
                Object ThirdExternalMeta = ThirdExternalMetaF.get(metaData1);
                Object itemList = ThirdExternalMeta;
                if (itemList instanceof ArrayList) {
                    Object itemObj = ((ArrayList<Object>) itemList).get(0);

                    Field metaDataImageInfoImageF = itemObj.getClass().getDeclaredField("I");
                    Field metaDataClickUrlF = itemObj.getClass().getDeclaredField("S");
                    Field metaDataVideoInfoF = itemObj.getClass().getDeclaredField("V");

                    metaDataImageInfoImageF.setAccessible(true);
                    metaDataClickUrlF.setAccessible(true);
                    metaDataVideoInfoF.setAccessible(true);

                    imageUrl = metaDataImageInfoImageF.get(itemObj).toString();
                    Object clickUrl = metaDataClickUrlF.get(itemObj);
                    // A null click URL leaves visitUrl as "". The image and video values are
                    // converted without a null check, so a null in either throws and goes to the
                    // catch.
                    if (clickUrl != null) {
                        visitUrl = clickUrl.toString();
                    }
                    videoUrl = metaDataVideoInfoF.get(itemObj).toString();
                }

            } catch (Exception e) {
                LogUtils.eTag(tag, Log.getStackTraceString(e));
                // The reset keeps a failure partway through the item from leaving a mix of its
                // values; title and description from the getters are kept.
                imageUrl = "";
                videoUrl = "";
                visitUrl = "";
            }
        }

        // This method never fills app_name or package_name, so they are always empty
        // here.
        String adInfo = buildAdInfoString(title, desc, "", "", imageUrl, videoUrl, visitUrl);
        return adInfo;
    }
}
