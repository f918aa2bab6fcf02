package com.a.timing;

import android.os.Bundle;
import android.os.Parcel;

import com.ads.AppTestBase;
import com.ads.TaskService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The timed request builder. */
public class TimedRequestTest extends AppTestBase {

    private static TimedRequest.RequestBuilder builder() {
        return new TimedRequest.RequestBuilder().setTargetClass(TaskService.class).setTag("sync").setLevel(2);
    }

    private static String refusal(TimedRequest.RequestBuilder builder) {
        try {
            builder.build();
        } catch (IllegalArgumentException e) {
            return e.getMessage();
        }
        fail("built");
        return null;
    }

    @Test
    public void buildsWithADefaultThresholdOfATenth() {
        TimedRequest request = builder().setStartTime(25).setEnabled(true).build();
        assertEquals(25, request.getStartTime());
        assertEquals(2, request.getThreshold());
        assertEquals(0, builder().setStartTime(5).build().getThreshold());
    }

    @Test
    public void refusesMissingOrNonPositiveStartTime() {
        assertEquals("Must provide a start time", refusal(builder()));
        assertEquals("Start time must be positive: 0", refusal(builder().setStartTime(0)));
        assertEquals("Start time must be positive: -5", refusal(builder().setStartTime(-5)));
        assertEquals("Must provide a tag", refusal(builder().setTag(null).setStartTime(10)));
        assertEquals("Must provide a target class",
                refusal(new TimedRequest.RequestBuilder().setTag("sync").setStartTime(10)));
    }

    @Test
    public void bundleParcelAndTextCarryTheValues() {
        TimedRequest request = builder().setStartTime(100).setRepeating(true).setActive(false).build();
        Bundle bundle = new Bundle();
        request.saveToBundle(bundle);
        assertEquals(100, bundle.getLong("start_time"));
        assertEquals(10, bundle.getLong("threshold"));
        assertEquals("sync", bundle.getString("tag"));
        assertEquals(TaskService.class.getName(), bundle.getString("class_name"));
        assertTrue(bundle.getBoolean("repeating"));

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(2, parcel.readInt());
        assertEquals(TaskService.class.getName(), parcel.readString());
        assertEquals("sync", parcel.readString());
        assertEquals(0, parcel.readInt());
        assertEquals(0, parcel.readInt());
        assertEquals(1, parcel.readInt());
        assertEquals(100, parcel.readLong());
        assertEquals(10, parcel.readLong());
        parcel.recycle();
        assertEquals(3, TimedRequest.CREATOR.newArray(3).length);

        assertEquals("tag=sync class=" + TaskService.class.getName()
                + " level=2 enabled=false active=false repeating=true startTime=100 threshold=10", request.toString());
    }
}
