/*
 * Shows one bite-size content item for a milestone in a WebView. onCreateView reads the item id
 * and display fields from the arguments and, when the id is non-empty, starts an Rx request whose
 * callbacks go to BiteSizeObserver. That observer writes the disposable and response back into
 * this fragment and, on a success status, calls loadBiteSizeContent. That method sets up the
 * WebView, reads text through a decrypting stream opened by a reflective call on the activity's
 * AssetManager, and loads it as HTML. The listener captured in onAttach gets the title on detach,
 * and onStop and onDestroyView dispose the request.
 */
package o;

import app.BaseFragment;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.BiteSizeContentService;
import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentByIDResponse;

public class BiteSizeFragment extends BaseFragment {
	public static final int DECODE_SEED = 89;
	public static final int DECODE_SALT = 231;

	/**
	 * Set by the static initializer before any instance exists; wrapStream splits it into two
	 * 32-bit halves.
	 */
	private static long KEY;
    /**
     * Holds byte differences that decodeString walks to rebuild strings; the three seed arguments
     * pick the start index, the first value and the length.
     */
    public static final byte[] ENCODED_STRINGS = new byte[]{47, -104, -122, 44, -13, 6, 0, -8, 67, -55, 28, -30, 3, -12, -9, 11, 37, -46, -1, 3, 29, -29, -4, 6, -15, -2, 4, 0, 8, 53, -63, 3, -4, 6, -15, -2, 4, 0, 8, -15, 19, -4, -8, -12, 0, 9, -18, 20, 5, -6, -2, -16, 18, -9, -4, -8, 68, -59, -13, 6, 0, -14, 9, -15, 2, 5, 4, 53, -54, -13, 0, -7, 14, -10, -7, 69, -69, 12, -15, 68, -20, -51, -1, 13, -16, 38, -21, -14, 12, -7, 1, -14, -2, 10, -10};
	/**
	 * Byte differences read by decodeScriptSuffix; element 2 also supplies the seed used by
	 * javascriptCall.
	 */
	private static byte[] scriptSuffixData = new byte[]{45, 66, 1, 112, 3, 10, 31, -46, -1, -8, 13, -11, -8, 74, -73, 11, -10, 63, -20};
	static final String TAG = BiteSizeFragment.class.getName();
    /**
     * Assigned in onCreateView and used later by loadBiteSizeContent, so content can only load
     * once the view exists.
     */
    WebView webView;

	private String milestoneTitle;
	String milestoneName;
	private String description;
	private String imagePath;
	private String listItemId;
	private OnBiteSizeTitleListener listener;
	private BiteSizeContentService service;
	/**
	 * Filled in by BiteSizeObserver.onSubscribe, so it stays null when no request was started.
	 */
	Disposable disposable;
	private OnBiteSizeClosedListener interactionListener;
	/**
	 * Set by BiteSizeObserver.onNext; buildJsObject and loadBiteSizeContent read response.data, so
	 * they must run after a response has arrived.
	 */
	HHGetBiteSizeContentByIDResponse response;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// requireArguments throws when the fragment has no arguments bundle; each missing key
		// falls back to "".
		Bundle arguments = this.requireArguments();
		this.listItemId = arguments.getString("ListItemID", "");
		this.milestoneName = arguments.getString("MilestoneName", "");
		this.milestoneTitle = arguments.getString("BiteSizeTitle", "");
		this.imagePath = arguments.getString("BiteSizeImage", "");
		this.description = arguments.getString("BiteSizeDescription", "");
		View view = inflater.inflate(R.layout.fragment_bite_size, container, false);
		view.findViewById(R.id.progressBar);
		this.webView = (WebView)view.findViewById(R.id.milestone_bitesize_content_webview);
		// With an empty id no request is made, so the WebView stays empty and the observer never
		// runs.
		if (!this.listItemId.isEmpty()) {
			OkHttpClient client = (new OkHttpClient.Builder()).connectTimeout(60L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).addInterceptor(new SessionCheckInterceptor(this.getContext())).build();
			Context context = this.getContext();
			// UrlConfig is created and initialised lazily on first use; the same check recurs
			// wherever its fields are read.
			if (UrlConfig.instance == null) {
				UrlConfig.init(context, UrlConfig.instance = new UrlConfig());
			}
			// The base URL is the configured server URL plus the service path, and that path ends
			// in "/", which Retrofit requires of a base URL.
			this.service = (new Retrofit.Builder()).baseUrl((new StringBuilder()).append(UrlConfig.instance.baseUrl).append("/_vti_bin/HealthhubService.svc/").toString()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build().create(BiteSizeContentService.class);
			// Work runs on the io scheduler and results arrive on the main thread, so observer
			// callbacks may touch views; the observer captures the disposable itself.
			this.service.GetBiteSizeContentByID(this.listItemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiteSizeObserver(this));
		}

		return view;
	}

