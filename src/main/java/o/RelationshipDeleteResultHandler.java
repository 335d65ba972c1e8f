/*
 * Handles the reply to a relationship deletion. It hides the progress indicator, then reads
 * success from the ResultStatus given at construction rather than from the reply. On success it
 * shows a deleted message whose OK dismissal goes to RelationshipDismissListener; otherwise it
 * shows an error dialog.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class RelationshipDeleteResultHandler implements ResponseHandler<ApiResponse> {
    private RelationshipFragment fragment;
    private ResultStatus status;

    @Override
    public final void apply(ApiResponse item) {
        RelationshipFragment fragment = this.fragment;
        ResultStatus status = this.status;
        AppUtils.hideProgress();
        if (status.success) {
            AppUtils.showMessageDialog(fragment.getActivity(), "", fragment.getString(R.string.Relationship_deleted),
                    new RelationshipDismissListener(fragment), "", fragment.getString(R.string.alert_button_ok));
        } else {
            AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.relationship_error), true);
        }
    }

    public RelationshipDeleteResultHandler(RelationshipFragment fragment, ResultStatus status) {
        this.fragment = fragment;
        this.status = status;
    }
}
