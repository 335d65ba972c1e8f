/*
 * Handles a dependents response for the dependent list activity. It hides progress, stores the
 * result, appends the returned dependents to the activity's list, then refreshes the adapter and
 * hides the progress view.
 */
package o;

import java.util.ArrayList;

public final class Response implements ResponseHandler<ApiResponse> {
    private DependentListActivity holder;

    @Override
    public final void apply(ApiResponse pft) {
        DependentListActivity listActivity = this.holder;
        DependentResponse dependentResponse = (DependentResponse) pft;
        AppUtils.hideProgress();
        listActivity.dependentResult = dependentResponse.result;
        ArrayList resultArry = listActivity.dependentResult.getResultArry();
        if (resultArry != null) {
            // The new items are appended, not swapped in, so dependents already in the list stay;
            // a null array adds nothing.
            listActivity.dependents.addAll(resultArry);
        }
        // The empty view and server message show whenever no dependents are listed.
        if (listActivity.dependents.size() == 0) {
            listActivity.emptyView.setVisibility(0);
            AppUtils.showDialog(listActivity, "", dependentResponse.message, true);
        }
        listActivity.adapter.notifyDataSetChanged();
        // 8 is View.GONE, so the progress view is hidden after every response, whether or not the
        // list is empty.
        listActivity.progressView.setVisibility(8);
    }

    public Response(DependentListActivity listActivity) {
        this.holder = listActivity;
    }
}
