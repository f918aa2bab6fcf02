package com.ads;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * One value of the config. The typed getters throw when the value is not of that type.
 */
public class ConfigEntry {
    private final JsonElement element;

    ConfigEntry(JsonElement element) {
        this.element = element;
    }

    /**
     * Null when the value is not an object, JSON null included.
     */
    public ConfigNode getNode() {
        return element.isJsonObject() ? new ConfigNode(element.getAsJsonObject()) : null;
    }

    public boolean getBoolean() {
        return element.getAsBoolean();
    }

    public String getString() {
        return element.getAsString();
    }

    public int getInt() {
        return element.getAsInt();
    }

    /**
     * The elements of an array, in order. A JSON null element gives a null entry.
     */
    public List<ConfigEntry> getChildren() {
        List<ConfigEntry> children = new ArrayList<ConfigEntry>();
        for (JsonElement child : element.getAsJsonArray()) {
            children.add(child.isJsonNull() ? null : new ConfigEntry(child));
        }
        return children;
    }
}
