/*
 * Consumer at the end of the vitals summary request. ResponseHandler sends the reply down one of
 * two paths: a success path that rebuilds activity.vitals as HHVitals cards and reveals the hidden
 * views, and a failure path keyed on the reply code. It works only through activity fields, so the
 * border, disclaimer, header views and adapter must be set before the fetch completes.
 */
package app;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import o.ErrorMessages;
import o.ResponseHandler;
import o.SingpassLoginActivity;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVitalsSummaryResponse;
import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

/**
 * Shows the fetched vitals as the screen's cards, with the header, border and disclaimer the fetch
 * hid; an expired session asks for login again (request 1001, as VitalsSummaryErrorHandler), any
 * other refused request shows the server's error in a dialog.
 */
public final class VitalsSummaryHandler implements Consumer<GetVitalsSummaryResponse> {
    private final VitalsActivity activity;

    public VitalsSummaryHandler(VitalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(GetVitalsSummaryResponse response) {
        VitalsActivity activity = this.activity;
        // Hidden before dispatch, so the progress indicator goes away on success and on failure
        // alike.
        o.AppUtils.hideProgress();
        ResponseHandler.INSTANCE.handle(response, reply -> show(activity, response), reply -> {
            // Only the expired-token code leads to login; any other refused reply shows its
            // formatted code and message.
            if ("RED_ZONE_TOKEN_EXPIRED".equals(reply.code)) activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
            else o.AppUtils.showDialog(activity, "", ErrorMessages.format(reply.code, reply.message), true);
        });
    }

    private static void show(VitalsActivity activity, GetVitalsSummaryResponse response) {
        // A family member's screen opens without a list of its own.
        if (activity.vitals == null) {
            activity.vitals = new ArrayList<>();
        }
        // Cleared before filling, so a repeated fetch replaces the cards instead of appending
        // duplicates.
        activity.vitals.clear();
        // A null summary list still reveals the views below, over an empty list.
        if (response.getVitalSummaries() != null) {
            for (GetVitalsSummaryResponse.VitalSummary summary : response.getVitalSummaries()) {
                HHVitals vital = new HHVitals();
                vital.setRecordType(summary.getRecordType());
                vital.setRecordDescription(summary.getRecordDescription());
                vital.setAdditionalInfo(summary.getAdditionalInfo());
                vital.setVitalResult(summary.getVitalResult());
                vital.setVitalAssessment(summary.getVitalAssessment());
                vital.setColorCode(summary.getColorCode());
                vital.setLastUpdatedOn(summary.getLastUpdtedOn());
                vital.setRemarks(summary.getRemarks());
                activity.vitals.add(vital);
            }
        }
        activity.vitalsBorder.setVisibility(View.VISIBLE);
        activity.disclaimerView.setVisibility(View.VISIBLE);
        activity.headerView.setVisibility(View.VISIBLE);
        activity.vitalsAdapter.notifyDataSetChanged();
    }
}
