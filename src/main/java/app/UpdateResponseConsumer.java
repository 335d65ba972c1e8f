/*
 * Hands each emitted BaseResponse for a CaregiverFragment to ResponseHandler.INSTANCE.handle.
 * Along with it go UpdateSuccessCallback, UpdateSecondaryCallback and UpdateFailureCallback,
 * created fresh per response.
 */
package app;

import o.ResponseHandler;
import o.BaseResponse;

import io.reactivex.functions.Consumer;

public final class UpdateResponseConsumer implements Consumer {
    private CaregiverFragment fragment;

    public UpdateResponseConsumer(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        CaregiverFragment fragment = this.fragment;
        ResponseHandler.INSTANCE.handle((BaseResponse) value, new UpdateSuccessCallback(fragment), new UpdateSecondaryCallback(fragment), new UpdateFailureCallback(fragment));
    }
}
