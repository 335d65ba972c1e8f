package app;

public final class PlayerStateHandler implements o.ResponseHandler<o.ApiResponse> {

    private o.RequestClickListener holder;

    @Override
    public final void apply(o.ApiResponse playbackState) {
        // holder must be non-null; each response hides the progress before the formatted code
        // and message are shown on the holder's owner.
        o.RequestClickListener holder = this.holder;
        o.AppUtils.hideProgress();
        android.app.Activity owner = holder.owner;
        o.AppUtils.showDialog(owner, "", o.ErrorMessages.format(playbackState.code, playbackState.message), true);
    }

    public PlayerStateHandler(o.RequestClickListener holder) {
        super();
        this.holder = holder;
    }
}
