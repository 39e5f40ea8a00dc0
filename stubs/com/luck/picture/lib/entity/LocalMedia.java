// Stand-in for PictureSelector's LocalMedia (not on Maven Central): one picked image or video; the picture
// type is the mime type, the duration in ms.
package com.luck.picture.lib.entity;

/**
 * Unlike the library's LocalMedia, this class can't be put in an Intent or Bundle, because it is
 * neither Parcelable nor Serializable.
 */
public class LocalMedia {
    private String path;
    private String cutPath;
    private boolean cut;
    private String pictureType;
    private long duration;
    private int width;
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
