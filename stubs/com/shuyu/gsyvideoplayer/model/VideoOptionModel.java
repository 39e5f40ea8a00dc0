// Stand-in for GSYVideoPlayer's model.VideoOptionModel: the library is not on Maven Central. One player
// option: category, name and an int or string value.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    public final int category;
    public final String name;
    public final int valueInt;
    public final String valueString;
    public final boolean isInt;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.valueInt = value;
        this.valueString = null;
        this.isInt = true;
    }

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.valueInt = 0;
        this.valueString = value;
        this.isInt = false;
    }
}
