/*
 * Handles an API response by showing a message built from its code and description, updating state
 * on the hosting activity, and then opening the dashboard for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import app.CommonUtils;

public final class ShowEncodedCallback
    implements ResponseHandler<ApiResponse>
{

	public ShowEncodedCallback(Fragment medicationsFragment)
    {
        fragment = medicationsFragment;
    }

    @Override
    public final void apply(ApiResponse response)
    {
        Fragment patientDetailFragment = fragment;
        // The cast to MedicationListResponse throws if another subtype arrives, although only the
        // base code and description fields are read afterwards.
        ApiResponse corObject = (MedicationListResponse) response;
        CommonUtils.read();
        FragmentActivity client = patientDetailFragment.getActivity();
        String s = "";
        String message = ErrorMessages.format(corObject.code, corObject.description);
        CommonUtils.showMessage(client, s, message);
        FragmentActivity handler = patientDetailFragment.getActivity();
        boolean isPresent = true;
        CommonUtils.updateState(handler, isPresent);
        Intent callIntent = new Intent(patientDetailFragment.getActivity(), HHDashboardActivity.class);
        // 0x20000 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing dashboard
        // instance forward instead of creating a new one.
        callIntent.setFlags(0x20000);
        patientDetailFragment.startActivityForResult(callIntent, 1001);
        return;
    }

    private Fragment fragment;
}
