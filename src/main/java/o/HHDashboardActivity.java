/*
 * Hosts the home dashboard. onCreate sets up push registration, two view models, the content
 * fragments, the drawer and the toolbar, then runs the install-source check and acts on launch
 * extras: a popup, the inbox or a link. onStart subscribes to view-model streams and starts loads,
 * onStop clears those subscriptions, and onDestroy unregisters the push receiver registered in
 * onCreate. Every two-argument startActivity call goes through the drawer, so the launch happens
 * only after the drawer closes. Results from child screens and data-refresh notices reload the
 * notification area through the view model's loader.
 */
package o;
import app.BaseActivity;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.jvm.internal.Intrinsics;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import app.DashboardBinding;
import app.DashboardViewModel;
import app.NavMenuItemHandler;
import app.NavigationMenuListener;
import sg.com.nordalin.navigationmenu.NavigationMenuLayout;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.pushnotification.MyFirebaseInstanceIDService;
import sg.gov.jallelin.healthhub.utils.HHIllegalInstallationException;

public final class HHDashboardActivity extends BaseActivity implements NavigationMenuLayout.OnNavigationMenuItemSelectedListener, UserProfileFragment.PhCardListener, DataRefreshNotifier.Listener {
    /**
     * Built in onCreate from the toolbar and content views; footer icons, drawer items and
     * onNavigationMenuItemSelected all forward menu ids to it.
     */
    private NavMenuItemHandler menuPresenter;
    /**
     * Created lazily; maps a view id to the view found for it, see findCachedView.
     */
    private HashMap $_findViewCache;
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy; each
     * matching broadcast calls refreshPushToken.
     */
    private BroadcastReceiver pushReceiver;
    private ProfileViewModel profileViewModel;
    /**
     * Backs both the data-bound notification area and its RecyclerView adapter; its loader is
     * replaced on every onCreate.
     */
    private DashboardViewModel notificationViewModel;
    /**
     * Holds the stream subscriptions made in onStart; onStop clears it rather than disposing it,
     * so it can be reused on the next onStart.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private ProfileNavigator profileNavigator;
    /**
     * Set only from the ShowPopupMessage launch extra and has no default, so a launch popup
     * appears only when that extra carries non-blank text.
     */
    private String popupMessage;
    /**
     * Default popup title; a ShowPopupTitle extra overrides it, and an extra mapped to null leaves
     * the title null, so no popup is shown.
     */
    private String popupTitle = "SYSTEM MESSAGE";

    /**
     * Static bridge for the anonymous footer listeners; it returns null if called before onCreate
     * has built the presenter.
     */
    public static final NavMenuItemHandler getMenuPresenter(HHDashboardActivity activity) {
        return activity.menuPresenter;
    }

    /**
     * Used by the profile-navigation subscription in onStart; the null branch covers a call made
     * before onCreate assigned the navigator.
     */
    public static final ProfileNavigator getProfileNavigator(HHDashboardActivity activity) {
        ProfileNavigator result = activity.profileNavigator;
        if (result == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mProfileNavigator");
        }
        return result;
    }

    /**
     * Launches through the superclass and skips this class's drawer-closing startActivity
     * override; StartActivityAction calls it once the drawer has closed.
     */
    public static final void startActivityDirectly(HHDashboardActivity activity, Intent intent, Bundle options) {
        activity.superStartActivity(intent, options);
    }

    /**
     * Lets the popup subscription in onStart reach the private showPopup.
     */
    public static final void showPopup(HHDashboardActivity activity, String title, String message) {
        activity.showPopup(title, message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before bindContentView inflates the layout, so the dashboard views are
        // created with it.
        setTheme(R.style.AppTheme_Dashboard);
        // Runs before any view is bound, so WebView cookies are resynced for a logged-in patient
        // before the fragments load.
        checkPatientId();
        HHDashboardActivity activity = this;
        // The anonymous receiver captures this activity, so any matching push broadcast refreshes
        // the Firebase token.
        pushReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                MaybeFlatten$FlatMapMaybeObserver.read(context, "context");
                MaybeFlatten$FlatMapMaybeObserver.read(intent, "intent");
                refreshPushToken(activity);
            }
        };
        Context context = (Context) this;
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        BroadcastReceiver receiver = pushReceiver;
        if (receiver == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mBroadcastReceiverPN");
        }
        // Only broadcasts with this action that are sent through LocalBroadcastManager inside this
        // process reach the receiver.
        broadcastManager.registerReceiver(receiver, new IntentFilter("sg.gov.hh.healthhub.ACTION_PUSH_NOTIFICATION"));

