/*
 * Groups analytics constants into nested classes: int source and level codes, and strings for tab
 * pages and photo types.
 */
package com.melvabex.joke.componentservice.module.dataAnalysis;

public class AnalysisConstants {

    /**
     * Source codes start at 1, so 0 is not a source.
     */
    public static class SourceType {
        public static final int SOURCE_1 = 1;
        public static final int SOURCE_2 = 2;
        public static final int SOURCE_3 = 3;
    }

    /**
     * Level codes start at 0 and run to 2.
     */
    public static class LevelType {

        public static final int LEVEL_0 = 0;

        public static final int LEVEL_1 = 1;

        public static final int LEVEL_2 = 2;

    }


    /**
     * Each tab value is the constant's name without the TAB_ prefix, as TAB_MYCOLLECT is
     * "MYCOLLECT"; these are strings, so compare them with equals.
     */
    public static class TabPage {
        /**
         * 笑话首页tab
         */
        public static final String TAB_HOME = "HOME";
        /**
         * 发现tab
         */
        public static final String TAB_FIND="FIND";
        /**
         * 我的tab
         */
        public static final String TAB_MY="MY";
        /**
         * 个人中心的我收藏的
         */
        public static final String TAB_MYCOLLECT = "MYCOLLECT";
        /**
         * 个人中心的我赞过的
         */
        public static final String TAB_MYPRAISE = "MYPRAISE";
        /**
         * 消息 tab
         */
        public static final String TAB_NOTIFICATION="NOTIFICATION";
        /**
         * 消息的message页面
         */
        public static final String TAB_MESSAGE="MESSAGE";
        /**
         * 小视频的tab
         */
        public static final String TAB_SMALLVIDEO="SMALLVIDEO";
        /**
         * 直播广场tab
         */
        public static final String TAB_LIVEBROADCAST="LIVEBROADCAST";
    }

    /**
     * Unlike TabPage, these values do not follow the names: PHOTO_MULTI is "mutiPic" and
     * PHOTO_LONG is "longPic", so match on the value, not the name.
     */
    public static class PhotoType {
        /**
         * 多图
         */
        public static final String PHOTO_MULTI = "mutiPic";
        /**
         * 普通图片
         */
        public static final String PHOTO_NORMAL = "normal";
        /**
         * 长图
         */
        public static final String PHOTO_LONG = "longPic";
        /**
         * gif图
         */
        public static final String PHOTO_GIF = "gif";
        /**
         * 视频
         */
        public static final String PHOTO_VIDEO = "video";
        /**
         * 文字
         */
        public static final String PHOTO_TEXT = "text";
    }


}
