/*
 * Casts each emission to StatusResponse and hands it to ResponseHandler.INSTANCE.handle with
 * status success, secondary and failure callbacks, but only while the fragment is added.
 */
package app;

import o.CaregiverListFragment;
import o.StatusResponse;
import o.ResponseHandler;

import io.reactivex.functions.Consumer;

public final class StatusResponseConsumer implements Consumer {
    private CaregiverListFragment fragment;

    public StatusResponseConsumer(CaregiverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        CaregiverListFragment fragment = this.fragment;
        StatusResponse statusResponse = (StatusResponse) value;
        // A response that arrives after the fragment is detached is dropped, because the callbacks
        // call getActivity, which returns null then.
        if (fragment.isAdded()) {
            ResponseHandler.INSTANCE.handle(statusResponse, new StatusSuccessCallback(fragment), new StatusSecondaryCallback(fragment), new StatusFailureCallback(fragment));
        }
    }
}
