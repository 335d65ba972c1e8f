/*
 * Base screen for the app's activities. onCreate counts emulator indicators once per process and
 * warns when any match, then builds the SharePoint service, the lifecycle tracker and the bottom
 * navigation helper that later callbacks use. onResume secures the window and hands over to the
 * block or lock screen when either applies. Otherwise it registers with ForegroundTracker and
 * subscribes to the ticker message, which onPause disposes. setContentView wraps each layout in
 * the bottom navigation frame unless setContentViewWithNav turned that off, and navigation item
 * clicks go to the helper. Every start, back and finish applies the app's transition animations.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import o.BottomNavListener;
import o.ForegroundTracker;
import o.ImmunisationActivity;
import o.LabResultsActivity;
import o.LifecycleTracker;
import o.MedicationsActivity;
import o.MyProfileActivity;
import o.WebViewActivity;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces.HHSharePointService;

public class BaseActivity extends BaseCompatActivity implements BottomNavigationBar.OnItemClickListener {

    public static final String TAG = BaseActivity.class.getName();

    /** This screen as the context the result callbacks start intents and dialogs from. */
    public Context context() {
        return this;
    }
    /**
     * Emulator indicator count shared by all instances; -1 means not yet computed, so the Build
     * checks in onCreate run only for the first screen created in the process.
     */
    private static int emulatorLevel = -1;
    public BottomNavigationBar bottomNavigation;
    public boolean customAction;
    private HHSharePointService sharePointService;
    private io.reactivex.disposables.Disposable subscription;
    /**
     * Read by setContentView; setContentViewWithNav changes it just before setting the layout, so
     * a screen that wants no frame must go through that method rather than setContentView.
     */
    private boolean useBottomNav = true;
    private BottomNavListener serviceHelper;
    private LifecycleTracker lifecycleTracker;
    /** The screen's empty-state and progress views, looked up by the screens that have them. */
    public View emptyView;
    public View progressView;
    /** Gets the OK click of the message dialogs this screen's handlers show; null for none. */
    public android.os.Handler dialogListener;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Count emulator indicators once per process
        if (emulatorLevel < 0) {
            // Each of the seven groups below adds at most one, so the count ends between 0 and 7.
            // Example: a build with HARDWARE goldfish and MODEL sdk and nothing else matching
            // counts 2.
            int indicators = 0;
            if (Build.PRODUCT.equals("sdk") || Build.PRODUCT.equals("google_sdk") || Build.PRODUCT.equals("sdk_x86") || Build.PRODUCT.equals("vbox86p")) {
                indicators++;
            }
            if (Build.MANUFACTURER.equals("unknown") || Build.MANUFACTURER.equals("Genymotion")) {
                indicators++;
            }
            if (Build.BRAND.equals("generic") || Build.BRAND.equals("generic_x86")) {
                indicators++;
            }
            if (Build.DEVICE.equals("generic") || Build.DEVICE.equals("generic_x86") || Build.DEVICE.equals("vbox86p")) {
                indicators++;
            }
            if (Build.MODEL.equals("sdk") || Build.MODEL.equals("google_sdk") || Build.MODEL.equals("Android SDK built for x86")) {
                indicators++;
            }
            if (Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("vbox86")) {
                indicators++;
            }
            if (Build.FINGERPRINT.contains("generic/sdk/generic")
                    || Build.FINGERPRINT.contains("generic_x86/sdk_x86/generic_x86")
                    || Build.FINGERPRINT.contains("generic/google_sdk/generic")
                    || Build.FINGERPRINT.contains("generic/vbox86p/vbox86p")) {
                indicators++;
            }
            emulatorLevel = indicators;
        }

        // A single match is enough, so the example count of 2 shows the warning; the count is not
        // used beyond this test.
        boolean isEmulator = emulatorLevel > 0;
        if (isEmulator) {
            Toast.makeText(this, "Warning: emulator access has been detected. Your usage might be monitored.", Toast.LENGTH_SHORT).show();
        }

        Application application = getApplication();
        // Needed by onResume for the ticker message; the two objects after it are likewise used
        // later, lifecycleTracker by onResume and serviceHelper by onItemClick.
        sharePointService = o.SharePointServiceFactory.INSTANCE.create(application, HHSharePointService.class);
        lifecycleTracker = new LifecycleTracker(this);
        serviceHelper = new BottomNavListener(this, getSupportFragmentManager());
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs before the block and lock checks, so the window stays secure when those screens take
        // over; ForegroundTracker clears the flag again below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Both early returns skip the foreground registration, the ticker subscription, the
        // screen-specific secure flag and lifecycle tracking for this resume.
        if (AppUtils.isScreenBlocked(this)) {
            AppUtils.showBlockScreen(this);
            return;
        }
        if (o.SessionState.sessionState != null && o.SessionState.sessionState.locked) {
            AppUtils.showLockScreen(this);
            return;
        }
        ForegroundTracker.INSTANCE.onActivityResumed(this);
        // The request is only made with a network. subscribeOn moves it to the IO scheduler, the
        // value goes to SessionRedirectConsumer and any error to the write handler. The field is
        // replaced on each resume and disposed in onPause.
        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                subscription = sharePointService.getTickerMessage().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new o.SessionRedirectConsumer(this),throwable -> o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, throwable)
                );
        }

        // Set again after ForegroundTracker.onActivityResumed, so these screens keep the secure
        // flag while other screens have it cleared.
        if (this instanceof MyProfileActivity || this instanceof VhbLandingActivity || this instanceof LabResultsActivity || this instanceof ImmunisationActivity
                || this instanceof MedicationsActivity || this instanceof WebViewActivity
                || this instanceof DocumentViewerActivity || this instanceof HealthAssessmentSummaryActivity) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        lifecycleTracker.track();

        InputMethodManager imm = null;
        try {
            // Hide the soft keyboard if a view still has focus
            if (getCurrentFocus() != null) {
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ex) {
            // Any failure while hiding the keyboard is only reported, and the resume carries on.
            ex.getMessage();
            AppUtils.reportError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ForegroundTracker.INSTANCE.onActivityPaused(this);

        // subscription is still null when onResume returned early or had no network, hence the
        // null check.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the keyboard listener attach made in setContentView; bottomNavigation is null for
        // screens without the navigation frame.
        if (bottomNavigation != null) {
            bottomNavigation.getKeyboardListener().detach(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onCreateThumbnail(Bitmap bmp, Canvas canvas) {
        super.onCreateThumbnail(bmp, canvas);
        // Draws the splash image at the canvas origin in place of the screen contents, and
        // returning true marks the thumbnail as drawn.
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.splash), 0.0f, 0.0f, new Paint());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) button behaves as back, so it also gets the back transition.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition has to follow the start call to apply to it. Both start
        // methods use the enter pair, while back and finish use the return pair.
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
    }


    // Wraps the given layout in the bottom navigation frame unless disabled
    @Override
    public void setContentView(int layoutResID) {
        if (useBottomNav) {
            // The frame layout is set first and the bottom bar's handlers are attached. Then the
            // screen's own layout is inflated into content_frame as its last child, which
            // bindContentView relies on.
            super.setContentView(R.layout.activity_base_navigation);
            bottomNavigation =
                    (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
            if (bottomNavigation != null) {
                bottomNavigation.getScrollGestureHandler().attach(this);
                bottomNavigation.getKeyboardListener().attach(this);
                bottomNavigation.setItemClickListener(this);
            }
            getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.content_frame), true);
        } else {
            super.setContentView(layoutResID);
        }
    }

    /**
     * Sets the layout as content, as setContentView does (inside the bottom navigation frame when
     * it is used), and returns the layout's data binding.
     */
    public final ViewDataBinding bindContentView(int layoutResID) {
        if (!useBottomNav) {
            // Without the frame, the layout is the whole content, so DataBinding can set it
            // directly.
            return DataBindingUtil.setContentView(this, layoutResID);
        }
        setContentView(layoutResID);
        ViewGroup frame = (ViewGroup) findViewById(R.id.content_frame);
        // The screen's layout root was just appended to content_frame, so it is the last child and
        // the binding is made from it.
        return DataBindingUtil.bind(frame.getChildAt(frame.getChildCount() - 1));
    }

    public final void setContentViewWithNav(int layoutResID, boolean withNav) {
        // Changes the mode for this call and for any later setContentView call on this screen.
        useBottomNav = withNav;
        setContentView(layoutResID);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (bottomNavigation != null) {
            BottomNavigationBar.ScrollGestureHandler touchHandler = bottomNavigation.getScrollGestureHandler();
            // Touches feed the navigation bar's gesture detector only while the keyboard is
            // closed; every event still goes through the normal dispatch below, whose result is
            // returned.
            if (!touchHandler.getBottomNavigationBar().getKeyboardOpen() && touchHandler.getGestureDetector() != null) {
                touchHandler.getGestureDetector().onTouchEvent(ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onItemClick(int clickedItemId) {
        // The selected item is passed on with no extra arguments.
        serviceHelper.onMenuItemSelected(clickedItemId, (Bundle) null);
    }

    /**
     * Shows the progress view and hides the empty view; either may be absent.
     */
    public void showLoading() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        // Only the progress view is hidden; the empty view stays as showLoading left it.
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /** showLoading or hideLoading, under the name the first commit's reply handlers call. */
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Shows the given empty view with its title and description (as BaseFragment.showEmptyState);
     * the view held in emptyView is hidden first. A null listener hides the retry view.
     */
    public final void showEmptyView(View emptyView, String emptyTitle, String emptyDesc, View.OnClickListener onclickView) {
        // The parameter shadows the emptyView field. The field's view is hidden and the given one
        // shown, so passing the same view ends with it visible.
        if (emptyView == null) {
            return;
        }
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
        emptyView.setVisibility(View.VISIBLE);
        TextView titleView = (TextView) emptyView.findViewById(R.id.text_view_empty_title);
        // Null and empty text both hide the title, and the description below follows the same
        // rule.
        if (!TextUtils.isEmpty(emptyTitle)) {
            titleView.setText(emptyTitle);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        TextView messageView = (TextView) emptyView.findViewById(R.id.text_view_empty_message);
        if (!TextUtils.isEmpty(emptyDesc)) {
            messageView.setText(emptyDesc);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        ((ImageView) emptyView.findViewById(R.id.image_view_empty_icon)).setVisibility(View.GONE);
        // The icon is always hidden. The retry view is optional in the layout; when present, it is
        // shown with the try-again text and the listener only if a listener was given.
        TextView retryView = (TextView) emptyView.findViewById(R.id.view_try_again);
        if (retryView != null) {
            if (onclickView != null) {
                retryView.setText(getString(R.string.common_try_again));
                retryView.setVisibility(View.VISIBLE);
                retryView.setOnClickListener(onclickView);
            } else {
                retryView.setVisibility(View.GONE);
            }
        }
    }

    public final void hideEmptyView(View emptyView) {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /** setTitle under the name the screens call it by. */
    public final void setToolbarTitle(CharSequence title) {
        setTitle(title);
    }
}
