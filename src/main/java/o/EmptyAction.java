package o;

/**
 * A reply handler that does nothing, for the dispatch slots a caller leaves unhandled.
 */
public final class EmptyAction implements ResponseHandler<ParallelFilterTry> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    private EmptyAction() {
    }

    @Override
    public final void apply(ParallelFilterTry response) {
    }
}
