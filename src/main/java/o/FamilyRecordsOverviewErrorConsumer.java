package o;

import android.content.Intent;

/**
 * A failed opt-out check on ObservableMap: an expired session asks for login again (request 1001,
 * which the fragment's onActivityResult answers with the dashboard); any other failure is logged
 * and the record categories are still searched.
 */
public final class FamilyRecordsOverviewErrorConsumer implements io.reactivex.functions.Consumer {
    private ObservableMap fragment;

    public FamilyRecordsOverviewErrorConsumer(ObservableMap fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            this.fragment.loadingLayout.setVisibility(android.view.View.GONE);
            this.fragment.startActivityForResult(new Intent(this.fragment.getActivity(), SingpassLoginActivity.class), 1001);
        } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, error);
            this.fragment.searchAllCategories();
        }
    }
}
