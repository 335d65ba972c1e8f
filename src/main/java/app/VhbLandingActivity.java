/*
 * Drives the booklet landing screen. onCreate obtains VhbLandingViewModel through a factory and
 * records from the launch intent whether the user is a citizen or PR. It then either sends
 * eligible users to a questionnaire first or builds the screen at once. setUpScreen binds the
 * layout, subscribes to the view model's show-tabs, navigation and auth event streams, and then
 * calls load(). Results from launched activities and from the auth flow come back through
 * onActivityResult and onAuthSuccess, and several of those paths reset and reload the view model.
 * Subscriptions are held in two CompositeDisposables that onDestroy clears.
 */
package app;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import o.ToolbarView;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import o.HHDashboardActivity;
import o.RuntimeChecks;
import o.UnitValue;
import o.AlertHelper;

public final class VhbLandingActivity extends BaseActivity implements o.AuthFlow.Listener {
    /**
     * Created lazily by findCachedView; it maps a view id to the view found for that id.
     */
    private HashMap viewCache;
    /**
     * Created in onCreate before the possible early return, so results for request 1001 can reach
     * it even when the questionnaire is shown first.
     */
    private o.Interceptor.Chain redzoneNavController;
    /**
     * Assigned in onCreate before the questionnaire branch, so onDestroy and onActivityResult find
     * it set. Every reader checks it and throws via throwUninitialized while it is still null.
     */
    private VhbLandingViewModel viewModel;
    /**
     * Holds this activity's own subscriptions from setUpScreen. The view model's separate
     * disposables are cleared alongside it in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Static accessor for nested callbacks such as ReloadAfterRedzone. It throws instead of
     * returning null if onCreate has not yet stored the model.
     */
    public static final VhbLandingViewModel getViewModel(VhbLandingActivity activity) {
        VhbLandingViewModel model = activity.viewModel;
        if (model == null) {
            RuntimeChecks.throwUninitialized("mViewModel");
        }
        return model;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.redzoneNavController = new o.Interceptor.Chain(this);
        FragmentActivity owner = (FragmentActivity) this;
        android.app.Application application = getApplication();
        RuntimeChecks.checkValueNotNull((Object) application, "application");
        // The shared factory from ViewModelFactory is tried first. The activity's default factory
        // is used only when that call returns null.
        androidx.lifecycle.ViewModelProvider.Factory creator = (androidx.lifecycle.ViewModelProvider.Factory) o.ViewModelFactory.Companion.getInstance(application);
        if (creator == null) {
            creator = owner.getDefaultViewModelProviderFactory();
        }
        // ViewModelProvider keys the instance by class in this activity's store, so a
        // configuration change gets back the same view model.
        androidx.lifecycle.ViewModel created = new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), creator).get(VhbLandingViewModel.class);
        VhbLandingViewModel model = (VhbLandingViewModel) created;
        Intent intent = getIntent();
        // Stored negated. A null intent or a missing extra both count as false, which makes
        // notSingaporeanOrPr true; only an explicit true extra makes it false.
        model.notSingaporeanOrPr = !(intent != null && intent.getBooleanExtra("EXTRA_IS_SINGAPOREAN_OR_PR", false));
        RuntimeChecks.checkValueNotNull((Object) created, "ViewModelProviders\n     \u2026nOrPr()\n                }");
        this.viewModel = model;
        // Citizens and PRs who are not yet booklet users go through onboarding first
        Intent intent2 = getIntent();
        // Example: EXTRA_IS_VHB_USER false with EXTRA_IS_SINGAPOREAN_OR_PR true opens the
        // questionnaire and defers setUpScreen. Any other combination, or a null intent, builds
        // the screen directly.
        if (intent2 != null && !intent2.getBooleanExtra("EXTRA_IS_VHB_USER", false)) {
            Intent intent3 = getIntent();
            if (intent3 != null && intent3.getBooleanExtra("EXTRA_IS_SINGAPOREAN_OR_PR", false)) {
                // No layout is bound yet at this point. In onActivityResult, case 1002 calls
                // setUpScreen on RESULT_OK and finishes the activity otherwise.
                startActivityForResult(new Intent(this, o.VhbProfileQuestionnairesActivity.class), 1002);
                return;
            }
        }
        setUpScreen();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VhbLandingViewModel model = this.viewModel;
        if (model == null) {
            RuntimeChecks.throwUninitialized("mViewModel");
        }
        // clear() disposes each held subscription, so no event handler runs against the destroyed
        // activity.
        model.disposables.clear();
        this.disposables.clear();
    }

    private final void setUpScreen() {
        // The view model is attached to the returned binding so the layout can read it.
        VhbLandingBinding binding = (VhbLandingBinding) bindContentView(sg.gov.jallelin.healthhub.R.layout.activity_vhb_landing);
        VhbLandingViewModel bindingModel = this.viewModel;
        if (bindingModel == null) {
            RuntimeChecks.throwUninitialized("mViewModel");
        }
        binding.setViewModel(bindingModel);
        // bottomNavigation is inherited from BaseActivity; marking this item keeps the bar in step
        // with the screen being shown.
        this.bottomNavigation.setActiveItemId(sg.gov.jallelin.healthhub.R.id.bottom_nav_item_vhb);
        // Goes through findCachedView, so it has to run after the content view is bound above.
        setSupportActionBar((ToolbarView) findCachedView(sg.gov.jallelin.healthhub.R.id.vhb_toolbar));
        androidx.appcompat.app.ActionBar decor = getSupportActionBar();
        if (decor != null) {
            decor.setDisplayHomeAsUpEnabled(true);
            decor.setDisplayShowHomeEnabled(true);
            decor.setDisplayShowTitleEnabled(false);
        }
        TextView textView = (TextView) findCachedView(sg.gov.jallelin.healthhub.R.id.vhb_toolbar_title);
        RuntimeChecks.checkValueNotNull((Object) textView, "vhb_toolbar_title");
        textView.setText("My Health Booklet");
        final VhbLandingViewModel model = this.viewModel;
        if (model == null) {
            RuntimeChecks.throwUninitialized("mViewModel");
        }
        final VhbLandingActivity activity = this;
        // Every stream here is subscribed on the io scheduler and observed on the main thread,
        // because the handlers touch views, fragments and dialogs. Under RxJava rules an error
        // ends that subscription, so once its error handler has shown the alert, that stream
        // delivers nothing more to this screen.
        Disposable subscribe = model.showTabsEvent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                VhbLandingActivity.addTabFragments(activity);
            }
        }, new ShowTabsEventErrorHandler(model, this));
        this.disposables.add(subscribe);
        // navigationEvents and authEvents must already hold values when the screen is set up; a
        // null value throws through throwNullPointer before any of their streams are subscribed.
        Object navigationValue = model.navigationEvents.value;
        if (navigationValue == null) {
            RuntimeChecks.throwNullPointer();
        }
        final VhbNavigationEvents navigation = (VhbNavigationEvents) navigationValue;
        // ConnectionChecker chooses between the error activity and the error dialog using the
        // error code held on the same navigation object.
        Disposable subscribe2 = navigation.errorEvent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConnectionChecker(navigation, this), new ErrorEventErrorHandler(navigation, this));
        this.disposables.add(subscribe2);
        Disposable subscribe3 = navigation.homeEvent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                VhbLandingActivity.openHome(activity);
            }
        }, new HomeEventErrorHandler(navigation, this));
        this.disposables.add(subscribe3);
        Disposable subscribe4 = navigation.dialogEvent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                VhbLandingActivity.showProfileFields(activity);
            }
        }, new DialogEventErrorHandler(navigation, this));
        this.disposables.add(subscribe4);
        Object authValue = model.authEvents.value;
        if (authValue == null) {
            RuntimeChecks.throwNullPointer();
        }
        final VhbAuthEvents auth = (VhbAuthEvents) authValue;
        // Loading events only show progress here; nothing in this class hides it again.
        Disposable subscribe5 = auth.loadingEvent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                o.AppUtils.showProgress((Activity) activity);
            }
        }, new LoadingEventErrorHandler(auth, this));
        this.disposables.add(subscribe5);
        Disposable subscribe6 = auth.authenticateEvent.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                // The activity passes itself as the AuthFlow listener, so a successful
                // authentication returns through onAuthSuccess.
                o.AuthRunnerProvider.getAuthRunner().launchActivity((FragmentActivity) activity, (o.AuthFlow.Listener) activity, (String) null);
            }
        }, new AuthenticateEventErrorHandler(auth, this));
        this.disposables.add(subscribe6);
        // Called only after every subscription is added, so events emitted while loading already
        // have observers.
        model.load();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Only request codes not listed here are passed to super.
        switch (requestCode) {
            case 1001: {
                o.Interceptor.Chain navController = this.redzoneNavController;
                if (navController == null) {
                    RuntimeChecks.throwUninitialized("mRedzoneNavController");
                }
                // Reloads the screen data once the redzone result has been handled
                final class ReloadAfterRedzone extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    private VhbLandingActivity activity;

                    @Override
                    public final Object invoke() {
                        // Going through getViewModel makes a missing model throw instead of
                        // passing null on. resetState runs before load so the reload starts from a
                        // cleared state.
                        VhbLandingViewModel model = VhbLandingActivity.getViewModel(activity);
                        model.resetState();
                        model.load();
                        return UnitValue.INSTANCE;
                    }

                    ReloadAfterRedzone(VhbLandingActivity activity) {
                        super(0);
                        this.activity = activity;
                    }
                }
                // The callback is handed to handleResult together with the raw result code.
                // Whenever it is invoked, it resets and reloads the view model.
                navController.handleResult(resultCode, new ReloadAfterRedzone(this));
                break;
            }
            case 1002:
                // On RESULT_OK the questionnaire is done and the deferred screen setup runs now.
                // Any other result closes this activity, whose screen was never set up.
                if (resultCode == -1) {
                    setUpScreen();
                    return;
                }
                finish();
                return;
            case 1003: {
                // Request 1003 comes from startBiometricsFlow. An OK result reloads the data; any
                // other result returns to the dashboard.
                if (resultCode == -1) {
                    VhbLandingViewModel model = this.viewModel;
                    if (model == null) {
                        RuntimeChecks.throwUninitialized("mViewModel");
                    }
                    model.resetState();
                    model.load();
                    return;
                }
                // With both flags, an existing dashboard instance is reused and the activities
                // above it, this one included, are removed.
                Intent homeIntent = new Intent(this, HHDashboardActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                homeIntent.setFlags(603979776);
                startActivity(homeIntent);
                return;
            }
            case 1005:
                // Any result other than OK for 1005 leaves the screen unchanged.
                if (resultCode == -1) {
                    VhbLandingViewModel model = this.viewModel;
                    if (model == null) {
                        RuntimeChecks.throwUninitialized("mViewModel");
                    }
                    model.resetState();
                    model.load();
                    return;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
                return;
        }
    }

    @Override
    public final void onAuthSuccess(String str) {
        VhbLandingViewModel model = this.viewModel;
        if (model == null) {
            RuntimeChecks.throwUninitialized("mViewModel");
        }
        model.resetState();
        model.load();
    }

    /**
     * Fills the biometrics, health records, screening eligibility and lifestyles containers in one
     * transaction. replace drops any fragment already in a container, so a repeated show-tabs
     * event swaps in fresh instances instead of stacking them.
     */
    public static final void addTabFragments(VhbLandingActivity activity) {
        androidx.fragment.app.FragmentManager scroll = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction enabled = scroll.beginTransaction();
        o.BmiFragment.ConstructorMarker biometricsCompanion = o.BmiFragment.Companion;
        androidx.fragment.app.FragmentTransaction enabled2 = enabled.replace(sg.gov.jallelin.healthhub.R.id.content_vhb_landing_biometrics, new o.BmiFragment());
        VhbHealthRecordsFragment.Companion healthRecordsCompanion = VhbHealthRecordsFragment.COMPANION;
        androidx.fragment.app.FragmentTransaction enabled3 = enabled2.replace(sg.gov.jallelin.healthhub.R.id.content_vhb_landing_health_records, new VhbHealthRecordsFragment());
        o.RedirectFragment.Companion screeningCompanion = o.RedirectFragment.Companion;
        androidx.fragment.app.FragmentTransaction enabled4 = enabled3.replace(sg.gov.jallelin.healthhub.R.id.content_vhb_landing_screening_eligibility, new o.RedirectFragment());
        VhbLifestylesFragment.Companion lifestylesCompanion = VhbLifestylesFragment.COMPANION;
        enabled4.replace(sg.gov.jallelin.healthhub.R.id.content_vhb_landing_lifestyles, new VhbLifestylesFragment()).commit();
    }

    /**
     * Handles home events. The flags bring an existing dashboard forward instead of starting a
     * second copy on top of this screen.
     */
    public static final void openHome(VhbLandingActivity activity) {
        Intent intent = new Intent(activity, HHDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        activity.startActivity(intent);
    }

    /**
     * Builds an ErrorDialogFragment tied to VhbLandingViewModel through setParentViewModelClass
     * and shows it under an empty tag. It runs for dialog events and for any error code other than
     * no internet.
     */
    public static final void showProfileFields(VhbLandingActivity activity) {
        o.ErrorDialogFragment.Companion companion = o.ErrorDialogFragment.Companion;
        RuntimeChecks.checkParameterNotNull(VhbLandingViewModel.class, "viewModelClass");
        o.ErrorDialogFragment dialog = new o.ErrorDialogFragment<>();
        o.ErrorDialogFragment.setParentViewModelClass(dialog, VhbLandingViewModel.class);
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    /**
     * The result for request 1003 is handled in onActivityResult, which reloads on OK and
     * otherwise opens the dashboard.
     */
    public static final void startBiometricsFlow(VhbLandingActivity activity) {
        activity.startActivityForResult(new Intent(activity, o.ErrorActivity.class), 1003);
    }

    /**
     * Example: the first call for an id runs findViewById and stores the view, and later calls
     * return the stored view. A null result is stored too but reads back as a miss, so that id is
     * looked up again on the next call.
     */
    private View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Task completion listener that wraps a WorkScheduler listener. On completion it runs a
     * ListenerRunnable on the executor from executorOf, but only while the wrapped listener
     * reports isActive(); an inactive listener lets the completion pass unhandled.
     */
    public static final class Launcher implements com.google.android.gms.tasks.OnCompleteListener {
        private o.WorkScheduler.Listener handle;

        private Launcher() {
        }

        public Launcher(o.WorkScheduler.Listener handle) {
            this.handle = handle;
        }

        @Override
        public final void onComplete(com.google.android.gms.tasks.Task event) {
            o.WorkScheduler.Listener current = this.handle;
            if (current.isActive()) {
                o.WorkScheduler.executorOf(current.this$0).execute(new o.VhbProfileQuestionnairesActivity.ListenerRunnable(current));
            }
        }
    }

    /**
     * Handles each errorEvent by reading the current errorCode. Exactly
     * "CODE_NO_INTERNET_CONNECTION" opens the error activity for request 1003, any other non-null
     * code opens the error dialog, and a null code throws.
     */
    static final class ConnectionChecker<T> implements io.reactivex.functions.Consumer<Object> {
        private VhbNavigationEvents observer;
        private VhbLandingActivity activity;

        ConnectionChecker(VhbNavigationEvents observer, VhbLandingActivity activity) {
            this.observer = observer;
            this.activity = activity;
        }

        @Override
        public final void accept(Object obj) {
            Object errorCode = this.observer.errorCode.value;
            if (errorCode == null) {
                RuntimeChecks.throwNullPointer();
            }
            if (RuntimeChecks.areEqual((Object) (String) errorCode, (Object) "CODE_NO_INTERNET_CONNECTION")) {
                VhbLandingActivity.startBiometricsFlow(this.activity);
                return;
            }
            VhbLandingActivity.showProfileFields(this.activity);
        }
    }

    /**
     * Runs when the errorEvent stream itself fails. It logs the throwable against the events
     * object through write, then shows the fixed connectivity alert with an empty title.
     */
    static final class ErrorEventErrorHandler<T> implements io.reactivex.functions.Consumer {
        private VhbNavigationEvents observer;
        private VhbLandingActivity activity;

        ErrorEventErrorHandler(VhbNavigationEvents observer, VhbLandingActivity activity) {
            this.observer = observer;
            this.activity = activity;
        }

        @Override
        public final void accept(Object obj) {
            Throwable th = (Throwable) obj;
            VhbNavigationEvents events = this.observer;
            RuntimeChecks.checkParameterNotNull(events, "$this$logError");
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(events, th);
            AlertHelper.showAlert((Activity) this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        }
    }

    /**
     * Same logging and connectivity alert as ErrorEventErrorHandler, applied when the homeEvent
     * stream fails.
     */
    static final class HomeEventErrorHandler<T> implements io.reactivex.functions.Consumer {
        private VhbNavigationEvents observer;
        private VhbLandingActivity activity;

        HomeEventErrorHandler(VhbNavigationEvents observer, VhbLandingActivity activity) {
            this.observer = observer;
            this.activity = activity;
        }

        @Override
        public final void accept(Object obj) {
            Throwable th = (Throwable) obj;
            VhbNavigationEvents events = this.observer;
            RuntimeChecks.checkParameterNotNull(events, "$this$logError");
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(events, th);
            AlertHelper.showAlert((Activity) this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        }
    }

    /**
     * Same logging and connectivity alert, applied when the dialogEvent stream fails.
     */
    static final class DialogEventErrorHandler<T> implements io.reactivex.functions.Consumer {
        private VhbNavigationEvents observer;
        private VhbLandingActivity activity;

        DialogEventErrorHandler(VhbNavigationEvents observer, VhbLandingActivity activity) {
            this.observer = observer;
            this.activity = activity;
        }

        @Override
        public final void accept(Object obj) {
            Throwable th = (Throwable) obj;
            VhbNavigationEvents events = this.observer;
            RuntimeChecks.checkParameterNotNull(events, "$this$logError");
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(events, th);
            AlertHelper.showAlert((Activity) this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        }
    }

    /**
     * Same logging and alert, for failures of the loadingEvent stream; the throwable is logged
     * against the auth events object.
     */
    static final class LoadingEventErrorHandler<T> implements io.reactivex.functions.Consumer {
        private VhbAuthEvents observer;
        private VhbLandingActivity activity;

        LoadingEventErrorHandler(VhbAuthEvents observer, VhbLandingActivity activity) {
            this.observer = observer;
            this.activity = activity;
        }

        @Override
        public final void accept(Object obj) {
            Throwable th = (Throwable) obj;
            VhbAuthEvents events = this.observer;
            RuntimeChecks.checkParameterNotNull(events, "$this$logError");
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(events, th);
            AlertHelper.showAlert((Activity) this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        }
    }

    /**
     * Same logging and alert, for failures of the authenticateEvent stream, so a failed auth
     * launch stream leaves the user with the alert only.
     */
    static final class AuthenticateEventErrorHandler<T> implements io.reactivex.functions.Consumer {
        private VhbAuthEvents observer;
        private VhbLandingActivity activity;

        AuthenticateEventErrorHandler(VhbAuthEvents observer, VhbLandingActivity activity) {
            this.observer = observer;
            this.activity = activity;
        }

        @Override
        public final void accept(Object obj) {
            Throwable th = (Throwable) obj;
            VhbAuthEvents events = this.observer;
            RuntimeChecks.checkParameterNotNull(events, "$this$logError");
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(events, th);
            AlertHelper.showAlert((Activity) this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        }
    }

    /**
     * Handles failure of the show-tabs stream; unlike the other handlers, it logs against the view
     * model itself instead of an events object before showing the same alert.
     */
    static final class ShowTabsEventErrorHandler<T> implements io.reactivex.functions.Consumer {
        private VhbLandingViewModel viewModel;
        private VhbLandingActivity activity;

        ShowTabsEventErrorHandler(VhbLandingViewModel viewModel, VhbLandingActivity activity) {
            this.viewModel = viewModel;
            this.activity = activity;
        }

        @Override
        public final void accept(Object obj) {
            Throwable th = (Throwable) obj;
            VhbLandingViewModel model = this.viewModel;
            RuntimeChecks.checkParameterNotNull(model, "$this$logError");
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(model, th);
            AlertHelper.showAlert((Activity) this.activity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
        }
    }
}
