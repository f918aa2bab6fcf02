package com.ads;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Events reach Firebase and TalkingData, the debug ones with the user flags. */
public class AnalyticsLoggerTest extends AppTestBase {

    /**
     * The fake services write their calls to the log. This fails with an index error if nothing
     * was logged under the tag.
     */
    private static String last(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.get(items.size() - 1).msg;
    }

    @Test
    public void eventsReachBothServicesWithTheirValue() {
        AnalyticsLogger logger = AnalyticsLogger.getInstance(context);
        logger.logEvent("plain_event", "v1");
        assertEquals("logEvent plain_event {value=v1}", last("FirebaseAnalytics"));
        // The TalkingData line has two spaces before the map, and the match is exact.
        assertEquals("onEvent plain_event  {value=v1}", last("TalkingData"));

        // A null value reaches Firebase as an empty string.
        logger.logEvent("null_event", null);
        assertEquals("logEvent null_event {value=}", last("FirebaseAnalytics"));
    }

    @Test
    public void debugEventsCarryTheUserFlags() {
        AnalyticsLogger logger = AnalyticsLogger.getInstance(context);
        logger.logEvent("plain_event", "v1");
        String plain = last("FirebaseAnalytics");
        logger.logEventWithDebug("plain_event", "v1");
        String debug = last("FirebaseAnalytics");
        // The debug variant adds the user flags to the parameters, so its line is longer than the
        // plain one.
        assertTrue(debug.length() > plain.length());
        assertTrue(debug.contains("=" + logger.isOrganicUser()));
        assertTrue(last("TalkingData").contains("=" + logger.isOrganicUser()));
    }

    @Test
    public void paramEventsCarryEachParameter() {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("count", 3);
        params.put("name", "x");
        params.put("missing", null);
        AnalyticsLogger.getInstance(context).logEventWithParams("param_event", params);
        // Firebase drops the null-valued parameter, while TalkingData keeps it as "missing=null".
        // TalkingData also lists keys in sorted order, not insertion order.
        assertEquals("logEvent param_event {count=3, name=x}", last("FirebaseAnalytics"));
        assertEquals("onEvent param_event  {count=3, missing=null, name=x}", last("TalkingData"));

        // A null map logs an empty parameter set.
        AnalyticsLogger.getInstance(context).logEventWithParams("empty_event", null);
        assertEquals("logEvent empty_event {}", last("FirebaseAnalytics"));
    }

    @Test
    public void withNoAttributionTheUserIsOrganicAndUnidentified() {
        AnalyticsLogger logger = AnalyticsLogger.getInstance(context);
        assertTrue(logger.isOrganicUser());
        assertFalse(logger.isNonOrganicUser());
        // No advertising id here, and no install referrer answer was saved.
        assertFalse(logger.isUserIdentified());
    }
}
