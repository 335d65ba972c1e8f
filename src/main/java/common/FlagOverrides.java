package common;

/**
 * Holds the shared override table that LocalFlagResolver consults for flag names.
 */
public final class FlagOverrides {
    // Built once, on first use.
    public static final ValueSupplier<FrozenMultimap<String, String>> OVERRIDES = Memoizer.memoize(() -> new MultimapBuilder<>()
            .build());
}
