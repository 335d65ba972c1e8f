/*
 * Handles overview errors that the read.write check rejects. It counts the reply, ends the
 * request, forwards the Throwable to write.write, and then shows an error result under the request
 * key.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class ServerErrorHandler implements ErrorCallback {
    private OverviewFragment fragment;
    private String key;

    public ServerErrorHandler(OverviewFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void onError(Throwable th) {
        OverviewFragment fragment = this.fragment;
        String key = this.key;
        fragment.responseCount++;
        fragment.onRequestFinished();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, th);
        // showResult receives a StatusResponse built here with the generic error string, so it
        // handles this case like a server reply.
        StatusResponse response = new StatusResponse();
        response.status = "E";
        response.code = "A0032";
        response.message = fragment.getString(R.string.common_generic_error);
        fragment.showResult(key, response);
    }
}
