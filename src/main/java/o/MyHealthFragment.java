/*
 * Hosts a web page of health links in a WebView and turns each intercepted "goto" link into a
 * native screen, a record fetch or an auth round trip. handleUrl stores the link in gotoUrl and
 * either opens it at once through openGotoLink or starts the auth flow. The auth callbacks and
 * onActivityResult then replay gotoUrl, the vitals fetch or the PML screen, chosen by identifier
 * or request code. Record fetches run on an I/O thread, deliver on the main thread to consumer
 * objects, and are held in one CompositeDisposable that onDestroy clears. Online, the page text
 * and image list are fetched and saved, and each image is written to the private
 * StaticContentImages directory, so the offline path can rebuild the page with its images inlined.
 */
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
 * Implements AuthFlow.Listener so the auth flow launched through AuthRunnerProvider can report
 * back through onAuthSuccess and onAuthFailed, which branch on the same identifier strings this
 * class passes to launchFragment.
 */
public class MyHealthFragment extends WebViewFragment implements AuthFlow.Listener {

    /**
     * Key for both the static content request and the saved page, so saveContent, getContent and
     * getSecretData all read or write the same entry under it.
     */
    String pageName = "mobile-myhealth";
    /**
     * Record type sent with getRecords in loadFamilyRecord. It keeps its last value between calls,
     * so a goto_fh link that matches no key reuses the previous type, or "" the first time.
     */
    String menuName = "";
    /**
     * Last link caught by handleUrl. It is kept so the auth callbacks and request code 1001 can
     * replay it, and loadFamilyRecord reads it to pick the family record type.
     */
    private String gotoUrl = "";
    /**
     * PML link saved by openGotoLink, later passed to openPml when request code 1110 returns OK.
     */
    String pmlUrl = "";