        PushNotificationHelper pushHelper = new PushNotificationHelper((Activity) this);
        PrefsHelper preferences = pushHelper.preferences;
        // All push setup below is skipped when the helper has no preferences.
        if (preferences != null) {
            // The first-launch flag defaults to true and is cleared and committed before any
            // network call. As a result, the inbox subscription and the two dialogs run once per
            // install, even if the request later fails.
            if (preferences.prefs.getBoolean("isPushNotificationFirstLaunch", true)) {
                preferences.editor.putBoolean("isPushNotificationFirstLaunch", false);
                preferences.editor.commit();
                MyFirebaseInstanceIDService service = new MyFirebaseInstanceIDService();
                String deviceId = AppUtils.getDeviceIdentifier((Context) pushHelper.activity);
                service.compositeDisposable = new CompositeDisposable();
                common.PushService api = ApiClient.getInstance().createService(common.PushService.class);
                // Only errors thrown while subscribing land in this catch; request failures arrive
                // later in subscribeInboxFailure.
                try {
                    // The request runs on the io scheduler and reports on the main thread; its
                    // disposable is kept in the service's own CompositeDisposable.
                    Disposable disposable = api.subscribeInbox(deviceId, "Android", android.os.Build.MANUFACTURER, android.os.Build.MODEL, android.os.Build.VERSION.RELEASE)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> android.util.Log.d(">>> onResponse", "subscribeInbox: " + response.message),
                                    MyFirebaseInstanceIDService::subscribeInboxFailure);
                    service.compositeDisposable.add(disposable);
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.handleRequestError();
                }
                // The login prompt appears on every first launch; the settings prompt is added
                // only when the system reports notifications as disabled for the app.
                AppUtils.showConfirmDialog((Context) pushHelper.activity,
                        "Notifications",
                        "SingPass login is required to turn on notifications from MyHealth eServices",
                        (Handler) new PushNotificationHelper.LoginHandler(pushHelper), "Not Now", "Login");
                if (!androidx.core.app.NotificationManagerCompat.from((Context) pushHelper.activity).areNotificationsEnabled()) {
                    AppUtils.showConfirmDialog((Context) pushHelper.activity,
                            "Turn On HealthHub Notification Settings",
                            "Turn on notifications for HealthHub under HealthHub App info -> Notifications",
                            (Handler) new PushNotificationHelper.SettingsHandler(pushHelper), "Cancel", "Settings");
                }
            }
            // Both topics are subscribed at most once; the flag is written right after the
            // subscribe calls are issued, without waiting for their results.
            if (!preferences.prefs.getBoolean("IsSubscribedToTopic_Broadcast_Android", false)) {
                com.google.firebase.messaging.FirebaseMessaging messaging = com.google.firebase.messaging.FirebaseMessaging.getInstance();
                messaging.subscribeToTopic("Broadcast");
                messaging.subscribeToTopic("Broadcast_Android");
                preferences.editor.putBoolean("IsSubscribedToTopic_Broadcast_Android", true);
                preferences.editor.commit();
            }
            // Retries a pending token refresh only when a non-empty refresh token is stored; with
            // none, nothing is sent and the retry flag is left unchanged here.
            if (preferences.prefs.getBoolean("retryRefreshTokenApiCall", false)) {
                MyFirebaseInstanceIDService service = new MyFirebaseInstanceIDService();
                Context helperContext = (Context) pushHelper.activity;
                String token = preferences.getString("PushNotificationToken", null);
                String refreshToken = preferences.getString("PushNotificationRefreshToken", null);
                String deviceId = AppUtils.getDeviceIdentifier((Context) pushHelper.activity);
                if (!TextUtils.isEmpty(refreshToken)) {
                    service.compositeDisposable = new CompositeDisposable();
                    // On success, the response goes to handleTokenResponse together with the
                    // refresh token that was sent; errors go to RefreshTokenErrorConsumer with the
                    // same service and context.
                    Disposable disposable = ApiClient.getInstance()
                            .createService(PushNotificationApi.class)
                            .refreshToken(deviceId, token, refreshToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> MyFirebaseInstanceIDService.handleTokenResponse(helperContext, refreshToken, result),
                                    new RefreshTokenErrorConsumer(service, helperContext));
                    service.compositeDisposable.add(disposable);
                }
            }
        }

        FragmentActivity owner = (FragmentActivity) this;
        ViewModelFactory.Companion companion = ViewModelFactory.Companion;
        Application application = getApplication();
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(application, "this@HHDashboardActivity.application");
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ViewModelFactory.Companion.getInstance(application);
        // Falls back to the activity's default factory when the shared factory is null, so the
        // provider always gets a factory.
        ViewModelProvider.Factory profileFactory = factory == null ? owner.getDefaultViewModelProviderFactory() : factory;
        // Backed by the activity's ViewModelStore, so after a configuration change the same
        // ProfileViewModel instance is returned instead of a new one.
        androidx.lifecycle.ViewModel profileModel = new ViewModelProvider(owner.getViewModelStore(), profileFactory)
                .get(ProfileViewModel.class);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(profileModel, "ViewModelProviders\n     \u2026ileViewModel::class.java)");
        profileViewModel = (ProfileViewModel) profileModel;

        ViewModelFactory.Companion companion1 = ViewModelFactory.Companion;
        Application application1 = getApplication();
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(application1, "this@HHDashboardActivity.application");
        ViewModelProvider.Factory factory1 = (ViewModelProvider.Factory) ViewModelFactory.Companion.getInstance(application1);
        ViewModelProvider.Factory notificationFactory = factory1 == null ? owner.getDefaultViewModelProviderFactory() : factory1;
        androidx.lifecycle.ViewModel notificationModel = new ViewModelProvider(owner.getViewModelStore(), notificationFactory)
                .get(DashboardViewModel.class);
        DashboardViewModel notificationVm = (DashboardViewModel) notificationModel;
        // A new loader built on this activity's context is assigned each time, even when the view
        // model survived a configuration change.
        notificationVm.notificationLoader = new NotificationLoader(context);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(notificationModel, "ViewModelProviders\n     \u2026tivity)\n                }");
        notificationViewModel = notificationVm;

        // Inflates the dashboard layout and returns its binding; the view model is bound before
        // any view lookup below.
        DashboardBinding binding = (DashboardBinding) bindContentView(R.layout.activity_hh_dashboard);
        DashboardViewModel areaViewModel = notificationViewModel;
        if (areaViewModel == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mNotificationAreaViewModel");
        }
        binding.setViewModel(areaViewModel);

        setSupportActionBar((Toolbar) findCachedView(R.id.dashboard_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Home-as-up shows the hamburger icon set below; tapping it reaches
            // onOptionsItemSelected as android.R.id.home, which opens the drawer.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
        }

        ((Toolbar) findCachedView(R.id.dashboard_toolbar)).setNavigationIcon(getDrawable(R.drawable.ic_dashboard_hamburger));
        // Fragments are added only on a fresh start. After recreation the FragmentManager restores
        // them itself, and adding them again would stack duplicates in the same containers.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            IFragNavTransactionManager transaction = new FragNavTransactionManager(fragmentManager);
            View profileSection = (FrameLayout) findCachedView(R.id.side_menu_profile_section);
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(profileSection, "side_menu_profile_section");
            // Each fragment goes into its own container, all in one transaction committed at the
            // end; only the quick-links fragment is added with a null tag instead of an empty one.
            transaction.addFragment(profileSection.getId(), (Fragment) new SideMenuProfileFragment(), "", 1);
            View userProfile = (FrameLayout) findCachedView(R.id.dashboard_blue_zone_user_profile);
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(userProfile, "dashboard_blue_zone_user_profile");
            transaction.addFragment(userProfile.getId(), (Fragment) new UserProfileFragment(), "", 1);
            View appointmentFrame = (FrameLayout) findCachedView(R.id.dashboard_content_frame_appointment);
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(appointmentFrame, "dashboard_content_frame_appointment");
            transaction.addFragment(appointmentFrame.getId(), (Fragment) new AppointmentsFragment(), "", 1);
            View quickLinksFrame = (FrameLayout) findCachedView(R.id.dashboard_content_frame_quicklinks);
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(quickLinksFrame, "dashboard_content_frame_quicklinks");
            int quickLinksId = quickLinksFrame.getId();
            QuickLinksFragment.Marker quickLinksCompanion = QuickLinksFragment.Companion;
            transaction.addFragment(quickLinksId, (Fragment) new QuickLinksFragment(), null, 1);
            View programmesFrame = (FrameLayout) findCachedView(R.id.dashboard_content_frame_programmes);
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(programmesFrame, "dashboard_content_frame_programmes");
            int programmesId = programmesFrame.getId();
            ProgrammesFragment.Companion programmesCompanion = ProgrammesFragment.Companion;
            transaction.addFragment(programmesId, (Fragment) new ProgrammesFragment(), "", 1);
            View articlesFrame = (FrameLayout) findCachedView(R.id.dashboard_content_frame_articles);
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(articlesFrame, "dashboard_content_frame_articles");
            int articlesId = articlesFrame.getId();
            ArticlesFragment.Companion articlesCompanion = ArticlesFragment.companion;
            transaction.addFragment(articlesId, (Fragment) new ArticlesFragment(), "", 1);
            transaction.commit();
        }

        LinearLayout frameContainer = (LinearLayout) findCachedView(R.id.dashboard_content_frame_container);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(frameContainer, "dashboard_content_frame_container");
        // Once a layout transition of the container ends, TransitionCleaner turns off its CHANGING
        // animations.
        frameContainer.getLayoutTransition().addTransitionListener((LayoutTransition.TransitionListener) new TransitionCleaner());
        RecyclerView notificationList = (RecyclerView) findCachedView(R.id.dashboard_notification_list);
        // Lays the notification list out vertically, in normal (not reversed) order.
        notificationList.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(context, 1, false));
        DashboardViewModel listViewModel = notificationViewModel;
        if (listViewModel == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mNotificationAreaViewModel");
        }
        notificationList.setAdapter((RecyclerView.Adapter) new NotificationAreaAdapter(listViewModel));

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(supportFragmentManager, "supportFragmentManager");
        ImageView toolbarLogo = (ImageView) findCachedView(R.id.dashboard_toolbar_logo);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(toolbarLogo, "dashboard_toolbar_logo");
        Toolbar toolbar = (Toolbar) findCachedView(R.id.dashboard_toolbar);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(toolbar, "dashboard_toolbar");
        View toolbarView = (View) toolbar;
        TextView toolbarTitle = (TextView) findCachedView(R.id.dashboard_toolbar_title);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(toolbarTitle, "dashboard_toolbar_title");
        setLayoutInflater contentContainer = (setLayoutInflater) findCachedView(R.id.dashboard_content_container);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(contentContainer, "dashboard_content_container");
        View contentView = (View) contentContainer;
        FrameLayout featureModuleFrame = (FrameLayout) findCachedView(R.id.dashboard_content_frame_feature_module);
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(featureModuleFrame, "dashboard_content_frame_feature_module");
        View featureModuleView = (View) featureModuleFrame;
        // The presenter gets the fragment manager and the toolbar and content views so it can swap
        // the visible screen when a menu item is chosen.
        menuPresenter = new NavMenuItemHandler(context, supportFragmentManager, toolbarLogo, toolbarView, toolbarTitle, contentView, featureModuleView);
        profileNavigator = new ProfileNavigator(context);

        ((ImageView) findCachedView(R.id.footer_menu_info)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Each footer icon sends a fixed menu id with no arguments, the same path a drawer
                // item takes.
                NavigationMenuListener presenter = HHDashboardActivity.getMenuPresenter(activity);
                if (presenter != null) {
                    presenter.onMenuItemSelected(R.id.nav_menu_item_info, (Bundle) null);
                }
            }
        });
        ((ImageView) findCachedView(R.id.footer_menu_help_faq)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                NavigationMenuListener presenter = HHDashboardActivity.getMenuPresenter(activity);
                if (presenter != null) {
                    presenter.onMenuItemSelected(R.id.nav_menu_item_help_faq, (Bundle) null);
                }
            }
        });
        ((ImageView) findCachedView(R.id.footer_menu_settings)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                NavigationMenuListener presenter = HHDashboardActivity.getMenuPresenter(activity);
                if (presenter != null) {
                    presenter.onMenuItemSelected(R.id.nav_menu_item_settings, (Bundle) null);
                }
            }
        });
        ((NavigationMenuLayout) findCachedView(R.id.dashboard_main_menu_layout)).setNavigationMenuItemSelectedListener((NavigationMenuLayout.OnNavigationMenuItemSelectedListener) this);

        // Release builds must have been installed from the Play Store.
        MaybeFlatten$FlatMapMaybeObserver.read(this, "$this$verifyInstallationSource");
        // The installer check runs only when both of these calls return true; otherwise the whole
        // block is skipped.
        if (MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer("production", (Object) "production")
                && MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer("release", (Object) "release")) {
            try {
                String installerPackageName;
                try {
                    // Any failure while looking up the installer is wrapped in
                    // HHIllegalInstallationException, so it reaches the same handler as a wrong
                    // installer.
                    installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
                    MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(installerPackageName, "this.packageManager.getI\u2026rPackageName(packageName)");
                } catch (Exception e) {
                    throw new HHIllegalInstallationException(e);
                }
                if (!MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) installerPackageName, (Object) "com.android.vending")) {
                    throw new HHIllegalInstallationException(installerPackageName);
                }
            } catch (HHIllegalInstallationException e) {
                // The exception is passed to write and the error screen is started, but onCreate
                // does not return here, so the launch extras below are still handled.
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, (Throwable) e);
                Intent errorIntent = new Intent(this, InstallationErrorActivity.class);
                errorIntent.setFlags(335577088);
                startActivity(errorIntent);
            }
        }

        Intent intent = getIntent();
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(intent, "intent");
        // Launch extras are read only when the intent carries any; without them, no popup, inbox
        // or URL is opened.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey("ShowPopupTitle")) {
                popupTitle = extras.getString("ShowPopupTitle");
            }

            if (extras.containsKey("ShowPopupMessage")) {
                popupMessage = extras.getString("ShowPopupMessage");
            }

            // A targeted push message (MyFirebaseMessagingService) opens the notifications inbox.
            if (extras.getBoolean("GoToNotificationList", false)) {
                // This one-argument startActivity forwards to the two-argument override, so the
                // inbox opens only after the drawer has closed.
                startActivity(new Intent(this, NotificationActivity.class).putExtra("title", "Notifications"));
            }

            // A broadcast push with a link (MyFirebaseMessagingService) opens it.
            String launchUrl = extras.getString("LaunchUrl");
            // A missing or empty URL is ignored.
            if (!TextUtils.isEmpty(launchUrl)) {
                common.CommonFunctions.openUrl(this, launchUrl);
            }

            CharSequence title = (CharSequence) popupTitle;
            // The popup needs both a non-blank title and a non-blank message; with only a title
            // extra, nothing is shown.
            if (title != null && !kotlin.text.StringsKt.isBlank(title)) {
                CharSequence message = (CharSequence) popupMessage;
                if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                    String titleText = popupTitle;
                    if (titleText == null) {
                        MaybeFlatten$FlatMapMaybeObserver.write();
                    }

                    String messageText = popupMessage;
                    if (messageText == null) {
                        MaybeFlatten$FlatMapMaybeObserver.write();
                    }

                    showPopup(titleText, messageText);
                }
            }
        }

        bottomNavigation.setActiveItemId(R.id.bottom_nav_item_home);
    }

    @Override
    public final void onResume() {
        // Device checks run on every resume, not only at launch. A device that should be blocked
        // gets the blocking dialog; otherwise a warning may be shown. runResumeChecks follows in
        // either case.
        super.onResume();
        Activity activity = (Activity) this;
        if (AppUtils.shouldBlockDevice(activity)) {
            AppUtils.showBlockedDeviceDialog(activity);
        } else if (AppUtils.shouldWarnDevice()) {
            AppUtils.showDeviceWarning(activity);
        }

        AppUtils.runResumeChecks(activity);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A null item yields a null id and falls through to the superclass.
        Integer itemId = item != null ? item.getItemId() : null;
        if (itemId != null && itemId.intValue() == android.R.id.home) {
            ((NavigationMenuLayout) findCachedView(R.id.dashboard_main_menu_layout)).openDrawer();
            // Clears the bottom bar's selection while the drawer is open.
            bottomNavigation.setActiveItemId(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onNavigationMenuItemSelected(int itemId) {
        // Drawer selections take the same presenter path as the footer icons.
        NavigationMenuListener presenter = menuPresenter;
        if (presenter != null) {
            presenter.onMenuItemSelected(itemId, (Bundle) null);
        }

    }

    @Override
    public final void hidePhCard() {
        ((PhCardView) findCachedView(R.id.dashboard_content_ph_card)).setShown(false);
    }

    @Override
    public final void showPhCard() {
        PhCardView card = (PhCardView) findCachedView(R.id.dashboard_content_ph_card);
        // A deferred card only records that it should appear once ready, instead of showing at
        // once.
        if (card.isDeferred) {
            card.setShownWhenReady(true);
        } else {
            card.setShown(true);
        }

    }

    /**
     * Wraps a pending launch as a Kotlin no-argument function so the drawer can run it after it
     * finishes closing; it returns Unit, as Function0 requires.
     */
    private final class StartActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private Intent intent;
        private Bundle bundle;
        private HHDashboardActivity activity;

        @Override
        public final Object invoke() {
            HHDashboardActivity.startActivityDirectly(activity, intent, bundle);
            return kotlin.Unit.INSTANCE;
        }

        public StartActivityAction(HHDashboardActivity target, Intent targetIntent, Bundle options) {
            super(0);
            activity = target;
            intent = targetIntent;
            bundle = options;
        }
    }

    /**
     * Every two-argument start, including calls to startActivity(Intent), which forwards here with
     * null options, closes the drawer first and launches only in the follow-up action. Code that
     * must launch at once uses startActivityDirectly.
     */
    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        ((NavigationMenuLayout) findCachedView(R.id.dashboard_main_menu_layout)).closeDrawerWithFollowUpAction((kotlin.jvm.functions.Function0) (new StartActivityAction(this, intent, bundle)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        DashboardViewModel areaViewModel = notificationViewModel;
        if (areaViewModel == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mNotificationAreaViewModel");
        }

        HHDashboardActivity activity = this;
        // System messages from the view model are shown on the main thread under the fixed "SYSTEM
        // MESSAGE" title, not the title from the launch extras.
        Disposable popupDisposable = areaViewModel.popupMessages.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer<Object>() {
            @Override
            public final void accept(Object value) {
                String message = (String) value;
                HHDashboardActivity target = activity;
                MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(message, "it");
                HHDashboardActivity.showPopup(target, "SYSTEM MESSAGE", message);
            }
        }));
        disposables.add(popupDisposable);
        areaViewModel.loadNotifications();
        ProfileViewModel profileVm = profileViewModel;
        if (profileVm == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mProfileViewModel");
        }

        // The holder is expected to hold a value here; the null branch handles an empty holder.
        Object drawerEventsValue = profileVm.holder.get();
        if (drawerEventsValue == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        SubjectHolder drawerEvents = (SubjectHolder) drawerEventsValue;
        // Any value emitted on either the subject or the dismiss stream closes the drawer.
        Disposable closeDisposable = drawerEvents.subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer<Object>() {
            @Override
            public final void accept(Object value) {
                ((NavigationMenuLayout) activity.findCachedView(R.id.dashboard_main_menu_layout)).closeDrawer();
            }
        }));
        disposables.add(closeDisposable);
        Disposable dismissDisposable = drawerEvents.dismissEvents.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer<Object>() {
            @Override
            public final void accept(Object value) {
                ((NavigationMenuLayout) activity.findCachedView(R.id.dashboard_main_menu_layout)).closeDrawer();
            }
        }));
        disposables.add(dismissDisposable);
        // Only ProfileNavigationEvent values open the profile; other values on this stream are
        // ignored here.
        Disposable navigationDisposable = profileVm.updateSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) (new Consumer<Object>() {
            @Override
            public final void accept(Object value) {
                if (value instanceof ProfileNavigationEvent) {
                    HHDashboardActivity.getProfileNavigator(activity).openProfile();
                }

            }
        }));
        disposables.add(navigationDisposable);
        // Profile data is loaded each time the activity becomes visible, after its subscriptions
        // are in place.
        profileVm.load();
    }

    @Override
    public final void onStop() {
        super.onStop();
        DashboardViewModel areaViewModel = notificationViewModel;
        if (areaViewModel == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mNotificationAreaViewModel");
        }

        // Clearing the view models' disposables on stop drops the work they hold, and onStart
        // starts new loads, so each visible period makes its own requests.
        areaViewModel.disposables.clear();
        ProfileViewModel profileVm = profileViewModel;
        if (profileVm == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mProfileViewModel");
        }

        profileVm.disposables.clear();
        // clear disposes the subscriptions made in onStart and leaves the container usable for the
        // next onStart.
        disposables.clear();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance((Context) this);
        BroadcastReceiver receiver = pushReceiver;
        if (receiver == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mBroadcastReceiverPN");
        }
        // Pairs with the registration in onCreate; without it, the local broadcast manager would
        // keep holding this destroyed activity's receiver.
        broadcastManager.unregisterReceiver(receiver);
    }

    private final void showPopup(String title, String message) {
        // Inflated without a parent because the dialog supplies the container.
        View view = getLayoutInflater().inflate(R.layout.alert_hhdashboard, null);
        TextView titleView = (TextView) view.findViewById(R.id.alert_hhdashboard_title);
        TextView messageView = (TextView) view.findViewById(R.id.alert_hhdashboard_message);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder((Context) this, R.style.DashboardPopupDialog);
        builder.setView(view);
        CharSequence closeText = (CharSequence) "CLOSE";
        // The CLOSE button needs no handler of its own, because an AlertDialog dismisses itself
        // after a button press.
        DialogInterface.OnClickListener closeListener = (DialogInterface.OnClickListener) NoOpOnClickListener.INSTANCE;
        builder.setPositiveButton(closeText, closeListener);
        if (titleView != null) {
            titleView.setText((CharSequence) title);
        }
        if (messageView != null) {
            messageView.setLinksClickable(true);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            // The message is parsed as HTML, so markup is rendered and anchors become tappable
            // links through LinkMovementMethod.
            messageView.setText((CharSequence) Html.fromHtml(message));
        }
        builder.show();
    }

    private final void checkPatientId() {
        try {
            // Creates the shared AccountStore on first use.
            if (AccountStore.instance == null) {
                AccountStore.instance = new AccountStore();
            }

            AccountStore store = AccountStore.instance;
            String patientId = store.getValue((Context) this, "PateintId");
            // Cookies are resynced only for an ID that parses to a positive integer: "42" resyncs,
            // "0" does not. Non-numeric text makes parseInt throw NumberFormatException, an
            // IllegalArgumentException, which the outer catch ignores.
            if (patientId != null && Integer.parseInt(patientId) > 0) {
                WebViewCookieStore cookieJar = new WebViewCookieStore((Context) this);
                try {
                    // The three steps run in this order; if one fails, the exception is passed to
                    // write and the steps after it are skipped.
                    cookieJar.clearCookies();
                    cookieJar.loadCookies();
                    cookieJar.syncCookies();
                } catch (Exception e) {
                    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(cookieJar, e);
                }
            }
        } catch (IllegalArgumentException e) {
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((NavigationMenuLayout) findCachedView(R.id.dashboard_main_menu_layout)).closeDrawer();
        NotificationLoader loader;
        switch (requestCode) {
            case 1001:
                // -1 is Activity.RESULT_OK; a cancelled result leaves everything unchanged.
                if (resultCode == -1) {
                    if (AccountStore.instance == null) {
                        AccountStore.instance = new AccountStore();
                    }

                    AccountStore store = AccountStore.instance;
                    String patientId = store.getValue((Context) this, "PateintId");
                    // After a successful result, a stored patient ID triggers the cookie resync in
                    // checkPatientId.
                    if (!TextUtils.isEmpty((CharSequence) patientId)) {
                        checkPatientId();
                    }
                }
                break;
            case 1002:
            case 1003:
                // Both request codes reload the notification area when the child screen returns
                // OK; the load is skipped when no loader is set.
                if (resultCode == -1) {
                    DashboardViewModel areaViewModel = notificationViewModel;
                    if (areaViewModel == null) {
                        MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mNotificationAreaViewModel");
                    }

                    loader = areaViewModel.notificationLoader;
                    if (loader != null) {
                        // The loader receives the view model's notification list and its loading
                        // and error state holders.
                        loader.load(areaViewModel.notifications, areaViewModel.loadingState, areaViewModel.errorState);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onDataRefreshed(String identifier) {
        // A null identifier is ignored.
        if (identifier != null) {
            DashboardViewModel areaViewModel;
            NotificationLoader loader;
            // The switch picks a case by hashCode, and equals then confirms the exact string, so a
            // colliding string does nothing; identifiers other than these two are ignored.
            switch (identifier.hashCode()) {
                case -1147954367:
                    if (identifier.equals("IDENTIFIER_GET_CHILDREN_WITH_IMMUNISATION")) {
                        areaViewModel = notificationViewModel;
                        if (areaViewModel == null) {
                            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mNotificationAreaViewModel");
                        }

                        loader = areaViewModel.notificationLoader;
                        if (loader != null) {
                            loader.load(areaViewModel.notifications, areaViewModel.loadingState, areaViewModel.errorState);
                        }
                    }
                    break;
                case 989585552:
                    if (identifier.equals("IDENTIFIER_GET_CHILD_WITH_ACCESS_HISTORY")) {
                        areaViewModel = notificationViewModel;
                        if (areaViewModel == null) {
                            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mNotificationAreaViewModel");
                        }

                        loader = areaViewModel.notificationLoader;
                        if (loader != null) {
                            loader.load(areaViewModel.notifications, areaViewModel.loadingState, areaViewModel.errorState);
                        }
                    }
            }
        }

    }

    /**
     * Each call fetches the current Firebase instance-ID token; the Ref.ObjectRef is shared with
     * TokenResultListener, which stores the token in it on success.
     */
    public static final void refreshPushToken(HHDashboardActivity activity) {
        kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
        holder.element = (String) null;
        com.google.firebase.messaging.FirebaseMessaging messaging = com.google.firebase.messaging.FirebaseMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(messaging, "FirebaseMessaging.getInstance()");
        com.google.firebase.iid.FirebaseInstanceId instanceId = com.google.firebase.iid.FirebaseInstanceId.getInstance();
        // If the instance-ID task failed, getResult throws inside continueWith and the
        // continuation fails, which TokenResultListener sees through isSuccessful.
        instanceId.getInstanceId()
                .continueWith(task -> task.getResult().getToken())
                .addOnCompleteListener(new TokenResultListener(activity, holder));
    }

    /**
     * Looks each id up once and reuses the view afterwards. A missing view is stored as null,
     * which counts as a miss, so findViewById runs again on the next call.
     */
    public final View findCachedView(int viewId) {
        if (this.$_findViewCache == null) {
            this.$_findViewCache = new HashMap();
        }

        View view = (View) $_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            $_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Plain mutable holder for a notification's id, text, icon URL, button labels, callback,
     * target and request code.
     */
    public static final class NotificationSpec {
        public String id;
        public String title;
        public String message;
        public String iconUrl;
        public NotificationCallback callback;
        public String positiveText;
        public String negativeText;
        public String target;
        public int requestCode;

        public NotificationSpec(String id, String title, String msg, String icon, NotificationCallback callback, String positiveText, String negativeText, String target, int requestCode) {
            this.id = id;
            this.title = title;
            this.message = msg;
            this.iconUrl = icon;
            this.callback = callback;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
            this.target = target;
            this.requestCode = requestCode;
        }

        private NotificationSpec() {
        }
    }

    /**
     * Needed because super.startActivity can only be called from inside this class, and the public
     * override would otherwise close the drawer again.
     */
    private void superStartActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }
}
