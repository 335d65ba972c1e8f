package app;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics tracker of the application (HHApplication.getTracker): the campaign
 * parameters of a launch referrer and the parameters of the next hit, kept by their "&" keys. The
 * analytics service itself can't be reached here, so nothing is sent.
 */
public class HitBuilder {
    public final Map<String, String> campaignParams = new HashMap<>();
    public final Map<String, String> hitParams = new HashMap<>();
}
