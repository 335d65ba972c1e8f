/*
 * Handles the callbacks of the bite-size content request and writes each result into the
 * fragment's fields. onSubscribe hands over the disposable so the fragment's lifecycle can cancel
 * the request, and onNext stores the response. onComplete then checks the status: "S" loads the
 * content, while any other status shows the error message taken from the response's JSON form. A
 * request failure or any exception while handling the response shows a generic error alert.
 */
package o;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentByIDResponse;
import sg.gov.jallelin.healthhub.R;

final class BiteSizeObserver implements Observer {
	private BiteSizeFragment fragment;

	BiteSizeObserver(BiteSizeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onSubscribe(Disposable disposable) {
        this.fragment.disposable = disposable;
	}

	@Override
	public final void onNext(Object value) {
		HHGetBiteSizeContentByIDResponse response = (HHGetBiteSizeContentByIDResponse)value;
        this.fragment.response = response;
	}

	@Override
	public final void onError(Throwable e) {
		Log.e(BiteSizeFragment.TAG, "Content request failed", e);
		AppUtils.showAlertDialog(this.fragment.getActivity(), "", this.fragment.getString(R.string.common_generic_error), true);
	}

	@Override
	public final void onComplete() {
		String status = this.fragment.response.status;
		com.google.gson.Gson converter = new com.google.gson.Gson();

		try {
			// The response is turned into JSON text with Gson and parsed into a JSONObject so
			// AppUtils.getErrorMessage can read it.
			JSONObject object = new JSONObject(converter.toJson(this.fragment.response));
			if (status.equals("S")) {
				BiteSizeFragment.loadBiteSizeContent(this.fragment);
				return;
			}
			this.fragment.getContext();
			String message = AppUtils.getErrorMessage(object);
			AppUtils.showAlertDialog(this.fragment.getActivity(), "", message, true);
		} catch (Exception e) {
			String tag = BiteSizeFragment.TAG;
			e.getMessage();
			AppUtils.isLoggingEnabled();
			Log.e(tag, "Failed to handle content response", e);
			AppUtils.showAlertDialog(this.fragment.getActivity(), "", this.fragment.getString(R.string.common_generic_error), true);
		}
	}
}
