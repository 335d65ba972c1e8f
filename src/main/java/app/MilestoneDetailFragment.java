/*
 * Shows one developmental milestone for a child in a WebView and records the parent's "Yes" or
 * "Later" answer. loadMilestoneDetails, loadMilestoneResponses and loadContent run in that order,
 * each started from the previous one's onComplete, and they share state through instance fields
 * such as detailsResponse, milestoneResponses, biteSizeResponse and milestoneKey. loadContent
 * builds the page from a local asset, then injects the milestone, the response table and the
 * bite-size banner as JavaScript once the page finishes loading. Answers from the page reach
 * onYesSelected or onNotYetSelected, which post the answer and then rerun the responses and
 * content steps. responseState decides whether loadContent rebuilds the whole page or only
 * refreshes the table and shows a result dialog.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import o.UrlConfig;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureHealthService;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.AddMilestoneResponseFromInboxResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.AddMilestoneResponseResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetMilestoneDetailsResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetMilestoneResponsesResponse;
import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.HHMilestoneEntry;
import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.BiteSizeContentService;
import sg.gov.jallelin.healthhub.ehealthbook.milestone.Model.WebService.HHGetBiteSizeContentResponse;
import o.HHApplication;
import o.ChildInfo;
import o.DecryptingInputStream;
import o.ErrorMessageBuilder;
import com.google.gson.Gson;
import o.FontProvider;

/**
 * Implements WebAppInterface.Listener so that the object given to the WebView's JavaScript bridge
 * in loadContent can deliver Yes, Later and bite-size selections back to this fragment.
 */
public class MilestoneDetailFragment extends BaseFragment implements WebAppInterface.Listener {

    /**
     * Returned by getLogTag, which the error paths call before logging.
     */
    private static final String TAG = MilestoneDetailFragment.class.getName();
    ProgressBar progressBar;
    /**
     * Each Disposable holds the subscription of one request type, so onDestroyView and onDestroy
     * can cancel whatever is still running.
     */
    Disposable milestoneDisposable;
    Disposable responsesDisposable;
    OnFragmentInteractionListener callback;
    /**
     * Set once in onCreateView from the "FromInbox" argument, and read on every dialog tap and
     * every answer. It chooses between the plain and the inbox endpoints and decides whether a
     * dialog closes the whole screen.
     */
    ChildSource childSource;
    /**
     * Shared by the Yes, Later and inbox requests, so it holds only the most recent answer's
     * subscription.
     */
    io.reactivex.disposables.Disposable inboxDisposable;
    io.reactivex.disposables.Disposable contentDisposable;
    WebView webView;
    /**
     * Starts as NEW. onYesSelected and onNotYetSelected change it right after starting their
     * request, and each "next milestone" jump sets it back to NEW. loadContent rebuilds the page
     * only in the NEW state; otherwise it just redraws the table and shows a dialog.
     */
    ResponseState responseState;
    AlertDialog firstDialog;
    AlertDialog secondDialog;
    Button firstDialogButton;
    Button secondDialogButton;
    /**
     * Id of the milestone that follows the one just answered, copied from the answer response. The
     * value "0" means there is none, and the dialog buttons then close instead of moving on. It
     * stays null until an answer request completes.
     */
    String nextId;

    private View firstDialogView;
    private View secondDialogView;
    /**
     * Reused for both dialogs: onCreateView points it first at firstDialogView, creates
     * firstDialog, then replaces it with a new builder for secondDialog.
     */
    private AlertDialog.Builder dialogBuilder;

    private ImageView firstDialogImage;
    private ImageView secondDialogImage;
    private TextView firstDialogDescription;
    private TextView secondDialogDescription;
    private ImageView firstDialogClose;
    private ImageView secondDialogClose;

    private BiteSizeContentService contentService;

    private ChildInfo childInfo;
    String milestoneId;
    /**
     * Query key for the bite-size content request, formed in loadMilestoneDetails as type, a dash
     * and order (for example "FMA" and order 3 give "FMA-3"). It is null when either part is
     * missing.
     */
    private String milestoneKey;
    private HHSecureHealthService healthService;
    GetMilestoneDetailsResponse detailsResponse;
    GetMilestoneResponsesResponse milestoneResponses;
    HHGetBiteSizeContentResponse biteSizeResponse;
    AddMilestoneResponseResponse milestoneResponse;
    AddMilestoneResponseFromInboxResponse inboxResponse;
    /**
     * Read only from the arguments on the inbox path, and sent only with
     * addMilestoneResponseFromInbox.
     */
    private int groupId;
    private String milestoneType;
    /**
     * Same value as milestoneType, kept for the tracking titles and for showBiteSizeContent.
     */
    String selectedMilestoneType;
    /**
     * The menu fields hold the bite-size item picked last in onBiteSizeItemSelected. When no item
     * matches, they keep the previous selection's values.
     */
    String menuUrl;
    Boolean menuUseContent;
    String menuTitle;
    String menuDescription;
    String menuImageUrl;


