package o;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer that hands each ApiError to the shared ApiClient with success, failure and parse
 * callbacks bound to this screen.
 */
public final class ResultConsumer implements Consumer {
    private VitalsScreen owner;

    @Override
    public final void accept(Object obj) {
        VitalsScreen screen = this.owner;
        ApiError error = (ApiError) obj;
        ApiClient.instance.handle(error,
                new VitalsSuccessListener(screen), new VitalsFailureListener(screen), new VitalsParser(screen, error));
    }

    public ResultConsumer(VitalsScreen screen) {

        this.owner = screen;
    }
}
