package o;

import sg.gov.jallelin.healthhub.R;

/**
 * A failed record category on ObservableMap: logged, listed with the generic error (A0032) under
 * the category, and counted so the search can still complete.
 */
public final class FamilyRecordsErrorConsumer implements io.reactivex.functions.Consumer {
    private ObservableMap fragment;
    private String category;

    public FamilyRecordsErrorConsumer(ObservableMap fragment, String category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void accept(Object obj) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, (Throwable) obj);
        BaseResponse info = new BaseResponse();
        info.status = "E";
        info.code = "A0032";
        info.message = this.fragment.getString(R.string.common_generic_error);
        this.fragment.onCategoryFailed(this.category, info);
        this.fragment.searchIndex++;
        this.fragment.checkSearchCompleted();
    }
}
