/*
 * Rx consumer that casts each emitted item to ApiResponse and hands it to ResponseHandler.INSTANCE
 * with success, failure and error callbacks. All three callbacks get the same fragment and dialog,
 * so whichever path the handler takes can act on them.
 */
package app;

import o.ApiResponse;
import o.RequestFragment;
import o.ResponseHandler;
import android.app.Dialog;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer implements Consumer {
    private RequestFragment fragment;
    private Dialog dialog;

    @Override
    public final void accept(Object obj) {
        RequestFragment requestFragment = this.fragment;
        Dialog dialog = this.dialog;
        ResponseHandler.INSTANCE.handle((ApiResponse) obj, new ResponseSuccessCallback(requestFragment, dialog),
                new ResponseFailureCallback(requestFragment, dialog), new ResponseErrorCallback(requestFragment, dialog));
    }

    public ResponseConsumer(RequestFragment requestFragment, Dialog dialog2) {
        this.fragment = requestFragment;
        this.dialog = dialog2;
    }
}
