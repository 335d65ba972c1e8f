package o;

import androidx.fragment.app.FragmentActivity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;

/**
 * Shows the cached "mobile-myhealth" page in a WebView and turns goto links into native screens.
 * Loads needing login are routed through AuthFlow callbacks and activity results keyed by request
 * code.
 */
public class MyHealthFragment extends Huffman$Node implements AuthFlow.Listener {

    /**
     * pageName is the key for both the content request and the cached HTML.
     */
    String pageName = "mobile-myhealth";
    String menuName = "";
    private String gotoUrl = "";
    String pmlUrl = "";

    private SingleLift familyService;
    private SingleObserveOn$ObserveOnSingleObserver healthRecordService;
    ArrayList<ReplayProcessor$ReplaySubscription> familyMembers;
    /**
     * selectedFamilyMember is set from the 1002 result and must be non-null before
     * loadFamilyRecord handles "goto_fh_landing".
     */
    ReplayProcessor$ReplaySubscription selectedFamilyMember;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private CookieJar cookieJar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        try {
            app.AppUtils.setActionBar(getActivity(), getActivity().getActionBar(), R.drawable.actionbar_personalhealth, getString(2131887522));
            // SecureStorage.instance is a static that may be null, so it is created before every
            // use in this class.
            if (SecureStorage.instance == null) {
                SecureStorage.instance = new SecureStorage();
            }
            // The account is added with an empty password and no user data, and only when
            // shouldAddAccount approves.
            if (SecureStorage.instance.shouldAddAccount(getActivity())) {
                if (SecureStorage.instance == null) {
                    SecureStorage.instance = new SecureStorage();
                }
                Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
                AccountManager accountManager = AccountManager.get(getActivity());
                accountManager.addAccountExplicitly(account, "", null);
            }
            disposables = new io.reactivex.disposables.CompositeDisposable();
            healthRecordService = HHApplication.getApiClient().createService(SingleObserveOn$ObserveOnSingleObserver.class);
            familyService = HHApplication.getApiClient().createService(SingleLift.class);
            HHApplication.getApiClient().createService(SingleTimeout$TimeoutMainObserver.class);
            cookieJar = new CookieJar(requireActivity());
            familyMembers = new ArrayList<>();
            // When offline, setShowingForActionMode is hidden and an alert is shown, but
            // loadContent still runs and falls back to the cached page.
            if (!app.AppUtils.isNetworkAvailable((Context) getActivity())) {
                setShowingForActionMode.setVisibility(View.GONE);
                AppUtils.showDialog(getActivity(), "", getString(2131886430), true);
            }
            if (getArguments() != null) {
                // getBoolean returns false when the key is absent, so only an explicit flag opens
                // ConnectionSpec$Builder, before content loads.
                if (getArguments().getBoolean("isFromNotification")) {
                    startActivity(new Intent(getActivity(), ConnectionSpec$Builder.class));
                }
            }
            loadContent();
        } catch (Exception ex) {
            ex.getMessage();
            Dialogs.reportError();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This pairs with onDestroy, which clears the same "PML" key to "".
        if (isAdded()) {
            if (SecureStorage.instance == null) {
                SecureStorage.instance = new SecureStorage();
            }
            SecureStorage.instance.putString(getActivity(), "PML", "PML_Passcode");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isAdded()) {
            if (SecureStorage.instance == null) {
                SecureStorage.instance = new SecureStorage();
            }
            SecureStorage.instance.putString(getActivity(), "PML", "");
        }
    }

    @Override
    protected final void MediaBrowserCompat$CustomActionResultReceiver() {
        super.MediaBrowserCompat$CustomActionResultReceiver();
        try {
            setOnMenuItemClickListener.setHorizontalScrollBarEnabled(false);
            setOnMenuItemClickListener.setVerticalScrollBarEnabled(false);
            // Cache mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK, so cached resources are used
            // even when stale. The offline branch sets it again.
            setOnMenuItemClickListener.getSettings().setCacheMode(1);
            setOnMenuItemClickListener.getSettings().setAppCachePath(getActivity().getCacheDir().getCanonicalPath());
            setOnMenuItemClickListener.getSettings().setAllowFileAccess(true);
            setOnMenuItemClickListener.getSettings().setAppCacheEnabled(true);
            app.CommonUtils.logScreenView(getActivity(), getString(2131887374));
        } catch (Exception ex) {
            ex.getMessage();
            Dialogs.reportError();
        }
    }

