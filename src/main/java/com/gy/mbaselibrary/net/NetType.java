package com.gy.mbaselibrary.net;

/**
 * 请求类型
 */
public enum NetType {
    GET, POST
}