	@Override
	public void onDetach() {
		// A context implementing the closed listener takes precedence; the title listener is only
		// told when the closed listener is absent.
		if (this.interactionListener != null) {
			this.interactionListener.onBiteSizeClosed(this.milestoneTitle);
		} else if (this.listener != null) {
			this.listener.onBiteSizeTitle(this.milestoneTitle);
		}

		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Disposing both here and in onStop is harmless, because disposing an already disposed
		// Disposable does nothing.
		if (this.disposable != null) {
			this.disposable.dispose();
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		if (this.disposable != null) {
			this.disposable.dispose();
		}

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof OnBiteSizeClosedListener) {
			try {
				this.interactionListener = (OnBiteSizeClosedListener)context;
			} catch (ClassCastException e) {
				throw new ClassCastException((new StringBuilder()).append(context.toString()).append(" must implement OnFragmentInteractionListener").toString());
			}
		} else {
			// A context implementing neither interface leaves both listeners null, so onDetach
			// notifies nobody.
			if (!(context instanceof OnBiteSizeTitleListener)) {
				return;
			}

			try {
				this.listener = (OnBiteSizeTitleListener)context;
			} catch (ClassCastException e) {
				throw new ClassCastException((new StringBuilder()).append(context.toString()).append(" must implement OnFragmentInteractionListener").toString());
			}
		}

	}

	/**
	 * Builds a script of the form "var obj = {...};" with the keys image, milestoneTitle, content
	 * and description. For example, an empty imagePath gives "image":"" and skips UrlConfig
	 * entirely.
	 */
	final String buildJsObject() {
		StringBuilder script = new StringBuilder();
		String imageUrl;
		if (this.imagePath.isEmpty()) {
			imageUrl = "";
		} else {
			StringBuilder urlBuilder = new StringBuilder();
			Context context = this.getContext();
			if (UrlConfig.instance == null) {
				UrlConfig.init(context, UrlConfig.instance = new UrlConfig());
			}
			// The image URL is the configured image prefix with imagePath appended directly, with
			// no separator added.
			imageUrl = urlBuilder.append(UrlConfig.instance.imageUrlPrefix).append(this.imagePath).toString();
		}
		JSONObject object = new JSONObject();

		try {
			if (imageUrl.isEmpty()) {
				object.put("image", "");
			} else {
				object.put("image", imageUrl);
			}

			object.put("milestoneTitle", this.milestoneTitle);
			// With Android's org.json, putting a null value removes the key, so a null contentBody
			// leaves "content" out of the object.
			object.put("content", this.response.data.contentBody);
			object.put("description", this.description);
			String assignment = (new StringBuilder()).append("var obj = ").append(object.toString()).append(";").toString();
			return script.append(assignment).toString();
		} catch (JSONException e) {
			e.getMessage();
			AppUtils.isLoggingEnabled();
			// On a JSON error the script still declares obj, leaving it undefined.
			return "var obj;";
		}
	}

	/**
	 * Prefixes the script with "javascript:" and appends a decoded suffix; scriptSuffixData[2] is
	 * 1, so all three seeds passed to decodeScriptSuffix are 0.
	 */
	static String javascriptCall(String script) {
		byte seed = (byte)(scriptSuffixData[2] - 1);
		byte length = (byte)seed;
        String suffix = decodeScriptSuffix(seed, (short)length, (byte)length);
		return (new StringBuilder()).append("javascript:").append(script).append(suffix).toString();
	}

