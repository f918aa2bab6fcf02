/*
 * Holds one placement's settings read from a ConfigNode: ad size, name, enabled flag, priority and
 * limit. parse sets a field only when its key is present, so missing keys keep the defaults:
 * enabled true, priority and limit 0, size and name null.
 */
package com.ads;

import android.content.Context;

public class AdPlacement {

  private String adSize;
  private String name;
  private boolean enabled = true;
  private int priority = 0;
  private int limit = 0;

  private EncryptedString adSizeKey = new EncryptedString("WotbzttiQrk=", "csoisiwx");

  private EncryptedString nameKey = new EncryptedString("PCMNyHJhAHc=", "soxpsoew");

  private EncryptedString enabledKey = new EncryptedString("mUhKFwAlzVbYmJ8/n9pdKA==", "xppaosde");

  private EncryptedString priorityKey = new EncryptedString("/pPLi2RI2Bg=", "xasoiewq");

  private EncryptedString limitKey = new EncryptedString("InMzFKQNt8/X6PKgXMxYNQ==", "gdisowws");

  /**
   * A null node changes nothing. Each key is decrypted twice, once for the contains check and once
   * for get, and a present value is read with the getter matching its field's type.
   */
  public void parse(Context context, ConfigNode node) {
    if (node != null) {

      if (node.keys().contains(adSizeKey.decrypt(context))) {
        adSize = node.get(adSizeKey.decrypt(context)).getString();
      }

      if (node.keys().contains(nameKey.decrypt(context))) {
        name = node.get(nameKey.decrypt(context)).getString();
      }

      if (node.keys().contains(enabledKey.decrypt(context))) {
        enabled = node.get(enabledKey.decrypt(context)).getBoolean();
      }

      if (node.keys().contains(priorityKey.decrypt(context))) {
        priority = node.get(priorityKey.decrypt(context)).getInt();
      }

      if (node.keys().contains(limitKey.decrypt(context))) {
        limit = node.get(limitKey.decrypt(context)).getInt();
      }
    }
  }

  public int getPriority() {
    return priority;
  }

  public String getName() {
    return name;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public String getAdSize() {
    return adSize;
  }

  public int getLimit() {
    return limit;
  }
}
