// Stand-in for PictureSelector's LocalMedia (not on Maven Central): one picked image or video.
// Accessors by their ProGuard names: g/c(String) path, b/b(String) cut path, m/a(boolean) cut, h/d(String)
// picture (mime) type, c/a(long) duration in ms, j/e(int) width, d/a(int) height.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String cutPath;
    private boolean cut;
    private String pictureType;
    private long duration;
    private int width;
    private int height;

    public String g() {
        return path;
    }

    public void c(String path) {
        this.path = path;
    }

    public String b() {
        return cutPath;
    }

    public void b(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean m() {
        return cut;
    }

    public void a(boolean cut) {
        this.cut = cut;
    }

    public String h() {
        return pictureType;
    }

    public void d(String pictureType) {
        this.pictureType = pictureType;
    }

    public long c() {
        return duration;
    }

    public void a(long duration) {
        this.duration = duration;
    }

    public int j() {
        return width;
    }

    public void e(int width) {
        this.width = width;
    }

    public int d() {
        return height;
    }

    public void a(int height) {
        this.height = height;
    }
}
