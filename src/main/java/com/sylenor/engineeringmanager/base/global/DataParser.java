package com.sylenor.engineeringmanager.base.global;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sylenor.engineeringmanager.base.utils.Logger;
import com.sylenor.engineeringmanager.base.utils.StringUtil;

import java.util.List;

/**
 * JSON 解析(fastjson)。Bad or empty input never throws: the getters answer null instead, so a
 * caller can read a failed response the same way as a good one.
 */
public class DataParser {

    /**
     * Value of key in the JSON object json, converted to clazz. Null when json is empty or not an
     * object, when the key is missing or when its value is null or cannot be converted. Asked for
     * String.class, a nested object or array comes back as its JSON text, so it can be passed on
     * to parseObject / parseList / getValue.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String json, String key, Class<T> clazz) {
        if (StringUtil.isNull(json) || key == null) {
            return null;
        }
        try {
            JSONObject object = JSON.parseObject(json, Feature.OrderedField);
            if (object == null) {
                return null;
            }
            Object value = object.get(key);
            if (value == null) {
                return null;
            }
            if (clazz == String.class) {
                return (T) (value instanceof String ? value : JSON.toJSONString(value));
            }
            return object.getObject(key, clazz);
        } catch (Exception e) {
            Logger.e("DataParser", "getValue " + key + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * A JSON array as a list of clazz; null for empty or bad input.
     */
    public <T> List<T> parseList(String json, Class<T> clazz) {
        if (StringUtil.isNull(json)) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            Logger.e("DataParser", "parseList " + clazz.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * A JSON object as clazz; null for empty or bad input.
     */
    public <T> T parseObject(String json, Class<T> clazz) {
        if (StringUtil.isNull(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            Logger.e("DataParser", "parseObject " + clazz.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Any map, list or bean as JSON text (request bodies). Map entries whose value is null are
     * left out.
     */
    public String toDataStr(Object data) {
        return JSON.toJSONString(data);
    }
}
