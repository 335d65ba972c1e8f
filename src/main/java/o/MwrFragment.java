/*
 * Hosts a WebView flow picked by the "Type" argument and connects it to native screens, login,
 * file picking and the options menu. onCreateView reads the arguments, and onActivityCreated then
 * builds the matching MwrWebHandler subclass and MwrDecorator, registers this fragment as the
 * handler's listener and hooks a lifecycle observer around the handler. The handler calls back
 * through showProgress, hideProgress, logout, showConnectivityError and fulfill; fulfill turns
 * each MwrIntent into an activity launch, dialog, download or SingPass handoff. At most one
 * pending file chooser callback is held, and cancel, activity results and permission results
 * answer it and clear it.
 */
package o;

import app.BaseFragment;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import io.reactivex.disposables.Disposable;

import java.net.URISyntaxException;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import sg.gov.jallelin.healthhub.mrw.base.HHMWRLifecycleHandler;

/**
 * Plays three roles: MwrWebHandler.Listener for engine events, MwrHost for the engine's requests
 * (fulfill), and AuthFlow.Listener so the login flow started in logout can report back through
 * onAuthSuccess.
 */
public final class MwrFragment extends BaseFragment implements MwrWebHandler.Listener, MwrHost, AuthFlow.Listener {
    /**
     * Chosen per type in onActivityCreated; the options menu callbacks hand off to it first.
     */
    private MwrDecorator decorator;
    /**
     * The most recent chooser dialog built in fulfill; onActivityResult and
     * onRequestPermissionsResult forward to it, so it must exist before those callbacks reach it.
     */
    private app.PhotoUploadDialog uploadDialog;
    /**
     * Set once in onActivityCreated; logout, showConnectivityError, onActivityResult and
     * onAuthSuccess all read it afterwards.
     */
    private MwrWebHandler engine;
    /**
     * Wraps the engine as a MwrLifecycleListener and observes this fragment's lifecycle.
     */
    private HHMWRLifecycleHandler lifecycleHandler;
    /**
     * The WebView's pending file chooser callback; a new pick request answers any earlier one with
     * null before replacing it, so only one is held at a time.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Created on first lookup, keyed by view resource id, and cleared in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Decides which engine and decorator onActivityCreated builds; null or an unknown value
     * matches no case.
     */
    private String type;
    /**
     * Passed only to CcpUrlHandler for the "CCPMobile" type.
     */
    private String clientId;
    /**
     * Passed with mid only to MyHealthWebHandler for the "MRRP" type.
     */
    private String source;
    private String mid;
    /**
     * Passed only to QuestionnaireWebViewClient; also forwarded to MwrActivity by OpenModule
     * intents.
     */
    private String parameter;

