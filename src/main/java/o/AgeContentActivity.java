/*
 * Shows one article in a WebView. onCreate reads the "title" and "id" extras, sets up the WebView
 * and calls fetchArticle, which builds a Retrofit client and requests the article by id. On a
 * response carrying Data.Title and Data.ContentBody, an HTML template is read from assets through
 * a DecryptingInputStream, its two placeholder tokens are replaced with the title and body, and
 * the page is loaded against contentBaseUrl. The pending call is kept in articleCall so onDestroy
 * can cancel it, and onFailure ignores cancelled calls. UrlConfig.instance is a shared object,
 * created and loaded on first use.
 */
package o;
import app.BaseActivity;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.pushnotification.AgeContentIntermediateService;

public class AgeContentActivity extends BaseActivity{

    /**
     * Stays hidden until a response carrying a title and body has arrived.
     */
    private WebView webView;

    private ProgressBar progressBar;

    /**
     * Supplies apiBaseUrl for the Retrofit client and contentBaseUrl as the page's base URL.
     */
    private UrlConfig urlConfig;

    /**
     * Set only when the "title" extra is present; the response handler uses a local Title from the
     * response instead.
     */
    private String articleTitle;
    /**
     * Stays null when the "id" extra is missing, and is passed unchanged to the service call.
     */
    private String articleId;

    /**
     * Kept so that onDestroy can cancel a request that is still in flight.
     */
    private Call<ResponseBody> articleCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout is inflated with it.
        setTheme(R.style.AppTheme_AgeContent);
        setContentView(R.layout.activity_age_content);

