package o;

import android.app.Activity;
import android.content.Intent;

public final class ResultScheduler implements NodeResultListener {
    private FlowActivity host;

    public ResultScheduler(FlowActivity bgFlowFragmentOld) {
        host = bgFlowFragmentOld;
    }

    @Override
    public final void onResult(NodeResult nodeResult) {
        Activity activity = host;
        // The cast assumes every result is a NodeSuccess; any other NodeResult throws
        // ClassCastException.
        NodeSuccess parentNodeVitals = (NodeSuccess) nodeResult;

        String message = ErrorMessages.format(parentNodeVitals.code, parentNodeVitals.detail);

        AppUtils.showDialog(activity, "", message);

        AppUtils.saveBackgroundToForeground(activity, true);
        // RESULT_OK is set before ResultActivity starts. Request code 1001 is the one
        // BloodGlucoseFragment.onActivityResult checks for.
        activity.setResult(Activity.RESULT_OK);
        Intent intent = new Intent(activity, SingpassLoginActivity.class);
        intent.setFlags(131072);
        activity.startActivityForResult(intent, 1001);
    }
}
