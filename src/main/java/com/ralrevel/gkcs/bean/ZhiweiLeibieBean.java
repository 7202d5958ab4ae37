/*
 * Maps an int category code from 0 to 3 to the Chinese label that the wheel-view DataBean shows
 * for it.
 */
package com.ralrevel.gkcs.bean;

import com.wx.wheelview.weelview.DataBean;

public class ZhiweiLeibieBean extends DataBean {
    private int zhiweileibie;

    private ZhiweiLeibieBean() {

    }

    public ZhiweiLeibieBean(int zhiweileibie) {
        this.zhiweileibie = zhiweileibie;
    }

    @Override
    public String getName() {
        // Codes outside 0 to 3 match no case and keep this default, so they show the same label as
        // code 0.
        String res = "普通职位";

        switch (zhiweileibie) {
            case 0:
                res = "普通职位";
                break;
            case 1:
                res = "公安类职位";
                break;
            case 2:
                res = "特殊专业职位";
                break;
            case 3:
                res = "非通用语职位";
                break;
        }

        return res;
    }
}
