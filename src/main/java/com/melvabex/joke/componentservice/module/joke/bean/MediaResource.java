/*
 * Serializable media attachment for jokes and comments: a list of images, a single video, a list
 * of videos and an integer type with photo and video constants. Static helpers test emptiness
 * through ObjectUtils.isEmpty, accept a null resource, and differ in which parts they look at.
 * Nested MediaImage and VideoItem describe one image and one video; getUrls_webp and
 * VideoItem.getUrls return a fresh empty URL holder instead of null, and VideoUrls.getMp4 prefers
 * the H.265 link when one is present.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.List;

public class MediaResource implements Serializable {
    /**
     * Values for type; the field defaults to 0, so a resource whose type was never set reads as a
     * photo.
     */
    public static final int RESOURCE_TYPE_PHOTO = 0;
    public static final int RESOURCE_TYPE_VIDEO = 1;
    private List<MediaImage> imgs;
    private int type;
    private VideoItem video;
    private List<VideoItem> videos;

    /**
     * True when the resource is null or has neither images nor a single video; the videos list is
     * ignored, so a resource holding only videos counts as empty here.
     */
    public static boolean isMediaEmpty(MediaResource mediaResource) {
        return ObjectUtils.isEmpty(mediaResource) || (ObjectUtils.isEmpty(mediaResource.imgs) && ObjectUtils.isEmpty(mediaResource.video));
    }

    /**
     * Like isMediaEmpty but checks the videos list instead of the single video, so a resource with
     * only video set counts as empty here.
     */
    public static boolean isMediaEmptyFeedBack(MediaResource mediaResource) {
        return ObjectUtils.isEmpty(mediaResource) || (ObjectUtils.isEmpty(mediaResource.imgs) && ObjectUtils.isEmpty(mediaResource.videos));
    }

    /**
     * True for a null resource or one without images, whatever videos it has.
     */
    public static boolean isPicEmpty(MediaResource mediaResource) {
        return ObjectUtils.isEmpty(mediaResource) || ObjectUtils.isEmpty(mediaResource.imgs);
    }

    /**
     * Checks only the single video field; the videos list is not considered.
     */
    public static boolean isVideoEmpty(MediaResource mediaResource) {
        return ObjectUtils.isEmpty(mediaResource) || ObjectUtils.isEmpty(mediaResource.video);
    }

    public List<MediaImage> getImgs() {
        return this.imgs;
    }

    public int getType() {
        return this.type;
    }

    public VideoItem getVideo() {
        return this.video;
    }

    public List<VideoItem> getVideos() {
        return this.videos;
    }

    public void setImgs(List<MediaImage> imgs) {
        this.imgs = imgs;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(VideoItem video) {
        this.video = video;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    /**
     * One image with integer width and height, a src string, a type string and two ImageUrls sets.
     */
    public static class MediaImage implements Serializable {
        public static final String GIF = "gif";
        public static final String LONG_PIC = "longPic";
        public static final String NORMAL = "normal";
        private int h;
        private String src;
        private String type;
        private ImageUrls urls;
        private ImageUrls urls_webp;
        private int w;

        public static class ImageUrls implements Serializable {
            private String img_1080;
            private String img_360;
            private String img_540;
            private String img_720;
            private String img_origin;

            public String getImg_1080() {
                return this.img_1080;
            }

            public String getImg_360() {
                return this.img_360;
            }

            public String getImg_540() {
                return this.img_540;
            }

            public String getImg_720() {
                return this.img_720;
            }

            public String getImg_origin() {
                return this.img_origin;
            }

            public void setImg_1080(String img_1080) {
                this.img_1080 = img_1080;
            }

            public void setImg_360(String img_360) {
                this.img_360 = img_360;
            }

            public void setImg_540(String img_540) {
                this.img_540 = img_540;
            }

            public void setImg_720(String img_720) {
                this.img_720 = img_720;
            }

            public void setImg_origin(String img_origin) {
                this.img_origin = img_origin;
            }
        }

        public int getH() {
            return this.h;
        }

        public String getSrc() {
            return this.src;
        }

        public String getType() {
            return this.type;
        }

        public ImageUrls getUrls() {
            return this.urls;
        }

        /**
         * When unset, returns a new empty ImageUrls whose fields are all null; it is not stored,
         * so each call makes another. getUrls has no such fallback and can return null.
         */
        public ImageUrls getUrls_webp() {
            if (this.urls_webp == null) {
                return new ImageUrls();
            }
            return this.urls_webp;
        }

        public int getW() {
            return this.w;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrls(ImageUrls urls) {
            this.urls = urls;
        }

        public void setUrls_webp(ImageUrls urls_webp) {
            this.urls_webp = urls_webp;
        }

        public void setW(int w) {
            this.w = w;
        }
    }

    /**
     * One video with a cover link, integer duration, width and height, and its URL holder.
     */
    public static class VideoItem implements Serializable {
        /**
         * Height-to-width ratio that isVerticalVideo must exceed.
         */
        public static final float LIST_VIDEO_HEW = 1.12f;
        public static final String VIDEO = "video";
        private String cover_url;
        private int dur;
        private int h;
        private VideoUrls urls;
        private int w;

        public static class VideoUrls implements Serializable {
            private String mp4;
            private String mp4_h265;

            /**
             * Returns the plain mp4 field as stored, never the H.265 link that getMp4 may prefer.
             */
            public String getDownLoadUrl() {
                return mp4;
            }

            /**
             * Prefers mp4_h265, and falls back to mp4 when the ObjectUtils.isEmpty check on mp4_h265 holds.
             */
            public String getMp4() {
                if (!ObjectUtils.isEmpty(getMp4_h265())) {
                    return getMp4_h265();
                }
                return this.mp4;
            }

            public String getMp4_h265() {
                return this.mp4_h265;
            }

            public void setMp4(String mp4) {
                this.mp4 = mp4;
            }

            public void setMp4_h265(String mp4_h265) {
                this.mp4_h265 = mp4_h265;
            }
        }

        public String getCover_url() {
            return this.cover_url;
        }

        public int getDur() {
            return this.dur;
        }

        public int getH() {
            return this.h;
        }

        /**
         * Like getUrls_webp, substitutes a new empty VideoUrls when unset without storing it, so
         * getUrls().getMp4() yields null rather than throwing.
         */
        public VideoUrls getUrls() {
            if (this.urls == null) {
                return new VideoUrls();
            }
            return this.urls;
        }

        public int getW() {
            return this.w;
        }

        /**
         * Vertical only when height exceeds width times 1.12, compared in float: 1080x1920 gives
         * 1920 > 1209.6, true, while 1000x1100 gives 1100 > 1120, false, so near-square tall
         * videos count as not vertical. With zero width any positive height counts as vertical.
         */
        public boolean isVerticalVideo() {
            return ((float) getH()) > ((float) getW()) * LIST_VIDEO_HEW;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setDur(int dur) {
            this.dur = dur;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setUrls(VideoUrls urls) {
            this.urls = urls;
        }

        public void setW(int w) {
            this.w = w;
        }
    }
}
