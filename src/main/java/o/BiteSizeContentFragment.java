/*
 * Shows one bite-size content item in a WebView. onCreateView reads the item's id, title, image
 * name and description from the arguments and, when an id is present, fetches the item's body with
 * Retrofit on the io scheduler; ResponseObserver receives the results on the main thread.
 * ResponseObserver stores the response and disposable in this fragment's package-visible fields
 * and, on a successful status, calls loadContent, which configures the WebView and loads an HTML
 * template read from the app's assets through DecryptingInputStream. When that page finishes,
 * BiteSizeWebViewClient asks getScript and toJavascriptUrl for a javascript: URL that defines the
 * page's obj variable from the stored fields, so response must already be set by then.
 */
package o;

import app.BaseFragment;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.BiteSizeContentService;
import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentByIDResponse;
import app.CommonUtils;

public class BiteSizeContentFragment extends BaseFragment {

    private static final String className = BiteSizeContentFragment.class.getName();
    /**
     * Set once by initSeed from the static initializer; wrapStream splits it into its high and low
     * 32-bit halves to build the two stream key words.
     */
    private static long streamKeySeed;
    /**
     * Assigned in the static initializer; toJavascriptUrl takes its seed from index 8, and
     * decodeSuffix walks the rest of the array.
     */
    static byte[] encodedKey;

    /**
     * Table read by decodeString, where each output byte after the first is the previous byte
     * minus an entry minus one; loadContent also takes single entries from it as decodeString
     * seeds.
     */
    public static final byte[] encodedData = {
            34, 106, 85, 104, -13, 6, 0, -8, 67, -55, 28, -30, 3, -12, -9,
            11, 37, -46, -1, 3, 29, -29, -4, 6, -15, -2, 4, 0, 8, 53, -63, 3, -4, 6, -15, -2, 4, 0, 8, -15, 19, -4, -8,
            -12, 0, 9, -18, 20, 5, -6, -2, -16, 18, -9, -4, -8, 68, -59, -13, 6, 0, -14, 9, -15, 2, 5, 4, 53, -54, -13,
            0, -7, 14, -10, -7, 69, -69, 12, -15, 68, -20, -51, -1, 13, -16, 38, -21, -14, 12, -7, 1, -14, -2, 10, -10
    };

    /**
     * loadContent derives the length and start arguments of its first decodeString call from this
     * value.
     */
    public static final int offsetBase = 24;
    public static final int secondaryOffset = 198;
    private String itemId;
    private String title;
    private String imageName;
    private String description;
    private BiteSizeContentService contentService;
    private OnFragmentInteractionListener listener;
    /**
     * Set in onCreateView; loadContent and BiteSizeWebViewClient reach this field directly.
     */
    WebView webView;
    /**
     * Written by ResponseObserver.onSubscribe and disposed in onDestroyView and onDestroy, which
     * cancels the request if the fragment goes away before it finishes.
     */
    io.reactivex.disposables.Disposable disposable;
    /**
     * Written by ResponseObserver.onNext; buildScript reads its data.contentBody, so it must be
     * set before the page finishes loading.
     */
    HHGetBiteSizeContentByIDResponse response;

    public BiteSizeContentFragment() {
    }

    static String getClassName() {
        return className;
    }

    static String getScript(BiteSizeContentFragment fragment) {
        return fragment.buildScript();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Bundle.getString with a default returns that default for a missing or null value, so
        // these fields are never null and the isEmpty checks here and in buildScript are sound.
        this.itemId = arguments.getString("ListItemID", "");
        arguments.getString("MilestoneName", "");
        this.title = arguments.getString("BiteSizeTitle", "");
        this.imageName = arguments.getString("BiteSizeImage", "");
        this.description = arguments.getString("BiteSizeDescription", "");

        // Inflate the layout for this fragment
        View view = inflater.inflate(sg.gov.jallelin.healthhub.R.layout.fragment_bite_size, container, false);

        view.findViewById(sg.gov.jallelin.healthhub.R.id.progressBar);
        webView = (WebView) view.findViewById(sg.gov.jallelin.healthhub.R.id.milestone_bitesize_content_webview);

        // With an empty id no request is made, so no observer callbacks run and the WebView stays
        // blank.
        if (!itemId.isEmpty()) {
            // Sixty-second connect and read timeouts, and SessionCheckInterceptor sees every
            // request made through this client.
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                    .connectTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
                    .readTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
                    .addInterceptor(new SessionCheckInterceptor(getContext()))
                    .build();

            Context context = getHostContext();
            // Lazily creates the shared config: the new object is assigned to AppConfig.instance
            // before load fills it. The same pattern recurs in buildScript and loadContent, so
            // whichever runs first initialises it.
            if (AppConfig.instance == null) {
                AppConfig.load(context, AppConfig.instance = new AppConfig());
            }
            // The service path is appended to the configured base URL, and its trailing slash
            // meets Retrofit's rule that a base URL must end in one.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppConfig.instance.baseUrl + "/_vti_bin/HealthhubService.svc/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();

            contentService = retrofit.create(BiteSizeContentService.class);

            // Network work runs on the io scheduler and the callbacks on the main thread, so
            // ResponseObserver can touch the WebView directly.
            contentService.GetGrowthChartRelatedContentById(this.itemId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver(this));

        }

        return view;
    }


