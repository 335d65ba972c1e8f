/*
 * The presenter keeps paging state that all its methods share: offset counts the records received
 * so far, hasMore holds the last reply's flag, and loading is true while a request runs. onLoad
 * and onRefresh start a load directly, while onLoadMore starts one only when the flags allow it.
 * Each reply or failure arrives on the main thread, clears loading and hides the spinner before
 * the view is updated.
 */
package o;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOrderedMedicationSummaryResponse;

/**
 * Pages through the prescriptions, PAGE_SIZE at a time: the next page is fetched when the list end
 * is reached and the last reply said HasMoreRecords. A child's list (selectedInfo a ChildInfo)
 * shows the child's details on top. An expired session opens the session prompt.
 */
public class RecordListPresenterImpl implements RecordListPresenter {
    /**
     * Sent as the limit of every request; the offset grows by the rows actually received, not by
     * this number.
     */
    static final int PAGE_SIZE = 20;
    final RecordListView view;
    private final RecordSource source;
    private int offset;
    /**
     * Stays false until a reply reports more records, so onLoadMore does nothing before the first
     * page arrives.
     */
    private boolean hasMore;
    /**
     * Blocks a second request while one is running, for example when the list end is reached twice
     * in quick succession.
     */
    private boolean loading;

    public RecordListPresenterImpl(RecordListView view, RecordSource source) {
        this.view = view;
        this.source = source;
    }

    @Override
    public void onLoad(Object selectedInfo) {
        if (selectedInfo instanceof ChildInfo) {
            ChildInfo child = (ChildInfo) selectedInfo;
            this.view.showTopView();
            this.view.hideArrow();
            this.view.showNric(child.nric);
            this.view.showName(child.name);
            this.view.showAge(app.CommonUtils.describeAge(app.CommonUtils.parseDate(child.dateOfBirth, false)));
            this.view.showChildImage(child.photoPath);
        }
        load();
    }

    @Override
    public final void onRefresh() {
        // Starts again from the first page; hasMore is cleared so an end-of-list event before the
        // new reply fetches nothing.
        this.offset = 0;
        this.hasMore = false;
        load();
    }

    @Override
    public final void onItemSelected(PrescriptionSummary summary) {
        this.view.openDetail(summary);
    }

    @Override
    public final void onLoadMore() {
        if (this.hasMore && !this.loading) {
            load();
        }
    }

    final void load() {
        this.loading = true;
        this.view.showLoading(true);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the view may be touched.
        this.source.getSummaries(this.offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSummaries, this::onFailure);
    }

    private void onSummaries(GetOrderedMedicationSummaryResponse response) {
        this.loading = false;
        this.view.showLoading(false);
        ResponseHandler.INSTANCE.handle(response, result -> {
            ArrayList<PrescriptionSummary> records = new ArrayList<>();
            if (result.getMedicationList() != null) {
                for (GetOrderedMedicationSummaryResponse.OrderedMedicationList item : result.getMedicationList()) {
                    PrescriptionSummary summary = new PrescriptionSummary();
                    summary.recordId = item.getRecordId();
                    summary.sourceGroupingId = item.getSourceGroupingId();
                    summary.orderDate = item.getOrderedDate();
                    summary.facility = item.getOrderingInstitutionName();
                    summary.clinician = item.getOrderingClinician();
                    records.add(summary);
                }
            }
            // Example: offset 0 and a reply of 20 rows gives offset 20, so the next request starts
            // after those 20; a missing list adds 0.
            this.offset += records.size();
            // A null flag counts as false, which ends paging.
            this.hasMore = Boolean.TRUE.equals(result.getHasMoreRecords());
            this.view.showRecords(records);
        }, result -> {
            // An expired red zone token opens the session prompt instead of an error message.
            if ("RED_ZONE_TOKEN_EXPIRED".equals(result.code)) this.view.openSession();
            else this.view.showErrorMessage(ErrorMessages.format(result.code, result.message));
        });
    }

    private void onFailure(Throwable error) {
        this.loading = false;
        this.view.showLoading(false);
        // Transport failures split the same way: session expiry opens the prompt, and anything
        // else is logged and shown as the generic message.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            this.view.openSession();
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.view, error);
            this.view.showErrorMessage(ErrorMessages.format(null, null));
        }
    }
}
