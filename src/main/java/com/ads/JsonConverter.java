package com.ads;

import com.google.gson.JsonParser;

/**
 * Reads the remote config text into a ConfigNode tree. Broken JSON, or JSON whose top level is not
 * an object, throws, so a caller can keep what it had.
 */
public class JsonConverter {

    public <T> T fromJson(String json, Class<T> type) {
        return type.cast(new ConfigNode(JsonParser.parseString(json).getAsJsonObject()));
    }
}
