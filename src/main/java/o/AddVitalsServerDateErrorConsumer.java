/*
 * Error consumer for the server date request: it calls GeneralUtils.read() and then shows one
 * fixed connectivity message in a dialog on the held RouteDatabase.
 */
package o;

public final class AddVitalsServerDateErrorConsumer implements io.reactivex.functions.Consumer {
    private RouteDatabase read;

    public AddVitalsServerDateErrorConsumer(RouteDatabase routeDatabase) {
        this.read = routeDatabase;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        GeneralUtils.read();
        // The Throwable is never inspected, so every error shows this same text.
        AppUtils.showDialog(this.read, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }
}