    /**
     * Reads the arguments, builds both result dialogs and starts the first request, so the page
     * fills in only after the request chain completes. The arguments must contain "ChildInfo" and
     * "MilestoneInfo" parcelables.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {

        Bundle bundle1 = getArguments();
        childInfo = bundle1.getParcelable("ChildInfo");
        HHMilestoneEntry milestoneInfo = bundle1.getParcelable("MilestoneInfo");
        milestoneId = milestoneInfo.getMilestoneId();
        // A newly created view always starts in NEW, so the first loadContent builds the full
        // page.
        responseState = ResponseState.NEW;

        if (bundle1.getBoolean("FromInbox", false)) {
            childSource = ChildSource.FROM_INBOX;
            // A missing "GroupId" gives 0.
            groupId = bundle1.getInt("GroupId", 0);
        } else {
            childSource = ChildSource.FROM_MILESTONE;
        }


        View view = inflater.inflate(R.layout.fragment_milestone_detail, group, false);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        webView = (WebView) view.findViewById(R.id.milestone_detail_webview);


        // Each dialog gets its own inflated copy of the same layout, so the two can show different
        // images, texts and button labels. They are inflated without a parent because AlertDialog
        // takes ownership of the view through setView.
        firstDialogView = inflater.inflate(R.layout.milestone_dialog_layout, null);
        secondDialogView = inflater.inflate(R.layout.milestone_dialog_layout, null);

        dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setView(firstDialogView);


        firstDialogImage = firstDialogView.findViewById(R.id.info_image);
        firstDialogDescription = firstDialogView.findViewById(R.id.info_description);
        firstDialogClose = firstDialogView.findViewById(R.id.info_cross);
        firstDialogButton = firstDialogView.findViewById(R.id.info_button);

        firstDialogButton.setTypeface(FontProvider.getTypeface());

        firstDialogDescription.setText(getString(R.string.milestone_info_description_yes));

        firstDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                firstDialog.dismiss();
            }
        });

        // Runs only after a Yes answer has completed, because that is when loadContent shows
        // firstDialog. By then nextId is set, so the equals calls here operate on a value.
        firstDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                firstDialog.dismiss();
                switch (childSource) {
                    case FROM_MILESTONE:
                        // For a non-zero nextId, both sources switch the screen to the next
                        // milestone and reload from the details step with state NEW. When there is
                        // no next milestone, only the inbox source closes the whole detail screen.
                        if (!nextId.equals("0")) {
                            milestoneId = nextId;
                            responseState = ResponseState.NEW;
                            loadMilestoneDetails();
                        } else {
                            // The dialog was already dismissed above, so with nothing further to
                            // show the user simply stays on this milestone.
                            firstDialog.dismiss();
                        }
                        break;
                    case FROM_INBOX:
                        if (!nextId.equals("0")) {
                            milestoneId = nextId;
                            responseState = ResponseState.NEW;
                            loadMilestoneDetails();
                        } else {
                            firstDialog.dismiss();
                            callback.closeMilestoneDetail();
                        }
                        break;
                }
            }
        });

        firstDialogImage.setImageDrawable(getResources().getDrawable(R.drawable.milestones_details_yes));

        firstDialog = dialogBuilder.create();


        dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setView(secondDialogView);


        secondDialogImage = secondDialogView.findViewById(R.id.info_image);
        secondDialogDescription = secondDialogView.findViewById(R.id.info_description);
        secondDialogClose = secondDialogView.findViewById(R.id.info_cross);
        secondDialogButton = secondDialogView.findViewById(R.id.info_button);

        secondDialogButton.setTypeface(FontProvider.getTypeface());

        secondDialogDescription.setText(getString(R.string.milestone_info_description_not_yet));

        // On the milestone path a "Later" answer never sets nextId, so that branch only dismisses.
        // On the inbox path addInboxResponse has stored nextId before this dialog is shown.
        secondDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                switch (childSource) {
                    case FROM_MILESTONE:
                        secondDialog.dismiss();
                        break;
                    case FROM_INBOX:
                        if (!nextId.equals("0")) {
                            milestoneId = nextId;
                            responseState = ResponseState.NEW;
                            secondDialog.dismiss();
                            loadMilestoneDetails();
                        } else {
                            secondDialog.dismiss();
                            callback.closeMilestoneDetail();
                        }
                        break;
                }
            }
        });

        // Starting label. The inbox path relabels it to "DONE" or "NEXT MILESTONE" once nextId is
        // known.
        secondDialogButton.setText("OK");

        secondDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                secondDialog.dismiss();
            }
        });

        secondDialogImage.setImageDrawable(getResources().getDrawable(R.drawable.milestones_details_not_yet));

        secondDialog = dialogBuilder.create();


        // The services must exist before loadMilestoneDetails uses healthService.
        initHealthService();
        loadMilestoneDetails();

        return view;
    }

    /**
     * The host activity must implement OnFragmentInteractionListener. Otherwise attaching fails
     * with a ClassCastException that names the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            callback = (OnFragmentInteractionListener) context;
            callback.setCurrentSection("MILESTONE");
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        // Repeated here so the host marks this section again whenever the fragment returns to the
        // foreground, not only on first attach.
        callback.setCurrentSection("MILESTONE");
        super.onResume();
    }

    /**
     * Disposing stops pending results from reaching views and dialogs once the fragment's view
     * is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (milestoneDisposable != null)
            milestoneDisposable.dispose();
        if (responsesDisposable != null)
            responsesDisposable.dispose();
        if (inboxDisposable != null) {
            inboxDisposable.dispose();
        }
        if (contentDisposable != null) {
            contentDisposable.dispose();
        }
    }

    /**
     * Disposing an already disposed RxJava Disposable has no further effect, so repeating the
     * onDestroyView calls here is harmless.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (milestoneDisposable != null)
            milestoneDisposable.dispose();
        if (responsesDisposable != null)
            responsesDisposable.dispose();
        if (inboxDisposable != null) {
            inboxDisposable.dispose();
        }
        if (contentDisposable != null) {
            contentDisposable.dispose();
        }
    }


    /**
     * Builds two clients. healthService comes from the app's API client. contentService is built here
     * with 60-second connect and read timeouts against the configured base URL.
     */
    private void initHealthService() {
        healthService = HHApplication.getApiClient().create(HHSecureHealthService.class);

        OkHttpClient okClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();

        Context context = getContext();
        // UrlConfig.instance is a shared static. The first caller creates and loads it, and later
        // callers reuse it; the same check appears before each use in this class.
        if (UrlConfig.instance == null) {
            UrlConfig.load(context, UrlConfig.instance = new UrlConfig());
        }

        contentService = new Retrofit.Builder()
                .baseUrl(UrlConfig.instance.baseUrl + "/_vti_bin/HealthhubService.svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okClient)
                .build().create(BiteSizeContentService.class);
    }


    /**
     * Produces a JavaScript statement that assigns the milestone's display data to a variable
     * named obj. It must run after loadMilestoneDetails has stored detailsResponse and
     * milestoneType. The image path combines a type-specific file name with an asset folder chosen
     * from screen size; for example, "GM" on a LARGE screen gives the xhdpi GrossMotor.png file.
     */
    final String buildMilestoneScript() {
        GetMilestoneDetailsResponse.MilestoneDetails detail = detailsResponse.detail;

        StringBuilder builder = new StringBuilder();

        // Defaults apply to any type code other than the four listed: the personal-social image
        // and an empty name.
        String milestoneTypeImage = "PersonalSocial.png";
        String milestoneName = "";

        if (milestoneType.equals("FMA")) {
            milestoneTypeImage = "FineMotor.png";
            milestoneName = "fine motor-adaptive";
        } else if (milestoneType.equals("GM")) {
            milestoneTypeImage = "GrossMotor.png";
            milestoneName = "gross motor";
        } else if (milestoneType.equals("LANG")) {
            milestoneTypeImage = "Language.png";
            milestoneName = "language";
        } else if (milestoneType.equals("PS")) {
            milestoneTypeImage = "PersonalSocial.png";
            milestoneName = "personal social";
        }


        String milestoneTypeImagePath = "";


        // Only the size bits of screenLayout are compared, after masking with
        // SCREENLAYOUT_SIZE_MASK. Small maps to mdpi, normal to hdpi, large to xhdpi and xlarge to
        // xxhdpi; an undefined size falls back to hdpi.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            milestoneTypeImagePath = "file:///android_asset/htmls/eHealthBookMilestone/mdpi/" + milestoneTypeImage;
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            milestoneTypeImagePath = "file:///android_asset/htmls/eHealthBookMilestone/hdpi/" + milestoneTypeImage;
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            milestoneTypeImagePath = "file:///android_asset/htmls/eHealthBookMilestone/xhdpi/" + milestoneTypeImage;
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            milestoneTypeImagePath = "file:///android_asset/htmls/eHealthBookMilestone/xxhdpi/" + milestoneTypeImage;
        } else {
            milestoneTypeImagePath = "file:///android_asset/htmls/eHealthBookMilestone/hdpi/" + milestoneTypeImage;
        }

        JSONObject obj = new JSONObject();

        try {

            obj.put("milestoneTypeImage", milestoneTypeImagePath);
            obj.put("milestoneTitle", detail.milestoneName);
            obj.put("milestoneDesc", detail.milestoneDescription);
            // The type and month strings are sentence fragments. With type "LANG" and month 9, the
            // values are "language milestone from" and "month 9.".
            obj.put("milestoneType", milestoneName + " milestone from");
            obj.put("mostAchievedMonth", "month " + detail.monthMostChildAchievedMilestone + ".");
            // A null or empty illustration becomes an empty string, so the page always receives
            // the key.
            if (detail.illustration != null && !detail.illustration.isEmpty()) {
                obj.put("milestoneIllustration", detail.illustration);
            } else {
                obj.put("milestoneIllustration", "");
            }
        } catch (JSONException ex) {
            ex.getMessage();
            AppUtils.logError();
            // On failure the statement declares obj without a value, so the injected script still
            // parses.
            return "var obj;";
        }

        builder.append("var obj = " + obj.toString() + ";");
        return builder.toString();
    }


