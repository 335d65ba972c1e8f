package app;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import io.reactivex.disposables.CompositeDisposable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.jar.Attributes;
import sg.gov.jallelin.healthhub.utils.exceptions.ApkTamperingException;
import sg.gov.jallelin.healthhub.utils.exceptions.LowRiskTokenException;

public class AppUtils {

    public static String APP_TAG;
    public static int VERSION_CODE;

    private static int attemptCount;
    private static SampleSubscriber sampleSubscriber;
    private static CachedSetting cachedSetting;

    /**
     * Returns true when any of the four checks did not report exactly 1, so true means
     * verification failed. The checksum and package results count on every return path.
     */
    public static boolean checkIntegrity(Activity activity) {
        int resultChecksum = ChecksumCheck.verify(activity);
        int resultPackage = PackageCheck.verify(activity);
        int resultSignature = 0;
        int resultDex = 0;
        SignatureReader readSigner = new SignatureReader(activity);
        resultDex = readSigner.checkEntry("classes.dex");
        CheckResult checkResult;
        Map<String, Attributes> dexAttributes = readSigner.getEntries();
        if (dexAttributes != null && dexAttributes.size() != 0) {
            Map<String, Attributes> manifestAttributes = readSigner.getSignedEntries();
            if (manifestAttributes != null && manifestAttributes.size() != 0) {
                // Every attribute of every entry from getEntries must appear, with an equal value,
                // under the same name in getSignedEntries. Entries with no signed counterpart are
                // skipped rather than failed.
                for (Map.Entry<String, Attributes> entry : dexAttributes.entrySet()) {
                    String entryName = entry.getKey();
                    Attributes entryAttributes = entry.getValue();
                    Attributes fileAttributes = manifestAttributes.get(entryName);
                    if (fileAttributes != null) {
                        for (Map.Entry<Object, Object> attribute : entryAttributes.entrySet()) {
                            Object key = attribute.getKey();
                            Object value = attribute.getValue();
                            // Keys of a java.util.jar.Attributes map are Attributes.Name, so this
                            // cast holds. getValue gives null when the signed entry lacks that
                            // attribute.
                            Object fileAttribute = fileAttributes.getValue((Attributes.Name) key);
                            // The first missing attribute ends the whole scan with CheckResult(1,
                            // 5), before later entries are looked at.
                            if (fileAttribute == null) {
                                checkResult = new CheckResult(1, 5);
                                resultSignature = checkResult.getStatus();
                                return !(resultDex == 1 &&
                                        resultSignature == 1 &&
                                        resultPackage == 1 &&
                                        resultChecksum == 1);
                            }
                            // A differing value also ends the scan at once, with CheckResult(1,
                            // 2).
                            if (!fileAttribute.equals(value)) {
                                checkResult = new CheckResult(1, 2);
                                resultSignature = checkResult.getStatus();
                                return !(resultDex == 1 &&
                                        resultSignature == 1 &&
                                        resultPackage == 1 &&
                                        resultChecksum == 1);
                            }
                        }
                    }
                }
                checkResult = new CheckResult(1, 1);
            } else {
                // Entries exist but there is nothing signed to compare them with.
                checkResult = new CheckResult(1, 7);
            }
        } else {
            // A null or empty entry map is its own case, not a pass.
            checkResult = new CheckResult(1, 4);
        }
        resultSignature = checkResult.getStatus();
        return !(resultDex == 1 &&
                resultSignature == 1 &&
                resultPackage == 1 &&
                resultChecksum == 1);
    }


