/*
 * A Runnable that records the app moving to the background, using the transformer, event time and
 * elapsed time held by its operator. It logs the move and marks the background state when
 * MARK_BACKGROUND is enabled. It updates the timer and engagement data unless the config is
 * suspended, and always ends by writing an auto _ab event.
 */
package o;

import android.os.Bundle;

final class ObservableSource implements Runnable {
    private final ObservableOperator operator;

    // Runs when the application goes to the background.
    @Override // java.lang.Runnable
    public final void run() {
        ObservableTransformer observableTransformer = this.operator.transformer;
        long eventTime = this.operator.eventTime;
        long elapsedTime = this.operator.elapsedTime;
        observableTransformer.service.write();
        observableTransformer.service.logger().output().print("Application going to the background");
        if (observableTransformer.service.config().write(ConfigFlags.MARK_BACKGROUND)) {
            observableTransformer.service.store().backgroundState.read(true);
        }
        Bundle bundle = new Bundle();
        boolean eventLogged = true;
        // When suspended, the timer and record steps are skipped, and the _ab event goes out with
        // an empty bundle.
        if (!observableTransformer.service.config().isSuspended()) {
            observableTransformer.service.timer.write(elapsedTime);
            if (observableTransformer.service.config().write(ConfigFlags.LOG_ENGAGEMENT)) {
                bundle.putLong("_et", observableTransformer.service.write(elapsedTime));
                FlowableOnSubscribe.addToBundle(observableTransformer.service.tracker().snapshot(true), bundle, true);
            } else {
                // Recorded as not logged when engagement logging is off, though record still runs.
                eventLogged = false;
            }
            observableTransformer.service.record(false, eventLogged, elapsedTime);
        }
        observableTransformer.service.events().write("auto", "_ab", eventTime, bundle);
    }

    ObservableSource(ObservableOperator observableOperator) {
        this.operator = observableOperator;
    }
}