    /**
     * Turns the child's earlier answers into a JavaScript statement holding a JSON array string of
     * Status and formatted Date pairs. The array is escaped and placed inside single quotes, so
     * the page receives text rather than an object.
     */
    private String buildResponsesScript() {
        try {

            JSONArray jArray = new JSONArray();

            // No responses object or no responses list gives an empty string value, handled by the
            // final return.
            if (milestoneResponses != null) {
                if (milestoneResponses.responses != null) {
                    int i = 0;
                    for (GetMilestoneResponsesResponse.UserMilestoneActivity response : milestoneResponses.responses) {
                        try {
                            // Each date is parsed from the server's "yyyy-MM-dd'T'HH:mm:ss" form
                            // and rewritten as day, abbreviated month and year using the default
                            // locale.
                            SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            Date date = inFormat.parse(response.date);

                            SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy");
                            String goal = outFormat.format(date);

                            JSONObject obj = new JSONObject();
                            obj.put("Status", response.status);
                            obj.put("Date", goal);

                            // i grows only after a successful parse. An entry whose date fails to
                            // parse is therefore skipped without leaving a null hole, which
                            // JSONArray.put(index, ...) would pad in if the loop index were used.
                            jArray.put(i, obj);
                            i++;
                        } catch (ParseException ex) {
                            ex.getMessage();
                            AppUtils.logError();
                        }


                    }

                    return "var response= '" + JsStringEscaper.escape(jArray.toString()) + "';";
                }
            }

        } catch (JSONException ex) {
            ex.getMessage();
            AppUtils.logError();
            return "var response= '";
        }
        return "var response= '';";
    }

    /**
     * Builds the JavaScript statement for the bite-size banner. Each item gets an image path
     * (configured image base URL plus cover path, or empty when useImage is false), a title, a
     * description, its list item id and a Learn More flag. The array reaches the page the same way
     * as the responses table: escaped and single-quoted.
     */
    private String buildBitsizeScript() {

        try {
            JSONArray jArray = new JSONArray();

            if (biteSizeResponse.data != null) {
                for (int i = 0; i < biteSizeResponse.data.size(); i++) {
                    JSONObject obj = new JSONObject();

                    if (biteSizeResponse.data.get(i).useImage) {
                        Context context = getContext();
                        if (UrlConfig.instance == null) {
                            UrlConfig.load(context, UrlConfig.instance = new UrlConfig());
                        }
                        obj.put("imgPath", UrlConfig.instance.imageBaseUrl + biteSizeResponse.data.get(i).coverimageURL);
                    } else {
                        obj.put("imgPath", "");
                    }
                    obj.put("Title", biteSizeResponse.data.get(i).title);
                    // Learn More is offered when the item has a URL or in-app content, which
                    // matches the two ways onBiteSizeItemSelected can open it. An empty string
                    // marks it hidden.
                    if (TextUtils.isEmpty(biteSizeResponse.data.get(i).url) && !biteSizeResponse.data.get(i).useContent) {
                        obj.put("ShowLearnMoreButton", "");
                    } else {
                        obj.put("ShowLearnMoreButton", "true");
                    }
                    obj.put("Description", biteSizeResponse.data.get(i).description);
                    obj.put("ListItemId", biteSizeResponse.data.get(i).listItemID);
                    jArray.put(i, obj);
                }

                return "var bitsizeContent = '" + JsStringEscaper.escape(jArray.toString()) + "';";
            }
        } catch (JSONException ex) {
            ex.getMessage();
            AppUtils.logError();
            return "var bitsizeContent;";
        }
        // Null data or a JSON error declares bitsizeContent without a value.
        return "var bitsizeContent;";
    }

