package o;

public final class doAfterTerminated implements ResponseHandler {
    private ParentHolder holder;

    /**
     * Combines the pair's first and second values with SingleZipIterable.write and dispatches the
     * result to the holder's owner.
     */
    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ParentHolder parentHolder = this.holder;
        AppUtils.hideProgress();
        ErrorMessages instance = ErrorMessages.INSTANCE;
        AppUtils.showDialog(parentHolder.owner, "", ErrorMessages.format(parallelFilterTry.code, parallelFilterTry.message), true);
    }

    public doAfterTerminated(ParentHolder parentHolder) {
        this.holder = parentHolder;
    }
}
