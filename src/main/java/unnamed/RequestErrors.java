package unnamed;

/**
 * Messages of the start-time checks in TimedRequest.RequestBuilder.validate().
 */
public class RequestErrors {

    public static String missingStartTime() {
        return "Must provide a start time";
    }

    /**
     * The rejected value is appended to this.
     */
    public static String invalidStartTime() {
        return "Start time must be positive: ";
    }
}
