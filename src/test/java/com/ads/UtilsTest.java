package com.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Map;

import dravetro.younglove.funnyapp.notify.NotificationWatcherService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The utilities. */
public class UtilsTest extends AppTestBase {

    @Test
    public void datesParseAndFormatWithAndWithoutTime() {
        // The expected values come from a GregorianCalendar in the default time zone, so parsing
        // is checked as local time, not UTC.
        long withTime = DateUtils.parseDate("2024-03-05 14:30", true);
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30).getTimeInMillis(), withTime);
        assertEquals("2024-03-05 14:30", DateUtils.formatDate(withTime, true));
        assertEquals("2024-03-05", DateUtils.formatDate(withTime, false));
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5).getTimeInMillis(), DateUtils.parseDate("2024-03-05", false));
        // A day-first date and a null both give 0 rather than an exception.
        assertEquals(0, DateUtils.parseDate("05/03/2024", false));
        assertEquals(0, DateUtils.parseDate(null, true));
    }

    @Test
    public void queriesParseAndUrlDecode() {
        Map<String, String> expected = new LinkedHashMap<String, String>();
        expected.put("a b", "1");
        expected.put("c", "x&y");
        expected.put("flag", "");
        // Outer spaces are trimmed, '+' becomes a space, "%26" becomes '&', a bare "flag" maps to
        // "", and the pair with an empty key is dropped.
        assertEquals(expected, CommonUtils.parseQuery(" a+b=1&c=x%26y&flag&=skipped "));
        assertTrue(CommonUtils.parseQuery(null).isEmpty());
        assertTrue(CommonUtils.parseQuery("  ").isEmpty());
    }

    @Test
    public void blankChecksAndVersionCodes() {
        // Whitespace-only input, including tabs and newlines, counts as blank for both checks.
        for (String blank : new String[]{null, "", " \t\n"}) {
            assertTrue(CommonUtils.isBlank(blank));
            assertTrue(StringUtils.isBlank(blank));
        }
        assertFalse(CommonUtils.isBlank(" a "));
        assertFalse(StringUtils.isBlank(" a "));
        // A package that is not installed gives -1 rather than an exception.
        assertEquals(-1, CommonUtils.getVersionCode(context, "no.such.app"));
    }

    @Test
    public void prefsRoundTrip() {
        // An unset key returns the default passed in.
        assertTrue(PrefsUtils.getPrefBoolean(context, "k", true));
        PrefsUtils.setPrefBoolean(context, "k", false);
        assertFalse(PrefsUtils.getPrefBoolean(context, "k", true));
    }

    @Test
    public void activityAliveChecks() {
        assertFalse(ComponentUtils.isActivityAlive(null));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(ComponentUtils.isActivityAlive(controller.get()));
        // finish() alone is enough for the activity to stop counting as alive.
        controller.get().finish();
        assertFalse(ComponentUtils.isActivityAlive(controller.get()));
        ActivityController<Activity> destroyed = Robolectric.buildActivity(Activity.class).setup().destroy();
        assertFalse(ComponentUtils.isActivityAlive(destroyed.get()));
    }

    @Test
    public void serviceStartsOnThisApiLevel() {
        // The next started service shows that the intent was started.
        ComponentUtils.startServiceCompat(context, new Intent(context, NotificationWatcherService.class));
        assertEquals(NotificationWatcherService.class.getName(),
                shadowOf((Application) context).getNextStartedService().getComponent().getClassName());
    }
}
