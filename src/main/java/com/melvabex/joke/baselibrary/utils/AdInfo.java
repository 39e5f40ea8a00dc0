/*
 * Serializable holder of ad data as public String fields, plus two nested Serializable types
 * carrying an app name and, for ext, a package name.
 */
package com.melvabex.joke.baselibrary.utils;

import java.io.Serializable;

public class AdInfo implements Serializable {

    public String id;
    public String adId;
    public String rl;
    public String img;
    public String desc;
    public String txt;
    public String url;
    public String apurl;
    public String app_name;
    public String appName;
    public String app_info_url;
    public String video;
    public String videoDownloadUrl;
    public String iconUrl;
    public String reportUrl;
    public String buttonText;

    public String logoUrl;
    public String landing_page;
    public String clickUrl;
    public String installUrl;
    public String deeplink;
    public String packageName;


    public EndcardInfo endcard_info;
    public String package_name;
    public ExtInfo ext;

    /**
     * Returns a new empty EndcardInfo when the field is null and does not assign it. Callers can
     * read appname without a null check, but any edits to that object are not kept.
     */
    public EndcardInfo getEndcard_info() {
        if(endcard_info==null){
            return new EndcardInfo();
        }
        return endcard_info;
    }

    /**
     * Follows the same null rule as getEndcard_info: it returns a fresh ExtInfo with null fields,
     * which is not stored back into ext.
     */
    public ExtInfo getExt() {
        if(ext==null){
            return new ExtInfo();
        }
        return ext;
    }





    public static class ExtInfo implements Serializable {
        public String appname;
        public String pkg_name;
    }



    public static class EndcardInfo implements Serializable {
        public String appname;
    }


}
