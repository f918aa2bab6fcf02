package com.ads;

import com.google.gson.JsonObject;

import java.util.Set;

/**
 * One JSON object of the config: its keys in document order, and an entry per key.
 */
public class ConfigNode {
    private final JsonObject object;

    ConfigNode(JsonObject object) {
        this.object = object;
    }

    public Set<String> keys() {
        return object.keySet();
    }

    /**
     * Null for an absent key.
     */
    public ConfigEntry get(String key) {
        return object.has(key) ? new ConfigEntry(object.get(key)) : null;
    }
}
