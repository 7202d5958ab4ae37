/*
 * Adapts a plain int year to the wheel-view DataBean, labelling each entry with the year's decimal
 * digits.
 */
package com.ralrevel.gkcs.bean;

import com.wx.wheelview.weelview.DataBean;

public class YearBean extends DataBean {
    private int year;
    private YearBean(){}
    public YearBean(int year){
        this.year = year;
    }
    @Override
    public String getName() {
        return year+"";
    }
}