    @Override
    public void onDetach() {
        // The title goes back to the host only when onAttach found that it implements the listener
        // interface; otherwise nothing is sent.
        if (listener != null) {
            listener.onFragmentInteraction(title);
        }
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels the pending request and its callbacks so ResponseObserver does not act on a view
        // that no longer exists.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface leave listener null, which onDetach checks.
        if (context instanceof OnFragmentInteractionListener) {
            try {
                listener = (OnFragmentInteractionListener) context;
            } catch (ClassCastException e) {
                String exception = context.toString() + " must implement OnFragmentInteractionListener";
                throw new ClassCastException(exception);
            }
        }

    }

    /**
     * Builds the JavaScript that defines obj from the arguments and the response body;
     * BiteSizeWebViewClient calls it through getScript once the page finishes.
     */
    private String buildScript(){
        StringBuilder stringBuilder = new StringBuilder();
        String url = "";
        // Without an image name the image field is an empty string, not a URL made from
        // imageBaseUrl alone.
        if (!imageName.isEmpty()) {
            Context context = getHostContext();
            if (AppConfig.instance == null) {
                AppConfig.load(context, AppConfig.instance = new AppConfig());
            }
            url = AppConfig.instance.imageBaseUrl + imageName;
        }
        org.json.JSONObject jsonOutput = new org.json.JSONObject();
        try {
            if (url.isEmpty()){
                jsonOutput.put("image", "");
            }
            else {
                jsonOutput.put("image", url);
            }
            jsonOutput.put("milestoneTitle", title);
            // Android's org.json removes a key when put is given null, so a response with no body
            // yields an obj without a content field; response itself must be non-null here.
            jsonOutput.put("content", response.data.contentBody);
            jsonOutput.put("description", description);
            // For example, title A, description B, body C and no image give var obj =
            // {"image":"","milestoneTitle":"A","content":"C","description":"B"}; with keys in
            // insertion order.
            String data = "var obj = " + jsonOutput.toString() + ";";
            stringBuilder.append(data);
        } catch (JSONException e) {
            e.getMessage();
            CommonUtils.hideProgress();

            return "var obj;";
        }

        return stringBuilder.toString();
    }

    // Wraps the script into a javascript: URL followed by the encoded suffix.
    static String toJavascriptUrl(String script) {
        // The seed is the ninth key byte plus one, truncated to a byte, and it is passed as all
        // three decodeSuffix arguments.
        byte seed = (byte) (encodedKey[8] + 1);
        // The decoded suffix follows the object definition, so both run in the page as one script.
        return "javascript:" + script + decodeSuffix(seed, seed, seed);
    }

