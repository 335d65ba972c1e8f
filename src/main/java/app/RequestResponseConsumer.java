/*
 * Casts each emitted value to CaregiverRequestResponse and hands it to
 * ResponseHandler.INSTANCE.handle, along with success, done and failure callbacks built for the
 * CaregiverRequestFragment.
 */
package app;

import o.ResponseHandler;

import io.reactivex.functions.Consumer;

public final class RequestResponseConsumer implements Consumer {
    private CaregiverRequestFragment fragment;

    public RequestResponseConsumer(CaregiverRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        CaregiverRequestFragment fragment = this.fragment;
        CaregiverRequestResponse requestResponse = (CaregiverRequestResponse) value;
        // The same requestResponse is both handled and captured by RequestFailureCallback as its
        // original.
        ResponseHandler.INSTANCE.handle(requestResponse, new RequestSuccessCallback(fragment), new RequestDoneCallback(fragment), new RequestFailureCallback(fragment, requestResponse));
    }
}
