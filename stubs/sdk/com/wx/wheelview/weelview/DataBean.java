// Stand-in for WheelView's DataBean (com.wx.wheelview, not served): an item that names itself on the wheel.
package com.wx.wheelview.weelview;

public abstract class DataBean {
    public abstract String getName();
}
