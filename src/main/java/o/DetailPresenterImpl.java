/*
 * Drives the prescription detail screen. load shows the summary's fields at once, turns on the
 * loading state and fetches the details on an io thread. The reply or failure is then handled on
 * the main thread. The view and source from the constructor are the only state, and each load
 * starts its own fetch.
 */
package o;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationDetailsAsListResponse;

/**
 * Shows the summary's date, facility and clinician at once, then fetches the record's details and
 * shows their HTML. An expired session opens the session prompt.
 */
public final class DetailPresenterImpl implements DetailPresenter {
    private final DetailView view;
    private final DetailSource source;

    public DetailPresenterImpl(DetailView view, DetailSource source) {
        this.view = view;
        this.source = source;
    }

    @Override
    public final void load(PrescriptionSummary summary) {
        // orderDate is parsed with app.CommonUtils.parseDate and its false flag. These fields
        // appear before any network reply arrives.
        this.view.showDate(app.CommonUtils.parseDate(summary.orderDate, false));
        this.view.showFacility(summary.facility);
        this.view.showClinician(summary.clinician);
        this.view.showLoading(true);
        this.source.getDetails(summary.recordId, summary.sourceGroupingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetails, this::onFailure);
    }

    private void onDetails(GetOrderedMedicationDetailsAsListResponse response) {
        this.view.showLoading(false);
        // Loading is switched off first, so it ends whichever branch ResponseHandler takes. On
        // failure, an expired-token code opens the session prompt instead of an error message.
        ResponseHandler.INSTANCE.handle(response, result -> {
            GetOrderedMedicationDetailsAsListResponse.OrderedMedicationDetails details = result.getOrderedMedicationDetails();
            // A missing details object or missing HTML is shown as an empty page, not null.
            String html = details != null ? details.getOrderedMedicationDetailsHtml() : null;
            this.view.showHtml(html != null ? html : "");
        }, result -> {
            if ("RED_ZONE_TOKEN_EXPIRED".equals(result.code)) this.view.openSession();
            else this.view.showErrorMessage(ErrorMessages.format(result.code, result.message));
        });
    }

    private void onFailure(Throwable error) {
        this.view.showLoading(false);
        // When read.write reports true for the error, the session prompt opens. Any other error
        // goes to the failure log with the view, and a message formatted from no code is shown.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            this.view.openSession();
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.view, error);
            this.view.showErrorMessage(ErrorMessages.format(null, null));
        }
    }
}
