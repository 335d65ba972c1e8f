package o;

/**
 * Holds fixed throttle limits together with a name and a failure callback.
 */
public final class RequestThrottle {
    private final int capacity;
    private double rate;
    private final long timeout;
    private final String name;
    private final FailureCallback failure;
    private final Object lock = new Object();

    /**
     * Capacity, rate and timeout are set to 60, 60 and 2000 whatever maxTokens and intervalMillis
     * are passed.
     */
    private RequestThrottle(int maxTokens, long intervalMillis, String name, FailureCallback failure) {
        this.capacity = 60;
        this.rate = 60;
        this.timeout = 2000L;
        this.name = name;
        this.failure = failure;
    }

    public RequestThrottle(String name, FailureCallback failure) {
        this(60, 2000L, name, failure);
    }
}