    /**
     * Prefixes "javascript:" so WebView.loadUrl runs the statement, then calls the page's banner
     * function with the variable the statement has just defined.
     */
    static String bitsizeBannerScript(String script) {
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:").append(script).append("generateBitSizeBannerView(bitsizeContent);");
        return builder.toString();
    }

    /**
     * Same pattern as bitsizeBannerScript, but calls generateTable with the variable that
     * buildResponsesScript defines.
     */
    private static String generateTableScript(String script) {
        StringBuilder builder = new StringBuilder();
        builder.append("javascript:").append(script).append("generateTable(response);");
        return builder.toString();
    }


    /**
     * Which step loadContent performs next: a full page build, or a table refresh followed by the
     * Yes or Not-yet dialog.
     */
    public enum ResponseState {
        NEW,
        AFTER_ADDMILESTONE_YES_RESPONSE,
        AFTER_ADDMILESTONE_NOT_YET_RESPONSE
    }

    /**
     * The screen hosting the fragment: it names the current section, closes the detail, opens a
     * bite-size item in the app and signs the user in again when the session expired.
     */
    public interface OnFragmentInteractionListener {
        void setCurrentSection(String section);

        void closeMilestoneDetail();

        void showBiteSizeContent(String listItemId, String milestoneType, String title, String imageUrl, String description);

        void onTokenExpired();
    }

    /**
     * Where the screen was opened from. It picks the answer endpoint and decides what the dialog
     * buttons do when there is no next milestone.
     */
    public enum ChildSource {
        FROM_MILESTONE,
        FROM_INBOX
    }

    /**
     * Called from the static block, so seed is set before wrapStream reads it.
     */
    static void initSeed() {
        seed = 118628031423759113L;
    }

    private static long seed;

    static {
        ENCODED_TABLE_VALUE = 182;
        byte[] keyBytes = new byte[]{3, 10, -118, -75, -3, -10, -31, 46, 1, 8, -13, 11, 8, -74, 73, -11, 10, -63, 20};
        MilestoneDetailFragment.keyBytes = keyBytes;
        KEY_TABLE_VALUE = 89;
        initSeed();
    }

    /**
     * Static bridges give the static loadContent and its anonymous classes access to the private
     * builders and to TAG.
     */
    static String bitsizeScript(MilestoneDetailFragment fragment) {
        return fragment.buildBitsizeScript();
    }

    static String getLogTag() {
        return TAG;
    }

    static String tableScript(String str) {
        return generateTableScript(str);
    }

    static String responsesScript(MilestoneDetailFragment fragment) {
        return fragment.buildResponsesScript();
    }

    /**
     * Casting to the type parameter T lets a checked Throwable be rethrown without a throws clause
     * on the caller. The declared RuntimeException return type lets callers write "throw
     * rethrow(th)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Wraps the asset stream in a DecryptingInputStream keyed by two ints. The first combines
     * seed's high 32 bits with keyMask by XOR, the second its low 32 bits with keyMask. The
     * boolean passed on is true when variant is 6 or less.
     */
    final InputStream wrapStream(InputStream inputStream, byte[] buffer, int keyMask, int variant, int count) throws IOException {
        int[] keys = new int[2];
        long seed = MilestoneDetailFragment.seed;
        keys[0] = (int) (seed >>> 32) ^ keyMask;
        keys[1] = keyMask ^ (int) seed;
        return new DecryptingInputStream(inputStream, keys, buffer, variant, variant <= 6, count);
    }

    // Decodes a string stored in keyBytes
    private static String decodeWithKey(byte lengthSeed, int valueSeed, short indexSeed) {
        int value = 117 - valueSeed * 4;
        int length = 16 - lengthSeed * 2;
        byte[] table = MilestoneDetailFragment.keyBytes;
        int index = 3 - indexSeed * 4;
        byte[] bytes = new byte[length];
        if (table == null) {
            value = index + value - 2;
        }
        int pos = 0;
        while (true) {
            index++;
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            value = value + table[index] - 2;
            pos = next;
        }
    }

