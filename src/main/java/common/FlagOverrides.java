/*
 * Holds a process-wide memoized supplier of flag overrides; as built it yields an empty multimap.
 */
package common;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMultimap;

public final class FlagOverrides {
    // Built once, on first use.
    public static final Supplier<ImmutableMultimap<String, String>> OVERRIDES = Suppliers.memoize(() -> new ImmutableMultimap.Builder<String, String>()
            .build());
}
