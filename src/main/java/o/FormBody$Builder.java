package o;

import androidx.fragment.app.FragmentActivity;

public final class FormBody$Builder implements ResponseHandler {
    private percentEncoded encoded;

    public FormBody$Builder(percentEncoded encoded) {
        this.encoded = encoded;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        percentEncoded encoded = this.encoded;
        // result must be a SingleDelayWithPublisher$OtherSubscriber or the cast throws
        // ClassCastException; its code and message form the shown text.
        SingleDelayWithPublisher$OtherSubscriber subscriber = (SingleDelayWithPublisher$OtherSubscriber) result;
        AppUtils.hideProgress();
        FragmentActivity owner = encoded.getActivity();
        ErrorMessages singleZipIterable = ErrorMessages.INSTANCE;
        AppUtils.showDialog(owner, "", ErrorMessages.format(subscriber.code, subscriber.message), true);
    }
}