	static void loadBiteSizeContent(BiteSizeFragment fragment) {
		try {
			app.CommonUtils.logScreenView(fragment.getActivity(), String.format(fragment.getString(R.string.content_bite_size_screen_view), fragment.milestoneName, fragment.response.data.title));
			// Remote WebView debugging is turned on only for debuggable builds on API 19 or later.
			if (Build.VERSION.SDK_INT >= 19 && (fragment.getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
				WebView.setWebContentsDebuggingEnabled(true);
			}
			// The cache is cleared and JavaScript enabled before any page is loaded, so the new
			// page's scripts run against fresh data.
			fragment.webView.clearCache(true);
			fragment.webView.getSettings().setJavaScriptEnabled(true);
			fragment.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			fragment.webView.getSettings().setLoadWithOverviewMode(true);
			fragment.webView.getSettings().setUseWideViewPort(true);
			fragment.webView.setWebChromeClient(new WebChromeClient());
			fragment.webView.setWebViewClient(new BiteSizeWebViewClient(fragment));
			StringBuilder content = new StringBuilder();
			BufferedReader reader;
			try {
				AssetManager assets = fragment.getActivity().getAssets();
				// ENCODED_STRINGS[6] is 0, so the index seed becomes 0 | 0x58 = 88.
				byte argumentSeed = ENCODED_STRINGS[6];
				String argument = decodeString(argumentSeed, (byte)(argumentSeed | 0x58), ENCODED_STRINGS[90]);
				InputStream stream;
				// Invokes a method on the asset manager whose class and method names are stored encoded
				try {
					byte classSeed = ENCODED_STRINGS[83];
					Class<?> target = Class.forName(decodeString(classSeed, (byte)(classSeed | 0x12), ENCODED_STRINGS[64]));
					byte methodSeed = (byte)(ENCODED_STRINGS[10] - 1);
					byte methodKey = ENCODED_STRINGS[6];
					stream = (InputStream)target.getMethod(decodeString(methodSeed, methodKey, (byte)methodKey), String.class).invoke(assets, new Object[]{argument});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The first five bytes of the raw stream are skipped and never reach the decoder.
				stream.skip(5L);
				// Shifting right by 16 gives 0 for any edge slop below 65536, so the seed is then
				// 172831441.
				int seed = (ViewConfiguration.getEdgeSlop() >> 16) + 172831441;
				long elapsedRealtime = SystemClock.elapsedRealtime();
				// elapsedRealtime is positive after boot, so end is 9 - 1 = 8; indexOf on ""
				// returns -1, so the last argument is 1. Since 8 > 6, the flag passed to the
				// decoder is false.
				InputStream decoded = fragment.wrapStream(stream, null, seed, 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -TextUtils.indexOf("", '0'));
				reader = new BufferedReader(new InputStreamReader(decoded));
			} catch (Exception e) {
				e.getMessage();
				AppUtils.isLoggingEnabled();
				return;
			}

			try {
				try {
					String line;
					// readLine drops line terminators, so the lines are joined with no newline
					// between them.
					while ((line = reader.readLine()) != null) {
						content.append(line);
					}
					reader.close();
					String html = content.toString();
					WebView webView = fragment.webView;
					Context context = fragment.getContext();
					if (UrlConfig.instance == null) {
						UrlConfig.init(context, UrlConfig.instance = new UrlConfig());
					}
					// Loading with the server base URL lets relative links in the page resolve
					// against that server.
					webView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, html, "text/html", "UTF-8", null);
				} catch (Throwable readError) {
					// A failure while closing is attached to the read error as suppressed, so the
					// read error is the one rethrown.
					try {
						reader.close();
					} catch (Throwable closeError) {
						readError.addSuppressed(closeError);
					}
					throw readError;
				}
				// The reader was already closed on success; closing a BufferedReader again does
				// nothing.
				reader.close();
			} catch (Exception e) {
				e.getMessage();
				AppUtils.isLoggingEnabled();
			}
		} catch (Throwable thrown) {
			// rethrow lets any Throwable, checked or not, leave this method without a throws
			// clause.
			throw rethrow(thrown);
		}
	}

	// Wraps the stream in a decoder keyed by KEY mixed with the given seed
	final InputStream wrapStream(InputStream source, byte[] b, int start, int end, int cacheSize) throws IOException {
		long key = KEY;
		// For example, with start s the parts are (high 32 bits of KEY) ^ s and (low 32 bits of
		// KEY) ^ s.
		int[] keyParts = new int[]{(int)(key >>> 32) ^ start, start ^ (int)key};
		DecryptingInputStream stream = new DecryptingInputStream(source, keyParts, b, end, end <= 6, cacheSize);
		return stream;
	}

	// Rebuilds a string from the running differences stored in scriptSuffixData
    private static String decodeScriptSuffix(int valueSeed, short indexSeed, byte lengthSeed) {
        byte[] data = scriptSuffixData;
        // The start index is 3 - 2*indexSeed, the length 16 + 2*lengthSeed and the first value 117
        // + 2*valueSeed; each later value subtracts the next data byte plus 2.
        int index = 3 - indexSeed * 2;
        int length = lengthSeed * 2 + 16;
        int value = valueSeed * 2 + 117;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = index - value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The hibyte-0 String constructor maps each byte to the char with that low byte,
                // so every value lands in the range 0 to 255.
                return new String(result, 0);
            }
            index++;
            value = value - data[index] - 2;
            position = next;
        }
    }

	// Rebuilds a string from the running differences stored in ENCODED_STRINGS
    private static String decodeString(short lengthSeed, byte indexSeed, byte valueSeed) {
        // The start index is 92 - indexSeed, the first value 111 - 7*valueSeed and the length 58 -
        // 2*lengthSeed; each later value subtracts the next data byte plus 1. lengthSeed must stay
        // below 29, or the array is empty or negative in size and the method throws.
        int index = 92 - indexSeed;
        byte[] data = ENCODED_STRINGS;
        int value = 111 - valueSeed * 7;
        int length = 58 - lengthSeed * 2;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            int next = value + -index;
            index++;
            value = next - 1;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = data[index];
            index++;
            value = value + -delta - 1;
            position = next;
        }
    }

	static {
		// KEY is set once when the class loads, before any wrapStream call can read it.
		initKey();
	}

	static void initKey() {
		KEY = 118628031423759113L;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
