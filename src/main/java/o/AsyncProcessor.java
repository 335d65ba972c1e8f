package o;

public final class AsyncProcessor implements SingleUnsubscribeOn {
    private ReplayProcessor$SizeBoundReplayBuffer buffer;

    @Override
    public final void run() {
        // The same buffer is passed as both the first and second subscribe arguments, with null as
        // the third.
        ReplayProcessor$SizeBoundReplayBuffer buffer = this.buffer;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchFragment(buffer, buffer, null);
    }

    public AsyncProcessor(ReplayProcessor$SizeBoundReplayBuffer replayProcessor$SizeBoundReplayBuffer) {
        this.buffer = replayProcessor$SizeBoundReplayBuffer;
    }
}
