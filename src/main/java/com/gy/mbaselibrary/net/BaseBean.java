package com.gy.mbaselibrary.net;

import java.io.Serializable;

/**
 * 返回数据的基类：statue 0成功，1登录失效，-1出错
 */
public class BaseBean implements Serializable {
    private int statue;
    private String message;
    /**
     * 分页用的总条数
     */
    private int total;

    public int getStatue() {
        return statue;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }
}
