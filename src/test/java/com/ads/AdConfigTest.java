package com.ads;

import android.widget.FrameLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The remote ad config. */
public class AdConfigTest extends AppTestBase {

    private AdPlacementMap parse(String json) {
        AdPlacementMap map = new AdPlacementMap();
        map.parse(context, new JsonConverter().fromJson(json, ConfigNode.class));
        return map;
    }

    @Test
    public void setConfigGivesTheFlowInOrder() {
        AdLoader loader = loaderWith("home", placement("first", "320x50_mb", 5, 1), placement("second", "", 5, 1));
        Recorder recorder = new Recorder();
        loader.showAd("home", options(recorder, new FrameLayout(context)));
        // Priority 5 is no network: each step is named, and the flow ends with no callback.
        assertEquals(Arrays.asList("ready no cached", "message first"), recorder.events);
        assertTrue(logged("FirebaseAnalytics", "Remote_Cfg_Parse_Success"));
    }

    @Test
    public void placementsParseValuesAndDefaults() {
        AdPlacement keys = new AdPlacement();
        JsonObject full = placement("unit", "728x90_as", 1, 3);
        full.addProperty(key(keys, "enabledKey"), false);
        JsonObject bare = new JsonObject();
        bare.addProperty(key(keys, "nameKey"), "bare");

        AdPlacementConfig config = parse(config("home", flow(full, bare))).getConfig("home");
        assertTrue(config.isEnabled());
        List<AdPlacement> placements = config.getPlacements();
        assertEquals(2, placements.size());
        AdPlacement first = placements.get(0);
        assertEquals("unit", first.getName());
        assertEquals("728x90_as", first.getAdSize());
        assertFalse(first.isEnabled());
        assertEquals(1, first.getPriority());
        assertEquals(3, first.getLimit());
        AdPlacement second = placements.get(1);
        assertEquals("bare", second.getName());
        assertNull(second.getAdSize());
        assertTrue(second.isEnabled());
        assertEquals(0, second.getPriority());
        assertEquals(0, second.getLimit());
    }

    @Test
    public void nullChildAndNullEntries() {
        AdPlacementConfig configKeys = new AdPlacementConfig();
        JsonObject withNullEntry = flow(placement("kept", "", 0, 1));
        withNullEntry.getAsJsonArray(key(configKeys, "placementsKey")).add(JsonNull.INSTANCE);
        JsonObject configs = new JsonObject();
        configs.add("empty", JsonNull.INSTANCE);
        configs.add("flow", withNullEntry);
        configs.add("bare", new JsonObject());
        JsonObject root = new JsonObject();
        root.add(key(new AdPlacementMap(), "configsKey"), configs);

        AdPlacementMap map = parse(root.toString());
        assertEquals(3, map.getConfigs().size());
        // A null child still gets a config with default values: disabled, with no flow.
        AdPlacementConfig empty = map.getConfig("empty");
        assertFalse(empty.isEnabled());
        assertNull(empty.getPlacements());
        assertNull(map.getConfig("bare").getPlacements());
        // A null entry in the flow is skipped.
        assertEquals(1, map.getConfig("flow").getPlacements().size());
        assertNull(map.getConfig("unknown"));
        // A config without the configs key has no map at all.
        assertNull(parse("{}").getConfigs());
    }

    @Test
    public void brokenJsonKeepsThePreviousMap() {
        AdLoader loader = loaderWith("home", placement("first", "", 5, 1));
        for (String broken : new String[]{"{\"a\":", "[1, 2]", null}) {
            loader.setConfig(broken);
        }
        assertEquals(3, countLogged("FirebaseAnalytics", "Remote_Cfg_Parse_Failed"));
        Recorder recorder = new Recorder();
        loader.showAd("home", options(recorder, null));
        assertEquals(Arrays.asList("ready no cached", "message first"), recorder.events);
    }

    @Test
    public void wrongValueTypeFailsTheParse() {
        JsonObject badLimit = placement("first", "", 0, 1);
        badLimit.add(key(new AdPlacement(), "limitKey"), new JsonArray());
        AdLoader loader = AdLoader.getInstance(context);
        loader.setConfig(config("home", flow(badLimit)));
        assertTrue(logged("FirebaseAnalytics", "Remote_Cfg_Parse_Failed"));
    }
}
