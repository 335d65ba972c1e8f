package o;

public final class CacheControl implements ResponseHandler {
    private ConnectionSpec$Builder builder;

    public CacheControl(ConnectionSpec$Builder builder2) {
        this.builder = builder2;
    }

    @Override
    public final void apply(ParallelFilterTry msg) {
        // The message must be a ParallelRunOn$RunOnSubscriber.
        ParallelRunOn$RunOnSubscriber UserPmlListResponseWrapper = (ParallelRunOn$RunOnSubscriber) msg;
        AppUtils.hideProgress();
        // Progress is always hidden; the download prompt appears only when a new list is flagged.
        if (UserPmlListResponseWrapper.hasNewList) {
            AppUtils.showMessageDialog(this.builder, "", "You have a new Patient's Medication List.", new ConnectionSpec$Builder$3(this.builder), "", "Download");
        }
    }
}
