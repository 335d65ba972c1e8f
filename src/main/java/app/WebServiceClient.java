package app;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import o.HttpRequester;

/**
 * A plain HTTP request whose failure is reported and read as an empty reply, so callers only
 * check for "".
 */
public final class WebServiceClient {
    private final Context context;

    public WebServiceClient(Context context) {
        this.context = context;
    }

    public String request(String url, Map<String, String> headers, Map<String, String> params, String method) {
        try {
            return new HttpRequester(this.context).request(url, headers, params, method);
        } catch (IOException e) {
            e.getMessage();
            o.Dialogs.reportError();
            return "";
        }
    }
}
