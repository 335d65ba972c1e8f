package o;

public final class SuccessCallback implements ResponseHandler {
    private onStream activity;

    @Override
    public final void apply(ParallelFilterTry paramITodoView) {
        // The result must be a ParallelFromPublisher, or the cast throws.
        ParallelFromPublisher parallelFromPublisher = (ParallelFromPublisher)paramITodoView;
        AppUtils.hideProgress();
        ErrorMessages zipIterable = ErrorMessages.INSTANCE;

        // Passes an empty string and a text built from two fields of the result.
        AppUtils.showDialog(activity, "", ErrorMessages.format(parallelFromPublisher.code, parallelFromPublisher.message), true);
    }

    public SuccessCallback(onStream paramonStream) {
        activity = paramonStream;
    }
}
