package com.a.timing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scheduled item for a TaskService: which service runs it, under what tag, and its flags.
 * Subclasses add their own timing and extend the bundle, parcel and text forms after these fields.
 */
public abstract class TimedItem implements Parcelable {

    protected int level;
    protected String className;
    protected String tag;
    protected boolean enabled;
    protected boolean active;
    protected boolean repeating;

    protected TimedItem(final ItemBuilder builder) {
        level = builder.level;
        className = builder.className;
        tag = builder.tag;
        enabled = builder.enabled;
        active = builder.active;
        repeating = builder.repeating;
    }

    public void saveToBundle(final Bundle bundle) {
        bundle.putInt("level", level);
        bundle.putString("class_name", className);
        bundle.putString("tag", tag);
        bundle.putBoolean("enabled", enabled);
        bundle.putBoolean("active", active);
        bundle.putBoolean("repeating", repeating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes level, className, tag, then enabled, active and repeating as ints.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(level);
        out.writeString(className);
        out.writeString(tag);
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(active ? 1 : 0);
        out.writeInt(repeating ? 1 : 0);
    }

    @Override
    public String toString() {
        return "tag=" + tag + " class=" + className + " level=" + level + " enabled=" + enabled
                + " active=" + active + " repeating=" + repeating;
    }

    public abstract static class ItemBuilder {
        protected int level;
        protected String className;
        protected String tag;
        protected boolean enabled;
        protected boolean active;
        protected boolean repeating;

        /**
         * An item must name the service that runs it and carry a tag.
         */
        protected void validate() {
            if (className == null) {
                throw new IllegalArgumentException("Must provide a target class");
            }
            if (tag == null) {
                throw new IllegalArgumentException("Must provide a tag");
            }
        }
    }
}
