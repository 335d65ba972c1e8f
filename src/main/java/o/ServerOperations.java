/*
 * Sends HTTPS requests for one Context and returns the response text, and saves, opens and
 * downloads PDF files in the app cache's PDF folder. fetchResponse calls openStream, which builds
 * the URL, attaches a socket factory chosen by the configured base path the URL contains, writes a
 * body for POST, and hands back a new stream only on HTTP 200; readAll then joins its lines.
 * openStream keeps the connection and the last successful stream in fields, so calls on one
 * instance share that state. The two AsyncTask inner classes download into the same PDF folder
 * that saveBase64Pdf writes and deletePdfCache empties, then show the file through openPdf.
 */
package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.ConnectionPendingException;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerOperations {

    /**
     * Supplies default headers, configuration loading and the trust manager, and in the inner
     * tasks the cache directory and dialogs.
     */
    Context context;
    /**
     * Replaced on each openStream call with the newest connection.
     */
    private HttpsURLConnection httpsConnection;

    /**
     * Constructor for ServerOperations
     *
     * @param context Context
     */
    public ServerOperations(Context context) {
        this.httpsConnection = null;
        this.inputStream = null;
        this.context = context;
    }

    /**
     * Holds the stream from the last request on this instance that got HTTP 200; it is the
     * starting value openStream returns and is not set back to null after construction.
     */
    private InputStream inputStream;

    /**
     * Custom fetch response
     *
     * @param sURL     String
     * @param jsonObj  JSONObject
     * @param headers  Map Header
     * @param httpType String
     * @return String
     */
    public final String fetchResponse(String sURL, JSONObject jsonObj,
                                     Map<String, String> headers, String httpType) {
        // Any failure, including a null stream from openStream, lands in the catch below, so the
        // caller gets "" rather than null; text already read is kept if a later step fails.
        InputStream in;
        String stringResponse = "";

        try {
            if ((in = openStream(sURL, jsonObj, headers, httpType)) != null) {
                stringResponse = readAll(in);

                // Turns the nil marker object into an empty JSON string, e.g.
                // {"a":{"@nil":"true"}} becomes {"a":""}; the match is exact, so a differently
                // spaced marker is left as is.
                stringResponse = stringResponse.replace("{\"@nil\":\"true\"}", "\"\"");

                // The cache is cleared only when this URL is cached and the fresh response is
                // to be handled.
                if (ResponseMonitor.INSTANCE.isWatchedUrl(context, sURL)) {
                    if (ResponseMonitor.INSTANCE.shouldHandle(stringResponse)) {
                        ResponseMonitor.INSTANCE.handle(context);
                    }
                }
            } else
                throw new Exception();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logEvent();
        }
        return stringResponse;
    }

    /**
     * Open input stream
     *
     * @param url      String
     * @param jsonObj  JSONObject
     * @param headers  Map Header
     * @param httpType String
     * @return InputStream in
     */
    public final InputStream openStream(String url, JSONObject jsonObj,
                                        Map<String, String> headers, String httpType) {
        // Starts from the stored field, which is null until some request on this instance gets
        // HTTP 200; only the HTTP 200 branch below replaces it.
        InputStream in = inputStream;

        // Only spaces are escaped here, e.g. "a b" becomes "a%20b"; other characters pass through
        // unchanged.
        String tempURL = url.replace(" ", "%20");
        try {
            // A null map is replaced, and a caller's map is changed in place; default headers
            // overwrite any caller header with the same key.
            if (headers == null) {
                headers = new HashMap<>();
            }
            headers.putAll(AppUtils.getDefaultHeaders(context));

            // For a Request object, its keys become the query string in the order the JSONObject
            // iterates them; a key whose value cannot be read as a string is logged and skipped.
            if (jsonObj != null && jsonObj.has("Request")) {
                JSONObject jsonObjValue = jsonObj.getJSONObject("Request");
                Iterator<String> iterator = jsonObjValue.keys();

                List<NameValuePair> pairs = new ArrayList<>();
                String name = null;
                while (iterator.hasNext()) {
                    name = iterator.next();

                    try {
                        String value = jsonObjValue.getString(name);
                        pairs.add(new BasicNameValuePair(name, value));
                    } catch (JSONException e) {
                        e.getMessage();
                        AppUtils.logEvent();
                    }
                }
                // Form encoding is used, e.g. {"id":"7","q":"a b"} gives "?id=7&q=a+b"; an empty
                // Request object leaves a bare "?" on the URL.
                String paramString = URLEncodedUtils.format(pairs, "utf-8");
                tempURL = tempURL + "?" + paramString;
            }
            URL uri = new URL(tempURL);
            // The cast requires an https URL; any other scheme throws ClassCastException, and the
            // outer catch returns null.
            httpsConnection = (HttpsURLConnection) uri.openConnection();
            // The shared configuration is loaded once, on first use, before its base paths are
            // read.
            if (AppConfig.instance == null) {
                AppConfig.load(context, AppConfig.instance = new AppConfig());
            }
            // Select the configured base path that the request URL belongs to
            String healthURL = null;
            // The first base path contained in the URL wins, checked in the order health hub, VHZ,
            // PML; if none matches, healthURL stays null and applySslSocketFactory throws when it
            // parses it, so the method returns null.
            if (tempURL.contains(AppConfig.instance.healthHubPath)) {
                healthURL = AppConfig.instance.healthHubPath;
            } else if (tempURL.contains(AppConfig.instance.vhzPath)) {
                healthURL = AppConfig.instance.vhzPath;
            } else if (tempURL.contains(AppConfig.instance.pmlPath)) {
                healthURL = AppConfig.instance.pmlPath;
            }
            // The socket factory has to be set before connect, and its trust manager is built for
            // the host of the chosen base path.
            applySslSocketFactory(httpsConnection, healthURL);
            DefaultHostVerifier hostNameVerifier = new DefaultHostVerifier();
            if (httpsConnection != null) {
                httpsConnection.setHostnameVerifier(hostNameVerifier);
            } else {
                Log.w("ServerOperations", "setHostNameVerifier: connection is null");
            }

            // Only the exact string "POST" selects POST; null or any other value takes the GET
            // branch below.
            if (httpType != null && httpType.equals("POST")) {
                httpsConnection.setRequestMethod("POST");
            }
            HttpClient httpClient = new DefaultHttpClient();
            httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 60000);
            if (jsonObj != null && jsonObj.has("Request")) {
                JSONObject jsonObjValue = jsonObj.getJSONObject("Request");
                Iterator<String> iterator = jsonObjValue.keys();

                List<NameValuePair> pairs = new ArrayList<>();
                String name = null;
                while (iterator.hasNext()) {
                    name = iterator.next();

                    try {
                        String value = jsonObjValue.getString(name);
                        pairs.add(new BasicNameValuePair(name, value));
                    } catch (JSONException e) {
                        e.getMessage();
                        AppUtils.logEvent();
                    }
                }
                String paramString = URLEncodedUtils.format(pairs, "utf-8");
                tempURL = tempURL + "?" + paramString;
            }
            AppUtils.logEvent();
            if (httpType != null && httpType.equals("POST")) {
                AppUtils.logEvent();
                // The default body is the whole JSON object, including any Request key, or empty
                // when no object is given.
                String putParams = "";
                if (jsonObj != null) {
                    putParams = jsonObj.toString();
                }

                // With the feature on, two endpoints get a rewritten body that uses single-quoted
                // JSON.
                if (AppUtils.isFeatureEnabled()) {

                    if (tempURL.contains("GetTransactionsHistory")) {
                        // A missing object or key throws here and ends in the outer catch, which
                        // returns null before anything is sent.
                        JSONObject historyJSON = jsonObj.getJSONObject("GetTransactionsHistory").getJSONObject("request");
                        // The dates go in between single quotes and the page numbers as bare
                        // integers, e.g. PageNo 2 and PageSize 10 give 'PageNo':2,'PageSize':10;
                        // the two transaction types are always both requested.
                        putParams = "{'GetTransactionsHistory':{'request':{'EndDate':'" +
                                historyJSON.getString("EndDate") + "','PageNo':" + historyJSON.getInt("PageNo") +
                                ",'PageSize':" +
                                historyJSON.getInt("PageSize") +
                                ",'StartDate':'" +
                                historyJSON.getString("StartDate") +
                                "','transactionType':[{'PointTransactionType':'HealthHubTransaction'},{'PointTransactionType':'VHZTransaction'}]}}}";
                    } else if (tempURL.contains("CreditPoints")) {
                        JSONObject creditJSON = jsonObj.getJSONObject("CreditPoints").getJSONObject("request");
                        // Each value is quoted and escaped as a JSON string.
                        putParams = "{'CreditPoints':{'request':{'Action':{'Activity':" +
                                JSONObject.quote(creditJSON.getString("Activity")) + ",'Category':" +
                                JSONObject.quote(creditJSON.getString("Category")) + ",'SharedPageID':" +
                                JSONObject.quote(creditJSON.getString("SharedPageID")) +
                                ",'SharedPageName':" +
                                JSONObject.quote(creditJSON.getString("SharedPageName")) +
                                ",'SharedPageUrl':" +
                                JSONObject.quote(creditJSON.getString("SharedPageUrl")) +
                                "}}}}";
                    }
                }

                // Only the related-content endpoint is sent as plain text, and all other POSTs as
                // JSON; a same-named entry in headers, set next, replaces these values.
                if (tempURL.contains("_vti_bin/HealthhubService.svc/GetRelatedContentByProfile")) {
                    httpsConnection.setRequestProperty("Accept", "text/plain");
                    httpsConnection.setRequestProperty("Content-type", "text/plain");
                } else {
                    httpsConnection.setRequestProperty("Accept", "application/json");
                    httpsConnection.setRequestProperty("Content-type", "application/json");
                }

                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        // Carriage returns and line feeds are stripped so a value stays on one
                        // header line, e.g. "a\r\nb" becomes "ab"; a null value throws and ends in
                        // the outer catch.
                        httpsConnection.setRequestProperty(entry.getKey(),
                                entry.getValue().replace("\n", "").replace("\r", ""));
                    }
                }
                // Output has to be enabled before getOutputStream is called, or the body cannot be
                // written.
                httpsConnection.setDoOutput(true);
                // The body is sent as UTF-8 bytes.
                try (DataOutputStream wr = new DataOutputStream(httpsConnection.getOutputStream())) {
                    wr.write(putParams.getBytes(StandardCharsets.UTF_8));
                    wr.flush();
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.logEvent();
                    // A failed body write returns null at once, without connecting or reading a
                    // response.
                    return null;
                }
            } else {// GET

                AppUtils.logEvent();
                // The method is set explicitly for every non-POST request; headers follow the same
                // stripping as in the POST branch.
                httpsConnection.setRequestMethod("GET");
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        httpsConnection.setRequestProperty(entry.getKey(),
                                entry.getValue().replace("\n", "").replace("\r", ""));
                    }
                }
            }
            // The request is sent here, and getResponseCode then waits for the status line.
            httpsConnection.connect();

            // Any status other than 200 leaves in at its starting value and never reads the error
            // stream.
            if (httpsConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                in = inputStream = httpsConnection.getInputStream();
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logEvent();
            // Every failure before this point, from URL parsing to the connection itself, returns
            // null, which fetchResponse turns into "".
            return null;
        }
        return in;
    }

    /**
     * Reads the input stream
     *
     * @param in InputStream
     * @return String
     * @throws IOException
     */
    private static String readAll(InputStream in) throws IOException {
        // Returns "" when reading fails, so callers cannot tell an empty body from an error.
        String request = "";
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder out = new StringBuilder();
            String line;
            // readLine drops the line breaks, so "a\nb" is returned as "ab"; the reader uses the
            // platform default charset.
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }

            // The stream is closed only when reading finishes without an exception.
            in.close();
            request = out.toString();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logEvent();
        }
        return request;
    }

    /**
     * Saves a base64 encoded PDF to cache
     *
     * @param context      Context
     * @param title        title File has to be saved as
     * @param base64string file base64 String
     * @return File saved at cache
     */
    public static File saveBase64Pdf(Context context, String title, String base64string) {
        try {
            // The PDF folder under the cache directory is shared with deletePdfCache and both
            // download tasks; mkdir's result is ignored, so an existing folder is fine.
            File pdfDir = new File(context.getCacheDir(), "PDF");
            pdfDir.mkdir();
            // The title is used as given, so saving the same title twice overwrites the earlier
            // file.
            String fileName = title + ".pdf";
            File file = new File(pdfDir, fileName);
            try {
                file.createNewFile();
            } catch (IOException e0) {
                // A failure here is only reported through write; the FileOutputStream below still
                // creates the file if it is missing.
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(ServerOperations.class, e0);
            }

            // Invalid Base64 throws IllegalArgumentException, which the outer catch turns into a
            // null result.
            byte[] data = Base64.decode(base64string, Base64.DEFAULT);

            // The false flag truncates any earlier content instead of appending to it.
            try (FileOutputStream stream = new FileOutputStream(file, false)) {
                stream.write(data);
                stream.flush();
            } catch (Exception e) {
                e.getMessage();
                AppUtils.logEvent();
                return null;
            }
            // The file is made readable by every user, not only by its owner.
            file.setReadable(true, false);
            return file;
        } catch (Exception e0) {
            e0.getMessage();
            AppUtils.logEvent();
            return null;
        }
    }

    /**
     * Delete pdf from cache
     */
    public static void deletePdfCache(Context context) {
        try {
            File pdfDir = new File(context.getCacheDir(), "PDF");
            // The saved PDFs go first (the folder holds files only, no folders).
            File[] pdfs = pdfDir.listFiles();
            if (pdfs != null) {
                for (File pdf : pdfs) {
                    pdf.delete();
                }
            }
            // Deleting a directory only succeeds once it is empty, which is why the files go
            // first; a failed delete is not reported.
            pdfDir.delete();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.logEvent();
        }
    }

    /**
     * Open specified PDF; launches PDF viewer
     */
    public static void openPdf(Context context, File pdf) {
        Uri uri = null;
        // getUriForFile throws IllegalArgumentException when the file is outside the paths set up
        // for this authority, and that exception is not caught here.
        uri = androidx.core.content.FileProvider.getUriForFile(context, "sg.gov.jallelin.healthhub.fileproviderPROD", pdf);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The read grant lets the viewer open the content URI without having access to the app's
        // cache.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This can run on a background thread, since both download tasks call it from
            // doInBackground, so the toast is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
        }
    }

    private void applySslSocketFactory(HttpsURLConnection httpsConnection, String url) throws MalformedURLException, KeyManagementException, UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException {
        // Calls on one instance are serialized, though the connection passed in is already local
        // to the caller.
        synchronized (this) {
            URL urlObj = new URL(url);
            int port = urlObj.getPort();
            if (port == -1) {
                port = urlObj.getDefaultPort();
            }
            // A new trust manager is built on every call for the host of the base path, so each
            // request is checked against that host.
            TlsSocketFactory sslSocketFactory = new TlsSocketFactory(new TrustManager[]{new StrictTrustManager(urlObj.getHost(), context)}, context);
            if (httpsConnection != null) {
                httpsConnection.setSSLSocketFactory(sslSocketFactory);
            } else {
                AppUtils.logEvent();
                // A null connection is logged and then raised as an exception, which openStream's
                // catch turns into a null result.
                throw new ConnectionPendingException();
            }
        }
    }

    /**
     * Takes the URL in params[0] and a base file name in params[1], and returns the status from
     * the downloader or 210 for its own failures.
     */
    public final class DownloadPdfTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected final void onPostExecute(final Integer result) {
            AppUtils.dismissProgress();
            // 210 is the generic download error, used for this task's own failures and possibly by
            // the downloader; 209 comes only from the downloader, and any other result shows no
            // dialog.
            if (result == 210) {
                AppUtils.showMessageDialog(context, "", common.AppUtils.translate(context, "disclaimer_generic_error_download_pdf"), null, "", "Ok");
            } else if (result == 209) {
                AppUtils.showMessageDialog(context, "", common.AppUtils.translate(context, "disclaimer_error_download_pdf"), null, "", "Ok");
            }
        }

        @Override
        protected final Integer doInBackground(final String... params) {
            try {
                // This only checks that params[0] parses; the URL object is thrown away.
                new URL(params[0]);
            } catch (MalformedURLException e) {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
                return 210;
            }
            // mkdir returns false instead of throwing when the folder exists, so an existing
            // folder passes this step.
            File pdfDir = new File(context.getCacheDir(), "PDF");
            try {
                pdfDir.mkdir();
            } catch (Exception e) {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
                return 210;
            }

            final String fileName = params[1];
            // A timestamp is added to the name, so repeat downloads get separate files unless they
            // fall within the same second; e.g. name Report becomes Report_ plus the formatted
            // time plus .pdf.
            final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
            String dateStr = formatter.format(new Date());
            final File file = new File(pdfDir, fileName + "_" + dateStr + ".pdf");
            try {
                file.createNewFile();
            } catch (IOException e) {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
                return 210;
            }
            // Any status other than 209 or 210 counts as success, and the file is opened from this
            // background thread.
            int status = app.FileDownloader.downloadFileCode(params[0], file);

            if (status == 210 || status == 209) {
                return status;
            } else {
                ServerOperations.openPdf(context, file);
            }
            return status;
        }
    }

    /**
     * Takes the URL, MIME type, content disposition and a downloader argument in params, and
     * returns whether preparation succeeded.
     */
    public final class DownloadFileTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected final Boolean doInBackground(final String... params) {
            try {
                new URL(params[0]);
            } catch (MalformedURLException e) {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
                return false;
            }
            File pdfDir = new File(context.getCacheDir(), "PDF");
            try {
                pdfDir.mkdir();
            } catch (Exception e) {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
                return false;
            }

            // guessFileName takes URL, content disposition and MIME type in that order, so
            // params[3] is the disposition and params[2] the MIME type; params[1] is not read.
            final String fileName = URLUtil.guessFileName(params[0], params[3],
                    params[2]);
            final File file = new File(pdfDir, fileName);
            try {
                file.createNewFile();
            } catch (IOException e) {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
                return false;
            }
            // params[4] is passed to the downloader as given.
            boolean result = app.FileDownloader.downloadFile(params[0], file, params[4]);
            if (result) {
                ServerOperations.openPdf(context, file);
            }
            // False comes only from URL, folder or file-creation failures; after that the result
            // is true whether or not the download worked, and the viewer opens only on success.
            return true;
        }
    }
}