    // Decodes a string stored in encodedBytes
    private static String decodeEncoded(int indexSeed, int valueSeed, int lengthSeed) {
        byte[] table = MilestoneDetailFragment.encodedBytes;
        int length = lengthSeed * 4 + 4;
        int index = 82 - indexSeed;
        int value = valueSeed * 7 + 97;
        byte[] bytes = new byte[length];
        int last = length - 1;
        if (table == null) {
            value = value + index - 1;
        }
        int pos = 0;
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                return new String(bytes, 0);
            }
            pos++;
            value = value + table[index] - 1;
        }
    }

    /**
     * Static, taking the fragment explicitly, so every callback below works through result. In NEW
     * it fetches bite-size content for milestoneKey and then builds the page. In the two answer
     * states the page already exists, so only the table is redrawn and the matching dialog is
     * shown.
     */
    static void loadContent(final MilestoneDetailFragment result) {
        switch (result.responseState) {
            case NEW:
                String script = result.milestoneKey;
                result.contentService.GetBiteSizeContent(script).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HHGetBiteSizeContentResponse>() {
                    @Override
                    public final void onNext(HHGetBiteSizeContentResponse response) {
                        result.biteSizeResponse = response;
                    }

                    @Override
                    public final void onSubscribe(Disposable disposable) {
                        result.contentDisposable = disposable;
                        result.progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public final void onError(Throwable th) {
                        result.progressBar.setVisibility(View.GONE);
                        // With no network the user gets a plain message. Any other failure goes to
                        // MilestoneErrorCallback.
                        if (!AppUtils.isNetworkAvailable(result.getContext())) {
                            FragmentActivity activity = result.getActivity();
                            result.getContext();
                            AppUtils.showAlert(activity, "", "No internet connection.", true);
                        } else {
                            o.ErrorCallback consumer = new MilestoneErrorCallback(result);
                            consumer.onError(th);
                        }
                    }

                    @Override
                    public final void onComplete() {
                        result.progressBar.setVisibility(View.GONE);
                        // Depends on onNext having stored a response before completion.
                        String status = result.biteSizeResponse.status;
                        Gson serializer = new Gson();

                        try {
                            // The response is converted back to JSON through Gson only so that the
                            // error branch can pass it to AppUtils.getErrorMessage.
                            JSONObject response = new JSONObject(serializer.toJson(result.biteSizeResponse));
                            if (status.equals("S")) {
                                try {
                                    // 4 is View.INVISIBLE. The WebView stays hidden until
                                    // onPageFinished has injected the data, so a page without data
                                    // is never shown.
                                    result.webView.setVisibility(4);
                                    WebAppInterface webAppInterface = new WebAppInterface(result);
                                    // Scripts in the page reach this fragment through the object
                                    // exposed under the name "Android".
                                    result.webView.addJavascriptInterface(webAppInterface, "Android");
                                    result.webView.clearCache(true);

                                    result.webView.getSettings().setJavaScriptEnabled(true);
                                    result.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    result.webView.getSettings().setLoadWithOverviewMode(true);
                                    result.webView.getSettings().setUseWideViewPort(true);

                                    result.webView.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public void onPageStarted(WebView webView, String url, Bitmap facIcon) {
                                            result.progressBar.setVisibility(View.VISIBLE);
                                            super.onPageStarted(webView, url, facIcon);
                                        }

                                        // Runs after loadDataWithBaseURL below has loaded the
                                        // page. It injects three scripts in order: the milestone
                                        // object, the responses table, then the banner. Each
                                        // loadUrl with a "javascript:" URL runs in the loaded
                                        // page's context.
                                        @Override
                                        public void onPageFinished(WebView webView, String url) {

                                            result.progressBar.setVisibility(View.GONE);
                                            // A null context means the fragment is detached.
                                            // Injection is then skipped and the WebView stays
                                            // hidden.
                                            if (result.getContext() != null) {

                                                String script = result.buildMilestoneScript();
                                                byte offset = (byte) (keyBytes[8] - 1);
                                                StringBuilder builder1 = new StringBuilder();
                                                builder1.append("javascript:").append(script).append(MilestoneDetailFragment.decodeWithKey(offset, offset, offset));
                                                String str1 = builder1.toString();
                                                result.webView.loadUrl(str1);
                                                String script2 = responsesScript(result);
                                                String table = tableScript(script2);
                                                result.webView.loadUrl(table);
                                                if (result.biteSizeResponse.status.equals("S")) {
                                                    String script3 = bitsizeScript(result);
                                                    String banner = bitsizeBannerScript(script3);
                                                    result.webView.loadUrl(banner);
                                                }

                                                result.webView.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        @Override
                                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                            // Every certificate error is passed to
                                            // AppUtils.handleSslError, which receives the handler
                                            // that continues or cancels the load.
                                            AppUtils.handleSslError(result.getContext(), view, handler);
                                        }
                                    });

                                    result.webView.setWebChromeClient(new WebChromeClient());

                                    // The page HTML is read line by line from an asset into this
                                    // builder. readLine drops line breaks, so the lines are joined
                                    // without them.
                                    StringBuilder builder = new StringBuilder();
                                    BufferedReader reader;

                                    try {
                                        AssetManager assets = result.getActivity().getAssets();
                                        String path = decodeEncoded((byte) (encodedBytes[49] + 1), (byte) encodedBytes[26], (byte) -encodedBytes[47]);
                                        InputStream is;
                                        // The page is opened reflectively from an encoded asset name
                                        try {
                                            Object[] args = {path};
                                            is = (InputStream) Class.forName(decodeEncoded((byte) 78, (byte) encodedBytes[0], (byte) encodedBytes[15]))
                                                    .getMethod(decodeEncoded((byte) encodedBytes[0], (byte) encodedBytes[57], (byte) encodedBytes[0]), String.class)
                                                    .invoke(assets, args);
                                        } catch (Throwable e) {
                                            // Reflective invocation wraps the target's exception.
                                            // Rethrowing the cause lets the catch below see the
                                            // real failure, such as a missing asset.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The first five bytes of the asset are discarded before
                                        // the rest is wrapped for reading.
                                        is.skip(5);
                                        is = result.wrapStream(is, null, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 172831441, 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 1);

                                        reader = new BufferedReader(new InputStreamReader(is));
                                    } catch (Exception ex) {
                                        ex.getMessage();
                                        AppUtils.logError();
                                        // Without a reader the page cannot be built, so the method
                                        // returns and leaves the WebView hidden.
                                        return;
                                    }

                                    try {
                                        try {
                                            String line;
                                            while ((line = reader.readLine()) != null) {
                                                builder.append(line);
                                            }
                                            reader.close();

                                            String contentesutf = builder.toString();
                                            Context context = result.getContext();
                                            if (UrlConfig.instance == null) {
                                                UrlConfig.load(context, UrlConfig.instance = new UrlConfig());
                                            }
                                            // The configured server base URL serves as the page
                                            // origin, so relative references in the HTML resolve
                                            // against that server.
                                            result.webView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, contentesutf, "text/html", "UTF-8", null);
                                        } catch (Throwable e) {
                                            // Closes the reader on failure as well. A close error
                                            // is attached to the original exception as suppressed
                                            // instead of replacing it.
                                            try {
                                                reader.close();
                                            } catch (Throwable closeError) {
                                                e.addSuppressed(closeError);
                                            }
                                            throw e;
                                        }
                                        // A second close of an already closed BufferedReader has
                                        // no effect.
                                        reader.close();
                                    } catch (Exception ex) {
                                        ex.getMessage();
                                        AppUtils.logError();
                                    }
                                } catch (Throwable th) {
                                    // Any Throwable from the setup is rethrown unchecked. An
                                    // Exception then reaches the outer catch and is logged; an
                                    // Error propagates.
                                    throw rethrow(th);
                                }
                            } else {
                                result.getContext();
                                String error = AppUtils.getErrorMessage(response);

                                AppUtils.showAlert(result.getActivity(), "", error, true);
                            }


                        } catch (Exception ex) {
                            getLogTag();
                            ex.getMessage();
                            AppUtils.logError();
                        }
                    }
                });
                break;
            // Reached after an answer completes and the responses are reloaded, so the table shows
            // the new answer before the dialog appears.
            case AFTER_ADDMILESTONE_YES_RESPONSE:
                script = tableScript(responsesScript(result));
                result.webView.loadUrl(script);

                result.firstDialog.show();
                break;
            case AFTER_ADDMILESTONE_NOT_YET_RESPONSE:
                script = tableScript(responsesScript(result));
                result.webView.loadUrl(script);

                result.secondDialog.show();
                break;
        }
    }

    /**
     * First step of the chain. The id is parsed before the request starts, so a non-numeric
     * milestoneId throws at the call site. On success status "S" it records the type and key,
     * tracks the view, and continues with loadMilestoneResponses. Each "next milestone" tap
     * reenters here with the new id.
     */
    final void loadMilestoneDetails() {
        healthService.getMilestoneDetails(Integer.parseInt(milestoneId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetMilestoneDetailsResponse>() {
            @Override
            public final void onNext(GetMilestoneDetailsResponse response) {
                try {
                    // Only stored here. Every decision waits for onComplete, where the whole
                    // response is known.
                    detailsResponse = response;

                } catch (Exception e) {
                    getLogTag();
                    e.getMessage();
                    AppUtils.logError();
                }
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                milestoneDisposable = disposable;
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onError(Throwable th) {
                o.SingleUnsubscribeOn action = new MilestoneExpiredAction(MilestoneDetailFragment.this);
                o.ErrorCallback consumer = new MilestoneErrorCallback(MilestoneDetailFragment.this);
                // Errors for which this check returns true run MilestoneExpiredAction; any other
                // error goes to MilestoneErrorCallback. The same split is used by every request
                // below.
                if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
                    action.run();
                    return;
                }
                consumer.onError(th);
            }

            @Override
            public final void onComplete() {
                progressBar.setVisibility(View.GONE);

                if (detailsResponse != null) {
                    String script = detailsResponse.getStatus();
                    String script1 = detailsResponse.getMessage();
                    String script2 = detailsResponse.getCode();

                    // The expired-token code is checked before the status, so it always leads to
                    // the host's onTokenExpired and never to an error alert.
                    if (script2.equals("RED_ZONE_TOKEN_EXPIRED")) {
                        callback.onTokenExpired();
                    } else {
                        if (script.equals("S")) {
                            milestoneType = detailsResponse.detail.milestoneType;
                            String orderString = null;

                            if (detailsResponse.detail.order != null) {
                                orderString = detailsResponse.detail.order.toString();
                            }

                            // Either part empty or the order missing leaves milestoneKey null, and
                            // the content request is then sent with a null key.
                            if (milestoneType.isEmpty() || orderString == null || orderString.isEmpty()) {
                                milestoneKey = null;
                            } else {
                                milestoneKey = milestoneType + "-" + orderString;
                            }

                            selectedMilestoneType = detailsResponse.detail.milestoneType;

                            String title = String.format(getString(R.string.menu_milestone_title), selectedMilestoneType);

                            AppUtils.track(getActivity(), title);
                            loadMilestoneResponses();

                        } else {
                            String message;
                            getContext();
                            // For any status other than "S", the status, message and code are
                            // turned into one alert text.
                            message = ErrorMessageBuilder.build(script, script1, script2);

                            AppUtils.showAlert(getActivity(), "", message, true);
                        }
                    }
                }
            }
        });
    }


    /**
     * Loads this child's earlier answers for the current milestone. On status "S" it hands over to
     * loadContent, which reads responseState to decide between a full build and a refresh. It runs
     * both after the details step and after every answer.
     */
    final void loadMilestoneResponses() {
        healthService.getMilestoneResponses(Integer.parseInt(childInfo.childId), Integer.parseInt(milestoneId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetMilestoneResponsesResponse>() {
            @Override
            public final void onNext(GetMilestoneResponsesResponse response) {
                try {
                    milestoneResponses = response;

                } catch (Exception e) {
                    getLogTag();
                    e.getMessage();
                    AppUtils.logError();
                }
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                responsesDisposable = disposable;
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onError(Throwable th) {
                o.SingleUnsubscribeOn action = new MilestoneExpiredAction(MilestoneDetailFragment.this);
                o.ErrorCallback consumer = new MilestoneErrorCallback(MilestoneDetailFragment.this);
                if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
                    action.run();
                    return;
                }
                consumer.onError(th);
            }

            @Override
            public final void onComplete() {

                progressBar.setVisibility(View.GONE);

                if (milestoneResponses != null) {
                    String status = milestoneResponses.getStatus();
                    String message = milestoneResponses.getMessage();
                    String code = milestoneResponses.getCode();

                    if (code.equals("RED_ZONE_TOKEN_EXPIRED")) {
                        callback.onTokenExpired();
                    } else {
                        if (status.equals("S")) {
                            loadContent(MilestoneDetailFragment.this);
                        } else {
                            String message2;
                            getContext();
                            message2 = ErrorMessageBuilder.build(status, message, code);

                            AppUtils.showAlert(getActivity(), "", message2, true);
                        }
                    }
                }
            }
        });
    }


    /**
     * Posts a "Later" answer through the endpoint matching childSource. runOnUiThread moves the
     * work to the main thread, where the view and dialog updates must happen.
     */
    @Override
    public final void onNotYetSelected() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                switch (childSource) {
                    case FROM_MILESTONE:
                        healthService.addMilestoneResponse(Integer.parseInt(childInfo.childId), Integer.parseInt(milestoneId), "Later").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddMilestoneResponseResponse>() {
                            @Override
                            public final void onNext(AddMilestoneResponseResponse response) {
                                try {
                                    milestoneResponse = response;

                                } catch (Exception e) {
                                    getLogTag();
                                    e.getMessage();
                                    AppUtils.logError();
                                }
                            }

                            @Override
                            public final void onSubscribe(Disposable disposable) {
                                inboxDisposable = disposable;
                                progressBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public final void onError(Throwable th) {
                                o.SingleUnsubscribeOn action = new MilestoneExpiredAction(MilestoneDetailFragment.this);
                                o.ErrorCallback consumer = new MilestoneErrorCallback(MilestoneDetailFragment.this);
                                if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
                                    action.run();
                                    return;
                                }
                                consumer.onError(th);
                            }

                            @Override
                            public final void onComplete() {
                                progressBar.setVisibility(View.GONE);
                                if (milestoneResponse != null) {
                                    String script = milestoneResponse.getStatus();
                                    String script1 = milestoneResponse.getMessage();
                                    String script2 = milestoneResponse.getCode();
                                    // Same token-then-status order as loadMilestoneDetails.
                                    if (script2.equals("RED_ZONE_TOKEN_EXPIRED")) {
                                        callback.onTokenExpired();
                                    } else {
                                        if (script.equals("S")) {

                                            // By now responseState is already
                                            // AFTER_ADDMILESTONE_NOT_YET_RESPONSE, set below in
                                            // the same run before this callback, so nextId is left
                                            // untouched on this path.
                                            switch (responseState) {
                                                case AFTER_ADDMILESTONE_YES_RESPONSE:
                                                    nextId = milestoneResponse.nextMilestoneId;

                                                    if (nextId.equals("0")) {
                                                        firstDialogButton.setText("OK");
                                                    } else {
                                                        firstDialogButton.setText("NEXT MILESTONE");
                                                    }

                                                    break;
                                                case AFTER_ADDMILESTONE_NOT_YET_RESPONSE:

                                                    break;
                                            }

                                            // Refreshing the responses ends in loadContent, which
                                            // redraws the table and shows secondDialog.
                                            loadMilestoneResponses();
                                        } else {
                                            String message;
                                            getContext();
                                            message = ErrorMessageBuilder.build(script, script1, script2);

                                            AppUtils.showAlert(getActivity(), "", message, true);
                                        }
                                    }
                                }
                            }
                        });
                        break;
                    case FROM_INBOX:
                        addInboxResponse(MilestoneDetailFragment.this, "Later");
                        break;
                }

                // Set after the request is started but before its callbacks can run: they are
                // delivered on the main thread, which this Runnable still occupies. onComplete
                // therefore already sees the new state.
                responseState = ResponseState.AFTER_ADDMILESTONE_NOT_YET_RESPONSE;
                String title = String.format(getString(R.string.addmilestoneresponse), selectedMilestoneType, "Later");
                AppUtils.track(getActivity(), title);

            }
        });
    }

    /**
     * Same flow as onNotYetSelected with the answer "Yes". The completion stores nextId and labels
     * firstDialog's button "OK" or "NEXT MILESTONE" before the reload shows that dialog.
     */
    @Override
    public final void onYesSelected() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {

                switch (childSource) {
                    case FROM_MILESTONE:
                        healthService.addMilestoneResponse(Integer.parseInt(childInfo.childId), Integer.parseInt(milestoneId), "Yes").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddMilestoneResponseResponse>() {
                            @Override
                            public final void onNext(AddMilestoneResponseResponse response) {
                                try {
                                    milestoneResponse = response;
                                } catch (Exception e) {
                                    getLogTag();
                                    e.getMessage();
                                    AppUtils.logError();
                                }
                            }

                            @Override
                            public final void onSubscribe(Disposable disposable) {
                                inboxDisposable = disposable;
                                progressBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public final void onError(Throwable th) {
                                o.SingleUnsubscribeOn action = new MilestoneExpiredAction(MilestoneDetailFragment.this);
                                o.ErrorCallback consumer = new MilestoneErrorCallback(MilestoneDetailFragment.this);
                                if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
                                    action.run();
                                    return;
                                }
                                consumer.onError(th);
                            }

                            @Override
                            public final void onComplete() {
                                progressBar.setVisibility(View.GONE);
                                if (milestoneResponse != null) {
                                    String script = milestoneResponse.getStatus();
                                    String script1 = milestoneResponse.getMessage();
                                    String script2 = milestoneResponse.getCode();
                                    if (script2.equals("RED_ZONE_TOKEN_EXPIRED")) {
                                        callback.onTokenExpired();
                                    } else {
                                        if (script.equals("S")) {
                                            // responseState was set to
                                            // AFTER_ADDMILESTONE_YES_RESPONSE at the end of run,
                                            // before this callback, so this case is the one taken.
                                            switch (responseState) {
                                                case AFTER_ADDMILESTONE_YES_RESPONSE:
                                                    nextId = milestoneResponse.nextMilestoneId;

                                                    if (nextId.equals("0")) {
                                                        firstDialogButton.setText("OK");
                                                    } else {
                                                        firstDialogButton.setText("NEXT MILESTONE");
                                                    }

                                                    break;
                                            }

                                            loadMilestoneResponses();
                                        } else {
                                            String message;
                                            getContext();
                                            message = ErrorMessageBuilder.build(script, script1, script2);

                                            AppUtils.showAlert(getActivity(), "", message, true);
                                        }
                                    }
                                }
                            }
                        });
                        break;
                    case FROM_INBOX:
                        addInboxResponse(MilestoneDetailFragment.this, "Yes");
                        break;
                }

                responseState = ResponseState.AFTER_ADDMILESTONE_YES_RESPONSE;
                String title = String.format(getString(R.string.addmilestoneresponse), selectedMilestoneType, "Yes");
                AppUtils.track(getActivity(), title);
            }
        });
    }

    /**
     * Inbox version of the answer request, which also sends groupId. On success it stores nextId
     * for whichever answer state is current. It labels the matching dialog's button "DONE" when
     * nextId is "0" and "NEXT MILESTONE" otherwise, then reloads the responses.
     */
    static void addInboxResponse(final MilestoneDetailFragment result, String responseStatus) {
        result.healthService.addMilestoneResponseFromInbox(Integer.parseInt(result.childInfo.childId), Integer.parseInt(result.milestoneId), responseStatus, result.groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddMilestoneResponseFromInboxResponse>() {
            @Override
            public final void onNext(AddMilestoneResponseFromInboxResponse response) {
                try {
                    result.inboxResponse = response;

                } catch (Exception e) {
                    getLogTag();
                    e.getMessage();
                    AppUtils.logError();
                }
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                // Shares inboxDisposable with the other answer requests, so the teardown methods
                // can cancel it.
                result.inboxDisposable = disposable;
                result.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onError(Throwable th) {
                o.SingleUnsubscribeOn action = new MilestoneExpiredAction(result);
                o.ErrorCallback consumer = new MilestoneErrorCallback(result);
                if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
                    action.run();
                    return;
                }
                consumer.onError(th);
            }

            @Override
            public final void onComplete() {
                result.progressBar.setVisibility(View.GONE);
                if (result.inboxResponse != null) {
                    String script = result.inboxResponse.getStatus();
                    String script1 = result.inboxResponse.getMessage();
                    String script2 = result.inboxResponse.getCode();
                    if (script2.equals("RED_ZONE_TOKEN_EXPIRED")) {
                        result.callback.onTokenExpired();
                    } else {
                        if (script.equals("S")) {

                            switch (result.responseState) {
                                case AFTER_ADDMILESTONE_NOT_YET_RESPONSE:
                                    result.nextId = result.inboxResponse.nextMilestoneId;

                                    if (result.nextId.equals("0")) {
                                        result.secondDialogButton.setText("DONE");
                                    } else {
                                        result.secondDialogButton.setText("NEXT MILESTONE");
                                    }

                                    break;
                                case AFTER_ADDMILESTONE_YES_RESPONSE:
                                    result.nextId = result.inboxResponse.nextMilestoneId;

                                    if (result.nextId.equals("0")) {
                                        result.firstDialogButton.setText("DONE");
                                    } else {
                                        result.firstDialogButton.setText("NEXT MILESTONE");
                                    }

                                    break;
                            }

                            result.loadMilestoneResponses();
                        } else {
                            String message2;
                            result.getContext();
                            message2 = ErrorMessageBuilder.build(script, script1, script2);

                            AppUtils.showAlert(result.getActivity(), "", message2, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up the chosen item by listItemId and copies its fields into the menu fields. The loop
     * does not stop at a match, so a repeated id uses the last matching item. Content items open
     * inside the app through the host; otherwise a non-empty URL is opened.
     */
    @Override
    public final void onBiteSizeItemSelected(final String listItemId) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public final void run() {

                if (biteSizeResponse.data != null) {
                    for (int i = 0; i < biteSizeResponse.data.size(); i++) {
                        if (biteSizeResponse.data.get(i).listItemID.equals(listItemId)) {
                            menuUrl = biteSizeResponse.data.get(i).url;
                            menuUseContent = biteSizeResponse.data.get(i).useContent;
                            menuTitle = biteSizeResponse.data.get(i).title;
                            menuDescription = biteSizeResponse.data.get(i).description;

                            if (biteSizeResponse.data.get(i).useImage) {
                                menuImageUrl = biteSizeResponse.data.get(i).coverimageURL;
                            } else {
                                // An empty image URL is what the host receives when the item has
                                // no cover image.
                                menuImageUrl = "";
                            }
                        }
                    }
                }

                // In-app content takes priority: the URL is not opened when useContent is set,
                // even if one exists.
                if (menuUseContent) {
                    callback.showBiteSizeContent(listItemId, selectedMilestoneType, menuTitle, menuImageUrl, menuDescription);
                    return;
                }
                if (!TextUtils.isEmpty(menuUrl)) {
                    try {
                        AppUtils.openUrl(getActivity(), menuUrl);
                    } catch (Exception e) {
                        getLogTag();
                        e.getMessage();
                        AppUtils.logError();
                    }
                }
            }
        });
    }


    /**
     * Filled by the static block rather than an initializer. decodeWithKey and the onPageFinished
     * handler read it.
     */
    static byte[] keyBytes;
    public static final int ENCODED_TABLE_VALUE;
    public static final int KEY_TABLE_VALUE;
    /**
     * Read by decodeEncoded and by the asset-loading code in loadContent, which take several of
     * their arguments from fixed positions in this array.
     */
    public static final byte[] encodedBytes = {0, -128, 108, -106, -33, 14, -9, 15, -2, -5, -4, -53, 54, 13, 0, 7, -14, 10, 7, -69, 69, -12, 15, -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, 13, -6, 0, 8, -67, 55, -28, 30, -3, 12, 9, -11, -37, 46, 1, -3, -29, 29, 4, -6, 15, 2, -4, 0, -8, -53, 63, -3, 4, -6, 15, 2, -4, 0, -8, -32, 34, 16, -18, 9, 4, 8, -68, 59, 13, -6, 0, 2, -10, 10};
}
