package com.melvabex.joke.componentservice.qiniu;

import java.io.Serializable;

/**
 * The answer of the storage to one upload: the stored key, and the picture's imageInfo, or for a
 * video its size, rotation and duration (seconds, as text).
 */
public class QiNiuResult implements Serializable {
    private String key;
    private int width;
    private int height;
    private int rotate;
    private String duration;
    private ImageInfo imageInfo;

    public String getKey() {
        return key;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotate() {
        return rotate;
    }

    public String getDuration() {
        return duration;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    /**
     * Format ("jpeg", "png", "gif"...) and size of an uploaded picture.
     */
    public static class ImageInfo implements Serializable {
        private String format;
        private int width;
        private int height;

        public String getFormat() {
            return format;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
