/*
 * Abstract source of an Android Context and of an optional supplier of flag override multimaps,
 * which may be null.
 */
package common;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableMultimap;

import javax.annotation.Nullable;

abstract class FlagContextSource {
    @Nullable
    abstract Supplier<OptionalValue<ImmutableMultimap<String, String>>> overridesSupplier();

    abstract Context getContext();
}
