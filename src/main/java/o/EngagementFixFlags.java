/*
 * Exposes one boolean configuration flag read from the measurement package's flag source and
 * defaulting to true; isSupported always reports true and isEnabled returns the flag's current
 * value.
 */
package o;

import common.ConfigFlag;
import common.FlagFactory;
import common.FlagSources;

public final class EngagementFixFlags implements FlagSet {
    private static final ConfigFlag<Boolean> engagementFix;

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return engagementFix.get().booleanValue();
    }

    static {
        FlagFactory flagFactory = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement"));
        engagementFix = flagFactory.createFlag("measurement.client.freeride_engagement_fix", true);
    }
}
