package o;

/**
 * Passes three callbacks that share the same listener to dispatch, which chooses the one that
 * runs. The cast fails for other types.
 */
public final class AssessmentResponseConsumer implements io.reactivex.functions.Consumer {
    private HealthAssessmentClickListener source;

    @Override
    public final void accept(Object it) {
        HealthAssessmentClickListener source = this.source;
        ResponseHandler.INSTANCE.handle((HealthAssessmentResponse) it, new AssessmentDownloadCallback(source), new AssessmentAlternateCallback(source), new AssessmentFailedCallback(source));
    }

    public AssessmentResponseConsumer(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
