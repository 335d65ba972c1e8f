/*
 * Hands each ApiResult to ResponseHandler.INSTANCE, along with three handlers bound to the
 * BloodGlucoseFragment given at construction.
 */
package o;

import io.reactivex.functions.Consumer;

public final class SettingsConsumer implements Consumer {
    private BloodGlucoseFragment settings;

    @Override
    public final void accept(Object obj) {
        // Any object that is not an ApiResult fails this cast.
        ApiResult result
                = (ApiResult) obj;
        BloodGlucoseFragment host = settings;
        ResponseHandler.INSTANCE.handle(result,
                new BloodGlucoseSavedHandler(host),
                new SettingsCallback(host),
                new BloodGlucoseSaveWarningHandler(host));
    }

    public SettingsConsumer(BloodGlucoseFragment settings) {
        this.settings = settings;
    }
}