        // This default title is replaced when a "title" extra is present.
        setToolbarTitle("Age Content");

        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);

        // The first activity to get here creates the shared config and loads it, and later
        // activities reuse the same instance.
        if (UrlConfig.instance == null) {
            UrlConfig.load(this, UrlConfig.instance = new UrlConfig());
        }
        urlConfig = UrlConfig.instance;

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            if (extras.containsKey("title")) {
                articleTitle = extras.getString("title");
                setToolbarTitle(articleTitle);

                // concat adds no space after the hyphen, so a title "Diet" is tracked as
                // "Recommended Reading -Diet".
                Analytics.trackScreen(this, "Recommended Reading -".concat(articleTitle));
            }

            if (extras.containsKey("id")) {
                articleId = extras.getString("id");
            }
        }

        webView = findViewById(R.id.web_view);

        WebSettings webSettings = webView.getSettings();
        // Passing true also clears the cache files on disk, not only the in-memory cache.
        webView.clearCache(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // Overview mode with a wide viewport fits the page to the screen width, and pinch zoom is
        // kept without the on-screen zoom buttons.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // The spinner shows until a response or a failure arrives; both callbacks hide it.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        webView.setWebChromeClient(new WebChromeClient());

        fetchArticle();
    }

    /**
     * Builds a new OkHttp and Retrofit client on every call and enqueues the request
     * asynchronously. Any exception thrown while setting up is reported, and the spinner is
     * hidden.
     */
    private void fetchArticle() {
        try{

            String baseUrl = urlConfig.apiBaseUrl;

            Context context = getApplicationContext();

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Connections and reads each time out after 60 seconds.
            httpClient.connectTimeout(60, TimeUnit.SECONDS);
            httpClient.readTimeout(60,TimeUnit.SECONDS);
            httpClient.addInterceptor(new ArticleAuthInterceptor(context, false));

            OkHttpClient client = httpClient.build();

            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.client(client);

            Retrofit retrofit = builder.build();

            AgeContentIntermediateService service = retrofit.create(AgeContentIntermediateService.class);

            // The call object is stored before it is enqueued, so onDestroy can cancel it from
            // this point on.
            Call<ResponseBody> call = service.getAgeAppropriateContentByID(articleId);
            articleCall = call;

            final AgeContentActivity activity = this;


            // Retrofit on Android delivers these callbacks on the main thread, which is why they
            // can touch the views directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {

                    // The spinner is hidden for every response, including error responses whose
                    // body() is null; those show nothing further.
                    progressBar.setVisibility(View.GONE);

                    if(response !=null && response.body() != null){
                        try {
                            Log.d(">>> onResponse","getAgeAppropriateContentByID");

                            // string() reads the whole body at once and can throw the IOException
                            // that is handled at the bottom of this method.
                            String body =  response.body().string();

                            if (!TextUtils.isEmpty(body)) {
                                try {
                                    JSONObject responseObj = new JSONObject(body);
                                    // If Data, Title or ContentBody is missing, the WebView stays
                                    // hidden and no error is reported.
                                    if(responseObj.has("Data")){
                                        JSONObject dataObj = responseObj.getJSONObject("Data");
                                        if (dataObj.has("Title") && dataObj.has("ContentBody")) {
                                            String articleTitle = dataObj.getString("Title");
                                            String articleDescription = dataObj.getString("ContentBody");


                                            try{
                                                webView.setVisibility(View.VISIBLE);

                                                StringBuilder htmls = new StringBuilder();
                                                AssetManager assetManager = getAssets();
                                                // The asset name is rebuilt by decode, with its
                                                // arguments taken from constants and from entries of
                                                // ENCODED_DATA.
                                                String resourceName = decode((byte) (ENCODED_DATA[16] + 1), (byte) 30, ENCODED_DATA[25]);

                                                InputStream assetStream;
                                                try {
                                                    // A class and a one-String method are looked up by
                                                    // names that decode rebuilds, and then invoked on
                                                    // assetManager with the asset name. The result is
                                                    // used as the template stream.
                                                    Class<?> targetClass = Class.forName(decode(ENCODED_DATA[13], ENCODED_DATA[33], ENCODED_DATA[55]));
                                                    Method method = targetClass.getMethod(decode((byte) 28, (byte) (ENCODED_DATA[24] - 1), ENCODED_DATA[13]), String.class);

                                                    Object obj = method.invoke(assetManager, resourceName);
                                                    assetStream = (((InputStream) obj));

                                                } catch (Throwable th) {
                                                    Throwable cause = th.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw th;
                                                }

                                                // The first five bytes of the asset are dropped
                                                // before the remaining bytes reach the decrypting
                                                // stream.
                                                assetStream.skip(5);
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                // While uptime is positive, Long.signum gives 1 and
                                                // delta is 16. getCapsMode with no requested modes
                                                // returns 0, so the key is 1366900511.
                                                InputStream inputStream = activity.wrapStream(assetStream, (short) (Long.signum(uptimeMillis) + 15), 1366900511 - TextUtils.getCapsMode("", 0, 0));

                                                // try-with-resources closes the reader, and through
                                                // it the decrypting stream and the asset stream.
                                                // Bytes are decoded with the platform default
                                                // charset.
                                                try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {


                                                    String line;

                                                    // readLine strips line breaks, so the template's
                                                    // lines are joined with no separator.
                                                    while ((line = reader.readLine()) != null){
                                                        htmls.append(line);
                                                    }

                                                } catch (Exception e) {

                                                    e.getMessage();
                                                    Analytics.reportError();
                                                    // After a read failure the WebView has already been
                                                    // made visible, and it stays empty.
                                                    return;
                                                }

                                                String htmlString = htmls.toString();

                                                String newHtml;

                                                try {
                                                    Class<? > stringClass = String.class;
                                                    String methodName = "replace";
                                                    // String.replace(CharSequence, CharSequence) is
                                                    // called through reflection. It replaces every
                                                    // occurrence of the title token with the response's
                                                    // Title.
                                                    final Method method = stringClass.getMethod(methodName, CharSequence.class, CharSequence.class);

                                                    Object obj = method.invoke(htmlString, "AGE_APPROPRIATE_CONTENT_TITLE", articleTitle);
                                                    newHtml = (((String) obj));


                                                } catch (Throwable th) {
                                                    Throwable cause = th.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw th;
                                                }

                                                // The body token is replaced after the title token.
                                                // A Title that itself contains
                                                // "CONTENT_FROM_ARTICLE_OBJ" therefore also has that
                                                // text replaced by the body.
                                                try {
                                                    Class<?> stringClass = String.class;
                                                    String methodName = "replace";
                                                    final Method method = stringClass.getMethod(methodName, CharSequence.class, CharSequence.class);

                                                    Object obj = method.invoke(newHtml, "CONTENT_FROM_ARTICLE_OBJ", articleDescription);
                                                    newHtml = (((String) obj));


                                                } catch (Throwable th) {
                                                    Throwable cause = th.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw th;
                                                }

                                                // The base URL lets relative links and resources in
                                                // the page resolve against contentBaseUrl. The
                                                // history URL is null.
                                                activity.webView.loadDataWithBaseURL(activity.urlConfig.contentBaseUrl, newHtml, "text/html", "UTF-8", null);

                                            } catch (Exception e) {

                                                e.getMessage();
                                                Analytics.reportError();
                                            } catch (Throwable t) {
                                                // Exceptions, including checked causes rethrown
                                                // above, go to the catch above. Any other Throwable,
                                                // such as an Error, is rethrown unchecked.
                                                throw rethrow(t);
                                            }
                                        }

                                    }
                                } catch (JSONException e) {

                                    e.getMessage();
                                    Analytics.reportError();
                                }
                            }

                        } catch (IOException e) {

                            e.getMessage();
                            Analytics.reportError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call,  Throwable t) {
                    // Cancelling from onDestroy ends here, and returning early keeps the destroyed
                    // activity's views untouched.
                    if (call.isCanceled()) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    Log.d(">>> onFailure","getAgeAppropriateContentByID");
                }
            });

        }catch (Exception e){
            e.getMessage();
            Analytics.reportError();
            progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        // The request is cancelled before super.onDestroy so no response handler runs for this
        // activity afterwards.
        if (articleCall != null) {
            articleCall.cancel();
        }
        super.onDestroy();
    }

    // Wraps the asset stream in the decrypting stream, keyed from the seed
    private InputStream wrapStream(InputStream is, short delta, int key) throws IOException {
        int key1 = key ^ (int) (seed >>> 32);
        int key2 = key ^ (int) seed;
        return new DecryptingInputStream(is, new int[]{key1, key2}, offset, keyTable, delta, rounds);
    }

    /**
     * decode reads this array as running deltas, and single entries of it also serve as decode
     * arguments.
     */
    public static final byte[] ENCODED_DATA = {40, 89, 116, -127, 14, -9, 15, -2, -5, -4, -53, 54, 13, 0, 7, -14, 10, 7, -69, 69, -12, 15, -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, 13, -6, 0, 8, -67, 51, 7, -1, -1, 13, 0, 7, -14, 10, 7, -69, 59, 13, -6, 0, 2, -10, 10};
    public static final int SALT = 85;

    /**
     * Read only by wrapStream, where it is split into two 32-bit halves.
     */
    private static long seed = 6804060752778666674L;

    private static int rounds = 2;

    private static int offset = 0;

    private static byte[] keyTable = null;

    // Rebuilds a string from consecutive deltas in ENCODED_DATA
    private static String decode(byte sizeSeed, byte posSeed, byte valueSeed) {
        int keyoffset = 111 - valueSeed * 7;
        int osize = 32 - sizeSeed;
        int ipos = posSeed + 4;
        byte[] ibuf = ENCODED_DATA;
        byte[] obuf = new byte[osize];
        int opos;
        if (ibuf == null) {
            opos = 0;
            keyoffset = keyoffset + osize - 1;
        } else {
            opos = 0;
        }
        while (true) {
            // The cast keeps only the low 8 bits of the running value.
            obuf[opos] = (byte) keyoffset;
            if (++opos == osize) {
                // The hibyte constructor maps each byte to the char 0x00XX, read as unsigned.
                return new String(obuf, 0);
            }
            ipos++;
            keyoffset = keyoffset + ibuf[ipos] - 1;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
