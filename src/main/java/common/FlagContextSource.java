package common;

import android.content.Context;

import javax.annotation.Nullable;

abstract class FlagContextSource {
    /**
     * The supplier may be null, so callers must check before using it.
     */
    @Nullable
    abstract ValueSupplier<OptionalValue<StoredOverrides>> overridesSupplier();

    abstract Context getContext();
}
