/*
 * Hands each emitted BaseResponse for a CaregiverListFragment to ResponseHandler.INSTANCE.handle.
 * Along with it go RevokeSuccessCallback, RevokeDoneCallback and RevokeFailureCallback, which are
 * built new on every call.
 */
package app;

import o.CaregiverListFragment;
import o.CaregiverInfo;
import o.RevokeSuccessCallback;
import o.ResponseHandler;

import o.BaseResponse;
import io.reactivex.functions.Consumer;

public final class RevokeResponseConsumer implements Consumer {
    private CaregiverListFragment fragment;
    /**
     * The CaregiverInfo given at construction goes only to RevokeSuccessCallback; the other two
     * callbacks get just the fragment.
     */
    private CaregiverInfo request;

    public RevokeResponseConsumer(CaregiverListFragment fragment, CaregiverInfo request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void accept(Object value) {
        CaregiverListFragment fragment = this.fragment;
        CaregiverInfo request = this.request;
        ResponseHandler.INSTANCE.handle((BaseResponse) value, new RevokeSuccessCallback(fragment, request), new RevokeDoneCallback(fragment), new RevokeFailureCallback(fragment));
    }
}
