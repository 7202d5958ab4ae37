/*
 * Plain mutable holder for one image choice: an int statue plus imagepath and imageurl strings.
 * Each field is read and written through its own getter and setter, with no checks on the values.
 */
package com.ralrevel.gkcs.bean;

public class ImageChoseBean {
    private int statue;
    private String imagepath;
    private String imageurl;

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
