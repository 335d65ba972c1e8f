/*
 * Consumes an assessment response from the stream. It hands the response to
 * ResponseHandler.INSTANCE.handle along with download, alternate and failed callbacks, all bound
 * to the same listener.
 */
package o;

import app.HealthAssessmentDetailsActivity.HealthAssessmentClickListener;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;

public final class AssessmentResponseConsumer implements io.reactivex.functions.Consumer {
    private HealthAssessmentClickListener source;

    @Override
    public final void accept(Object it) {
        HealthAssessmentClickListener source = this.source;
        // Fresh callback instances are made for each response. The only thing they share is the
        // listener.
        ResponseHandler.INSTANCE.handle((GetBase64PdfResponse) it, new AssessmentDownloadCallback(source), new AssessmentAlternateCallback(source), new AssessmentFailedCallback(source));
    }

    public AssessmentResponseConsumer(HealthAssessmentClickListener source) {
        this.source = source;
    }
}
