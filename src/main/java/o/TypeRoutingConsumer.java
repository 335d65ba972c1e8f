/*
 * Consumer that casts each value to ApiResult and routes it by status: "S", in any letter case,
 * goes to a SuccessHandler built with the listener and router, anything else to a FailureHandler.
 */
package o;

public final class TypeRoutingConsumer implements io.reactivex.functions.Consumer {
    private Router router;

    private ViewClickHost listener;

    public TypeRoutingConsumer(ViewClickHost listener, Router router) {
        this.listener = listener;
        this.router = router;
    }

    @Override
    public final void accept(Object obj) {
        ApiResult event = (ApiResult) obj;
        ResponseHandler successConsumer = new SuccessHandler(listener, router);
        ResponseHandler failureConsumer = new FailureHandler(listener);

        // A null status throws NullPointerException here.
        if (event.status.equalsIgnoreCase("S")) {
            successConsumer.apply(event);
        } else {
            failureConsumer.apply(event);
        }
    }
}
