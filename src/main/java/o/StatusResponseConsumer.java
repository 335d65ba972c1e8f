/*
 * Rx consumer that casts each emitted item to StatusResponse and sends it to a success or failure
 * callback, each built for the same ResultScreen.
 */
package o;

public final class StatusResponseConsumer implements io.reactivex.functions.Consumer<Object> {
    private ResultScreen screen;

    public StatusResponseConsumer(ResultScreen resultScreen) {
        this.screen = resultScreen;
    }

    @Override
    public final void accept(Object obj) {
        ResultScreen resultScreen = this.screen;
        BaseResponse response = ((StatusResponse) obj);
        // Both callbacks are created for every item, although only one of them is invoked.
        SuccessCallback successCallback = new SuccessCallback(resultScreen);
        FailureCallback failureCallback = new FailureCallback(resultScreen);
        // "S" marks a successful response
        if (response.status.equalsIgnoreCase("S")) {
            successCallback.onResponse(response);
        } else {
            failureCallback.onResponse(response);
        }
    }
}
