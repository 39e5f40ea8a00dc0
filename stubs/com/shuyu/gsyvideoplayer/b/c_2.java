// Stand-in for GSYVideoPlayer's model.VideoOptionModel (ProGuard name b.c_2): the library is not on
// Maven Central. One player option: category, name and an int or string value.
package com.shuyu.gsyvideoplayer.b;

public class c_2 {
    public final int category;
    public final String name;
    public final int valueInt;
    public final String valueString;
    public final boolean isInt;

    public c_2(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.valueInt = value;
        this.valueString = null;
        this.isInt = true;
    }

    public c_2(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.valueInt = 0;
        this.valueString = value;
        this.isInt = false;
    }
}
