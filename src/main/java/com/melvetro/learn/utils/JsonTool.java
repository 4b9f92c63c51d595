package com.melvetro.learn.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JsonTool {

    /**
     * Null when the text is not valid JSON for the class.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
