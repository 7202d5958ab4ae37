/*
 * A BaseBean response whose data field holds a list of TopicBean.
 */
package com.ralrevel.gkcs.net.bean;

import com.gy.mbaselibrary.net.BaseBean;
import com.ralrevel.gkcs.bean.TopicBean;

import java.util.List;

public class GetTopicsBean extends BaseBean {
    private List<TopicBean> data;
}
