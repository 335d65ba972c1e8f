/*
 * After a BMI record is saved, hides loading, shows the vitals_saved message and closes the host
 * activity. When bmiUpdate is set, the activity finishes with result -1. Otherwise it opens
 * VitalsHistoryActivity with the record type and description and sends a local refresh broadcast
 * tagged BMI.
 */
package app;

import o.ApiResult;

import o.ResponseHandler;

import android.content.Intent;
import o.UiUtils;
import sg.gov.jallelin.healthhub.R;

public final class RecordResultHandler
        implements ResponseHandler<ApiResult>
{
    @Override
    public void apply(ApiResult event) {
        o.BmiFormFragment recordFragment = activity;
        UiUtils.hideLoading();
        UiUtils.showMessage(recordFragment.ParcelableVolumeInfo(), "", recordFragment.getString(R.string.vitals_saved), false);
        if(recordFragment.bmiUpdate) {
            recordFragment.ParcelableVolumeInfo().setResult(-1);
            recordFragment.ParcelableVolumeInfo().finish();
        } else{
            recordFragment.ParcelableVolumeInfo().finish();
            Intent intent = new Intent(recordFragment.getActivity(), VitalsHistoryActivity.class);
            intent.putExtra("EXTRA_RECORD_TYPE", recordFragment.recordType);
            intent.putExtra("EXTRA_RECORD_DESCRIPTION", recordFragment.recordDescription);
            // 0x10000 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
            intent.setFlags(0x10000);
            recordFragment.startActivity(intent);
            // Sent through LocalBroadcastManager, so only receivers registered inside this app
            // process get it.
            Intent intent2 = new Intent("sg.gov.hh.vitals.refresh.broadcast");
            intent2.putExtra("VITAL_TYPE", "BMI");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(recordFragment.getActivity()).sendBroadcast(intent2);
        }
    }

    private o.BmiFormFragment activity;

    public RecordResultHandler(o.BmiFormFragment recordFragment)
    {
        activity = recordFragment;
    }
}