    // Sets up the web view and loads the bundled page template through the decrypting stream.
    static void loadContent(BiteSizeContentFragment fragment) {
        // Remote WebView debugging is turned on only for debuggable builds, and only on API 19 and
        // later, where the call exists.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(
                    (fragment.webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // The cache is cleared before each load; JavaScript must be enabled for the script
        // injected in onPageFinished to run.
        fragment.webView.clearCache(true);
        fragment.webView.getSettings().setJavaScriptEnabled(true);
        fragment.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        fragment.webView.getSettings().setLoadWithOverviewMode(true);
        fragment.webView.getSettings().setUseWideViewPort(true);
        fragment.webView.setWebChromeClient(new WebChromeClient());
        // This client opens links outside the WebView and injects obj when the page finishes.
        fragment.webView.setWebViewClient(new BiteSizeWebViewClient(fragment));
        StringBuilder total = new StringBuilder();
        BufferedReader reader;
        try {
            AssetManager assetManager = fragment.getHostActivity().getAssets();
            // The asset name is decoded with length 24+3 = 27 and start 24|0x40 = 88, which gives
            // 27*2+4 = 58 bytes.
            String fName = decodeString((byte) (offsetBase + 3), (byte) (offsetBase | 0x40), encodedData[90]);
            InputStream stream;
            try {
                byte classSeed = encodedData[72];
                // The class and the method are found by reflection from decoded names, then the
                // method is invoked on assetManager with fName and its result is cast to
                // InputStream.
                Class<?> assetClass = Class.forName(decodeString(classSeed, (byte) (classSeed | 0x11), encodedData[64]));
                byte methodSeed = encodedData[6];
                stream = (InputStream) assetClass.getMethod(decodeString(methodSeed, methodSeed, methodSeed), String.class)
                        .invoke(assetManager, fName);
            } catch (Throwable invocationTargetException) {
                Throwable cause = invocationTargetException.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(invocationTargetException);
            }
            // The first five bytes of the asset are skipped, and only the rest goes through the
            // decrypting stream.
            stream.skip(5L);
            // Key, mode and flags come from platform calls: mode is 7 minus the sign of the packed
            // child position, and flags is the sign of the zoom-controls timeout, each sign being
            // -1, 0 or 1.
            int key = 172831441 - KeyEvent.getDeadChar(0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            InputStream decrypted = fragment.wrapStream(stream, null, key,
                    7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            reader = new BufferedReader(new InputStreamReader(decrypted));
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, e);
            return;
        }
        // readLine strips line terminators and none are added back, so the HTML reaches the
        // WebView as a single line.
        try (BufferedReader r = reader) {
            String line;
            while ((line = r.readLine()) != null) {
                total.append(line);
            }
            r.close();
            String descriptionEdited = total.toString();
            WebView contentView = fragment.webView;
            Context context = fragment.getHostContext();
            if (AppConfig.instance == null) {
                AppConfig.load(context, AppConfig.instance = new AppConfig());
            }
            // Loading with the configured base URL lets relative links and resources in the
            // template resolve against the server.
            contentView.loadDataWithBaseURL(AppConfig.instance.baseUrl, descriptionEdited, "text/html", "UTF-8", null);
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, e);
        }
    }

    /**
     * Builds two key words, the seed's high half XOR key and key XOR its low half; the boolean
     * argument is true only when mode is 6 or less.
     */
    final InputStream wrapStream(InputStream source, byte[] extraBytes, int key, int mode, int flags) throws IOException {
        long seed = streamKeySeed;
        return new DecryptingInputStream(source, new int[]{((int) (seed >>> 32)) ^ key, key ^ ((int) seed)}, extraBytes, mode, mode <= 6, flags);
    }

    // Decodes a string from the encoded data table.
    private static String decodeString(short length, int start, int seed) {
        int value = 111 - seed * 7;
        byte[] data = encodedData;
        int index = 91 - start;
        int size = length * 2 + 4;
        byte[] out = new byte[size];
        int pos;
        if (data == null) {
            pos = 0;
            value = value + -size - 1;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                return new String(out, 0);
            }
            index++;
            byte b = data[index];
            pos = next;
            value = value + -b - 1;
        }
    }

    // Decodes a string from the encoded key table.
    private static String decodeSuffix(int first, int second, byte third) {
        int value = first * 4 + 117;
        byte[] key = encodedKey;
        int size = 16 - third * 2;
        int index = 4 - second * 4;
        byte[] out = new byte[size];
        int pos;
        if (key == null) {
            index++;
            value = size - value - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                return new String(out, 0);
            }
            byte b = key[index];
            index++;
            value = value - b - 2;
            pos = next;
        }
    }

    /**
     * Called from the static initializer, so wrapStream always sees this seed.
     */
    static void initSeed() {
        streamKeySeed = 118628031423759113L;
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked or not, leaves this method
     * unchanged. The RuntimeException return type only lets callers write throw
     * rethrowUnchecked(...) to satisfy flow analysis.
     */
    static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T)t;     // rely on vacuous cast
    }

    static {
        // Runs at class load, so encodedKey is set before toJavascriptUrl reads it and initSeed
        // sets the stream seed.
        encodedKey = new byte[]{
                (byte)0x60, (byte)0x0b, (byte)0xdc, (byte)0xe2, (byte)0x03, (byte)0x0a, (byte)0x1f, (byte)0xd2,
                (byte)0xff, (byte)0xf8, (byte)0x0d, (byte)0xf5, (byte)0xf8, (byte)0x4a, (byte)0xb7, (byte)0x0b,
                (byte)0xf6, (byte)0x3f, (byte)0xec,
        };
        initSeed();
    }
}
