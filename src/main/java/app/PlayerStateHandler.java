package app;

public final class PlayerStateHandler implements PlayerStateListener {

    private ParentHolder holder;

    @Override
    public final void onStateChanged(PlayerState playbackState) {
        // holder must be non-null; each state change calls prepare before sending the formatted
        // position and duration to the holder's owner.
        ParentHolder holder = this.holder;
        StateNotifier.prepare();
        StateOwner owner = holder.owner;
        StateNotifier.dispatch(owner, "", PlaybackFormatter.format(playbackState.position, playbackState.duration), true);
    }

    public PlayerStateHandler(ParentHolder holder) {
        super();
        this.holder = holder;
    }
}
