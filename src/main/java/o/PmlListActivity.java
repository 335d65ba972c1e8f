/*
 * Shows the medication list screen. onCreate reads flags from the launching intent, then
 * checkPmlStatus decides whether to send the user to daily-schedule setup or to check for list
 * updates, and it shows the list fragment in either case. Calls to PmlApi run on an IO thread with
 * results delivered on the main thread, and each subscription is held in a CompositeDisposable
 * that is cleared in onDestroy. Results of started activities are routed by request code in
 * onActivityResult. DownloadHandler opens a non-cancelable progress dialog and reloads the list.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import sg.gov.jallelin.healthhub.R;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

public class PmlListActivity extends BaseActivity implements AuthFlow.Listener {
    /**
     * Extras from the launching intent, reused and extended when schedule setup is started.
     */
    Bundle extras;
    /**
     * Set by DownloadHandler while a download is running.
     */
    AlertDialog progressDialog;
    private Address pmlSettings;
    /**
     * Holds every PmlApi subscription so onDestroy can drop them and no callback reaches a
     * destroyed activity.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Gates the update check in requestPmlUpdateCheck; set to false after request 1006 succeeds.
     */
    private boolean isMyHealth;
    private boolean isPmlUser;
    private PmlApi pmlApi;
    /**
     * When true, checkPmlStatus runs its checks even if Is_Skipped is "true"; showPmlListFragment
     * sets it back to false.
     */
    static boolean ignoreSkip;

    static AlertDialog getProgressDialog(PmlListActivity pmlListActivity) {
        return pmlListActivity.progressDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pml_list);
        this.bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);

        try {
            this.disposables = new CompositeDisposable();
            this.pmlApi = HHApplication
                    .getApiClient()
                    .create(PmlApi.class);

            AppUtils.setupActionBar(
                    this,
                    this.getActionBar(),
                    R.drawable.actionbar_personalhealth,
                    "Medication List".toUpperCase()
            );

            // Without extras, isMyHealth and isPmlUser stay false, so requestPmlUpdateCheck does
            // nothing.
            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                this.extras = extras;
                this.isMyHealth = extras.getBoolean("is_my_health");
                this.isPmlUser = extras.getBoolean("Is_PML_User");
            }
            this.checkPmlStatus();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.handleUnexpectedError();
            return;
        }
    }

    private void checkPmlStatus() {
        this.pmlSettings = new Address(this);

        // Boolean.parseBoolean gives false for a missing value or anything other than "true" in
        // any case, so the checks run unless the user has skipped them or ignoreSkip forces them.
        if (!Boolean.parseBoolean(AppUtils.getGeneralValue(this, "Is_Skipped"))
                || ignoreSkip) {
            // Users without a daily schedule go through the schedule setup first
            if (!this.pmlSettings.hasSettings()) {
                // The result comes back to onActivityResult as request 1005.
                Intent intent = new Intent(this, app.MedicationHomeActivity.class);
                if (this.extras == null) {
                    this.extras = new Bundle();
                }

                // These keys are added to the same extras that carry the incoming flags, so the
                // setup activity receives both.
                this.extras.putString("Type", "Daily Schedule");
                this.extras.putBoolean(
                        "FirstTimers",
                        true
                );

                intent.putExtras(this.extras);
                this.startActivityForResult(intent, 1005);
            } else {
                this.requestPmlUpdateCheck();
            }
        }
        // Runs on every path, including after starting setup, so the list fragment is in place
        // when the user returns.
        this.showPmlListFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.clear();
    }

    private void showPmlListFragment() {
        // Clearing both flags means the next entry into checkPmlStatus runs its checks again
        // unless Is_Skipped is set anew.
        ignoreSkip = false;
        AppUtils.putValue(this, "Is_Skipped", "false");
        app.PmlLatestFragment pmlListLandingFragment = new app.PmlLatestFragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replacing under the tag "PML_LIST" lets onActivityResult find and remove this fragment
        // later.
        fragmentTransaction.replace(R.id.pml_landing_fragment, pmlListLandingFragment, "PML_LIST");
        fragmentTransaction.commit();
    }

    final void requestPmlUpdateCheck() {
        // Requires both the isMyHealth flag and a connection; otherwise nothing is requested and
        // the list fragment loads on its own.
        if (this.isMyHealth && AppUtils.isConnected((Context) this)) {
            if (AppUtils.isSessionValid(this)) {
                checkPmlUpdate();
            } else {
                // An expired session triggers a login request instead of the API call.
                AppUtils.requestLogin(this, "REQUEST_PML_ACTIVITY_CHECK_PML_UPDATE", 0, false);
            }
        }
    }

    public final void checkPmlUpdate() {
        AppUtils.showLoading(this);
        // The API call runs on Schedulers.io() and both consumers receive the activity on the main
        // thread.
        this.disposables.add(this.pmlApi.checkPmlUpdate().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PmlUpdateConsumer(this), new PmlUpdateErrorConsumer(this)));
    }

    final void loadPmlList(Dialog dialog) {
        // A null dialog means no progress dialog is showing, so the generic loading indicator is
        // shown instead; DownloadHandler passes its own dialog to avoid showing both.
        if (dialog == null) {
            AppUtils.showLoading(this);
        }
        this.disposables.add(this.pmlApi.getPmlList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PmlListConsumer(this), new PmlListErrorConsumer(this)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            Interceptor.Chain baseActivityResultHandler = new Interceptor.Chain(this);
            // Request codes 1001 and 1002 go to the result handler with login and reauth callbacks
            // whatever the result code; other codes act only when the result is RESULT_OK (-1).
            if (requestCode != 1001) {
                if (requestCode != 1002) {
                    if (resultCode == -1) {
                        if (requestCode == 1010) {
                            AppUtils.showLoading(this);
                            loadPmlList((Dialog) null);
                        } else if (requestCode == 1005) {
                            if (this.isPmlUser) {
                                if (AppUtils.isSessionValid(this)) {
                                    checkPmlUpdate();
                                    return;
                                } else {
                                    AppUtils.requestLogin(this, "REQUEST_PML_ACTIVITY_CHECK_PML_UPDATE", 0, false);
                                    return;
                                }
                            } else {
                                showPmlListFragment();
                                return;
                            }
                        } else if (requestCode == 1006) {
                            // Clearing isMyHealth before checkPmlStatus runs again means
                            // requestPmlUpdateCheck skips the update call on this pass.
                            this.isMyHealth = false;
                            FragmentManager fragmentManager = this.getSupportFragmentManager();
                            Fragment fragment = fragmentManager.findFragmentByTag("PML_LIST");
                            fragmentManager.beginTransaction().remove(fragment).commit();
                            checkPmlStatus();
                            return;
                        } else {
                            super.onActivityResult(requestCode, resultCode, intent);
                            return;
                        }
                    } else if (requestCode == 1005) {
                        finish();
                    } else if (requestCode == 1006) {
                        finish();
                    } else {
                        super.onActivityResult(requestCode, resultCode, intent);
                    }
                } else {
                    baseActivityResultHandler.handleResult(resultCode, new ReauthResultCallback(this));
                }
            } else {
                baseActivityResultHandler.handleResult(resultCode, new LoginResultCallback(this));
            }
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    // Re-runs the request that was interrupted by an expired session
    @Override
    public final void onAuthSuccess(String str) {
        if (str != null) {
            // 65535 marks no match; the hash codes are compared first, then equals confirms, so
            // any other identifier leaves c unchanged and nothing runs.
            char c = 65535;
            int hashCode = str.hashCode();
            if (hashCode != -1153254350) {
                if (hashCode == 541668267 && str.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE")) {
                    c = 1;
                }
            } else if (str.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST")) {
                c = 0;
            }
            // An expired list load is retried directly, while an expired update check goes back
            // through requestPmlUpdateCheck and its connection and session checks.
            if (c == 0) {
                AppUtils.showLoading(this);
                loadPmlList((Dialog) null);
            } else if (c == 1) {
                requestPmlUpdateCheck();
            }
        }
    }

    /**
     * Builds the download progress dialog on the thread that owns this Handler and starts the list
     * reload.
     */
    public static final class DownloadHandler extends Handler {
        private PmlListActivity activity;

        public DownloadHandler(PmlListActivity pmlListActivity) {
            this.activity = pmlListActivity;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // Only messages with arg1 == 1 act; any other value, or a null message, is ignored.
            if (message != null && message.arg1 == 1) {
                this.activity.progressDialog = new AlertDialog.Builder(this.activity).create();
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.dialog_custom_message, null);
                ((TextView) inflate.findViewById(R.id.textView_title)).setVisibility(8);
                TextView textView = (TextView) inflate.findViewById(R.id.textView_message);
                textView.setTypeface(HHApplication.getRegularTypeface());
                textView.setText("Download in progress...");
                PmlListActivity.getProgressDialog(this.activity).setView(inflate);
                PmlListActivity.getProgressDialog(this.activity).show();
                // The dialog can't be dismissed by the user while the reload runs.
                PmlListActivity.getProgressDialog(this.activity).setCancelable(false);
                // Passing the dialog tells loadPmlList not to show the generic loading indicator
                // as well.
                this.activity.loadPmlList(PmlListActivity.getProgressDialog(this.activity));
            }
        }
    }
}
