/*
 * Screen listing due medications in three tabbed pages (Overdue, Due, No Reminder) backed by a
 * ViewPager. On creation it may first send a user with no reminder settings to reminder setup
 * under request 1005; otherwise it checks for medication list updates, which needs a valid session
 * and may go through authentication. Network calls run on an IO thread, report on the main thread
 * and are kept in a CompositeDisposable that onDestroy clears. Results from setup, login and the
 * list screen come back through onActivityResult, and session-expiry identifiers come back through
 * onAuthSuccess.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import o.HHApplication;
import o.UiUtils;

public class DueMedicationActivity extends BaseActivity implements o.AuthFlow.Listener {

    final class PagerAdapter extends FragmentPagerAdapter {
        /**
         * These lists run in parallel: the fragment and the title at the same index form one page,
         * and addFragment is the only place either list grows, so they stay the same length.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        /**
         * Each page gets a new argument bundle stamped with the date (dd MMM yyyy) and the 24-hour
         * time at the moment it is added, which replaces any arguments set on the fragment before.
         */
        public final void addFragment(Fragment fragment, String str) {
            Bundle bundle = new Bundle();
            bundle.putString("Page_Load_Date", DateFormat.format("dd MMM yyyy", new Date()).toString());
            bundle.putString("Page_Load_Time", DateFormat.format("HH:mm", new Date()).toString());
            fragment.setArguments(bundle);
            this.fragments.add(fragment);
            this.titles.add(str);
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }
    }

    private o.Address address;
    /**
     * Holds every request subscription this activity starts, so that onDestroy can dispose all of
     * them together.
     */
    CompositeDisposable disposables;
    private boolean isMyHealth;
    /**
     * Holds the intent extras when there are any, and otherwise stays null until reminder setup
     * creates a bundle; it is then changed and forwarded to MedicationHomeActivity.
     */
    Bundle arguments;
    o.PmlApi medicationSource;
    private TabLayout tabLayout;
    /**
     * Static, so its value outlives any single instance. When true it forces the reminder-setup
     * check even after the user skipped setup, and it is reset as soon as setup is launched.
     */
    static boolean forceReminderSetup;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_due_medication);
        bottomNavigation.setActiveItemId(sg.gov.jallelin.healthhub.R.id.bottom_nav_item_medication);
        try {
            this.disposables = new CompositeDisposable();
            this.medicationSource = HHApplication.getApiClient().create(o.PmlApi.class);
            this.address = new o.Address(this);
            UiUtils.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_personalhealth,
                    "Due Medications".toUpperCase());
            TabLayout tabBar = (TabLayout) findViewById(sg.gov.jallelin.healthhub.R.id.pml_due_medication_tabs);
            this.tabLayout = tabBar;
            TabLayout.Tab overdueTab = tabBar.newTab().setText("Overdue");
            // The first tab added becomes the selected one, because the selected flag is true only
            // while the bar is still empty.
            boolean empty = tabBar.getTabCount() == 0;
            tabBar.addTab(overdueTab, tabBar.getTabCount(), empty);
            TabLayout tabBar1 = this.tabLayout;
            TabLayout.Tab dueTab = this.tabLayout.newTab().setText("Due");
            boolean empty1 = tabBar1.getTabCount() == 0;
            tabBar1.addTab(dueTab, tabBar1.getTabCount(), empty1);
            TabLayout tabBar2 = this.tabLayout;
            TabLayout.Tab noReminderTab = this.tabLayout.newTab().setText("No Reminder");
            boolean empty2 = tabBar2.getTabCount() == 0;
            tabBar2.addTab(noReminderTab, tabBar2.getTabCount(), empty2);
            this.tabLayout.setTabGravity(0);
            ViewPager pager = (ViewPager) findViewById(sg.gov.jallelin.healthhub.R.id.pml_due_medication_pager);
            // Without extras, isMyHealth stays false, and checkDueMedicationUpdate then does
            // nothing.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.arguments = extras;
                this.isMyHealth = extras.getBoolean("is_my_health");
                this.arguments.getBoolean("Is_PML_User");
            }
            // First-time reminder setup unless it was skipped
            if (!Boolean.parseBoolean(o.AppUtils.getGeneralValue(this, "Is_Skipped")) || forceReminderSetup) {
                // parseBoolean is true only for "true" in any letter case, so a missing preference
                // counts as not skipped. For example, Is_Skipped set to "true" with
                // forceReminderSetup false bypasses both setup and the update check.
                if (!this.address.hasSettings()) {
                    // Resetting the preference and the flag means a later creation runs setup
                    // again only if the settings are still missing.
                    UiUtils.putPreference(this, "Is_Skipped", "false");
                    forceReminderSetup = false;
                    Intent intent = new Intent(this, MedicationHomeActivity.class);
                    if (this.arguments == null) {
                        this.arguments = new Bundle();
                    }
                    this.arguments.putString("Type", "Daily Schedule");
                    this.arguments.putBoolean("FirstTimers", true);
                    intent.putExtras(this.arguments);
                    // The result returns as request 1005: a cancelled result finishes this
                    // activity, and RESULT_OK starts the update check.
                    startActivityForResult(intent, 1005);
                } else {
                    checkDueMedicationUpdate();
                }
            }
            // All three pages are added before setAdapter, so the pager first sees a count of 3;
            // index 1, opened by default, is the Due page.
            PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
            adapter.addFragment(new o.OverdueMedicationFragment(), "Overdue");
            adapter.addFragment(new o.PmlDueTodayFragment(), "Due");
            adapter.addFragment(new o.HHPmlNoReminderFragment(), "No Reminder");
            pager.setAdapter(adapter);
            pager.setCurrentItem(1);
            // setupWithViewPager fills the tabs from the adapter's page titles and keeps the
            // selected tab and the current page in step.
            this.tabLayout.setupWithViewPager(pager);
            this.address.syncData(this, this.address.patientId, true);
            return;
        } catch (Exception e) {
            e.getMessage();
            UiUtils.showGenericError();
            return;
        }
    }

    /**
     * Does nothing unless the screen was opened as My Health and the device is online.
     */
    final void checkDueMedicationUpdate() {
        if (this.isMyHealth && UiUtils.isOnline((Context) this)) {
            if (UiUtils.hasValidSession(this)) {
                checkPmlUpdate();
                return;
            }
            // Without a valid session, authentication is requested under this identifier, and
            // session-expiry events come back through onAuthSuccess.
            UiUtils.requestAuthentication(this, "REQUEST_DUE_MEDICATION_CHECK_PML_UPDATE", 0, false);
        }
    }

    public final void checkPmlUpdate() {
        UiUtils.showProgress(this);
        // The request runs on the IO scheduler, and UpdateResultConsumer or DueUpdateErrorConsumer
        // then receives the outcome on the main thread.
        Disposable disposable = this.medicationSource.checkPmlUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateResultConsumer(this), new DueUpdateErrorConsumer(this));
        this.disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests, so their consumers do not run against a destroyed
        // activity.
        this.disposables.clear();
    }

    @Override
    public final void onAuthSuccess(String str) {
        if (str == null) {
            return;
        }
        // Retry the update check after a session-expiry event
        switch (str.hashCode()) {
            // The equals check guards against another string that has the same hash code. Both
            // expired-session identifiers lead to the same recheck, and any other string is
            // ignored.
            case 541668267:
                if (!str.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE")) {
                    return;
                }
                checkDueMedicationUpdate();
                return;
            case -1153254350:
                if (!str.equals("IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST")) {
                    return;
                }
                checkDueMedicationUpdate();
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            o.Interceptor.Chain chain = new o.Interceptor.Chain(this);
            // Login results (1001, 1002) go to Interceptor.Chain for any result code, including
            // cancel.
            if (requestCode == 1001 || requestCode == 1002) {
                chain.handleResult(resultCode, new LoginCompletionCallback(this));
            } else if (resultCode == -1) {
                if (requestCode == 1005) {
                    // Unlike checkDueMedicationUpdate, this path after a completed setup does not
                    // test isMyHealth or connectivity.
                    if (UiUtils.hasValidSession(this)) {
                        checkPmlUpdate();
                    } else {
                        UiUtils.requestAuthentication(this, "REQUEST_DUE_MEDICATION_CHECK_PML_UPDATE", 0, false);
                    }
                } else if (requestCode == 1006) {
                    // A successful return from request 1006 opens the medication list screen
                    // marked as My Health.
                    Bundle bundle = new Bundle();
                    Intent intent2 = new Intent(this, o.PmlListActivity.class);
                    bundle.putString("Pml_Screen", "PML_LIST_SCREEN");
                    bundle.putBoolean("is_my_health", true);
                    intent2.putExtras(bundle);
                    startActivity(intent2);
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            } else if (requestCode == 1005) {
                // Leaving reminder setup without success closes this screen as well.
                finish();
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Exceptions from result handling are passed, together with this activity, to this
            // write call and do not propagate.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    static void dismissDialog() {
        UiUtils.hideProgress();
    }

    /**
     * Uses the activity's own request source and disposables, so onDestroy also cancels this
     * refresh. DueMedicationRefreshHandler calls it.
     */
    static void refreshDueMedications(DueMedicationActivity builder) {
        UiUtils.showProgress(builder);
        Disposable disposable = builder.medicationSource.getPmlList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MedicationResultConsumer(builder), new MedicationErrorConsumer(builder));
        builder.disposables.add(disposable);
    }
}
