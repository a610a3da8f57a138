package com.allero.common.util;

import com.google.gson.Gson;

/**
 * Turns objects into JSON text and back with the app's Gson, so stored JSON follows the same
 * naming rules as the API's.
 */
public class JsonParser {

    private final Gson gson;

    public JsonParser(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
