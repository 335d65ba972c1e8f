/*
 * Decides whether a flag name has an override. When BuildInfo allows all flags, every name does.
 * Otherwise only names in FlagOverrides.OVERRIDES do, and as built that multimap is empty, so the
 * answer is false.
 */
package common;

import com.google.common.collect.Multimap;

public final class LocalFlagResolver {
    private final boolean bypassOverrides;

    public LocalFlagResolver(BuildInfo buildInfo) {
        java.util.Objects.requireNonNull(buildInfo, "BuildInfo must be non-null");
        boolean bypass = false;
        if (!buildInfo.allowsAllFlags()) {
            bypass = true;
        }
        this.bypassOverrides = bypass;
    }

    public final boolean hasOverride(String str) {
        java.util.Objects.requireNonNull(str, "flagName must not be null");
        return !this.bypassOverrides
                || ((Multimap<String, String>) FlagOverrides.OVERRIDES.get()).containsKey(str);
    }
}
