/*
 * Kotlin no-argument function that runs the controller's apply() and returns a static value from
 * another class.
 */
package o;

import kotlin.Unit;

public final class SettingsInvoker implements kotlin.jvm.functions.Function0 {
    private SettingsController settings;

    public SettingsInvoker(SettingsController settings) {
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        this.settings.apply();
        return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
    }
}
