/*
 * Rx consumer that passes each DataEvent to ResponseHandler.INSTANCE.handle along with success,
 * failure and message handlers for the same FormActivity. The handlers are built again for each
 * event.
 */
package app;

import o.FormFailureHandler;

import o.ResponseHandler;

public final class TlsHandler
        implements io.reactivex.functions.Consumer
{
    @Override
    public void accept(Object value) {
        FormActivity formActivity = activity;
        ResponseHandler.INSTANCE.handle((DataEvent) value, new FormSuccessHandler(formActivity), new FormFailureHandler(formActivity), new ShowMessageHandler(formActivity));
    }

    public TlsHandler(FormActivity formActivity)
    {
        activity = formActivity;
    }

    private FormActivity activity;
}
