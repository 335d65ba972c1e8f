package o;

import android.content.Intent;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVitalsSummaryResponse;

/**
 * Routes the summary reply by status: a success fills an empty height field with the height of the
 * last BMI reading, a failure asks for login again (request 1001, after which the height is fetched
 * again), a warning shows its message.
 */
final class BmiHeightSummaryConsumer implements io.reactivex.functions.Consumer<GetVitalsSummaryResponse> {
    private final BmiFormFragment fragment;

    BmiHeightSummaryConsumer(BmiFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(GetVitalsSummaryResponse response) {
        ResponseHandler.INSTANCE.handle(response, this::showHeight, this::login, this::showMessage);
    }

    private void showHeight(GetVitalsSummaryResponse response) {
        AppUtils.hideProgress();
        if (response.getVitalSummaries() == null || fragment.heightValue.getText().length() > 0) {
            return;
        }
        for (GetVitalsSummaryResponse.VitalSummary summary : response.getVitalSummaries()) {
            if (summary.getRecordType().equalsIgnoreCase("BMI") && !summary.getVitals().isEmpty()
                    && summary.getVitals().get(0).getHeight() != null) {
                fragment.heightValue.setText(summary.getVitals().get(0).getHeight());
            }
        }
    }

    private void login(GetVitalsSummaryResponse response) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message));
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SingpassLoginActivity.class), 1001);
    }

    private void showMessage(GetVitalsSummaryResponse response) {
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }
}
