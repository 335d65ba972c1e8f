/*
 * Handles a successful vitals reply for the health fragment. It closes the progress dialog, copies
 * the reply's vitals into a new list, and opens the vitals screen with that list and IS_FF set to
 * false.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import common.CommonFunctions;

public final class VitalsListConsumer implements ResponseHandler<ApiResponse> {
    private MyHealthFragment reply;

    @Override
    public final void apply(ApiResponse apiResponse) {
        MyHealthFragment fragment = this.reply;
        // The cast throws if the reply is not a VitalsResponse.
        VitalsResponse vitalsResponse = (VitalsResponse) apiResponse;
        CommonFunctions.dismissProgressDialog();
        ArrayList arrayList = new ArrayList(vitalsResponse.vitals);
        Intent intent = new Intent(fragment.requireActivity(), app.VitalsActivity.class);
        Bundle bundle = new Bundle();
        // These keys must match what VitalsActivity reads from its extras.
        bundle.putParcelableArrayList("Vital_list", arrayList);
        bundle.putBoolean("IS_FF", false);
        intent.putExtras(bundle);
        // setFlags replaces any flags already on the intent with 65536 alone.
        intent.setFlags(65536);
        fragment.startActivity(intent);
    }

    public VitalsListConsumer(MyHealthFragment fragment) {
        this.reply = fragment;
    }
}
