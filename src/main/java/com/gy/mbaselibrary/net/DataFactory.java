package com.gy.mbaselibrary.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * json 解析
 */
public class DataFactory {
    public static <T> List<T> jsonToArrayList(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
