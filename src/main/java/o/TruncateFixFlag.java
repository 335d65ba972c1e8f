package o;

public final class TruncateFixFlag
        implements FlagCheck {
    /**
     * The flag is resolved once, when the class loads, and defaults to false.
     */
    private static final Flag<Boolean> truncateFixFlag = (new FlagProvider(ProviderLocator.locate("com.google.android.gms.measurement")))
            .getBooleanFlag("measurement.upload.file_truncate_fix", false);

    @Override
    public final boolean isEnabled() {
        return truncateFixFlag.get().booleanValue();
    }
}