    public static void showTamperedDialog(Activity activity) {
        String device = Build.MANUFACTURER + "-" + Build.MODEL;
        // Index 5 requires encodedBytes to be set and at least six bytes long. The same byte is
        // the offset and the length, and with 0x37 OR-ed in it is the seed, for the text placed
        // between the API level and the version.
        byte seed = encodedBytes[5];
        String errorMessage = "DEVICE_TYPE:" + device +
                "," +
                "API:" +
                Build.VERSION.SDK_INT +
                decodeField(seed, seed, (byte) (seed | 0x37)) +
                "4.0.0-production(101)" +
                "Root_Cause:Apk is tampered";
        // The report is sent before the dialog, so it still goes out even though the button ends
        // the process.
        ErrorReporter.getInstance().report(new ApkTamperingException(errorMessage));

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. Any message it receives exits the app.
        Handler mHandler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                System.exit(0);
            }
        };

        showAlertDialog(activity, "", "Not permitted to access the HealthHub network. Please contact HealthHub Support Team.", mHandler, "", "Ok");
    }

    public static boolean isNotVerified() {
        // Any result other than exactly 1 counts as not verified.
        return 1 != VerificationCheck.getResult();
    }

    public static void showHookedDialog(Activity activity) {
        String device = Build.MANUFACTURER + "-" + Build.MODEL;
        byte seed = encodedBytes[5];
        String errorMessage = "DEVICE_TYPE:" + device +
                "," +
                "API:" +
                Build.VERSION.SDK_INT +
                decodeField(seed, seed, (byte) (seed | 0x37)) +
                "4.0.0-production(101)" +
                "Root_Cause:Apk is hooked";
        ErrorReporter.getInstance().report(new ApkTamperingException(errorMessage));
        Handler mHandler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                System.exit(0);
            }
        };

        showAlertDialog(activity, "", "Not permitted to access the HealthHub network. Please contact HealthHub Support Team.", mHandler, "", "Ok");
    }

    public static void checkForUpdates(final Activity activity) {
        // A one-element array gives the callback a flag it can set, which a captured local boolean
        // could not offer.
        final boolean[] isCancelled_checkverion = new boolean[]{false};
        UpdateChecker.checkVersion(activity, new VersionCheckCallback(isCancelled_checkverion, activity));
    }

    public static void performSync(final Context context,
                                   final String syncSource,
                                   int use_proxy,
                                   boolean silent) {
        CompositeDisposable tokenDisposable = new CompositeDisposable();
        tokenDisposable.add(ApiClient.getInstance()
                .create(TokenApi.class)
                .requestToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber -> {
                    // A good token goes to SyncTokenHandler. An error response expires the
                    // session. A failed token is reported.
                    ResponseDispatcher.instance.dispatch(subscriber, new SyncTokenHandler(subscriber, context, syncSource, use_proxy, silent), requestToken -> {
                        // context must be an Activity here and for the launch below, or the cast
                        // throws.
                        showMessageDialog((Activity) context, "", ErrorMessages.format(requestToken.errorCode, requestToken.errorMessage), false, null);
                        setSessionExpired(context, true);

                        Intent intent = new Intent(context, SessionActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // Background syncs only mark the session expired. Every other source also
                        // brings SessionActivity forward with request code 1002.
                        if (syncSource.equals("REQUEST_SYNC_ACTION") || syncSource.equals("REQUEST_SYNC_DATA")) {
                            // do nothing
                        } else {
                            (((Activity) context)).startActivityForResult(intent, 1002);
                        }
                    }, failedToken -> {
                        showSyncFailure(subscriber, syncSource, context, failedToken);
                    });
                }, error -> {
                    SessionAction onUnsubscribe = () -> {
                        handleSyncRequest(context, syncSource);
                    };

                    ErrorAction onFailure = new SyncErrorAction(
                            error, syncSource, context);

                    // Session-expiry errors go to the source-specific prompt in handleSyncRequest.
                    // Everything else goes to SyncErrorAction.
                    if (ApiErrors.sessionChecker.isSessionExpired(error)) {
                        onUnsubscribe.run();
                    } else {
                        onFailure.handle(error);
                    }
                })
        );
    }

    // Stores the received registration id and continues the request that asked for it
    static void onTokenReceived(TokenResponse response, Context context, String syncSource, int use_proxy,
            boolean silent) {
        // The registration id is stored in memory and in preferences before the request resumes,
        // so the resumed call and hasRegId already see it.
        ApiClient.session.regId = response.regId;
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = new PreferenceStore();
        }
        PreferenceStore.instance.put(context, "RegId", response.regId);
        // Each source expects a matching context type: the named Activity, or a HomeActivity
        // holding the fragment. Otherwise the cast throws.
        if (syncSource.equals("REQUEST_PML_LANDING_CHECK_PML_UPDATE")) {
            ((PmlLandingActivity) context).checkPmlUpdate();
            return;
        }
        if (syncSource.equals("REQUEST_PML_ACTIVITY_CHECK_PML_UPDATE")) {
            ((PmlActivity) context).checkPmlUpdate();
            return;
        }
        // findFragmentById returns null when that container holds no fragment, and this call would
        // then throw.
        if (syncSource.equals("REQUEST_DAILY_SCHEDULE_CHECK_PML_UPDATE")) {
            ((DailyScheduleFragment) ((HomeActivity) context).getSupportFragments()
                    .findFragmentById(sg.gov.jallelin.healthhub.R.id.framelayout_pml_navigator)).checkPmlUpdate();
            return;
        }
        if (syncSource.equals("REQUEST_DUE_MEDICATION_CHECK_PML_UPDATE")) {
            ((DueMedicationActivity) context).checkPmlUpdate();
            return;
        }
        if (syncSource.equals("REQUEST_PML_LATEST_CHECK_PML_UPDATE")) {
            ((PmlLatestFragment) ((HomeActivity) context).getSupportFragments()
                    .findFragmentById(sg.gov.jallelin.healthhub.R.id.pml_landing_fragment)).checkPmlUpdate();
            return;
        }
        if (syncSource.equals("REQUEST_PML_MEDICATION_REPORT_CHECK_PML_UPDATE")) {
            ((MedicationReportActivity) context).checkPmlUpdate();
            return;
        }
        // Only REQUEST_SYNC_ACTION syncs actions, always passing false. REQUEST_SYNC_DATA and any
        // unknown source fall through to syncData with the caller's silent flag.
        if (syncSource.equals("REQUEST_SYNC_ACTION")) {
            new SyncManager(context).syncActions(context, use_proxy, false);
            return;
        }
        new SyncManager(context).syncData(context, use_proxy, silent);
    }

    // Show Sync Failure
    static void showSyncFailure(TokenResponse subscriber, String syncSource, Context context, TokenResponse requestToken) {
        String device = Build.MANUFACTURER + "-" + Build.MODEL;
        byte seed = encodedBytes[5];
        StringBuilder errorMessageBuilder = new StringBuilder();
        errorMessageBuilder.append("DEVICE_TYPE:").append(device);
        errorMessageBuilder.append(",");
        errorMessageBuilder.append("API:").append(Build.VERSION.SDK_INT);
        errorMessageBuilder.append(decodeField(seed, seed, (byte) (seed | 0x37)));
        errorMessageBuilder.append("4.0.0-production(101)");
        // The report uses subscriber's message, while the dialog below uses requestToken's code
        // and message.
        errorMessageBuilder.append("Root Cause:").append(subscriber.errorMessage);
        String errorMessage = errorMessageBuilder.toString();

        ErrorReporter.getInstance().report(new LowRiskTokenException(errorMessage));

        // Only this source shows a dialog. Every other source is only reported.
        if (syncSource.equals("REQUEST_PML_LATEST_CHECK_PML_UPDATE")) {
            showMessageDialog((Activity) context, "", ErrorMessages.format(requestToken.errorCode, requestToken.errorMessage), true, null);
        }
    }

    // Handle PML specific request for sync
    static void handleSyncRequest(Context context, String syncSource) {
        // The cast runs before any branch, so context must be a HomeActivity even for the sync
        // sources that do nothing.
        HomeActivity homeActivity = (HomeActivity) context;

        if (syncSource.equals("REQUEST_DAILY_SCHEDULE_CHECK_PML_UPDATE")) {
            DailyScheduleFragment currentFragment = (DailyScheduleFragment) homeActivity.getSupportFragments().findFragmentById(sg.gov.jallelin.healthhub.R.id.framelayout_pml_navigator);

            ApiClient.getSessionHelper().notifyFragment(currentFragment, currentFragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        } else if (syncSource.equals("REQUEST_PML_LATEST_CHECK_PML_UPDATE")) {
            PmlLatestFragment currentFragment = (PmlLatestFragment) homeActivity.getSupportFragments().findFragmentById(sg.gov.jallelin.healthhub.R.id.pml_landing_fragment);
            ApiClient.getSessionHelper().notifyFragment(currentFragment, currentFragment, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        } else if (syncSource.equals("REQUEST_SYNC_ACTION") || syncSource.equals("REQUEST_SYNC_DATA")) {

        } else {
            // Any other source also needs context to implement SessionDialog.Listener.
            ApiClient.getSessionHelper().notifyActivity(homeActivity, (SessionDialog.Listener) context, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        }
    }
    // Handle Failures in Obtaining Token
    static void onTokenFailure(Throwable error, final String syncSource, final Context context) {
        String device = Build.MANUFACTURER + "-" + Build.MODEL;
        byte seed = encodedBytes[5];
        StringBuilder errorMessageBuilder = new StringBuilder();
        errorMessageBuilder.append("DEVICE_TYPE:").append(device);
        errorMessageBuilder.append(",");
        errorMessageBuilder.append("API:").append(Build.VERSION.SDK_INT);
        errorMessageBuilder.append(decodeField(seed, seed, (byte) (seed | 0x37)));
        errorMessageBuilder.append("4.0.0-production(101)");
        // getMessage may be null, which StringBuilder appends as the text "null".
        errorMessageBuilder.append("Root Cause:").append(error.getMessage());
        String errorMessage = errorMessageBuilder.toString();
        ErrorReporter.getInstance().report(new LowRiskTokenException(errorMessage));

        if (syncSource.equals("REQUEST_PML_LATEST_CHECK_PML_UPDATE")) {
            showMessageDialog((Activity) context, "",
                    "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                    true, null);
        }
    }
    public static boolean hasRegId(Context context){
        if(PreferenceStore.instance == null){
            PreferenceStore.instance = new PreferenceStore();
        }
        // True only when a stored RegId exists and is non-empty.
        if(PreferenceStore.instance.get(context, "RegId") != null){
            if(PreferenceStore.instance == null){
                PreferenceStore.instance = new PreferenceStore();
            }
            if(!PreferenceStore.instance.get(context, "RegId").isEmpty()){
                return true;
            }
        }
        return false;
    }

    static void requestTokenRefresh(Activity activity) {
        if (ApiClient.session != null) {
            // Marks the refresh as in progress before the request starts. This is skipped when
            // there is no session.
            ApiClient.session.refreshing = true;
        }
        new CompositeDisposable()
                .add(ApiClient.getInstance()
                .create(TokenApi.class).refreshToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> ResponseDispatcher.instance.dispatch(response,
                TokenRefreshHandler.INSTANCE, TokenRefreshErrorHandler.INSTANCE, TokenRefreshFailureHandler.INSTANCE), error -> {
            // On session expiry there is no report and no dialog, only handleSessionExpired.
            SessionAction onUnsubscribe = AppUtils::handleSessionExpired;
            ErrorAction onFailure = failure -> {
                ApiErrors.reporter.report(activity, failure);
                showMessageDialog(activity, "",
                        "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                        true, null);
            };
            // Returning here stops an expired session from also showing the connectivity dialog.
            if (ApiErrors.sessionChecker.isSessionExpired(error)) {
                onUnsubscribe.run();
                return;
            }
            onFailure.handle(error);
        }));
    }

    public static boolean isNotificationsOn(Context context){
        if(UserPreferences.instance == null) {
            // Created once with the first context passed, then reused.
            UserPreferences.instance = new UserPreferences(context, "UserInfo");
        }
        UserPreferences sharedPreference = UserPreferences.instance;
        // A missing key reads as false, the same as a stored false.
        return sharedPreference.preferences.contains("isNotificationsOn") && sharedPreference.preferences.getBoolean("isNotificationsOn", false);
    }
    public static String wrapInHtml(String content) {
        StringBuilder style = new StringBuilder();
        style.append("<HTML>");
        style.append("<HEAD>");
        style.append("<STYLE type=\"text/css\">");
        style.append(".data-info table{width:100%;} .data-info > table{ margin:0 0 33px; font-size:14px; line-height:18px; color:#182a33; } .data-info td td:first-child{font-weight:normal;} .data-info td:first-child{font-weight:bold;} .data-info .title-col td{font-weight:bold !important;} .data-info .decor > td{ background:#fafafa; border-bottom:1px solid #bbb; } .data-info .title-row > td{background:#d3d3d3;} .events-theme .data-info .decor > td{ background:#ffde6d; } .data-info td{ width:50%; background:url(../images/bg-main-family.gif); padding:17px 25px 20px; vertical-align:top; } .data-info td td{ padding:0; background:none; }");
        style.append("</STYLE>");
        style.append("</HEAD>");
        style.append("<body>");
        style.append("<div class=\"data-info-holder\"> <div class=\"data-info\">");
        // content is inserted without escaping, so it must already be HTML. Plain text containing
        // < or & would be parsed as markup.
        style.append(content);
        style.append("</div></div>");
        style.append("</body>");
        style.append("</HTML>");
        return style.toString();
    }

    private static int seedA;
    private static int seedB;

    public static final byte[] encodedTable = { 86, -121, -116, 88, 14, -9, 15, -2, -5, -4, -53, 54, 13, 0, 7, -14, 10, 7, -69, 69, -12, 15, -68, 20, 51, 1, -13, 16, -38, 21, 14, -12, 7, -1, 14, 2, -10, 10 };
    static byte[] encodedBytes;

    private static InputStream wrapStream(InputStream inputStream, short size, int offset, int flags) throws IOException {
        // seedA and seedB stay 0 until initSeeds runs. The stream takes whatever values they hold
        // at call time.
        return new DecodingInputStream(inputStream, offset, seedA, size, seedB, flags);
    }

    public static boolean isSupported() {
        return true;
    }

    static void placeholder() {

    }

    static void initSeeds() {
        seedA = 1144396992;
        seedB = 607817728;
    }

    // Decodes a string from the bytes of encodedTable
    private static String decodeString(short length, int seed, int offset) {
        // Example: offset 1 starts at 34 - 31 = 3. index is advanced before each read, so the
        // first delta comes from encodedTable[4]. length + 1 bytes come from length deltas.
        int index = 34 - offset * 31;
        byte[] table = AppUtils.encodedTable;
        int value = 111 - seed * 7;
        int size = length + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index + last - 1;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) with 0 maps each byte to the char of the same
                // unsigned value, 0 to 255, with no charset decoding.
                return new String(result, 0);
            }
            byte delta = table[index];
            position = next;
            // Each byte is the previous one plus the next table byte minus 1, wrapped by the byte
            // cast.
            value = value + delta - 1;
        }
    }

    // Decodes a string from the bytes of encodedBytes
    private static String decodeField(byte offset, byte length, int seed) {
        // Example: offset 2 and length 2 give index 34 - 30 = 4 and size 2 * 2 + 16 = 20. That
        // reads 19 deltas from encodedBytes[4] to [22], so the array must reach that far.
        int index = 34 - offset * 15;
        byte[] table = AppUtils.encodedBytes;
        int size = length * 2 + 16;
        int value = 99 - seed;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            position = -1;
            value = value - index - 1;
            index = nextIndex;
        } else {
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            // Each byte is the previous one minus the next table byte minus 1.
            value = value - delta - 1;
        }
    }

    /**
     * The unchecked cast lets a checked exception escape without a throws clause. It never
     * returns; the return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
