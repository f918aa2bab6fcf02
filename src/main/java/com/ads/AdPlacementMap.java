/*
 * Builds a map from placement id to AdPlacementConfig: under one decrypted key sits a node whose
 * keys are ids, and each id's child node is parsed into its own config.
 */
package com.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdPlacementMap {

  private Map<String, AdPlacementConfig> configs;

  private EncryptedString configsKey = new EncryptedString("2py5VCiQSw/dnR2Rc8Vvuw==", "pcosdmos");

  public AdPlacementConfig getConfig(String id) {
    // Returns null both before any parse has built the map and for an unknown id.
    return configs == null ? null : configs.get(id);
  }

  public Map<String, AdPlacementConfig> getConfigs() {
    return configs;
  }

  public void parse(Context context, ConfigNode adPlacementList) {

    if (adPlacementList != null) {

      if (adPlacementList.keys().contains(configsKey.decrypt(context))) {

        ConfigNode placements = adPlacementList.get(configsKey.decrypt(context)).getNode();

        if (placements != null) {

          // A new map replaces any earlier one, sized to the number of ids.
          configs = new HashMap<String, AdPlacementConfig>(placements.keys().size());

          for (String id : placements.keys()) {
            AdPlacementConfig newConfig = new AdPlacementConfig();
            newConfig.parse(context, placements.get(id).getNode());

            configs.put(id, newConfig);
          }
        }
      }
    }
  }
}
