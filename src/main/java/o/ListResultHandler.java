/*
 * Applies a list reply to the HomeActivity. It stores the payload, appends its result list to the
 * activity's items, shows the empty view and a dialog when there are still no items, and refreshes
 * the adapter.
 */
package o;

import android.view.View;

import java.util.ArrayList;

public final class ListResultHandler implements ResponseHandler<ApiResult> {

    @Override
    public final void apply(ApiResult value) {
        final DataResponse response = (DataResponse) value;
        AppUtils.prepare();
        $self_ref.payload = response.payload;
        // A null list adds nothing, so items keep whatever entries they already had.
        final ArrayList lst = $self_ref.payload.getResultArry();
        if (lst != null) {
            // Entries are appended, not replaced, so a second reply adds to the first.
            $self_ref.items.addAll(lst);
        }
        // No items counts as empty: the empty view and a dialog are shown.
        if ($self_ref.items.size() == 0) {
            $self_ref.emptyView.setVisibility(View.VISIBLE);
            // The dialog text comes from the DataResponse given at construction, not from the
            // value passed to apply.
            AppUtils.showDialog($self_ref, "", this.response.message,
                    true);
        }
        $self_ref.adapter.notifyDataSetChanged();
        $self_ref.loadingView.setVisibility(View.GONE);
    }

    public ListResultHandler(HomeActivity owner, DataResponse response) {
        $self_ref = owner;
        this.response = response;
    }

    private HomeActivity $self_ref;
    private DataResponse response;
}
