/*
 * Describes one entry with a type number, a name and two int resource values; it is built through
 * one of two public constructors and is Serializable.
 */
package com.ralrevel.gkcs.bean;

import java.io.Serializable;

/**
 * Description:  首页类型实体类<br>
 */

public class ShouyeTypeBean implements Serializable {
    private int type;   //类型ID模块的类型
    private String name;  //类型名称
    private int imageResource; //图标
    /**
     * The three-argument constructor does not touch this field, so it keeps -1; only the
     * four-argument constructor or setBgResource replaces it.
     */
    private int bgResource = -1;  //背景资源，-1 表示未设置

    /**
     * This constructor is private, so outside code must pass type, name and imageResource when
     * creating an instance with new.
     */
    private ShouyeTypeBean() { }

    public ShouyeTypeBean(int type, String name, int imageResource) {
        this.type = type;
        this.name = name;
        this.imageResource = imageResource;
    }

    public ShouyeTypeBean(int type, String name, int imageResource, int bgResource) {
        this.type = type;
        this.name = name;
        this.imageResource = imageResource;
        this.bgResource = bgResource;
    }

    public int getBgResource() {
        return bgResource;
    }

    public void setBgResource(int bgResource) {
        this.bgResource = bgResource;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns name alone, which is null if null was passed in.
     */
    @Override
    public String toString() {
        return name;
    }
}
