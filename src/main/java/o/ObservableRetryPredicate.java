/*
 * Screen that shows a card's type and expiry, a year spinner, a list of transaction rows and a
 * balance popup, acting as display and listener for a ChasClaimSummaryPresenter. onCreate binds
 * the views, builds the balance dialog, attaches click handlers and creates the presenter from an
 * optional Dependent extra. The presenter then drives the screen through the show callbacks, which
 * store state that later handlers read: showDateLabels keeps the year list the spinner listener
 * indexes, and showCardDetails keeps the card openTransactions reads. onResume starts a first
 * load, refresh or reload according to the presenter's flags, and onStop resets the view and
 * clears its disposables.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public class ObservableRetryPredicate extends app.BaseActivity implements ChasClaimSummaryScreen.Display, ChasClaimSummaryScreen.SessionListener, AuthFlow.Listener {
    /**
     * Balance dialog created in onCreate; it is package-private so DismissClickListener can
     * dismiss it from the close icon.
     */
    AlertDialog ComponentActivity$4;
    /**
     * Presenter; it stays null when a Dependent extra has no member id, which is why the lifecycle
     * and menu handlers check it before use.
     */
    ChasClaimSummaryPresenter ComponentActivity$5;
    private View setHasDecor;
    private WebView ImmLeaksCleaner;
    private ChasCardInfo setChecked;
    private TextView MediaSessionCompat$QueueItem;
    private TextView RatingCompat;
    private RecyclerView ActivityResultRegistry$1;
    private AlertDialog.Builder MediaMetadataCompat;
    private ArrayList<ObservableScalarXMap$ScalarDisposable> MediaBrowserCompat$ItemReceiver;
    /**
     * Info tooltip from the last showInfo(true) call; showInfo(false) dismisses only this one.
     */
    private Tooltip MediaDescriptionCompat;
    private Button setCheckable;
    private app.TransactionAdapter OnBackPressedDispatcher$LifecycleOnBackPressedCancellable;
    private LinearLayout ComponentActivity$3;
    private ArrayAdapter<String> setItemInvoker;
    private TextView MediaSessionCompat$ResultReceiverWrapper;
    /**
     * Dependent passed in the intent, or null when none was sent; when set, auth success goes to
     * the dashboard and openTransactions adds MEMBER_ID.
     */
    private sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend MediaSessionCompat$Token;
    /**
     * Year labels from showDateLabels; the spinner listener indexes this list by the selected
     * position.
     */
    private ArrayList<String> setPopupCallback;
    private Spinner Keep;
    private ProgressBar setBackgroundResource;
    private View MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout picks it up.
        setTheme(sg.gov.jallelin.healthhub.R.style.AppTheme_Chas);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_chas_landing);
        setTitle((CharSequence) "MY CHAS");
        this.ComponentActivity$3 = (LinearLayout) findViewById(sg.gov.jallelin.healthhub.R.id.chas_landing_personal_detail_section);
        this.ActivityResultRegistry$1 = (RecyclerView) findViewById(sg.gov.jallelin.healthhub.R.id.chas_landing_recycler_view);
        this.RatingCompat = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.chas_landing_card_type);
        this.MediaSessionCompat$QueueItem = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.chas_landing_card_expiry_date);
        this.Keep = (Spinner) findViewById(sg.gov.jallelin.healthhub.R.id.chas_landing_year_spinner);
        this.MediaSessionCompat$ResultReceiverWrapper = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.chas_landing_profile);
        this.setCheckable = (Button) findViewById(sg.gov.jallelin.healthhub.R.id.chas_landing_view_transaction_button);
        this.setBackgroundResource = (ProgressBar) findViewById(sg.gov.jallelin.healthhub.R.id.chas_landing_recycler_view_progress_bar);
        // The balance popup view is inflated once and reused. ComponentActivity$4 is the dialog
        // built from it; showBalance(String) shows it and the close icon dismisses it.
        this.setHasDecor = getLayoutInflater().inflate(sg.gov.jallelin.healthhub.R.layout.alert_view_balance, null);
        this.MediaMetadataCompat = new AlertDialog.Builder(this);
        this.MediaMetadataCompat.setView(this.setHasDecor);
        this.ImmLeaksCleaner = (WebView) this.setHasDecor.findViewById(sg.gov.jallelin.healthhub.R.id.alert_view_balance_webview);
        ((ImageView) this.setHasDecor.findViewById(sg.gov.jallelin.healthhub.R.id.alert_view_balance_close)).setOnClickListener(new DismissClickListener(this));
        // create() follows setView, so the dialog contains the balance layout and its WebView.
        this.ComponentActivity$4 = this.MediaMetadataCompat.create();
        this.RatingCompat.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$MediaItem());
        this.MediaSessionCompat$QueueItem.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$MediaItem());
        UnderlineClickableSpan underlineClickableSpan = new UnderlineClickableSpan();
        SpannableString spannableString = new SpannableString(this.MediaSessionCompat$ResultReceiverWrapper.getText());
        // The span runs from 0 to the text's length, so the whole profile text is underlined; its
        // onClick is empty, and taps are handled by ProfileClickListener on the TextView.
        spannableString.setSpan(underlineClickableSpan, 0, spannableString.length(), 0);
        this.MediaSessionCompat$ResultReceiverWrapper.setText(spannableString);
        this.setCheckable.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaMetadataCompat());
        Bundle extras = getIntent().getExtras();
        // Without extras the dependent stays null and the presenter is created with a null member
        // id.
        if (extras != null) {
            this.MediaSessionCompat$Token = (sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend) extras.getParcelable("Dependent");
        }
        // A dependent whose member id is null leaves the presenter null, so the handlers that
        // check it do nothing.
        if (this.MediaSessionCompat$Token != null) {
            if (this.MediaSessionCompat$Token.getMemberId() != null) {
                // The activity implements Display, SessionListener and AuthFlow.Listener, and it
                // is passed for all three constructor arguments.
                this.ComponentActivity$5 = new ChasClaimSummaryPresenter(this, this, this, this.MediaSessionCompat$Token.getMemberId());
            }
        } else {
            this.ComponentActivity$5 = new ChasClaimSummaryPresenter(this, this, this, null);
        }
        this.MediaSessionCompat$ResultReceiverWrapper.setOnClickListener(new ProfileClickListener(this));
        // The adapter keeps this same list instance, so showRecords(ArrayList) refills it
        // in place.
        this.MediaBrowserCompat$ItemReceiver = new ArrayList<>();
        // Row taps go to ScanCallback, which starts at most one balance request until onStop
        // resets the presenter's completed flag.
        this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable = new app.TransactionAdapter(this.MediaBrowserCompat$ItemReceiver, this, new ScanCallback(this));
        this.ActivityResultRegistry$1.setAdapter(this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable);
        this.ActivityResultRegistry$1.setLayoutManager(new LinearLayoutManager(this));
        // The button opens transaction history for the year that ViewTransactionListener picks.
        this.setCheckable.setOnClickListener(new ViewTransactionListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.ComponentActivity$5 != null) {
            ChasClaimSummaryPresenter observableScan = this.ComponentActivity$5;
            // enabled marks a pending first load. It is cleared before that load starts, so later
            // resumes take the refresh or reload branch. The claims button is hidden and the
            // spinner disabled first. Each flag is a Boolean and must be non-null to unbox.
            if (observableScan.enabled) {
                observableScan.enabled = Boolean.FALSE;
                observableScan.view.showHasClaims(Boolean.FALSE);
                observableScan.view.showContent(Boolean.FALSE);
                new ChasCardYearsFirstLoad(observableScan).write();
            } else if (observableScan.isRefreshing) {
                observableScan.refreshSubsidySummary();
            } else if (observableScan.isFetching) {
                observableScan.loadSubsidySummary();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.ComponentActivity$5 != null) {
            ChasClaimSummaryPresenter observableScan = this.ComponentActivity$5;
            // Resets the view state through the listener and clears
            // completed, so a row tap after returning can start a
            // balance request again.
            observableScan.view.showLoading(Boolean.FALSE);
            observableScan.view.showContent(Boolean.TRUE);
            observableScan.view.showInfo(Boolean.FALSE);
            observableScan.completed = Boolean.FALSE;
            observableScan.disposables.clear();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(sg.gov.jallelin.healthhub.R.menu.menu_chas_transaction_history, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The view is looked up on each selection so that showInfo(Boolean) anchors
        // the popup to the current menu item view.
        this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = findViewById(sg.gov.jallelin.healthhub.R.id.action_chas_info);
        // Without a presenter the info item falls through to default handling and no popup shows.
        if (this.ComponentActivity$5 == null) {
            return super.onOptionsItemSelected(item);
        }
        if (item.getItemId() == sg.gov.jallelin.healthhub.R.id.action_chas_info) {
            ChasClaimSummaryPresenter observableScan = this.ComponentActivity$5;
            // The popup is shown through the presenter's view, using the anchor looked up above.
            observableScan.view.showInfo(Boolean.TRUE);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only this request code is handled here; any other code goes to super.
        if (requestCode == 1001) {
            Interceptor.Chain chain = new Interceptor.Chain(this);
            // For a dependent the dashboard opens whatever resultCode is; otherwise the code goes
            // to Interceptor.Chain.handleResult with no callback.
            if (this.MediaSessionCompat$Token != null) {
                Intent intent = new Intent(chain.context, (Class<?>) HHDashboardActivity.class);
                // These are the same flags onAuthSuccess uses, so both paths start the dashboard
                // alike.
                intent.setFlags(603979776);
                chain.context.startActivity(intent);
                return;
            } else {
                chain.handleResult(resultCode, (kotlin.jvm.functions.Function0) null);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onAuthSuccess(String str) {
        // Without a dependent nothing happens, and str is never read.
        if (this.MediaSessionCompat$Token != null) {
            Intent intent = new Intent(this, (Class<?>) HHDashboardActivity.class);
            intent.setFlags(603979776);
            startActivity(intent);
        }
    }

    @Override
    public final void showError(String str) {
        // The message dialog is given an empty title.
        AppUtils.showMessageDialog(this, "", str, true);
    }

    @Override
    public final void showCardDetails(ChasCardInfo chasBalanceContainer) {
        // Kept for openTransactions(String), which reads card type and expiry from it;
        // setChecked is null until this runs. Both fields must be non-null here, because concat
        // rejects null. Visibility 0 is VISIBLE.
        this.setChecked = chasBalanceContainer;
        this.ComponentActivity$3.setVisibility(0);
        this.RatingCompat.setText("Card Type : ".concat(chasBalanceContainer.key));
        this.MediaSessionCompat$QueueItem.setText("Card Expiry : ".concat(chasBalanceContainer.value));
    }

    @Override
    public final void showLoading(Boolean bool) {
        if (bool.booleanValue()) {
            this.setBackgroundResource.setVisibility(0);
        } else {
            // 4 is INVISIBLE: the bar is hidden but keeps its space, so the views around it do not
            // shift.
            this.setBackgroundResource.setVisibility(4);
        }
    }

    @Override
    public final void showHasClaims(Boolean bool) {
        if (bool.booleanValue()) {
            this.setCheckable.setVisibility(0);
        } else {
            // 8 is GONE, so the hidden button takes no space in the layout.
            this.setCheckable.setVisibility(8);
        }
    }

    @Override
    public final void showContent(Boolean bool) {
        // true attaches a fresh listener and enables the spinner. false disables it and detaches
        // the listener, so a setSelection from showSelectedType cannot trigger a reload while
        // content is off.
        if (this.Keep != null) {
            if (bool.booleanValue()) {
                // Captured so the listener reads the presenter and the year list when a selection
                // happens, not when it is attached.
                final ObservableRetryPredicate activity = this;
                this.Keep.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ChasClaimSummaryPresenter observableScan = activity.ComponentActivity$5;
                        // position indexes setPopupCallback, the same list handed to the adapter
                        // in showDateLabels(ArrayList).
                        String year = activity.setPopupCallback.get(position);
                        // Reload for the picked year unless it is already the one shown
                        if (!observableScan.isFetching) {
                            // While isFetching is false, the picked year is compared
                            // with selectedType if hasLoaded
                            // is set, and with defaultType otherwise. A match ends without a reload.
                            // When isFetching is true, every selection reloads.
                            if (observableScan.hasLoaded) {
                                // For example, with selectedType A, picking B stores B and
                                // reloads, while picking A again returns at once.
                                if (!year.equals(observableScan.selectedType)) {
                                    observableScan.selectedType = year;
                                    observableScan.loadSubsidySummary();
                                    return;
                                }
                                return;
                            }
                            // Before the first load, picking the default year is ignored; any
                            // other year falls through to the reload below.
                            if (year.equals(observableScan.defaultType)) {
                                return;
                            }
                        }
                        // Reached while fetching, or before the first load when a non-default year
                        // is picked.
                        observableScan.selectedType = year;
                        observableScan.loadSubsidySummary();
                    }

                    @Override
                    public final void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                // bool is always true on this branch, so the spinner is enabled.
                this.Keep.setEnabled(bool.booleanValue());
                return;
            }
            this.Keep.setEnabled(false);
            this.Keep.setOnItemSelectedListener(null);
        }
    }

    @Override
    public final void showSelectedType(String str) {
        // getPosition gives -1 for a label the adapter lacks, and the adapter is null before
        // showDateLabels; in both cases the selection stays unchanged.
        if (this.setItemInvoker != null && this.setItemInvoker.getPosition(str) != -1) {
            this.Keep.setSelection(this.setItemInvoker.getPosition(str));
        }
    }

    @Override
    public final void showDateLabels(ArrayList<String> arrayList) {
        // The list is kept by reference so spinner positions index the same labels the adapter
        // shows; each call replaces the adapter.
        this.setPopupCallback = arrayList;
        this.setItemInvoker = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arrayList);
        this.Keep.setAdapter(this.setItemInvoker);
    }

    @Override
    public final void showRecords(ArrayList<ObservableScalarXMap$ScalarDisposable> arrayList) {
        // Contents are copied into the adapter's own list, so later changes to arrayList do not
        // show until the next call; notifyDataSetChanged then redraws every row.
        this.MediaBrowserCompat$ItemReceiver.clear();
        this.MediaBrowserCompat$ItemReceiver.addAll(arrayList);
        this.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.notifyDataSetChanged();
    }

    @Override
    public final void showBalance(String str) {
        // "&#13;" entities become carriage returns before loading. The dialog is shown only if
        // onCreate built it.
        this.ImmLeaksCleaner.loadDataWithBaseURL("", str.replace("&#13;", "\r"), "text/html", "utf-8", "");
        if (this.ComponentActivity$4 != null) {
            this.ComponentActivity$4.show();
        }
    }

    @Override
    public final void showInfo(Boolean bool) {
        if (bool.booleanValue()) {
            // Each true call builds a new tooltip and replaces the reference, so only the newest
            // one can be dismissed by showInfo(false). The anchor is the view found in
            // onOptionsItemSelected.
            Tooltip.Builder popupBuilder = new Tooltip.Builder(this);
            popupBuilder.anchorView = this.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver;
            // Literal backslash-n pairs become line breaks before the remaining backslashes are
            // dropped. For example, a backslash followed by n turns into a newline, whereas
            // stripping backslashes first would leave a bare n.
            popupBuilder.text = common.AppUtils.translate(this, "disclaimer_CHAS_info_description", (Boolean) false).replace("\\n", "\n").replace("\\", "");
            popupBuilder.textColor = -16777216;
            popupBuilder.backgroundColor = -657931;
            popupBuilder.arrowColor = -657931;
            popupBuilder.gravity = 80;
            popupBuilder.dismissOnOutsideTouch = true;
            popupBuilder.modal = false;
            this.MediaDescriptionCompat = popupBuilder.build();
            this.MediaDescriptionCompat.show();
            return;
        }
        // false dismisses only a popup that is showing and not already marked.
        // dismissed is set before dismiss, so repeated calls dismiss it once.
        boolean isShowing = (this.MediaDescriptionCompat == null || this.MediaDescriptionCompat.popupWindow == null || !this.MediaDescriptionCompat.popupWindow.isShowing()) ? false : true;
        if (!isShowing || this.MediaDescriptionCompat.dismissed) {
            return;
        }
        this.MediaDescriptionCompat.dismissed = true;
        if (this.MediaDescriptionCompat.popupWindow != null) {
            this.MediaDescriptionCompat.popupWindow.dismiss();
        }
    }

    @Override
    public final void openTransactions(String str) {
        // 65536 is FLAG_ACTIVITY_NO_ANIMATION. setChecked must already be set by
        // showCardDetails(ChasCardInfo). Card fields and member id are added
        // only when present.
        Intent intent = new Intent(this, (Class<?>) app.ChasTransactionHistoryActivity.class);
        intent.setFlags(65536);
        // str comes from ViewTransactionListener: the picked year after a load, or the default
        // year before one.
        intent.putExtra("SELECTED_YEAR", str);
        if (this.setChecked.key != null) {
            intent.putExtra("CARD_TYPE", this.setChecked.key);
        }
        if (this.setChecked.value != null) {
            intent.putExtra("CARD_EXPIRY", this.setChecked.value);
        }
        if (this.MediaSessionCompat$Token != null) {
            intent.putExtra("MEMBER_ID", this.MediaSessionCompat$Token.getMemberId());
        }
        startActivity(intent);
    }

    @Override
    public final void openWebsite() {
        // Reached from ProfileClickListener through the presenter's listener.
        AppUtils.openWebsite(this, "www.chas.sg");
    }

    @Override
    public final void onSessionExpired() {
        // this is passed twice; as an AuthFlow.Listener it declares onAuthSuccess, which sends a
        // dependent to the dashboard.
        AuthRunnerProvider.getAuthRunner().launchActivity(this, this, null);
    }
}
