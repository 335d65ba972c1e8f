/*
 * Runs an upload as a delayed task: when it fires, it has the owner make itself ready, logs the
 * start, then calls the uploader.
 */
package app;

final class UploadRunnable extends DelayedRunnable {
    private final UploadManager owner;
    private final Uploader runnable;

    UploadRunnable(UploadManager owner, SchedulerHost runner, Uploader runnable) {
        super(runner);

        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void onRun() {
        this.owner.ensureReady();
        this.owner.getLog().verbose().log("Starting upload from DelayedRunnable");
        this.runnable.upload();
    }
}
