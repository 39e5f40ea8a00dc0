/*
 * Serializable option record in which category and name identify an IJK player option, and
 * valueType says whether valueInt or valueString carries its value.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import java.io.Serializable;

/**
 * IJKPlayer 配置bean类
 */
public class IjkPlayerOption implements Serializable {

    public final static int TYPE_INT = 1;//整形
    public final static int TYPE_STRING = 2;//字符串类型

    /**
     * 类目
     */
    public int category;
    /**
     * 参数名
     */
    public String name;

    /**
     * 参数值的类型，TYPE_INT 或 TYPE_STRING
     */
    public int valueType;
    /**
     * 参数值 类型 int型
     */
    public int valueInt;
    /**
     * 参数值 类型 String型
     */
    public String valueString;


    @Override
    public String toString() {
        return "IJKPlayerOptionBean{" +
                "category=" + category +
                ", name='" + name + '\'' +
                ", valueType=" + valueType +
                ", valueInt=" + valueInt +
                ", valueString='" + valueString + '\'' +
                '}';
    }

    /**
     * Leaves every field at 0 or null, and a valueType of 0 matches neither TYPE_INT nor
     * TYPE_STRING until it is set.
     */
    public IjkPlayerOption() {

    }

    /**
     * Fills only the int value and leaves valueString null, so it suits options whose valueType is
     * TYPE_INT.
     */
    public IjkPlayerOption(int category, String name, int value, int valueType) {
        this.category = category;
        this.name = name;
        this.valueInt = value;
        this.valueType = valueType;
    }
}
