package com.a.timing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.ads.TaskService;

import unnamed.RequestErrors;
import unnamed.RequestStrings;

public class TimedRequest extends TimedItem {

    // Parcels are not restored: creation always yields null; arrays have the size asked for.
    public static final Parcelable.Creator<TimedRequest> CREATOR =
            new Parcelable.Creator() {

                public TimedRequest fromParcel(final Parcel in) {
                    return null;
                }

                public TimedRequest[] newArrayOf(final int size) {
                    return new TimedRequest[size];
                }

                @Override
                public Object createFromParcel(Parcel parcel) {
                    return this.fromParcel(parcel);
                }

                @Override
                public Object[] newArray(int i) {
                    return this.newArrayOf(i);
                }
            };

    protected long startTime = -1L;
    protected long threshold = -1L;

    public TimedRequest(final TimedRequest.RequestBuilder builder) {
        super(builder);
        startTime = builder.startTime;
        // This repeats the cap from validate(), so threshold never exceeds startTime even if the
        // builder was not validated.
        threshold = Math.min(builder.threshold, startTime);
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public void saveToBundle(final Bundle bundle) {
        super.saveToBundle(bundle);
        bundle.putLong(RequestStrings.startTimeKey(), startTime);
        bundle.putLong(RequestStrings.thresholdKey(), threshold);
    }

    public long getThreshold() {
        return threshold;
    }

    @Override
    public String toString() {
        final String s = super.toString();
        // The capacity is only an initial size hint, and the builder grows past it for long
        // labels.
        return new StringBuilder(s.length() + 54)
                .append(s)
                .append(RequestStrings.startTimeLabel())
                .append(getStartTime())
                .append(RequestStrings.thresholdLabel())
                .append(getThreshold())
                .toString();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        // Written after the superclass fields, startTime then threshold; anything reading the
        // parcel must use this order.
        out.writeLong(startTime);
        out.writeLong(threshold);
    }


    public static class RequestBuilder extends TimedItem.ItemBuilder {
        private long startTime = -1L;
        private long threshold = -1L;

        /**
         * New requests start active unless setActive(false) is called.
         */
        public RequestBuilder() {
            active = true;
        }

        public RequestBuilder setLevel(final int level) {
            this.level = level;
            return this;
        }

        public RequestBuilder setStartTime(final long time) {
            startTime = time;
            return this;
        }

        public TimedRequest.RequestBuilder setTargetClass(
                final Class<? extends TaskService> targetClass) {
            // Only the class name is stored, not the Class object.
            className = targetClass.getName();
            return this;
        }

        public TimedRequest.RequestBuilder setTag(final String tag) {
            this.tag = tag;
            return this;
        }

        public TimedRequest.RequestBuilder setEnabled(
                final boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public TimedRequest build() {
            // Validation runs first and also fills in or caps the threshold, so the constructor
            // copies final values.
            this.validate();
            return new TimedRequest(this);
        }

        public TimedRequest.RequestBuilder setActive(final boolean active) {
            this.active = active;
            return this;
        }

        @Override
        protected void validate() {
            super.validate();
            // -1 is the "unset" sentinel, checked before the range test so a missing start time
            // gets its own error.
            if (startTime == -1L) {
                throw new IllegalArgumentException(RequestErrors.missingStartTime());
            } else if (startTime <= 0L) {
                throw new IllegalArgumentException(
                        RequestErrors.invalidStartTime() + startTime);
            }
            if (threshold == -1L) {
                // The default threshold is a tenth of startTime, truncated: startTime 25 gives 2.
                threshold = (long) (0.1f * startTime);
            } else if (threshold > startTime) {
                threshold = startTime;
            }
        }

        public TimedRequest.RequestBuilder setRepeating(
                final boolean repeating) {
            this.repeating = repeating;
            return this;
        }

    }
}
