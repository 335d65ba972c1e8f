package o;

public final class doAfterTerminated implements SingleZipArray$SingletonArrayFunc {
    private ParentHolder holder;

    /**
     * Combines the pair's first and second values with SingleZipIterable.write and dispatches the
     * result to the holder's owner.
     */
    @Override
    public final void accept(ParallelFilterTry parallelFilterTry) {
        ParentHolder parentHolder = this.holder;
        deleteContents.read();
        SingleZipIterable instance = SingleZipIterable.read;
        deleteContents.dispatch(parentHolder.owner, "", SingleZipIterable.write(parallelFilterTry.first, parallelFilterTry.second), true);
    }

    public doAfterTerminated(ParentHolder parentHolder) {
        this.holder = parentHolder;
    }
}