    @Override
    public final void showProgress() {
        // findViewCached returns null before the view exists or after it is gone, so every
        // progress bar update is null-checked.
        ProgressBar progressBar = (ProgressBar)this.findViewCached(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void hideProgress() {
        // GONE rather than INVISIBLE, so the bar takes no space in the layout while hidden.
        ProgressBar progressBar = (ProgressBar)this.findViewCached(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public final void logout() {
        // Ends the session locally, then starts login again: hide progress, wipe stored and
        // in-memory tokens, clear cookies, cancel pending engine work, mark the engine as awaiting
        // login and launch the auth flow.
        ProgressBar progressBar = (ProgressBar)this.findViewCached(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        MwrWebHandler engine = this.engine;

        // TokenStore.instance is created lazily, so each use is guarded by the same null check.
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }

        // Overwrites the persisted MWRSingPassToken entry through the context, while the two puts
        // below overwrite the in-memory ACCESS_TOKEN and ID_TOKEN entries.
        TokenStore.instance.setValue(this.getContext(), "MWRSingPassToken", "");
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }

        TokenStore.instance.tokens.put("ACCESS_TOKEN", "");
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }

        TokenStore.instance.tokens.put("ID_TOKEN", "");
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies, with a callback, exists from API 21; older versions use the
        // removeAllCookie call.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies((ValueCallback)MwrWebHandler.CookieRemovalCallback.INSTANCE);
        } else {
            cookieManager.removeAllCookie();
        }

        // Disposing the engine's request and refresh subscriptions stops their results from
        // arriving after the session has been cleared.
        Disposable disposable = engine.requestDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        disposable = engine.refreshDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        engine = this.engine;

        // Set before the auth flow starts; onAuthSuccess clears it again and reloads the page.
        engine.awaitingLogin = true;
        // Passing this fragment as the AuthFlow.Listener is what routes a successful login back to
        // onAuthSuccess.
        AuthRunnerProvider.getAuthRunner().launchFragment((Fragment)this, (AuthFlow.Listener)this, null);
    }

    @Override
    public final void showConnectivityError() {
        // Clears the SingPass token, cookies and pending engine work like logout does, but leaves
        // ACCESS_TOKEN and ID_TOKEN alone and does not start a new login.
        ProgressBar progressBar = (ProgressBar)this.findViewCached(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // getActivity is null once the fragment is detached, and then the alert is skipped.
        if (this.getActivity() != null) {
            UiHelper.showAlert((Activity) this.getActivity(), "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        }

        MwrWebHandler mwrEngine = this.engine;

        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }

        TokenStore.instance.setValue(this.getContext(), "MWRSingPassToken", "");
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies((ValueCallback)MwrWebHandler.CookieRemovalCallback.INSTANCE);
        } else {
            cookieManager.removeAllCookie();
        }

        Disposable disposable = mwrEngine.requestDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = mwrEngine.refreshDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void fulfill(MwrIntent mwrIntent) {
        // Dispatches on the MwrIntent subtype with instanceof; a subtype not listed here is
        // ignored.
        Intent intent;
        Number requestCode;
        // ReplaceScreen starts a fresh MwrActivity with the new Type and then finishes the current
        // activity, so the new screen replaces this one instead of stacking above it.
        if (mwrIntent instanceof MwrIntent.ReplaceScreen) {
            String type = ((MwrIntent.ReplaceScreen)mwrIntent).type;
            intent = new Intent(this.getContext(), MwrActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Type", type);
            intent.setFlags(1073741824);
            intent.putExtras(bundle);
            Context context = this.getContext();
            if (context != null) {
                context.startActivity(intent);
            }

            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            Context context;
            if (mwrIntent instanceof MwrIntent.OpenModule) {
                // OpenModule opens another MwrActivity; Parameter is added only when present, and
                // the receiving fragment reads it back in onCreateView.
                MwrIntent.OpenModule openScreen = (MwrIntent.OpenModule)mwrIntent;
                String type = openScreen.type;
                String parameter = openScreen.parameter;
                requestCode = openScreen.requestCode;
                intent = new Intent(this.getContext(), MwrActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Type", type);
                if (parameter != null) {
                    bundle.putString("Parameter", parameter);
                }

                intent.putExtras(bundle);
                // With no request code the activity is started plainly; with one it is started for
                // a result, which onActivityResult routes by that code (for example 2000 sets
                // resultReceived2000 on the engine).
                if (requestCode == null) {
                    context = this.getContext();
                    if (context != null) {
                        context.startActivity(intent);
                    }
                } else {
                    this.startActivityForResult(intent, requestCode.intValue());
                }
            } else if (mwrIntent instanceof MwrIntent.OpenUrl) {
                context = this.getContext();
                String url = ((MwrIntent.OpenUrl)mwrIntent).url;
                UiHelper.openUrl(context, url);
            } else if (mwrIntent instanceof MwrIntent.SendEmail) {
                // Only the address after any mailto: prefix is kept, because EXTRA_EMAIL expects
                // bare addresses in a String array.
                String address = ((MwrIntent.SendEmail)mwrIntent).address.replace("mailto:", "");
                intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
                // The message/rfc822 MIME type limits the chooser to apps that handle email.
                intent.setType("message/rfc822");
                this.startActivity(intent);
            } else if (mwrIntent instanceof MwrIntent.Dial) {
                String phoneUri = ((MwrIntent.Dial)mwrIntent).phoneUri;
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                intent = new Intent("android.intent.action.DIAL", Uri.parse(phoneUri));
                this.startActivity(intent);
            } else {
                FragmentActivity activity;
                if (mwrIntent instanceof MwrIntent.PickPhoto) {
                    // A still-pending callback from an earlier request is answered with null
                    // first, so the page's earlier chooser is closed before the new callback
                    // replaces it.
                    if (this.filePathCallback != null) {
                        ValueCallback<Uri[]> callback = this.filePathCallback;
                        callback.onReceiveValue(null);
                        this.filePathCallback = (ValueCallback)null;
                    }

                    this.filePathCallback = ((MwrIntent.PickPhoto)mwrIntent).filePathCallback;
                    app.PhotoUploadDialog.Builder builder = new app.PhotoUploadDialog.Builder((Fragment)this);
                    builder.setTitle("Add photo\u2026");
                    // The photo dialog offers camera capture and the gallery; the PickFile branch
                    // below adds a third browse option built from the page's browseIntent.
                    app.PhotoUploadDialog.Builder sizedBuilder = builder.addCamera("FULL_SIZE");
                    sizedBuilder.uploaders.add(new app.GalleryUploader(sizedBuilder.context, sizedBuilder.activity, sizedBuilder.fragment));
                    // Cancelling the dialog answers the callback with null through
                    // clearFilePathCallback so the page is not left waiting.
                    sizedBuilder.setCancelListener((DialogInterface.OnCancelListener) dialog -> clearFilePathCallback(this));
                    this.uploadDialog = sizedBuilder.build();
                    this.uploadDialog.show();
                } else if (mwrIntent instanceof MwrIntent.PickFile) {
                    // Same replacement rule as for photos: answer the old callback with null, then
                    // store the new one.
                    if (this.filePathCallback != null) {
                        ValueCallback<Uri[]> callback = this.filePathCallback;
                        callback.onReceiveValue(null);
                        this.filePathCallback = (ValueCallback)null;
                    }

                    MwrIntent.PickFile pickFile = (MwrIntent.PickFile)mwrIntent;
                    this.filePathCallback = pickFile.filePathCallback;
                    app.PhotoUploadDialog.Builder builder = new app.PhotoUploadDialog.Builder((Fragment)this);
                    builder.setTitle("Add an attachment\u2026");
                    app.PhotoUploadDialog.Builder sizedBuilder = builder.addCamera("FULL_SIZE");
                    sizedBuilder.uploaders.add(new app.GalleryUploader(sizedBuilder.context, sizedBuilder.activity, sizedBuilder.fragment));
                    intent = pickFile.browseIntent;
                    // BrowseOption launches the browseIntent taken from the page's file chooser
                    // request.
                    sizedBuilder.uploaders.add(new BrowseOption(sizedBuilder.activity, sizedBuilder.fragment, intent));
                    sizedBuilder.setCancelListener((DialogInterface.OnCancelListener) dialog -> clearFilePathCallback(this));
                    this.uploadDialog = sizedBuilder.build();
                    this.uploadDialog.show();
                } else if (mwrIntent instanceof MwrIntent.DownloadPdf) {
                    MwrIntent.DownloadPdf runAction = (MwrIntent.DownloadPdf)mwrIntent;
                    // The download is handed to the PdfDownloader carried in the intent, with the
                    // URL and file name prefix the engine supplied.
                    PdfDownloader action = runAction.pdfDownloader;
                    activity = this.getActivity();
                    action.download(activity, runAction.pdfUrl, runAction.fileNamePrefix);
                } else if (mwrIntent instanceof MwrIntent.Finish) {
                    // Finish sets result code -1 on the activity before finishing it, so a caller
                    // that started it for a result receives that code.
                    if (this.getActivity() != null) {
                        activity = this.getActivity();
                        activity.setResult(-1);
                        FragmentActivity current = this.getActivity();
                        current.finish();
                    }
                } else if (mwrIntent instanceof MwrIntent.SingpassQrLogin) {
                    // The SingPass login link and the WebView it came from go to handleUri, which
                    // either opens an app or loads a page in that WebView.
                    MwrIntent.SingpassQrLogin link = (MwrIntent.SingpassQrLogin)mwrIntent;
                    Uri uri = link.uri;
                    WebView webView = link.webView;
                    handleUri(uri, webView);
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments or missing keys leave the fields null; a null type later means no
        // engine is chosen.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.type = arguments.getString("Type");
            this.clientId = arguments.getString("CID");
            this.source = arguments.getString("Source");
            this.mid = arguments.getString("MID");
            this.parameter = arguments.getString("Parameter");
        }

        FragmentActivity activity = this.getActivity();
        activity.getActionBar();
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_mwr, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Pick the engine and toolbar decorator for the requested service type.
        String type = this.type;
        // A switch on a string compares hashCode values first; the equals check inside each case
        // confirms the match, and a type matching no case leaves engine and decorator unset.
        if (type != null) {
            Context context;
            switch(type.hashCode()) {
                case -2081504353:
                    if (type.equals("medicationRefillIMH")) {
                        // The four medication refill types share RefillWebViewClient and the
                        // "Medication Refill" title; only the MedicationRefillProvider variant
                        // differs.
                        MedicationRefillProvider provider = new MedicationRefillProvider.Imh();
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        // Each case builds its own HHSecureCommonService through ServiceFactory
                        // and passes this fragment as the MwrHost the engine calls back into.
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new RefillWebViewClient(provider, context, webview, host, webservice);
                        // setShortcut is called in every matched case, right after the engine is
                        // created.
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Medication Refill");
                    }
                    break;
                case -1805376352:
                    if (type.equals("updateProfile")) {
                        // updateProfile uses ProfileMode.Update with a ProfileDecorator, while
                        // accessProfile uses ProfileMode.Access with the plain MwrDecorator.
                        ProfileMode mode = new ProfileMode.Update();
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new ProfileWebHandler(mode, context, webview, host, webservice);
                        this.setShortcut();
                        this.decorator = (MwrDecorator)(new ProfileDecorator(this, "Update My Profile"));
                    }
                    break;
                case -1748953595:
                    if (type.equals("MedicationRefill")) {
                        MedicationRefillProvider provider = new MedicationRefillProvider.Standard();
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new RefillWebViewClient(provider, context, webview, host, webservice);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Medication Refill");
                    }
                    break;
                case -1463769296:
                    if (type.equals("questionnaires")) {
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        String parameter = this.parameter;
                        // Only the questionnaire engine receives the Parameter argument.
                        this.engine = new QuestionnaireWebViewClient(context, webview, host, webservice, parameter);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Questionnaires");
                    }
                    break;
                case -716947790:
                    if (type.equals("ePayments")) {
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new Interceptor(context, webview, host, webservice);
                        this.setShortcut();
                        // The extra decorator argument is a bottom navigation item id; Payments
                        // and both Appointments types pass one, the others do not.
                        this.decorator = new MwrDecorator(this, "Payments", Integer.valueOf(R.id.bottom_nav_item_payments));
                    }
                    break;
                case -462466139:
                    if (type.equals("accessProfile")) {
                        ProfileMode mode = new ProfileMode.Access();
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new ProfileWebHandler(mode, context, webview, host, webservice);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "My Profile");
                    }
                    break;
                case 2375331:
                    if (type.equals("MRRP")) {
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        String source = this.source;
                        String mid = this.mid;
                        // MRRP is the only type that receives source and mid.
                        this.engine = new MyHealthWebHandler(context, webview, host, webservice, source, mid);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Medical Reports/Certificate Requests");
                    }
                    break;
                case 259640498:
                    if (type.equals("CCPMobile")) {
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        String clientId = this.clientId;
                        // CCPMobile is the only type that receives the client id.
                        this.engine = new CcpUrlHandler(context, webview, host, webservice, clientId);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "CCP");
                    }
                    break;
                case 268772512:
                    if (type.equals("MyAppointments")) {
                        // MyAppointments and Appointments share the same handler class, title and
                        // nav item and differ only in AppointmentsMode.Mine versus
                        // AppointmentsMode.All.
                        AppointmentsMode mode = new AppointmentsMode.Mine();
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new app.LoginFragment.AppointmentsUrlBuilder(mode, context, webview, host, webservice);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Appointments", Integer.valueOf(R.id.bottom_nav_item_appointments));
                    }
                    break;
                case 624348338:
                    if (type.equals("mobilereg")) {
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new MobileRegistrationEngine(context, webview, host, webservice);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Registration");
                    }
                    break;
                case 849406346:
                    if (type.equals("admissions")) {
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new app.AdmissionsWebHandler(context, webview, host, webservice);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Admissions");
                    }
                    break;
                case 1041233100:
                    if (type.equals("medicationRefillAH")) {
                        MedicationRefillProvider provider = new MedicationRefillProvider.Ah();
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new RefillWebViewClient(provider, context, webview, host, webservice);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Medication Refill");
                    }
                    break;
                case 1089136927:
                    if (type.equals("medrefillNUH")) {
                        MedicationRefillProvider provider = new MedicationRefillProvider.Nuh();
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new RefillWebViewClient(provider, context, webview, host, webservice);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Medication Refill");
                    }
                    break;
                case 1684106452:
                    if (type.equals("Appointments")) {
                        AppointmentsMode mode = new AppointmentsMode.All();
                        context = this.getContext();
                        WebView webview = (WebView)this.findViewCached(R.id.mwrWebView);
                        MwrHost host = (MwrHost)this;
                        ServiceFactory factory = ServiceFactory.INSTANCE;
                        Context serviceContext = this.getContext();
                        HHSecureCommonService webservice = factory.create(serviceContext, HHSecureCommonService.class);
                        this.engine = new app.LoginFragment.AppointmentsUrlBuilder(mode, context, webview, host, webservice);
                        this.setShortcut();
                        this.decorator = new MwrDecorator(this, "Appointments", Integer.valueOf(R.id.bottom_nav_item_appointments));
                    }
            }
        }

        MwrWebHandler engine = this.engine;

        MwrWebHandler.Listener listener = (MwrWebHandler.Listener)this;
        // The listener is attached only after the engine is built, so engine events reach this
        // fragment from this point on.
        engine.listener = listener;
        engine = this.engine;

        // The handler forwards lifecycle events from this fragment to the engine once it is added
        // as an observer below.
        this.lifecycleHandler = new HHMWRLifecycleHandler((MwrLifecycleListener)engine);
        Lifecycle lifecycle = this.getLifecycle();
        HHMWRLifecycleHandler handler = this.lifecycleHandler;

        lifecycle.addObserver((LifecycleObserver)handler);
        // super runs last, after the engine, listener and lifecycle observer are all in place.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1001 a result other than RESULT_OK sends the user to HHDashboardActivity
        // with fixed launch flags; RESULT_OK does nothing here.
        if (requestCode == 1001) {
            if (resultCode != Activity.RESULT_OK) {
                Intent intent = new Intent(this.getContext(), HHDashboardActivity.class);
                intent.setFlags(603979776);
                this.startActivity(intent);
            }
        } else if (requestCode == 2000) {
            // Request codes 2000, 3000, 4000 and 5000 only raise the matching resultReceived flag
            // on the engine and ignore resultCode and data.
            MwrWebHandler engine = this.engine;
            engine.resultReceived2000 = true;
        } else if (requestCode == 3000) {
            MwrWebHandler engine = this.engine;
            engine.resultReceived3000 = true;
        } else if (requestCode == 5000) {
            MwrWebHandler engine = this.engine;
            engine.resultReceived5000 = true;
        } else if (requestCode == 4000) {
            MwrWebHandler engine = this.engine;
            engine.resultReceived4000 = true;
        } else {
            // Any other request code is taken as a camera, gallery or browse result and passed to
            // the upload dialog to resolve.
            app.PhotoUploadDialog dialog = this.uploadDialog;

            UploadResult result = dialog.onActivityResult(requestCode, resultCode, data);
            // The result counts as a file only when both the result and its fileUri are non-null.
            if ((result != null ? result.fileUri : null) != null) {
                // A file arrived but no chooser is pending, so the page cannot receive it; the
                // user sees the upload-failed message instead.
                if (this.filePathCallback == null) {
                    Activity activity = (Activity)this.getActivity();
                    String message = this.getString(R.string.content_upload_failed);
                    UiHelper.showAlert(activity, "", message, false);
                    return;
                }

                ValueCallback<Uri[]> callback = this.filePathCallback;
                if (callback != null) {
                    callback.onReceiveValue(new Uri[]{result.fileUri});
                }

                // Cleared after delivery so each chooser callback is answered once.
                this.filePathCallback = (ValueCallback)null;
            } else if (this.filePathCallback != null) {
                ValueCallback<Uri[]> callback = this.filePathCallback;
                callback.onReceiveValue(null);
                this.filePathCallback = (ValueCallback)null;
            }
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        app.PhotoUploadDialog dialog = this.uploadDialog;

        // The dialog reports whether it handled these permissions; only when it did not does the
        // fragment answer the chooser itself.
        boolean handled = dialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!handled) {
            Activity activity = (Activity)this.getActivity();
            // On denial the pending chooser gets null and an alert built from the denied
            // permissions is shown.
            if (UiHelper.isPermissionDenied(activity, permissions)) {
                if (this.filePathCallback != null) {
                    ValueCallback<Uri[]> callback = this.filePathCallback;
                    callback.onReceiveValue(null);
                    this.filePathCallback = (ValueCallback)null;
                }

                Activity alertActivity = (Activity)this.getActivity();
                String message = UiHelper.permissionDeniedMessage((Activity)this.getActivity(), permissions);
                UiHelper.showAlert(alertActivity, "", message, true);
            } else {
                // When nothing was denied the pending chooser is still answered with null, so the
                // page is not left waiting.
                if (this.filePathCallback != null) {
                    ValueCallback<Uri[]> callback = this.filePathCallback;
                    callback.onReceiveValue(null);
                    this.filePathCallback = (ValueCallback)null;
                }

            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MwrDecorator decorator = this.decorator;

        // The decorator returns true when it built the menu; only otherwise does the default menu
        // creation run.
        if (!decorator.onCreateOptionsMenu(menu, inflater)) {
            super.onCreateOptionsMenu(menu, inflater);
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        MwrDecorator decorator = this.decorator;

        // The decorator gets the first chance to handle the item; the default handling runs only
        // when it returns false.
        return decorator.onOptionsItemSelected(item) ? true : super.onOptionsItemSelected(item);
    }

    @Override
    public final void onAuthSuccess(String message) {
        MwrWebHandler engine = this.engine;

        // Clears the flag logout set and reloads, so the page is requested again with the new
        // login.
        engine.awaitingLogin = false;
        engine.reload();
    }

    // Hands links to the SingPass app when it can open them, otherwise falls back to the QR login page.
    private static void handleUri(Uri uri, WebView context) {
        // The WebView's context supplies the PackageManager and is used to start any external
        // activity.
        final Context context1 = (Context) context.getContext();
        final PackageManager packageManager = context1.getPackageManager();
        String scheme = uri.getScheme();
        // An intent: URI is parsed into an Intent rather than opened as a plain link.
        if (scheme != null && scheme.equalsIgnoreCase("intent")) {
            try {
                Intent intent = Intent.parseUri(uri.toString(), 1);
                // Adding BROWSABLE and clearing component and selector means the parsed Intent
                // resolves only through normal browsable matching, not through a component named
                // inside the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // Resolving first avoids calling startActivity when no app can take the intent,
                // since that call would throw.
                if (packageManager.resolveActivity(intent, 0) != null) {
                    context1.startActivity(intent);
                    return;
                }
                // With no matching app, the browser_fallback_url extra is loaded in the WebView
                // only if its scheme is http or https; any other fallback falls through to the QR
                // login page.
                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                String fallbackScheme = fallbackUrl != null ? Uri.parse(fallbackUrl).getScheme() : null;
                if (fallbackScheme != null && (fallbackScheme.equalsIgnoreCase("https") || fallbackScheme.equalsIgnoreCase("http"))) {
                    context.loadUrl(fallbackUrl);
                    return;
                }
            } catch (URISyntaxException ignored) {
            }
        } else {
            // Other schemes become a VIEW intent, and the handler list is checked for the
            // sg.ndi.sp package.
            boolean singPassInstalled = false;
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if (packageManager.resolveActivity(intent, 0) != null) {
                List<ResolveInfo> applications = packageManager.queryIntentActivities(intent, 0);
                for (ResolveInfo application : applications) {
                    String packageName = application.activityInfo.packageName;
                    if (packageName != null && packageName.equalsIgnoreCase("sg.ndi.sp")) {
                        singPassInstalled = true;
                        break;
                    }
                }
                if (singPassInstalled) {
                    // Setting the package makes the link open in the sg.ndi.sp app, even when
                    // other apps could also handle it.
                    intent.setPackage("sg.ndi.sp");
                    context1.startActivity(intent);
                    return;
                }
                // Some app handles the link but not the sg.ndi.sp one, so the QR login page loads
                // in the WebView instead.
                context.loadUrl("https://singpassmobile.sg/qrlogin");
                return;
            }
        }
        // Reached when an intent: URI could not be launched or parsed, or when no app handles a
        // plain link.
        context.loadUrl("https://singpassmobile.sg/qrlogin");
    }

    /**
     * Used by both dialog cancel listeners; answers the pending chooser with null and clears it,
     * and does nothing if none is pending.
     */
    public static final void clearFilePathCallback(final MwrFragment fragment) {
        ValueCallback callback = fragment.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(null);
            fragment.filePathCallback = (ValueCallback) null;
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy; clearing the map makes the next
        // lookup find the new views.
        AbstractMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    private View findViewCached(int id) {
        // The map is created on first use, so onDestroyView may find it still null.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null entry counts as a miss, so an id that was not found is looked up again on the
        // next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // With no root view, null is returned and nothing is cached, so a later call after the
            // view exists still finds it.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
