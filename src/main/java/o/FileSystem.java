package o;

public final class FileSystem implements ResponseHandler {

    /**
     * Shared singleton whose callback ignores its argument, so it works as a no-op.
     */
    public static final FileSystem INSTANCE = new FileSystem();

    private FileSystem() {
    }

    @Override
    public final void apply(ParallelFilterTry preVault) {
        // No action.
    }
}
