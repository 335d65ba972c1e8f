package o;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer {

    private ErrorHost handler;

    public ErrorHandler(ErrorHost onDevicedPersonalization) {
        this.handler = onDevicedPersonalization;
    }

    @Override
    public final void accept(Object obj) {
        ErrorHost onDevicedPersonalization = this.handler;
        // The argument must be a Throwable, or the cast throws.
        Throwable error = (Throwable) obj;
        RecoveryStep recovery = new RecoverAction(onDevicedPersonalization);
        ErrorReporter reporter = new ReportAction(onDevicedPersonalization);
        // A recoverable error only runs recovery; any other error is only reported.
        if (ErrorClassifier.INSTANCE.isRecoverable(error)) {
            recovery.execute();
        } else {
            reporter.report(error);
        }
    }
}
