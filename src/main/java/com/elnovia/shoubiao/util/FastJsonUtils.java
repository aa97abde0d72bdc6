package com.elnovia.shoubiao.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * fastjson helpers for replies read as loose maps.
 */
public class FastJsonUtils {

    /**
     * Parses a JSON object into a map: numbers come back as Integer/Long/BigDecimal, nested
     * objects as maps and arrays as lists.
     */
    public static Map<String, Object> jsonToMap(String json) {
        return JSON.parseObject(json);
    }
}
