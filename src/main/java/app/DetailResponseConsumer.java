/*
 * Hands each BaseResponse emitted for a CaregiverFragment to ResponseHandler.INSTANCE.handle. The
 * call also receives DetailSuccessCallback, DetailMessageCallback and DetailFailureCallback, all
 * three built fresh for every response.
 */
package app;

import o.ResponseHandler;

import o.BaseResponse;
import io.reactivex.functions.Consumer;

public final class DetailResponseConsumer implements Consumer {
    private CaregiverFragment fragment;

    public DetailResponseConsumer(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        CaregiverFragment fragment = this.fragment;
        ResponseHandler.INSTANCE.handle((BaseResponse) value, new DetailSuccessCallback(fragment), new DetailMessageCallback(fragment), new DetailFailureCallback(fragment));
    }
}
