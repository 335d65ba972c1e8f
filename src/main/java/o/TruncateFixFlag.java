/*
 * Reports through isEnabled the boolean flag "measurement.upload.file_truncate_fix", which is
 * defined under the measurement package with a default of false.
 */
package o;

import common.ConfigFlag;
import common.FlagFactory;
import common.FlagSources;

public final class TruncateFixFlag
        implements FlagCheck {
    /**
     * Created once when the class loads; isEnabled reads its current value on every call.
     */
    private static final ConfigFlag<Boolean> truncateFixFlag = (new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")))
            .createFlag("measurement.upload.file_truncate_fix", false);

    @Override
    public final boolean isEnabled() {
        return truncateFixFlag.get().booleanValue();
    }
}
