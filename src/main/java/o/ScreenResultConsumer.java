/*
 * Consumes a Result for a screen fragment by passing it to ResponseHandler.INSTANCE together with
 * success, error and session listeners, each built around the same fragment.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ScreenResultConsumer implements Consumer<Result> {
    @Override
    public final void accept(Result result) {
        ScreenFragment screenFragment = this.fragment;
        // Fresh listeners are built for each result that arrives.
        ResponseHandler.INSTANCE.handle(result,
                new ScreenSuccessListener(screenFragment), new ScreenErrorListener(screenFragment), new ScreenSessionListener(screenFragment));
    }

    public ScreenResultConsumer(ScreenFragment screenFragment) {
        this.fragment = screenFragment;
    }

    private ScreenFragment fragment;
}
