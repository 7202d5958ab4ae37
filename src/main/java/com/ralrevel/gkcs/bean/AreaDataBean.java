/*
 * Wraps an area record from AreaReadUtil as a wheel-view DataBean, so the wheel labels each entry
 * with the record's full area name.
 */
package com.ralrevel.gkcs.bean;

import com.ralrevel.gkcs.util.AreaReadUtil;
import com.wx.wheelview.weelview.DataBean;

public class AreaDataBean extends DataBean {
    private AreaReadUtil.AreaBean area;
    private AreaDataBean(){}
    public AreaDataBean(AreaReadUtil.AreaBean area){
        this.area = area;
    }
    @Override
    public String getName() {
        return area.getAreaallname();
    }

    public AreaReadUtil.AreaBean getArea() {
        return area;
    }

    public void setArea(AreaReadUtil.AreaBean area) {
        this.area = area;
    }
}
