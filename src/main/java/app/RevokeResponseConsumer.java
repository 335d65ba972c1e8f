package app;

import o.ResponseHandler;

import o.BaseResponse;
import io.reactivex.functions.Consumer;

public final class RevokeResponseConsumer implements Consumer {
    private RevokeCaregiverFragment fragment;
    private RevokeRequest request;

    public RevokeResponseConsumer(RevokeCaregiverFragment fragment, RevokeRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void accept(Object value) {
        RevokeCaregiverFragment fragment = this.fragment;
        RevokeRequest request = this.request;
        // Only the success callback receives the request. The done and failure callbacks get just
        // the fragment. A value that is not a BaseResponse throws on the cast.
        ResponseHandler.INSTANCE.handle((BaseResponse) value, new RevokeSuccessCallback(fragment, request), new RevokeDoneCallback(fragment), new RevokeFailureCallback(fragment));
    }
}
