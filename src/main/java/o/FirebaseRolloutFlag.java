/*
 * Reports the measurement client's Firebase rollout feature as always available, with isEnabled
 * reading a boolean config flag on each call.
 */
package o;

import common.ConfigFlag;
import common.FlagFactory;
import common.FlagSources;

public final class FirebaseRolloutFlag implements FeatureFlag {
    /**
     * Built once at class load, this flag defaults to true under the given key.
     */
    private static final ConfigFlag<Boolean> flag = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return flag.get().booleanValue();
    }
}
