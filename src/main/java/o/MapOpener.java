package o;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;

/**
 * Hides the loading dialog, then opens the review screen with the list under extra key "map". The
 * fragment must still be attached, since getActivity() is not checked.
 */
public final class MapOpener
implements ResponseHandler<ApiResponse> {
    private Fragment fragment;

    public MapOpener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ApiResponse response) {
        Fragment fragment = this.fragment;
        MedicationListResponse matchResponse = (MedicationListResponse)response;
        DialogUtils.hideLoading();
        HHPMLMedicationList list = matchResponse.medicationList;
        Intent intent = new Intent(fragment.getActivity(), PmlReviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("map", list);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
