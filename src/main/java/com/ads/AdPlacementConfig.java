/*
 * Parses one placement group from a ConfigNode into an enabled flag and a list of AdPlacement
 * objects, each built from a child entry's node. As in AdPlacement, a field changes only when its
 * decrypted key is present; enabled defaults to false here.
 */
package com.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdPlacementConfig {

  private boolean enabled;
  private List<AdPlacement> placements;

  private EncryptedString enabledKey = new EncryptedString("juC9SijFQjJbXT6JxjCHmA==", "sdfiifwc");

  private EncryptedString placementsKey = new EncryptedString("JTOo1Zbzum8=", "ppoisaww");

  public void parse(Context context, ConfigNode node) {

    if(node!=null) {

      if(node.keys().contains(enabledKey.decrypt(context))) {
        enabled = node.get(enabledKey.decrypt(context)).getBoolean();
      }

      if (node.keys().contains(placementsKey.decrypt(context))) {

        // The list is rebuilt whenever the key is found and stays null otherwise; null entries are
        // skipped, so the list can be shorter than the children.
        placements = new ArrayList<AdPlacement>();
        List<ConfigEntry> placementEntries = node.get(placementsKey.decrypt(context)).getChildren();

        for(ConfigEntry entry : placementEntries) {
          if(entry!=null) {
            AdPlacement newPlacement = new AdPlacement();
            newPlacement.parse(context, entry.getNode());

            placements.add(newPlacement);
          }
        }
      }
    }
  }

  public boolean isEnabled() {
    return enabled;
  }

  public List<AdPlacement> getPlacements() {
    return placements;
  }
}
