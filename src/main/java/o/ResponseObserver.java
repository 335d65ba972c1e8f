/*
 * Receives the bite-size content request's events on the main thread for BiteSizeContentFragment.
 * It records the disposable and the emitted response in the fragment's fields, and on completion
 * either loads the page when the status is S or shows the server's error description. A failed
 * request hides the progress indicator and shows a generic alert.
 */
package o;

import org.json.JSONObject;

import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentByIDResponse;
import app.CommonUtils;

final class ResponseObserver implements io.reactivex.Observer {
    private BiteSizeContentFragment helper;

    ResponseObserver(BiteSizeContentFragment fragment) {
        this.helper = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        CommonUtils.hideProgress();
        CommonUtils.showAlert(helper.getHostActivity(), "", helper.getString(sg.gov.jallelin.healthhub.R.string.common_generic_error), true);
    }

    @Override
    public void onComplete() {
        HHGetBiteSizeContentByIDResponse response = helper.response;
        String strStatus = response.status;
        com.google.gson.Gson converter = new com.google.gson.Gson();

        try {
            // The response is round-tripped through Gson into an org.json object so
            // CommonUtils.getErrorDescription can read it; any exception in this block only hides
            // the progress indicator.
            String jsonString = converter.toJson(helper.response);
            JSONObject jsonObject = new JSONObject(jsonString);
            if (strStatus.equals("S")) {
                BiteSizeContentFragment.loadContent(helper);
            } else {
                helper.getHostContext();
                final String errorDescription = CommonUtils.getErrorDescription(jsonObject);

                CommonUtils.showAlert(helper.getHostActivity(), "", errorDescription, true);

            }
        } catch (Exception e) {
            BiteSizeContentFragment.getClassName();
            e.getMessage();
            CommonUtils.hideProgress();
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Storing the disposable lets the fragment cancel the request in onDestroyView or
        // onDestroy.
        helper.disposable = disposable;
    }

    @Override
    public void onNext(Object o) {
        HHGetBiteSizeContentByIDResponse response = (HHGetBiteSizeContentByIDResponse) o;
        // The last emitted response wins; onComplete reads this field, so onNext must run before
        // it.
        helper.response = response;
    }
}
