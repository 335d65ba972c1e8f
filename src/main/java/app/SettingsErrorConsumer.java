/*
 * Handles a settings stream error for the owner presenter. A throwable accepted by the shared
 * check runs the fallback action; any other throwable goes to the error callback.
 */
package app;

public final class SettingsErrorConsumer implements io.reactivex.functions.Consumer {
    private OwnerPresenter settings;

    public SettingsErrorConsumer(OwnerPresenter settings) {
        this.settings = settings;
    }

    @Override
    public final void accept(Object obj) {
        OwnerPresenter settings = this.settings;
        // The incoming object must be a Throwable; anything else fails with ClassCastException
        // here.
        Throwable e = (Throwable) obj;
        ErrorAction fallback = new OwnerErrorAction(settings);
        o.ErrorCallback handler = new OwnerErrorCallback(settings);
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            fallback.run();
        } else {
            handler.onError(e);
        }
    }
}
