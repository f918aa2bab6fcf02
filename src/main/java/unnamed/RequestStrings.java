package unnamed;

/**
 * Bundle keys and toString labels of a TimedRequest.
 */
public class RequestStrings {

    public static String startTimeKey() {
        return "start_time";
    }

    public static String thresholdKey() {
        return "threshold";
    }

    public static String startTimeLabel() {
        return " startTime=";
    }

    public static String thresholdLabel() {
        return " threshold=";
    }
}
