/*
 * Downloads text from the server in the background and hands each result to a Handler supplied by
 * the caller. Each task class fetches on a worker thread in doInBackground. Its onPostExecute then
 * runs on the UI thread and turns the body into a Message: arg1 0 carries the text, and arg1 1
 * carries an error string for the user. Both tasks read the enclosing loader's Context and create
 * the shared UrlConfig instance on first use, building their URLs from its baseUrl. parseImages, a
 * separate step, turns a JSON object holding an "images" array into ImageItem entries.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContentLoader {
    /**
     * Used for the network check, the HTTP client and loading UrlConfig; both inner tasks read it
     * through their outer reference.
     */
    Context context;

    /**
     * Downloads one static content item by name; start it with execute(name) and pass the Handler
     * that should receive the outcome.
     */
    public final class StaticContentTask extends AsyncTask {
        private ContentLoader outer;
        private Handler handler;

        public StaticContentTask(Handler h) {
            this.outer = ContentLoader.this;
            this.handler = h;
        }

        /**
         * params[0] is appended to the path as the content name. Any exception, including an empty
         * params array, leaves the result as null. The post step then reports that as a
         * connectivity error.
         */
        private String fetchStaticContent(String... params) {
            String str = "";
            try {
                if (AppUtils.isNetworkAvailable(this.outer.context)) {
                    HttpRequester client = new HttpRequester(this.outer.context);
                    StringBuilder stringBuilder = new StringBuilder();
                    Context ctx = this.outer.context;
                    // UrlConfig.instance is created and loaded only when no instance exists yet,
                    // and later requests reuse it.
                    if (UrlConfig.instance == null) {
                        UrlConfig.load(ctx, UrlConfig.instance = new UrlConfig());
                    }
                    // "&#58;" is the HTML entity for a colon, so it is turned back into ":" in the
                    // body.
                    str = client.request(stringBuilder.append(UrlConfig.instance.baseUrl).append("/").append("_vti_bin/AppService.svc/GetStaticContentByName").append("/").append(params[0]).toString(), null, null, "").replace("&#58;", ":");
                    AppUtils.debugLog();
                } else {
                    // "NI" marks a missing internet connection
                    str = "NI";
                }
            } catch (Exception e) {
                str = null;
                e.getMessage();
                AppUtils.debugLog();
            }
            return str;
        }

        /**
         * handleMessage is called directly on the UI thread instead of being posted to the
         * Handler's queue, so the caller's logic runs before onPostExecute returns.
         */
        @Override
        protected final void onPostExecute(Object result) {
            String str = (String) result;
            super.onPostExecute(str);
            if (this.handler != null) {
                try {
                    Message message = new Message();
                    // Any text other than "NI", including an empty body, is passed on as success.
                    if (str.equals("NI")) {
                        message.arg1 = 1;
                        message.obj = "No internet connection.";
                    } else {
                        message.arg1 = 0;
                        message.obj = str;
                    }
                    this.handler.handleMessage(message);
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.debugLog();
                    Message message2 = new Message();
                    message2.arg1 = 1;
                    message2.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
                    this.handler.handleMessage(message2);
                }
            }
        }

        @Override
        protected final Object doInBackground(Object[] objArr) {
            // Callers pass the name as a plain argument, which arrives as an Object[].
            return fetchStaticContent(java.util.Arrays.copyOf(objArr, objArr.length, String[].class));
        }
    }

    /**
     * Downloads a fixed image-list text file from the assets path under baseUrl; it is executed
     * with no arguments.
     */
    public final class ImageTextTask extends AsyncTask {
        private ContentLoader outer;
        private Handler handler;

        public ImageTextTask(Handler h) {
            this.outer = ContentLoader.this;
            this.handler = h;
        }

        private String fetchImageText() {
            String str = "";
            try {
                if (AppUtils.isNetworkAvailable(this.outer.context)) {
                    HttpRequester client = new HttpRequester(this.outer.context);
                    StringBuilder stringBuilder = new StringBuilder();
                    Context ctx = this.outer.context;
                    if (UrlConfig.instance == null) {
                        UrlConfig.load(ctx, UrlConfig.instance = new UrlConfig());
                    }
                    // The body is returned as received, with no entity replacement.
                    str = client.request(stringBuilder.append(UrlConfig.instance.baseUrl).append("/").append("/sites/assets/Assets/myHealth/myHealth-Images.txt").toString(), null, null, "");
                    AppUtils.debugLog();
                } else {
                    // "NI" marks a missing internet connection
                    str = "NI";
                }
            } catch (Exception e) {
                // In onPostExecute, equals on this null throws, so the caller receives the
                // connectivity message with arg1 1.
                str = null;
                e.getMessage();
                AppUtils.debugLog();
            }
            return str;
        }

        @Override
        protected final void onPostExecute(Object result) {
            String str = (String) result;
            super.onPostExecute(str);
            if (this.handler != null) {
                try {
                    Message message = new Message();
                    if (str.equals("NI")) {
                        message.arg1 = 1;
                        message.obj = "No internet connection.";
                    } else {
                        message.arg1 = 0;
                        message.obj = str;
                    }
                    this.handler.handleMessage(message);
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.debugLog();
                    Message message2 = new Message();
                    message2.arg1 = 1;
                    message2.obj = "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.";
                    this.handler.handleMessage(message2);
                }
            }
        }

        @Override
        protected final Object doInBackground(Object[] objArr) {
            return fetchImageText();
        }
    }

    public ContentLoader(Context c) {
        this.context = c;
    }

    /**
     * Parsing stops at the first failure, such as a missing key or a null argument. It returns the
     * items read so far, so the list may be partial or empty but is never null.
     */
    public static List<ImageItem> parseImages(JSONObject images) {
        List<ImageItem> contents = new ArrayList();
        try {
            JSONArray array = images.getJSONArray("images");
            for (int i = 0; i < array.length(); i++) {
                ImageItem content = new ImageItem();
                JSONObject jObject = array.getJSONObject(i);
                content.name = jObject.getString("name");
                content.url = jObject.getString("url");
                contents.add(content);
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.debugLog();
        }
        return contents;
    }
}
