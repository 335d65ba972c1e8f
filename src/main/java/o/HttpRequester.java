/*
 * Builds a form-encoded parameter string and sends it as the body of a POST, or appends it to the
 * URL's query for any other method. It applies the caller's headers and reads the whole response
 * body into a UTF-8 string. For status 400 and above it reads the error stream, so error bodies
 * are returned as text and the status code is not reported. The connection is disconnected in
 * every case, even when sending or reading throws.
 */
package o;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends one plain HTTP request and returns the response body as text.
 */
public final class HttpRequester {
    private final Context context;

    public HttpRequester(Context context) {
        this.context = context;
    }

    /**
     * headers may be null; params are sent form-encoded (in the body for POST, else in the query).
     */
    public String request(String url, Map<String, String> headers, Map<String, String> params, String method) throws IOException {
        StringBuilder form = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // The separator goes only between pairs; for example {a=1, b=x y} gives a=1&b=x+y,
                // in the map's iteration order.
                if (form.length() > 0) {
                    form.append('&');
                }
                // A null key or value makes URLEncoder.encode throw NullPointerException.
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        }
        boolean post = "POST".equalsIgnoreCase(method);
        String target = !post && form.length() > 0 ? url + (url.contains("?") ? "&" : "?") + form : url;
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        try {
            // Any method other than POST, compared case-insensitively, is sent as GET.
            connection.setRequestMethod(post ? "POST" : "GET");
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (post) {
                connection.setDoOutput(true);
                // Because it is set after the caller's headers, this replaces any Content-Type
                // passed in.
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // getErrorStream can return null, and the null check below turns that into an empty
            // body.
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream, so the loop stops on any non-positive
                    // count.
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