    /**
     * The three service clients are created once in onCreateView. healthRecordService serves
     * openScreen, loadVitals and the financial consent fetch, familyService the member list, and
     * familyRecordService loadFamilyRecord.
     */
    private FamilyRepository familyService;
    private HealthRecordsApi familyRecordService;
    private PersonalHealthService healthRecordService;
    public ArrayList<ChildInfo> familyMembers;
    /**
     * Set from the picker result under request code 1002 and read by loadFamilyRecord, whose
     * goto_fh_landing branch rewrites its photoPath in place.
     */
    public ChildInfo selectedFamilyMember;
    /**
     * Holds every record subscription this fragment starts. onDestroy clears it, which disposes
     * pending requests so their consumers do not run afterwards.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Built in onCreateView. openPml clears, reloads and syncs it before each PML screen.
     */
    private WebViewCookieStore cookieJar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call runs first so the view exists before anything below. If any later step
        // throws, the catch logs it and this view is still returned, possibly with later fields
        // left unset.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        try {
            AppUtils.setupActionBar(ParcelableVolumeInfo(), ParcelableVolumeInfo().getActionBar(), R.drawable.actionbar_personalhealth, write(R.string.myhealth_title));
            // AccountStore.instance is a static that may be null, so it is created before every
            // use in this class.
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            if (AccountStore.instance.isAccountMissing(getActivity())) {
                if (AccountStore.instance == null) {
                    AccountStore.instance = new AccountStore();
                }
                // Registers a local account with an empty password and no extra data when
                // isAccountMissing reports none.
                Account account = new Account("HealthHub", "access.sg.gov.hpb.healthhub");
                AccountManager accountManager = AccountManager.get(ParcelableVolumeInfo());
                accountManager.addAccountExplicitly(account, "", null);
            }
            // The container and the three service clients are created before loadContent and
            // before any link can be handled, since openGotoLink, openScreen and loadFamilyRecord
            // use them without null checks.
            disposables = new io.reactivex.disposables.CompositeDisposable();
            healthRecordService = HHApplication.getApiClient().createService(PersonalHealthService.class);
            familyService = HHApplication.getApiClient().createService(FamilyRepository.class);
            familyRecordService = HHApplication.getApiClient().createService(HealthRecordsApi.class);
            cookieJar = new WebViewCookieStore(ComponentActivity$5());
            familyMembers = new ArrayList<>();
            // When offline, progressBar is hidden and an alert is shown, but
            // loadContent still runs and falls back to the cached page.
            if (!AppUtils.isNetworkAvailable((Context) ParcelableVolumeInfo())) {
                progressBar.setVisibility(View.GONE);
                AppUtils.showAlert(ParcelableVolumeInfo(), "", write(R.string.error_no_internet), true);
            }
            // The result of OnBackPressedDispatcher$LifecycleOnBackPressedCancellable() may be
            // null, so it is checked before the flag is read.
            if (OnBackPressedDispatcher$LifecycleOnBackPressedCancellable() != null) {
                // getBoolean returns false when the key is absent, so only an explicit flag opens
                // DueMedicationActivity, before content loads.
                if (OnBackPressedDispatcher$LifecycleOnBackPressedCancellable().getBoolean("isFromNotification")) {
                    startActivity(new Intent(getActivity(), app.DueMedicationActivity.class));
                }
            }
            loadContent();
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This pairs with onDestroy, which clears the same "PML" key to "".
        if (setActionBarHideOffset()) {
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            AccountStore.instance.put(getActivity(), "PML", "PML_Passcode");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // clear disposes every pending fetch but leaves the container usable.
            disposables.clear();
        }
        if (setActionBarHideOffset()) {
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }
            AccountStore.instance.put(getActivity(), "PML", "");
        }
    }

    @Override
    protected final void configureWebSettings() {
        super.configureWebSettings();
        try {
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            // Cache mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK, so cached resources are used
            // even when stale, and the network only on a miss.
            webView.getSettings().setCacheMode(1);
            webView.getSettings().setAppCachePath(getActivity().getCacheDir().getCanonicalPath());
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setAppCacheEnabled(true);
            AppUtils.logScreenView(ParcelableVolumeInfo(), write(R.string.myhealth_screen));
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        }
    }

    /**
     * Dispatches on substrings of the URL and takes the first branch that matches, so order
     * matters. A URL with goto_ph is handled only inside the first block, even if it also contains
     * another key, and a URL that matches no key does nothing.
     */
    private void openGotoLink(String url) {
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
                AppUtils.showLoading(ParcelableVolumeInfo());
                // Same fetch pattern as openScreen, spelled out here with FinancialRecord as both
                // the category and the name given to the consumer.
                io.reactivex.disposables.Disposable disposable = healthRecordService.
                        fetchCategory("FinancialRecord").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.
                                mainThread()).subscribe(new HealthRecordConsumer(this, "FinancialRecord"), new HealthRecordErrorConsumer(this));
                disposables.add(disposable);
            } else if (url.contains("goto_ph_landing")) {
                Intent intent = new Intent(getActivity(), app.PersonalHealthActivity.class);
                read(intent);
            } else if (url.contains("goto_ph_vitals")) {
                loadVitals();
            } else if (url.contains("goto_ph_managepml") || url.contains("goto_ph_duemedications") || url.contains("goto_ph_viewmedication") || url.contains("goto_ph_dailyschedule")) {
                // Stays 0 when the stored value is not a number, because NumberFormatException
                // extends IllegalArgumentException and is swallowed below. A value of 0 then sends
                // the user through the auth flow.
                int familyMemberId = 0;
                this.pmlUrl = url;
                try {
                    if (AccountStore.instance == null) {
                        AccountStore.instance = new AccountStore();
                    }
                    familyMemberId = Integer.parseInt(AccountStore.instance.getValue(getActivity(), "PateintId"));
                } catch (IllegalArgumentException ignored) {
                }
                if (url.contains("goto_ph_managepml") || url.contains("goto_ph_duemedications") || url.contains("goto_ph_viewmedication") || url.contains("goto_ph_dailyschedule")) {
                    if (familyMemberId > 0) {
                        openPml(pmlUrl);
                    } else {
                        // After auth, onAuthSuccess maps this identifier to openScreen("PML").
                        // With no token it goes to login with request code 1200, which also ends
                        // in openScreen("PML"). Neither path calls openPml with pmlUrl.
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
                // The network check happens here rather than in handleUrl, so an offline tap shows
                // an alert and opens nothing.
                if (!app.AppUtils.isNetworkAvailable(requireActivity())) {
                    AppUtils.showAlert(ParcelableVolumeInfo(), "", "No internet connection.", true);
                } else {
                    Intent intent = new Intent(getActivity(), app.HraListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    read(intent);
                }
            } else if (url.contains("goto_ph_nehr_access_history")) {
                openScreen("AccessHistory");
            } else if (url.contains("goto_ph_mrrp")) {
                openScreen("MRRPMobile");
            } else if (url.contains("goto_ph_rad_report")) {
                openScreen("RadReportMobile");
            }
        } else if (url.contains("goto_fh")) {
            // Every goto_fh link first fetches the member list. Which record then opens is decided
            // when loadFamilyRecord runs, by reading gotoUrl.
            try {
                AppUtils.showLoading(ParcelableVolumeInfo());
                io.reactivex.disposables.Disposable disposable = familyService.getMembers().subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe(new FamilyMembersConsumer(this), new HealthRecordErrorConsumer(this));
                disposables.add(disposable);
            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.logError();
            }
        } else if (url.contains("goto_appointments")) {
            Intent intent = new Intent(getActivity(), MwrActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "Appointments");
            intent.putExtras(bundle);
            read(intent);
        } else if (url.contains("goto_payments_non_singpass")) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "ePayments");
            intent.putExtras(bundle);
            read(intent);
        } else if (url.contains("goto_payments")) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "ePayments");
            intent.putExtras(bundle);
            read(intent);
        } else if (url.equalsIgnoreCase("http://goto_ffh_landing/")) {
            try {
                Intent intent = new Intent(getActivity(), FamilyFriendsActivity.class);
                read(intent);
            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.logError();
            }
        } else if (url.equalsIgnoreCase("http://goto_cg_landing/")) {
            try {
                Intent intent = new Intent(getActivity(), CaregiverListActivity.class);
                read(intent);
            } catch (Exception ex) {
                ex.getMessage();
                AppUtils.logError();
            }
        } else if (url.contains("goto_medrefill_singpass")) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "MedicationRefill");
            intent.putExtras(bundle);
            read(intent);
        } else if (url.contains("goto_medrefill_non_singpass")) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "MedicationRefill");
            intent.putExtras(bundle);
            read(intent);
        } else if (url.contains("goto_admissions")) {
            Intent intent = new Intent(getActivity(), MwrActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "admissions");
            intent.putExtras(bundle);
            read(intent);
        }
    }

    /**
     * Prepares cookies and opens one of four PML screens, chosen by substring of url. A URL
     * matching none, such as one with goto_ph_medicationlist, only sets the preference and touches
     * the cookies. The bundle always carries is_my_health, and carries Is_PML_User unless url is
     * the medication list.
     */
    final void openPml(String url) {
        AppUtils.putPreference(ParcelableVolumeInfo(), "Is_Skipped", "false");
        WebViewCookieStore cookieJar = this.cookieJar;
        try {
            // The three cookie calls run in this order. A failure in any of them is passed to the
            // handler in the catch, and the screen below still opens.
            cookieJar.clearCookies();
            cookieJar.loadCookies();
            cookieJar.syncCookies();
        } catch (Exception ex) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(cookieJar, ex);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_my_health", true);
        if (!url.contains("goto_ph_medicationlist")) {
            bundle.putBoolean("Is_PML_User", true);
        }
        if (url.contains("goto_ph_managepml") || url.contains("goto_ph_medspml")) {
            AppUtils.logScreenView(ParcelableVolumeInfo(), write(R.string.pml_list_screen));
            Intent intent = new Intent(ParcelableVolumeInfo(), PmlListActivity.class);
            bundle.putString("Pml_Screen", "PML_LIST_SCREEN");
            intent.putExtras(bundle);
            read(intent);
        } else if (url.contains("goto_ph_duemedications")) {
            AppUtils.logScreenView(ParcelableVolumeInfo(), write(R.string.pml_due_screen));
            Intent intent = new Intent(getActivity(), app.DueMedicationActivity.class);
            bundle.putString("Pml_Screen", "PML_DUE_SCREEN");
            intent.putExtras(bundle);
            read(intent);
        } else if (url.contains("goto_ph_viewmedication")) {
            AppUtils.logScreenView(ParcelableVolumeInfo(), write(R.string.pml_view_medication_screen));
            Intent intent = new Intent(getActivity(), MedicationReportActivity.class);
            intent.putExtras(bundle);
            read(intent);
        } else if (url.contains("goto_ph_dailyschedule")) {
            AppUtils.logScreenView(ParcelableVolumeInfo(), write(R.string.pml_daily_schedule_screen));
            Intent intent = new Intent(getActivity(), app.MedicationHomeActivity.class);
            setShortcut();
            bundle.putString("Type", "Daily Schedule");
            bundle.putString("Pml_Screen", "PML_SCHEDULE_SCREEN");
            intent.putExtras(bundle);
            read(intent);
        }
    }

    /**
     * Same fetch pattern as openScreen for the Vitals category, wrapped in try so a failure to
     * subscribe is logged rather than thrown. Request code 1100 and IDENTIFIER_GET_VITALS both
     * lead here.
     */
    private void loadVitals() {
        try {
            AppUtils.showLoading(ParcelableVolumeInfo());
            io.reactivex.disposables.Disposable disposable = healthRecordService.fetchCategory("Vitals").subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new HealthRecordConsumer(this, "Vitals"), new HealthRecordErrorConsumer(this));
            disposables.add(disposable);
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        }
    }

    @Override
    protected final boolean handleUrl(WebView view, String url) {
        // Returns true for every URL containing "goto", so these are consumed here, and passes all
        // other URLs to the base class.
        if (url.contains("goto")) {
            gotoUrl = url;
            // Only the two _non_singpass links, the PML links and the state where
            // HHApplication.SINGPASSPROFILE is non-null open at once.
            // Every other goto link first goes through the auth flow, which comes back as
            // onAuthSuccess or onAuthFailed with IDENTIFIER_GOTO_SCREEN_WITH_URL and then replays
            // gotoUrl.
            if (url.contains("goto_payments_non_singpass") || gotoUrl.contains("goto_medrefill_non_singpass") || HHApplication.SINGPASSPROFILE != null || url.contains("goto_ph_managepml") || url.contains("goto_ph_duemedications") || url.contains("goto_ph_viewmedication") || url.contains("goto_ph_dailyschedule") || url.contains("goto_ph_medicationlist")) {
                openGotoLink(url);
            } else {
                AuthRunnerProvider.getAuthRunner().launchFragment(this, this, "IDENTIFIER_GOTO_SCREEN_WITH_URL");
            }
            return true;
        } else {
            return super.handleUrl(view, url);
        }
    }

    /**
     * Online, fetches the page in the background and renders it from the handler. Offline,
     * rebuilds the saved page locally. Every exception is logged, not thrown.
     */
    private void loadContent() {
        try {
            if (AppUtils.isNetworkAvailable((Context) ParcelableVolumeInfo())) {
                // A no-argument Handler binds to the looper of the thread that calls loadContent,
                // so handleMessage runs on that thread.
                Handler handler = new Handler() {
                    @Override
                    public final void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        AppUtils.hideLoading();
                        // When setActionBarHideOffset() returns false, the reply is dropped and
                        // nothing loads.
                        if (setActionBarHideOffset()) {
                            // An empty reply skips saving but still loads whatever getSecretData
                            // returns for pageName.
                            if (!msg.obj.toString().equals("")) {
                                try {
                                    JSONObject menuobject = new JSONObject(msg.obj.toString());
                                    // The reply's content field is wrapped in a minimal HTML page
                                    // with a device-width viewport before saving, so the offline
                                    // path can load it as it is.
                                    String body = "<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + "</HEAD><body>" + menuobject.getString("content") + "</body></HTML>";
                                    AppUtils.saveContent((Context) ParcelableVolumeInfo(), body, pageName);
                                } catch (Exception ex) {
                                    ex.getMessage();
                                    AppUtils.logError();
                                }
                            }
                            FragmentActivity activity = getActivity();
                            // This is a lazily created static shared with downloadImage. Its
                            // contentBaseUrl is the base URL for relative links here and the
                            // prefix of every image URL.
                            if (UrlConfig.instance == null) {
                                UrlConfig.instance = new UrlConfig();
                                UrlConfig.initialize(activity, UrlConfig.instance);
                            }
                            webView.loadDataWithBaseURL(UrlConfig.instance.contentBaseUrl, app.AppUtils.getSecretData(getActivity(), pageName), "text/html", "UTF-8", "");
                            // Images are requested only after the page load starts, and only on
                            // the online path.
                            downloadStaticImages();
                        }
                    }
                };
                // The task runs on the shared thread pool with pageName as its argument, and its
                // reply comes back through handler.
                contentLoader.new StaticContentTask(handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pageName);
            } else {
                // Offline: show the cached page with the stored images inlined as data URIs
                String content = AppUtils.getContent(ParcelableVolumeInfo(), pageName);
                // With no saved page there is nothing to show, so the WebView is left as it is.
                if (content.isEmpty()) {
                    return;
                }
                String file;
                String fileFinalPath;
                webView.getSettings().setCacheMode(1);
                ContextWrapper cw = new ContextWrapper(ParcelableVolumeInfo());
                File directory = cw.getDir("StaticContentImages", Context.MODE_PRIVATE);
                // Without the image directory, the saved page loads with its original image paths.
                if (directory.exists()) {
                    try {
                    String json = AppUtils.getContent(ParcelableVolumeInfo(), "My_HealthImg_Json");
                    JSONObject menuobject = new JSONObject(json);
                    // Each entry's path is the exact text the page uses for the
                    // image, and every occurrence is replaced with a PNG data URI. If it is
                    // "img/a.png", each "img/a.png" in the page becomes "data:image/png;base64,…".
                    for (StaticContentClient.Image obj : StaticContentClient.parseImages(menuobject)) {
                        file = obj.fileName;
                        fileFinalPath = new File(directory.getCanonicalPath(), file).toString();
                        // A file that is missing or unreadable is logged and skipped, leaving that
                        // path unchanged in the page, and the remaining images are still
                        // processed.
                        try (FileInputStream in = new FileInputStream(fileFinalPath)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            String base64 = "data:image/png;base64," + AppUtils.encodeToBase64(bitmap);
                            content = content.replace(obj.path, base64);
                        } catch (Exception ex) {
                            ex.getMessage();
                            AppUtils.logError();
                        }
                    }
                    } catch (Exception ex) {
                        ex.getMessage();
                        AppUtils.logError();
                    }
                }
                // A null base URL means relative links in the saved page are not resolved against
                // the content server, unlike the online load.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", "");
            }

        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        }
    }

    /**
     * Requests the image list. On reply, it saves the list under My_HealthImg_Json for the offline
     * path and requests every listed image.
     */
    private void downloadStaticImages() {
        try {
            Handler mRefreshHandler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    AppUtils.hideLoading();
                    if (setActionBarHideOffset()) {
                        if (!msg.obj.toString().equals("")) {
                            try {
                                // The reply is parsed before it is saved, so text that is not
                                // valid JSON throws here and never replaces the saved list.
                                JSONObject menuobject = new JSONObject(msg.obj.toString());
                                AppUtils.saveContent((Context) ParcelableVolumeInfo(), msg.obj.toString(), "My_HealthImg_Json");
                                ContextWrapper cw = new ContextWrapper(ParcelableVolumeInfo());
                                File directory = cw.getDir("StaticContentImages", Context.MODE_PRIVATE);
                                directory.delete();
                                for (StaticContentClient.Image obj : StaticContentClient.parseImages(menuobject)) {
                                    // Each call returns before its image arrives. An exception
                                    // from one, such as an empty URL, ends the loop, and the later
                                    // images are not requested.
                                    downloadImage(obj);
                                }
                            } catch (Exception ex) {
                                ex.getMessage();
                                AppUtils.logError();
                            }
                        }
                    }
                }
            };
            contentLoader.new ImageTextTask(mRefreshHandler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        }
    }

    // Fetches one static image and stores it under its file name in the StaticContentImages directory
    private void downloadImage(StaticContentClient.Image image) {
        StringBuilder builder = new StringBuilder();
        FragmentActivity activity = getActivity();
        if (UrlConfig.instance == null) {
            UrlConfig.instance = new UrlConfig();
            UrlConfig.initialize(activity, UrlConfig.instance);
        }
        // Base and path are joined with no separator. A base of "B/" and path "img/a.png" give
        // "B/img/a.png", while a base without the trailing slash gives "Bimg/a.png".
        String url = builder.append(UrlConfig.instance.contentBaseUrl)
                .append(image.path).toString();
        com.nostra13.universalimageloader.core.ImageLoader loader = AppUtils.getSubscriber(getActivity());
        // The check runs after the join, so it only fires when both the base URL and the path are
        // blank.
        if (url.trim().length() == 0) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        // The loader serves a cached bitmap or fetches it off the main thread, and saveImage runs
        // when the bitmap arrives.
        loader.loadImage(url, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
            @Override
            public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                // The captured image supplies the file name, and the bitmap is written under that
                // name, replacing any older file of the same name.
                saveImage(MyHealthFragment.this, bitmap, image.fileName);
            }
        });
    }

    /**
     * Writes bitmap as a PNG into StaticContentImages under imgName, where the offline path of
     * loadContent reads it back by the same name. PNG is lossless, so the quality value 100 has no
     * effect. A null bitmap or a write failure is logged, and the stream is closed in finally
     * either way.
     */
    static void saveImage(MyHealthFragment contentFragment, Bitmap bitmap, String imgName) {
        OutputStream fos = null;
        try {
            ContextWrapper cw = new ContextWrapper(contentFragment.ParcelableVolumeInfo());
            File directory = cw.getDir("StaticContentImages", Context.MODE_PRIVATE);
            File mypath = new File(directory, imgName);
            fos = new FileOutputStream(mypath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        } finally {
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException ex) {
                ex.getMessage();
                AppUtils.logError();
            }
        }
    }


    /**
     * Maps a record name to its activity. Most branches use startActivityForResult with 1010 and
     * carry healthSummary, while PML, AccessHistory, ScreeningEligibility and the last two go
     * through read. Prescription, Medications and PML ignore case, and the others do not. A name
     * matching nothing opens nothing.
     */
    final void openHealthRecord(String menuName, app.HealthSummary healthSummary) {
        if (menuName.equals("Immunisation")) {
            Intent intent = new Intent(getActivity(), app.ImmunisationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // No branch of onActivityResult handles 1010. On RESULT_OK with an empty token, login
            // starts again with 1010; with a token, nothing follows.
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("Screening") || menuName.equals("ScreeningV2Mobile")) {
            Intent intent = new Intent(getActivity(), app.HealthScreeningActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("DischargeSummary")) {
            Intent intent = new Intent(getActivity(), DischargeListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("LabTestResult")) {
            Intent intent = new Intent(ParcelableVolumeInfo(), LabTestResultActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("CtrMobile")) {
            Intent intent = new Intent(getActivity(), app.CovidTestResultSummaryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equalsIgnoreCase("Prescription")) {
            Intent intent = new Intent(getActivity(), PrescriptionListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equalsIgnoreCase("Medications")) {
            Intent intent = new Intent(ParcelableVolumeInfo(), MedicationsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equalsIgnoreCase("PML")) {
            Intent intent = new Intent(ParcelableVolumeInfo(), PmlListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_my_health", true);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            read(intent);
        } else if (menuName.equals("FinancialRecord")) {
            Intent intent = new Intent(getActivity(), FinancialConsentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("CHAS")) {
            Intent intent = new Intent(ParcelableVolumeInfo(), ObservableRetryPredicate.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("HealthSummary", healthSummary);
            startActivityForResult(intent, 1010);
        } else if (menuName.equals("AccessHistory")) {
            Intent intent = new Intent(getActivity(), CalendarActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            read(intent);
        } else if (menuName.equals("ScreeningEligibility")) {
            Intent intent = new Intent(ParcelableVolumeInfo(), ScreeningEligibilityActivity.class);
            read(intent);
        } else if (healthSummary.type.equalsIgnoreCase("MRRPMobile")) {
            Intent intent = new Intent(getActivity(), MwrActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", "MRRP");
            bundle.putString("Source", "PHM");
            intent.putExtras(bundle);
            read(intent);
        } else if (healthSummary.type.equalsIgnoreCase("RadReportMobile")) {
            Intent intent = new Intent(ParcelableVolumeInfo(), RadiologyReportSummaryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            read(intent);
        }
    }

    /**
     * Fetches one record category on an I/O thread, delivers it on the main thread, and passes the
     * same name to the consumer.
     */
    private void openScreen(String screenName) {
        AppUtils.showLoading(ParcelableVolumeInfo());
        io.reactivex.disposables.Disposable disposable = healthRecordService.fetchCategory(screenName).
                subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new HealthRecordConsumer(this, screenName),
                new HealthRecordErrorConsumer(this));
        // Added to the container so onDestroy can dispose it if the fragment goes away
        // mid-request.
        disposables.add(disposable);
    }

    public final void loadFamilyRecord(int patientId) {
        // goto_fh_landing opens the member's details with no record fetch. Every other goto_fh
        // link maps to a record type name below.
        if (gotoUrl.contains("goto_fh_landing")) {
            Intent intent = new Intent(getActivity(), ChildDetailsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The image field is decoded as base64 only when it is non-empty and not already the
            // member's file name. With childId "42", the value "42.png" is skipped.
            // After decoding, the field holds whatever common.AppUtils.saveBitmap returns, so the parcel
            // carries a file name instead of image data.
            if (selectedFamilyMember.photoPath != null && !selectedFamilyMember.photoPath.isEmpty() && !selectedFamilyMember.photoPath.equalsIgnoreCase(selectedFamilyMember.childId + ".png")) {
                Bitmap bitmap = app.CommonUtils.base64ToBitmap(selectedFamilyMember.photoPath);
                String fileName = common.AppUtils.saveBitmap(getActivity(), bitmap, selectedFamilyMember.childId);
                selectedFamilyMember.photoPath = fileName;
            }
            intent.putExtra("ChildInfo", selectedFamilyMember);
            read(intent);
        } else {
            // Keys are tested in this order and the first match wins. None of these keys is a
            // substring of another.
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
            AppUtils.showLoading(ParcelableVolumeInfo());
            // When called from the 1002 result, patientId is the picked member's childId parsed as
            // an int.
            io.reactivex.disposables.Disposable disposable = familyRecordService.getRecords(menuName, patientId).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(new FamilyRecordConsumer(this), new HealthRecordErrorConsumer(this));
            disposables.add(disposable);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (getAccessToken().isEmpty()) {
                    Intent intent = new Intent(getActivity(), SingpassLoginActivity.class);
                    startActivityForResult(intent, requestCode);
                } else {
                    // 1001 replays gotoUrl, 1002 loads the picked member's record, 1100 loads
                    // vitals, 1200 opens the PML record screen, and 1110 opens pmlUrl through
                    // openPml.
                    if (requestCode == 1001) {
                        openGotoLink(gotoUrl);
                    }
                    if (requestCode == 1002) {
                        // The picked member's childId must parse as an int. A
                        // NumberFormatException is caught below and nothing opens.
                        selectedFamilyMember = (ChildInfo) data.getExtras().get("FamilyMember");
                        loadFamilyRecord(Integer.parseInt(selectedFamilyMember.childId));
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
                // A login for a goto link that does not return OK reloads the page, but only when
                // the host activity is HHDashboardActivity.
                if (requestCode == 1001 && ParcelableVolumeInfo() != null) {
                    if (getActivity().getClass().equals(HHDashboardActivity.class)) {
                        loadContent();
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        }
    }

    /**
     * Creates the shared token store if needed and turns a missing ACCESS_TOKEN into "", so
     * callers need only isEmpty.
     */
    private static String getAccessToken() {
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        String token = TokenStore.instance.values.get("ACCESS_TOKEN");
        return token == null ? "" : token;
    }

    @Override
    public final void onAuthSuccess(String identifier) {
        if (identifier == null) {
            return;
        }
        if (getAccessToken().isEmpty()) {
            Intent intent = new Intent(getActivity(), SingpassLoginActivity.class);
            int requestCode;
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
            return;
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

        switch (identifier) {
            case "IDENTIFIER_GOTO_SCREEN_WITH_URL":
                if (ParcelableVolumeInfo() != null) {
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