    private void openGotoLink(String url) {
        // All matching uses contains(), so a token that is a prefix of another must be tested
        // after it. For example "goto_ph_screening_eligibility" comes before "goto_ph_screening",
        // and "goto_payments_non_singpass" comes before "goto_payments".
        if (url.contains("goto_ph")) {
            if (url.contains("goto_ph_immunisation")) {
                openScreen("Immunisation");
            } else if (url.contains("goto_ph_labtestresults")) {
                openScreen("LabTestResult");
            } else if (url.contains("goto_ph_covidtestresult")) {
                openScreen("CtrMobile");
            } else if (url.contains("goto_ph_screening_eligibility")) {
                openScreen("ScreeningEligibility");
            } else if (url.contains("goto_ph_screening")) {
                openScreen("ScreeningV2Mobile");
            } else if (url.contains("goto_ph_dischargesummary")) {
                openScreen("DischargeSummary");
            } else if (url.contains("goto_ph_chas_landing")) {
                openScreen("CHAS");
            } else if (url.contains("goto_ph_financialconsent")) {
                AppUtils.showProgress(getActivity());
                io.reactivex.disposables.Disposable disposable = healthRecordService.
                        read("FinancialRecord").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.
                                mainThread()).subscribe(new FinancialRecordConsumer(this), new FinancialRecordErrorConsumer(this));
                disposables.add(disposable);
            } else if (url.contains("goto_ph_landing")) {
                Intent intent = new Intent(getActivity(), PersonalHealthLandingActivity.class);
                startActivity(intent);
            } else if (url.contains("goto_ph_vitals")) {
                loadVitals();
            } else if (url.contains("goto_ph_managepml") || url.contains("goto_ph_duemedications") || url.contains("goto_ph_viewmedication") || url.contains("goto_ph_dailyschedule")) {
                int familyMemberId = 0;
                // pmlUrl is kept so openPml can be replayed with it when request code 1110
                // returns.
                this.pmlUrl = url;
                try {
                    if (SecureStorage.instance == null) {
                        SecureStorage.instance = new SecureStorage();
                    }
                    // A missing or non-numeric "PateintId" throws NumberFormatException, which is
                    // an IllegalArgumentException. It is swallowed and familyMemberId stays 0.
                    familyMemberId = Integer.parseInt(SecureStorage.instance.getString(getActivity(), "PateintId"));
                } catch (IllegalArgumentException ignored) {
                }
                if (url.contains("goto_ph_managepml") || url.contains("goto_ph_duemedications") || url.contains("goto_ph_viewmedication") || url.contains("goto_ph_dailyschedule")) {
                    // A positive stored id opens PML directly. Otherwise auth runs with
                    // IDENTIFIER_GET_HEALTH_RECORD_PH_PML, and success opens the "PML" screen
                    // (request code 1200 after a login).
                    if (familyMemberId > 0) {
                        openPml(pmlUrl);
                    } else {
                        AuthRunnerProvider.getAuthRunner().launchFragment(this, this, "IDENTIFIER_GET_HEALTH_RECORD_PH_PML");
                    }
                } else {
                    openScreen("Medications");
                }
            } else if (url.contains("goto_ph_presrecords")) {
                this.pmlUrl = url;
                openScreen("Prescription");
            } else if (url.contains("goto_ph_medicationlist")) {
                this.pmlUrl = url;
                openScreen("Medications");
            } else if (url.contains("goto_ph_medspml")) {
                this.pmlUrl = url;
                openScreen("PML");
            } else if (url.contains("goto_ph_healthriskassessment")) {
                if (!app.AppUtils.isNetworkAvailable(requireActivity())) {
                    AppUtils.showDialog(getActivity(), "", "No internet connection.", true);
                } else {
                    Intent intent = new Intent(getActivity(), EmailValidationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                }
            } else if (url.contains("goto_ph_nehr_access_history")) {
                openScreen("AccessHistory");
            } else if (url.contains("goto_ph_mrrp")) {
                openScreen("MRRPMobile");
            } else if (url.contains("goto_ph_rad_report")) {
                openScreen("RadReportMobile");
            }
        } else if (url.contains("goto_fh")) {
            try {
                AppUtils.showProgress(getActivity());
                // Members are fetched first, and the consumers continue the family flow using
                // gotoUrl.
                io.reactivex.disposables.Disposable disposable = familyService.MediaBrowserCompat$CustomActionResultReceiver().subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(new FamilyMembersConsumer(this), new FamilyMembersErrorConsumer(this));
                disposables.add(disposable);
            } catch (Exception ex) {
                ex.getMessage();
                Dialogs.reportError();
            }
        } else if (url.contains("goto_appointments")) {
            Intent intent = new Intent(getActivity(), ServiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "Appointments");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (url.contains("goto_payments_non_singpass")) {
            Intent intent = new Intent(getActivity(), GuestServiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "ePayments");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (url.contains("goto_payments")) {
            Intent intent = new Intent(getActivity(), ServiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "ePayments");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (url.equalsIgnoreCase("http://goto_ffh_landing/")) {
            try {
                Intent intent = new Intent(getActivity(), FfhLandingActivity.class);
                startActivity(intent);
            } catch (Exception ex) {
                ex.getMessage();
                Dialogs.reportError();
            }
        } else if (url.equalsIgnoreCase("http://goto_cg_landing/")) {
            try {
                Intent intent = new Intent(getActivity(), CaregiverListActivity.class);
                startActivity(intent);
            } catch (Exception ex) {
                ex.getMessage();
                Dialogs.reportError();
            }
        } else if (url.contains("goto_medrefill_singpass")) {
            Intent intent = new Intent(getActivity(), ServiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "MedicationRefill");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (url.contains("goto_medrefill_non_singpass")) {
            Intent intent = new Intent(getActivity(), GuestServiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "MedicationRefill");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (url.contains("goto_admissions")) {
            Intent intent = new Intent(getActivity(), ServiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "admissions");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Is_Skipped is reset, cookies are handled, and only then is one of four PML screens opened. A
     * URL with none of the four tokens opens nothing. "goto_ph_medspml" shares the list screen
     * with "goto_ph_managepml".
     */
    final void openPml(String url) {
        AppUtils.putPreference(getActivity(), "Is_Skipped", "false");
        CookieJar cookieJar = this.cookieJar;
        try {
            cookieJar.write();
            cookieJar.IconCompatParcelizer();
            cookieJar.read();
        } catch (Exception ex) {
            // A cookie failure is passed to this handler and navigation still goes on.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(cookieJar, ex);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_my_health", true);
        // Every PML route here sets is_my_health, and only the medication-list URL omits
        // Is_PML_User.
        if (!url.contains("goto_ph_medicationlist")) {
            bundle.putBoolean("Is_PML_User", true);
        }
        if (url.contains("goto_ph_managepml") || url.contains("goto_ph_medspml")) {
            app.CommonUtils.logScreenView(getActivity(), getString(2131887406));
            Intent intent = new Intent(getActivity(), PmlListActivity.class);
            bundle.putString("Pml_Screen", "PML_LIST_SCREEN");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (url.contains("goto_ph_duemedications")) {
            app.CommonUtils.logScreenView(getActivity(), getString(2131887402));
            Intent intent = new Intent(getActivity(), ConnectionSpec$Builder.class);
            bundle.putString("Pml_Screen", "PML_DUE_SCREEN");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (url.contains("goto_ph_viewmedication")) {
            app.CommonUtils.logScreenView(getActivity(), getString(2131887415));
            Intent intent = new Intent(getActivity(), ViewMedicationActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (url.contains("goto_ph_dailyschedule")) {
            app.CommonUtils.logScreenView(getActivity(), getString(2131887400));
            Intent intent = new Intent(getActivity(), DailyScheduleActivity.class);
            getResources();
            bundle.putString("Type", "Daily Schedule");
            bundle.putString("Pml_Screen", "PML_SCHEDULE_SCREEN");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void loadVitals() {
        try {
            AppUtils.showProgress(getActivity());
            io.reactivex.disposables.Disposable disposable = healthRecordService.read("Vitals").subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new VitalsConsumer(this), new VitalsErrorConsumer(this));
            disposables.add(disposable);
        } catch (Exception ex) {
            ex.getMessage();
            Dialogs.reportError();
        }
    }

    @Override
    protected final boolean read(WebView view, String url) {
        // Any URL containing "goto" is an in-app link. It returns true so the WebView never loads
        // it, and gotoUrl keeps it so it can be replayed after login (request code 1001).
        if (url.contains("goto")) {
            gotoUrl = url;
            // Only the two _non_singpass links, the PML links and the state where
            // ObservableDoFinally$DoFinallyObserver.IconCompatParcelizer is non-null open at once.
            // Every other goto link first goes through the auth flow, which comes back as
            // onAuthSuccess or onAuthFailed with IDENTIFIER_GOTO_SCREEN_WITH_URL and then replays
            // gotoUrl.
            if (url.contains("goto_payments_non_singpass") || gotoUrl.contains("goto_medrefill_non_singpass") || ObservableDoFinally$DoFinallyObserver.IconCompatParcelizer != null || url.contains("goto_ph_managepml") || url.contains("goto_ph_duemedications") || url.contains("goto_ph_viewmedication") || url.contains("goto_ph_dailyschedule") || url.contains("goto_ph_medicationlist")) {
                openGotoLink(url);
            } else {
                AuthRunnerProvider.getAuthRunner().launchFragment(this, this, "IDENTIFIER_GOTO_SCREEN_WITH_URL");
            }
            return true;
        } else {
            return super.read(view, url);
        }
    }

    private void loadContent() {
        try {
            if (app.AppUtils.isNetworkAvailable((Context) getActivity())) {
                // A no-argument Handler binds to the calling thread's looper, so these callbacks
                // run on the thread that called loadContent.
                Handler handler = new Handler() {
                    @Override
                    public final void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        AppUtils.hideProgress();
                        if (isAdded()) {
                            // An empty response skips saving, but the load below still runs, so
                            // the previously cached page under pageName is shown.
                            if (!msg.obj.toString().equals("")) {
                                try {
                                    JSONObject menuobject = new JSONObject(msg.obj.toString());
                                    // The JSON "content" is wrapped in a minimal HTML document
                                    // with a device-width viewport before it is cached.
                                    String body = "<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + "</HEAD><body>" + menuobject.getString("content") + "</body></HTML>";
                                    AppUtils.saveContent((Context) getActivity(), body, pageName);
                                } catch (Exception ex) {
                                    ex.getMessage();
                                    Dialogs.reportError();
                                }
                            }
                            FragmentActivity activity = getActivity();
                            // This is a lazily created static shared with downloadImage. Its
                            // ComponentActivity$3 is the base URL for relative links here and the
                            // prefix of every image URL.
                            if (Http2Connection$ReaderRunnable$1.RemoteActionCompatParcelizer == null) {
                                Http2Connection$ReaderRunnable$1.RemoteActionCompatParcelizer = new Http2Connection$ReaderRunnable$1();
                                Http2Connection$ReaderRunnable$1.IconCompatParcelizer(activity, Http2Connection$ReaderRunnable$1.RemoteActionCompatParcelizer);
                            }
                            setOnMenuItemClickListener.loadDataWithBaseURL(Http2Connection$ReaderRunnable$1.RemoteActionCompatParcelizer.ComponentActivity$3, common.AppUtils.translate(getActivity(), pageName), "text/html", "UTF-8", "");
                            // Images are fetched only after a successful page load, and their list
                            // is saved for the offline path.
                            downloadStaticImages();
                        }
                    }
                };
                setWindowCallback.new LoadHtmlAsyncTask(handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pageName);
            } else {
                // Offline: show the cached page with the stored images inlined as data URIs
                String content = common.AppUtils.translate(getActivity(), pageName);
                // With nothing cached offline, the WebView keeps whatever it already shows.
                if (content.isEmpty()) {
                    return;
                }
                String file;
                String fileFinalPath;
                setOnMenuItemClickListener.getSettings().setCacheMode(1);
                ContextWrapper cw = new ContextWrapper(getActivity());
                File directory = cw.getDir("StaticContentImages", Context.MODE_PRIVATE);
                if (directory.exists()) {
                    String json = common.AppUtils.translate(getActivity(), "My_HealthImg_Json");
                    JSONObject menuobject = new JSONObject(json);
                    // Each entry's IconCompatParcelizer is the exact text the page uses for the
                    // image, and every occurrence is replaced with a PNG data URI. If it is
                    // "img/a.png", each "img/a.png" in the page becomes "data:image/png;base64,…".
                    for (SubscribersKt obj : StaticContentClient.parseImages(menuobject)) {
                        file = obj.read;
                        fileFinalPath = new File(directory.getCanonicalPath(), file).toString();
                        Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(fileFinalPath));
                        String base64 = "data:image/png;base64," + AppUtils.encodeToBase64(bitmap);
                        content = content.replace(obj.IconCompatParcelizer, base64);
                    }
                }
                // The base URL is null, so relative image references could not resolve. That is
                // why each stored image is inlined above.
                setOnMenuItemClickListener.loadDataWithBaseURL(null, content, "text/html", "UTF-8", "");
            }

        } catch (Exception ex) {
            ex.getMessage();
            Dialogs.reportError();
        }
    }

    private void downloadStaticImages() {
        try {
            Handler mRefreshHandler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    AppUtils.hideProgress();
                    if (isAdded()) {
                        if (!msg.obj.toString().equals("")) {
                            try {
                                JSONObject menuobject = new JSONObject(msg.obj.toString());
                                // The raw JSON is stored under "My_HealthImg_Json" because the
                                // offline branch of loadContent reads the image list back from it.
                                AppUtils.saveContent((Context) getActivity(), msg.obj.toString(), "My_HealthImg_Json");
                                ContextWrapper cw = new ContextWrapper(getActivity());
                                File directory = cw.getDir("StaticContentImages", Context.MODE_PRIVATE);
                                directory.delete();
                                for (SubscribersKt obj : StaticContentClient.parseImages(menuobject)) {
                                    downloadImage(obj);
                                }
                            } catch (Exception ex) {
                                ex.getMessage();
                                Dialogs.reportError();
                            }
                        }
                    }
                }
            };
            setWindowCallback.new LoadJsonAsyncTask(mRefreshHandler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception ex) {
            ex.getMessage();
            Dialogs.reportError();
        }
    }

    // Fetches one static image and stores it under its file name in the StaticContentImages directory
    private void downloadImage(SubscribersKt image) {
        StringBuilder builder = new StringBuilder();
        FragmentActivity activity = getActivity();
        if (Http2Connection$ReaderRunnable$1.RemoteActionCompatParcelizer == null) {
            Http2Connection$ReaderRunnable$1.RemoteActionCompatParcelizer = new Http2Connection$ReaderRunnable$1();
            Http2Connection$ReaderRunnable$1.IconCompatParcelizer(activity, Http2Connection$ReaderRunnable$1.RemoteActionCompatParcelizer);
        }
        // The image URL is the shared base followed by the entry's path. A base "B/" and path
        // "img/a.png" give "B/img/a.png".
        String url = builder.append(Http2Connection$ReaderRunnable$1.RemoteActionCompatParcelizer.ComponentActivity$3)
                .append(image.IconCompatParcelizer).toString();
        FlowableTake loader = FlowableTake.IconCompatParcelizer();
        FlowableTake$TakeSubscriber request;
        if (url == null) {
            request = new FlowableTake$TakeSubscriber(loader, null);
        } else {
            // A blank URL throws here. The throw is not caught in this method, so it reaches the
            // handler loop in downloadStaticImages and ends the remaining downloads.
            if (url.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(url);
            request = new FlowableTake$TakeSubscriber(loader, uri);
        }
        trim target = new trim() {
            @Override
            public final void RemoteActionCompatParcelizer(Bitmap bitmap) {
                saveImage(MyHealthFragment.this, bitmap, image.read);
            }
        };
        long started = System.nanoTime();
        FlowableTakeUntil.MediaBrowserCompat$CustomActionResultReceiver();
        disposeInner.CustomActionResultReceiver data = request.write;
        // This returns early before any action is queued.
        if (data.MediaBrowserCompat$MediaItem == null && data.RemoteActionCompatParcelizer == 0) {
            request.RemoteActionCompatParcelizer_3.MediaBrowserCompat$CustomActionResultReceiver(target);
            if (request.MediaDescriptionCompat) {
                request.MediaBrowserCompat$CustomActionResultReceiver();
            }
            return;
        }
        disposeInner inner = request.IconCompatParcelizer(started);
        String key = FlowableTakeUntil.MediaBrowserCompat$CustomActionResultReceiver(inner);
        // On a memory-cache hit the bitmap reaches target synchronously, so saveImage runs on this
        // thread and nothing is queued.
        if (FlowableSwitchIfEmpty$SwitchIfEmptySubscriber.shouldReadFromMemoryCache(0)) {
            Bitmap bitmap = request.RemoteActionCompatParcelizer_3.MediaBrowserCompat$CustomActionResultReceiver(key);
            if (bitmap != null) {
                request.RemoteActionCompatParcelizer_3.MediaBrowserCompat$CustomActionResultReceiver(target);
                target.RemoteActionCompatParcelizer(bitmap);
                return;
            }
        }
        if (request.MediaDescriptionCompat) {
            request.MediaBrowserCompat$CustomActionResultReceiver();
        }
        // Otherwise an action carrying the cache key and target is queued, and saveImage runs when
        // target receives the bitmap.
        FlowableTakeLastTimed$TakeLastTimedSubscriber action = new FlowableTakeLastTimed$TakeLastTimedSubscriber(request.RemoteActionCompatParcelizer_3,
                target, inner, 0, 0, request.MediaBrowserCompat$CustomActionResultReceiver, key,
                request.MediaBrowserCompat$SearchResultReceiver, request.read);
        request.RemoteActionCompatParcelizer_3.IconCompatParcelizer(action);
    }

    static void saveImage(MyHealthFragment contentFragment, Bitmap bitmap, String imgName) {
        OutputStream fos = null;
        try {
            ContextWrapper cw = new ContextWrapper(contentFragment.getActivity());
            File directory = cw.getDir("StaticContentImages", Context.MODE_PRIVATE);
            File mypath = new File(directory, imgName);
            fos = new FileOutputStream(mypath);
            // Bitmap.compress ignores the quality argument for PNG, which is lossless. An existing
            // file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception ex) {
            ex.getMessage();
            Dialogs.reportError();
        } finally {
            // The stream is closed even when writing fails. Errors are only logged, so a failed
            // image simply stays missing.
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException ex) {
                ex.getMessage();
                Dialogs.reportError();
            }
        }
    }


    /**
     * Most record screens start for result with code 1010 and receive healthSummary. PML,
     * AccessHistory, ScreeningEligibility, MRRP and RadReport start without a result.
     * "Prescription", "Medications" and "PML" match ignoring case, while the rest are
     * case-sensitive.
     */
    final void openHealthRecord(String menuName, UnicastProcessor healthSummary) {
        if (menuName.equals("Immunisation")) {
            Intent intent = new Intent(getActivity(), CompletableKt$mergeAllCompletables$1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("Screening") || menuName.equals("ScreeningV2Mobile")) {
            Intent intent = new Intent(getActivity(), ScreeningActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("DischargeSummary")) {
            Intent intent = new Intent(getActivity(), DischargeSummaryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("LabTestResult")) {
            Intent intent = new Intent(getActivity(), LabTestResultActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("CtrMobile")) {
            Intent intent = new Intent(getActivity(), ObservableTakeUntil.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equalsIgnoreCase("Prescription")) {
            Intent intent = new Intent(getActivity(), TestScheduler$TestWorker$QueueRemove.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equalsIgnoreCase("Medications")) {
            Intent intent = new Intent(getActivity(), MedicationsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equalsIgnoreCase("PML")) {
            Intent intent = new Intent(getActivity(), PmlListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_my_health", true);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        } else if (menuName.equals("FinancialRecord")) {
            Intent intent = new Intent(getActivity(), FinancialRecordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("CHAS")) {
            Intent intent = new Intent(getActivity(), ObservableRetryPredicate.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("AccessHistory")) {
            Intent intent = new Intent(getActivity(), AccessHistoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        } else if (menuName.equals("ScreeningEligibility")) {
            Intent intent = new Intent(getActivity(), ScreeningEligibilityActivity.class);
            startActivity(intent);
        } else if (healthSummary.MediaBrowserCompat$ItemReceiver.equalsIgnoreCase("MRRPMobile")) {
            Intent intent = new Intent(getActivity(), ServiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "MRRP");
            bundle.putString("Source", "PHM");
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (healthSummary.MediaBrowserCompat$ItemReceiver.equalsIgnoreCase("RadReportMobile")) {
            Intent intent = new Intent(getActivity(), RadReportActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }

    /**
     * The fetch runs on the io scheduler and results arrive on the main thread. The subscription
     * joins disposables so it can be cleared with the others.
     */
    private void openScreen(String screenName) {
        AppUtils.showProgress(getActivity());
        io.reactivex.disposables.Disposable disposable = healthRecordService.read(screenName).
                subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new HealthRecordConsumer(this, screenName),
                new HealthRecordErrorConsumer(this, screenName));
        disposables.add(disposable);
    }

    final void loadFamilyRecord(int patientId) {
        if (gotoUrl.contains("goto_fh_landing")) {
            Intent intent = new Intent(getActivity(), FamilyHealthLandingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The image field is decoded as base64 only when it is non-empty and not already the
            // member's file name. With MediaMetadataCompat "42", the value "42.png" is skipped.
            // After decoding, the field holds whatever AppUtils.saveImage returns, so the parcel
            // carries a file name instead of image data.
            if (selectedFamilyMember.RemoteActionCompatParcelizer != null && !selectedFamilyMember.RemoteActionCompatParcelizer.isEmpty() && !selectedFamilyMember.RemoteActionCompatParcelizer.equalsIgnoreCase(selectedFamilyMember.MediaMetadataCompat + ".png")) {
                Bitmap bitmap = AppUtils.decodeBase64(selectedFamilyMember.RemoteActionCompatParcelizer);
                String fileName = AppUtils.saveImage(getActivity(), bitmap, selectedFamilyMember.MediaMetadataCompat);
                selectedFamilyMember.RemoteActionCompatParcelizer = fileName;
            }
            intent.putExtra("ChildInfo", selectedFamilyMember);
            startActivity(intent);
        } else {
            // menuName is a field, so a link matching none of these tokens reuses the previous
            // value, which starts as "".
            if (gotoUrl.contains("goto_fh_immunisation")) {
                menuName = "Immunisation";
            } else if (gotoUrl.contains("goto_fh_reminders")) {
                menuName = "NotificationReminder";
            } else if (gotoUrl.contains("goto_fh_referralletters")) {
                menuName = "ReferralLetter";
            } else if (gotoUrl.contains("goto_fh_dentalrecords")) {
                menuName = "OralHealth";
            } else if (gotoUrl.contains("goto_fh_schoolhealthrecords")) {
                menuName = "StudentHealth";
            } else if (gotoUrl.contains("goto_fh_dischargesummary")) {
                menuName = "DischargeSummary";
            } else if (gotoUrl.contains("goto_fh_labtestresults")) {
                menuName = "LabTestResult";
            } else if (gotoUrl.contains("goto_fh_covidtestresult")) {
                menuName = "CtrMobile";
            } else if (gotoUrl.contains("goto_fh_birthinfo")) {
                menuName = "BirthInformation";
            } else if (gotoUrl.contains("goto_fh_growthcharts")) {
                menuName = "GrowthChart";
            } else if (gotoUrl.contains("goto_fh_milestones")) {
                menuName = "Milestone";
            } else if (gotoUrl.contains("goto_fh_childconsent")) {
                menuName = "CCPMobile";
            } else if (gotoUrl.contains("goto_fh_nehr_access_history")) {
                menuName = "AccessHistory";
            } else if (gotoUrl.contains("goto_fh_mrrp")) {
                menuName = "MRRPMobile";
            } else if (gotoUrl.contains("goto_fh_rad_report")) {
                menuName = "RadReportMobile";
            }
            AppUtils.showProgress(getActivity());
            // patientId is the member id parsed in the 1002 result branch; familyService gets it
            // together with the menu name.
            io.reactivex.disposables.Disposable disposable = familyService.IconCompatParcelizer(menuName, patientId).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(new FamilyRecordConsumer(this), new FamilyRecordErrorConsumer(this));
            disposables.add(disposable);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK without an access token restarts login with the same request code. The
                // pending action therefore runs only once a token exists.
                if (AppUtils.getAccessToken(getActivity()).isEmpty()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, requestCode);
                } else {
                    if (requestCode == 1001) {
                        openGotoLink(gotoUrl);
                    }
                    if (requestCode == 1002) {
                        // The picked member's write field must parse as an int. A
                        // NumberFormatException is caught below and nothing opens.
                        selectedFamilyMember = (ReplayProcessor$ReplaySubscription) data.getExtras().get("FamilyMember");
                        loadFamilyRecord(Integer.parseInt(selectedFamilyMember.write));
                    }
                    if (requestCode == 1100) {
                        loadVitals();
                    }
                    if (requestCode == 1200) {
                        openScreen("PML");
                    }
                    if (requestCode == 1110) {
                        openPml(pmlUrl);
                    }
                }
            } else {
                // A cancelled or failed goto login reloads the page only when the host is
                // HomeActivity. Request code 1010 has no branch.
                if (requestCode == 1001 && getActivity() != null) {
                    if (getActivity().getClass().equals(HHDashboardActivity.class)) {
                        loadContent();
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
            Dialogs.reportError();
        }
    }

    @Override
    public final void onAuthSuccess(String identifier) {
        // A null identifier is ignored by both auth callbacks.
        if (identifier == null) {
            return;
        }
        if (AppUtils.getAccessToken(getActivity()).isEmpty()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            int requestCode;
            // With no token, an identifier outside these three throws IllegalArgumentException.
            switch (identifier) {
                case "IDENTIFIER_GOTO_SCREEN_WITH_URL":
                    requestCode = 1001;
                    break;
                case "IDENTIFIER_GET_VITALS":
                    requestCode = 1100;
                    break;
                case "IDENTIFIER_GET_HEALTH_RECORD_PH_PML":
                    requestCode = 1200;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid identifier to map to request code");
            }
            startActivityForResult(intent, requestCode);
        }
        switch (identifier) {
            case "IDENTIFIER_GOTO_SCREEN_WITH_URL":
                openGotoLink(gotoUrl);
                break;
            case "IDENTIFIER_GET_VITALS":
                loadVitals();
                break;
            case "IDENTIFIER_GET_HEALTH_RECORD_PH_PML":
                openScreen("PML");
                break;
        }
    }

    @Override
    public final void onAuthFailed(String identifier) {
        if (identifier == null) {
            return;
        }

        // Only a failed goto-screen auth reloads content, and only on HomeActivity. The other
        // identifiers do nothing on failure.
        switch (identifier) {
            case "IDENTIFIER_GOTO_SCREEN_WITH_URL":
                if (getActivity() != null) {
                    if (getActivity().getClass().equals(HHDashboardActivity.class)) {
                        loadContent();
                    }
                }
                break;
            case "IDENTIFIER_GET_VITALS":
                break;
            case "IDENTIFIER_GET_HEALTH_RECORD_PH_PML":
                break;
        }
    }
}
