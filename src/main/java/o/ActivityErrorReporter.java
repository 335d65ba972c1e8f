/*
 * RxJava error consumer: it casts each value to Throwable, calls GeneralUtils.read(), then passes
 * the stored Activity and the throwable to the shared write reporter.
 */
package o;

import android.app.Activity;

import io.reactivex.functions.Consumer;

public final class ActivityErrorReporter implements Consumer {

    private Activity stream;

    public ActivityErrorReporter(Activity stream) {
        this.stream = stream;
    }

    @Override
    public final void accept(Object t) {

        Activity stream = this.stream;

        final Throwable it = (Throwable) t;
        GeneralUtils.read();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.
                write.write(stream, it);

    }

}
